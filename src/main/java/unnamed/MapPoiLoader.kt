package unnamed

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Loads the POIs for [poiId] after a short delay and publishes the ones inside the current
 * bounds, unless [requestToken] is no longer the latest request.
 */
internal suspend fun loadPois(
    requestToken: Long,
    poiQuery: MapRouteViewModel,
    poiId: String
) {
    delay(200)
    val s = poiQuery.requestStartNanos ?: return
    if (requestToken != s) return

    val poi = PoiRequestCall(
        config = ApiContext.defaultConfig,
        path = "/restful/v1/map/pois/$poiId",
        method = HttpMethod.GET,
        queryType = QueryParams.Query,
        query = mapOf(
            "serviceIds" to poiQuery.selectedIds.joinToString(","),
            "lat" to poiQuery.origin?.latitude,
            "lng" to poiQuery.origin?.longitude,
            "upperRightCornerLat" to poiQuery.destination?.latitude,
            "upperRightCornerLng" to poiQuery.destination?.longitude,
            "hotspotFilter" to poiQuery.isLoading
        )
    )

    // run the request on the IO dispatcher
    val result = withContext(Dispatchers.IO) { poi() }
    val list = result.value as List<MapPosition>? ?: return

    // drop the result if a newer request has started meanwhile
    val ss = poiQuery.requestStartNanos ?: return
    if (requestToken != ss) return

    val bounds = poiQuery.bounds
    val selectedRouteId = poiQuery.route?.id
    
    // keep the POIs inside the bounds and sync their selected flag
    val result2 = list.mapNotNull { pos ->
        if (bounds != null) {
            val p = LatLng(pos.lat, pos.lng)
            val inLat = p.latitude in bounds.southwest.latitude..bounds.northeast.latitude
            // the longitude range may wrap around the antimeridian
            val inLng = if (bounds.southwest.longitude <= bounds.northeast.longitude) {
                p.longitude in bounds.southwest.longitude..bounds.northeast.longitude
            } else {
                p.longitude >= bounds.southwest.longitude || p.longitude <= bounds.northeast.longitude
            }
            if (!inLat || !inLng) return@mapNotNull null
        }
        
        val shouldSelect = pos.id == selectedRouteId
        val finalPos = if (pos.selected != shouldSelect) pos.copy(selected = shouldSelect) else pos
        finalPos
    }

    val cardList = CardList(result2)
    poiQuery.stateHolder.update { 
        cardList
    }
}
