/*
 * Passes each image-available event from an ImageReader to the executor as an ImageDispatch task
 * for the shared reader state and callback. No task is queued once that state is marked closed.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailabilityListener
        implements ImageReader.OnImageAvailableListener {

    public final ReaderState imageSource;
    public final Executor executor;
    public final Closeable3 callback;

    public ImageAvailabilityListener(ReaderState imageSource,
                                     Executor executor,
                                     Closeable3 callback) {
        this.imageSource = imageSource;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        ReaderState v = imageSource;
        Executor e = executor;
        Closeable3 cb = callback;
        // The closed check and the execute call run under the state's lock, so a close made under
        // that lock cannot fall between them.
        synchronized (v.lock) {
            if (!v.closed) {
                e.execute(new ImageDispatch(v, cb, (byte) 1));
            }
        }
    }
}
