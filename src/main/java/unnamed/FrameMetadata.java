/*
 * Frame info over a camera2 CaptureResult tagged with a camera id: it reads metadata values by
 * key, unwraps to the underlying result class, and prints the camera and frame number.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class FrameMetadata implements FrameInfo, Unwrappable {
    public final CaptureResult captureResult;
    public final String cameraId;

    public FrameMetadata(CaptureResult captureResult, String str) {
        // getClass acts as a null check on both arguments, so a frame never holds a null result or
        // id.
        captureResult.getClass();
        str.getClass();
        this.captureResult = captureResult;
        this.cameraId = str;
        ApiClient.INSTANCE.getClass();
    }

    public final Object getValue(CaptureResult.Key key) {
        key.getClass();
        // Returns null when the key has no value in this result, as CaptureResult.get does.
        return captureResult.get(key);
    }

    @Override
    public final Object asType(Class cls) {
        // A CaptureResult request returns the stored result; a TotalCaptureResult request returns
        // the same object without checking its runtime type; any other class gives null.
        if (cls.equals(CaptureResult.class)) {
            CaptureResult captureResult2 = captureResult;
            captureResult2.getClass();
            return captureResult2;
        } else if (cls.equals(TotalCaptureResult.class) && captureResult != null) {
            return captureResult;
        } else {
            return null;
        }
    }

    @Override
    public final String toString() {
        // Produces text such as FrameMetadata(camera: <described id>, frameNumber: 42).
        return "FrameMetadata(camera: " + CameraId.describe(cameraId) + ", frameNumber: " + captureResult.getFrameNumber() + ")";
    }
}
