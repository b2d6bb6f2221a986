/*
 * When reporting is enabled, it remembers the failing object in a weakly keyed set, so an entry
 * disappears once its object is garbage collected. If SDK settings allow, it also inspects the
 * error and saves a CrashShield record for it.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ExceptionReporter {
   public static final Set reportedObjects = Collections.newSetFromMap(new WeakHashMap());
   public static boolean reportingEnabled = false;

   public static final void reportFailure(Object target, Throwable error) {
      if (reportingEnabled) {
         reportedObjects.add(target);
         ProfilingContext context = ProfilingContext.INSTANCE;
         if (SdkSettings.isReportingAllowed()) {
            ThrowableInspector.inspect(error);
            InstrumentRecord.of(error, RecordType.CrashShield).save();
         }
      }
   }
}
