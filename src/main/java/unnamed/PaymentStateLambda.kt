// SuspendLambda and CoroutineSingletons are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Runs one of two GET requests as a resumable coroutine body and passes the response to the view
 * model, with `mode` choosing which. Mode 0 asks for payment info with the request value as
 * `payMethod` and emits the response's data into the view model's `paymentInfoFlow`. Any other
 * mode asks with the value as `rechargeAmount` and stores the returned list in a copy of the view
 * model's payment state. `invoke` builds a fresh instance through `create` and runs it, while
 * `label` tells `invokeSuspend` which suspension point it is resuming from.
 */
internal class PaymentStateLambda(
    private val requestValue: String,
    private val viewModel: PaymentViewModel,
    completion: Continuation<*>?,
    private val mode: Byte,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * Resume point: 0 before the request, 1 after the request suspended, 2 after the final step;
     * any other value reaches the error branch.
     */
    private var label: Byte = 0

    /**
     * Copies the captured values into a new instance and ignores `value`; the two branches differ
     * only in the mode passed, so every mode other than 0 becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            0.toByte() -> PaymentStateLambda(requestValue, viewModel, completion, 0.toByte())
            else -> PaymentStateLambda(requestValue, viewModel, completion, 1.toByte())
        } as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? = when (mode) {
        // Starts a new instance at label 0 and returns either Unit or COROUTINE_SUSPENDED, which
        // the caller treats as "wait for resume".
        0.toByte() -> (create(p1, p2) as PaymentStateLambda).invokeSuspend(Result.success(Unit))
        else -> (create(p1, p2) as PaymentStateLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = when (mode) {
        0.toByte() -> {
            val coroutine_suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
            val outcome: Any? = when (label) {
                0.toByte() -> {
                    // Rethrows a failure delivered to this continuation instead of starting the
                    // request.
                    result.getOrThrow()
                    val config = ApiContext.DEFAULT
                    val params = MapUtil.build(
                        Pair("scenery", 2),
                        Pair("payMethod", requestValue),
                    )
                    val queryKey = QueryParams.INSTANCE
                    val method = HttpMethod.GET
                    val dispatcher = Dispatchers.Default
                    val location = IoContext.IO
                    val payment_info_api_request = PaymentApiRequest(config, method, queryKey, params, null, 14)
                    // Set before the call so that, if the request suspends, the later resume
                    // enters branch 1 and reads the response from `result`.
                    label = 1
                    val requestResult = Color2.runOnContext(location, payment_info_api_request, this)
                    // A value other than the marker means the request finished without suspending,
                    // so it is used directly as the outcome.
                    if (requestResult == coroutine_suspended) {
                        return coroutine_suspended
                    }
                    requestResult
                }
                1.toByte() -> {
                    // Resumed after the request: the resumed value is the response and flows on to
                    // the processing below.
                    result.getOrThrow()
                }
                2.toByte() -> {
                    result.getOrThrow()
                    // Resumed after the emit suspended, so there is nothing left to do.
                    return Unit
                }
                else -> {
                    // Reached only with an unknown label; it logs and returns null instead of
                    // running the body.
                    Logger2.log("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val payment_info_pager_response = (outcome as ApiResult).value as PaymentInfoResponse?
            val fl = viewModel.paymentInfoFlow.value as CoroutineScope2
            // A null response leads to emitting null rather than skipping the emit.
            val response = if (payment_info_pager_response != null) payment_info_pager_response.data else null
            // Set before emitting so that a suspended emit resumes into the branch that just
            // returns Unit.
            label = 2
            return if (fl.emit(response, this) == coroutine_suspended) coroutine_suspended else Unit
        }
        else -> {
            val coroutine_suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
            val outcome: Any? = when (label) {
                0.toByte() -> {
                    result.getOrThrow()
                    val config2 = ApiContext.DEFAULT
                    // The recharge query carries only this one parameter.
                    val params2 = ArgsHashing.singletonMap("rechargeAmount", requestValue)
                    val queryKey2 = QueryParams.INSTANCE
                    val method2 = HttpMethod.GET
                    val dispatcher2 = Dispatchers.Default
                    val location2 = IoContext.IO
                    val recharge_api_request = PaymentApiRequest(config2, method2, queryKey2, params2, null, 15)
                    label = 1
                    val requestResult = Color2.runOnContext(location2, recharge_api_request, this)
                    if (requestResult == coroutine_suspended) {
                        return coroutine_suspended
                    }
                    requestResult
                }
                1.toByte() -> {
                    result.getOrThrow()
                }
                2.toByte() -> {
                    result.getOrThrow()
                    return Unit
                }
                else -> {
                    Logger2.log("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val recharge_response = (outcome as ApiResult).value as RechargeResponse?
            val mutableState = viewModel.stateFlow()
            val paymentState = viewModel.stateFlow().value as PaymentState
            // If either the response or its data is null, `list` is null and the copied state
            // receives null.
            val dataBo: RechargeResponseDataBo? = recharge_response?.data
            val list: RechargeListBo? = dataBo?.list
            val setterValue = paymentState.copy(list)
            label = 2
            // Writes the copied state back into the same state flow it was read from.
            mutableState.updateState(null, setterValue)
            return if (Unit == coroutine_suspended) coroutine_suspended else Unit
        }
    }
}
