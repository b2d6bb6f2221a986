package unnamed

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.evdenia.app.R

// The parts of MiniAppSheetContent's sheets: the withdrawal page (kind 3), the code scanner's
// overlay (1), the mini app's menu (2), the auto-renewal sheet (4) and the blocks that place them.

/** The bank account a deposit is withdrawn to, as the withdrawal page lists it. */
class WithdrawalInfo(
    @JvmField val bankName: String? = null,
    @JvmField val accountNumber: String? = null,
    @JvmField val accountHolderName: String? = null,
    @JvmField val phoneNumber: String? = null,
)

/** What the withdrawal page shows below the account: the instruction, if any. */
class WithdrawalUiState(@JvmField val instruction: String? = null)

/** What the withdrawal page's host does with the account when the page's button is pressed. */
fun interface WithdrawalController {
    fun submit(info: WithdrawalInfo?)
}

/**
 * Actions over two values: the withdrawal page's button (kind 6) hands the account to the
 * controller; the authorized login's confirm (5) signs in with the picked account; the invite
 * page's share (21) shares the invitation through the system's share sheet.
 */
class PairAction(private val first: Any?, private val second: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            5 -> (((first as MutableState<*>).value as AuthState).selection)?.let { (second as AuthController).confirm(it) }
            21 -> {
                val activity = first as Activity
                val share = (second as InviteInfo?)?.shareContent() ?: return
                val text = listOfNotNull(share.title, share.content, share.url).joinToString("\n")
                val intent = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, text)
                activity.startActivity(android.content.Intent.createChooser(intent, share.title))
            }
            else -> (second as WithdrawalController).submit(first as WithdrawalInfo?)
        }
    }
}

/** The pass plan the auto-renewal sheet shows: its title, description and whether it renews. */
class SubscriptionDetail(
    @JvmField val title: String? = null,
    @JvmField val description: String? = null,
    @JvmField val autoRenewal: Boolean = false,
)

/** Runs the function it is given (kinds 3: back, 4: the renewal toggle). */
class InvokeAction(private val action: Function0<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}

/**
 * Acts on a state: closes the mini app's menu (kind 7: false); ticks the login agreement box (1:
 * flips it); opens the picked account's user agreement (2) or privacy policy (3); shows the invite
 * page's details (4: true).
 */
class StateAction(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            1 -> state.value = state.value != true
            2, 3 -> LinkClick((state.value as AuthState).selection, (kind - 2).toByte()).invoke()
            4 -> state.value = true
            else -> state.value = false
        }
    }
}

/**
 * The mini app menu's items: kind 2 opens the mini app's settings (its config as the activity got
 * it), 3 reopens the mini app; either closes the menu.
 */
class MenuAction(private val activity: Activity, private val menuState: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        menuState.value = false
        if (kind.toInt() == 2) {
            RouteBuilder.route("spotapp://miniappsetting").withString("config", activity.intent?.getStringExtra("config")).navigate(activity, null)
        } else {
            activity.recreate()
        }
    }
}

/** The scanner's torch button (kind 6): flips [flashState] and hands the new value to [torchState]. */
class TorchToggle(private val flashState: MutableState<Any?>, private val torchState: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        val on = flashState.value != true
        flashState.value = on
        torchState.value = on
    }
}

/** A mini app menu item: its icon above its label. */
object MenuItems {
    @Composable
    @JvmStatic
    fun menuItem(modifier: Modifier, icon: Int, label: String) {
        Column(modifier, Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
            Image(painterResource(icon), null, Modifier.size(48.dp))
            Text(label, color = Color(0xFF333333), fontSize = 12.sp)
        }
    }
}

