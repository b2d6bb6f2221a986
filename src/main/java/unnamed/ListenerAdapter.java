/*
 * onEvent ignores the passed activity and only calls getClass on the stored reference, which
 * throws NullPointerException if that reference is null.
 */
package unnamed;

public final class ListenerAdapter implements ActivityListener {
    public final ActivityRef listener;

    public ListenerAdapter(ActivityRef activityRef) {
        this.listener = activityRef;
    }

    @Override // unnamed.ActivityListener
    public final void onEvent(ActivityRef activity) {
        this.listener.getClass();
    }
}
