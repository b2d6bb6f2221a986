/*
 * Wraps a failure raised by a coroutine dispatcher, naming the dispatcher and context in the
 * message and exposing the original throwable through both the exception field and getCause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineDispatchException extends Exception {
   public final Throwable exception;

   public CoroutineDispatchException(Throwable exception, DispatcherBase dispatcher, CoroutineContext context) {
      super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, exception);
      this.exception = exception;
   }

   @Override
   public final Throwable getCause() {
      return this.exception;
   }
}
