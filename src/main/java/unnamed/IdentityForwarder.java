/*
 * Adapts an EventDelegate to the listener stub. Each event is forwarded to the delegate, and the
 * delegate's identity hash is reported as this listener's identity.
 */
package unnamed;

import android.os.Bundle;

public final class IdentityForwarder extends EventListenerStub {
   public final EventDelegate delegate;

   public IdentityForwarder(EventDelegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public final int getIdentity() {
      // Two forwarders that wrap the same delegate report the same identity.
      return System.identityHashCode(this.delegate);
   }

   @Override
   public final void onEvent(String origin, String name, Bundle params, long timestamp) {
      ((AnalyticsEventDelegate) this.delegate).evaluate(origin, name, params, timestamp);
   }
}
