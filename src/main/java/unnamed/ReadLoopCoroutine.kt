/*
 * Runs a read loop over a channel that `use` closes when the loop ends or throws. Each pass calls
 * readWith with a ReadStep that shares the counter, channel, scope, writer and context. It then
 * rethrows any failure the reader reports, advances the reader, and waits for data when none is
 * buffered.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ReadLoopCoroutine(
    private val inputChannel: ReadChannel,
    private val baseContext: CoroutineContext,
    private val initialReader: ByteSource,
    private val initialWriter: Scope2
) : suspend (ReaderScope) -> Unit {

    /**
     * Reads from the channel until it closes, the context stops being active or the reader reports the end.
     */
    override suspend operator fun invoke(scope: ReaderScope) {
        inputChannel.use { ch ->
            val counter = IntCell(0)
            var reader = initialReader
            val writer = initialWriter
            val context = baseContext
            while (ch.isOpen && context.isStillActive() && counter.value >= 0) {
                val read = readWith(
                    reader, ReadStep(counter, ch, scope, writer, context)
                )

                // Checked before the -1 result, so a failure is thrown even on the final read.
                reader.failure()?.let { throw it }

                if (read == -1) {
                    break
                }
                reader.advance()

                if (!reader.hasData()) {
                    reader.awaitData()
                }
            }
        }
    }
}
