/*
 * Parcelable result holding a version, an optional binder, connection options and two boolean
 * flags, written as one headered object with numbered fields. Equality looks only at the options
 * and at the interfaces wrapped around the two binders.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class CredentialResult extends ParcelableBase {
    public static final Parcelable.Creator<CredentialResult> CREATOR = new CredentialResultCreator((byte) 7);
    public final IBinder binder;
    public final ConnectionStatus options;
    /**
     * Serialized as field 5 but ignored by equals.
     */
    public final boolean persistent;
    public final boolean silent;
    public final int version;

    public CredentialResult(int i, IBinder iBinder, ConnectionStatus connectionStatus, boolean z, boolean z2) {
        // The superclass gets 0, while this class keeps its own version in `version`.
        super(0);
        this.version = i;
        this.binder = iBinder;
        this.options = connectionStatus;
        this.silent = z;
        this.persistent = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null is never equal, and the same reference is always equal before any field is
        // compared. The version and both flags take no part in the comparison.
        if (obj != null) {
            if (this != obj) {
                if (!(obj instanceof CredentialResult)) {
                    return false;
                }
                CredentialResult credentialResult = (CredentialResult) obj;
                if (!this.options.equals(credentialResult.options)) {
                    return false;
                }
                IBinder iBinder = this.binder;
                // Each binder is wrapped by BinderAdapters.asInterface before comparing, so the
                // interface objects are compared, not the raw binders. A null binder maps to null,
                // and two null binders count as equal.
                RemoteInterface remoteInterface = iBinder == null ? null : BinderAdapters.asInterface(iBinder);
                IBinder iBinder2 = credentialResult.binder;
                if (!Objects.equals(remoteInterface, iBinder2 != null ? BinderAdapters.asInterface(iBinder2) : null)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1 to 5 are written in a fixed order between the header start and end. The
        // offset returned here must go to writeHeaderEnd, which closes the object.
        int beginObjectHeader = CommonUtils.beginObjectHeader(parcel, 20293);
        CommonUtils.writeInt(parcel, 1, this.version);
        CommonUtils.writeStrongBinder(parcel, 2, this.binder);
        // The write flags `i` pass through to the nested options object.
        CommonUtils.writeParcelable(parcel, 3, this.options, i);
        CommonUtils.writeBoolean(parcel, 4, this.silent);
        CommonUtils.writeBoolean(parcel, 5, this.persistent);
        CommonUtils.writeHeaderEnd(parcel, beginObjectHeader);
    }
}
