package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A payment method bound to the wallet as its card shows it (the main version of the other
 * version's WalletBoundPayMethod): its code (payMethod), name, description (detail), the method's
 * own name when there is no description (fallbackDetail), the error to warn about, icon, status and
 * the page that acts on it.
 */
@Serializable
data class WalletActionState(
    @JvmField val payMethod: String? = null,
    @JvmField @SerialName("title") val name: String? = null,
    @JvmField @SerialName("description") val detail: String? = null,
    @JvmField @SerialName("paymentMethodName") val fallbackDetail: String? = null,
    @JvmField @SerialName("errorInfo") val warning: String? = null,
    @JvmField val iconUrl: String? = null,
    @JvmField val status: WalletAction? = null,
    @JvmField val actionUrl: String? = null,
)

/** A bound payment method's status (the other version's WalletBoundPayMethodType), sent as its code. */
@Serializable
enum class WalletAction(val type: Int) {
    @SerialName("0") Unavailable(0),
    @SerialName("1") Available(1),
    @SerialName("2") ApplePay(2),
    @SerialName("3") Bindable(3),
    @SerialName("4") Updatable(4),
    @SerialName("5") Unupdatable(5),
    @SerialName("-1") Unknown(-1),
}

/**
 * The card's `when` over the status, numbered as the compiled switch reads it: 1 the invalid
 * method, 2 and 5 the ones to change, 3 the one to remove, 4 the one to bind, 6 the others (labels
 * invalid, change, remove, binding, others); Unknown takes the default.
 */
object WalletActionMappings {
    @JvmField val `$SwitchMap$unnamed$WalletAction` = IntArray(WalletAction.entries.size).also {
        it[WalletAction.Unavailable.ordinal] = 1
        it[WalletAction.Unupdatable.ordinal] = 2
        it[WalletAction.Available.ordinal] = 3
        it[WalletAction.Bindable.ordinal] = 4
        it[WalletAction.Updatable.ordinal] = 5
        it[WalletAction.ApplePay.ordinal] = 6
    }
}

/** The card's status button (kind 9): hands the click to the card's handler. */
class ComposeContentProvider(
    @JvmField val state: WalletActionState, private val onClick: Function0<*>, @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}

/** The card's instruction row (kind 15): opens the payment instruction page for its method. */
class PaymentMethodAction(private val state: WalletActionState, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        RouteBuilder.build("chargespot://payment_instruction").withString("payMethod", state.payMethod).navigate(null, null)
    }
}

/** The card's restart block (kind 4): reruns it with the caller's flags, forced. */
class PaymentMethodItemBlock(
    @JvmField val kind: Byte, private val changed: Int, private val modifier: Modifier, private val state: WalletActionState,
    private val onClick: Function0<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = PaymentMethodItems.PaymentMethodItem(
        modifier, state, onClick, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1),
    )
}

/** Node steps the card's layouts share: the key hash, RowScope weight and closing up to three groups. */
object ResultUtils2Kt {
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Function2<Any?, Int, Unit>, node: Composer) =
        ujb.w(hash, composer, setter, node)

    @JvmStatic fun weight(weight: Float, modifier: Modifier, fill: Boolean): Modifier = modifier.then(vl5(weight, fill))

    @JvmStatic fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = ujb.y(composer, first, second, third)
}

/** Text (see [Texts.text]). */
object DateFormatterKt {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Texts.text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
    )
}

/** The card screens' saveable flags (dialogs shown, loading): each starts as a false state, whatever the kind. */
class MutableStateFactory(@JvmField val kind: Byte) : () -> androidx.compose.runtime.MutableState<Boolean> {
    override fun invoke() = androidx.compose.runtime.mutableStateOf(false)
}
