/*
 * Wraps optional network capabilities and answers transport queries, treating missing capabilities
 * as supporting any transport.
 */
package unnamed;

import android.net.NetworkCapabilities;

public final class NetworkCapabilitiesHolder {

   public final NetworkCapabilities capabilities;


   public NetworkCapabilitiesHolder(NetworkCapabilities capabilities) {
      this.capabilities = capabilities;
   }

   // Without capabilities every transport is assumed present.
   public final boolean hasTransport(int transport) {
      NetworkCapabilities capabilities = this.capabilities;
      boolean result;
      if(capabilities != null) {
         // With capabilities present, the platform check decides, and it is false for any
         // transport the network lacks.
         result = capabilities.hasTransport(transport);
      } else {
         result = true;
      }

      return result;
   }
}
