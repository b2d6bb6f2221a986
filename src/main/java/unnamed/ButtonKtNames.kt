package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import okhttp3.internal.delimiterOffset
import okhttp3.internal.indexOfControlOrNonAscii
import okhttp3.internal.indexOfFirstNonAsciiWhitespace
import okhttp3.internal.indexOfLastNonAsciiWhitespace
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import okhttp3.internal.toCanonicalHost
import java.util.TimeZone
import java.util.regex.Pattern

// Names that ButtonKt (the order card and the Set-Cookie parser) calls, pointed at the real
// Compose and OkHttp members.

/** A composable singleton (composableLambdaInstance), as ComposableLambda2. */
typealias ComposableLambdaInstance = ComposableLambda2

/** The body of a composable singleton that nothing reads (see [LambdaBody]). */
typealias MergedComposableLambda = LambdaBody

/** The composer's empty slot. */
object ComposerSentinels {
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val empty: Any = Composer.Empty
}

/** The layout node factory (ComposeUiNode.Constructor) under the callers' names. */
object NodeFactories {
    @JvmField val layoutNode: Function0<Any> = NodeKinds.constructor
    @JvmField val LAYOUT_NODE: Function0<Any> = NodeKinds.constructor
    @JvmField val layout: Function0<Any> = NodeKinds.constructor
    @JvmField val create: Function0<Any> = NodeKinds.constructor
    @JvmField val nodeConstructor: Function0<Any> = NodeKinds.constructor
    @JvmField val CONSTRUCTOR: Function0<Any> = NodeKinds.constructor
    @JvmField val constructor: Function0<Any> = NodeKinds.constructor
    @JvmField val DEFAULT: Function0<Any> = NodeKinds.constructor
}

/** The layout node's key-hash step (Updater.set of the composite key hash). */
object UpdaterHelpers {
    @JvmStatic fun <T> updateKeyHash(hash: Int, composer: Composer, setter: Function2<T, Int, Unit>, node: Composer) =
        NodeUpdater.set(composer, hash, setter)
}

/** A string resource read inside its own replace group (the group a `when` branch opens). */
object StringGroups {
    @JvmStatic fun groupString(composer: Composer, key: Int, id: Int, @Suppress("UNUSED_PARAMETER") node: Composer, @Suppress("UNUSED_PARAMETER") isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = Dispatch.stringResource(id, composer)
        composer.endReplaceGroup()
        return text
    }
}

/** The order card's layout steps: the modifier's materialization and its rows' arrangements. */
object ComposeScopeUpdate {
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = Alignment2.materialize(composer, modifier)
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val statusArrangement: Arrangement.Horizontal = Arrangement.End
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
}

/** Row's scope (weight, vertical alignment) under the callers' name. */
object RowWeights {
    @JvmField val INSTANCE: RowScope2 = RowScope2.instance
}

val DefaultValues2.boxAlignment: Alignment get() = Alignment.TopStart
val DefaultValues2.infoAlignment: Alignment.Horizontal get() = Alignment.Start
val FontWeights.titleWeight: androidx.compose.ui.text.font.FontWeight get() = androidx.compose.ui.text.font.FontWeight.Medium
val FontWeights.captionWeight: androidx.compose.ui.text.font.FontWeight get() = androidx.compose.ui.text.font.FontWeight.Normal

fun Color2.Companion.fromArgb(argb: Long): Long = of(argb)

fun Color2.Companion.image(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
    contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int,
) = CoroutineLauncher.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask)

fun ResultUtils.padding(modifier: Modifier, all: Float) = paddingAll(modifier, all)

/** A divider of [thickness] in [color]; mask bit 0 leaves the modifier out. */
fun Dividers.coloredDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) =
    divider(if (mask and 1 != 0 || modifier == null) Modifier else modifier, thickness, color, composer, changed, mask)

fun ButtonText.draw(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, mask: Int,
) = text(
    text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
    overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
)

/** The Set-Cookie parser's string scanning (OkHttp's own helpers). */
object CookieStrings {
    @JvmStatic fun delimiterOffset(s: String, delimiter: Char, start: Int, end: Int) = s.delimiterOffset(delimiter, start, end)
    @JvmStatic fun delimiterOffsetBetween(delimiter: Char, start: Int, end: Int, s: String) = s.delimiterOffset(delimiter, start, end)
    @JvmStatic fun firstNonWhitespace(start: Int, s: String, end: Int) = s.indexOfFirstNonAsciiWhitespace(start, end)
    @JvmStatic fun lastNonWhitespace(start: Int, s: String, end: Int) = s.indexOfLastNonAsciiWhitespace(start, end)
    @JvmStatic fun controlCharIndex(s: String) = s.indexOfControlOrNonAscii()
}

/** Hosts as OkHttp canonicalizes and recognizes them. */
object IpUtil {
    @JvmStatic fun canonicalHost(host: String): String? = host.toCanonicalHost()
    @JvmField val ipAddressRegex = Regex("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)")
}

/** OkHttp's public suffix list. */
object PublicSuffixes {
    @JvmStatic val instance: PublicSuffixDatabase get() = PublicSuffixDatabase.get()
}

fun PublicSuffixDatabase.effectiveTldPlusOne(domain: String): String? = getEffectiveTldPlusOne(domain)

object UtcTimeZone {
    @JvmField val UTC: TimeZone = TimeZone.getTimeZone("GMT")
}

typealias HttpRequestUrl = okhttp3.HttpUrl
typealias ResponseHeaders = okhttp3.Headers

/**
 * A cookie from a Set-Cookie header as ButtonKt's parser reads it (OkHttp's Cookie with its
 * SameSite attribute, which the served OkHttp 4 does not keep), and the date patterns of Expires.
 */
class ParsedCookie(
    @JvmField val name: String,
    @JvmField val value: String,
    @JvmField val expiresAt: Long,
    @JvmField val domain: String,
    @JvmField val path: String,
    @JvmField val secure: Boolean,
    @JvmField val httpOnly: Boolean,
    @JvmField val persistent: Boolean,
    @JvmField val hostOnly: Boolean,
    @JvmField val sameSite: String?,
) {
    companion object {
        @JvmField val YEAR_PATTERN: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
        @JvmField val MONTH_PATTERN: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
        @JvmField val DAY_OF_MONTH_PATTERN: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")
        @JvmField val TIME_PATTERN: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
    }
}

/** An order's status as the order card shows it. */
enum class OrderStatus {
    IN_USE, COMPLETED, OVERTIME_NOT_RETURNED, CANCELED, REFUNDED, REFUNDED_OVERTIME, AWAITING_PAYMENT,
    END_OF_MONTH_REQUEST, OVERTIME, OVERTIME_REFUNDED,
}

/** How often an order of type 1 was used and extended. */
class OrderCounts(@JvmField val usageCount: Int? = null, @JvmField val extensionCount: Int? = null)

/**
 * The order the order card shows: title, order id, status, rental time and places, and, for type
 * 0, the fee with its prefix; for type 1 the usage and extension counts.
 */
class OrderInfo(
    @JvmField val title: String? = null,
    @JvmField val orderId: String? = null,
    @JvmField val orderType: Int? = null,
    @JvmField val status: OrderStatus? = null,
    @JvmField val rentalTime: String? = null,
    @JvmField val rentalLocation: String? = null,
    @JvmField val returnLocation: String? = null,
    @JvmField val feePrefix: String? = null,
    @JvmField val fee: String? = null,
    @JvmField val counts: OrderCounts? = null,
)
