/*
 * Forwards the helper and max-count queries to whatever DelegateHolder the subclass returns from
 * getDelegate.
 */
package unnamed;

public abstract class DelegatingWrapper extends MiscUtils {
    public final HelperResult getHelper() {
        return getDelegate().getHelper();
    }

    @Override
    public final Integer getMaxCount() {
        return getDelegate().getMaxCount();
    }

    public abstract DelegateHolder getDelegate();
}
