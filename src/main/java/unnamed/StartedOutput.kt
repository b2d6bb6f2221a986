/*
 * Describes one started camera output by frame number, timestamp and sequence counters;
 * completeOutput checks a completion flag, then hands the value to outputListener.
 */
package unnamed

data class StartedOutput<in T>(
    val isOutOfOrder: Boolean,
    val cameraFrameNumber: FrameId,
    val cameraTimestamp: CameraTimestamp,
    val cameraOutputSequence: Long,
    val cameraOutputNumber: Long,
    val outputListener: OutputListener<T>
) {
    private val _isComplete = MutableFlagFactory.create(value = false)

    /**
     * The token appears only in the error message.
     */
    fun completeOutput(token: Long, value: T) {
        check(_isComplete.get()) {
            "Output $cameraOutputSequence at $cameraFrameNumber for $token was completed multiple times!"
        }
        outputListener.onOutput(value)
    }
}
