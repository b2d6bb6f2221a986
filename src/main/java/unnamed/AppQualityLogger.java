/*
 * Sends a session payload as a JSON-encoded event at default priority on the transport named
 * FIREBASE_APPQUALITY_SESSION. The provider must yield a TransportSourceImpl, or the cast fails.
 */
package unnamed;

public final class AppQualityLogger {

   public final ValueProvider transportProvider;


   public AppQualityLogger(ValueProvider transportProvider) {
      this.transportProvider = transportProvider;
   }

   public final void logSession(SessionEventPayload payload) {
      // The transport source is fetched again on every call, not cached at construction.
      TransportSource transportSource = (TransportSource)this.transportProvider.get();
      PayloadEncoding encoding = new PayloadEncoding("json");
      ErrorReporter transformer = new ErrorReporter(this);
      ((TransportSourceImpl)transportSource).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(new TransportEvent(payload, EventPriority.DEFAULT, null), new ScheduleCallback((byte)27));
   }
}
