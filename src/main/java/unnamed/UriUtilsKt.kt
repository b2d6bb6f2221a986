/*
 * Helpers for URI-like path strings, text styles and view trees. parseUri scans a string for ':',
 * '/', '?' and '#' to find its parts, then percent-decodes them through one shared byte buffer.
 * getPathSegments and toPathString split and rejoin the resulting path, and fromFilePath builds
 * the same ParsedUri shape without parsing.
 */
package unnamed

import android.view.View
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import androidx.savedstate.SavedStateRegistryOwner
import com.evdenia.app.R
import kotlin.math.max
import kotlin.math.min

  /**
   * Maps null to 1, true to 2 and false to 3.
   */
  fun toTriState(value : Boolean?): Int {
        return when (value) {
            null -> 1
            true -> 2
            else -> 3
        }
    }
/**
 * No parsing or decoding is done. A null path gives the uri "file:" while the path argument stays
 * null, and the authority is passed as null.
 */
fun fromFilePath(path: String?): ParsedUri {
    val separator = PathSeparators.separator
    val uri =
        "file:${
            path ?: ""
        }"
    return ParsedUri(uri, separator, "file", null, path)
}

/**
 * Returns value unchanged and never null; obj and name are ignored.
 */
fun identityInt(obj: ads_mobile_sdk.iz0, name: String?, value: Int): Int? {
    return value
}



 /**
  * Returns a copy in which every unspecified, null or zero attribute is replaced with a default.
  * The locale list, line-height style and platform styles pass through as they are.
  */
 fun resolveParagraphStyle(style: TextStyle, direction: LayoutDirection): TextStyle {
        val color = if (style.spanStyle.textForegroundStyle == TextForegroundStyle.Unspecified) {
            DefaultColorForegroundStyle
        } else {
            style.spanStyle.textForegroundStyle
        }

        val fontSize = if (style.spanStyle.fontSize.isUnspecified) {
            DefaultFontSize
        } else {
            style.spanStyle.fontSize
        }

        val fontWeight = style.spanStyle.fontWeight ?: FontWeight.Normal

        val fontStyle = style.spanStyle.fontStyle
            ?: FontStyle.Normal

        val fontSynthesis = style.spanStyle.fontSynthesis
            ?: FontSynthesis.All

        val fontFamily = style.spanStyle.fontFamily
            ?: FontFamily.Default

        val fontFeatureSettings = style.spanStyle.fontFeatureSettings
            ?: ""

        val letterSpacing = if (style.spanStyle.letterSpacing.isUnspecified) {
            DefaultLetterSpacing
        } else {
            style.spanStyle.letterSpacing
        }

        // A missing or NaN shift falls back to no shift
        val baselineShift = BaselineShift(
            (style.spanStyle.baselineShift?.multiplier ?: 0f).let { if (it.isNaN()) 0f else it }
        )

        val textGeometricTransform = style.spanStyle.textGeometricTransform
            ?: TextGeometricTransform.None

        val localeList = style.spanStyle.localeList

        val background = if (style.spanStyle.background.isUnspecified) {
            DefaultBackgroundColor
        } else {
            style.spanStyle.background
        }

        val textDecoration = style.spanStyle.textDecoration
            ?: TextDecoration.None

        val shadow = style.spanStyle.shadow
            ?: Shadow.None

        val spanPlatformStyle = style.spanStyle.platformStyle

        val drawStyle = style.spanStyle.drawStyle
            ?: Fill

        val resolvedSpanStyle = SpanStyle(
            color,
            fontSize,
            fontWeight,
            fontStyle,
            fontSynthesis,
            fontFamily,
            fontFeatureSettings,
            letterSpacing,
            baselineShift,
            textGeometricTransform,
            localeList,
            background,
            textDecoration,
            shadow,
            spanPlatformStyle,
            drawStyle
        )

        // 0 means unspecified; fall back to start alignment (5)
        val textAlign = if (style.paragraphStyle.textAlign == 0) 5 else style.paragraphStyle.textAlign

        // Content (3) and unspecified (0) directions are resolved against the layout direction
        val textDirection = when (style.paragraphStyle.textDirection) {
            // For example, direction 3 with Rtl becomes 5, and 0 with Ltr becomes 1; any other
            // value is kept.
            3 -> when (direction) {
                LayoutDirection.Ltr -> 4
                LayoutDirection.Rtl -> 5
            }
            0 -> when (direction) {
                LayoutDirection.Ltr -> 1
                LayoutDirection.Rtl -> 2
            }
            else -> style.paragraphStyle.textDirection
        }

        val lineHeight = if (style.paragraphStyle.lineHeight.isUnspecified) {
            DefaultLineHeight
        } else {
            style.paragraphStyle.lineHeight
        }

        val textIndent = style.paragraphStyle.textIndent
            ?: TextIndent.None

        val platformStyle = style.paragraphStyle.platformStyle

        val lineHeightStyle = style.paragraphStyle.lineHeightStyle

        val lineBreak = if (style.paragraphStyle.lineBreak == 0) DefaultLineBreak else style.paragraphStyle.lineBreak

        // A hyphens value of 0 becomes 1, just as a line break of 0 becomes DefaultLineBreak
        // above.
        val hyphens = if (style.paragraphStyle.hyphens == 0) 1 else style.paragraphStyle.hyphens

        val textMotion = style.paragraphStyle.textMotion
            ?: TextMotion.Static

        val resolvedParagraphStyle = ParagraphStyle(
            textAlign,
            textDirection,
            lineHeight,
            textIndent,
            platformStyle,
            lineHeightStyle,
            lineBreak,
            hyphens,
            textMotion
        )

        return TextStyle(resolvedSpanStyle, resolvedParagraphStyle, style.platformStyle)
    }


