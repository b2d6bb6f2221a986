/*
 * Pieces of the card-entry form: the network and card types, five outlined text fields built on
 * one shared field composable, the callbacks the fields and buttons fire, the constraint blocks,
 * and a Material 3 button wrapper. Typed text flows from each field through TextStateSetter into
 * its MutableState. SubmitAction later reads those states, normalises them and passes one
 * CreditCard to onSubmit. The form's constraint block links to the top bar's and button's
 * references, so those two must be placed for the form to stretch between them.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.evdenia.app.R

/** The card network of the card being entered (the networks CodeRangeRegistry knows). */
enum class FieldKind { Visa, Mastercard, Amex, Jcb, Diners, Discover, UnionPay }

/** The card the card-details form submits; empty fields are null. */
data class CreditCard(
    val number: String?,
    val name: String?,
    val expMonth: String?,
    val expYear: String?,
    val cvcCheck: String?,
    val addressZip: String?,
    val brand: FieldKind?,
)

/** A card field's onValueChange: the typed text goes into its state (kinds 1-5: the five fields). */
class TextStateSetter(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : (Any?) -> Unit {
    /**
     * The text is stored exactly as the field passes it, with no filtering. Digits are only
     * extracted later, when SubmitAction builds the card.
     */
    override fun invoke(text: Any?) {
        state.value = text
    }
}

/** The card number's scan action: opens the card scanner through the screen's launcher. */
class LauncherAction(
    private val launcher: ActivityResultLauncher<Intent>,
    private val context: Context,
    @Suppress("unused") private val kind: Byte,
) : () -> Unit {
    /**
     * setClassName with a context resolves the class inside that context's package. Launching
     * through the screen's launcher sends the scanner's result back to that launcher's callback.
     */
    override fun invoke() {
        launcher.launch(Intent().setClassName(context, "com.minebex.spotapp.cardscanner.activity.CardScannerActivity"))
    }
}

/** The card-details button: hides the keyboard and hands the entered card to [onSubmit]. */
class SubmitAction(
    private val keyboard: SoftwareKeyboardController?,
    private val kind: FieldKind?,
    private val onSubmit: Function1<CreditCard, Any?>,
    private val expiry: MutableState<String>,
    private val number: MutableState<String>,
    private val cvc: MutableState<String>,
    private val holder: MutableState<String>,
    private val postalCode: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The controller may be null, and then hiding is skipped.
        keyboard?.hide()
        // Non-digits are dropped first, so "12/27" becomes "1227": take(2) gives month "12" and
        // drop(2) gives year "27". "12/2027" gives year "2027". A lone "1" gives month "1" and a
        // null year.
        val expiryDigits = expiry.value.filter { it.isDigit() }
        // Before the card is built, the number keeps only its digits, the holder name and postal
        // code are trimmed, and the CVC passes as typed. Any of these that ends up empty becomes
        // null. kind goes through as the brand.
        onSubmit(
            CreditCard(
                number.value.filter { it.isDigit() }.ifEmpty { null },
                holder.value.trim().ifEmpty { null },
                expiryDigits.take(2).ifEmpty { null },
                expiryDigits.drop(2).ifEmpty { null },
                cvc.value.ifEmpty { null },
                postalCode.value.trim().ifEmpty { null },
                kind,
            )
        )
    }
}

/**
 * All five fields share this body. isError shows when valid is false, input stays on a single
 * line, and keyboardType picks the soft keyboard layout.
 */
@Composable
private fun CardField(
    modifier: Modifier, text: String, label: String, enabled: Boolean, valid: Boolean, keyboardType: KeyboardType,
    onValueChange: (String) -> Unit, trailing: (@Composable () -> Unit)? = null,
) = OutlinedTextField(
    text, onValueChange, modifier, enabled = enabled, label = { Text(label) }, trailingIcon = trailing,
    isError = !valid, singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
)

