/*
 * Bundles auto-exposure, autofocus and auto-white-balance modes, regions and locks, plus control
 * and flash modes, each nullable.
 */
package unnamed

data class State3A(
    val aeMode: AeMode?,
    val afMode: AfMode?,
    val awbMode: AwbMode?,
    val controlMode: ControlMode?,
    val flashMode: FlashMode?,
    val aeRegions: List<Any?>?,
    val afRegions: List<Any?>?,
    val awbRegions: List<Any?>?,
    val aeLock: Boolean?,
    val afLock: Boolean?,
    val awbLock: Boolean?,
)
