/*
 * Fetches data through CommonHelpers.withContext on IoDispatcher and writes the result into the
 * view model's DetailState. loadDescription reads the "desc" field of the returned JSON map, and
 * loadItems turns a returned list into text. Both then replace a single field of the state in a
 * compare-and-set loop, so a concurrent change to another field is not lost.
 */
package unnamed

class ItemDetailLoader(private val viewModel: InfoViewModel) {

    suspend fun loadDescription() {
        val params = mapOf("id" to 340)
        val request = RequestBlock(ApiContext.DEFAULT, HttpMethod, QueryParams, params, null, 3)
        val result = CommonHelpers.withContext(IoDispatcher, request) as ApiResult
        val data = result.data as JsonMap?
        var description: String? = null
        if (data != null) {
            val node = data["desc"] as JsonNode?
            if (node != null) {
                val primitive = JsonNodes.asPrimitive(node)
                // A JSON null leaves the description unset
                if (primitive !is JsonNullNode) {
                    description = primitive.content()
                }
            }
        }
        val uiState = viewModel.uiState()
        // If compareAndSet fails because the state changed in between, the loop rereads it and
        // copies again; only description is replaced.
        do {
            val current = uiState.value
        } while (!uiState.compareAndSet(current, (current as DetailState).copy(description = description)))
    }

    suspend fun loadItems() {
        val request = ListRequestBlock(ApiContext.DEFAULT, HttpMethod, QueryParams, null, 2)
        val result = CommonHelpers.withContext(IoDispatcher, request) as ApiResult
        // A null list leaves itemsText null; otherwise each element is passed through
        // ItemFormatter(8) and the results are joined with newlines.
        val items = result.data as List<*>?
        val itemsText = items?.joinToString(separator = "\n", transform = ItemFormatter(8))
        val uiState = viewModel.uiState()
        do {
            val current = uiState.value
        } while (!uiState.compareAndSet(current, (current as DetailState).copy(itemsText = itemsText)))
    }
}
