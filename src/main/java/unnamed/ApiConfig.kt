package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.util.concurrent.ConcurrentHashMap

/** The headers that every call sends: the session token once login has set it, and the app's own. */
private val sharedHeaders: MutableMap<String, String?> = ConcurrentHashMap()

private val sharedClient: HttpClient by lazy {
    HttpClient(OkHttp) {
        install(ResponseCodec.Default.plugin)
    }
}

/**
 * Where calls go and what they carry: the base URL of the current region (or the configured one),
 * the shared headers and the one HTTP client (Ktor on OkHttp). Every instance reads the same state,
 * so a token put into one is sent by all.
 */
open class ApiConfig {

    val baseUrl: String
        get() = ConfigProvider.currentUser()?.baseUrl ?: EnvConfig.baseUrl
            ?: throw ApiException(ApiError("No backend address is set (" + EnvConfig.BASE_URL_PROPERTY + ")", 12))

    val host: String get() = baseUrl

    /** The shared headers; a null value is not sent. */
    @JvmField
    val headers: MutableMap<String, String?> = sharedHeaders

    val defaultHeaders: Map<String, String?> get() = headers
    val defaultParams: Map<String, String?> get() = headers
    val headerConfig: Map<String, String?> get() = headers
    val defaults: Map<String, String?> get() = headers
    val extraParams: Map<String, String?> get() = headers
    val settings: Map<String, String?> get() = headers
    val headerValues: Map<String, String?> get() = headers

    fun httpClient(): HttpClient = sharedClient

    fun client(): HttpClient = sharedClient

    fun dispatcher(): HttpClient = sharedClient

    fun setHeader(name: String, value: String?) {
        if (value == null) headers.remove(name) else headers[name] = value
    }

    companion object : ApiConfig() {
        @JvmStatic
        val instance: ApiConfig get() = ApiContext
    }
}

/** The app's backend configuration, under the name most callers use. */
object ApiContext : ApiConfig() {
    @JvmField
    val instance: ApiContext = this
    val DEFAULT: ApiContext get() = this
    val endpoint: ApiContext get() = this
    val defaultConfig: ApiContext get() = this
}

/** The same configuration under the name that the logout and card calls use. */
object RequestContext : ApiConfig() {
    @JvmField
    val instance: RequestContext = this
}

object ApiContexts {
    val DEFAULT: ApiContext get() = ApiContext
}

/**
 * The backend client; as a value it stands for the same configuration as [ApiContext]. Where a
 * call takes it as its own extra headers it is a map with none.
 */
object ApiClient : ApiConfig(), Map<String, String?> by emptyMap() {
    @JvmStatic
    fun getInstance(): ApiClient = this
    val shared: ApiClient get() = this
}

object ApiClients {
    val client: ApiContext get() = ApiContext
    val default: ApiContext get() = ApiContext
    val shared: ApiContext get() = ApiContext
}

/**
 * The map helpers the calls use: one call's extra headers joined with the shared ones (the shared
 * entries win, as with `+`), and maps built from pairs.
 */
object HeaderMerger {
    @JvmStatic
    fun <K, V> merge(first: Map<out K, V>, second: Map<out K, V>): Map<K, V> = first + second

    @JvmStatic
    fun <K, V> merge(vararg pairs: Pair<K, V>): MutableMap<K, V> = kotlin.collections.mutableMapOf(*pairs)

    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    @JvmStatic
    fun <K, V> toMap(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    @JvmStatic
    fun <K, V> mutableMapOf(vararg pairs: Pair<K, V>): MutableMap<K, V> = kotlin.collections.mutableMapOf(*pairs)
}

/** The same join under the names some calls use. */
fun <K, V> mergeHeaderConfigs(first: Map<out K, V>, second: Map<out K, V>): Map<K, V> = HeaderMerger.merge(first, second)

fun <K, V> headersFor(spec: Map<out K, V>, values: Map<out K, V>): Map<K, V> = HeaderMerger.merge(spec, values)

/** The extra headers that one call names. */
typealias HeaderSpec = Map<String, String?>
