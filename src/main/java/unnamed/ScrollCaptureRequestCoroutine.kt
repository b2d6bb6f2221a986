/*
 * Converts the requested Android Rect into a PixelRect, suspends while the handler captures, then
 * converts the captured area back and passes it to the consumer.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

suspend fun ScrollCaptureRequestCoroutine(
    callback: ScrollCaptureHandler,
    session: ScrollCaptureSession,
    captureArea: Rect,
    resultConsumer: Consumer<Rect>
) {
    val transformedRect = PixelRect(
        captureArea.left,
        captureArea.top,
        captureArea.right,
        captureArea.bottom
    )

    val captured = callback.onImageRequest(session, transformedRect)
    resultConsumer.accept(
        RectConversions.toAndroidRect(
            captured
        )
    )
}
