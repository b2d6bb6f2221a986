/*
 * Holds one non-null payload and writes it into a parcel as field 1 of a header-delimited block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValue2 extends ParcelableBase {
   public static final Parcelable.Creator<ParcelableValue2> CREATOR = new IndexedCreator((byte) 9);
   public final ParcelablePayload payload;

   public ParcelableValue2(ParcelablePayload payload) {
      super(0);
      // Calling getClass on a null payload throws NullPointerException, so construction fails
      // early.
      payload.getClass();
      this.payload = payload;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      out.getClass();
      int pos = CommonUtils.writeHeaderStart(out, 20293);
      CommonUtils.writeParcelable(out, 1, this.payload, flags);
      CommonUtils.writeHeaderEnd(out, pos);
   }
}
