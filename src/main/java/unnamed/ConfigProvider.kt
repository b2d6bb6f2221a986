package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.Serializable

/** One region the app serves (from /restful/v3/regions/supported/app): its country and its hosts. */
@Serializable
data class CouponServiceItem(
    val country: CountryId? = null,
    val name: String? = null,
    val baseUrl: String? = null,
    val webUrl: String? = null,
)

/**
 * The region the app works in, chosen from the supported regions; its baseUrl is where the calls
 * go. The choice is kept in the app's preferences.
 */
object ConfigProvider {
    private const val KEY = "region"

    @Volatile
    private var selected: CouponServiceItem? = null

    /** The supported regions once they are loaded. */
    @JvmStatic
    var regions: List<CouponServiceItem>? = null

    @JvmStatic
    fun current(): CouponServiceItem? {
        selected?.let { return it }
        val stored = EnvConfig.preferences.getString(KEY, null) ?: return null
        return runCatching { ResponseCodec.Default.json.decodeFromString(CouponServiceItem.serializer(), stored) }
            .getOrNull()?.also { selected = it }
    }

    @JvmStatic
    fun currentUser(): CouponServiceItem? = current()

    @JvmStatic
    fun currentRegion(): CouponServiceItem? = current()

    @JvmStatic
    fun setCurrent(item: CouponServiceItem?) {
        selected = item
        val editor = EnvConfig.preferences.edit()
        if (item == null) editor.remove(KEY)
        else editor.putString(KEY, ResponseCodec.Default.json.encodeToString(CouponServiceItem.serializer(), item))
        editor.apply()
    }
}

/**
 * The app's own settings and flags, in its preferences ("userinfo" and "auth" of the session live
 * here too). The backend's address comes from the system property [BASE_URL_PROPERTY] or else the
 * preference of that name; no address is built in.
 */
object EnvConfig {
    const val BASE_URL_PROPERTY = "api.baseUrl"

    val preferences: SharedPreferences by lazy {
        appContext().getSharedPreferences("app_config", Context.MODE_PRIVATE)
    }

    val prefs: SharedPreferences get() = preferences

    val baseUrl: String?
        get() = System.getProperty(BASE_URL_PROPERTY) ?: preferences.getString(BASE_URL_PROPERTY, null)

    @JvmStatic
    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getString(key: String): String? = preferences.getString(key, null)

    @JvmStatic
    fun setFlag(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getFlag(key: String): T? = preferences.all[key] as T?

    @JvmStatic
    fun get(key: String): Any? = preferences.all[key]

    @JvmStatic
    fun getBool(key: String): Boolean? = preferences.all[key] as? Boolean

    private fun appContext(): Context = AppContextHolder.appContext()
}

/** What the web pages ask of the app's backend settings. */
object AppContainer {
    class Settings(val apiEndpoint: String?, val authorization: String?)

    @JvmStatic
    fun current(): Settings = Settings(
        runCatching { ApiContext.baseUrl }.getOrNull(),
        ApiContext.headers["X-Auth-Uat"],
    )
}
