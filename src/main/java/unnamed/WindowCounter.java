/*
 * Per-stream counters: update adds to total and acknowledged under the object's lock, and
 * getUnAcknowledged returns their difference.
 */
package unnamed;

public final class WindowCounter {
   public final int streamId;
   public long total;
   public long acknowledged;

   public WindowCounter(int streamId) {
      this.streamId = streamId;
   }

   /**
    * Flag bit 1 zeroes the unacknowledged argument and bit 2 zeroes read; flags 2 with
    * unacknowledged 5 grows only total, by 5. Negative inputs throw before any change, while
    * acknowledged passing total throws after both additions are applied.
    */
   public static void update(WindowCounter $this, long unacknowledged, long read, int flags) {
      if ((flags & 1) != 0) {
         unacknowledged = 0L;
      }

      if ((flags & 2) != 0) {
         read = 0L;
      }

      synchronized($this) {
         if (unacknowledged < 0L) {
            throw new IllegalStateException("Check failed.");
         } else if (read < 0L) {
            throw new IllegalStateException("Check failed.");
         } else {
            $this.total += unacknowledged;
            $this.acknowledged += read;
            if ($this.acknowledged > $this.total) {
               throw new IllegalStateException("Check failed.");
            }
         }
      }
   }

   public final synchronized long getUnAcknowledged() {
      return this.total - this.acknowledged;
   }

   @Override
   public final String toString() {
      return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + this.getUnAcknowledged() + ")";
   }
}
