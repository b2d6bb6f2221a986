/*
 * Coroutine context element whose key is always ElementKeys.KEY, running a block with a
 * continuation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface ContextElement2 extends CoroutineContext.Element {
   @Override
   default CoroutineContext.Key getKey() {
      return ElementKeys.KEY;
   }

   Object runWith(Function1 block, SuspendContinuation continuation);
}
