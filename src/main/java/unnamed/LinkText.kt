package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * A link inside a text: where [text] occurs in the shown text it is drawn in [color] and
 * [fontWeight], and a tap runs [onClick] (when it is a click action).
 */
class LinkSpan(
    @JvmField val text: String,
    @JvmField val color: Long,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val onClick: Any?,
)

/**
 * The app's text with links (agreement lines: "agree to the terms"), as the compiled callers call
 * it: modifier, text, colour, font size, alignment (its int, 3 is centred) and the [LinkSpan]s;
 * mask bit 0 leaves the modifier and bit 4 or 5 the alignment at their defaults.
 */
object LinkText {
    @JvmStatic fun show(
        modifier: Modifier?, text: String, textColor: Long, fontSize: Long, textAlign: Int, links: List<*>?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        val annotated = buildAnnotatedString {
            append(text)
            links.orEmpty().filterIsInstance<LinkSpan>().forEach { link ->
                val start = text.indexOf(link.text)
                if (start >= 0 && link.text.isNotEmpty()) {
                    val style = TextLinkStyles(SpanStyle(color = color(link.color), fontWeight = link.fontWeight))
                    addLink(
                        LinkAnnotation.Clickable(link.text, style) { (link.onClick as? Function0<*>)?.invoke() },
                        start, start + link.text.length,
                    )
                }
            }
        }
        Text(
            annotated,
            if (mask and 1 != 0 || modifier == null) Modifier else modifier,
            color(textColor),
            fontSize = if (fontSize == 0L) TextUnit.Unspecified else textUnit(fontSize),
            textAlign = when (if (mask and 0x30 != 0) 0 else textAlign) {
                1 -> TextAlign.Left
                2 -> TextAlign.Right
                3 -> TextAlign.Center
                4 -> TextAlign.Justify
                5 -> TextAlign.Start
                6 -> TextAlign.End
                else -> TextAlign.Unspecified
            },
        )
    }
}
