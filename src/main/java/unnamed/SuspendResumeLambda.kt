/*
 * Calls owner.Y0 when mode is 0, and owner.Z0 for any other mode value.
 */
package unnamed

class SuspendResumeLambda(
    val owner: lc4,
    val mode: Byte
) : suspend (m02) -> Unit {

    override suspend fun invoke(scope: m02) {
        if (this.mode.toInt() == 0) {
            this.owner.Y0()
        } else {
            this.owner.Z0()
        }
    }
}
