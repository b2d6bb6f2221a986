/*
 * A Parcelable wrapper around a non-null Bundle, written to a parcel as one bundle field with id 1
 * between a header start and end.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtrasHolder extends ParcelableBase {
  public static final Parcelable.Creator<ExtrasHolder> CREATOR = new ParcelCreator((byte) 4);
  public final Bundle extras;

  public ExtrasHolder(Bundle bundle) {
    // A null bundle throws NullPointerException here, before the superclass constructor runs.
    bundle.getClass();
    super(0);
    this.extras = bundle;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.getClass();
    int writeHeaderStart = ObjectHolder.writeHeaderStart(parcel, 20293);
    ObjectHolder.writeBundle(parcel, 1, this.extras);
    ObjectHolder.writeHeaderEnd(parcel, writeHeaderStart);
  }
}
