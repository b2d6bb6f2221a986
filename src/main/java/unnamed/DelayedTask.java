/*
 * A task due at an absolute nanosecond time, stored in a DelayedQueue heap. scheduleInto locks the
 * task and then the queue, clamps the task's time against the queue's base time, and inserts it.
 * dispose removes the task from its queue and marks it with the DISPOSED sentinel, which blocks
 * any later scheduling or setHeap. Tasks are ordered by nanos.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, DisposeHandle {
   /**
    * Set here only to the owning queue or to DISPOSED; the field is volatile so that reads made
    * without the lock see updates.
    */
   private volatile Object _heap;
   public long nanos;
   /**
    * The task's slot in the queue's array, starting at -1; dispose passes it to removeAt.
    */
   public int index;

   public DelayedTask(long nanos) {
      this.nanos = nanos;
      this.index = -1;
   }

   // Returns 0 when the task was queued, 1 when the event loop has already completed, 2 when the task was disposed.
   public final int scheduleInto(long now, DelayedQueue queue, DelayedEventLoop eventLoop) {
      synchronized(this) {
         if (this._heap != EventLoopSymbols.DISPOSED) {
            synchronized(queue) {
               DelayedTask[] items = queue.items;
               DelayedTask first;
               if (items != null) {
                  first = items[0];
               } else {
                  first = null;
               }

               // If the event loop's completed flag reads 1, the task is not queued.
               if (UnsafeAccess.UNSAFE.getIntVolatile(eventLoop, DelayedEventLoop.COMPLETED_OFFSET) != 1) {
                  if (first == null) {
                     queue.baseTime = now;
                  } else {
                     long firstNanos = first.nanos;
                     // Times are compared through differences, so the checks hold across long
                     // overflow. For example, base 100, first 90 and now 120 first pull now back
                     // to 90; base then stays 100 and now becomes 100.
                     if (firstNanos - now < 0L) {
                        now = firstNanos;
                     }

                     long baseTime = queue.baseTime;
                     if (now - baseTime > 0L) {
                        queue.baseTime = now;
                     } else {
                        now = baseTime;
                     }
                  }

                  // A task due before the resulting now is moved up to now.
                  if (this.nanos - now < 0L) {
                     this.nanos = now;
                  }

                  queue.add(this);
                  return 0;
               }

               return 1;
            }
         }
      }

      return 2;
   }

   public final void setHeap(DelayedQueue queue) {
      if (this._heap != EventLoopSymbols.DISPOSED) {
         this._heap = queue;
      } else {
         Requirements.fail("Failed requirement.");
      }
   }

   @Override
   public final int compareTo(Object other) {
      long otherNanos = ((DelayedTask)other).nanos;
      long diff = this.nanos - otherNanos;
      // The order comes from the sign of the difference rather than a direct comparison.
      return diff > 0L ? 1 : (diff < 0L ? -1 : 0);
   }

   @Override
   public final void dispose() {
      synchronized(this) {
         Object heap = this._heap;
         MarkerSymbol disposed = EventLoopSymbols.DISPOSED;
         if (heap != disposed) {
            TaskHeap queue;
            if (heap instanceof DelayedQueue) {
               queue = (DelayedQueue)heap;
            } else {
               queue = null;
            }

            if (queue != null) {
               synchronized(queue) {
                  Object current = this._heap;
                  // _heap is re-read under the queue lock before the task is removed at its index.
                  if ((current instanceof TaskHeap ? (TaskHeap)current : null) != null) {
                     queue.removeAt(this.index);
                  }
               }
            }

            this._heap = disposed;
         }
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Delayed[nanos=");
      builder.append(this.nanos);
      builder.append(']');
      return builder.toString();
   }
}
