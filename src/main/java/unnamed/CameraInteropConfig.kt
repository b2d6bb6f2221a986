/*
 * Bundles an optional camera device state callback, capture session listener and open-retry
 * config. hashCode and toString are written out by hand so that they include a fourth slot,
 * cameraSystemCallbacks, which is always null.
 */
package unnamed

import android.hardware.camera2.CameraDevice

data class CameraInteropConfig(
    val cameraDeviceStateCallback: CameraDevice.StateCallback? = null,
    val cameraCaptureSessionListener: CameraSessionListener? = null,
    val cameraOpenRetryMaxTimeout: CameraRetryConfig? = null
) {
    override fun hashCode(): Int {
        var result = cameraDeviceStateCallback?.hashCode() ?: 0
        result = result * 31 + (cameraCaptureSessionListener?.hashCode() ?: 0)
        // With all three fields null, each step gives 0 * 31 = 0, so the hash is 0. The final
        // multiply by 31 is the same for every instance, so it keeps the hash consistent with the
        // generated equals.
        result = result * 31 + (cameraOpenRetryMaxTimeout?.hashCode() ?: 0)
        // cameraSystemCallbacks is always null and adds 0 to the hash
        return result * 31
    }

    override fun toString(): String =
        "CameraInteropConfig(cameraDeviceStateCallback=" + cameraDeviceStateCallback +
            ", cameraCaptureSessionListener=" + cameraCaptureSessionListener +
            ", cameraOpenRetryMaxTimeout=" + cameraOpenRetryMaxTimeout +
            ", cameraSystemCallbacks=null)"
}
