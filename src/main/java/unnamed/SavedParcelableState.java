/*
 * Saved-state record that carries one nested Parcelable after its base state. The parcel
 * constructor reads the base and then the nested value, and writeToParcel writes them in that same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedParcelableState extends SavedStateBase {
    public static final Parcelable.Creator<SavedParcelableState> CREATOR = new StateCreators((byte) 2);
    public Parcelable parcelable;

    public SavedParcelableState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            // Without a caller's loader, the loader of StateOwner is used to resolve the nested
            // Parcelable's class.
            classLoader = StateOwner.class.getClassLoader();
        }
        this.parcelable = parcel.readParcelable(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.parcelable, 0);
    }

    public SavedParcelableState(Parcelable parcelable) {
        super(parcelable);
    }
}
