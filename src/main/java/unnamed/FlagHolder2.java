/*
 * Holds bit flags in one atomic integer that threads test and set without locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagHolder2 implements FlagOwner {
   public final AtomicFlags flags = new AtomicFlags(0);

   static {
      int initial = AtomicFlags.INITIAL;
   }

   public final boolean hasFlags(int mask) {
      return (this.flags.get() & mask) != 0;
   }

   public final void setFlags(int mask) {
      AtomicInteger flags;
      int current;
      // Stops once any bit of mask is set (flags 0b01 with mask 0b11 stays 0b01); otherwise
      // retries compareAndSet until no concurrent change intervenes.
      do {
         flags = this.flags;
         current = flags.get();
      } while((current & mask) == 0 && !flags.compareAndSet(current, current | mask));
   }
}
