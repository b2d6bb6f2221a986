/*
 * Adds the captured LatLngState as an observer of the map handle when one is supplied; a null
 * handle is ignored.
 */
package unnamed;

public final class SinkCallback implements MapChangeCallback {
   public final LatLngState $sink;

   public SinkCallback(LatLngState sink) {
      this.$sink = sink;
   }

   @Override
   public final void onMapChanged(MapHandle mapInstance) {
      if (mapInstance != null) {
         mapInstance.addObserver(this.$sink);
      }
   }
}
