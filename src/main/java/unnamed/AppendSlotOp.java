/*
 * Appends one value slot at the end of an anchored group's slot range, then puts the writer's slot
 * cursor back where it was. The op reads its anchor and its value from the context's two object
 * arguments.
 */
package unnamed;

public final class AppendSlotOp extends ComposerGroup {
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

    public AppendSlotOp(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override
    public final void execute(ComposeContext composeContext, ComposeRecord composeApplier, ComposeSlots slotWriter, ComposeNode2 rememberManager, ComposeMovableState errors) {
        Anchor anchor = (Anchor) composeContext.getObject(0);
        Object value = composeContext.getObject(1);
        if (value instanceof ObserverHolder) {
            rememberManager.remembering((ObserverHolder) value);
        }
        if (slotWriter.insertCount != 0) {
            ComposeErrors.runtimeError("Can only append a slot if not current inserting");
        }
        // The cursor is saved here because insertion has to happen at dataIndex. It is restored
        // once the value is stored.
        int currentSlot = slotWriter.currentSlot;
        int currentSlotEnd = slotWriter.currentSlotEnd;
        int anchorIndex = slotWriter.anchorIndex(anchor);
        int nextGroup = anchorIndex + 1;
        int dataIndex = slotWriter.dataIndex(slotWriter.groups, slotWriter.groupIndexToAddress(nextGroup));
        // Moving both cursor ends to the data index of the group after the anchor makes
        // insertSlots place the new slot at that position.
        slotWriter.currentSlot = dataIndex;
        slotWriter.currentSlotEnd = dataIndex;
        slotWriter.insertSlots(1, anchorIndex);
        // The new slot shifts any saved position at or after it
        if (currentSlot >= dataIndex) {
            // Example: a saved currentSlot of 7 with dataIndex 5 is restored as 8.
            currentSlot++;
            currentSlotEnd++;
        }
        slotWriter.slots[dataIndex] = value;
        slotWriter.currentSlot = currentSlot;
        slotWriter.currentSlotEnd = currentSlotEnd;
    }
}
