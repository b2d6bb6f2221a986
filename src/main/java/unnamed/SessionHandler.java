/*
 * Insets handler that calls finish on the given state's impl after the base constructor runs, and
 * that ignores insets-change notices.
 */
package unnamed;

public class SessionHandler extends BaseSessionHandler {
    public SessionHandler(WindowInsetsState insetsState) {
        super(insetsState);
        insetsState.impl.finish();
    }

    @Override
    public void onApplyInsets(int i, InsetBounds insetBounds) {
        // Only delegates to the base class.
        super.onApplyInsets(i, insetBounds);
    }

    @Override
    public void onInsetsChanged(WindowInsetsState insetsState) {
    }

    public SessionHandler() {
    }
}
