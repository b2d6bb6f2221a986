/*
 * A snapshot that keeps no state of its own. Its id, invalid set, write count, modified set, root
 * and read-only flag all come from its parent or, when there is no parent, from the global
 * snapshot. It adds its own read and write observers, merged with the parent's. inherits decides
 * whether nested snapshots hand the merged observers straight to the parent or wrap a parent
 * snapshot in a new child. cancelsParent makes dispose also dispose the parent. dispose on the
 * owner thread parks the instance in a per-thread slot, and reinitialize resets every field so an
 * instance can be used again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class SnapshotChildState extends StateSnapshot {
    /**
     * This is null after dispose, and parentOrGlobal then falls back to the global snapshot.
     */
    public StateSnapshot parent;
    public boolean inherits;
    /**
     * When true, dispose also disposes parent.
     */
    public boolean cancelsParent;
    /**
     * Read observer that combines this snapshot's own observer with the parent's or the global
     * one; both readObserver and activeReadObserver return it.
     */
    public Function1 enter;
    /**
     * Write observer returned by writeObserver. The constructor merges it with the parent's, but
     * reinitialize sets it to the parent's alone.
     */
    public Function1 exit;
    /**
     * Thread that created the instance; only a dispose on this thread parks the instance in the
     * per-thread slots.
     */
    public final long ownerThreadId;

    public SnapshotChildState(StateSnapshot parent, Function1 readObserver, Function1 writeObserver, boolean inherits, boolean cancelsParent) {
        // The values passed to super are not read back, because getId and getInvalid forward to
        // parentOrGlobal.
        super(0L, IdSet.EMPTY, null, null);
        // Reading the lock makes sure the snapshot globals are initialized.
        LockObject lock = SnapshotContext.lock;
        this.parent = parent;
        this.inherits = inherits;
        this.cancelsParent = cancelsParent;
        Function1 parentRead;
        // When there is no parent, or the parent has no read observer, the global read observer is
        // merged instead.
        if (parent == null || (parentRead = parent.readObserver()) == null) {
            parentRead = SnapshotContext.global.globalReadObserver;
        }
        this.enter = SnapshotContext.mergeReadObservers(readObserver, parentRead, this.inherits);
        StateSnapshot currentParent = this.parent;
        Function1 parentWrite;
        if (currentParent == null || (parentWrite = currentParent.writeObserver()) == null) {
            parentWrite = SnapshotContext.global.globalWriteObserver;
        }
        this.exit = SnapshotContext.mergeWriteObservers(writeObserver, parentWrite);
        this.ownerThreadId = AppContainer.currentThreadId();
    }

    public final StateSnapshot parentOrGlobal() {
        StateSnapshot parent = this.parent;
        return parent == null ? SnapshotContext.global : parent;
    }

    /**
     * Takes no write observer, so exit becomes the parent's or the global write observer alone.
     * disposed is cleared so the instance can be used again.
     */
    public final void reinitialize(StateSnapshot parent, Function1 readObserver, boolean inherits, boolean cancelsParent) {
        this.parent = parent;
        Function1 parentRead;
        if (parent == null || (parentRead = parent.readObserver()) == null) {
            parentRead = SnapshotContext.global.globalReadObserver;
        }
        this.enter = SnapshotContext.mergeReadObservers(readObserver, parentRead, inherits);
        Function1 parentWrite;
        if (parent == null || (parentWrite = parent.writeObserver()) == null) {
            parentWrite = SnapshotContext.global.globalWriteObserver;
        }
        this.exit = parentWrite;
        this.inherits = inherits;
        this.cancelsParent = cancelsParent;
        this.disposed = false;
    }

    @Override // unnamed.StateSnapshot
    public final void nestedActivated(GlobalStateSnapshot snapshot) {
        // Operations that would change the id, the invalid set or the lock state are not
        // supported. If unsupported() returns, throw null raises NullPointerException, so none of
        // them completes normally.
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override // unnamed.StateSnapshot
    public final StateSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        // The caller's observers are merged with this snapshot's own before they are passed on.
        Function1 mergedRead = SnapshotContext.mergeReadObservers(readObserver, this.enter, true);
        Function1 mergedWrite = SnapshotContext.mergeWriteObservers(writeObserver, this.exit);
        // Without inheritance, the parent gets only the write observer. The returned child carries
        // the merged read observer and, because cancelsParent is true, disposes the parent's
        // nested snapshot when the child itself is disposed.
        if (!this.inherits) {
            StateSnapshot nested = parentOrGlobal().takeNestedMutableSnapshot(null, mergedWrite);
            return new SnapshotChildState(nested, mergedRead, mergedWrite, false, true);
        }
        return parentOrGlobal().takeNestedMutableSnapshot(mergedRead, mergedWrite);
    }

    @Override // unnamed.StateSnapshot
    public final void dispose() {
        // Parent and observers are dropped only after the optional parent dispose, so any later
        // forwarding reaches the global snapshot.
        this.disposed = true;
        if (this.cancelsParent) {
            StateSnapshot parent = this.parent;
            if (parent != null) {
                parent.dispose();
            }
        }
        this.parent = null;
        this.enter = null;
        this.exit = null;
        // Parking happens only on the creating thread; a dispose on any other thread just drops
        // the instance.
        if (this.ownerThreadId == AppContainer.currentThreadId()) {
            ThreadSnapshotSlots slots = SnapshotContext.threadSnapshots;
            long threadId = AppContainer.currentThreadId();
            // Threads other than main use a map from thread id to snapshot, guarded by a lock. An
            // empty slot gets this instance, either in place or through a new map from with, and
            // an occupied slot keeps its current snapshot.
            if (threadId != ThreadIds.MAIN) {
                synchronized (slots.lock) {
                    ThreadIdMap map = (ThreadIdMap) ((AtomicReference) slots.map).get();
                    int index = map.indexOf(threadId);
                    if ((index >= 0 ? map.values[index] : null) == null) {
                        int slotIndex = map.indexOf(threadId);
                        if (slotIndex >= 0) {
                            map.values[slotIndex] = this;
                        } else {
                            ((AtomicReference) slots.map).set(map.with(threadId, this));
                        }
                    }
                }
                return;
            }
            // The main thread uses a single field, which is filled only when it is empty.
            if (slots.mainSnapshot == null) {
                slots.mainSnapshot = this;
            }
        }
    }

    @Override // unnamed.StateSnapshot
    public final IdSet getInvalid() {
        return parentOrGlobal().getInvalid();
    }

    @Override // unnamed.StateSnapshot
    public final Function1 activeReadObserver() {
        return this.enter;
    }

    @Override // unnamed.StateSnapshot
    public final boolean isReadOnly() {
        return parentOrGlobal().isReadOnly();
    }

    @Override // unnamed.StateSnapshot
    public final long getId() {
        return parentOrGlobal().getId();
    }

    @Override // unnamed.StateSnapshot
    public final int getWriteCount() {
        return parentOrGlobal().getWriteCount();
    }

    @Override // unnamed.StateSnapshot
    public final Function1 writeObserver() {
        return this.exit;
    }

    @Override // unnamed.StateSnapshot
    public final void closeLocked() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override // unnamed.StateSnapshot
    public final void releasePinned() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override // unnamed.StateSnapshot
    public final void notifyObjectsInitialized() {
        parentOrGlobal().notifyObjectsInitialized();
    }

    @Override // unnamed.StateSnapshot
    public final void recordModified(StateRecordOwner owner) {
        parentOrGlobal().recordModified(owner);
    }

    @Override // unnamed.StateSnapshot
    public final void setInvalid(IdSet invalid) {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override // unnamed.StateSnapshot
    public final void setId(long id) {
        SnapshotErrors.unsupported();
        throw null;
    }

    /**
     * Unlike setId and setInvalid, the write count can be changed, and the change goes to the
     * parent or the global snapshot.
     */
    @Override // unnamed.StateSnapshot
    public final void setWriteCount(int count) {
        parentOrGlobal().setWriteCount(count);
    }

    @Override // unnamed.StateSnapshot
    public final ReadOnlySnapshot takeNestedSnapshot(Function1 readObserver) {
        Function1 mergedRead = SnapshotContext.mergeReadObservers(readObserver, this.enter, true);
        if (!this.inherits) {
            // Without inheritance, the parent's read-only snapshot gets no read observer and is
            // wrapped so that the merged observer applies.
            return SnapshotContext.wrapWithObserver(parentOrGlobal().takeNestedSnapshot(null), mergedRead, true);
        }
        return parentOrGlobal().takeNestedSnapshot(mergedRead);
    }

    @Override // unnamed.StateSnapshot
    public final Dispatch getModified() {
        return parentOrGlobal().getModified();
    }

    @Override // unnamed.StateSnapshot
    public final GlobalStateSnapshot getRoot() {
        return parentOrGlobal().getRoot();
    }

    @Override // unnamed.StateSnapshot
    public final Function1 readObserver() {
        return this.enter;
    }
}
