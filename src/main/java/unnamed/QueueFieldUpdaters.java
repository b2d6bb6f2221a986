/*
 * Performs atomic reads and writes on fields of pending results and their waiter nodes through
 * field updaters passed in at construction. Each compare-and-set method retries only while the
 * field still holds the expected value and gives up once another thread has changed it. The swap
 * methods put a tombstone in place and return whatever was there before.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class QueueFieldUpdaters extends ResultUtils {
   public final AtomicReferenceFieldUpdater nextUpdater;
   public final AtomicReferenceFieldUpdater nodeUpdater;
   public final AtomicReferenceFieldUpdater stateUpdater;
   public final AtomicReferenceFieldUpdater statusUpdater;
   public final AtomicReferenceFieldUpdater threadUpdater;

   public QueueFieldUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater nodeUpdater, AtomicReferenceFieldUpdater statusUpdater, AtomicReferenceFieldUpdater stateUpdater) {
      // Passes 9 to the base class, which keeps it as its kind.
      super((byte)9);
      this.threadUpdater = threadUpdater;
      this.nextUpdater = nextUpdater;
      this.nodeUpdater = nodeUpdater;
      this.statusUpdater = statusUpdater;
      this.stateUpdater = stateUpdater;
   }

   @Override
   public boolean casNode(PendingResult future, WaiterNode expected, WaiterNode update) {
      AtomicReferenceFieldUpdater updater = this.nodeUpdater;

      // Retries while the field still equals the expected value and returns false once it holds
      // something else; casState and casStatus follow the same loop.
      do {
         if (updater.compareAndSet(future, expected, update)) {
            return true;
         }
      } while (updater.get(future) == expected);

      return false;
   }

   @Override
   public boolean casState(PendingResult future, Object expected, Object update) {
      AtomicReferenceFieldUpdater updater = this.stateUpdater;

      do {
         if (updater.compareAndSet(future, expected, update)) {
            return true;
         }
      } while (updater.get(future) == expected);

      return false;
   }

   @Override
   public boolean casStatus(PendingResult future, ListenerNode expected, ListenerNode update) {
      AtomicReferenceFieldUpdater updater = this.statusUpdater;

      do {
         if (updater.compareAndSet(future, expected, update)) {
            return true;
         }
      } while (updater.get(future) == expected);

      return false;
   }

   @Override
   public void setNext(WaiterNode waiter, WaiterNode next) {
      // lazySet writes with ordering but without an immediate memory fence, so other threads may
      // see the new link a little later.
      this.nextUpdater.lazySet(waiter, next);
   }

   @Override
   public void setThread(WaiterNode waiter, Thread thread) {
      this.threadUpdater.lazySet(waiter, thread);
   }

   @Override
   public WaiterNode swapNode(PendingResult future) {
      // After the swap the field holds the tombstone, and the caller receives the waiter list that
      // was there before.
      return (WaiterNode)this.nodeUpdater.getAndSet(future, WaiterNode.TOMBSTONE);
   }

   @Override
   public ListenerNode swapStatus(PendingResult future) {
      return (ListenerNode)this.statusUpdater.getAndSet(future, ListenerNode.TOMBSTONE);
   }
}
