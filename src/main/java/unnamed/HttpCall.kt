package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** The callers' names for Ktor's request builder, method and type information. */
typealias RequestBuilder = HttpRequestBuilder
typealias TypeInfo = io.ktor.util.reflect.TypeInfo
typealias MapUtil = HeaderMerger
typealias RequestMethod = io.ktor.http.HttpMethod
typealias TypeDescriptor = io.ktor.util.reflect.TypeInfo
typealias HttpCallExecutor = HttpCall
typealias FlagStore = EnvConfig

/** Type information as the calls write it: the class, whether null is allowed, and the full type. */
@Suppress("UNUSED_PARAMETER")
fun TypeInfo(type: KClass<*>, nullable: Boolean, kotlinType: KType?): TypeInfo = TypeInfo(type, kotlinType)

@Suppress("UNUSED_PARAMETER")
fun TypeDescriptor(type: KClass<*>, nullable: Boolean, kotlinType: KType?): TypeInfo = TypeInfo(type, kotlinType)

fun HttpRequestBuilder.setUrl(value: String) {
    url.takeFrom(value)
}

fun HttpRequestBuilder.setHeaders(values: RequestHeaders) {
    values(headers)
}

object UrlBuilder {
    fun initUrl(url: URLBuilder, value: String): URLBuilder = url.takeFrom(value)
    fun build(url: URLBuilder, value: String): URLBuilder = url.takeFrom(value)
}

/** One request about to be sent with a client; [execute] sends it and gives the response. */
class HttpCall(private val builder: HttpRequestBuilder, private val client: HttpClient) {
    suspend fun execute(): HttpResponse = HttpStatement(builder, client).execute()
}

/** The call that turns the response body into a model ([convert]). */
fun HttpResponse.converter(): HttpClientCall = call

@Suppress("UNCHECKED_CAST")
suspend fun <T> HttpClientCall.convert(info: TypeInfo): T = bodyNullable(info) as T

suspend inline fun <reified T> HttpClientCall.convert(): T = bodyNullable(typeInfo<T>()) as T

/** The extra parameters of a call where the call has none of its own. */
object QueryParams : Map<String, String?> by emptyMap()

/** A suspending step whose [run] gives its result. */
abstract class SuspendFrame<T> {
    abstract suspend fun run(): Any?
}

/** Replies whose area has no model of its own yet stay JSON. */
typealias RewardAdsResult = kotlinx.serialization.json.JsonObject
typealias CashApplyBank = kotlinx.serialization.json.JsonObject
