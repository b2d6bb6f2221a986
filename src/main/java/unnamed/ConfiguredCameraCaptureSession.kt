/*
 * Groups a session, a processor and a capture sequence processor into one immutable value.
 */
package unnamed

data class ConfiguredCameraCaptureSession(
    val session: h41,
    val processor: od0,
    val captureSequenceProcessor: c21
)
