package unnamed

import android.content.pm.PackageManager
import android.location.Location

/**
 * kind 0 loads a keyword search that may carry the device location. Any other kind loads a
 * platform list and turns an API error into PageFailure.
 */
class PagingLoader(
    val kind: Byte
) : BaseDataSource() {

    var query: String? = null
    var filter: Any? = null

    override fun onBind(state: SourceState) {
    }

    /**
     * params.key() must be an Int or null; null means page 1.
     */
    suspend override fun loadPage(params: RequestParams): Any? {
        when (kind.toInt()) {
            0 -> {
                // Determine the current page number being requested
                val currentPage = params.key() as Int? ?: 1

                // Check for location permissions
                val hasLocationPermission = CollectionUtils.asList(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                ).any { PermissionChecks.checkPermission(AppContextUtils.appContext(), it) == PackageManager.PERMISSION_GRANTED }

                // Retrieve the user's location if permission is granted
                val userLocation = if (hasLocationPermission) {
                    // Any failure getting the location yields null, so lat and lng are sent as
                    // null and the page still loads.
                    runCatching { TaskUtils.awaitTaskResult() as Location? }.getOrNull()
                } else {
                    null
                }

                // filter must be an Int or null here. 0 gives 2; null or any other value gives 1.
                val searchType = if (filter as Int? == 0) 2 else 1

                // Make an API call to get the list of items with specified parameters
                val config = RequestContext.current
                val queryParams = HeaderMerger.merge(
                    "keyword" to query,
                    "filterType" to searchType,
                    "page" to currentPage,
                    "lat" to userLocation?.latitude,
                    "lng" to userLocation?.longitude,
                )
                // This branch never reads error. A response without data becomes an empty page,
                // which ends paging.
                val fetchResponse = CoroutineLauncher.runIn(
                    IoDispatcher.shared,
                    ApiRequestLambda(config, RequestMethod.GET, QueryParams.DEFAULT, queryParams, null, 19)
                ) as ApiResponse

                // Convert the fetched items to a list or use an empty list if data is not available
                val itemsList = fetchResponse.data as List<*>?
                val loadedItems = itemsList?.let { TaskUtils.toList(it) } ?: EmptyItems.LIST

                // Page 1 has no previous key, and an empty page has no next key. For example, page
                // 3 with items gives keys 2 and 4.
                return PagedResult(
                    loadedItems,
                    if (currentPage == 1) null else currentPage - 1,
                    if (loadedItems.isNotEmpty()) currentPage + 1 else null,
                    Int.MIN_VALUE,
                    Int.MIN_VALUE,
                )
            }

            else -> {
                // Determine the current page number being requested
                val currentPage = params.key() as Int? ?: 1

                // The type is only sent for the "chargespot" platform
                val platformFilter = filter as PlatformFilter?
                val type = if (platformFilter != null) {
                    val flag = if (platformFilter.enabled) 1 else 0
                    if (query == "chargespot") flag else null
                } else {
                    null
                }

                // Make an API call to get the list of items with specified parameters
                val config = RequestContext.current
                val queryParams = HeaderMerger.merge(
                    "platform" to query,
                    "type" to type,
                    "page" to currentPage,
                )
                val fetchResponse = CoroutineLauncher.runIn(
                    IoDispatcher.shared,
                    PaymentApiCall(config, RequestMethod.GET, QueryParams.DEFAULT, queryParams, null, 21)
                ) as ApiResponse

                // The error is checked before data, so a failed response never yields a page.
                val error = fetchResponse.error?.let { ApiException(it) }
                if (error != null) {
                    return PageFailure(error)
                }

                // Convert the fetched items to a list or use an empty list if data is not available
                val itemsList = fetchResponse.data as List<*>?
                val loadedItems = itemsList?.let { TaskUtils.toList(it) } ?: EmptyItems.LIST

                return PagedResult(
                    loadedItems,
                    if (currentPage == 1) null else currentPage - 1,
                    if (loadedItems.isNotEmpty()) currentPage + 1 else null,
                    Int.MIN_VALUE,
                    Int.MIN_VALUE,
                )
            }
        }
    }
}
