/*
 * Abstract binder stub base whose constructor passes null to BinderStub.
 */
package unnamed;

public abstract class BaseAction extends BinderStub implements BinderInterface {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    protected BaseAction() {
        super(null);
    }
}
