/*
 * Runnable that copies a new position and size onto a LayoutState2 and calls onChanged once if
 * either value differed. For example, an owner at position 3 and size 10 given the update (3, 12)
 * changes only its size and notifies once; (3, 10) does nothing.
 */
package unnamed;

public final class StateUpdater implements Runnable {
    public final LayoutState2 owner;
    public final int newPosition;
    public final int newSize;

    public StateUpdater(LayoutState2 owner, int newPosition, int newSize) {
        this.owner = owner;
        this.newPosition = newPosition;
        this.newSize = newSize;
    }

    @Override
    public final void run() {
        LayoutState2 owner = this.owner;
        boolean changed = false;
        if (owner.position != this.newPosition) {
            owner.position = this.newPosition;
            changed = true;
        }
        if (owner.size != this.newSize) {
            owner.size = this.newSize;
            changed = true;
        }
        if (changed) {
            owner.onChanged();
        }
    }
}
