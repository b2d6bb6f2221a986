@file:JvmName("PaymentScreenKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Bit 0 of `defaults` means the caller omitted the modifier. In that case the modifier isn't
 * compared, and EmptyModifier is used instead.
 */
fun PaymentLogoIcon(changed: Int, defaults: Int, composer: UiComposer, modifierArg: UiModifier?) {
    var modifier = modifierArg
    composer.startRestartGroup(694251107)
    val defaultModifier = defaults and 1
    val dirty: Int
    if (defaultModifier != 0) {
        dirty = changed or 6
    } else {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    }
    // With the modifier defaulted and changed = 0, dirty is 6 and (6 and 3) = 2, so the check is
    // false. With an explicit modifier that changed, dirty is 4 and (4 and 3) = 0, so the body
    // runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        if (defaultModifier != 0) {
            modifier = EmptyModifier.instance
        }
        val sized = Sizing.size(modifier!!, 20.710678f, 25.0f)
        // The tint is read from the current palette on every run, so a palette change recolours
        // the logo on the next composition.
        val tint = (composer.consume(ThemeLocals.palette) as AppPalette).tint
        Spacing.spacer(composer, Graphics.drawBehind(sized, LogoPainter(0, tint)))
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> PaymentLogoIcon(ComposeStateFlowKt.updateChangedFlags(changed or 1), defaults, c, modifier) }
    }
}

/** The app's palette as its composables read it; [tint] colours the drawn logos. */
class AppPalette(val tint: Color)

/** The theme values that the app's composables read from the composition. */
object ThemeLocals {
    @JvmField val palette = staticCompositionLocalOf { AppPalette(Color.Black) }
}

/** drawBehind(onDraw) under the callers' name. */
fun Graphics.drawBehind(modifier: Modifier, onDraw: DrawScope.() -> Unit): Modifier = modifier.drawBehind(onDraw)

/**
 * Kind 0 draws the logo, a map pin filling the drawn area: a round head of the full width and a
 * point below it whose sides meet at a right angle (hence the 20.71 x 25 size), in [tint].
 */
class LogoPainter(private val kind: Int, private val tint: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val radius = size.width / 2
        val center = Offset(radius, radius)
        val side = radius * 0.70710677f
        val point = Path().apply {
            moveTo(center.x - side, center.y + side)
            lineTo(center.x, size.height)
            lineTo(center.x + side, center.y + side)
            close()
        }
        drawCircle(tint, radius, center)
        drawPath(point, tint)
    }
}
