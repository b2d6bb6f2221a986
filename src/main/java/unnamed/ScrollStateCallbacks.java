/*
 * Callbacks for start, reset and stop; the caller chooses the order of calls.
 */
package unnamed;

public interface ScrollStateCallbacks {
    void onStart();

    void onReset();

    void onStop();
}
