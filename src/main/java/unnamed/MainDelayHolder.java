/*
 * Chooses once, at class load, which dispatcher handles main-thread delays, based on the
 * kotlinx.coroutines.main.delay system property.
 */
package unnamed;

public abstract class MainDelayHolder {
   public static final MainDispatcher mainDelay;

   static {
      int debugLevel = DebugState.level;
      String property = null;

      // A SecurityException leaves property null, and that selects the fallback.
      try {
         property = System.getProperty("kotlinx.coroutines.main.delay");
      } catch (SecurityException e) {
      }

      // the main dispatcher only handles delays when the property is set to true
      MainDispatcher delay;
      // parseBoolean is true only for "true" in any letter case, so values such as "1" or "yes"
      // also fall back.
      if (property != null ? !Boolean.parseBoolean(property) : true) {
         delay = DelayFallback.INSTANCE;
      } else {
         SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
         MainDispatcherImpl mainDispatcher = DefaultLaunchMode.mainDispatcher;
         delay = mainDispatcher;
         MainDispatcherImpl fallback = mainDispatcher.fallback;
         // If no main dispatcher exists, the fallback is used as well.
         if (delay == null) {
            delay = DelayFallback.INSTANCE;
         }
      }

      mainDelay = delay;
   }
}
