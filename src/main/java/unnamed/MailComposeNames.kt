package unnamed

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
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
import kotlin.jvm.internal.FunctionReferenceImpl

// The own names of MailBindingContent's five screens (the mail binding page, the get-coupons page, the
// frequently used regions, the rental-station error page and the update-email page).

private val Blue = Color(0xFF32C5FF)

/**
 * The constraint blocks placed by the reference [ref] before them: the mail binding page's title 24
 * below the bar (3), its field 24 below the title (4), the consent row 16 below the field (5) and
 * the button 40 below the row (6); the get-coupons page's code field 16 below the bar (20), its
 * redeem button 16 below the field (21), the white panel from 24 below the button to the bottom
 * (22) and the panel's title 24 into it (23).
 */
class SpecLambda(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            3 -> {
                top.linkTo(ref.bottom, 24.dp)
                start.linkTo(parent.start, 24.dp)
            }
            4, 5, 6 -> {
                top.linkTo(ref.bottom, if (kind.toInt() == 4) 24.dp else if (kind.toInt() == 5) 16.dp else 40.dp)
                linkTo(parent.start, parent.end, 24.dp, 24.dp)
                width = Dimension.fillToConstraints
            }
            20, 21 -> {
                top.linkTo(ref.bottom, 16.dp)
                centerHorizontallyTo(parent)
            }
            22 -> {
                top.linkTo(ref.bottom, 24.dp)
                bottom.linkTo(parent.bottom)
                linkTo(parent.start, parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
            23 -> {
                top.linkTo(ref.top, 24.dp)
                centerHorizontallyTo(parent)
            }
            else -> throw IllegalStateException("SpecLambda kind $kind is not written yet")
        }
    }
}

/**
 * The blocks placed by the parent alone: the top bar, pinned to the top, start and end with height
 * 44 ([INSTANCE], as ActionHandler's kind 1 and UiActionFunction's kind 7 are), and the regions'
 * title, 16 into the top start corner ([TITLE]).
 */
class ActionRegistry private constructor(@JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        if (kind.toInt() == 0) {
            top.linkTo(parent.top)
            linkTo(parent.start, parent.end)
            width = Dimension.fillToConstraints
            height = Dimension.value(44.dp)
        } else {
            top.linkTo(parent.top, 16.dp)
            start.linkTo(parent.start, 16.dp)
        }
    }

    companion object {
        @JvmField val INSTANCE = ActionRegistry(0)
        @JvmField val TITLE = ActionRegistry(1)
    }
}

/** The pages' text field (Material 3's TextField) and its colours. */
object FieldTextKt {
    /**
     * TextField(value, onValueChange, modifier) in the callers' form: [isError], the text style, the
     * keyboard options, the placeholder, leading and trailing icons, then the colours; one line.
     */
    @JvmStatic fun BasicTextField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, isError: Boolean, textStyle: TextStyle,
        keyboardOptions: KeyboardOptions?, placeholder: (@Composable () -> Unit)?, leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?, @Suppress("UNUSED_PARAMETER") minLines: Int,
        @Suppress("UNUSED_PARAMETER") maxLines: Int, @Suppress("UNUSED_PARAMETER") interactionSource: Any?,
        colors: TextFieldColors, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.call {
        TextField(
            value, onValueChange, modifier, textStyle = textStyle, placeholder = placeholder, leadingIcon = leadingIcon,
            trailingIcon = trailingIcon, isError = isError, keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            singleLine = true, colors = colors,
        )
    }

