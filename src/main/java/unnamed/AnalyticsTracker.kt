package unnamed

import android.os.Bundle
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Records analytics events: the event name is the route string, and the parameters carry the
 * action, the page and the label (as "content") next to the caller's own values. Events go to
 * Firebase Analytics once the app's Firebase is set up; with the tag loggable at DEBUG each one is
 * also logged.
 */
object AnalyticsTracker {
    private const val TAG = "AnalyticsTracker"

    /** Nothing is recorded while this is false. */
    @JvmField
    var enabled: Boolean = true

    /** True once Firebase Analytics was found and events go to it. */
    @JvmField
    var initialized: Boolean = false

    val isEnabled: Boolean
        get() = enabled

    private var firebase: FirebaseAnalytics? = null

    @JvmStatic
    @JvmOverloads
    fun track(
        screenRoute: ScreenRoute,
        actionType: ActionType,
        screenName: ScreenName,
        label: String? = null,
        params: Map<String, Any?>? = null,
    ) {
        if (!enabled) return
        val bundle = Bundle()
        // The fixed keys are written last, so they win over caller values with the same names.
        params?.forEach { (key, value) -> if (value != null) bundle.putString(key, value.toString()) }
        bundle.putString("action_type", actionType.value)
        bundle.putString("page_category", screenName.screenName)
        bundle.putString("content", label ?: "")
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "${screenRoute.route}\n$bundle")
        }
        firebase()?.logEvent(screenRoute.route, bundle)
    }

    /**
     * The compiled default-argument form: bit 8 of [defaults] leaves the label out, bit 16 the
     * parameters.
     */
    @JvmStatic
    fun track(
        screenRoute: ScreenRoute,
        actionType: ActionType,
        screenName: ScreenName,
        label: String?,
        params: Map<String, Any?>?,
        defaults: Int,
    ) = track(
        screenRoute, actionType, screenName,
        if (defaults and 8 != 0) null else label,
        if (defaults and 16 != 0) null else params,
    )

    @JvmStatic
    fun logEvent(screenRoute: ScreenRoute, actionType: ActionType, screenName: ScreenName, label: String?, params: Map<String, Any?>?) =
        track(screenRoute, actionType, screenName, label, params)

    @JvmStatic
    fun logEvent(screenRoute: ScreenRoute, actionType: ActionType, screenName: ScreenName, label: String?, params: Map<String, Any?>?, defaults: Int) =
        track(screenRoute, actionType, screenName, label, params, defaults)

    /** The form that names the page before the route. */
    @JvmStatic
    fun logEvent(screenName: ScreenName, actionType: ActionType, screenRoute: ScreenRoute, label: String?, params: Map<String, Any?>?) =
        track(screenRoute, actionType, screenName, label, params)

    @JvmStatic
    fun classifyData(screenName: ScreenName, actionType: ActionType, screenRoute: ScreenRoute, label: String?, params: Map<String, Any?>?) =
        track(screenRoute, actionType, screenName, label, params)

    @JvmStatic
    fun send(screenRoute: ScreenRoute, actionType: ActionType, screenName: ScreenName, label: String?, params: Map<String, Any?>?) =
        track(screenRoute, actionType, screenName, label, params)

    @JvmStatic
    fun trackDefault(screenRoute: ScreenRoute, actionType: ActionType, screenName: ScreenName, label: String?, params: Map<String, Any?>?, defaults: Int) =
        track(screenRoute, actionType, screenName, label, params, defaults)

    @JvmStatic
    fun trackEventFlagged(screenRoute: ScreenRoute, actionType: ActionType, screenName: ScreenName, label: String?, params: Map<String, Any?>?, defaults: Int) =
        track(screenRoute, actionType, screenName, label, params, defaults)

    @JvmStatic
    fun trackWithDefaults(screenRoute: ScreenRoute, actionType: ActionType, screenName: ScreenName, label: String?, params: Map<String, Any?>?, defaults: Int) =
        track(screenRoute, actionType, screenName, label, params, defaults)

    @JvmStatic
    @JvmOverloads
    fun trackEvent(
        screenRoute: ScreenRoute,
        actionType: ActionType,
        screenName: ScreenName,
        target: String? = null,
        props: Map<String, Any?>? = null,
    ) = track(screenRoute, actionType, screenName, target, props)

    @JvmStatic
    fun trackAction(
        screenRoute: ScreenRoute,
        actionType: ActionType,
        analyticsScreenName: ScreenName,
        action: String?,
        data: Map<String, Any?>?,
    ) = track(screenRoute, actionType, analyticsScreenName, action, data)

    /** Firebase Analytics of the default Firebase app; null while no Firebase app is set up. */
    private fun firebase(): FirebaseAnalytics? {
        if (firebase == null) {
            val app = try {
                FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                return null
            }
            firebase = FirebaseAnalytics.getInstance(app.applicationContext)
            initialized = true
        }
        return firebase
    }
}
