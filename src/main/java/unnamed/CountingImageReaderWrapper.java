/*
 * Wraps another image reader so that every image it hands out is counted and carries a release
 * listener, letting the reader be closed only once no images are out. Each delegating call runs
 * under one lock, so acquisition, listener changes and closing never interleave. closeWhenIdle
 * stops further image-available callbacks and closes at once only when nothing is outstanding.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class CountingImageReaderWrapper implements ImageReaderWrapper {
    public final Surface surface;
    public final Object lock = new Object();
    public final ImageReaderWrapper delegate;

    public ImageListenerHolder pendingListener;
    public int acquiredCount = 0;
    public boolean closing = false;

    public final ReleaseListener releaseListener = new ReleaseListener(this, (byte) 1);

    public CountingImageReaderWrapper(ImageReaderWrapper imageReaderWrapper) {
        delegate = imageReaderWrapper;
        // Read once here, so close() releases the surface obtained at construction, while
        // getSurface asks the delegate each time.
        surface = imageReaderWrapper.getSurface();
    }

    @Override
    public final Surface getSurface() {
        synchronized (lock) {
            return delegate.getSurface();
        }
    }

    @Override
    public final void setListener(ImageAvailableListener listener, Executor executor) {
        synchronized (lock) {
            // The caller's listener is wrapped together with this instance before it reaches the
            // delegate.
            delegate.setListener(new CoroutineLauncher(this, listener, (byte) 16), executor);
        }
    }

    @Override
    public final void clearListener() {
        synchronized (lock) {
            delegate.clearListener();
        }
    }

    @Override
    public final ImageProxy acquireLatestImage() {
        synchronized (lock) {

            final ImageProxy image = delegate.acquireLatestImage();
            final WrappedImage wrappedImage;
            if (image != null) {
                // Only a real image is counted. A null acquire leaves the count unchanged and
                // returns null.
                acquiredCount++;
                wrappedImage = new CountingImageProxy(image);
                // Each wrapped image gets the same listener, so its release can be reported back
                // to this wrapper.
                wrappedImage.addReleaseListener(releaseListener);
            } else {
                wrappedImage = null;
            }
            return wrappedImage;
        }
    }

    @Override
    public final ImageProxy acquireNextImage() {
        synchronized (lock) {

            final ImageProxy image = delegate.acquireNextImage();
            final WrappedImage wrappedImage;
            if (image != null) {
                acquiredCount++;
                wrappedImage = new CountingImageProxy(image);
                wrappedImage.addReleaseListener(releaseListener);
            } else {
                wrappedImage = null;
            }
            return wrappedImage;
        }
    }

    public final void closeWhenIdle() {
        synchronized (lock) {
            // The flag is set and the listener cleared before the count is checked. With images
            // still out, this call does not close.
            closing = true;
            delegate.clearListener();
            if (acquiredCount == 0) {
                close();
            }
        }
    }

    @Override
    public final void close() {
        synchronized (lock) {
            // Releases the surface captured in the constructor, then closes the delegate, without
            // looking at acquiredCount.
            Surface safeSurface = surface;
            if (safeSurface != null) {
                safeSurface.release();
            }
            delegate.close();
        }
    }

    @Override
    public final int getFormat() {
        synchronized (lock) {
            return delegate.getFormat();
        }
    }

    @Override
    public final int getHeight() {
        synchronized (lock) {
            return delegate.getHeight();
        }
    }

    @Override
    public final int getMaxImages() {
        synchronized (lock) {
            return delegate.getMaxImages();
        }
    }

    @Override
    public final int getWidth() {
        synchronized (lock) {
            return delegate.getWidth();
        }
    }

}