    /** TextFieldDefaults.colors(...) with every colour given (packed; unspecified takes the theme's). */
    @JvmStatic fun colors(
        focusedText: Long, unfocusedText: Long, disabledText: Long, errorText: Long,
        focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long, errorContainer: Long,
        cursor: Long, errorCursor: Long, selection: TextSelectionColors?,
        focusedIndicator: Long, unfocusedIndicator: Long, disabledIndicator: Long, errorIndicator: Long,
        focusedLeading: Long, unfocusedLeading: Long, disabledLeading: Long, errorLeading: Long,
        focusedTrailing: Long, unfocusedTrailing: Long, disabledTrailing: Long, errorTrailing: Long,
        focusedLabel: Long, unfocusedLabel: Long, disabledLabel: Long, errorLabel: Long,
        focusedPlaceholder: Long, unfocusedPlaceholder: Long, disabledPlaceholder: Long, errorPlaceholder: Long,
        focusedSupporting: Long, unfocusedSupporting: Long, disabledSupporting: Long, errorSupporting: Long,
        focusedPrefix: Long, unfocusedPrefix: Long, disabledPrefix: Long, errorPrefix: Long,
        focusedSuffix: Long, unfocusedSuffix: Long, disabledSuffix: Long, errorSuffix: Long,
        composer: Composer,
    ): TextFieldColors = composer.call {
        fun c(packed: Long) = Color(packed.toULong())
        TextFieldDefaults.colors(
            c(focusedText), c(unfocusedText), c(disabledText), c(errorText),
            c(focusedContainer), c(unfocusedContainer), c(disabledContainer), c(errorContainer),
            c(cursor), c(errorCursor), selection ?: androidx.compose.foundation.text.selection.LocalTextSelectionColors.current,
            c(focusedIndicator), c(unfocusedIndicator), c(disabledIndicator), c(errorIndicator),
            c(focusedLeading), c(unfocusedLeading), c(disabledLeading), c(errorLeading),
            c(focusedTrailing), c(unfocusedTrailing), c(disabledTrailing), c(errorTrailing),
            c(focusedLabel), c(unfocusedLabel), c(disabledLabel), c(errorLabel),
            c(focusedPlaceholder), c(unfocusedPlaceholder), c(disabledPlaceholder), c(errorPlaceholder),
            c(focusedSupporting), c(unfocusedSupporting), c(disabledSupporting), c(errorSupporting),
            c(focusedPrefix), c(unfocusedPrefix), c(disabledPrefix), c(errorPrefix),
            c(focusedSuffix), c(unfocusedSuffix), c(disabledSuffix), c(errorSuffix),
        )
    }
}

private fun confirmLabel(color: Color): @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.confirm), color = color, fontSize = 18.sp, fontWeight = FontWeight.Bold)
}

/** The mail binding page's field keyboard (an e-mail address, [Colors]) and its button's label ([ConfirmLabel]). */
object FieldDefaults {
    @JvmField val Colors: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
    @JvmField val ConfirmLabel: @Composable RowScope.() -> Unit = confirmLabel(Color.White)
}

/** The update-email page's button label. */
object UpdateEmailLabels {
    @JvmField val CONFIRM: @Composable RowScope.() -> Unit = confirmLabel(Color.White)
}

/** The rental-station error page's outlined button label. */
object ErrorScreenLabels {
    @JvmField val CONFIRM: @Composable RowScope.() -> Unit = confirmLabel(Blue)
}

/** Flips a Boolean state (the consent box). */
class ToggleAction(private val state: MutableState<Boolean>, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}

private val emailPattern = Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}")

/**
 * An address that is not one is told in a toast; otherwise the verification page opens with the
 * address and the marketing-mail answer.
 */
fun verifyMail(context: Context, email: String?, marketingState: String?) {
    if (email != null && !emailPattern.matches(email)) {
        val view = LayoutInflater.from(context).inflate(R.layout.toast, null)
        view.findViewById<TextView>(R.id.custom_toast_text)!!.text = context.getString(R.string.your_email_address_is_incorrect_please_try_again)
        val toast = Toast(context.applicationContext)
        @Suppress("DEPRECATION")
        toast.view = view
        // At the bottom, centred, 100px above the edge.
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    } else {
        RouteBuilder.create("chargespot://verify_mail").withParam("email", email)
            .withParam("emailMarketingState", marketingState).navigate(null, null)
    }
}

/**
 * The confirm buttons of the two mail pages, as SwitchLambda2's kinds 0 and 13 do it: the mail
 * binding page (0: the address state and the consent state, "Accept" else "UnKnown") and the
 * update-email page (13: the answer given to the page, then the address state).
 */
class MailConfirmAction(private val context: Context, private val first: Any?, private val second: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 0) {
            val consent = (second as MutableState<*>).value as Boolean
            verifyMail(context, (first as MutableState<*>).value as String?, if (consent) "Accept" else "UnKnown")
        } else {
            verifyMail(context, (second as MutableState<*>).value as String?, first as String?)
        }
    }
}

/** The get-coupons page's model as its content calls it. */
interface PaymentSource {
    /** The code field's edit. */
    fun inputCouponCode(code: String)

    /** Closes the result (its dialog's button) or goes on from the list. */
    fun perform()

