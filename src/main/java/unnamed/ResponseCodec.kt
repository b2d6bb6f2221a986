package unnamed

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.toByteArray
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer

/**
 * Turns request bodies into JSON and JSON replies into the requested models with
 * kotlinx.serialization (the backend's wire format), and a reply outside 2xx into an
 * [ApiException] that carries the backend's [ApiError].
 */
class ResponseCodec(val json: Json) {

    /** A model, a JsonElement, or a map or list of plain values, as JSON text. */
    fun encode(value: Any?, type: TypeInfo?): String {
        val kotlinType = type?.kotlinType
        if (value is Map<*, *> || value is List<*> || kotlinType == null) {
            return json.encodeToString(JsonElement.serializer(), toJsonElement(value))
        }
        return json.encodeToString(json.serializersModule.serializer(kotlinType), value)
    }

    fun decode(text: String, type: TypeInfo): Any? {
        if (type.type == Unit::class) return Unit
        if (type.type == String::class) return text
        if (text.isBlank()) return null
        val kotlinType = type.kotlinType ?: return json.parseToJsonElement(text)
        return json.decodeFromString(json.serializersModule.serializer(kotlinType), text)
    }

    /** The backend's error from a reply that is not 2xx; a body that is no error still gives the status. */
    suspend fun errorOf(response: HttpResponse): ApiError {
        val text = runCatching { response.bodyAsText() }.getOrNull()
        val parsed = text?.let { runCatching { json.decodeFromString(ApiError.serializer(), it) }.getOrNull() }
        return parsed ?: ApiError(response.status.description, response.status.value)
    }

    val plugin: ClientPlugin<Unit> = createClientPlugin("ResponseCodec") {
        transformRequestBody { _, body, bodyType ->
            if (body is OutgoingContent) null
            else TextContent(encode(body, bodyType), ContentType.Application.Json)
        }
        transformResponseBody { _, content: ByteReadChannel, requestedType ->
            if (requestedType.type == ByteArray::class || requestedType.type == ByteReadChannel::class) null
            else decode(content.toByteArray().decodeToString(), requestedType)
        }
        onResponse { response ->
            if (response.status.value !in 200..299) throw ApiException(errorOf(response))
        }
    }

    companion object {
        val Default = ResponseCodec(Json {
            ignoreUnknownKeys = true
            explicitNulls = false
            coerceInputValues = true
            isLenient = true
        })

        /** Plain values (strings, numbers, booleans, maps, lists, JSON) as a JsonElement. */
        fun toJsonElement(value: Any?): JsonElement = when (value) {
            null -> JsonNull
            is JsonElement -> value
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Enum<*> -> JsonPrimitive(value.name)
            is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJsonElement(v) })
            is Iterable<*> -> JsonArray(value.map { toJsonElement(it) })
            is Array<*> -> JsonArray(value.map { toJsonElement(it) })
            else -> JsonPrimitive(value.toString())
        }
    }
}

/** A map of plain values as the JSON object sent as a request body; no map gives an empty object. */
fun Map<String, Any?>.toJsonObject(): JsonObject = ResponseCodec.toJsonElement(this) as JsonObject

@JvmName("toJsonObjectOrEmpty")
fun toJsonObject(map: Map<String, Any?>?): JsonObject = map?.toJsonObject() ?: JsonObject(emptyMap())

/** The JSON content type under the calls' name. */
object JsonContentType {
    val JSON: ContentType = ContentType.Application.Json
}

fun HttpMessageBuilder.setContentType(@Suppress("UNUSED_PARAMETER") type: JsonContentType) {
    contentType(ContentType.Application.Json)
}
