/*
 * Holds two no-argument functions, primary and secondary, in final fields that the constructor
 * sets once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderPair {
    public final Function0 primary;
    public final Function0 secondary;

    public ProviderPair(Function0 primary, Function0 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
