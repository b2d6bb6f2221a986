/*
 * Each load runs an API request on the IO dispatcher with the page number as its key. An error
 * becomes a LoadError, and data becomes a LoadPage whose keys step one page back and one page
 * forward. A missing key means page 1, and an empty page ends forward paging.
 */
package unnamed

/**
 * Paged loader: kind 0 searches by the keyword held in [argument], kind 1 lists the pages of
 * service 1 and passes each response's summary to the [SummaryListener] held in [argument].
 */
class SearchPagingSource : BaseDataSource {
    @JvmField
    val kind: Byte

    @JvmField
    var argument: Any? = null

    constructor(c: SummaryListener?) : super() {
        kind = 1
        argument = c
    }

    constructor() : super() {
        kind = 0
    }

    /**
     * Does nothing for either kind.
     */
    override fun inspectState(result: PagedResult) {
        when (kind.toInt()) {
            0 -> return
            else -> return
        }
    }

    override suspend fun load(params: RequestParams): Any? {
        when (kind.toInt()) {
            0 -> {
                // A null key, as on the first load, starts at page 1.
                val page = params.getKey() as Int? ?: 1
                val query = mapOf(
                    Pair("page", page),
                    Pair("keyword", argument as String?),
                )
                val client = ApiClient.INSTANCE
                val parser = ResultParser.INSTANCE
                val dispatcher = IoDispatcher.INSTANCE
                val task = SearchRequestTask(RequestMethods.defaultMethod, parser, client, query, null, 22.toByte())
                // withContext suspends until the task has produced its ApiResult on the IO
                // dispatcher.
                val response = CoreUtils.withContext(dispatcher, task) as ApiResult
                val error = response.error
                if (error != null) {
                    return LoadError(ApiException(error))
                }
                val data = response.data as List<*>?
                val list = data?.let { CollectionUtils.toItemList(it) } ?: EmptyItems.LIST
                // Page 1 has no previous key, and an empty list gives no next key; for example,
                // page 3 with items yields keys 2 and 4.
                val prevKey = if (page == 1) null else page - 1
                val nextKey = if (!list.isEmpty()) page + 1 else null
                return LoadPage(list, prevKey, nextKey, Int.MIN_VALUE, Int.MIN_VALUE)
            }

            else -> {
                val page = params.getKey() as Int? ?: 1
                val query = mapOf(
                    Pair("serviceId", "1"),
                    Pair("page", page),
                )
                val client = ApiClient.INSTANCE
                val parser = ResultParser.INSTANCE
                val dispatcher = IoDispatcher.INSTANCE
                val task = ServiceRequestTask(RequestMethods.defaultMethod, parser, client, query, null, 9.toByte())
                val response = CoreUtils.withContext(dispatcher, task) as ApiResult
                val error = response.error
                val data = response.data
                // The error is checked before any data is used, so a failed response never reaches
                // the listener.
                if (error != null) {
                    return LoadError(ApiException(error))
                }
                val listResponse = data as PagedListResponse?
                if (listResponse != null) {
                    val summary = listResponse.summary
                    if (summary != null) {
                        (argument as SummaryListener).invoke(summary)
                    }
                }
                // Missing items give the shared empty list, which also stops paging forward.
                val list = listResponse?.items?.let { CollectionUtils.toItemList(it) } ?: EmptyItems.LIST
                val prevKey = if (page == 1) null else page - 1
                val nextKey = if (!list.isEmpty()) page + 1 else null
                return LoadPage(list, prevKey, nextKey, Int.MIN_VALUE, Int.MIN_VALUE)
            }
        }
    }
}