/** A one-line text field with a placeholder while it is empty; the other arguments of its compiled form are unused. */
object TextFields {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textField(
        value: String, onValueChange: Function1<String, Any?>, modifier: Modifier, placeholder: String, textStyle: TextStyle,
        placeholderStyle: TextStyle, a: Boolean, b: Boolean, c: Any?, d: Any?, e: Any?, f: Any?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = composer.call {
        BasicTextField(value, { onValueChange(it) }, modifier, textStyle = textStyle, singleLine = true, decorationBox = { inner ->
            androidx.compose.foundation.layout.Box(contentAlignment = Alignment.Center) {
                if (value.isEmpty()) Text(placeholder, style = placeholderStyle)
                inner()
            }
        })
    }
}

/** A border of 1 dp in [color] (packed as Color packs it). */
object Strokes {
    @JvmStatic fun stroke(color: Long): BorderStroke = BorderStroke(1.dp, Color2(color).toColor())
}

/** The withdrawal page's button label. */
object SubmitLabel {
    @JvmField val content: Function3<RowScope, Composer, Int, Unit> = { _, composer, _ ->
        composer.call { Text(stringResource(R.string.submit), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold) }
    }
}

/** The auto-renewal sheet's bar: the back arrow. */
object RenewalBarContent {
    @JvmField val navigation: (Composer, Int) -> Unit = { composer, _ ->
        composer.call { Image(painterResource(R.mipmap.icon_arrow_back), stringResource(R.string.back), Modifier.size(24.dp)) }
    }
}

/** The mini app menu's close button. */
object MiniAppBarContent {
    @JvmField val closeButton: (Composer, Int) -> Unit = { composer, _ ->
        composer.call { Image(painterResource(R.mipmap.icon_close_white), null, Modifier.size(32.dp)) }
    }
}

/** The auto-renewal sheet's button label (kind 2): turning renewal off, or on while it is off. */
class PlanContent(private val plan: SubscriptionDetail?, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.call {
        val renews = plan?.autoRenewal == true
        Text(
            stringResource(if (renews) R.string.turn_off_auto_renewal else R.string.change_auto_renewal_setting),
            color = if (renews) Color(0xFF3187FF) else Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold,
        )
    }
}

private fun block(body: ConstrainScope.() -> Unit): (ConstrainScope) -> Unit = { it.body() }

/** The sheets' fixed blocks: a title bar along the top, the button box along the bottom, the payment list's header. */
object SheetConstraints {
    @JvmField val title: (ConstrainScope) -> Unit = block {
        top.linkTo(parent.top)
        centerHorizontallyTo(parent)
        width = Dimension.fillToConstraints
    }
    @JvmField val bottomBar: (ConstrainScope) -> Unit = block {
        bottom.linkTo(parent.bottom)
        centerHorizontallyTo(parent)
        width = Dimension.fillToConstraints
    }
    @JvmField val renewalTopBar: (ConstrainScope) -> Unit = title
    @JvmField val paymentHeader: (ConstrainScope) -> Unit = block {
        top.linkTo(parent.top)
        centerHorizontallyTo(parent)
        height = Dimension.value(120.dp)
    }
}

/** The scanner's window: 240 dp square in the middle. */
object ScannerConstraints {
    @JvmField val overlay: (ConstrainScope) -> Unit = block {
        centerTo(parent)
        width = Dimension.value(240.dp)
        height = Dimension.value(240.dp)
    }
}

/** The mini app menu's header: the icon and name at the top. */
object MiniAppConstraints {
    @JvmField val header: (ConstrainScope) -> Unit = block {
        top.linkTo(parent.top, 16.dp)
        start.linkTo(parent.start, 16.dp)
    }
}

/**
 * A block below [ref]: kinds 13 (the renewal text below the bar), 14 (the code field below the
 * bar, 24 dp), 15 (the button below the field, 24 dp), 16 (the footer below the button, down to
 * the bottom) and 25 (the payment list's bar at the top of its header).
 */
class RefConstraint(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            25 -> top.linkTo(ref.top)
            16 -> {
                top.linkTo(ref.bottom, 24.dp)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            }
            13 -> top.linkTo(ref.bottom)
            else -> top.linkTo(ref.bottom, 24.dp)
        }
        centerHorizontallyTo(parent)
        width = Dimension.fillToConstraints
    }
}

/**
 * A block between two references: kind 15 the withdrawal page's content between the title
 * [first] and the button [second]; kind 19 the payment list's divider below its bar [first] at
 * the foot of the header [second].
 */
class RefPairConstraint(@JvmField val first: ConstrainedLayoutReference, @JvmField val second: ConstrainedLayoutReference, @JvmField val kind: Byte) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(first.bottom)
        if (kind.toInt() == 15) {
            bottom.linkTo(second.top)
            height = Dimension.fillToConstraints
        } else {
            bottom.linkTo(second.bottom)
        }
        centerHorizontallyTo(parent)
        width = Dimension.fillToConstraints
    }
}

/**
 * A block kept clear of the sheet's bottom inset [offset] (dp): kind 21 the activation bar along
 * the top, 5 the scanner's close button at the top start, 18 the menu's close button and 20 the
 * renewal button along the bottom, above the inset.
 */
