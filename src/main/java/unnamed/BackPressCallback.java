/*
 * Back-press handler with two modes, fixed by the constructor used: mode 0 closes the web view
 * activity and reports any current payment as cancelled, and mode 1 steps back in a
 * FragmentBackStack. target holds the object the mode acts on and is cast back to that type in
 * handleOnBackPressed.
 */
package unnamed;

import io.dalnenor.android.DalnenorWebViewActivity;

public final class BackPressCallback extends BackPressCallbackBase {
    public final byte mode;
    public final Object target;

    public BackPressCallback(DalnenorWebViewActivity dalnenorWebViewActivity) {
        // Starts enabled, unlike the back-stack mode, which starts disabled.
        super(true);
        this.mode = (byte) 0;
        this.target = dalnenorWebViewActivity;
    }

    @Override // unnamed.BackPressCallbackBase
    public final void handleOnBackPressed() {
        switch (this.mode) {
            case 0:
                ((DalnenorWebViewActivity) this.target).finish();
                // A payment still current when the activity closes gets a CancelledResult carrying
                // its chargeId.
                PaymentProvider paymentProvider = PaymentProvider.current;
                if (paymentProvider != null) {
                    ((PaymentCallback) paymentProvider.getCallback()).invoke(new CancelledResult(paymentProvider.chargeId));
                }
                // Cleared after the callback, so a later press finds no payment and reports no
                // second cancellation.
                PaymentProvider.current = null;
                break;
            default:
                FragmentBackStack fragmentBackStack = (FragmentBackStack) this.target;
                fragmentBackStack.setBackPressEnabled(true);
                // If backCallback is still disabled after enabling, the press goes to the
                // dispatcher's fallback instead of popping an entry.
                if (fragmentBackStack.backCallback.isEnabled()) {
                    fragmentBackStack.popTopEntry();
                } else {
                    fragmentBackStack.dispatcher.fallbackOnBackPressed();
                    break;
                }
        }
    }

    public BackPressCallback(FragmentBackStack fragmentBackStack) {
        super(false);
        this.mode = (byte) 1;
        this.target = fragmentBackStack;
    }
}
