/*
 * Fetches payment subscription data on the IO dispatcher and pushes one part of the response into
 * the owner's flows: loadError emits the result's error to errorFlow, and loadPlans emits the plan
 * detail to detailState.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerLoadCoroutine(private val owner: ViewModelHolder) {

    suspend fun loadError() {
        (withContext(
            Dispatchers.IO,
            PaymentSubscriptionApiCall(
                ApiContext.client,
                HttpMethod.GET,
                QueryParams,
            )
        ) as ApiResult).error
            .let { throwable ->
                owner.errorFlow.value.emit(throwable)
            }
    }

    /**
     * When the response data is null, null is still emitted rather than the emit being skipped.
     */
    suspend fun loadPlans() {
        ((withContext(
            Dispatchers.IO,
            PaymentSubscriptionApiCall(
                ApiContext.client, HttpMethod.GET,
                QueryParams,
            )
        ) as ApiResult).data
                as SubscriptionPlans?)
            .let { plans ->
                owner.detailState.value
                    .emit(plans?.detail)
            }
    }
}
