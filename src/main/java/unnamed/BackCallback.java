/*
 * A back-press callback that holds one of two payloads, chosen by the constructor: a
 * BackPressTarget with type 0 or a BackAction with type 1. Only a completed back press has an
 * effect. It either calls the target's onBackPressed function or invokes the action with this
 * callback. The started, progressed and cancelled hooks only read the type.
 */
package unnamed;

public final class BackCallback extends BackPressedCallback {
    public final byte type;
    public final Object payload;

    /**
     * Passes false to the superclass constructor, unlike the action constructor, which passes
     * true.
     */
    public BackCallback(BackPressTarget target) {
        super(false);
        this.type = 0;
        this.payload = target;
    }

    private final void placeholderProgress(BackEventData backEvent) {
    }

    private final void placeholder() {
    }

    public BackCallback(BackAction action) {
        super(true);
        this.type = 1;
        this.payload = action;
    }

    private final void placeholderStart(BackEventData backEvent) {
    }

    @Override
    public final void handleOnBackCancelled(
    ) {
        byte b = this.type;
    }

    @Override
    public final void handleOnBackPressed(
    ) {
        byte b = this.type;
        Object objN = this.payload;
        // Any type other than 0 takes the action branch; each cast matches the payload stored by
        // the constructor that set that type.
        switch (b) {
            case 0:
                ((BackPressTarget) objN).onBackPressed.invoke();
                break;
            default:
                ((BackAction) objN).invoke(this);
                break;
        }
    }

    @Override
    public final void handleOnBackProgressed(BackEventData backEvent) {
        byte b = this.type;
    }

    @Override
    public final void handleOnBackStarted(BackEventData backEvent) {
        byte b = this.type;
    }

}
