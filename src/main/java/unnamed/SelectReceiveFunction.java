/*
 * Invokable reference to QueueSource.registerSelectForReceive that registers a select for one
 * receive. It claims the next receiver index, finds its segment and cell, and lets
 * updateCellReceive decide. An element becomes the select's result, a suspension attaches the
 * select to the cell as a waiter, a failed cell prompts another attempt with a new index, and a
 * closed channel yields CLOSED.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;

public final class SelectReceiveFunction extends FunctionReferenceBase implements TriFunction {
   public static final SelectReceiveFunction INSTANCE = new SelectReceiveFunction(3, QueueSource.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

   @Override
   public final Object invoke(Object var1, Object var2, Object var3) {
      QueueSource channel = (QueueSource)var1;
      SelectState select = (SelectState)var2;
      AtomicLongFieldUpdater sendersUpdater = QueueSource.SENDERS_UPDATER;
      ChannelSegment segment = (ChannelSegment)UnsafeProvider.UNSAFE.getObjectVolatile(channel, QueueSource.RECEIVE_SEGMENT_OFFSET);

      while(true) {
         if (channel.isClosedForReceive()) {
            select.result = ChannelConstants.CLOSED;
         } else {
            long index = QueueSource.RECEIVERS_UPDATER.getAndIncrement(channel);
            long segmentSize = ChannelConstants.SEGMENT_SIZE;
            // The index splits into segment id and cell; with a segment size of 32, index 70 is
            // cell 6 of segment 2.
            long segmentId = index / segmentSize;
            int cell = (int)(index % segmentSize);
            ChannelSegment current;
            if (segment.id != segmentId) {
               current = channel.findSegment(segmentId, segment);
               if (current == null) {
                  // No segment for this id: the loop restarts, re-checks closure and claims a
                  // fresh index.
                  continue;
               }
            } else {
               current = segment;
            }

            Object result = channel.updateCellReceive(current, cell, index, select);
            MarkerSymbol suspend = ChannelConstants.SUSPEND;
            SegmentWaiter waiter = null;
            if (result == suspend) {
               if (select instanceof SegmentWaiter) {
                  waiter = (SegmentWaiter)select;
               }

               if (waiter != null) {
                  waiter.attach(current, cell);
               }
            } else {
               if (result == ChannelConstants.FAILED) {
                  // Unusable cell: cleanPrev runs only when senders have already passed this
                  // index, then the loop retries from this segment with a new index.
                  if (index < channel.getSendersCount()) {
                     current.cleanPrev();
                  }

                  segment = current;
                  continue;
               }

               if (result == ChannelConstants.SUSPEND_NO_WAITER) {
                  Errors.fail("unexpected");
                  return null;
               }

               current.cleanPrev();
               select.result = result;
            }
         }

         return Unit.INSTANCE;
      }
   }

   public SelectReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
