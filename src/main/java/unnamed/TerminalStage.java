/*
 * Composer step that removes the group at index 0 and then finishes the remember manager; DEFAULT
 * is a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class TerminalStage extends ComposerGroup {
    public static final TerminalStage DEFAULT = new TerminalStage(0, 0, 3);

    public TerminalStage(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ComposeContext context, ComposeRecord slots, ComposeSlots rememberManager, ComposeNode2 invalidations, ComposeMovableState late) {
        LayoutHelper.removeGroup(rememberManager, slots, 0);
        rememberManager.finish();
    }
}
