/*
 * Sorts objects of several unrelated types in one Comparator, with kind choosing the comparison
 * and the types that o1 and o2 are cast to. Arguments of the wrong type make the cast throw.
 */
package unnamed

import android.media.MediaCodec
import java.io.File
import java.util.Comparator

/** The use-case for this class is comparing specific types of internal objects.
 * Based on the 'kind' a different comparison is performed.  */
class KindComparator : Comparator<Any?> {
    /**
     * Values 0 to 10 select their own branch; any other value uses the codec ranking.
     */
    val kind: Byte

    constructor() {
        kind = 0
        // Reading the shared table makes sure it is initialised
        ComparatorSupport.comparators
    }

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind.toInt()) {
            0 -> {
                (ComparatorSupport.compareFunction.invoke(o1, o2) as Number).toInt()
            }
            // Only the first prefixLength characters of each file name are compared, and a name
            // shorter than that makes substring throw.
            1 -> (o1 as File).name.substring(
                0,
                FileNaming.prefixLength.toInt()
            )
                .compareTo(
                    (o2 as File).name.substring(0, FileNaming.prefixLength.toInt())
                )
            2 -> {
                val z = o1 as TimedRecord
                val other = o2 as TimedRecord
                val l = z.time
                // Orders by time in descending order: times 5 and 9 give 9.compareTo(5) = 1, so
                // the later time comes first. A null time on o1 gives -1, and a null time on o2
                // alone gives 1.
                if (l == null) -1 else other.time?.let { otherTime -> otherTime.compareTo(l) } ?: 1
            }
            3 -> {
                val a1 = o1 as ByteArray
                val a2 = o2 as ByteArray

                // Shorter arrays sort first. Arrays of equal length compare signed bytes, so [1,
                // -1] comes before [1, 2], since -1 - 2 = -3.
                if (a1.size == a2.size) {

                    for (i in a1.indices) {
                        val b1 = a1[i]
                        val b2 = a2[i]
                        if (b1 != b2) {
                            return b1 - b2
                        }
                    }
                    0

                } else {
                    a1.size - a2.size
                }
            }
            4 -> {
                val l1 = o1 as String
                val l2 = o2 as String
                // Sorts on the number before the first colon, so "9:b" comes before "10:a". A text
                // that is not a number there throws NumberFormatException.
                val i1 = l1.split(":")[0].toInt()
                val i2 = l2.split(":")[0].toInt()
                i1 - i2
            }
            5 -> {
                val key1 = (o1 as Map.Entry<*, *>).key
                val key2 = (o2 as Map.Entry<*, *>).key
                (key1 as String).compareTo(key2 as String)
            }
            6 -> (o1 as IndexedItem).index.compareTo((o2 as IndexedItem).index)
            7 -> (o1 as KeyedRecord).key.compareTo((o2 as KeyedRecord).key)
            8 -> {
                val l1 = (o1 as SequencedRecord).sequence
                val l2 = (o2 as SequencedRecord).sequence
                java.lang.Long.compare(l1, l2)
            }
            9 -> (ComparatorSupport.compareFunction.invoke(o1, o2) as Number).toInt()
            10 -> {
                val rv1 = o1 as verySus
                val rv2 = o2 as verySus
                (rv1 as verySusWrapper).value.compareTo((rv2 as verySusWrapper).value)
            }
            else -> {
                // Ranks PreferredCodec and AlternateCodec as 0, any other class as 1 and
                // MediaCodec as 2, so MediaCodec candidates sort last.
                val o1i = (o1 as CodecCandidate).info.codecClass
                val p1 =
                    if (o1i == MediaCodec::class.java) {
                        2
                    } else if (o1i != PreferredCodec::class.java && o1i != AlternateCodec::class.java) {
                        1
                    } else {
                        0
                    }
                val o2i = (o2 as CodecCandidate).info.codecClass
                val p2 =
                    if (o2i == MediaCodec::class.java) {
                        2
                    } else if (o2i != PreferredCodec::class.java && o2i != AlternateCodec::class.java) {
                        1
                    } else {
                        0
                    }
                p1 - p2
            }
        }
    }

    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * The marker only selects this constructor; its value is never read.
     */
    constructor(marker: CodecOrderMarker) {
        kind = 11
    }
}
