package unnamed

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdenia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// The top-up page's host (PaymentScreensKt.PromotionTermsScreen): its launchers' callbacks, its
// effect, its insets and its restart blocks.

/** The system bars' insets the page pads its top bar and button by. */
class SystemInsets(@JvmField val statusBars: WindowInsets, @JvmField val navigationBars: WindowInsets) {
    companion object {
        @JvmStatic fun current(composer: Composer): SystemInsets = composer.call { SystemInsets(WindowInsets.statusBars, WindowInsets.navigationBars) }
    }
}

/** An inset's top and bottom in dp. */
class InsetPaddingValues(private val top: Float, private val bottom: Float) {
    fun top(): Float = top
    fun bottom(): Float = bottom
}

object InsetPadding {
    @JvmStatic fun toPadding(insets: WindowInsets, composer: Composer): InsetPaddingValues = composer.call {
        val padding = insets.asPaddingValues()
        InsetPaddingValues(padding.calculateTopPadding().value, padding.calculateBottomPadding().value)
    }
}

/** A lazy grid item's span, its start and end packed as two ints (x high, y low). */
class SpanMetrics(@JvmField val packedStart: Long, @JvmField val packedEnd: Long)

/** Back from the amount page: the amount typed there (inputAmount) becomes the amount entered. */
class TopUpAmountResult(private val viewModel: TopUpViewModel, private val state: TopUpUiState) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        result.data?.getStringExtra("inputAmount")?.let { viewModel.enterAmount(it) }
    }
}

/**
 * Back from the payment: a paid top-up closes the page with RESULT_OK, "result" and the payment's
 * "info"; a failure shows its message (or "fail to pay").
 */
class TopUpPaidResult(private val activity: Activity?) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        val data = result.data ?: return
        if (data.getBooleanExtra("result", false)) {
            val intent = EnumNames.buildBoolExtraIntent("result", true)
            intent.putExtra("info", data.getStringExtra("info"))
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
            return
        }
        val message = data.getStringExtra("msg") ?: return
        val text = message.ifEmpty { activity?.getString(R.string.fail_to_pay).orEmpty() }
        Toast.makeText(AppContextUtils.current(), text, Toast.LENGTH_SHORT).show()
    }
}

/**
 * The top-up page's effect (kind 0): loads the page, then while it is shown opens each payment asked
 * for (the method's page with the amount and the page's source) through [launcher].
 */
class TopUpEffect(
    private val viewModel: TopUpViewModel, private val lifecycle: Lifecycle, private val source: String?,
    private val launcher: ActivityResultLauncher<Intent>?, private val activity: Activity?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.load()
        scope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.payRoute.collect { (method, amount) ->
                    val route = method.actionUrl ?: return@collect
                    val builder = RouteBuilder.from(route).with("amount", amount).with("source", source)
                    builder.launcher = launcher
                    builder.navigate(activity, null)
                }
            }
        }
        return Unit
    }
}

/** The top-up page's: back from the page its bar opens, it loads again (0); the terms' button closes them (1). */
class TopUpModelCallback(private val viewModel: TopUpViewModel, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(result: Any?) = when (kind.toInt()) {
        0 -> viewModel.load()
        1 -> viewModel.hideTerms()
        else -> throw IllegalStateException("no TopUpModelCallback body for kind $kind")
    }
}

/** The agreement's check box tap (kind 3): hands the opposite of [checked] to [onChange]. */
class CheckboxClickAction(private val onChange: (Any?) -> Any?, private val checked: Boolean, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onChange(!checked)
    }
}

/** PromotionTermsScreen's restart block: reruns it with the modifier, model and state of the last pass. */
class PromotionTermsRestart(
    private val changed: Int, private val modifier: Modifier, private val viewModel: TopUpViewModel, private val state: TopUpUiState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PaymentScreensKt.PromotionTermsScreen(modifier, viewModel, state, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/** AgreementCheckbox's restart block. */
class AgreementCheckboxRestart(private val checked: Boolean, private val onChange: (Any?) -> Any?, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PaymentScreensKt.AgreementCheckbox(checked, onChange, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}
