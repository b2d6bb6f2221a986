/*
 * A singly linked node pairing a Runnable with an Executor, chained through the mutable next
 * field; EMPTY has both set to null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackNode {
   public static final CallbackNode EMPTY = new CallbackNode(null, null);
   public final Runnable command;
   public final Executor executor;
   public CallbackNode next;

   public CallbackNode(Runnable command, Executor executor) {
      this.command = command;
      this.executor = executor;
   }
}
