/*
 * Sends screen action events to Firebase Analytics and saves and recenters on the last known map
 * location. reportAction merges caller extras with fixed fields and device data into a Bundle,
 * lazily creates the shared FirebaseAnalytics instance, then queues a log task on its client.
 * updateLastLocation acts only when the map is ready and a location exists.
 */
package unnamed

import android.os.BatteryManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyzerReporterTask {

    fun reportAction(
        route: ScreenRoute,
        actionType: ActionType,
        screenName: ScreenName,
        extras: Map<String, String?>?,
        content: String?,
    ) {
        val screenRoute = route.route
        val action = actionType.value
        val pageCategory = screenName.screenName

        val bundle = Bundle().apply {
            // Extras with null values are skipped, and the fixed keys below are written
            // afterwards, so an extra named, say, action_type is overwritten.
            extras?.forEach { entry ->
                entry.value?.let { putString(entry.key, it) }
            }

            putString("action_type", action)
            putString("page_category", pageCategory)
            putString("content", content ?: "")
            putString("is_redesigned", "1")

            // Written as "null" when no country is known
            putString("country_id", UserSession.current()?.country?.id?.toInt().toString())

            UserSessionStore.getUserState()?.uid.orEmpty()
                .also { uid -> putString("uid", uid) }

            val batteryManager = AppContext.get().getSystemService("batterymanager") as? BatteryManager
            // A reading outside 0..100 or a missing BatteryManager becomes 0, so a capacity of -1
            // is sent as "0".
            val batteryLevel = batteryManager
                ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                ?.takeIf { it in 0..100 }
                ?: 0
            putString("battery", batteryLevel.toString())

            Settings.Secure.getString(
                AppContext.get().contentResolver,
                Settings.Secure.ANDROID_ID
            ).also { deviceId -> putString("device_id", deviceId) }
        }

        if (Analytics2.debugEnabled == true) {
            Log.d("AnalyzerReporter", "$screenRoute\n$bundle")
        }

        // Double-checked locking: the unlocked check avoids taking the lock once the instance
        // exists, and the second check stops two threads from both creating it.
        if (AnalyticsHolder.instance == null) {
            synchronized(AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    val app = AppRegistry.getDefault()
                    app.verifyAlive()
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.context)
                }
            }
        }
        val client = AnalyticsHolder.instance!!.a
        client.execute(LogEventTask(client, null, null, null, screenRoute, bundle, false, true))
    }

    fun updateLastLocation(
        mapState: MapState,
        isMapReady: SettableValue<Boolean>,
        controller: MapController,
        onUpdated: () -> Unit,
    ) {
        if (isMapReady.value) {
            val location = mapState.location.value ?: return
            val latitude = location.latitude
            val longitude = location.longitude

            // Latitude and longitude are stored as strings in two separate edits, before any
            // camera move is attempted.
            FlagStore.prefs
                .edit()
                .putString("last_lat", latitude.toString())
                .apply()

            FlagStore.prefs
                .edit()
                .putString("last_lng", longitude.toString())
                .apply()

            // Any exception while building the camera update is swallowed, so the camera stays put
            // and onUpdated is not called, though the coordinates are already stored.
            runCatching {
                val cameraPosition = CameraPosition(
                    LatLng(latitude, longitude),
                    controller.cameraState().zoom,
                    0f,
                    0f
                )
                CameraUpdates.fromPosition(cameraPosition)
            }
                .getOrNull()
                ?.let {
                    controller.moveCamera(it)
                    onUpdated.invoke()
                }
        }
    }
}
