/*
 * Wraps a sun.misc.Unsafe instance by passing it to UnsafeBase, adding nothing itself.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeHolder extends UnsafeBase {
   public UnsafeHolder(Unsafe unsafe) {
      super(unsafe);
   }
}
