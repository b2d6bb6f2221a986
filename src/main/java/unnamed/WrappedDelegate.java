/*
 * Message wrapper that exposes its inherited delegate and clones itself through copy().
 */
package unnamed;

public final class WrappedDelegate extends DelegateBase implements DelegateAccessor {
    @Override
    public final MessageBase getDelegate() {
        return delegate;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public WrappedDelegate(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
