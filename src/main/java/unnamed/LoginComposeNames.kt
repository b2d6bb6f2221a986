package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.evdenia.app.R

// Names that LoginComposableLambda's screens (phone entry, debug menu, login failure, user name)
// use. Dp values travel as floats and colours as packed longs, as in ComposeAdapters.kt.

private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

/** The composer's empty slot. */
object RememberSentinel {
    @JvmField val EMPTY: Any = Composer.Empty
}

/** Paddings and spacers under another set of the callers' names. */
object LayoutPrimitives {
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = LayoutUtils.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = Paddings.paddingEach(modifier, start, top, end, bottom)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = Paddings.paddingAll(modifier, all)
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = LayoutUtils.spacer(composer, modifier)
}

/** A Spacer of [height], then a modifier that fills [fraction] of the width (a Column's next item). */
object SpacerChains {
    @JvmStatic fun spacerThenFillWidth(spacerModifier: Modifier, height: Float, composer: Composer, modifier: Modifier, fraction: Float): Modifier {
        LayoutUtils.spacer(composer, Sizes.height(spacerModifier, height))
        return Sizes.fillMaxWidth(modifier, fraction)
    }
}

/** TextStyle as the callers build it ([TextStyleSpec.of]). */
fun TextAppearance(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
    TextStyleSpec.of(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask)

private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)

/** KeyboardOptions with the keyboard type given by its int (the other options at their defaults). */
fun KeyboardSettings(keyboardType: Int, @Suppress("UNUSED_PARAMETER") imeAction: Int, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") unused: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = keyboardTypes.getOrElse(keyboardType) { KeyboardType.Unspecified })

/** KeyboardActions with only the done action (mask bits 1-5 leave the others out). */
fun KeyboardHandlers(onDone: Function1<Any?, Unit>?, @Suppress("UNUSED_PARAMETER") onGo: Any?, @Suppress("UNUSED_PARAMETER") mask: Int): KeyboardActions =
    KeyboardActions(onDone = onDone?.let { done -> { done(this) } })

/** A one-line text field in [style] that shows [placeholder] in [placeholderStyle] while empty. */
object InputFields {
    @JvmStatic fun inputField(
        value: String?, onValueChange: Function1<Any?, Unit>, modifier: Modifier?, placeholder: String?, style: TextStyle,
        placeholderStyle: TextStyle, @Suppress("UNUSED_PARAMETER") p6: Boolean, @Suppress("UNUSED_PARAMETER") p7: Boolean,
        @Suppress("UNUSED_PARAMETER") p8: Any?, @Suppress("UNUSED_PARAMETER") p9: Any?, keyboardActions: KeyboardActions?,
        keyboardOptions: KeyboardOptions?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") changed1: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        BasicTextField(
            value ?: "", { onValueChange(it) }, modifier ?: Modifier, textStyle = style,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = true,
            decorationBox = { field ->
                if (value.isNullOrEmpty() && placeholder != null) Text(placeholder, style = placeholderStyle)
                field()
            },
        )
    }
}

/** The boxed colour the callers build ([Color2]). */
typealias BoxedColor = Color2

/** The box scope ([RowScopeHelper]: align(modifier, alignment)). */
object BoxScopes {
    @JvmField val SCOPE: RowScopeHelper = RowScopeHelper.instance
}

/** Box's measure policy ([BackgroundBox.boxMeasurePolicy]). */
typealias BoxPolicies = BackgroundBox

/** Button colours whose content (and disabled content) is [color] over a clear container. */
object ButtonStyles {
    @JvmStatic fun colors(color: Long): ButtonColors =
        ButtonColors(Color.Transparent, Color(color.toULong()), Color.Transparent, Color(color.toULong()))
}

/**
 * The app's button in the form these callers pass it: colours, then the container colour it takes
 * while disabled; mask bits 2-5 leave brush, shape, colours and that colour at their defaults.
 */
