/*
 * A binder stub for the ILocationCallback interface that decodes incoming transactions and
 * forwards them to the listener registry of a LocationListenerHolder. Code 1 carries a
 * LocationResult and code 2 a LocationAvailability; each is read from the parcel, the read is
 * finished, and a handler wrapping the value goes to notifyListener. Code 3 sends an empty
 * notification, and every other code returns false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends BinderStub2 implements LocationCallbackApi {
    public static final int NO_FLAG;
    public final LocationListenerHolder callbackHolder;

    static {
        NO_FLAG = 0;
    }

    public LocationCallbackStub(LocationListenerHolder listenerHolder) {
        // The descriptor string names the remote interface this stub answers.
        super("com.google.android.gms.location.ILocationCallback", (byte) 2);
        this.callbackHolder = listenerHolder;
    }

    @Override
    public final boolean onTransact(Parcel parcel, int code) {
        LocationListenerHolder listenerHolder = this.callbackHolder;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // Returning false reports the transaction code as not handled by this stub.
                    return false;
                }
                // Code 3 reads nothing from the parcel before notifying.
                this.notifyEmpty();
                return true;
            }
            LocationAvailability locationAvailability = (LocationAvailability) ParcelUtils.readParcelable(parcel, LocationAvailability.CREATOR);
            // The payload is read and the read finished before listeners are notified, so the
            // parcel is not touched during dispatch.
            ParcelUtils.finishRead(parcel);
            listenerHolder.getRegistry().notifyListener(new OperationHandler(this, locationAvailability));
            return true;
        }
        LocationResult locationResult = (LocationResult) ParcelUtils.readParcelable(parcel, LocationResult.CREATOR);
        ParcelUtils.finishRead(parcel);
        listenerHolder.getRegistry().notifyListener(new Dispatcher(this, locationResult));
        return true;
    }

    public final void handleResult(ResultWrapper listenable) {
        // Passes the result straight to the holder's dispatch, not through the registry that
        // onTransact uses.
        this.callbackHolder.dispatch(listenable);
    }

    public final void notifyEmpty() {
        this.callbackHolder.getRegistry().notifyListener(new Dispatcher(this, (byte)11));
    }

    public final void clearListener() {
        this.callbackHolder.getRegistry().clear();
    }
}
