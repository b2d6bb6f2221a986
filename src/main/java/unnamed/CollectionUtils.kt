/*
 * Provides two lookups of an annotation by qualified name on AnnotationSet, and reorderBlocks,
 * which copies the first row of a float array into a new one-row array by regrouping two
 * consecutive regions column by column. The two regions hold 2736 and 684 values per channel,
 * which together fill the output exactly.
 */
package unnamed

fun AnnotationSet.findFirst(fqName: QualifiedName): AnnotationEntry? =
    firstOrNull { it.qualifiedName == fqName }

fun AnnotationSet.contains(fqName: QualifiedName) =
    findAnnotation(fqName) != null

fun reorderBlocks(inputF: Array<FloatArray>, channelCount: Int): Array<FloatArray>? {
    val outputF = arrayOf(FloatArray(684 * channelCount + 2736 * channelCount))
    val blockSized = arrayOf(24, 12)
    val quantSized = arrayOf(38, 19)
    var c = 0
    var q = 0
    var k = 0

    while (k < blockSized.size && q < quantSized.size) {
        val blockSize: Int
        val quantSize: Int
        try {
            blockSize = blockSized[k]
            k++
            quantSize = quantSized[q]
            q++
        } catch (e: ArrayIndexOutOfBoundsException) {
            ErrorReporter.report(e.message)
            return null
        }
        val dim = quantSize * blockSize * 3 * channelCount
        val nblocks = blockSize - 1
        var written = 0
        var n = 0
        // gathers every blockSize-th value per column so each block is stored column by column
        while (written < dim) {
            while (n < blockSize) {
                // With blockSize 2 and dim 6, the input a0 b0 a1 b1 a2 b2 is written as a0 a1 a2
                // b0 b1 b2. Because dim is a multiple of blockSize, written reaches dim exactly
                // after the last column.
                for (i in n until dim - nblocks + n step blockSize) {
                    outputF[0][c + written] = inputF[0][c + i]
                    written++
                }
                n++
            }
            c += dim
        }
    }
    return outputF
}
