/*
 * Passes its CallbackListener, built once with tag 2, to the ScreenCallback on show and passes
 * null on hide, so the callback sees the listener only between the two calls.
 */
package unnamed;

public final class CallbackController extends NodeBase {
    public ScreenCallback callback;
    public final CallbackListener listener;

    public CallbackController(ScreenCallback callback) {
        this.callback = callback;
        this.listener = new CallbackListener(this, (byte) 2);
    }

    @Override
    public final void onShowCallback() {
        this.callback.invoke(this.listener);
    }

    @Override
    public final void onHideCallback() {
        this.callback.invoke(null);
    }
}
