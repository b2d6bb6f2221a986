/*
 * Decodes an ImageDecoder source into a DecodedBitmap while holding a PermitPool permit, then
 * closes the given resource; a header listener built from this object fills a ResultHolder whose
 * value is returned beside the bitmap.
 */
package unnamed

import android.graphics.ImageDecoder

class BitmapDecoder(
    val source: ImageDecoder.Source,
    val resource: AutoCloseable,
    val contextProvider: ImageOptions,
    val mutex: PermitPool
) : ValueResolver {
    override suspend fun resolve(): DecodedBitmap {
        // The permit is taken before the use block and released in finally, so a throwing decode
        // or close still frees it.
        mutex.acquire()
        try {
            return resource.use {
                val holder = ResultHolder(0)
                val bitmap = ImageDecoder.decodeBitmap(
                    source,
                    ImageDecoderHeaderListener(
                        this,
                        holder
                    )
                )
                // holder.value is read only after decodeBitmap returns, so it reflects whatever
                // the listener stored while decoding.
                DecodedBitmap(BitmapWrapper(bitmap), holder.value)
            }
        } finally {
            mutex.release()
        }
    }
}
