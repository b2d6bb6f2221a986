package unnamed

/**
 * Suspend block that asks [owner] to handle [source]; mode 0 passes 0, any other mode passes 1.
 */
class SuspendLoader(
    private val owner: og8,
    private val source: sm4,
    private val mode: Byte,
) : suspend (m02) -> Any? {

    override suspend fun invoke(scope: m02): Any? {
        return when (mode) {
            // Only mode 0 passes 0; every other byte value, negatives included, passes 1.
            0.toByte() -> owner.b(source, 0)
            else -> owner.b(source, 1)
        }
    }
}
