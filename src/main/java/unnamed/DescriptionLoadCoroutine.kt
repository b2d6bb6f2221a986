/*
 * Loads a payment profile description into a state holder, and finish later clears a loading flag.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class DescriptionLoadCoroutine(
    private val loadingState: MutableStateHolder<Boolean>,
    private val descriptionState: MutableStateHolder<Any?>
) {

    suspend fun loadDescription() {
        val apiCall = PaymentProfileApiCall(ApiContext.client, HttpMethod.GET, QueryParams, mapOf("id" to 188))
        val result = withContext(Dispatchers.IO, apiCall) as ApiResult

        var description: String? = null
        val jsonObject = result.data as JsonObject?
        val element = jsonObject?.get("desc")
        // If the desc key is missing or holds JSON null, the description stays null, and the state
        // is still set to null.
        if (element != null) {
            // jsonPrimitive throws if desc holds an object or an array.
            val jsonPrimitive = element.jsonPrimitive
            if (jsonPrimitive !is JsonNull) {
                description = jsonPrimitive.content
            }
        }
        descriptionState.setValue(description)
    }

    fun finish(success: Boolean) {
        loadingState.setValue(false)
        // Loading is cleared on both outcomes, and only a success then overwrites the description
        // state with true.
        if (success) {
            descriptionState.setValue(true)
        }
    }
}
