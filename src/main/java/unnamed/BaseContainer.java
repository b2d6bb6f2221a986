/*
 * Abstract container base that passes null for all three superclass constructor arguments.
 */
package unnamed;

public abstract class BaseContainer extends ContainerBase {
    protected BaseContainer() {
        super(null, null, null);
    }
}
