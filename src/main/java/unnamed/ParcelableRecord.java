/*
 * Writes a record holding a name, a location and details into a parcel as numbered fields enclosed
 * in a header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends ParcelableBase {
   /**
    * Creation from a parcel goes through a shared creator class selected by the value 12.
    */
   public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreators((byte)12);
   public String name;
   public LocationInfo location;
   public DetailInfo details;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned start position is passed to the end call, which closes the header over
      // everything written between them.
      int start = CommonUtils.writeHeaderStart(parcel, 20293);
      // Field ids 2, 3 and 5 label the values, so a reader finds them by id rather than by order.
      CommonUtils.writeString(parcel, 2, this.name);
      CommonUtils.writeParcelable(parcel, 3, this.location, flags);
      CommonUtils.writeParcelable(parcel, 5, this.details, flags);
      CommonUtils.writeHeaderEnd(parcel, start);
   }

   public ParcelableRecord() {
      super(0);
   }
}
