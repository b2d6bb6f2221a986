/*
 * Fetches one of two config endpoints with the ApiConfig's client and turns the outcome into an
 * ApiResult instead of throwing. requestHeaders are applied first, then the merged extra params,
 * skipping null values. The same variant byte picks both the path and the body type to decode.
 */
package unnamed

import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonObject

class ConfigFetchSuspend(
    private val config: ApiConfig,
    private val requestHeaders: RequestHeaders,
    private val extraParams: QueryParams,
    private val variant: Byte, // 0 = abtests, else = supported regions (v3)
) {
    suspend operator fun invoke(): ApiResult<Any?> {
        return try {
            val client = config.client()
            // Variant 0 reads a JsonObject body; any other value reads a list of
            // CouponServiceItem.
            val path = if (variant.toInt() == 0) {
                "/restful/v1/abtests"
            } else {
                "/restful/v3/regions/supported/app"
            }
            val url = config.baseUrl + path

            val response = client.request(url) {
                headers(requestHeaders)
                for ((key, value) in HeaderMerger.merge(extraParams, config.extraParams)) {
                    if (value != null) headers.append(key, value)
                }
            }

            if (variant.toInt() == 0) {
                ApiResult(
                    data = response.call.bodyNullable(typeInfo<JsonObject?>()) as JsonObject?,
                    error = null,
                    response = response,
                )
            } else {
                ApiResult(
                    data = response.call.bodyNullable(typeInfo<List<CouponServiceItem>?>()) as List<CouponServiceItem>?,
                    error = null,
                    response = response,
                )
            }
        } catch (e: ApiException) {
            // An ApiException keeps its own error; any other exception is wrapped as an ApiError
            // carrying its message, and both return null data and response.
            e.printStackTrace()
            ApiResult(data = null, error = e.error, response = null)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResult(data = null, error = ApiError(e.message, 12), response = null)
        }
    }
}
