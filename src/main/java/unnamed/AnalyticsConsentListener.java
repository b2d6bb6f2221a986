/*
 * Singleton handler that reads the enabled flag from a FeatureToggle payload and applies it to the
 * data-collection settings while holding the CollectionSettingsHolder class lock.
 */
package unnamed;

public final class AnalyticsConsentListener implements PayloadEventHandler {
   public static final AnalyticsConsentListener INSTANCE;

   static {
      AnalyticsConsentListener instance = new AnalyticsConsentListener();
      INSTANCE = instance;
   }

   @Override
   public final void handle(EventWrapper event) {
      // The payload must be a FeatureToggle, or the cast throws before any setting changes.
      boolean enabled = ((FeatureToggle)event.getPayload()).enabled;
      synchronized(CollectionSettingsHolder.class) {
         PreconditionUtils.checkNotNull(CollectionSettingsHolder.instance).settings.setDataCollectionEnabled(enabled);
      }
   }
}
