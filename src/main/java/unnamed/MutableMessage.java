/*
 * A builder-style mutator for an OptionMessage instance, created over a default instance that
 * DelegateBase holds.
 */
package unnamed;

public final class MutableMessage extends DelegateBase implements MessageAccessor {
    public MutableMessage(DelegateTarget defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final DelegateTarget getDefaultInstance() {
        return defaultInstance;
    }

    public final void setCount(int count) {
        // Each setter calls copyOnWrite first, and only then casts instance to OptionMessage and
        // writes to it.
        copyOnWrite();
        ((OptionMessage) instance).setCount(count);
    }

    public final void setOption(MessageOption option) {
        copyOnWrite();
        ((OptionMessage) instance).setOption(option);
    }

    @Override
    public final Object clone() {
        // Returns whatever copyBuilder produces.
        return copyBuilder();
    }
}
