@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdenia.app.R
import io.ktor.client.request.parameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlin.coroutines.Continuation

// The unpaid bill's payment page (chargespot://recharge_view, WalletComposables.PaymentScreen):
// the bill named by the paymentId and serviceId extras and the payment methods that can pay it.

/** GET /restful/v1/unpaid-bills/{paymentId}'s reply: the bill and the methods that can pay it. */
@Serializable
data class UnpaidBillResponse(val bill: UnpaidBill? = null, val paymentInfo: List<PaymentMethod2>? = null)

/** What the payment page shows: the bill and its payment methods (none until loaded). */
data class PaymentUiState(@JvmField val bill: UnpaidBill? = null, @JvmField val paymentInfo: List<PaymentMethod2>? = null)

/** The payment page's model: loads the unpaid bill with its payment methods. */
class PaymentScreenState : ViewModel() {
    @JvmField val uiState = MutableStateFlow(PaymentUiState())

    fun load(paymentId: String?, serviceId: String) {
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                try {
                    val builder = RequestBuilder()
                    builder.setUrl(ApiContext.baseUrl + "/restful/v1/unpaid-bills/" + paymentId)
                    builder.method = HttpMethod.GET
                    HeaderMerger.merge(QueryParams, ApiContext.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v) }
                    builder.parameter("serviceId", serviceId)
                    HttpCall(builder, ApiContext.client()).execute().converter().convert<UnpaidBillResponse?>()
                } catch (e: Exception) {
                    null
                }
            } ?: return@launch
            uiState.value = uiState.value.copy(data.bill, data.paymentInfo)
        }
    }
}

/** The payment page's load effect (kind 21): asks the model for the bill once the page shows. */
class se(
    private val paymentId: String?, private val viewModel: PaymentScreenState, private val serviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.load(paymentId, serviceId)
        return Unit
    }
}

/** The payment page's result callback (kind 16): a paid bill closes the page with RESULT_OK and the method's data. */
class f1(private val activity: Activity?, @Suppress("UNUSED_PARAMETER") kind: Byte) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK, result.data)
            activity?.finish()
        }
    }
}

/**
 * The payment page's ConstraintLayout content: the top bar, then the bill (amount and order) and
 * its payment methods; a method's tap opens its page for the bill through [launcher].
 */
class o12(
    private val contentTracker: MutableState<Any?>, private val layoutScope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit,
    private val bottomInset: Float, private val uiState: PaymentUiState?, private val launcher: ActivityResultLauncher<*>?,
    private val activity: Activity?, private val paymentId: String?, private val serviceId: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        contentTracker.value = Unit
        val previousHelpersHashCode = layoutScope.helpersHashCode
        layoutScope.reset()
        with(layoutScope) {
            val (bar, body) = createRefs()
            ScaffoldUi.TopBarScaffold(
                Modifier.constrainAs(bar) { top.linkTo(parent.top) }, stringResource(R.string.payment), Color(0xFF333333).value.toLong(),
                null, null, null, true, false, { activity?.finish() }, null, currentComposer, 0, 568,
            )
            Column(
                Modifier.constrainAs(body) {
                    top.linkTo(bar.bottom)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }.fillMaxWidth().verticalScroll(rememberScrollState()).padding(bottom = bottomInset.dp),
            ) {
                val bill = uiState?.bill
                if (bill != null) {
                    Text((bill.label ?: "") + (bill.amount ?: ""), Modifier.padding(16.dp), color = Color(0xFF333333), fontSize = 24.sp, fontWeight = FontWeight.Bold)
                    bill.orderId?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = Color(0xFF666666), fontSize = 12.sp) }
                }
                Text(stringResource(R.string.payment_method), Modifier.padding(16.dp), color = Color(0xFF333333), fontSize = 16.sp)
                uiState?.paymentInfo?.forEach { method ->
                    WalletComposables.CouponItem(method, {
                        val route = method.route
                        if (route != null) {
                            val builder = RouteBuilder.from(route).with("paymentId", paymentId).with("serviceId", serviceId)
                            builder.launcher = launcher
                            builder.navigate(activity, null)
                        }
                    }, currentComposer, 0)
                }
            }
        }
        if (layoutScope.helpersHashCode != previousHelpersHashCode) SideEffect(onHelpersChanged)
    }
}

/** CouponItem's restart block: reruns it with the same row and click, forced. */
class CouponItemRestart(private val item: PaymentMethod2, private val onClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        WalletComposables.CouponItem(item, onClick, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/** PaymentScreen's restart block: reruns it with the modifier, model and state of the last pass. */
class RechargeScreenRestart(
    private val changed: Int, private val modifier: Modifier, private val viewModel: PaymentScreenState, private val uiState: PaymentUiState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        WalletComposables.PaymentScreen(modifier, viewModel, uiState, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/**
 * The payment page as WalletRechargeActivity shows it: WalletComposables.PaymentScreen, its view
 * model and state resolved there.
 */
object WalletRechargeScreen {
    @JvmField
    val content: Function2<Composer, Int, Unit> = { composer, _ -> WalletComposables.PaymentScreen(Modifier, null, null, composer, 0) }
}
