/*
 * Function reference that installs or clears a map-loaded callback on a map's remote delegate. It
 * writes one interface argument into a parcel and sends a void transaction. On success it returns
 * Unit. A RemoteException is passed to the shared handler, and null is returned instead.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetOnMapLoadedCallbackFunction extends FunctionReferenceBase implements Function2 {

   /**
    * Shared instance with arity 2: the receiver map and the callback argument.
    */
   public static final SetOnMapLoadedCallbackFunction INSTANCE = new SetOnMapLoadedCallbackFunction(2, MapAnimator.class, "setOnMapLoadedCallback", "setOnMapLoadedCallback(Lcom/google/android/gms/maps/GoogleMap$OnMapLoadedCallback;)V", 0);

   @Override
   public final Object invoke(Object target, Object argument) {
      MapAnimator map = (MapAnimator)target;
      MapLoadedCallback callback = (MapLoadedCallback)argument;

      try {
         MapDelegateProxy delegate = map.delegate;
         // transaction 42 sets or clears the map-loaded callback
         if(callback == null) {
            Parcel parcel = delegate.obtainParcel();
            // Writing a null interface is what unregisters the current callback.
            ParcelCodec.writeStrongInterface(parcel, null);
            delegate.transactVoid(parcel, 42);
         } else {
            // The wrapper pairs the callback with its map before it is written as a strong
            // interface.
            MapLoadedCallbackWrapper wrapper = new MapLoadedCallbackWrapper(map, callback);
            Parcel parcel = delegate.obtainParcel();
            ParcelCodec.writeStrongInterface(parcel, wrapper);
            delegate.transactVoid(parcel, 42);
         }
      } catch (RemoteException e) {
         RemoteExceptionHandler.handle(e);
         // Callers must treat null, not Unit, as the failure signal.
         return null;
      }

      return Unit.INSTANCE;
   }

   public SetOnMapLoadedCallbackFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
