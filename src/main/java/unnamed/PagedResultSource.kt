/*
 * Loads one page of listings as a resumable state machine. The first pass (label 0) builds a GET
 * query from the page key and the filter flag and runs the request on the IO dispatcher. If that
 * call suspends, the suspension marker is returned; a later pass (label 1 or 2) takes the page
 * back from the frame and finishes the same way. The result wraps the parsed items together with
 * the previous and next page keys.
 */
package unnamed

/**
 * Data source for listing pages; page numbers start at 1.
 */
class PagedResultSource(filter: Int) : BaseDataSource() {

    var serviceId: String? = null
    var type: ListingType? = null
    /**
     * Any non-zero constructor argument turns filtering on, and it is sent as 1 or 0 in every
     * query.
     */
    val filter: Boolean = filter != 0

    override fun load(params: RequestParams, continuation: TaskContinuation): Any? {
        val frame: LoadFrame
        // A frame whose label has the sign bit set is being resumed, and clearing that bit
        // restores its plain state number. Any other continuation gets a fresh frame at state 0.
        if (continuation is LoadFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = LoadFrame(this, continuation)
        }
        var result = frame.result
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val key: Int
        val items: List<*>?
        when (frame.label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // A null key means the first load, so paging starts at page 1.
                key = (params.key() as Int?) ?: 1

                // Without a service id, users in JP get an empty page
                if (serviceId == null && UserSession.current()?.country == CountryCode.JP) {
                    return PagedResult(CollectionUtils2.emptyItems, null, null, Integer.MIN_VALUE, Integer.MIN_VALUE)
                }

                val filterFlag = if (filter) 1 else 0
                // Rental listings add serviceId to the query and use state 1. Every other type,
                // null included, leaves it out and uses state 2. Both states resume through the
                // same branch.
                if (type == ListingType.Rental) {
                    val query = mapOf(
                        "serviceId" to serviceId,
                        "page" to key,
                        "filter" to filterFlag
                    )
                    val request = ApiRequest(ApiClient.endpoint, HttpMethod.GET, ResponseParser.instance, query, null, 27.toByte())
                    // The page is stored in the frame before the call, because the local key is
                    // lost if the call returns the suspension marker.
                    frame.page = key
                    frame.label = 1
                    result = CoroutineBuilders.runWithContext(IoContext.dispatcher, request, frame)
                    if (result === suspended) {
                        return suspended
                    }
                } else {
                    val query = mapOf(
                        "page" to key,
                        "filter" to filterFlag
                    )
                    val request = ApiRequest(ApiClient.endpoint, HttpMethod.GET, ResponseParser.instance, query, null, 28.toByte())
                    frame.page = key
                    frame.label = 2
                    result = CoroutineBuilders.runWithContext(IoContext.dispatcher, request, frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
                items = (result as ApiResult).data as List<*>?
            }
            // Resumed pass: the key is restored from the frame, and a failed result is rethrown
            // before its data is read.
            1, 2 -> {
                key = frame.page
                ResultUtils.throwOnFailure(result)
                items = (result as ApiResult).data as List<*>?
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A null data list yields an empty page rather than an error.
        val response = items?.let { ListOps.toItemList(it) } ?: CollectionUtils2.emptyItems
        // Worked example: key 1 with 8 items gives previous null and next 2, while key 3 with 5
        // items gives previous 2 and next null.
        return PagedResult(
            response,

            // A full page of 8 items means another page may follow
            if (key == 1) null else key - 1,
            if (response.size >= 8) key + 1 else null,

            Integer.MIN_VALUE,
            Integer.MIN_VALUE
        )
    }
}
