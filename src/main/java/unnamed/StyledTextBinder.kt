/*
 * Binds one text view. The styles from style are applied first, then text is parsed as markdown
 * and rendered into a spannable that becomes the view's content. Parsing feeds ku2 line by line,
 * then runs an inline pass through each block parser. i2 walks the document and the collected
 * spans are rebuilt into a SpannableStringBuilder. Each entry of block.c is called at fixed
 * points: c after parsing, a after the tree walk, d before setText, and b after it.
 */
package unnamed

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections

import kotlin.Unit
import kotlin.jvm.functions.Function1

/** Applies [style] to the view and renders [text] as markdown into it. */
class StyledTextBinder(
    private val block: uh6,
    private val text: String?,
    private val maxLines: Int,
    private val style: t7a,
    private val defaultColor: Long,
) : Function1<yb2, Unit> {

  override fun invoke(view: yb2) {
    view.l()
    // Set styles for the view.
    val color = style.b()
    val paragraphStyle = style.b
    val textStyle = style.a

    view.setTextColor(
      ap0.b0(
        if (color == ap0.b(0.0F, 0.0F, 0.0F, 0.0F, vm1.u)) {
          defaultColor
        } else {
          color
        }
      )
    )
    val fontStyle = textStyle.d
    val fontWeight = textStyle.c
    val fontFamily = textStyle.f
    view.setTextSize(2, z7a.c(textStyle.b))

    val lineHeight = paragraphStyle.c
    // Line height is applied only when the bits under the 0xff00000000 mask equal 0x100000000. Any
    // other value leaves the view's line height unchanged.
    if ((lineHeight and 0xff00000000L) == 4294967296L) {
      vmb.g(
        view,
        TypedValue.applyDimension(2, z7a.c(lineHeight), view.getContext().getResources().getDisplayMetrics()).toInt()
      )
    }

    if (textStyle.m == m4a.d) {
      view.setPaintFlags(16)
    }
    val textAlign = paragraphStyle.a
    // For example, textAlign 6 gives END, 3 centres the text, and 0 or any unlisted value falls
    // back to START.
    val gravity = when (textAlign) {
      2, 6 -> Gravity.END
      3 -> Gravity.CENTER_HORIZONTAL
      else -> Gravity.START
    }
    view.setGravity(gravity)
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 29 && textAlign == 4) {
      uf7.p(view)
    }

    // The family is resolved first because the style and weight steps below build on
    // view.getTypeface(). A missing weight, style or synthesis falls back to zp3.h, 0 and 65535.
    if (fontFamily != null) {
      val context = view.getContext()
      val resolver = ln.p(context)
      val synthesis = textStyle.e
      view.setTypeface(
        resolver.b(fontFamily, fontWeight ?: zp3.h, fontStyle?.a ?: 0, synthesis?.a ?: 65535).a as Typeface
      )
    }
    if (fontStyle != null) {
      view.setTypeface(view.getTypeface(), if (fontStyle.a != 1) Typeface.NORMAL else Typeface.ITALIC)
    }
    if (fontWeight != null) {
      // From API 28, ow.c takes the numeric weight. Older releases only choose BOLD for zp3.j, k
      // or l, and NORMAL for every other weight.
      if (sdk >= 28) {
        view.setTypeface(ow.c(view.getTypeface(), fontWeight.a))
      } else {
        view.setTypeface(
          view.getTypeface(),
          when (fontWeight) {
            zp3.l -> Typeface.BOLD
            zp3.k -> Typeface.BOLD
            zp3.j -> Typeface.BOLD
            else -> Typeface.NORMAL
          }
        )
      }
    }

    view.setWrapMultilineTextWidth(false)
    view.setTextIsSelectable(false)
    view.setOnBlockClickListener(null)
    // Enable link clicks by default.
    view.setLinkClicksEnabled(true)
    view.setBlockLevelAccessibilityEnabled(false)

    val wrapper = block
    val renderers = wrapper.c as List<n5>
    val root = wrapper.a
    val markdown = text
    // A null text stops here after the styling above is applied, so the view keeps its previous
    // text.
    if (markdown == null) {
      sga.p("input must not be null")
      return
    }

    // Feed the parser line by line; "\r\n" counts as a single line break.
    val lineParser = ku2(root.c as ArrayList<*>, root.d as xm8, root.b as ArrayList<*>)
    var lineStart = 0
    // Example "a\r\nb": the '\r' at index 1 feeds "a" and moves lineStart past both characters to
    // 3. No break is found after that, so the loop ends with "b" still pending.
    while (true) {
      var lineEnd = -1
      for (index in lineStart until markdown.length) {
        val ch = markdown[index]
        if (ch == '\n' || ch == '\r') {
          lineEnd = index
          break
        }
      }
      if (lineEnd == -1) {
        break
      }
      lineParser.i(markdown.substring(lineStart, lineEnd))
      lineStart = lineEnd + 1
      if (lineStart < markdown.length && markdown[lineEnd] == '\r' && markdown[lineStart] == '\n') {
        lineStart = lineEnd + 2
      }
    }
    // Feeds the text after the last break, such as "b" above. With "a\n", lineStart equals the
    // length, so no trailing empty line is fed. A text with no break is fed whole.
    if (markdown.length > 0 && (lineStart == 0 || lineStart < markdown.length)) {
      lineParser.i(markdown.substring(lineStart))
    }
    lineParser.f(lineParser.n)
    val inlineParser = ls4(uu3(lineParser.k, lineParser.m, 3.toByte()))
    for (blockParser in lineParser.o) {
      (blockParser as l2).g(inlineParser)
    }
    val document = lineParser.l.b as iu2
    (root.e as ArrayList<f2a>).forEach { _ ->
      e2a().r(document)
    }
    renderers.forEach { it.c() }

    // Render the parsed document into spans.
    val config = wrapper.b
    val spanFactories = config.b as ef4
    val theme = config.c as qh6
    val props = ef4(3.toByte())
    val handler = ya9(9.toByte())
    val tree = i2(theme, props, nn9(), Collections.unmodifiableMap(spanFactories.b), handler)
    tree.r(document)
    renderers.forEach { it.a(tree) }

    val styled = tree.d as nn9
    var result: SpannableStringBuilder = ln9(styled.a)
    for (styledSpan in styled.b as ArrayDeque<kn9>) {
      result.setSpan(styledSpan.a, styledSpan.b, styledSpan.c, styledSpan.d)
    }
    // If rendering produced no text from a non-empty input, the raw markdown is shown unstyled
    // instead.
    if (TextUtils.isEmpty(result) && !TextUtils.isEmpty(markdown)) {
      result = SpannableStringBuilder(markdown)
    }

    renderers.forEach { it.d(view, result) }

    view.setText(result, TextView.BufferType.SPANNABLE)
    renderers.forEach { it.b(view) }

    // Add our own link handling here
    view.setMovementMethod(j0a(LinkMovementMethod.getInstance()))

    view.setMaxLines(maxLines)
  }
}
