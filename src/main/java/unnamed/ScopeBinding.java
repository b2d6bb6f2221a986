/*
 * Wrapper pairing a binding scope with a notification delegate; it reports the scope itself as its
 * delegate and the scope's key as its key.
 */
package unnamed;

public final class ScopeBinding extends DelegatingWrapper {

    public final BindingScope scope;
    public final NotificationDelegate notificationDelegate;

    public ScopeBinding(BindingScope scope, NotificationDelegate notificationDelegate) {
        this.scope = scope;
        this.notificationDelegate = notificationDelegate;
    }

    @Override
    public final DelegateHolder getDelegate() {
        return this.scope;
    }

    @Override
    public final ScopeKey getKey() {
        return this.scope.key;
    }
}
