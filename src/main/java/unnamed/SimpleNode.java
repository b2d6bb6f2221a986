/*
 * Wraps a LiteMessage via DelegateBase; getNode returns the stored node and clone delegates to
 * duplicate().
 */
package unnamed;

public final class SimpleNode extends DelegateBase implements MessageAccessor {
    public SimpleNode(LiteMessage node) {
        super(node);
    }

    @Override
    public final LiteMessage getNode() {
        return this.node;
    }

    @Override
    public final Object clone() {
        return this.duplicate();
    }
}
