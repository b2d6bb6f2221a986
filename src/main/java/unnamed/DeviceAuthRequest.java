/*
 * A login handler for the device authorization flow, built from a login client or restored from a
 * Parcel; both constructors set the auth type to device_auth.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class DeviceAuthRequest extends LoginHandler {
    public static ScheduledThreadPoolExecutor executor;
    public final String authType;
    public static final CompanionHolder codec = new CompanionHolder((byte) 11);
    public static final Parcelable.Creator<DeviceAuthRequest> CREATOR;

    static {
        // Creator that the Android parcel system uses to rebuild instances.
        CREATOR = new ParcelCreator((byte) 3);
    }

    public DeviceAuthRequest(LoginClient loginClient) {
        this.loginClient = loginClient;
        this.authType = "device_auth";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getAuthType() {
        return this.authType;
    }

    /**
     * The parent restores its own state; authType is set here and is never read from the parcel.
     */
    public DeviceAuthRequest(Parcel parcel) {
        super(parcel);
        this.authType = "device_auth";
    }
}
