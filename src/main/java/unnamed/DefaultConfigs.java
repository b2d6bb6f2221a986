/*
 * Builds one shared wm5 configuration in the static initializer from empty or zero defaults:
 * vertical orientation, the list i53.a, a density from wt1.H() and a scope over an empty coroutine
 * context.
 */
package unnamed;

public abstract class DefaultConfigs
{
    public static final wm5 DEFAULT_CONFIG;
    
    static {
        final jn5 measureResult = new jn5((byte)0);
        final i53 emptyList = i53.a;
        final bd7 orientation = bd7.Vertical;
        final om2 density = wt1.H();
        final iy1 scope = bh6.i(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        DEFAULT_CONFIG = new wm5(null, 0, false, 0.0F, measureResult, 0.0F, false, scope, density, 0, new gk4((byte)20),
                new gk4((byte)21), 0, null, null, emptyList, 0, 0, 0, orientation, 0, 0);
    }
}
