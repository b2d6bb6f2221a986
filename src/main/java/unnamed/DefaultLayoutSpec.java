/*
 * ComposerGroup whose layout copies the context's first three values into the record; DEFAULT is
 * one shared instance built with 3, 0 and 2.
 */
package unnamed;

public final class DefaultLayoutSpec extends ComposerGroup {
    public static final DefaultLayoutSpec DEFAULT = new DefaultLayoutSpec(3, 0, 2);

    public DefaultLayoutSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void layout(ComposeContext composeContext, ComposeRecord composeRecord, ComposeSlots composeSlots, ComposeNode2 composeNode2, ComposeMovableState composeMovableState) {
        composeRecord.set(composeContext.get(0), composeContext.get(1), composeContext.get(2));
    }
}
