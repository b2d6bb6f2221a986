/*
 * Pairs a ModuleResolver with a bindings map as a Resolver; both must be non-null, since
 * getClass() throws on null.
 */
package unnamed;

import java.util.Map;

public final class ResolverWithBindings implements Resolver {

    public final ModuleResolver resolver;
    public final Map bindings;

    public ResolverWithBindings(ModuleResolver resolver, Map bindings) {
        resolver.getClass();
        bindings.getClass();
        this.resolver = resolver;
        this.bindings = bindings;
    }
}
