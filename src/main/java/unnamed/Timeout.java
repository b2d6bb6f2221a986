/*
 * Tracks an optional absolute deadline on the System.nanoTime clock plus a separate timeout
 * duration; throwIfReached checks only interruption and the deadline, never timeoutNanos.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
   public static final NoTimeout NONE = new NoTimeout();
   /**
    * deadlineNanoTime is meaningful only while hasDeadline is true; clearDeadline drops the flag
    * and leaves the old value in place.
    */
   public boolean hasDeadline;
   public long deadlineNanoTime;
   public long timeoutNanos;

   public Timeout clearDeadline() {
      this.hasDeadline = false;
      return this;
   }

   public Timeout clearTimeout() {
      this.timeoutNanos = 0L;
      return this;
   }

   public long deadlineNanoTime() {
      if (!this.hasDeadline) {
         Logger4.warn("No deadline");
         return 0L;
      } else {
         return this.deadlineNanoTime;
      }
   }

   public Timeout deadlineNanoTime(long deadlineNanoTime) {
      this.hasDeadline = true;
      this.deadlineNanoTime = deadlineNanoTime;
      return this;
   }

   public boolean hasDeadline() {
      return this.hasDeadline;
   }

   public void throwIfReached() throws InterruptedIOException {
      if (Thread.currentThread().isInterrupted()) {
         throw new InterruptedIOException("interrupted");
      } else if (this.hasDeadline) {
         // Comparing the difference with zero, rather than the two values, stays correct when
         // nanoTime wraps past Long.MAX_VALUE.
         if (this.deadlineNanoTime - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
         }
      }
   }

   public Timeout timeout(long time, TimeUnit unit) {
      unit.getClass();
      // Negative durations are reported and return null; zero is accepted and equals what
      // clearTimeout stores.
      if (time < 0L) {
         Logger4.fail(ArgsHashing.appendLong(time, "timeout < 0: "));
         return null;
      } else {
         this.timeoutNanos = unit.toNanos(time);
         return this;
      }
   }
}