class OffsetConstraint(@JvmField val offset: Float, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            21 -> {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
                width = Dimension.fillToConstraints
            }
            5 -> {
                top.linkTo(parent.top, 16.dp)
                start.linkTo(parent.start, 16.dp)
            }
            else -> {
                bottom.linkTo(parent.bottom, (16f + offset).dp)
                centerHorizontallyTo(parent)
                if (kind.toInt() == 20) width = Dimension.fillToConstraints
            }
        }
    }
}

/** The payment list (kind 17): below its bar [ref] down to the sheet's bottom inset [offset]. */
class OffsetRefConstraint(@JvmField val ref: ConstrainedLayoutReference, @JvmField val offset: Float, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(ref.bottom)
        bottom.linkTo(parent.bottom, offset.dp)
        centerHorizontallyTo(parent)
        height = Dimension.fillToConstraints
    }
}

/** Below the scanner's window [ref]: its hint (kind 14, 24 dp) and the torch button (15, 80 dp). */
class AnchorConstraint(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(ref.bottom, if (kind.toInt() == 14) 24.dp else 80.dp)
        centerHorizontallyTo(parent)
        if (kind.toInt() != 14) {
            width = Dimension.value(56.dp)
            height = Dimension.value(56.dp)
        }
    }
}

/** The mini app menu below [ref]: its divider (kind 28) and its items (29, 16 dp down). */
class LinkConstraint(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        if (kind.toInt() == 28) {
            top.linkTo(ref.bottom, 16.dp)
            centerHorizontallyTo(parent)
            width = Dimension.fillToConstraints
        } else {
            top.linkTo(ref.bottom, 16.dp)
            start.linkTo(parent.start, 16.dp)
        }
    }
}

// The activation code sheet (MiniAppSheetContent kind 0). No caller in the tree builds it; its
// model is what the sheet calls.

/** The activation sheet's state: the typed [code], whether it is being sent ([busy]), the notes under the button ([footer]). */
data class ActivationUiState(@JvmField val code: String = "", @JvmField val busy: Boolean = false, @JvmField val footer: String? = null)

/** The activation sheet's model: takes the typed code and sends it. */
interface ActivationViewModel {
    fun input(code: String)
    fun submit()
}

/** The code field's changes (kind 29) go to the model. */
class ViewModelCallback(private val viewModel: ActivationViewModel, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(code: Any?) = viewModel.input(code as String)
}

/** The activation button (kind 21) sends the code. */
class ViewModelAction(private val viewModel: ActivationViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() = viewModel.submit()
}

/** The activation button's label (kind 4): "confirm", grey while the code is sent. */
class StateContent(private val state: ActivationUiState, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Text(stringResource(R.string.confirm), color = if (state.busy) Color.White else Color(0xFF3478FF), fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/** The activation sheet's bar: its title and the back arrow (the bar's back action closes the sheet). */
object ActivationBarContent {
    @JvmField val title: (Composer, Int) -> Unit = { composer, _ ->
        composer.call { Text(stringResource(R.string.input_activation_code), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold) }
    }
    @JvmField val navigation: (Composer, Int) -> Unit = { composer, _ ->
        composer.call { Image(painterResource(R.mipmap.icon_arrow_left_white), stringResource(R.string.back), Modifier.size(24.dp)) }
    }
}

object ActivationViews {
    /** The notes under the activation button; nothing when there are none. */
    @JvmStatic fun footer(modifier: Modifier, footer: String?, composer: Composer, changed: Int) = composer.call {
        if (footer != null) Text(footer, modifier, color = Color(0xFF999999), fontSize = 12.sp)
    }
}

// The payment list sheet (MiniAppSheetContent's default kind): the payment methods to pick from.

object ItemRows {
    @JvmStatic fun itemRow(modifier: Modifier, item: PaymentMethod, onClick: Function1<*, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        PaymentMethodRows.row(changed, composer, modifier, item, onClick as (Any?) -> Any?, false)
    }
}

/** A payment method's tap (kind 25): it becomes the picked one and the sheet closes. */
class ItemCallback(private val activity: Activity, private val selection: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        selection.value = item
        activity.finish()
    }
}

/** The payment list's close icon (kind 2): closes the sheet with nothing picked. */
class CloseContent(private val activity: Activity, private val selection: MutableState<Any?>, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Image(
            painterResource(R.mipmap.icon_arrow_left_white), stringResource(R.string.back),
            Modifier.size(24.dp).clickable { selection.value = null; activity.finish() },
        )
    }
}

object PaymentBarContent {
    @JvmField val title: (Composer, Int) -> Unit = { composer, _ ->
        composer.call { Text(stringResource(R.string.payment_method), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold) }
    }
}
