/*
 * Holds marker settings as public fields and writes them into a Parcel as one tagged block.
 * writeHeaderStart opens the block, each field goes under a fixed tag from 2 to 20, and
 * writeHeaderEnd closes it with the value writeHeaderStart returned. The icon and the info window
 * view travel as binders rather than values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

/**
 * Defines options for a Marker.
 */
public final class MarkerOptions extends ParcelableBase {
    public LatLng position;
    public String title;
    public String snippet;

    /**
     * May be null; written as its binder.
     */
    public IconDescriptor icon;
    public float anchorU;
    public float anchorV;
    public boolean draggable;
    public boolean visible;
    public boolean flat;
    public float rotation;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public float alpha;
    public float zIndex;
    public int colorIndex;

    /**
     * Written as the binder of its wrapper.
     */
    public View infoWindowView;
    public int tagIndex;
    public String tag;

    /**
     * Unparcelling is delegated to a shared ParcelCreator.
     */
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new ParcelCreator((byte) 24);

    public MarkerOptions() {
        super(0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned value must be passed to writeHeaderEnd once every field has been written.
        int header = CommonUtils.writeHeaderStart(out, 20293);
        CommonUtils.writeParcelable(out, 2, this.position, flags);
        CommonUtils.writeString(out, 3, this.title);
        CommonUtils.writeString(out, 4, this.snippet);
        IconDescriptor iBitmapDescriptor = this.icon;
        // A null icon is written as a null binder; otherwise the binder of its remote object is
        // sent.
        CommonUtils.writeStrongBinder(out, 5, iBitmapDescriptor == null ? null : iBitmapDescriptor.remote.asBinder());
        CommonUtils.writeFloat(out, 6, this.anchorU);
        CommonUtils.writeFloat(out, 7, this.anchorV);
        CommonUtils.writeBoolean(out, 8, this.draggable);
        CommonUtils.writeBoolean(out, 9, this.visible);
        CommonUtils.writeBoolean(out, 10, this.flat);
        CommonUtils.writeFloat(out, 11, this.rotation);
        CommonUtils.writeFloat(out, 12, this.infoWindowAnchorU);
        CommonUtils.writeFloat(out, 13, this.infoWindowAnchorV);
        CommonUtils.writeFloat(out, 14, this.alpha);
        CommonUtils.writeFloat(out, 15, this.zIndex);
        // Tag 16 is not written; colorIndex follows zIndex under tag 17.
        CommonUtils.writeInt(out, 17, this.colorIndex);
        // wrap is called whatever infoWindowView holds, including null.
        CommonUtils.writeStrongBinder(out, 18, BinderWrapper.wrap(this.infoWindowView).asBinder());
        CommonUtils.writeInt(out, 19, this.tagIndex);
        CommonUtils.writeString(out, 20, this.tag);
        CommonUtils.writeHeaderEnd(out, header);
    }
}
