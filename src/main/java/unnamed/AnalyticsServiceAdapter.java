/*
 * Forwards each MeasurementApi call to one MeasurementClient, the only state the adapter holds.
 * Writes such as event logging, user id, session timeout and default parameters are wrapped in
 * task objects and handed to execute without waiting. String and indexed queries pass a fresh
 * BlockingResult into their task and block the caller until the answer arrives or a timeout ends.
 * Listener, user property, conditional property and clock calls go straight to the client.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AnalyticsServiceAdapter implements MeasurementApi {

   /**
    * The client that every call is routed through; it is fixed at construction.
    */
   public final MeasurementClient controller;


   public AnalyticsServiceAdapter(MeasurementClient controller) {
      this.controller = controller;
   }

   @Override
   public final void logEvent(String origin, String name, Bundle params) {
      MeasurementClient controller = this.controller;
      // Passes null for both timestamp values and true for both trailing flags;
      // logEventWithTimestamp instead passes the time, a zero and false for the last flag.
      controller.execute(new LogEventTask(controller, null, null, origin, name, params, true, true));
   }

   @Override
   public final String getAppInstanceId() {
      BlockingResult result = new BlockingResult();
      MeasurementClient controller = this.controller;
      // The byte selects which string the task fetches: 3 here, 4 for the GMP app id, 1 for screen
      // name and 0 for screen class. The caller waits at most 500 ms for the result.
      controller.execute(new StringQueryTask(controller, result, (byte)3));
      return result.awaitString(500L);
   }

   @Override
   public final void addListener(MeasurementListener listener) {
      controller.addListener(listener);
   }

   @Override
   public final void removeListener(MeasurementCallback callback) {
      controller.removeListener(callback);
   }

   @Override
   public final String getGmpAppId() {
      BlockingResult result = new BlockingResult();
      MeasurementClient controller = this.controller;
      controller.execute(new StringQueryTask(controller, result, (byte)4));
      return result.awaitString(500L);
   }

   @Override
   public final void setDefaultEventParameters(Bundle params) {
      MeasurementClient controller = this.controller;
      controller.execute(new DefaultParamsTask(controller, params));
   }

   @Override
   public final void setUserId(String value) {
      MeasurementClient controller = this.controller;
      // Byte 1 selects the user id command; setSessionTimeoutDuration sends its value through the
      // same task type with byte 0.
      controller.execute(new StringCommandTask(controller, value, (byte)1));
   }

   @Override
   public final void logEventWithTimestamp(String origin, String name, Bundle params, long timestamp) {
      // The timestamp is boxed for the task, and the second value is a fixed zero rather than null
      // as in logEvent.
      Long timestampValue = timestamp;
      Long zero = 0L;
      MeasurementClient controller = this.controller;
      controller.execute(new LogEventTask(controller, timestampValue, zero, origin, name, params, true, false));
   }

   @Override
   public final void setSessionTimeoutDuration(String value) {
      MeasurementClient controller = this.controller;
      controller.execute(new StringCommandTask(controller, value, (byte)0));
   }

   @Override
   public final void removeEventListener(MeasurementListener listener) {
      controller.removeEventListener(listener);
   }

   @Override
   public final long getCurrentTimeMillis() {
      return controller.getCurrentTimeMillis();
   }

   @Override
   public final void logInternalEvent(String origin, String name, Bundle params) {
      MeasurementClient controller = this.controller;
      controller.execute(new InternalEventTask(controller, origin, name, params));
   }

   @Override
   public final List getConditionalUserProperties(String origin, String name) {
      return controller.getConditionalUserProperties(origin, name);
   }

   @Override
   public final int getMaxUserProperties(String origin) {
      return controller.getMaxUserProperties(origin);
   }

   @Override
   public final String getCurrentScreenName() {
      BlockingResult result = new BlockingResult();
      MeasurementClient controller = this.controller;
      controller.execute(new StringQueryTask(controller, result, (byte)1));
      // Waits only 50 ms, a tenth of the 500 ms the other string queries allow.
      return result.awaitString(50L);
   }

   @Override
   public final Object getValueByIndex(int index) {
      BlockingResult result = new BlockingResult();
      MeasurementClient controller = this.controller;
      controller.execute(new IndexedQueryTask(controller, result, index));
      // Waits up to 15000 ms, far longer than the string queries, then unwrap returns the awaited
      // value typed as Object.
      return BlockingResult.unwrap(result.await(15000L), Object.class);
   }

   @Override
   public final String getCurrentScreenClass() {
      BlockingResult result = new BlockingResult();
      MeasurementClient controller = this.controller;
      controller.execute(new StringQueryTask(controller, result, (byte)0));
      return result.awaitString(500L);
   }

   @Override
   public final Map getUserProperties(String origin, String name, boolean includeInternal) {
      return controller.getUserProperties(origin, name, includeInternal);
   }
}
