/*
 * Coroutine context element that acts as a one-entry context under the shared KEY, a ContextKey
 * built with tag 15.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineNameElement implements CoroutineContext.Element
{
    public static final ContextKey KEY;
    
    @Override
    public final Object fold(final Object r, final Function2 function2) {
        // Folding a single element applies the function once, with the accumulator first and this
        // element second.
        return function2.invoke(r, this);
    }
    
    @Override
    public final CoroutineContext.Element get(final CoroutineContext.Key key) {
        // The default implementations compare the given key with getKey(). On a match, get returns
        // this element and minusKey yields the empty context.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }
    
    @Override
    public final CoroutineContext.Key getKey() {
        return CoroutineNameElement.KEY;
    }
    
    @Override
    public final CoroutineContext minusKey(final CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
    
    @Override
    public final CoroutineContext plus(final CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
    
    static {
        KEY = new ContextKey((byte)15);
    }
}
