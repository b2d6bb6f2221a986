package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * A link inside a text under the callers' other name: a [TextSegment] whose click is the action
 * they pass (when it is one).
 */
class LinkSpan(text: String, color: Long, fontWeight: FontWeight?, onClick: Any?) :
    TextSegment(text, color, fontWeight, onClick as? Function0<Any?>)

/**
 * The app's text with links (agreement lines: "agree to the terms") under the callers' other name:
 * [HighlightTexts.highlightedText]; mask bit 0 leaves the modifier and bit 4 or 5 the alignment at
 * their defaults.
 */
object LinkText {
    @JvmStatic fun show(
        modifier: Modifier?, text: String, textColor: Long, fontSize: Long, textAlign: Int, links: List<*>?,
        composer: Composer, changed: Int, mask: Int,
    ) = HighlightTexts.highlightedText(
        if (mask and 1 != 0 || modifier == null) Modifier else modifier, text, textColor, fontSize,
        if (mask and 0x30 != 0) 0 else textAlign, links.orEmpty().filterIsInstance<TextSegment>(), composer, changed, mask,
    )
}
