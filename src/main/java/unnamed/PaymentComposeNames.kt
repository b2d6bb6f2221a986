package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

// Names the payment screens' composer-style files use.

/** A solid brush of a packed colour (the text field's cursor brush). */
object SolidBrushes {
    @JvmStatic fun of(color: Long): Brush = SolidColor(Color(color.toULong()))
}

/** PaymentTextField's restart lambda: composes it again with the same arguments. */
class PaymentTextFieldRestarter(
    private val label: String,
    private val onValueChange: Function1<*, *>,
    private val modifier: Modifier?,
    private val placeholder: String?,
    private val textStyle: TextStyle?,
    private val placeholderStyle: TextStyle?,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation?,
    private val colors: Brush?,
    private val keyboardActions: KeyboardActions?,
    private val keyboardOptions: KeyboardOptions?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PaymentComposables2.PaymentTextField(
            label, onValueChange, modifier, placeholder, textStyle, placeholderStyle, enabled, singleLine,
            visualTransformation, colors, keyboardActions, keyboardOptions, composer,
            ComposeStateFlowKt.updateChangedFlags(changed or 1), ComposeStateFlowKt.updateChangedFlags(changed1), defaults,
        )
    }
}