fun Buttons.button(
    modifier: Modifier, content: Function3<RowScope, Composer, Int, Any?>, brush: Brush?, shape: Shape?,
    colors: ButtonColors?, disabledColor: Color2?, enabled: Boolean, unused: Long, onClick: () -> Unit,
    composer: Composer, changed: Int, mask: Int,
) {
    val base = if (isDefault(mask, 4)) null else colors
    val resolved = if (isDefault(mask, 5) || disabledColor == null) base else composer.call {
        (base ?: androidx.compose.material3.ButtonDefaults.buttonColors()).copy(disabledContainerColor = disabledColor.toColor())
    }
    button(modifier, content, if (isDefault(mask, 2)) null else brush, shape, null, resolved, enabled, unused, onClick, composer, changed, (mask and 0x30.inv()) or 0x10 or (if (resolved == null) 0x20 else 0))
}

/** The phone entry's state: the country's calling code and the number typed so far. */
data class PhoneLoginState(
    @JvmField val countryCode: String = "",
    @JvmField val phone: String = "",
    @JvmField val submitted: Boolean = false,
) {
    /** Nothing typed yet: the field keeps its grey border. */
    val inactive: Boolean get() = phone.isEmpty()

    /** Next needs a number and a calling code. */
    val canSubmit: Boolean get() = phone.isNotEmpty() && countryCode.isNotEmpty()
}

/** The phone form: the edits of the number go into [state]. */
class FormStateHolder(@JvmField val state: MutableState<PhoneLoginState>) {
    fun updatePhone(phone: String) {
        state.value = state.value.copy(phone = phone)
    }
}

/** Receives the country picker's result (name, codeCountry, countryCallingCode, symbol). */
typealias NavigationTarget = ActivityResultBase

/** The focus of the screen (its keyboard's done clears it). */
typealias FocusControl = FocusManager

/** Opens the country picker (chargespot://login_pickcountry); its pick goes to [target]. */
class CountryCodeClick(private val target: NavigationTarget, private val activity: Activity?, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        RouteBuilder.of("chargespot://login_pickcountry").navigate(activity, target)
    }
}

/** Next on the phone entry: marks the state submitted (its screen goes on to the code entry). */
class StateToggle(private val state: MutableState<Any?>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        val current = state.value as PhoneLoginState
        state.value = current.copy(submitted = !current.submitted)
    }
}

/** A number edit handed to the form. */
class PhoneInputChange(private val form: FormStateHolder, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(text: Any?) = form.updatePhone(text as String)
}

/** A name edit written to the name's state. */
class NameChange(private val state: MutableState<Any?>, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        state.value = text
    }
}

/** The keyboard's done: clears the focus (and so hides the keyboard). */
class FocusAction(private val focus: FocusControl?, @JvmField val kind: Byte) : (Any?) -> Unit, () -> Unit {
    override fun invoke(scope: Any?) {
        focus?.clearFocus(false)
    }

    /** The installation request's fields: the shop name (0) and the contact person (1) move on, the number (2) is done. */
    override fun invoke() {
        if (kind < 2) focus?.moveFocus(androidx.compose.ui.focus.FocusDirection.Down) else focus?.clearFocus(false)
    }
}

/** Save on the name screen: hands the name (read when clicked) back to the caller and closes. */
class SaveNameAction(private val activity: Activity?, private val state: MutableState<Any?>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (activity == null) return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("name", state.value as String?))
        activity.finish()
    }
}

/** Contact on the login failure page: opens the given link (if any) through the router. */
class ContactAction(private val link: String?, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (link != null) RouteBuilder.of(link).navigate(null, null)
    }
}

/** Which payment environment the debug menu switches the app's payments to. */
class PaymentEnv(@JvmField var production: Boolean)

/** The debug menu's payment switch: flips [env] between production and debug. */
class PaymentEnvToggle(private val env: PaymentEnv, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        env.production = !env.production
    }
}

/** The system clipboard. */
typealias ClipboardHandle = ClipboardManager

/** Copy FCM Token: puts the token's clip on the clipboard. */
class CopyTokenAction(private val clipboard: ClipboardHandle?, private val clip: ClipData?, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (clipboard != null && clip != null) clipboard.setPrimaryClip(clip)
    }
}

