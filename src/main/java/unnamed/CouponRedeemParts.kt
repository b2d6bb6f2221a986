package unnamed

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.Continuation

// The get-coupons page's own parts (ComposeUtils.ScreenWithViewModel, chargespot://coupon_redeem):
// its view model, its effects and its content (MailBindingContent's get-coupons branch).

/**
 * The get-coupons page's view model: [state] the typed code and the last redeem's result,
 * [loading] while a code is redeemed (POST /restful/v1/coupons/exchange), [errors] a failed call.
 */
class CouponRedeemViewModel : BaseViewModel(), PaymentSource {
    @JvmField val state = MutableStateFlow(CouponCodeState())
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val errors = MutableStateFlow<ApiError?>(null)

    override fun inputCouponCode(code: String) {
        state.value = CouponCodeState(code)
    }

    /** The result's "see more": every redeemed coupon is listed. */
    override fun perform() {
        state.value = CouponCodeState(state.value.code, showDetails = true, errorMessage = state.value.errorMessage, items = state.value.items)
    }

    /**
     * Redeems the typed code: the coupons it gave (their names; the first three until "see more")
     * or the backend's message are shown under the field.
     */
    override fun redeem(state: CouponCodeState) {
        val code = state.code.trim()
        if (code.isEmpty() || loading.value) return
        loading.value = true
        viewModelScope.launch {
            val result = fetchModel<JsonObject>("/restful/v1/coupons/exchange", mapOf("code" to code))
            loading.value = false
            val error = result.error
            if (error != null) {
                errors.value = error
                this@CouponRedeemViewModel.state.value = CouponCodeState(state.code, showDetails = true, errorMessage = error.message)
                return@launch
            }
            val coupons = result.data?.values?.firstOrNull { it is JsonArray } as JsonArray?
            val items = coupons?.map { (it as? JsonObject)?.get("name")?.jsonPrimitive?.contentOrNull ?: it.toString() }.orEmpty()
            this@CouponRedeemViewModel.state.value =
                CouponCodeState(state.code, showDetails = true, items = items, selectedIndex = if (items.size > 3) 3 else null)
        }
    }

    /** Opens the member's coupons. */
    override fun open(activity: Activity) {
        RouteBuilder.from("chargespot://coupon").navigate(activity, null)
    }
}

/**
 * The get-coupons page's effects while it is started: kind 0 shows the redeem's progress dialog
 * while a code is redeemed, kind 1 shows a failed call's message as a toast.
 */
class ViewModelLaunchEffect(
    private val viewModel: PaymentSource, private val lifecycle: Lifecycle, private val progress: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") visible: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val model = viewModel as? CouponRedeemViewModel ?: return Unit
        scope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (kind.toInt() == 0) {
                    model.loading.collect { progress.value = it }
                } else {
                    model.errors.filterNotNull().collect { error ->
                        model.errors.value = null
                        Toast.makeText(AppContextUtils.current(), error.message.orEmpty(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        return Unit
    }
}

/**
 * The get-coupons page (kind 1): MailBindingContent's get-coupons branch in its ConstraintLayout,
 * over the view model's state; the intent's [code] fills the field once.
 */
class ScreenContent(
    private val viewModel: PaymentSource, @Suppress("UNUSED_PARAMETER") visible: MutableState<Boolean>, private val code: String?,
    @Suppress("UNUSED_PARAMETER") progress: State<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) return composer.skipToGroupEnd()
        composer.call {
            val model = viewModel as CouponRedeemViewModel
            val state by model.state.collectAsState()
            LaunchedEffect(code) { if (!code.isNullOrEmpty()) model.inputCouponCode(code) }
            val activity = LocalContext.current as Activity
            val tracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
            ConstraintLayout(Modifier.fillMaxSize()) {
                MailBindingContent(tracker, this, {}, activity, state, viewModel, 1.toByte()).invoke(currentComposer, 0)
            }
        }
    }
}

/**
 * RedeemCouponActivity's page (chargespot://coupon_redeem): the get-coupons page as
 * ComposeUtils.ScreenWithViewModel draws it (ScreenContentLambda's kind 3; both merged classes are
 * not built yet): its view model, the intent's "code", the two effects, the page (a loading
 * wrapper) and the redeem's progress dialog.
 */
object RedeemCouponScreen : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        val model: CouponRedeemViewModel = viewModel()
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        val activity = LocalContext.current as? Activity
        val progress = remember { mutableStateOf(false) }
        val visible = remember { mutableStateOf(false) }
        val code = remember { activity?.intent?.getStringExtra("code") }
        val progressEffect = remember(model, lifecycle) { ViewModelLaunchEffect(model, lifecycle, progress, visible, null, 0) }
        LaunchedEffect(Unit) { (progressEffect as suspend CoroutineScope.() -> Unit)() }
        val errorEffect = remember(model, lifecycle) { ViewModelLaunchEffect(model, lifecycle, progress, visible, null, 1) }
        LaunchedEffect(Unit) { (errorEffect as suspend CoroutineScope.() -> Unit)() }
        WindowEffects.apply(true, currentComposer, 6)
        Config2.render(null, false, visible.value, ScreenContent(model, visible, code, progress, 1), currentComposer, 0, 3)
        LoadingOverlay.show(Modifier.fillMaxSize(), progress.value, currentComposer, 6)
    }
}