/**
 * Decodes %XX escapes into bytes in tmp and reads those bytes as UTF-8. Text in which no escape
 * was decoded is returned as the same string. tmp must hold at least length - 2 bytes, because
 * each escape shrinks the output by two. Example: in "a%20b", 'a' is copied, "20" becomes byte 32
 * and 'b' is copied, which gives "a b".
 */
fun String.percentDecode(
    tmp: ByteArray
): String {
    val len = length
    var tmpPos = 0
    var i = 0

    // Keep 2 characters for easier index handling
    while (true) {
        // The final two characters cannot start a full escape, so they are only copied. If nothing
        // has been decoded by this point, the original string is returned.
        if (i >= max(0, len - 2)) {
            if (i == tmpPos) {
                return this
            }
            if (i >= len) {
                return tmp.decodeToString(endIndex = tmpPos)
            }
        } else if (get(i) == '%') {
            val decodedByte = try {
                substring(
                    startIndex = i + 1,
                    endIndex = i + 3
                ).toInt(16)
            } catch (e: NumberFormatException) {
                null
            }

            if (decodedByte != null) {
                tmp[tmpPos++] = decodedByte.toByte()
                i += 3
                continue
            }
        }
        tmp[tmpPos++] = get(i).code.toByte()
        ++i
    }
}

