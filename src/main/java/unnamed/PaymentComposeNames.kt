package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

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

/** Colours packed from ARGB. */
object ColorKt2 {
    @JvmStatic fun color(argb: Long): Long = Color2.fromLong(argb)
}

/** The store half of remember(key) { Color(..) }: the colour boxed, kept in the composer's current slot. */
object ColorAnimation {
    @JvmStatic fun animate(color: Long, composer: Composer): Color2 = Color2(color).also { composer.updateRememberedValue(it) }

    /** animateColorAsState(target, spec, label): the colour as it animates, boxed. */
    @JvmStatic fun animate(
        target: Long, spec: androidx.compose.animation.core.AnimationSpec<Color>, label: String?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ): androidx.compose.runtime.State<Color2> = composer.call {
        val animated = androidx.compose.animation.animateColorAsState(color(target), spec, label ?: "ColorAnimation")
        androidx.compose.runtime.remember(animated) { androidx.compose.runtime.derivedStateOf { Color2(animated.value.value.toLong()) } }
    }
}

/** An optional block's opening: its replace group and the spacer above it; or a spacer, then a full-width modifier. */
object ConditionalGroup {
    @JvmStatic fun startGroupWithSpacer(composer: Composer, key: Int, modifier: Modifier, height: Float, @Suppress("UNUSED_PARAMETER") inner: Composer) {
        composer.startReplaceGroup(key)
        ResultUtils.spacer(composer, modifier.height(height.dp))
    }

    @JvmStatic fun spacedFillWidth(modifier: Modifier, height: Float, composer: Composer, next: Modifier, fraction: Float): Modifier {
        ResultUtils.spacer(composer, modifier.height(height.dp))
        return next.fillMaxWidth(fraction)
    }
}

object CollectionUtils {
    @JvmStatic fun listOf(elements: Array<out Any?>): List<Any?> = elements.asList()
}

/** A click handler that runs [action]. */
class FunctionWrapper(private val action: Function0<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}

/** The content scale the dialogs' resource images are drawn with. */
object IconTints {
    @JvmField val defaultTint: ContentScale = ContentScale.Fit
}

/** Which recharge the dialog confirms; the default one lists the two amounts the other way round. */
enum class RechargeType {
    DefaultRecharge,
}
