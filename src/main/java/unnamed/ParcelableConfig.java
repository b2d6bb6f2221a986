/*
 * Android Parcelable holding a label, five boolean flags and a Context. The constructor receives
 * the Context as an IBinder and unwraps it, and writeToParcel wraps it again, so the Context
 * crosses the parcel as a binder. Fields are written as numbered entries inside a header block
 * that the CREATOR reads back.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableConfig extends ParcelableBase {
    /**
     * The byte 19 selects which creator variant ParcelCreators uses for this type.
     */
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelCreators((byte) 19);
    public final String label;
    public final boolean isSecure;
    public final boolean isTrusted;
    public final Context context;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isLocal;

    public ParcelableConfig(String label, boolean isSecure, boolean isTrusted, IBinder contextWrapper, boolean isEnabled, boolean isVisible, boolean isLocal) {
        super(0);
        this.label = label;
        this.isSecure = isSecure;
        this.isTrusted = isTrusted;
        this.context = (Context) BinderWrapper.unwrap(BinderWrapper.fromBinder(contextWrapper));
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isLocal = isLocal;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeHeaderStart returns the position that writeHeaderEnd needs to close the block, so
        // both calls must bracket all field writes.
        int pos = CommonUtils.writeHeaderStart(dest, 20293);
        CommonUtils.writeString(dest, 1, label);
        CommonUtils.writeBoolean(dest, 2, isSecure);
        CommonUtils.writeBoolean(dest, 3, isTrusted);
        Object wrapper = BinderWrapper.wrap(context);
        CommonUtils.writeStrongBinder(dest, 4, (IBinder) wrapper);
        CommonUtils.writeBoolean(dest, 5, isEnabled);
        CommonUtils.writeBoolean(dest, 6, isVisible);
        // Ids are 1 to 6 and then 8, with 7 left unused; readers match values by id, not by
        // position.
        CommonUtils.writeBoolean(dest, 8, isLocal);
        CommonUtils.writeHeaderEnd(dest, pos);
    }
}
