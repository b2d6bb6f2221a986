/*
 * Payment bridge client that logs the partner SDK version, requires a context and a non-empty
 * serviceId, writes sdkVersion into the partner bundle, and creates a ServiceConnector with a
 * fresh HostRegistry as its client.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

public final class SamsungPayClient extends BaseWebViewBridge {

    public final ServiceConnector client;

    public SamsungPayClient(Context context, InAppContext inAppContext) {
        super(context, inAppContext);
        new HandlerUtils(Looper.getMainLooper(), (byte) 1);
        Log.d("SPAYSDK:SamsungPay", "SamsungPay()");
        Log.d("SPAYSDK:SamsungPay", "Partner SDK version : ".concat(BaseWebViewBridge.getVersion()));
        if (context != null) {
            String str = inAppContext.serviceId;
            // A null or empty serviceId, like a null context, falls through to illegalState.
            if (str != null && !"".equals(str)) {
                Bundle bundle = inAppContext.bundle;
                // The bundle is created and stored on inAppContext when absent, so the version key
                // is always written to the object the caller holds.
                if (bundle == null) {
                    bundle = new Bundle();
                    inAppContext.bundle = bundle;
                }
                bundle.putString("sdkVersion", BaseWebViewBridge.getVersion());
                ServiceConnector serviceConnector = new ServiceConnector(context);
                // The connector starts with no callback and its own HostRegistry, which is built
                // with a reference back to it.
                serviceConnector.callback = null;
                serviceConnector.registry = new HostRegistry(serviceConnector, (byte) 16);
                this.client = serviceConnector;
                return;
            }
        }
        ArrayExceptions.illegalState("Context and PartnerInfo.serviceId have to be set.");
        throw null;
    }
}
