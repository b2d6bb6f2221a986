package unnamed

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The QR payment screen's saved states: kind 3 the countdown text ("" when none shows), kind 4
 * whether the user has left the screen since it showed (to pay in another app); kind 8
 * PaymentMethodScreens.ChangePaymentMethodDialog's saved dialog flag (hidden at first).
 */
class StateInitLambda(private val kind: Byte) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        3 -> mutableStateOf("")
        4, 8 -> mutableStateOf(false)
        else -> throw IllegalStateException("no StateInitLambda body for kind $kind")
    }
}

/**
 * The QR payment screen's effect: counts down to the QR's expiry once a second, asks the view
 * model whether the order is paid each time the user comes back to the screen, and closes the
 * screen with RESULT_OK once the server says it is paid.
 */
class PaymentEffect(
    private val mode: String?, private val info: XenditPaymentInfo?, private val activity: Activity?,
    private val countdown: MutableState<Any?>, private val left: MutableState<Any?>, private val viewModel: PaymentViewModel,
    private val lifecycle: Lifecycle, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        scope.launch {
            viewModel.paid.collect { paid ->
                if (paid) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }
        }
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) left.value = true
            if (event == Lifecycle.Event.ON_RESUME && left.value == true) QrActionLambda(mode, viewModel, info, 16).invoke()
        }
        scope.launch {
            lifecycle.addObserver(observer)
            try {
                val expiry = info?.expireTimestamp ?: 0L
                while (true) {
                    val seconds = (expiry - System.currentTimeMillis()) / 1000
                    countdown.value = if (seconds > 0) "%02d:%02d".format(seconds / 60, seconds % 60) else ""
                    if (seconds <= 0) break
                    delay(1000)
                }
                kotlinx.coroutines.awaitCancellation()
            } finally {
                lifecycle.removeObserver(observer)
            }
        }
        return Unit
    }
}

/** showTwoLabels' restart block (kind 3): reruns it with the same labels, forced. */
class ScopeUpdateLambda(private val sectionLabel: String, private val infoLabel: String, private val flags: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PaymentScreens.showTwoLabels(sectionLabel, infoLabel, composer, ComposeStateFlowKt.updateChangedFlags(flags or 1))
}

/** paymentScreen's restart block (kind 17): reruns it with the modifier and model of the last pass. */
class PaymentScreenRestart(
    private val modifier: androidx.compose.ui.Modifier, private val viewModel: PaymentViewModel, private val mask: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PaymentScreens.paymentScreen(modifier, viewModel, composer, ComposeStateFlowKt.updateChangedFlags(mask or 1))
}
