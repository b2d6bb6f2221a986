/*
 * Binder proxy that passes binder, descriptor and kind unchanged to its base.
 */
package unnamed;

import android.os.IBinder;

public final class ParcelableBinderProxy extends BinderProxyBase {

   public ParcelableBinderProxy(IBinder binder, String descriptor, byte kind) {
      super(binder, descriptor, kind);
   }
}
