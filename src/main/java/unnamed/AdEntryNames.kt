package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.SpanStyle
import kotlinx.serialization.Serializable

/**
 * The member's reward-ad entries (restful/v1/member/reward-ads/check): how many a period allows,
 * how many were used and how many remain.
 */
@Serializable
data class RewardAdsStatus(
    @JvmField val total: Int = 0,
    @JvmField val used: Int = 0,
    @JvmField val remaining: Int = 0,
)

/** SpanStyle.copy(color) for Java callers (the color packed as a Long). */
object SpanStyles {
    @JvmStatic fun withColor(style: SpanStyle, color: Long): SpanStyle = style.copy(color = Color(color.toULong()))
}

/** The ad entry banner's display event: logged each time the banner becomes visible. */
class AdPreviewTracker : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            AnalyticsTracker.track(ScreenRoute.RewardAds, ActionType.Display, ScreenName.RewardAds, "ad_preview", null, 16)
        }
    }
}

/** a: reports whether the node is visible in its window (attached, with a non-empty part shown) each time that changes. */
object PositionedModifier {
    @JvmStatic fun a(modifier: Modifier, onVisibilityChanged: (Boolean) -> Unit): Modifier = modifier.composed {
        val last = remember { arrayOfNulls<Boolean>(1) }
        Modifier.onGloballyPositioned { coordinates ->
            val visible = coordinates.isAttached && !coordinates.boundsInWindow().isEmpty
            if (last[0] != visible) {
                last[0] = visible
                onVisibilityChanged(visible)
            }
        }
    }
}

/**
 * F: the app's button (as [Buttons.button]) whose content also receives whether the button is
 * enabled, as the button label contents (ActionButtonContent) take it.
 */
object AppButtonsKt {
    @JvmStatic fun F(
        modifier: Modifier, content: Function4<RowScope, Boolean, Composer, Int, Any?>, brush: Brush?, shape: Shape?,
        border: BorderStroke?, colors: ButtonColors?, enabled: Boolean, unused: Long, onClick: () -> Unit,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val isEnabled = mask and (1 shl 6) != 0 || enabled
        Buttons.button(
            modifier, { scope, c, _ -> content.invoke(scope, isEnabled, c, 0) }, brush, shape, border, colors, enabled,
            unused, onClick, composer, changed, mask,
        )
    }
}
