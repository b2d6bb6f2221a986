/*
 * Mutable wrapper around a WrappedMessage. setValue calls ensureMutable before writing the int,
 * and clone returns a copy made by cloneBuilder.
 */
package unnamed;

public final class WrappedBuilder extends DelegateBase implements DefaultInstanceSource {
    @Override
    public final DelegateTarget getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public final void setValue(int value) {
        ensureMutable();
        ((WrappedMessage) this.instance).setValue(value);
    }

    public WrappedBuilder(DelegateTarget target) {
        super(target);
    }
}
