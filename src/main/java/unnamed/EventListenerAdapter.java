/*
 * Base listener whose five callbacks, for page insertion, item change, load-state change, range
 * move and range removal, all do nothing; subclasses may override any of them.
 */
package unnamed;

public abstract class EventListenerAdapter {
    public void onPageInserted(int startPosition) {
    }

    public void onItemChanged(int index, FocusState state) {
    }

    public void onLoadStateChanged(int amount, ByteTag loadStates) {
    }

    public void onRangeMoved(int oldStart, int count) {
    }

    public void onRangeRemoved(int itemCount) {
    }
}