/** The card number field; the card's network beside it, and a scan action when [scan] is on. */
object CardNumberField {
    // Unlike the other four fields, this one is always enabled.
    @JvmStatic fun Content(
        modifier: Modifier, text: String, kind: FieldKind?, scan: Boolean, valid: Boolean, onValueChange: (String) -> Unit,
        onScan: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.call {
        CardField(modifier, text, "Card number", true, valid, KeyboardType.Number, onValueChange) {
            // With scan on, the trailing slot is a text button that fires onScan and shows the
            // network name, or "Scan" when no network is known. With scan off, it shows the
            // network name alone, or nothing when there is none.
            if (scan) TextButton(onScan) { Text(kind?.name ?: "Scan") } else if (kind != null) Text(kind.name)
        }
    }
}

/**
 * Whether the name is editable and whether it shows as an error are both decided by the caller
 * through enabled and valid.
 */
object CardHolderField {
    @JvmStatic fun Content(
        modifier: Modifier, text: String, enabled: Boolean, valid: Boolean, onValueChange: (String) -> Unit,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.call { CardField(modifier, text, "Cardholder name", enabled, valid, KeyboardType.Text, onValueChange) }
}

/**
 * The text is shown as typed, and the MM/YY label is only a hint. SubmitAction later splits the
 * digits into month and year.
 */
object ExpiryDateField {
    @JvmStatic fun Content(
        modifier: Modifier, text: String, enabled: Boolean, valid: Boolean, onValueChange: (String) -> Unit,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.call { CardField(modifier, text, "MM/YY", enabled, valid, KeyboardType.Number, onValueChange) }
}

/**
 * NumberPassword asks the soft keyboard for a numeric layout meant for secret digits.
 */
object SecurityCodeField {
    @JvmStatic fun Content(
        modifier: Modifier, text: String, enabled: Boolean, valid: Boolean, onValueChange: (String) -> Unit,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.call { CardField(modifier, text, "CVC", enabled, valid, KeyboardType.NumberPassword, onValueChange) }
}

/**
 * A text keyboard, so letters can be entered as well as digits.
 */
object PostalCodeField {
    @JvmStatic fun Content(
        modifier: Modifier, text: String, enabled: Boolean, valid: Boolean, onValueChange: (String) -> Unit,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.call { CardField(modifier, text, "Postal code", enabled, valid, KeyboardType.Text, onValueChange) }
}

/** The card-details layout's constraint blocks. */
object ConstraintLambdas {
    /** The top bar: at the top, centred. */
    @JvmField val topBarConstraints: (ConstrainScope) -> Unit = {
        with(it) {
            // Linking both start and end to the parent centres the bar horizontally.
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

/** Kind 3: the form between the top bar [above] and the button [below], filling the height between. */
class RefConstraintLambda(
    private val above: ConstrainedLayoutReference,
    private val below: ConstrainedLayoutReference,
    @Suppress("unused") private val kind: Byte,
) : (ConstrainScope) -> Unit {
    /**
     * The form's top follows the bar's bottom, and its bottom stops 16 dp above the button's top.
     * fillToConstraints makes the height exactly that gap, so the form shrinks instead of
     * overlapping the button.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(above.bottom)
        bottom.linkTo(below.top, 16.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        height = Dimension.fillToConstraints
    }
}

/** Kind 1: the button at the bottom, [bottomPadding] above the screen's edge. */
class ButtonConstraintLambda(private val bottomPadding: Float, @Suppress("unused") private val kind: Byte) : (ConstrainScope) -> Unit {
    /**
     * bottomPadding is taken as dp. For example, 24f puts the button's bottom 24 dp above the
     * parent's bottom.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(parent.bottom, bottomPadding.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

/** Material 3's Button with [disabledColor] as its disabled colour (mask bit 5 leaves the default). */
object ButtonUi {
    @JvmStatic fun Button(
        modifier: Modifier, content: Function3<RowScope, Composer, Int, Any?>, @Suppress("UNUSED_PARAMETER") brush: Brush?,
        shape: Shape?, border: BorderStroke?, disabledColor: Color2?, enabled: Boolean, @Suppress("UNUSED_PARAMETER") unused: Long,
        onClick: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        // A null shape or colour also falls back to the default. For example, mask 40 sets bits 3
        // and 5, so shape and colours are the defaults while the given border is kept.
        Button(
            onClick, modifier, enabled,
            shape = if (isDefault(mask, 3) || shape == null) ButtonDefaults.shape else shape,
            colors = if (isDefault(mask, 5) || disabledColor == null) ButtonDefaults.buttonColors()
            else ButtonDefaults.buttonColors(disabledContainerColor = disabledColor.toColor()),
            border = if (isDefault(mask, 4)) null else border,
        ) { content.invoke(this, currentComposer, 0) }
    }
}

/** The card-details button's label. */
object ButtonContent {
    /**
     * The label is white 16 sp text from the register string, drawn inside the button's row.
     */
    @JvmField val label: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.register), color = Color.White, fontSize = 16.sp)
    }
}

/**
 * Infix and binds tighter than !=, so this tests one bit. For example, mask 40 with index 4 gives
 * 40 and 16 = 0, so false; with index 3 it gives 8, so true.
 */
private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0
