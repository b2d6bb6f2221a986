/*
 * A Kotlin no-argument function that passes the captured SessionProvider to
 * SingletonLists.singletonList and returns the result. The selector-0 branch and the default
 * branch are identical, so the selector does not change the outcome.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ByteSwitchThunk implements Function0 {
    public final byte selector;
    public final SessionProvider provider;

    public ByteSwitchThunk(final SessionProvider provider, byte selector) {
        this.selector = selector;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        byte selector = this.selector;
        SessionProvider provider = this.provider;
        switch(selector) {
            case 0:
                return SingletonLists.singletonList(provider);
            default:
                return SingletonLists.singletonList(provider);
        }
    }
}
