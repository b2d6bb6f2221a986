/*
 * Collects a target, zoom, tilt and bearing through setters and turns them into a Maps SDK
 * CameraPosition in build. Only the target is checked, and floats never set stay 0.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionBuilder {
   public LatLng target;
   public float zoom;
   public float tilt;
   public float bearing;

   public final void setBearing(float bearing) {
      this.bearing = bearing;
   }

   public final CameraPosition build() {
      return new CameraPosition(this.target, this.zoom, this.tilt, this.bearing);
   }

   public final void setTarget(LatLng location) {
      // A null location is rejected through PreconditionUtils with the given message. Build reads
      // target as it stands and does not check it again.
      this.target = PreconditionUtils.checkNotNull(location, "location must not be null.");
   }

   public final void setTilt(float tilt) {
      this.tilt = tilt;
   }

   public final void setZoom(float zoom) {
      this.zoom = zoom;
   }
}