/** The debug menu's switches, kept as flags in the app's configuration. */
object DebugActions {
    @JvmField val ENABLE_NETWORK_LOGGING: () -> Unit = { EnvConfig.setFlag("logging", true) }
    @JvmField val RESET_ONBOARDING: () -> Unit = {
        EnvConfig.setFlag("onboarding", false)
        EnvConfig.setFlag("guidePage", false)
        showToast("Reset onboarding/guidePage Success")
    }
    @JvmField val FORCE_UMP_TESTING: () -> Unit = {
        val on = EnvConfig.getBool("ump_force_testing") == true
        EnvConfig.setFlag("ump_force_testing", !on)
        showToast("UMP force testing " + if (on) "Off" else "On")
    }
    @JvmField val ENABLE_FIREBASE_LOGGING: () -> Unit = {
        EnvConfig.setFlag("enable_firebase_logging", true)
        showToast("Success")
    }
}

/** One row of the debug menu: its label, clicked to run [onClick]. */
object DebugItems {
    @JvmStatic fun debugItem(label: String, onClick: Function0<Unit>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call {
        Text(
            label,
            androidx.compose.ui.Modifier.fillMaxWidthClickable(onClick),
            color = Color(0xFF333333), fontSize = 16.sp,
        )
    }
}

private fun Modifier.fillMaxWidthClickable(onClick: () -> Unit): Modifier =
    Clickables.clickable(Sizes.fillMaxWidth(this, 1f), true, null, onClick, 0).then(Paddings.padding(Modifier, 16f, 12f, 16f, 12f, 0))

private fun label(id: Int): Function3<RowScope, Composer, Int, Any?> = { _, composer, _ ->
    composer.call { Text(stringResource(id), color = Color.White, fontSize = 16.sp) }
}

object PhoneNextLabel {
    @JvmField val CONTENT = label(R.string.next)
}

object SaveNameLabel {
    @JvmField val CONTENT = label(R.string.save)
}

/** The login failure page's button: customer support, in the button's blue. */
object FailureButtonLabel {
    @JvmField val CONTENT: Function3<RowScope, Composer, Int, Any?> = { _, composer, _ ->
        composer.call { Text(stringResource(R.string.customer_support), color = Color(0xFF3385FF), fontSize = 16.sp) }
    }
}

/**
 * An item placed under [ref]: the phone entry's title and hint (kinds 9 and 10) start 24 from the
 * left; the other items are centred.
 */
class BelowRefBlock(private val ref: ConstrainedLayoutReference, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            9 -> { top.linkTo(ref.bottom, 24.dp); start.linkTo(parent.start, 24.dp) }
            10 -> { top.linkTo(ref.bottom, 8.dp); start.linkTo(parent.start, 24.dp) }
            8 -> {
                top.linkTo(ref.bottom); bottom.linkTo(parent.bottom); centerHorizontallyTo(parent)
                height = Dimension.fillToConstraints
            }
            else -> { top.linkTo(ref.bottom, 40.dp); centerHorizontallyTo(parent) }
        }
    }
}

/** The same placement under the name screen's and the debug menu's names. */
typealias FollowRefBlock = BelowRefBlock
typealias AnchorRefBlock = BelowRefBlock

/** A top bar placed along the top of the screen. */
private class TopBarBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        centerHorizontallyTo(parent)
        width = Dimension.matchParent
    }
}

object ConstraintBlocks {
    @JvmField val PHONE_TOP_BAR: (ConstrainScope) -> Unit = TopBarBlock()
    @JvmField val FAILURE_TOP_BAR: (ConstrainScope) -> Unit = TopBarBlock()
}

object DebugBlocks {
    @JvmField val TOP_BAR: (ConstrainScope) -> Unit = TopBarBlock()
}

object UsernameBlocks {
    @JvmField val TOP_BAR: (ConstrainScope) -> Unit = TopBarBlock()
}

private val networkDebug: @Composable () -> Unit = { BackTopBar("Network Env") }
private val routerDebug: @Composable () -> Unit = { BackTopBar("Router") }

/** The network settings page of the debug menu: its title. */
object NetworkDebugScreen : ComposableLambda by composableLambdaInstance(0x44656201, false, networkDebug)

/** The router page of the debug menu: its title. */
object RouterDebugScreen : ComposableLambda by composableLambdaInstance(0x44656202, false, routerDebug)

/** A short toast of [text]. */
private fun showToast(text: String) = Toast.makeText(AppContextUtils.current(), text, Toast.LENGTH_SHORT).show()
