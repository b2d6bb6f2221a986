/*
 * Brings the map's markers in line with the list in markersFlow, using the markers map keyed by
 * item id as the shared record between runs. Each invoke registers a listener, removes markers
 * whose id has left the list, refreshes the icon of kept markers, then creates, tags and stores
 * markers for new items. Any RemoteException is passed to yvb.b and ends the whole pass at once.
 */
package unnamed

import android.os.RemoteException
import com.google.android.gms.maps.model.LatLng

class MarkerSyncLambda(
    val markers: MutableMap<String?, oh6>,
    val keyFunction: (Any?) -> Any?,
    val externalScope: m02,
    val markersFlow: ax6,
    val mapController: MapController
) : suspend (m02, i34) -> Unit {

    override suspend fun invoke(scope: m02, map: i34) {
        // A new MapListenerLambda is registered on every invoke, built from this object's other
        // fields.
        map.e(MapListenerLambda(this.keyFunction, this.externalScope, this.markersFlow, this.mapController))
        val list = (this.markersFlow.value as Iterable<MapPosition>).map { it.id }
        // The id set makes each membership check in the removal loop a hash lookup.
        val ids = list.toSet()

        // Remove markers whose item is no longer present
        val mustCollect = this.markers.entries.iterator()
        // An explicit iterator allows entries to be removed while the map is being walked.
        while (mustCollect.hasNext()) {
            val mapEntry = mustCollect.next()
            if (!ids.contains(mapEntry.key)) {
                val markerHandle = mapEntry.value
                try {
                    val proxy = markerHandle.a as ugc
                    proxy.I(proxy.G(), 1)
                } catch (e: RemoteException) {
                    yvb.b(e)
                    return
                }
                // The entry is dropped only after the remote call succeeded, so a failure keeps it
                // in the map.
                mustCollect.remove()
            }
        }

        for (item in this.markersFlow.value as Iterable<MapPosition>) {
            val existing = this.markers[item.id]
            if (existing != null) {
                // Existing marker: hand it the freshly loaded descriptor
                val icon = ap0.g0(li2.c, MergedSuspendBlock(item, null, 11.toByte())) as ll0?
                val markerDelegate = existing.a
                try {
                    // A missing icon is still sent through the same call 18, as a null written
                    // into the parcel.
                    if (icon == null) {
                        val proxy = markerDelegate as ugc
                        val parcel = proxy.G()
                        htc.d(parcel, null)
                        proxy.I(parcel, 18)
                    } else {
                        val wrapped = icon.a
                        val proxy = markerDelegate as ugc
                        val parcel = proxy.G()
                        htc.d(parcel, wrapped)
                        proxy.I(parcel, 18)
                    }
                } catch (e: RemoteException) {
                    yvb.b(e)
                    return
                }
            } else {
                // New marker: build its options, add it to the map and store it under the item id
                val markerOptions = ph6()
                markerOptions.h = 0.5f
                markerOptions.i = 1.0f
                markerOptions.k = true
                markerOptions.l = false
                markerOptions.m = 0.0f
                markerOptions.n = 0.5f
                markerOptions.o = 0.0f
                markerOptions.p = 1.0f
                markerOptions.r = 0
                markerOptions.d = LatLng(item.latitude, item.longitude)
                markerOptions.g = ap0.g0(li2.c, MergedSuspendBlock(item, null, 11.toByte())) as ll0?

                val newMarker: oh6?
                try {
                    gz7.checkNotNull(markerOptions, "MarkerOptions must not be null.")
                    val mapDelegate = map.a
                    val parcel = mapDelegate.G()
                    htc.c(parcel, markerOptions)
                    val reply = mapDelegate.E(parcel, 11)
                    val markerDelegate = nhc.F(reply.readStrongBinder())
                    // The reply is recycled once its binder has been read.
                    reply.recycle()
                    newMarker = if (markerDelegate != null) {
                        // markerOptions.t is not set here, so the wrapper choice rests on its ph6
                        // value.
                        if (markerOptions.t == 1) {
                            ee(markerDelegate)
                        } else {
                            oh6(markerDelegate)
                        }
                    } else {
                        null
                    }
                } catch (e: RemoteException) {
                    yvb.b(e)
                    return
                }
                if (newMarker == null) {
                    // A marker that could not be created is neither tagged nor stored, so the item
                    // counts as new again on the next invoke.
                    continue
                }

                val id = item.id
                try {
                    val markerDelegate = newMarker.a
                    // The item id is wrapped by x57.wrap and sent to the new marker with call 29.
                    val wrapped = x57.wrap(id)
                    val proxy = markerDelegate as ugc
                    val parcel = proxy.G()
                    htc.d(parcel, wrapped)
                    proxy.I(parcel, 29)
                } catch (e: RemoteException) {
                    yvb.b(e)
                    return
                }

                val key = item.id
                // A null id is never stored, so such an item gets a fresh marker on every invoke.
                if (key != null) {
                    this.markers[key] = newMarker
                }
            }
        }
    }
}
