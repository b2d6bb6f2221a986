package unnamed

import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * What one backend call gives back: the decoded body, or the error, together with the response it
 * came in (the response carries the headers, such as the session token).
 */
data class ApiResult<T>(
    val data: T? = null,
    val error: ApiError? = null,
    val response: HttpResponse? = null,
) {
    /** A decoded reply together with the response it came in. */
    constructor(data: T?, call: HttpResponse) : this(data, null, call)
}

/**
 * The backend's error: its code, its message and the data it may send along. A failure that never
 * reached the backend gets code 12 from the callers.
 */
@Serializable
data class ApiError(
    val message: String? = null,
    val code: Int = 0,
    val data: JsonElement? = null,
)

/** Thrown while a call runs when the backend answers with an error; the callers catch it. */
class ApiException(val error: ApiError) : Exception(error.message)
