/*
 * Parcelable that holds one Bundle and writes it as field 1 inside a header block.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends ParcelableBase {
	public static final Parcelable.Creator<BundleParcelable> CREATOR = new IndexedCreator((byte)26);
	public final Bundle extras;

	public BundleParcelable(Bundle extras) {
		super(0);
		this.extras = extras;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The position returned by writeHeaderStart must be passed to writeHeaderEnd after field 1
		// is written, which closes the block around it.
		int start = CommonUtils.writeHeaderStart(dest, 20293);
		CommonUtils.writeBundle(dest, 1, this.extras);
		CommonUtils.writeHeaderEnd(dest, start);
	}
}
