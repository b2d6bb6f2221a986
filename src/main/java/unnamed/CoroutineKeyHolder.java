/*
 * One shared instance serving as a coroutine context element key.
 */
package unnamed;

public final class CoroutineKeyHolder implements kotlin.coroutines.CoroutineContext.Key {
   public static final CoroutineKeyHolder INSTANCE = new CoroutineKeyHolder();
}
