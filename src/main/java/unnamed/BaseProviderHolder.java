/*
 * Lets subclasses build a ProviderBase with all three constructor arguments set to null.
 */
package unnamed;

public abstract class BaseProviderHolder extends ProviderBase {
    protected BaseProviderHolder() {
        super(null, null, null);
    }
}
