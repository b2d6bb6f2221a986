/*
 * Parcelable pair of an integer uid and a package name. It is equal by both fields and written to
 * a parcel as a headered record, with the uid as field 1 and the name as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class PackageUid extends ParcelableBase {
    public static final Parcelable.Creator<PackageUid> CREATOR = new ParcelCreators((byte) 4);
    public final int uid;
    public final String packageName;

    public PackageUid(int uid, String packageName) {
        super(0);
        this.uid = uid;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PackageUid) {
            PackageUid packageUid = (PackageUid) other;
            // Objects.equals lets two null package names count as equal.
            return packageUid.uid == this.uid && Objects.equals(packageUid.packageName, this.packageName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the uid is hashed. Equal objects always share a uid, so this agrees with equals,
        // but different names under one uid collide.
        return this.uid;
    }

    @Override
    public final String toString() {
        int uid = this.uid;
        String packageName = this.packageName;
        // The capacity is the exact output length, and a null name prints as the word null, giving
        // for example 10005:null.
        return new StringBuilder(String.valueOf(uid).length() + 1 + String.valueOf(packageName).length()).append(uid).append(":").append(packageName).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int uid = this.uid;
        int headerStart = CommonUtils.writeHeaderStart(parcel, 20293);
        CommonUtils.writeInt(parcel, 1, uid);
        CommonUtils.writeString(parcel, 2, this.packageName);
        // The position returned by writeHeaderStart is passed back here to close the record opened
        // before the fields.
        CommonUtils.writeHeaderEnd(parcel, headerStart);
    }
}
