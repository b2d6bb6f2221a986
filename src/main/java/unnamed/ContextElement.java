/*
 * Defines a context element that can be folded, searched with a predicate, and combined with
 * another element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ContextElement {
    default ContextElement combineWith(ContextElement context1) {
        // Combining with the empty context returns this unwrapped.
        if (context1 == EmptyContext.INSTANCE) {
            return this;
        }
        return new CombinedContext(this, context1);
    }

    Object fold(Object initial, Function2 operation);

    boolean any(Function1 callback);
}
