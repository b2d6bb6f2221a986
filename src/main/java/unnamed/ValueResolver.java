/*
 * A single-method resolver that takes a coroutine Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueResolver {
    Object resolve(Continuation continuation);
}
