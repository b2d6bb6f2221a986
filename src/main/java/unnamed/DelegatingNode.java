/*
 * Wraps a DelegateTarget through DelegateBase, returning it from getTarget and cloning via the
 * base class's duplicate().
 */
package unnamed;

public final class DelegatingNode extends DelegateBase implements TargetHolder {
    @Override
    public final DelegateTarget getTarget() {
        return target;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public DelegatingNode(DelegateTarget delegateTarget) {
        super(delegateTarget);
    }
}