fun parseUri(s: String): ParsedUri {
    val separator = PathSeparators.separator
    val orig = if ("/" != separator) s.replace(separator, "/") else s

    var schemeEnd: Int? = null
    var authorityOffset: Int? = null
    var pathOffset: Int? = null
    var queryOffset: Int? = null
    var fragmentOffset: Int? = null

    var isAbsolute = true
    var i = 0
    // Find the offsets of the parts
    while (i < orig.length) {
        val c = orig[i]

        when {
            // try to parse scheme and authority
            isAbsolute &&
                    c == ':' &&
                    queryOffset == null &&
                    fragmentOffset == null -> {

                // A ':' followed by "//" ends the scheme and starts the authority. i then skips
                // past the slashes so they do not set the path.
                if (i + 2 < s.length &&
                    s[i + 1] == '/' &&
                    s[i + 2] == '/' &&
                    pathOffset == null
                ) {
                    schemeEnd = i
                    authorityOffset = i + 3
                    isAbsolute = false
                    i += 2
                } else if (orig == s) {
                    pathOffset = i + 1
                    schemeEnd = i
                    ++i
                    authorityOffset = i
                }
            }

            // pathOffset
            c == '/' &&
                    pathOffset == null &&
                    queryOffset == null &&
                    fragmentOffset == null -> {

                // The first '/' starts the path. With no authority the path starts at 0, so "x/y"
                // is all path; otherwise it starts at the slash. After this, a ':' no longer ends
                // a scheme.
                pathOffset = if (authorityOffset == null) 0 else i
                isAbsolute = false
            }

            c == '?' &&
                    queryOffset == null &&
                    fragmentOffset == null -> {

                queryOffset = i + 1
            }

            c == '#' &&
                    fragmentOffset == null -> {

                fragmentOffset = i + 1
            }
        }
        ++i
    }

    // Compute the end of each portion
    val fragmentEnd = min(fragmentOffset?.dec() ?: Int.MAX_VALUE, orig.length)
    // Each part ends one before the next marker's offset, or at the string's end: the query stops
    // at '#', and the authority stops at the path or query.
    val queryEnd = min(queryOffset?.dec() ?: Int.MAX_VALUE, fragmentEnd)

    var scheme: String? = null
    var authority: String? = null
    if (authorityOffset != null) {
        scheme = orig.substring(0, schemeEnd!!)
        authority = orig.substring(authorityOffset, min(pathOffset ?: Int.MAX_VALUE, queryEnd))
    }
    val path = pathOffset?.let { orig.substring(it, queryEnd) }
    val query = queryOffset?.let { orig.substring(it, fragmentEnd) }
    val fragment = fragmentOffset?.let { orig.substring(it, orig.length) }

    val capacity = maxOf(
        scheme?.length ?: 0,
        authority?.length ?: 0,
        path?.length ?: 0,
        query?.length ?: 0,
        fragment?.length ?: 0
    )

    // Every part fits, because percentDecode needs at most length - 2 bytes and capacity is the
    // longest part's length.
    val pathDecBuffer = ByteArray(max(0, capacity - 2))

    val decodedScheme = scheme?.percentDecode(pathDecBuffer)
    val decodedAuthority = authority?.percentDecode(pathDecBuffer)
    val decodedPath = path?.percentDecode(pathDecBuffer)
    query?.percentDecode(pathDecBuffer)
    fragment?.percentDecode(pathDecBuffer)

    return ParsedUri(orig, separator, decodedScheme, decodedAuthority, decodedPath)
}



/**
 * Walks up from view through its parents, including disjoint tree parents, and returns the first
 * SavedStateRegistryOwner tag it finds. Returns null once a non-View parent ends the chain without
 * one.
 */
fun findSavedStateRegistryOwner(view: View): SavedStateRegistryOwner? {
    return generateSequence(view) {
        it.getParentOrViewTreeDisjointParent() as? View
    }.firstNotNullOfOrNull { currentView ->
        currentView.getTag(R.id.view_tree_saved_state_registry_owner)
            as? SavedStateRegistryOwner
    }
}



/**
 * Splits the path on '/' and drops empty pieces, so "/a//b/" gives ["a", "b"] and an empty or
 * missing path gives an empty list.
 */
fun getPathSegments(uri: ParsedUri): List<String> {
    val path = uri.path ?: return emptyList()

    return buildList {
        var startPos = -1
        while (startPos < path.length) {
            var endPos = path.indexOf('/', startPos + 1)
            if (endPos == -1) endPos = path.length
            path.substring(startPos + 1, endPos).takeIf {
                it.isNotEmpty()
            }?.let {
                add(it)
            }
            startPos = endPos
        }
    }
}

/**
 * Rejoins the segments with the URI's separator, adding a leading separator only when the path
 * started with it. A path with no segments, such as "/", gives null.
 */
fun toPathString(uri: ParsedUri): String? {
    val separator = uri.separator
    val segments = getPathSegments(uri)

    if (segments.isEmpty()) return null

    // path is non-null here, because a null path yields no segments and returns above.
    val prefix = if (uri.path!!.startsWith(separator)) separator else ""
    return segments.joinToString(
        separator = separator,
        prefix = prefix
    )
}
