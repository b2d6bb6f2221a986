/*
 * Four shared slot operations extend ComposerGroup, and kind picks what each one does. childSource
 * reads the child source from object 1 for kind 0 and from object 0 for kind 1; other kinds use
 * the base class. Kind 0 in execute invokes a factory, writes the result into the child's slot,
 * then stores and tracks it in the record. Kind 1 begins the record and puts the slot value there.
 * Kinds 2 and 3 swap a new value into the child's slot or into the root slot.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StackOperation extends ComposerGroup {
    public static final StackOperation UNIT_LOAD = new StackOperation(1, 2, (byte) 0);
    public static final StackOperation UNIT_STORE = new StackOperation(1, 1, (byte) 1);
    public static final StackOperation PAIR_LOAD = new StackOperation(1, 2, (byte) 2);
    public static final StackOperation PAIR_STORE = new StackOperation(1, 1, (byte) 3);
    /**
     * Values 0 to 3 match the four shared instances. Any value above 1 falls to the base class in
     * childSource, and any value above 2 takes the root-slot branch in execute.
     */
    public final byte kind;

    public StackOperation(int i, int i2, byte kind) {
        super(i, i2);
        this.kind = kind;
    }

    @Override
    public final ChildSourceInfo childSource(ComposeContext composeContext) {
        switch (this.kind) {
            case 0:
                return (ChildSourceInfo) composeContext.objectAt(1);
            case 1:
                return (ChildSourceInfo) composeContext.objectAt(0);
            default:
                return super.childSource(composeContext);
        }
    }

    @Override
    public final void execute(ComposeContext composeContext, ComposeRecord composeRecord, ComposeSlots composeSlots, ComposeNode2 composeNode2, ComposeMovableState composeMovableState) {
        switch (this.kind) {
            case 0:
                // The factory is invoked before anything is written, and the same result goes into
                // the slot and is then stored at int 0 and tracked in the record.
                Object invoke = ((Function0) composeContext.objectAt(0)).invoke();
                ChildSourceInfo childSourceInfo = (ChildSourceInfo) composeContext.objectAt(1);
                int intAt = composeContext.intAt(0);
                childSourceInfo.getClass();
                composeSlots.write(composeSlots.slotIndex(childSourceInfo), invoke);
                composeRecord.store(intAt, invoke);
                composeRecord.track(invoke);
                return;
            case 1:
                ChildSourceInfo childSourceInfo2 = (ChildSourceInfo) composeContext.objectAt(0);
                int intAt2 = composeContext.intAt(0);
                composeRecord.begin();
                childSourceInfo2.getClass();
                composeRecord.put(intAt2, composeSlots.read(composeSlots.slotIndex(childSourceInfo2)));
                return;
            case 2:
                Object objectAt = composeContext.objectAt(0);
                ChildSourceInfo childSourceInfo3 = (ChildSourceInfo) composeContext.objectAt(1);
                int intAt3 = composeContext.intAt(0);
                // The new value is retained before the swap. The value it displaces is then
                // released if it is Retainable, invalidated if it is an InvalidatableScope, and
                // otherwise left alone.
                if (objectAt instanceof Retainable) {
                    composeNode2.retain((Retainable) objectAt);
                }
                // Writes at position int 0 inside the child's slot group and returns the value
                // that was there before.
                Object swap = composeSlots.swap(composeSlots.slotIndex(childSourceInfo3), intAt3, objectAt);
                if (swap instanceof Retainable) {
                    composeNode2.release((Retainable) swap);
                    return;
                } else {
                    if (swap instanceof InvalidatableScope) {
                        ((InvalidatableScope) swap).invalidate();
                        return;
                    }
                    return;
                }
            default:
                Object objectAt2 = composeContext.objectAt(0);
                int intAt4 = composeContext.intAt(0);
                if (objectAt2 instanceof Retainable) {
                    composeNode2.retain((Retainable) objectAt2);
                }
                // Same replacement rules as kind 2, but against the root slot instead of a child's
                // slot.
                Object swap2 = composeSlots.swap(composeSlots.rootSlot, intAt4, objectAt2);
                if (swap2 instanceof Retainable) {
                    composeNode2.release((Retainable) swap2);
                    return;
                } else {
                    if (swap2 instanceof InvalidatableScope) {
                        ((InvalidatableScope) swap2).invalidate();
                        return;
                    }
                    return;
                }
        }
    }
}
