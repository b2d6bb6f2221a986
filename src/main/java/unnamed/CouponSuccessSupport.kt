package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.evdenia.app.R

/** painterResource(id) under the callers' names. */
object PainterResources {
    @JvmStatic fun painterResource(id: Int, composer: Composer): Painter = Painters.resource(id, composer)
    @JvmStatic fun load(id: Int, composer: Composer): Painter = Painters.resource(id, composer)
    @JvmStatic fun painter(id: Int, composer: Composer): Painter = Painters.resource(id, composer)
    @JvmStatic fun K(id: Int, composer: Composer): Painter = Painters.resource(id, composer)
}

/** The app's button (see [Buttons.button]) under another of the callers' names. */
object ActionButtons {
    @JvmStatic fun button(
        modifier: androidx.compose.ui.Modifier, content: Function3<RowScope, Composer, Int, Any?>, brush: androidx.compose.ui.graphics.Brush?,
        shape: androidx.compose.ui.graphics.Shape?, border: androidx.compose.foundation.BorderStroke?,
        colors: androidx.compose.material3.ButtonColors?, enabled: Boolean, unused: Long,
        onClick: () -> Unit, composer: Composer, changed: Int, mask: Int,
    ) = Buttons.button(modifier, content, brush, shape, border, colors, enabled, unused, onClick, composer, changed, mask)

    @JvmStatic fun Button(
        modifier: androidx.compose.ui.Modifier, content: Function3<RowScope, Composer, Int, Any?>, brush: androidx.compose.ui.graphics.Brush?,
        shape: androidx.compose.ui.graphics.Shape?, border: androidx.compose.foundation.BorderStroke?,
        colors: androidx.compose.material3.ButtonColors?, enabled: Boolean, unused: Long,
        onClick: () -> Unit, composer: Composer, changed: Int, mask: Int,
    ) = button(modifier, content, brush, shape, border, colors, enabled, unused, onClick, composer, changed, mask)

    /** The form with the container colour it takes while disabled (see [Buttons.button]). */
    @JvmStatic fun Button(
        modifier: androidx.compose.ui.Modifier, content: Function3<RowScope, Composer, Int, Any?>, brush: androidx.compose.ui.graphics.Brush?,
        shape: androidx.compose.ui.graphics.Shape?, colors: androidx.compose.material3.ButtonColors?, disabledColor: Color2?,
        enabled: Boolean, unused: Long, onClick: () -> Unit, composer: Composer, changed: Int, mask: Int,
    ) = Buttons.button(modifier, content, brush, shape, colors, disabledColor, enabled, unused, onClick, composer, changed, mask)
}

/** A restart lambda's changed flags (updateChangedFlags). */
object RecomposeFlags {
    @JvmStatic fun update(flags: Int): Int = ComposeStateFlowKt.updateChangedFlags(flags)
}

/** The label of the coupon-redeemed dialog's button: "OK" in white. */
object ResultLabels {
    @JvmField val buttonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ok), color = Color.White, fontSize = 18.sp)
    }
}

object HandlerFactoryUtils {
    /**
     * The coupon-redeemed dialog: CouponSuccessLambda draws its card (image, [text], the OK
     * button); the button and a dismiss both call [onClick].
     */
    @JvmStatic fun show(modifier: Modifier, text: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.call {
            Dialog(onDismissRequest = onClick) {
                CouponSuccessLambda(text, modifier, onClick).invoke(currentComposer, 0)
            }
        }

    /** The same dialog for the get-coupons page's result message. */
    @JvmStatic fun ErrorText(modifier: Modifier?, text: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        show(modifier ?: Modifier, text, onClick, composer, changed)
}
