/*
 * Holds a renderer option value whose change hook rejects edits once the shared options are
 * locked.
 */
package unnamed;

public final class ReadOnlyRenderer extends d67 {

    public final RendererOptions options;

    public ReadOnlyRenderer(Object initialValue, RendererOptions options) {
        super(initialValue);
        this.options = options;
    }

    @Override
    public final void c(DeclarationContainer prop) {
        prop.getClass();

        // Options that are not locked allow the change; locked options report a failure through
        // Logger2.fail.
        if (!options.locked) {
            return;
        }

        String msg = "Cannot modify readonly DescriptorRendererOptions";
        Logger2.fail(msg);
    }
}
