package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The names PaymentComposables (PrimaryButton, LabeledField, DepositScreen) constructs.

/** PrimaryButton's model: the label it shows. */
class ButtonState(@JvmField val text: String?)

/** PrimaryButton's restart (the body of DispatchingFunction2's kind 5). */
class ButtonLambda(
    private val state: ButtonState, private val filled: Boolean, private val onClick: Function0<*>, private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PaymentComposables.PrimaryButton(state, filled, onClick, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/** LabeledField's restart with the arguments of the last pass. */
class LabeledFieldLambda(
    private val text: String, private val label: String, private val onValueChange: Function1<*, *>, private val hint: String,
    private val maxLength: Int, private val required: Boolean, private val onClick: Function0<*>?, private val keyboardType: Int,
    private val imeAction: Int, private val onDone: Function0<*>?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PaymentComposables.LabeledField(
        text, label, onValueChange, hint, maxLength, required, onClick, keyboardType, imeAction, onDone, composer,
        ComposeStateFlowKt.updateChangedFlags(changed or 1), defaults,
    )
}

/** DepositScreen's restart with the modifier and view model of the last pass. */
class DepositScreenLambda(
    private val modifier: Modifier, private val viewModel: DepositViewModel, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PaymentComposables.DepositScreen(modifier, viewModel, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/**
 * The remembered initial values: kind 18 is LabeledField's default click (does nothing); kinds 13 to
 * 17 are DepositScreen's saveable form values (amount, provider name, provider id, the picked
 * provider's amount and commission), empty at first.
 */
class NoArgLambda(@JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = if (kind.toInt() == 18) Unit else mutableStateOf<String?>(null)
}

/** The typed text goes to [onValueChange] unless it is longer than [maxLength] (0: no limit). */
class InputChangeLambda(@Suppress("UNUSED_PARAMETER") kind: Byte, private val maxLength: Int, private val onValueChange: Function1<Any?, *>) :
    (Any?) -> Unit {
    override fun invoke(text: Any?) {
        if (maxLength <= 0 || text.toString().length <= maxLength) onValueChange.invoke(text)
    }
}

/** The keyboard's done action: hides the keyboard, then runs [onDone]. */
class KeyboardDoneLambda(private val keyboard: SoftwareKeyboardController?, private val onDone: Function0<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        keyboard?.hide()
        onDone?.invoke()
    }
}

/** The amount page's result: an accepted result brings back the amount and the provider's name. */
class ResultLambda(private val amount: MutableState<Any?>, private val providerName: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        val data = result.data ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        amount.value = data.getStringExtra("amount")
        providerName.value = data.getStringExtra("providerName")
    }
}

/** DepositScreen's start effect: loads the deposit methods. */
class LaunchEffectLambda(private val viewModel: DepositViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.load()
        return Unit
    }
}

/**
 * DepositScreen's content in its constraint layout: the plain column of the values it is given (the
 * deposit methods of the state, the amount and the provider picked).
 */
class DepositFormContent(
    private val contentTracker: MutableState<Any?>, private val scope: ConstraintLayoutScope, @Suppress("unused") private val onHelpersChanged: Function0<*>,
    private val amount: MutableState<*>, private val providerName: MutableState<*>, @Suppress("unused") private val resultLauncher: ActivityResultLauncher<*>,
    @Suppress("unused") private val activity: Activity?, @Suppress("unused") private val focusManager: FocusManager?, @Suppress("unused") private val providerId: MutableState<*>,
    private val selectedAmount: MutableState<*>, private val commission: MutableState<*>, private val uiState: State<*>,
    @Suppress("unused") private val viewModel: DepositViewModel, private val topInset: Float, @Suppress("unused") private val loginLauncher: ActivityResultLauncher<*>,
    private val depositTransId: String?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) return composer.skipToGroupEnd()
        contentTracker.value = Unit
        scope.reset()
        composer.call {
            Column(Modifier.fillMaxWidth().padding(start = 16.dp, top = topInset.dp + 16.dp, end = 16.dp)) {
                (uiState.value as? List<*>)?.forEach { method -> (method as? PaymentMethod)?.title?.let { Text(it, fontSize = 14.sp) } }
                listOf(providerName.value, amount.value, selectedAmount.value, commission.value, depositTransId)
                    .forEach { value -> if (value != null) Text(value.toString(), fontSize = 14.sp) }
            }
        }
    }
}

/**
 * PurchaseViewModel's lazy sources (the PayPay top-up page's model): kind 9 is the page's state
 * (PayPayTopUpUiState, empty until StatefulSuspendLambda's kind 6 fills it from the balance); kinds
 * 10 and 11 are its two other states, holding nothing at first.
 */
class SourceFactory(@JvmField val kind: Byte) : Function0<kotlinx.coroutines.flow.MutableStateFlow<*>> {
    override fun invoke(): kotlinx.coroutines.flow.MutableStateFlow<*> =
        if (kind.toInt() == 9) kotlinx.coroutines.flow.MutableStateFlow(PayPayTopUpUiState(false, null, "", null, ""))
        else kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
}
