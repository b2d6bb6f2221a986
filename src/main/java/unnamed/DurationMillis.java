/*
 * A Parcelable value holding a duration in milliseconds, compared and hashed by that number alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DurationMillis extends ParcelableBase {
  public static final Parcelable.Creator<DurationMillis> CREATOR = new DurationCreator((byte) 4);
  public final long millis;

  public DurationMillis(long j) {
    super(0);
    Long valueOf = Long.valueOf(j);
    this.millis = NullChecks.checkNotNull(valueOf).longValue();
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof DurationMillis)) {
      return false;
    }

    DurationMillis duration = (DurationMillis) obj;
    // Two instances are equal whenever their millis match. hashCode hashes the same boxed value,
    // which keeps the two methods consistent.
    return this.millis == duration.millis;
  }

  @Override
  public final int hashCode() {
    return HashUtils.hashCode(Long.valueOf(this.millis));
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Writes a header, then millis under field id 1. writeHeaderEnd then closes the header using
    // the start position returned here.
    int writeHeaderStart = ObjectHolder.writeHeaderStart(parcel, 20293);
    ObjectHolder.writeLong(parcel, 1, this.millis);
    ObjectHolder.writeHeaderEnd(parcel, writeHeaderStart);
  }
}
