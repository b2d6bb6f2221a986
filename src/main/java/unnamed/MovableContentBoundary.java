/*
 * Composer group singleton built with arguments 0, 4, 1. Its execute reads its applier and states
 * from the context's object slots.
 */
package unnamed;

public final class MovableContentBoundary extends ComposerGroup {
    public static final MovableContentBoundary INSTANCE;
    
    @Override
    public final void execute(final ComposeContext composeContext, final ComposeRecord composeRecord, final ComposeSlots composeSlots, final ComposeNodeState composeNodeState, final ComposeMovableState composeMovableState) {
        // Slot positions are fixed: 0 holds the slot table, 1 the applier, and 2 and 3 the states.
        final ComposeState state = (ComposeState)composeContext.getObject(2);
        final ComposeState state2 = (ComposeState)composeContext.getObject(3);
        final ComposeApplier composeApplier = (ComposeApplier)composeContext.getObject(1);
        final ComposeSlotTable slotTable = (ComposeSlotTable)composeContext.getObject(0);
        // After the slot-2 state is applied, execute always ends by throwing the runtime error, so
        // it never returns normally.
        composeApplier.applyState(state);
        throw ComposeErrors.runtimeError("Could not resolve state for movable content");
    }
    
    public MovableContentBoundary(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
    
    static {
        INSTANCE = new MovableContentBoundary(0, 4, 1);
    }
}
