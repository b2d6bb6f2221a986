/*
 * Works out a view's size from its layout params, current size and padding, and suspends until a
 * pre-draw pass when no size is known yet. getSize joins one Dimension per axis from sizeFor, and
 * awaitSize returns that size at once or waits on a pre-draw listener of the ViewTreeObserver,
 * with a CancellationCleanup registered for cancellation.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import kotlin.coroutines.Continuation;

public interface ViewSizeSource extends SizeSource {
    /**
     * i is the layout-param size, i2 the current size and i3 the padding sum. WRAP_CONTENT (-2)
     * gives OriginalDimension; otherwise the first positive of i - i3 and i2 - i3 wins, so (300,
     * 0, 20) gives 280 pixels, (-1, 200, 20) gives 180, and no positive value gives null.
     */
    public static Dimension sizeFor(int i, int i2, int i3) {
        if (i == -2) {
            return OriginalDimension.INSTANCE;
        }
        int i4 = i - i3;
        if (i4 > 0) {
            PixelDimension.check(i4);
            return new PixelDimension(i4);
        }
        int i5 = i2 - i3;
        if (i5 > 0) {
            PixelDimension.check(i5);
            return new PixelDimension(i5);
        }
        return null;
    }

    @Override // unnamed.SizeSource
    default Object awaitSize(Continuation continuation) {
        Size size = getSize();
        if (size != null) {
            return size;
        }
        // Cancellable continuation on the intercepted caller, which the pre-draw listener is
        // given.
        PendingContinuation pendingContinuation = new PendingContinuation(1, CoroutineUtils.intercepted(continuation));
        pendingContinuation.initCancellability();
        // The listener is added to the observer current at this call, and that same observer is
        // handed to the cleanup.
        ViewTreeObserver viewTreeObserver = ((ViewProvider) this).getView().getViewTreeObserver();
        PreDrawListener preDrawListener = new PreDrawListener(this, viewTreeObserver, pendingContinuation);
        viewTreeObserver.addOnPreDrawListener(preDrawListener);
        pendingContinuation.invokeOnCancellation(new CancellationCleanup(this, viewTreeObserver, preDrawListener, (byte) 5));
        return pendingContinuation.getResult();
    }

    default Size getSize() {
        ViewProvider viewProvider = (ViewProvider) this;
        ViewGroup.LayoutParams layoutParams = viewProvider.getView().getLayoutParams();
        int i = -1;
        // Missing layout params count as -1, which never matches WRAP_CONTENT, so the measured
        // width decides; a width of 0 with padding then gives null.
        int i2 = (layoutParams == null ? -1 : layoutParams.width);
        int width = viewProvider.getView().getWidth();
        int paddingLeft = viewProvider.getView().getPaddingLeft();
        Dimension sizeFor = sizeFor(i2, width, viewProvider.getView().getPaddingRight() + paddingLeft);
        // Height is only computed when the width is usable; a null on either axis makes getSize
        // return null.
        if (sizeFor != null) {
            ViewGroup.LayoutParams layoutParams2 = viewProvider.getView().getLayoutParams();
            if (layoutParams2 != null) {
                i = layoutParams2.height;
            }
            int height = viewProvider.getView().getHeight();
            int paddingTop = viewProvider.getView().getPaddingTop();
            Dimension sizeFor2 = sizeFor(i, height, viewProvider.getView().getPaddingBottom() + paddingTop);
            if (sizeFor2 != null) {
                return new Size(sizeFor, sizeFor2);
            }
        }
        return null;
    }
}
