package unnamed

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.evdenia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation

// The pass coupon redeem screen's own parts (RedeemScreenUtils.RedeemCodeContent) and the grid
// helper of RedeemScreenUtils.computeAverageLineSize.

/**
 * What the redeem screen shows: the typed [code], whether the redeem button is [enabled] (a code
 * is typed and no redeem runs) and the button's colours (background, label, border; packed as
 * Color packs them).
 */
data class RedeemCodeState(
    @JvmField val code: String = "",
    @JvmField val enabled: Boolean = false,
    @JvmField val buttonColor: Long = CoroutineLauncher.color(0x33FFFFFFL),
    @JvmField val labelColor: Long = CoroutineLauncher.color(0x99FFFFFFL),
    @JvmField val borderColor: Long = CoroutineLauncher.color(0x99FFFFFFL),
)

/**
 * The redeem screen's view model: [state] the typed code, [errors] the last redeem's error and
 * [redeemed] turns true once the code was exchanged for the pass (POST /restful/v1/subscription/exchange).
 */
class RedeemCodeViewModel : ViewModel() {
    @JvmField val state = MutableStateFlow(RedeemCodeState())
    @JvmField val errors = MutableStateFlow<ApiError?>(null)
    @JvmField val redeemed = MutableStateFlow(false)
    private var running = false

    fun inputRedeemCode(code: String) {
        state.value = stateOf(code)
    }

    fun redeem() {
        val code = state.value.code.trim()
        if (code.isEmpty() || running) return
        running = true
        state.value = stateOf(state.value.code)
        viewModelScope.launch {
            errors.value = null
            val result = fetchModel<JsonObject>("/restful/v1/subscription/exchange", mapOf("code" to code))
            running = false
            state.value = stateOf(state.value.code)
            if (result.error == null) redeemed.value = true else errors.value = result.error
        }
    }

    private fun stateOf(code: String): RedeemCodeState =
        if (code.isNotBlank() && !running) RedeemCodeState(code, true, CoroutineLauncher.color(0xFFFFFFFFL), CoroutineLauncher.color(0xFF32C5FFL), CoroutineLauncher.color(0xFFFFFFFFL)) else RedeemCodeState(code)
}

/**
 * The redeem screen's effects while it is started: kind 0 shows each redeem error as a toast,
 * kind 1 opens the pass page once the code was redeemed.
 */
class RedeemCodeEffect(
    private val viewModel: RedeemCodeViewModel, private val lifecycle: Lifecycle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (kind.toInt() == 0) {
                    viewModel.errors.filterNotNull().collect { error ->
                        Toast.makeText(AppContextUtils.current(), error.message.orEmpty(), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    viewModel.redeemed.collect { redeemed ->
                        if (redeemed) {
                            viewModel.redeemed.value = false
                            RouteBuilder.of("chargespot://pass_using").navigate(null, null)
                        }
                    }
                }
            }
        }
        return Unit
    }
}

/** The code field's change: hands the text to the view model. */
class RedeemCodeInput(private val viewModel: RedeemCodeViewModel) : (String) -> Unit {
    override fun invoke(code: String) = viewModel.inputRedeemCode(code)
}

/** The redeem button's click: hides the keyboard and redeems the typed code. */
class RedeemCodeSubmit(private val keyboard: SoftwareKeyboardController?, private val viewModel: RedeemCodeViewModel) : () -> Unit {
    override fun invoke() {
        keyboard?.hide()
        viewModel.redeem()
    }
}

/** The redeem button's label in the state's label colour. */
class RedeemLabelContent(private val state: RedeemCodeState) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.call {
        Text(stringResource(R.string.redeem), color = Color(state.labelColor.toULong()), fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/** The redeem screen's bar: its title and the back arrow, which closes the screen. */
object RedeemHeader {
    @JvmField val title: (Composer, Int) -> Unit = { composer, _ ->
        composer.call { Text(stringResource(R.string.redeem_pass_coupon), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold) }
    }
    @JvmField val back: (Composer, Int) -> Unit = { composer, _ ->
        composer.call {
            val activity = androidx.activity.compose.LocalActivity.current
            Image(
                painterResource(R.mipmap.icon_arrow_back), stringResource(R.string.back),
                Modifier.padding(start = 16.dp).size(24.dp).clickable { activity?.finish() },
            )
        }
    }
}

/** The pass coupon redeem page (chargespot://pass_redeem): RedeemCodeContent with the view model of its host. */
object PassCouponRedeemScreen {
    @JvmField val content: @Composable () -> Unit = { RedeemScreenUtils.RedeemCodeContent(Modifier, null, null, currentComposer, 0) }
}

/** RedeemCodeContent's restart block: calls it again with the same arguments. */
class RedeemCodeRestart(
    private val changed: Int, private val modifier: Modifier, private val viewModel: RedeemCodeViewModel, private val state: RedeemCodeState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        RedeemScreenUtils.RedeemCodeContent(modifier, viewModel, state, composer, changed or 1)
}

/** The saveable text of the redeem screen, empty at first. */
object RedeemTextState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}

/** A grid item's size packed as IntSize packs it (width in the high half, height in the low). */
object GridLineSizes {
    @JvmStatic fun packedSize(item: LazyGridItemInfo): Long = item.size.width.toLong() shl 32 or (item.size.height.toLong() and 0xFFFFFFFFL)
}

/**
 * A nested trace section as RedeemScreenUtils.beginTrace/endTrace open and close it: its [parent]
 * (null for a root), the [rootName] a root opens first, its own [name] and the [thread] that owns it.
 */
class TraceSection(
    @JvmField val parent: TraceSection?, @JvmField val rootName: String, @JvmField val name: String, @JvmField val thread: Thread,
)
