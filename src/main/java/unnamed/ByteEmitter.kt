/*
 * Encodes each emitted value with the serializer and writes it to the channel, with separator
 * bytes between items, flushing after every item.
 */
package unnamed

import java.nio.charset.Charset

class ByteEmitter<T : Any>(
    val sink: Channel,
    val source: SourceHolder,
    val encoder: EncoderHolder,
    val payload: ValueSerializer<T?>,
    val charset: Charset,
) : Emitter<T> {

    var index = 0

    override suspend fun emit(value: T) {
        // The post-increment yields the old index, which goes negative after Int.MAX_VALUE emits
        // and triggers the overflow exception.
        val current = index++
        if (current < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        // Every item after the first is preceded by the separator bytes
        if (current > 0) {
            ChunkWriter.write(
                sink,
                source.bytes,
                source.bytes.size
            )
        }

        val bytes = encoder.codec.encode(payload, value).encodeToBytes(charset = charset)

        ChunkWriter.write(
            sink,
            bytes,
            bytes.size
        )

        sink.flush()
    }
}
