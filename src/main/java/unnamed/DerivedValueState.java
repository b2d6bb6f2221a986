/*
 * Caches a value derived from other snapshot state. Each record keeps the result and a map from
 * every state read during the calculation to its nesting depth. getValue reports the read and
 * calls calculate with notification on, while refreshRecord calls it silently. calculate either
 * reuses a still-valid record, replaying its dependencies to the read observer, or reruns the
 * calculation while collecting a fresh map, then stores the result under the global snapshot lock.
 * The thread-local counter in CalculationState.NESTING holds the current nesting depth and is
 * shared by every DerivedValueState on the thread.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DerivedValueState extends FlagHolder2 implements ValueSource {

    public final Function0 calculation;
    public final MutationPolicy policy;
    /**
     * Head of this state's record chain; setFirstRecord replaces it, and the writable-record step
     * in calculate starts from it.
     */
    public DerivedStateRecord currentRecord;

    public DerivedValueState(Function0 calculation, MutationPolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
        this.currentRecord = new DerivedStateRecord(SnapshotContext.currentSnapshot().getReadId());
    }

    @Override
    public final BaseNode getFirstRecord() {
        return this.currentRecord;
    }

    @Override
    public final void setFirstRecord(BaseNode record) {
        this.currentRecord = (DerivedStateRecord) record;
    }

    /**
     * record is the version readable in snapshot. With notify false, a valid record is returned
     * with no callbacks; the recompute path notifies observers whatever notify is.
     */
    public final DerivedStateRecord calculate(DerivedStateRecord record, SnapshotHandle snapshot, boolean notify, Function0 calculation) {
        DerivedStateRecord result = record;
        if (record.isValid(this, snapshot)) {
            if (notify) {
                ObserverArray observers = ThreadLocalHolder.current();
                Object[] elements = observers.elements;
                int size = observers.size;
                for (int i = 0; i < size; i++) {
                    ((SnapshotObserver) elements[i]).onRead(this);
                }
                NoResult noResult = NoResult.INSTANCE;
                Unit done;
                try {
                    DependencyMap dependencies = record.map;
                    ThreadLocalSlot nesting = CalculationState.NESTING;
                    ThreadCounter counter = (ThreadCounter) nesting.get();
                    if (counter == null) {
                        counter = new ThreadCounter();
                        nesting.put(counter);
                    }
                    // Each dependency is replayed with the counter set to this base plus its
                    // recorded depth, so a state read two levels down is reported two levels below
                    // the current one. The base is restored once the scan ends.
                    int baseCount = counter.count;
                    Object[] keys = dependencies.keys;
                    int[] values = dependencies.values;
                    long[] controlBytes = dependencies.controlBytes;
                    // The map keeps one control long per eight slots. The scan covers words 0
                    // through length minus 2, and with fewer than two words nothing is scanned.
                    int lastGroup = controlBytes.length - 2;
                    if (lastGroup >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long group = controlBytes[groupIndex];
                            // Skip groups without any occupied slot
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for every word before the last scanned one and 7
                                // for that one. With groupIndex 0 and lastGroup 2, ~(0-2) is 1 and
                                // shifts to 0; when groupIndex equals lastGroup, ~0 is -1, which
                                // shifts to 1.
                                int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte below 128 marks a filled slot; shifting the word
                                    // right by 8 after each slot brings the next slot's byte down.
                                    if ((group & 0xffL) < 128L) {
                                        // The slot index is the word number times 8 plus the slot
                                        // position; for example, word 2, slot 3 gives 19.
                                        int index = (groupIndex << 3) + slot;
                                        Object key = keys[index];
                                        int depth = values[index];
                                        TrackedState state = (TrackedState) key;
                                        counter.count = baseCount + depth;
                                        Function1 readObserver = snapshot.getReadObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(state);
                                        }
                                    }
                                    group >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == lastGroup) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    counter.count = baseCount;
                    done = Unit.INSTANCE;
                } catch (Throwable e) {
                    // If the replay throws, observers still get onComplete with NoResult before
                    // the exception propagates, so every onRead is paired with an onComplete.
                    Object[] completeElements = observers.elements;
                    int completeSize = observers.size;
                    for (int i = 0; i < completeSize; i++) {
                        ((SnapshotObserver) completeElements[i]).onComplete(this, noResult);
                    }
                    throw e;
                }
                Object[] completeElements = observers.elements;
                int completeSize = observers.size;
                for (int i = 0; i < completeSize; i++) {
                    ((SnapshotObserver) completeElements[i]).onComplete(this, done);
                }
            }
            return record;
        }
        // Invalid record: the calculation is rerun with an empty dependency map handed to the
        // observed run.
        DependencyMap newDependencies = new DependencyMap();
        ThreadLocalSlot nesting = CalculationState.NESTING;
        ThreadCounter counter = (ThreadCounter) nesting.get();
        if (counter == null) {
            counter = new ThreadCounter();
            nesting.put(counter);
        }
        int nestedLevel = counter.count;
        ObserverArray observers = ThreadLocalHolder.current();
        Object[] elements = observers.elements;
        int size = observers.size;
        for (int i = 0; i < size; i++) {
            ((SnapshotObserver) elements[i]).onRead(this);
        }
        NoResult noResult = NoResult.INSTANCE;
        // While the calculation runs, the counter is one above the outer level, so any nested
        // calculate on this thread starts from the deeper level. It is set back to nestedLevel
        // after a normal return.
        int nextLevel = nestedLevel + 1;
        Object value;
        try {
            counter.count = nextLevel;
            // runObserved runs calculation with an ObservedBlock holding the outer level, this
            // state, the counter and the new dependency map.
            value = ComposeSupport.runObserved(new ObservedBlock((byte) 0, nestedLevel, this, counter, newDependencies), calculation);
            counter.count = nestedLevel;
        } catch (Throwable e) {
            Object[] completeElements = observers.elements;
            int completeSize = observers.size;
            for (int i = 0; i < completeSize; i++) {
                ((SnapshotObserver) completeElements[i]).onComplete(this, noResult);
            }
            throw e;
        }
        Object[] completeElements = observers.elements;
        int completeSize = observers.size;
        for (int i = 0; i < completeSize; i++) {
            ((SnapshotObserver) completeElements[i]).onComplete(this, value);
        }
        Object lock = SnapshotContext.SNAPSHOT_LOCK;
        synchronized (lock) {
            SnapshotHandle current = SnapshotContext.currentSnapshot();
            Object previous = record.value;
            MutationPolicy policy;
            // If a previous value exists, a policy is set and that policy calls the new value
            // equivalent, the record keeps its old value and only its dependencies and validity
            // are refreshed. Otherwise a writable record is obtained and receives the new value.
            // With a null policy, every recomputation writes a new record.
            if (previous != DerivedStateRecord.UNSET && (policy = this.policy) != null && policy.equivalent(value, previous)) {
                record.map = newDependencies;
                record.validity = record.computeValidity(this, current);
            } else {
                DerivedStateRecord first = this.currentRecord;
                BaseNode writable;
                synchronized (lock) {
                    writable = SnapshotContext.writableRecord(first, this);
                    writable.attach(first);
                    writable.id = current.getReadId();
                }
                result = (DerivedStateRecord) writable;
                result.map = newDependencies;
                result.validity = result.computeValidity(this, current);
                result.value = value;
            }
        }
        ThreadCounter outerCounter = (ThreadCounter) CalculationState.NESTING.get();
        // Only when the counter is back at 0, so this calculation was not nested inside another,
        // is the snapshot advanced and the result stamped with the latest read and write ids.
        if (outerCounter != null && outerCounter.count == 0) {
            SnapshotContext.currentSnapshot().advance();
            synchronized (lock) {
                SnapshotHandle latest = SnapshotContext.currentSnapshot();
                result.validReadId = latest.getReadId();
                result.writeId = latest.getWriteId();
            }
            return result;
        }
        return result;
    }

    @Override
    public final Object getValue() {
        Function1 readObserver = SnapshotContext.currentSnapshot().getReadObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        SnapshotHandle snapshot = SnapshotContext.currentSnapshot();
        return this.calculate((DerivedStateRecord) SnapshotContext.readRecord(this.currentRecord, snapshot), snapshot, true, this.calculation).value;
    }

    public final DerivedStateRecord refreshRecord() {
        SnapshotHandle snapshot = SnapshotContext.currentSnapshot();
        return this.calculate((DerivedStateRecord) SnapshotContext.readRecord(this.currentRecord, snapshot), snapshot, false, this.calculation);
    }

    /**
     * True when the freshly refreshed value is not equivalent to other, judged by the policy or by
     * ComposeSupport.DEFAULT_POLICY when none was given.
     */
    public final boolean valueChanged(Object other) {
        MutationPolicy policy = this.policy;
        return !(policy == null ? ComposeSupport.DEFAULT_POLICY : policy).equivalent(this.refreshRecord().value, other);
    }

    @Override
    public final String toString() {
        // Reads the record without recalculating and prints the value only if that record is still
        // valid in the current snapshot.
        DerivedStateRecord record = (DerivedStateRecord) SnapshotContext.readForOwner(this.currentRecord, this);
        DerivedStateRecord current = (DerivedStateRecord) SnapshotContext.readForOwner(this.currentRecord, this);
        return "DerivedState(value=" + (current.isValid(this, SnapshotContext.currentSnapshot()) ? String.valueOf(current.value) : "<Not calculated>") + ")@"
                + this.hashCode();
    }
}
