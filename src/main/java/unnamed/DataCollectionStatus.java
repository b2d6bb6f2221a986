/*
 * Immutable value holding two collection states and a session sampling rate, with equality,
 * hashing and a text form over all three.
 */
package unnamed;

public final class DataCollectionStatus {
   public final CollectionState performance;
   public final CollectionState crashlytics;
   public final double sessionSamplingRate;

   public DataCollectionStatus(CollectionState performance, CollectionState crashlytics, double sessionSamplingRate) {
      this.performance = performance;
      this.crashlytics = crashlytics;
      this.sessionSamplingRate = sessionSamplingRate;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof DataCollectionStatus) {
            DataCollectionStatus status = (DataCollectionStatus)other;
            // The states compare by identity, and the rate uses Double.compare, so two NaN rates
            // are equal while 0.0 and -0.0 differ.
            if (this.performance == status.performance && this.crashlytics == status.crashlytics && Double.compare(this.sessionSamplingRate, status.sessionSamplingRate) == 0) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      int performanceHash = this.performance.hashCode();
      int crashlyticsHash = this.crashlytics.hashCode();
      // Combines the same fields as equals, as (performance * 31 + crashlytics) * 31 + rate hash;
      // both states must be non-null.
      return Double.hashCode(this.sessionSamplingRate) + (performanceHash * 31 + crashlyticsHash) * 31;
   }

   @Override
   public String toString() {
      return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ")";
   }
}