    /** Redeems the code the page holds. */
    fun redeem(state: CouponCodeState)

    /** Opens the coupons from the result's list. */
    fun open(activity: Activity)
}

/** The get-coupons page's state: the code, the redeem button's look, and the result (message and coupons). */
class CouponCodeState(
    @JvmField val code: String = "",
    @JvmField val enabled: Boolean = code.isNotEmpty(),
    @JvmField val buttonColor: Long = (if (enabled) Blue else Color(0xFFD4D4D4)).value.toLong(),
    @JvmField val borderColor: Long = buttonColor,
    @JvmField val showDetails: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val items: List<Any?>? = null,
    @JvmField val selectedIndex: Int? = null,
)

/** The get-coupons page's bar: its title and white back arrow. */
object CouponCodeBar {
    @JvmField val title: @Composable () -> Unit = {
        Text(stringResource(R.string.get_coupons), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
    @JvmField val navigation: @Composable () -> Unit = {
        Image(painterResource(R.mipmap.icon_arrow_back), stringResource(R.string.back), Modifier.size(24.dp), colorFilter = ColorFilter.tint(Color.White))
    }
}

/** The redeem button's label (kind 1), white while a code is typed. */
class ItemLambda(private val state: CouponCodeState, @Suppress("unused") private val kind: Byte) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.call {
        Text(stringResource(R.string.redeem), color = if (state.enabled) Color.White else Color(0xFF999999), fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/** The get-coupons page's actions: redeem the code (11), open the coupons (10). */
class UpdateLambda(private val source: PaymentSource, private val arg: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 11) source.redeem(arg as CouponCodeState) else source.open(arg as Activity)
    }
}

/** A bound reference to PaymentSource::inputCouponCode (kind 4), as the compiled callers build it. */
class MethodReferenceLambda(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @Suppress("unused") private val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Any? {
    override fun invoke(code: String): Any? = (receiver as PaymentSource).inputCouponCode(code)
}

/** The redeemed coupons: the first [count] items, a tap opens them; more items offer the rest. */
object ChipList {
    @JvmStatic fun render(
        modifier: Modifier?, items: List<*>, count: Int, onClick: () -> Unit, onMore: () -> Unit, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.call {
        Column(modifier ?: Modifier) {
            items.take(count).forEach {
                Text(it.toString(), Modifier.clickable(onClick = onClick).padding(vertical = 8.dp), color = Color(0xFF333333), fontSize = 14.sp)
            }
            if (count < items.size) {
                Text(stringResource(R.string.title_see_more), Modifier.clickable(onClick = onMore).padding(vertical = 8.dp), color = Blue, fontSize = 14.sp)
            }
        }
    }
}

/** The get-coupons page's panel title. */
object UsageFeeDetailScreen {
    @JvmStatic fun Content(modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call {
        Text(stringResource(R.string.rental_coupons), modifier, color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/** The navigation bar's insets and their padding. */
object InsetsUtils {
    @JvmStatic fun rememberInsets(composer: Composer): WindowInsets = composer.call { WindowInsets.navigationBars }
    @JvmStatic fun applyInsets(modifier: Modifier, insets: WindowInsets, @Suppress("UNUSED_PARAMETER") bottom: Boolean): Modifier =
        modifier.windowInsetsPadding(insets)
}

/** StringUtils4.PaymentContent's restart block (kind 1): composes the mail binding page again. */
class ComposeUpdateBlock(private val modifier: Modifier, private val changed: Int, @Suppress("unused") private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        StringUtils4.PaymentContent(modifier, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/**
 * The head segment of a kotlinx-io Buffer as StringUtils4.consumeBytes reads it: its array and the
 * unread bounds (taken through UnsafeBufferOperations.readFromHead, reading nothing).
 */
class BufferSegment(@JvmField val data: ByteArray, @JvmField val start: Int, @JvmField val end: Int) {
    fun available(): Int = end - start

    companion object {
        @OptIn(kotlinx.io.UnsafeIoApi::class)
        @JvmStatic fun of(buffer: kotlinx.io.Buffer): BufferSegment {
            var head: BufferSegment? = null
            kotlinx.io.unsafe.UnsafeBufferOperations.readFromHead(buffer) { data: ByteArray, start: Int, end: Int ->
                head = BufferSegment(data, start, end)
                0
            }
            return head!!
        }
    }
}
