/*
 * Declares a camera2 capture session that can be unwrapped and closed with try-with-resources.
 * Single, burst and repeating capture calls return an Integer and may throw CameraAccessException;
 * the other methods report the session's input surface, state callback, closed and reprocessable
 * status.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public interface CameraSessionWrapper extends Unwrappable, AutoCloseable {
    boolean configureOutputs(List list);

    Integer capture(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    /**
     * Burst lists are raw ArrayList, so the compiler does not check their element types.
     */
    Integer captureBurst(ArrayList arrayList, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    Surface getInputSurface();

    SessionStateCallback getStateCallback();

    boolean isClosed();

    boolean isReprocessable();

    Integer setRepeatingBurst(ArrayList arrayList, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    Integer setRepeatingRequest(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;
}
