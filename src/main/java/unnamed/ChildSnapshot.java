/*
 * Keeps no identity of its own: id, policy, invalid state, dispose2 and change recording all go to
 * the current parent, which is resolved on each call. Only the write observer and the disposed
 * flag are local, and apply and takeOwnership are refused.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot that forwards to its parent snapshot, or to the global snapshot when it has none.
 */
public final class ChildSnapshot extends Snapshot {
    public final Snapshot parent;

    public final boolean readOnly;

    public final boolean disposeParent;

    public Function1 writeObserver;

    public final long createdAt;

    /**
     * The base class gets id 0 and an empty id set, but the overridden getters read id and policy
     * from the parent instead.
     */
    public ChildSnapshot(Snapshot parent, Function1 readObserver, boolean readOnly, boolean disposeParent) {
        super(0L, SnapshotIdSet.EMPTY);
        this.parent = parent;

        this.readOnly = readOnly;
        this.disposeParent = disposeParent;
        Function1 parentObserver = null;
        if (parent != null) {
            parentObserver = parent.getWriteObserver();
        }

        // The parent's write observer wins. The global snapshot's observer is used only when there
        // is no parent or the parent has none, and the caller's readObserver is then merged in.
        if (parentObserver == null) {
            parentObserver = Snapshots.globalSnapshot.writeObserver;
        }

        this.writeObserver = Snapshots.mergeObservers(readObserver, parentObserver, readOnly);
        this.createdAt = AppContainer.now();
    }

    /**
     * Not cached, so a null parent follows whatever Snapshots.globalSnapshot holds at each call.
     */
    public final Snapshot getCurrentParent() {
        Snapshot currentGlobalSnapshot = this.parent;

        if (currentGlobalSnapshot == null) {
            currentGlobalSnapshot = Snapshots.globalSnapshot;
        }
        return currentGlobalSnapshot;
    }

    @Override
    public final SnapshotIdSet getPolicy() {
        return this.getCurrentParent().getPolicy();
    }

    @Override
    public final Function1 getReadObserver() {
        // The readObserver given to the constructor is folded into writeObserver instead of being
        // returned here.
        return null;
    }

    @Override
    public final Function1 getWriteObserver() {
        return this.writeObserver;
    }

    @Override
    public final long getId() {
        return this.getCurrentParent().getId();
    }

    @Override
    public final boolean isInvalid() {
        return this.getCurrentParent().isInvalid();
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // The parent is disposed too only when disposeParent is set and a parent exists; the
        // global snapshot is never disposed here.
        if (this.disposeParent) {
            Snapshot par = this.parent;
            if (par != null) {
                par.dispose();
            }
        }
    }

    @Override
    public final void dispose2() {
        this.getCurrentParent().dispose2();
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 readObserver) {
        Function1 observer = Snapshots.mergeObservers(readObserver, this.writeObserver, true);
        // A writable wrapper takes an observer-free nested snapshot from the parent and wraps it
        // with the merged observer; a read-only one passes that observer straight to the parent.
        if (!this.readOnly) {
            return Snapshots.wrapSnapshot(this.getCurrentParent().takeNestedSnapshot(null), observer, true);
        } else {
            return this.getCurrentParent().takeNestedSnapshot(observer);
        }
    }

    @Override
    public final void apply() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void takeOwnership() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void recordChanges(ChangeSet changes) {
        this.getCurrentParent().recordChanges(changes);
    }
}
