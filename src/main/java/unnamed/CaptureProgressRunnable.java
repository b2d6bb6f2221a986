/*
 * Holds one camera capture-progress notification (session, request, partial result and a callback
 * holder) until run() forwards it to the holder's delegate. As a Runnable, the forwarding happens
 * on whichever thread executes it.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

public final class CaptureProgressRunnable implements Runnable {
    public final byte mode;
    public final CaptureCallbackHolder callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureResult result;

    public CaptureProgressRunnable(CaptureCallbackHolder holder, CameraCaptureSession session, CaptureRequest request, CaptureResult result, byte b) {
        mode = b;
        callback = holder;
        this.session = session;
        this.request = request;
        this.result = result;
    }

    @Override
    public final void run() {
        byte m = this.mode;
        CaptureResult captureResult = this.result;
        CaptureRequest captureRequest = this.request;
        CameraCaptureSession cameraCaptureSession = this.session;
        CaptureCallbackHolder holder = this.callback;
        // The 0 branch and every other mode pass the same three arguments to onCaptureProgressed,
        // so the mode byte does not change what runs.
        switch (m) {
            case 0:
                holder.delegate.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult);
                return;
            default:
                holder.delegate.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult);
                return;
        }
    }

}
