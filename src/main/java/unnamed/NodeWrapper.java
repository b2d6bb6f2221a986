/*
 * Node descriptor whose state is created lazily from an initializer bound to this instance and
 * read back through getState, cast to WrappedNodeState. Both copy methods build a fresh
 * NodeWrapper with the same function holder and new scopes. Each copy therefore gets its own lazy
 * state instead of sharing this one.
 */
package unnamed;

public final class NodeWrapper extends NodeBase implements StateProvider {
    public final LazyValue lazyPeer;

    public NodeWrapper(StateScope stateScope, FunctionHolder functionHolder, LayoutScope layoutScope) {
        super(stateScope, functionHolder, layoutScope);
        this.lazyPeer = Lazies.create(LazyMode.PUBLICATION, new LazyInitializer(this, (byte) 14));
    }

    @Override
    public final NodeBase copyWithLayout(StateScope stateScope, LayoutScope layoutScope) {
        return new NodeWrapper(stateScope, getHolder(), layoutScope);
    }

    @Override
    public final Descriptor copyWithScope(StateScope stateScope, LayoutScope layoutScope) {
        return new NodeWrapper(stateScope, getHolder(), layoutScope);
    }

    @Override
    public final NodeState getState() {
        return (WrappedNodeState) this.lazyPeer.getValue();
    }
}
