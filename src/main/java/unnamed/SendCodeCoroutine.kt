/*
 * Fetches data for a code with a GET request on the IO dispatcher and pushes the outcome into the
 * PaymentApiRequest model. Mode 0 uses ApiRequestCoroutine and emits the raw value to
 * fetchPromptInfo. Any other mode uses ApiRequestCoroutine2 and folds the SourceHolder2 result
 * into vm.state. In both modes a non-null error goes to apiError instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendCodeCoroutine(
    private val code: String,
    private val vm: PaymentApiRequest,
    private val mode: Byte
) {

    suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }

    suspend fun invokeSuspend() {
        when (mode) {
            0.toByte() -> {
                val req = ApiRequestCoroutine(
                    config = ApiConfig,
                    method = HttpMethod.GET,
                    okHttpProvider = ApiClient,
                    inputParams = mapOf("code" to code)
                )
                // Suspends until the request finishes on Dispatchers.IO, then resumes so the emits
                // below run in the caller's context.
                val response = withContext(Dispatchers.IO, req)
                response.error?.let { vm.apiError.emit(it) }
                    ?: run { vm.fetchPromptInfo.emit(response.value) }
            }
            else -> {
                val req = ApiRequestCoroutine2(
                    config = ApiConfig,
                    method = HttpMethod.GET,
                    okHttpProvider = ApiClient,
                    inputParams = mapOf("code" to code)
                )
                val response = withContext(Dispatchers.IO, req)
                response.error?.let { vm.apiError.emit(it) }
                    ?: run {
                        // A null value leaves hasData false and sets config, list and label to
                        // null.
                        val holder = response.value as SourceHolder2?
                        val hasData = holder?.source?.isNotEmpty() == true ||
                            holder?.list?.isNotEmpty() == true
                        // Prefer the reported total, else the size of the returned list
                        val count = if (holder != null) holder.total ?: holder.list?.size else null
                        // hasData is true when either source or list is non-empty. Label examples:
                        // total 12 with 5 items gives 12, total null with 5 items gives 5.
                        vm.state.value = vm.state.value.copy(
                            hasData = hasData,
                            config = holder?.source,
                            list = holder?.list,
                            label = count
                        )
                    }
            }
        }
    }
}
