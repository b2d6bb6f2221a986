/*
 * Packs many composable bodies into one two-argument function: invoke switches on the selector
 * byte, casts the three captured values and the two call arguments to the types that body expects,
 * and runs it, with any cast mismatch throwing ClassCastException. Bodies 0 to 3 and 28 take p0 as
 * the composer and p1 as Int flags, pass them to composer.T, and either emit a layout or call
 * composer.W(). Bodies 4 to 26 and the fallback forward the captured values to other functions
 * along with nuc.g0 of a fixed number. Body 27 treats p1 as a selection group and hands it with
 * keys to a captured callback. In every layout body each node begun with g0 is later matched by a
 * p(true) or by a true argument of a trailing ujb.y call, so that pairing must be kept when the
 * layout is edited.
 */
package unnamed

// Composable content bodies merged into one class; the selector picks which body runs.
class ComposeContentLambda2(
    @JvmField val selector: Byte,
    flags: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the selector as its last argument and forwards 0 as flags to the primary constructor,
     * so callers that only have the three captured values and a selector can build an instance.
     */
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, selector: Byte) :
        this(selector, 0, captured1, captured2, captured3)

    // Rebuilds the selected keys when another group is picked, then reports both.
    private fun filterAndInvoke(p0: Any?, p1: Any?): Any? {
        // captured1 must be a two-argument callback, captured2 the group to compare against and
        // captured3 the keys object for it; any other types throw ClassCastException at these
        // casts before anything is reported.
        val callback = captured1 as Function2<Any?, Any?, Any?>
        val previous = captured2 as SelectionGroup
        // A local var, so the replacement below never changes captured3; every call starts again
        // from the captured keys, and two calls with the same new group rebuild the list twice.
        var selectedKeys = captured3 as oo4
        val group = p1 as SelectionGroup
        // Kotlin != calls equals, so a group that is equal to the captured one but a different
        // instance counts as unchanged and keeps the captured keys without scanning its items.
        if (group != previous) {
            val keys = ArrayList<String>()
            // The group's items are cast to Iterable<SelectionItem> and walked in their own order,
            // so the key list keeps that order.
            for (item in group.items as Iterable<SelectionItem>) {
                val key = item.key
                // Items whose key is null are dropped: keys "a", null and "b" give the list [a,
                // b], and a group with no items or only null keys gives an empty list, which still
                // goes through k00.S.
                if (key != null) {
                    keys.add(key)
                }
            }
            // The filtered list passes through k00.S and its result, not the raw ArrayList, is
            // what the callback receives for this call.
            selectedKeys = k00.S(keys)
        }
        // The callback always gets the incoming group, whether or not the keys were rebuilt; p0
        // plays no part in this body.
        callback.invoke(group, selectedKeys)
        // Returns Unit whatever the callback returns, so its result is discarded.
        return Unit
    }

    /**
     * Body for selector 28: builds a sheet from the holder's sheetState and the captured content,
     * wrapping the content in SheetContentLambda with selector 0 and passing captured3 straight
     * through to efe.d.
     */
    private fun renderContent(p0: Any?, p1: Any?): Any? {
        val holder = captured1 as SheetHolder
        val content = captured2 as Function2<Any?, Any?, Any?>
        val extra = captured3 as cx6
        val composer = p0 as xw3
        val changed = p1 as Int
        // composer.T receives changed and 1 plus whether changed and 3 differs from 2; for example
        // changed = 3 gives (1, true) and changed = 2 gives (0, false). When it returns false
        // nothing is emitted and only composer.W() runs; the same check guards selectors 0 to 3.
        if (composer.T(changed and 1, (changed and 3) != 2)) {
            val sheetModifier = jk9.d(jk9.t(ar6.b, 0.0f, 640.0f, 1), 1.0f)
            val sheetState = holder.sheetState
            // The wrapper is rebuilt only when composer.f(content) is true or composer.Q()
            // returned the qr1.a marker; otherwise the object returned by Q() is reused, so its
            // identity stays the same across passes while content is unchanged. A newly built
            // wrapper is passed to composer.m0.
            val contentChanged = composer.f(content)
            var wrapped = composer.Q()
            if (contentChanged || wrapped === qr1.a) {
                wrapped = SheetContentLambda(content, 0.toByte())
                composer.m0(wrapped)
            }
            // The sheet modifier, the holder's state, the wrapper, captured3, the composer and the
            // constant 6 go to efe.d in that order.
            efe.d(sheetModifier, sheetState, wrapped as Function2<Any?, Any?, Any?>, extra, composer, 6)
        } else {
            composer.W()
        }
        return Unit
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Both values are read before the switch on every call, even for selectors whose bodies
        // never use them.
        val nodeFactory = cl5.S
        val emptyMarker = qr1.a
        // selector is a Byte, so 0 to 28 each pick a listed body and every other value, negative
        // ones included, falls through to the else body.
        return when (selector.toInt()) {
            // Notification prompt card with "turn off" and "allow" buttons.
            0 -> {
                // captured1 is the full message, captured2 the part of it to style differently,
                // and captured3 the single callback behind both buttons of this card.
                val message = captured1 as String
                val highlight = captured2 as String
                val onAction = captured3 as Function1<Any?, Any?>
                val composer = p0 as xw3
                val changed = p1 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val base = ar6.b
                    val cardModifier = boc.n(jk9.d(base, 1.0f), ap0.d(4294967295L), tx8.a(12.0f))
                    val horizontal = q39.n
                    val columnPolicy = zm1.a(ewa.m, horizontal, composer, 48)
                    // The key hash is taken from composer.U before the node begins and applied
                    // afterwards through the si3.h setter.
                    val keyHash = java.lang.Long.hashCode(composer.U)
                    val locals = composer.l()
                    val columnModifier = ewa.v0(composer, cardModifier)
                    // Starts the column node: when composer.T is true a node is created from
                    // nodeFactory, otherwise composer.p0() runs. The l7a.f calls after it then
                    // apply policy, locals and key hash, then l7a.e, then the materialized
                    // modifier, and later nodes in this class repeat the same order with ujb.w
                    // taking the place of the key-hash step and l7a.e.
                    composer.g0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    // The four si3 setters are kept in locals here so the row and both button
                    // boxes below reuse the same values.
                    val setPolicy = si3.g
                    l7a.f(composer, columnPolicy, setPolicy)
                    val setLocals = si3.f
                    l7a.f(composer, locals, setLocals)
                    val setKeyHash = si3.h
                    l7a.f(composer, keyHash, setKeyHash)
                    l7a.e(composer)
                    val setModifier = si3.e
                    l7a.f(composer, columnModifier, setModifier)
                    // Gaps above and below the cover image come from pg2.g with heights from
                    // jk9.f, 24.0f and then 20.0f.
                    pg2.g(composer, jk9.f(base, 24.0f))
                    nuc.d(jk9.o(base, 179.0f, 120.0f), null, com.evdenia.app.R.mipmap.map_enable_location_cover,
                            null, composer, 6, 10)
                    pg2.g(composer, jk9.f(base, 20.0f))
                    val textModifier = pg2.X(base, 16.0f, 0.0f, 16.0f, 0.0f, 10)
                    // Uses or rather than ||, so composer.f runs for both message and highlight on
                    // every pass; the styled text is rebuilt when either reports true or Q()
                    // returned the marker, and the cached yu is reused otherwise.
                    val inputsChanged = composer.f(message) or composer.f(highlight)
                    var annotated = composer.Q()
                    if (inputsChanged || annotated === emptyMarker) {
                        // Styles the part of the message that matches the highlight text.
                        val builder = StringBuilder(16)
                        val ranges = ArrayList<vu>()
                        builder.append(message)
                        // The span's color, size and weight are built afresh inside this block, so
                        // they only take effect on a pass that rebuilds the text.
                        val spanColor = ap0.d(4281545523L)
                        val spanWeight = zp3.f
                        val spanSize = a8a.e(16)
                        val spanStyle = in9(spanColor, spanSize, spanWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                65528)
                        // Start and end come from the first occurrence of highlight: message
                        // "Allow alerts now" with highlight "alerts" gives start 6 and end 6 + 6 =
                        // 12, styling exactly "alerts". Only one range is ever added, so any later
                        // occurrence stays plain.
                        val start = message.indexOf(highlight)
                        val matchIndex = message.indexOf(highlight)
                        val end = highlight.length + matchIndex
                        ranges.add(vu(spanStyle, start, end, 8))
                        val text = builder.toString()
                        val size = ranges.size
                        val spans = ArrayList<Any?>(size)
                        val count = ranges.size
                        // Each range is turned into a span with the builder's length as argument;
                        // with the single range added above this loop runs once.
                        for (i in 0 until count) {
                            spans.add(ranges[i].a(builder.length))
                        }
                        // The finished text and its span list form the yu object that is passed to
                        // composer.m0 and then cast back from annotated below.
                        annotated = yu(text, spans)
                        composer.m0(annotated)
                    }
                    val annotatedText = annotated as yu
                    val fontSize = a8a.e(16)
                    val fontWeight = zp3.c
                    // The styled text is drawn with textModifier, which adds 16.0f on the start
                    // and end sides through pg2.X.
                    w6a.c(annotatedText, textModifier, ap0.d(4281545523L), fontSize, fontWeight, 0L, f3a(3), 0L, 0, false, 0, 0, null, null,
                            null, composer, 1597872, 0, 523176)
                    // zn7.e receives the base modifier, 20.0f, the composer and 1.0f, and its
                    // result is then given a height of 64.0f for the button bar.
                    val buttonBarModifier = jk9.f(zn7.e(base, 20.0f, composer, base, 1.0f), 64.0f)
                    val gradientColors = arrayOfNulls<mm1>(2)
                    val startColor = ap0.d(4281517567L)
                    gradientColors[0] = mm1(startColor)
                    val endColor = ap0.d(4285915888L)
                    gradientColors[1] = mm1(endColor)
                    // Both gradient ends are wrapped in mm1 and collected by dm1.h in start-to-end
                    // order; selectors 1 and 2 build their button bars from the same two colors.
                    val colorList = dm1.h(*gradientColors)
                    // tx8.b gets zero for the first two values and 12.0f for the last two, unlike
                    // the card above, which passes a single 12.0f to tx8.a.
                    val rowModifier = boc.m(buttonBarModifier, qu5(colorList, 2139095040L, 9187343239835811840L),
                            tx8.b(0.0f, 0.0f, 12.0f, 12.0f), 4)
                    // The row's policy comes from iy8.a with ewa.k and q39.k, while the column
                    // above used zm1.a with ewa.m and q39.n.
                    val rowPolicy = iy8.a(ewa.k, q39.k, composer, 0)
                    val rowKeyHash = java.lang.Long.hashCode(composer.U)
                    val rowLocals = composer.l()
                    val rowMaterialized = ewa.v0(composer, rowModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, rowPolicy, setPolicy)
                    l7a.f(composer, rowLocals, setLocals)
                    ujb.w(rowKeyHash, composer, setKeyHash, composer)
                    l7a.f(composer, rowMaterialized, setModifier)
                    val fillModifier = jk9.c
                    if (!(1.0f > 0.0)) {
                        cs4.a("invalid weight; must be greater than zero")
                    }
                    val leftWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
                    // Each button gets weight 1.0f wrapped in vl5 with true and attached to jk9.c,
                    // so the left and right button modifiers are built the same way.
                    val leftModifier = fillModifier.g(vl5(leftWeight, true))
                    val leftChanged = composer.f(onAction)
                    var leftClick = composer.Q()
                    // The left button wraps onAction in ActionLambda with selector 5 and the right
                    // one in ActionLambda with selector 6; each is rebuilt only when
                    // composer.f(onAction) is true or its Q() value is the marker, otherwise the
                    // earlier object is reused.
                    if (leftChanged || leftClick === emptyMarker) {
                        leftClick = ActionLambda(onAction, 5.toByte())
                        composer.m0(leftClick)
                    }
                    // ln.k receives the weighted modifier, false, null, the click object cast to
                    // Function0 and 15; a cast failure here would come from a wrong type returned
                    // by Q().
                    val leftClickable = ln.k(leftModifier, false, null, leftClick as Function0<Any?>, 15)
                    val leftPolicy = op0.c(q39.b, false)
                    val leftKeyHash = java.lang.Long.hashCode(composer.U)
                    val leftLocals = composer.l()
                    val leftMaterialized = ewa.v0(composer, leftClickable)
                    composer.g0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, leftPolicy, setPolicy)
                    l7a.f(composer, leftLocals, setLocals)
                    ujb.w(leftKeyHash, composer, setKeyHash, composer)
                    l7a.f(composer, leftMaterialized, setModifier)
                    val center = q39.f
                    // The label is placed with q39.f through tp0.a.a, and the same alignment value
                    // becomes the right box's policy below.
                    val leftTextModifier = tp0.a.a(base, center)
                    // Both button labels are read from string resources through f00.Q, so their
                    // text depends on the composer's resources at this pass.
                    val turnOffText = f00.Q(com.evdenia.app.R.string.turn_off_notifications, composer)
                    val buttonFontSize = a8a.e(18)
                    val buttonWeight = zp3.f
                    w6a.b(turnOffText, leftTextModifier, ap0.d(4294967295L), buttonFontSize, buttonWeight, null, 0L, null, f3a(3), 0L, 0, false, 0, 0,
                            null, null, composer, 1597824, 0, 261032)
                    // Matches the g0 of the left button box; the row and the column begun earlier
                    // remain open.
                    composer.p(true)
                    val fillElement = jk9.b
                    val weightOne = 1.0f
                    // k00.k sits between the two button boxes, built from jk9.b given a width of
                    // 1.0f through jk9.r and filled with white on the f00.j shape.
                    k00.k(boc.n(jk9.r(fillElement, 1.0f), ap0.d(4294967295L), f00.j), 0.0f, 0L, composer, 6, 6)
                    if (!(1.0f > 0.0)) {
                        cs4.a("invalid weight; must be greater than zero")
                    }
                    // Kept identical to the left weight so that both halves of the row are
                    // configured the same way.
                    val rightWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weightOne
                    val rightModifier = fillModifier.g(vl5(rightWeight, true))
                    val rightChanged = composer.f(onAction)
                    var rightClick = composer.Q()
                    if (rightChanged || rightClick === emptyMarker) {
                        rightClick = ActionLambda(onAction, 6.toByte())
                        composer.m0(rightClick)
                    }
                    val rightClickable = ln.k(rightModifier, false, null, rightClick as Function0<Any?>, 15)
                    val rightPolicy = op0.c(center, false)
                    val rightKeyHash = java.lang.Long.hashCode(composer.U)
                    val rightLocals = composer.l()
                    val rightMaterialized = ewa.v0(composer, rightClickable)
                    composer.g0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, rightPolicy, setPolicy)
                    l7a.f(composer, rightLocals, setLocals)
                    ujb.w(rightKeyHash, composer, setKeyHash, composer)
                    l7a.f(composer, rightMaterialized, setModifier)
                    val allowText = f00.Q(com.evdenia.app.R.string.allow, composer)
                    val allowFontSize = a8a.e(18)
                    // The right label has no modifier, while the left one is aligned through
                    // tp0.a.
                    w6a.b(allowText, null, ap0.d(4294967295L), allowFontSize, buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 1597824, 0, 262058)
                    // At this point three nodes begun with g0 are still unmatched, the right
                    // button box, the row and the column, which lines up with the three true
                    // arguments passed here.
                    ujb.y(composer, true, true, true)
                } else {
                    composer.W()
                }
                Unit
            }
            // Coupon dialog with an optional message and "cancel" / "OK" buttons.
            1 -> {
                // Unlike selector 0, the message here is nullable; a null message leaves the text
                // out while the image and buttons are still emitted.
                val message = captured1 as String?
                val onCancel = captured2 as Function0<Any?>
                val onConfirm = captured3 as Function0<Any?>
                val composer = p0 as xw3
                val changed = p1 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val base = ar6.b
                    val clipped = byc.i(jk9.r(base, 304.0f), tx8.a(12.0f))
                    val white = ap0.d(4294967295L)
                    // The f00.j shape is reused for the k00.k call between the two buttons further
                    // down.
                    val shape = f00.j
                    val cardModifier = boc.n(clipped, white, shape)
                    val topStart = q39.b
                    // This body nests a column inside an outer box, so five nodes are begun here
                    // against four in selector 0.
                    val boxPolicy = op0.c(topStart, false)
                    val keyHash = java.lang.Long.hashCode(composer.U)
                    val locals = composer.l()
                    val boxModifier = ewa.v0(composer, cardModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setPolicy = si3.g
                    l7a.f(composer, boxPolicy, setPolicy)
                    val setLocals = si3.f
                    l7a.f(composer, locals, setLocals)
                    val setKeyHash = si3.h
                    l7a.f(composer, keyHash, setKeyHash)
                    l7a.e(composer)
                    val setModifier = si3.e
                    l7a.f(composer, boxModifier, setModifier)
                    val fullWidth = jk9.d(base, 1.0f)
                    val horizontal = q39.n
                    val columnPolicy = zm1.a(ewa.m, horizontal, composer, 48)
                    val columnKeyHash = java.lang.Long.hashCode(composer.U)
                    val columnLocals = composer.l()
                    val columnModifier = ewa.v0(composer, fullWidth)
                    composer.g0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, columnPolicy, setPolicy)
                    l7a.f(composer, columnLocals, setLocals)
                    ujb.w(columnKeyHash, composer, setKeyHash, composer)
                    l7a.f(composer, columnModifier, setModifier)
                    pg2.g(composer, jk9.f(base, 24.0f))
                    // The coupon image is loaded through yva.K from a mipmap resource and passed
                    // to ap0.f with the flags 56 and 124.
                    ap0.f(yva.K(com.evdenia.app.R.mipmap.image_pass_coupon_redeem, composer), null, null, null,
                            null, 0.0f, null, composer, 56, 124)
                    pg2.g(composer, jk9.f(base, 20.0f))
                    // Each path begins with c0 and its own number; the null path emits nothing and
                    // calls p(false) at once, while the other path emits the message with 16.0f
                    // start and end padding and then calls zp4.w with 20.0f.
                    if (message == null) {
                        composer.c0(947233966)
                        composer.p(false)
                    } else {
                        composer.c0(947233967)
                        w6a.b(message, pg2.W(base, 16.0f, 0.0f, 16.0f, 0.0f), ap0.d(4281545523L), a8a.e(16), null, null, 0L,
                                null, f3a(3), 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 261096)
                        zp4.w(base, 20.0f, composer, false)
                    }
                    val buttonBarModifier = jk9.f(jk9.d(base, 1.0f), 64.0f)
                    val gradientColors = arrayOfNulls<mm1>(2)
                    val startColor = ap0.d(4281517567L)
                    gradientColors[0] = mm1(startColor)
                    val endColor = ap0.d(4285915888L)
                    gradientColors[1] = mm1(endColor)
                    val colorList = dm1.h(*gradientColors)
                    val rowModifier = boc.m(buttonBarModifier, qu5(colorList, 2139095040L, 9187343239835811840L),
                            tx8.b(0.0f, 0.0f, 12.0f, 12.0f), 4)
                    val rowPolicy = iy8.a(ewa.k, q39.k, composer, 0)
                    val rowKeyHash = java.lang.Long.hashCode(composer.U)
                    val rowLocals = composer.l()
                    val rowMaterialized = ewa.v0(composer, rowModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, rowPolicy, setPolicy)
                    l7a.f(composer, rowLocals, setLocals)
                    ujb.w(rowKeyHash, composer, setKeyHash, composer)
                    l7a.f(composer, rowMaterialized, setModifier)
                    val fillModifier = jk9.c
                    if (!(1.0f > 0.0)) {
                        cs4.a("invalid weight; must be greater than zero")
                    }
                    val cancelWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
                    val cancelModifier = fillModifier.g(vl5(cancelWeight, true))
                    // onCancel and onConfirm are checked with composer.f separately, so changing
                    // one callback rebuilds only its own click object.
                    val cancelChanged = composer.f(onCancel)
                    var cancelClick = composer.Q()
                    if (cancelChanged || cancelClick === emptyMarker) {
                        // Cancel uses ClickActionLambda with selector 18 and confirm uses selector
                        // 19, each wrapping its own captured callback.
                        cancelClick = ClickActionLambda(onCancel, 18.toByte())
                        composer.m0(cancelClick)
                    }
                    val cancelClickable = ln.k(cancelModifier, false, null, cancelClick as Function0<Any?>, 15)
                    val cancelPolicy = op0.c(topStart, false)
                    val cancelKeyHash = java.lang.Long.hashCode(composer.U)
                    val cancelLocals = composer.l()
                    val cancelMaterialized = ewa.v0(composer, cancelClickable)
                    composer.g0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, cancelPolicy, setPolicy)
                    l7a.f(composer, cancelLocals, setLocals)
                    ujb.w(cancelKeyHash, composer, setKeyHash, composer)
                    l7a.f(composer, cancelMaterialized, setModifier)
                    val center = q39.f
                    val cancelTextModifier = tp0.a.a(base, center)
                    val cancelText = f00.Q(com.evdenia.app.R.string.cancel, composer)
                    val buttonFontSize = a8a.e(18)
                    val buttonWeight = zp3.f
                    w6a.b(cancelText, cancelTextModifier, ap0.d(4294967295L), buttonFontSize, buttonWeight, null, 0L, null, f3a(3), 0L, 0, false, 0, 0,
                            null, null, composer, 1597824, 0, 261032)
                    // Matches the cancel box only; the confirm box, row, column and outer box are
                    // matched by the four p(true) calls at the end.
                    composer.p(true)
                    // Emits the same k00.k element as selector 0 between the buttons, with the
                    // shape held from f00.j above.
                    k00.k(boc.n(jk9.r(jk9.b, 1.0f), ap0.d(4294967295L), shape), 0.0f, 0L, composer, 6, 6)
                    if (!(1.0f > 0.0)) {
                        cs4.a("invalid weight; must be greater than zero")
                    }
                    val confirmWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
                    val confirmModifier = fillModifier.g(vl5(confirmWeight, true))
                    val confirmChanged = composer.f(onConfirm)
                    var confirmClick = composer.Q()
                    if (confirmChanged || confirmClick === emptyMarker) {
                        confirmClick = ClickActionLambda(onConfirm, 19.toByte())
                        composer.m0(confirmClick)
                    }
                    val confirmClickable = ln.k(confirmModifier, false, null, confirmClick as Function0<Any?>, 15)
                    val confirmPolicy = op0.c(center, false)
                    val confirmKeyHash = java.lang.Long.hashCode(composer.U)
                    val confirmLocals = composer.l()
                    val confirmMaterialized = ewa.v0(composer, confirmClickable)
                    composer.g0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, confirmPolicy, setPolicy)
                    l7a.f(composer, confirmLocals, setLocals)
                    ujb.w(confirmKeyHash, composer, setKeyHash, composer)
                    l7a.f(composer, confirmMaterialized, setModifier)
                    val okFontSize = a8a.e(18)
                    // Unlike the cancel label, the confirm label here is the literal "OK" rather
                    // than a string resource, and it gets no modifier.
                    w6a.b("OK", null, ap0.d(4294967295L), okFontSize, buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 1597830, 0, 262058)
                    // Four p(true) calls follow because four nodes begun with g0 are still
                    // unmatched here: the confirm box, the row, the column and the outer box.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.W()
                }
                Unit
            }
            // Deposit notice dialog showing the paid and required amounts.
            2 -> {
                // captured1 carries the message, amounts and currency shown; captured2 and
                // captured3 back the cancel and OK buttons.
                val prompt = captured1 as RentalDepositPrompt
                val onCancel = captured2 as Function0<Any?>
                val onConfirm = captured3 as Function0<Any?>
                val composer = p0 as xw3
                val changed = p1 as Int
                // Same flag check as in selector 28; when it fails only composer.W() runs and no
                // part of the prompt is read.
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val base = ar6.b
                    val cardModifier = boc.n(byc.i(jk9.r(base, 304.0f), tx8.a(12.0f)), ap0.d(4294967295L), f00.j)
                    val horizontal = q39.n
                    val columnPolicy = zm1.a(ewa.m, horizontal, composer, 48)
                    val keyHash = java.lang.Long.hashCode(composer.U)
                    val locals = composer.l()
                    val columnModifier = ewa.v0(composer, cardModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setPolicy = si3.g
                    l7a.f(composer, columnPolicy, setPolicy)
                    val setLocals = si3.f
                    l7a.f(composer, locals, setLocals)
                    val setKeyHash = si3.h
                    l7a.f(composer, keyHash, setKeyHash)
                    l7a.e(composer)
                    val setModifier = si3.e
                    l7a.f(composer, columnModifier, setModifier)
                    pg2.g(composer, jk9.f(base, 24.0f))
                    // The title, message and amount lines all use pg2.V with 16.0f, 0.0f and 2.
                    val titleModifier = pg2.V(base, 16.0f, 0.0f, 2)
                    val noticeText = f00.Q(com.evdenia.app.R.string.notice, composer)
                    val titleFontSize = a8a.e(18)
                    // boldWeight is reused later for the OK label, while the cancel label passes
                    // null for its weight.
                    val boldWeight = zp3.k
                    w6a.b(noticeText, titleModifier, ap0.d(4281545523L), titleFontSize, boldWeight, null, 0L, null, f3a(3), 0L, 0, false, 0, 0, null,
                            null, composer, 1597872, 0, 261032)
                    // All four prompt fields are read once into locals before the conditional
                    // blocks, which then work only from these values.
                    val promptMessage = prompt.message
                    val depositRequired = prompt.depositRequired
                    val currency = prompt.currency
                    val depositPaid = prompt.depositPaid
                    // A null message takes the c0/p(false) path with its own number; a non-null
                    // one starts through zn7.j with 16.0f and is drawn at size 14 with zp3.h.
                    if (promptMessage == null) {
                        composer.c0(157843252)
                        composer.p(false)
                    } else {
                        zn7.j(composer, 157843253, base, 16.0f, composer)
                        val messageModifier = pg2.V(base, 16.0f, 0.0f, 2)
                        val messageFontSize = a8a.e(14)
                        val messageWeight = zp3.h
                        w6a.b(promptMessage, messageModifier, ap0.d(4281545523L), messageFontSize, messageWeight, null, 0L, null, f3a(3), 0L, 0, false, 0, 0,
                                null, null, composer, 1597872, 0, 261032)
                        composer.p(false)
                    }
                    // The paid line appears only for amounts above zero; zero or a negative amount
                    // takes the c0/p(false) path instead. Its text joins the resource string, ":
                    // ", the currency, a space and the amount's text, so currency EUR and an
                    // amount of 50 give "<deposit_paid text>: EUR 50".
                    if (depositPaid > 0) {
                        zn7.j(composer, 158361542, base, 16.0f, composer)
                        val paidModifier = pg2.V(base, 16.0f, 0.0f, 2)
                        val paidText = f00.Q(com.evdenia.app.R.string.deposit_paid, composer) + ": " + currency + " " + depositPaid
                        val paidFontSize = a8a.e(16)
                        val paidWeight = zp3.f
                        w6a.b(paidText, paidModifier, ap0.d(4281517567L), paidFontSize, paidWeight, null, 0L, null, f3a(3), 0L, 0, false, 0, 0,
                                null, null, composer, 1597872, 0, 261032)
                        composer.p(false)
                    } else {
                        composer.c0(158892975)
                        composer.p(false)
                    }
                    // The required line follows the paid line under the same above-zero rule, but
                    // it starts through zn7.j with 4.0f instead of 16.0f and passes a different
                    // color value.
                    if (depositRequired > 0) {
                        zn7.j(composer, 158962198, base, 4.0f, composer)
                        val requiredModifier = pg2.V(base, 16.0f, 0.0f, 2)
                        val requiredText = f00.Q(com.evdenia.app.R.string.deposit_amount_required, composer) + ": " + currency +
                                " " + depositRequired
                        val requiredFontSize = a8a.e(16)
                        val requiredWeight = zp3.f
                        w6a.b(requiredText, requiredModifier, ap0.d(4294938719L), requiredFontSize, requiredWeight, null, 0L, null, f3a(3), 0L, 0, false, 0, 0,
                                null, null, composer, 1597872, 0, 261032)
                        composer.p(false)
                    } else {
                        composer.c0(159509007)
                        composer.p(false)
                    }
                    // k00.d receives the result of zn7.e with 16.0f and 1.0f, placing that element
                    // between the prompt lines and the button bar.
                    k00.d(zn7.e(base, 16.0f, composer, base, 1.0f), 0.0f, 0L, composer, 6, 6)
                    val buttonBarModifier = jk9.f(jk9.d(base, 1.0f), 64.0f)
                    val gradientColors = arrayOfNulls<mm1>(2)
                    val startColor = ap0.d(4281517567L)
                    gradientColors[0] = mm1(startColor)
                    val endColor = ap0.d(4285915888L)
                    gradientColors[1] = mm1(endColor)
                    val colorList = dm1.h(*gradientColors)
                    // This bar passes different qu5 arguments and null instead of a shape to
                    // boc.m, with 6 in place of 4 as the last argument, compared with selectors 0
                    // and 1.
                    val rowModifier = boc.m(buttonBarModifier, qu5(colorList, 0L, 9187343241974906880L), null, 6)
                    val rowPolicy = iy8.a(ewa.k, q39.k, composer, 0)
                    val rowKeyHash = java.lang.Long.hashCode(composer.U)
                    val rowLocals = composer.l()
                    val rowMaterialized = ewa.v0(composer, rowModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, rowPolicy, setPolicy)
                    l7a.f(composer, rowLocals, setLocals)
                    ujb.w(rowKeyHash, composer, setKeyHash, composer)
                    l7a.f(composer, rowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        cs4.a("invalid weight; must be greater than zero")
                    }
                    val cancelWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
                    // Here the weight element is the receiver and jk9.b is chained onto it, the
                    // reverse of selectors 0 and 1 where jk9.c is the receiver.
                    val cancelWeightModifier: dr6 = vl5(cancelWeight, true)
                    val fillElement = jk9.b
                    val cancelModifier = cancelWeightModifier.g(fillElement)
                    val cancelChanged = composer.f(onCancel)
                    var cancelClick = composer.Q()
                    if (cancelChanged || cancelClick === emptyMarker) {
                        // ConfirmActionLambda with selector 6 wraps onCancel and selector 7 wraps
                        // onConfirm, each rebuilt only when composer.f reports its own callback
                        // changed or the marker comes back.
                        cancelClick = ConfirmActionLambda(onCancel, 6.toByte())
                        composer.m0(cancelClick)
                    }
                    val cancelClickable = ln.k(cancelModifier, false, null, cancelClick as Function0<Any?>, 15)
                    val topStart = q39.b
                    val cancelPolicy = op0.c(topStart, false)
                    val cancelKeyHash = java.lang.Long.hashCode(composer.U)
                    val cancelLocals = composer.l()
                    val cancelMaterialized = ewa.v0(composer, cancelClickable)
                    composer.g0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, cancelPolicy, setPolicy)
                    l7a.f(composer, cancelLocals, setLocals)
                    ujb.w(cancelKeyHash, composer, setKeyHash, composer)
                    l7a.f(composer, cancelMaterialized, setModifier)
                    val center = q39.f
                    val boxScope = tp0.a
                    val cancelTextModifier = boxScope.a(base, center)
                    val cancelText = f00.Q(com.evdenia.app.R.string.cancel, composer)
                    val cancelFontSize = a8a.e(18)
                    w6a.b(cancelText, cancelTextModifier, ap0.d(4294967295L), cancelFontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 24960, 0, 262120)
                    composer.p(true)
                    // Unlike selectors 0 and 1, this k00.k call is built from base with width 1.0f
                    // and passes the white color as its third argument with flags 390 and 2.
                    k00.k(jk9.r(base, 1.0f), 0.0f, ap0.d(4294967295L), composer, 390, 2)
                    if (!(1.0f > 0.0)) {
                        cs4.a("invalid weight; must be greater than zero")
                    }
                    val confirmWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
                    val confirmModifier = vl5(confirmWeight, true).g(fillElement)
                    val confirmChanged = composer.f(onConfirm)
                    var confirmClick = composer.Q()
                    if (confirmChanged || confirmClick === emptyMarker) {
                        confirmClick = ConfirmActionLambda(onConfirm, 7.toByte())
                        composer.m0(confirmClick)
                    }
                    val confirmClickable = ln.k(confirmModifier, false, null, confirmClick as Function0<Any?>, 15)
                    // Both button boxes in this body use the q39.b policy and place their labels
                    // with q39.f through tp0.a, whereas the other dialogs give the right box a
                    // q39.f policy.
                    val confirmPolicy = op0.c(topStart, false)
                    val confirmKeyHash = java.lang.Long.hashCode(composer.U)
                    val confirmLocals = composer.l()
                    val confirmMaterialized = ewa.v0(composer, confirmClickable)
                    composer.g0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, confirmPolicy, setPolicy)
                    l7a.f(composer, confirmLocals, setLocals)
                    ujb.w(confirmKeyHash, composer, setKeyHash, composer)
                    l7a.f(composer, confirmMaterialized, setModifier)
                    val confirmTextModifier = boxScope.a(base, center)
                    val okText = f00.Q(com.evdenia.app.R.string.ok, composer)
                    val okFontSize = a8a.e(18)
                    w6a.b(okText, confirmTextModifier, ap0.d(4294967295L), okFontSize, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597824, 0, 262056)
                    // Three nodes are still unmatched at this point, the OK box, the row and the
                    // column, which lines up with the three true arguments.
                    ujb.y(composer, true, true, true)
                } else {
                    composer.W()
                }
                Unit
            }
            // Box around the given content, with a remembered callback on the modifier.
            3 -> {
                val modifier = captured1 as dr6
                val state = captured2 as ax6
                // captured3 is the content invoked inside the box, and captured1 is the modifier
                // the callback is attached to.
                val content = captured3 as bq1
                val composer = p0 as xw3
                val changed = p1 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Only the marker check decides here, with no composer.f key, so the
                    // SettableLambda built on the first pass keeps the state it captured even if a
                    // later call carries a different captured2.
                    var callback = composer.Q()
                    if (callback === emptyMarker) {
                        callback = SettableLambda(state, 0.toByte())
                        composer.m0(callback)
                    }
                    // wt1.n0 combines the caller's modifier with the callback before it is
                    // materialized for the box.
                    val observedModifier = wt1.n0(modifier, callback as Function1<Any?, Any?>)
                    // The second argument is true here, while every other op0.c call in this class
                    // passes false.
                    val boxPolicy = op0.c(q39.b, true)
                    val keyHash = java.lang.Long.hashCode(composer.U)
                    val locals = composer.l()
                    val boxModifier = ewa.v0(composer, observedModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, boxPolicy, si3.g)
                    l7a.f(composer, locals, si3.f)
                    l7a.f(composer, keyHash, si3.h)
                    l7a.e(composer)
                    l7a.f(composer, boxModifier, si3.e)
                    // The captured content runs after all setters are applied and before p(true),
                    // so what it emits sits inside this box; it gets the composer and 0 as flags.
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.W()
                }
                Unit
            }
            // The following branches re-invoke a composable with updated change flags.
            4 -> {
                // Bodies 4 to 26 and the else body skip the composer.T check and ignore p1,
                // passing nuc.g0 of a fixed number instead. The numbers are 7 for selectors 4, 12,
                // 13, 15 and 26; 449 for 6; 385 for 21 and 23; and 1 for all the others.
                val modifier = captured1 as dr6
                val state = captured2 as m4b
                val callback = captured3 as Function0<Any?>
                val composer = p0 as xw3
                be8.a(modifier, state, callback, composer, nuc.g0(7))
                Unit
            }
            5 -> {
                val modifier = captured1 as dr6
                val state = captured2 as CameraViewModel
                val handler = captured3 as BusinessMemberDetail
                val composer = p0 as xw3
                CameraControlUtils.ViewModelScreen(modifier, state, handler, composer, nuc.g0(1))
                Unit
            }
            6 -> {
                val modifier = captured1 as dr6
                val state = captured2 as d6a
                val content = captured3 as bq1
                val composer = p0 as xw3
                // The bq1 content is forwarded as the third argument rather than invoked here.
                arc.b(modifier, state, content, composer, nuc.g0(449))
                Unit
            }
            7 -> {
                val modifier = captured1 as dr6
                val state = captured2 as m12
                val handler = captured3 as ro8
                val composer = p0 as xw3
                z2e.a(modifier, state, handler, composer, nuc.g0(1))
                Unit
            }
            8 -> {
                val modifier = captured1 as dr6
                val state = captured2 as e22
                val handler = captured3 as b22
                val composer = p0 as xw3
                e3e.a(modifier, state, handler, composer, nuc.g0(1))
                Unit
            }
            9 -> {
                val modifier = captured1 as dr6
                val state = captured2 as n9
                val handler = captured3 as k9
                val composer = p0 as xw3
                v3e.a(modifier, state, handler, composer, nuc.g0(1))
                Unit
            }
            10 -> {
                val modifier = captured1 as dr6
                val state = captured2 as ExternalLinkageViewModel
                val handler = captured3 as ExternalLinkageUiState
                val composer = p0 as xw3
                AccountLinkageUtils.externalLinkageScreen(modifier, state, handler, composer, nuc.g0(1))
                Unit
            }
            11 -> {
                val modifier = captured1 as dr6
                val state = captured2 as l14
                val handler = captured3 as k24
                val composer = p0 as xw3
                q5e.b(modifier, state, handler, composer, nuc.g0(1))
                Unit
            }
            12 -> {
                val modifier = captured1 as dr6
                val state = captured2 as r4b
                val callback = captured3 as Function0<Any?>
                val composer = p0 as xw3
                c6e.a(modifier, state, callback, composer, nuc.g0(7))
                Unit
            }
            13 -> {
                val modifier = captured1 as dr6
                val state = captured2 as w04
                val callback = captured3 as Function0<Any?>
                val composer = p0 as xw3
                mtd.a(modifier, state, callback, composer, nuc.g0(7))
                Unit
            }
            14 -> {
                val modifier = captured1 as dr6
                val state = captured2 as Session
                val handler = captured3 as DepositPageState
                val composer = p0 as xw3
                DepositRefundUi.DepositRefundScreen(modifier, state, handler, composer, nuc.g0(1))
                Unit
            }
            15 -> {
                val modifier = captured1 as dr6
                val state = captured2 as a5b
                val callback = captured3 as Function0<Any?>
                val composer = p0 as xw3
                utd.a(modifier, state, callback, composer, nuc.g0(7))
                Unit
            }
            16 -> {
                val modifier = captured1 as dr6
                val state = captured2 as t14
                val handler = captured3 as s14
                val composer = p0 as xw3
                i6e.a(modifier, state, handler, composer, nuc.g0(1))
                Unit
            }
            17 -> {
                val modifier = captured1 as dr6
                val state = captured2 as RedeemCodeViewModel
                val handler = captured3 as RedeemCodeState
                val composer = p0 as xw3
                RedeemScreenUtils.RedeemCodeContent(modifier, state, handler, composer, nuc.g0(1))
                Unit
            }
            18 -> {
                val modifier = captured1 as dr6
                val state = captured2 as j24
                val handler = captured3 as h24
                val composer = p0 as xw3
                r6e.a(modifier, state, handler, composer, nuc.g0(1))
                Unit
            }
            19 -> {
                // This body passes a model first instead of a modifier, then a no-argument
                // callback and a one-argument result callback.
                val model = captured1 as im9
                val callback = captured2 as Function0<Any?>
                val onResult = captured3 as Function1<Any?, Any?>
                val composer = p0 as xw3
                z7e.e(model, callback, onResult, composer, nuc.g0(1))
                Unit
            }
            20 -> {
                val modifier = captured1 as dr6
                val state = captured2 as uy4
                val handler = captured3 as fg9
                val composer = p0 as xw3
                ebe.a(modifier, state, handler, composer, nuc.g0(1))
                Unit
            }
            21 -> {
                val modifier = captured1 as dr6
                val state = captured2 as MapOrderTipsCard
                val callback = captured3 as Function0<Any?>
                val composer = p0 as xw3
                TipsDialogs.showTipsCard(modifier, state, callback, composer, nuc.g0(385))
                Unit
            }
            22 -> {
                val modifier = captured1 as dr6
                val state = captured2 as r96
                val callback = captured3 as Function0<Any?>
                val composer = p0 as xw3
                kde.b(modifier, state, callback, composer, nuc.g0(1))
                Unit
            }
            23 -> {
                val modifier = captured1 as dr6
                val handler = captured3 as DpFormatter
                val composer = p0 as xw3
                // captured2 is forwarded without a cast, so any value reaches ContextBoundContent;
                // only captured1 and captured3 can fail a cast in this body.
                ComposeHelpers.ContextBoundContent(modifier, captured2, handler, composer, nuc.g0(385))
                Unit
            }
            24 -> {
                val modifier = captured1 as dr6
                val state = captured2 as lc6
                val callback = captured3 as Function0<Any?>
                val composer = p0 as xw3
                // Selector 24 and the else body both call into fee, through a and e respectively,
                // with the same nuc.g0(1) value.
                fee.a(modifier, state, callback, composer, nuc.g0(1))
                Unit
            }
            25 -> {
                val modifier = captured1 as dr6
                val state = captured2 as os7
                val callback = captured3 as Function0<Any?>
                val composer = p0 as xw3
                mee.a(modifier, state, callback, composer, nuc.g0(1))
                Unit
            }
            26 -> {
                val modifier = captured1 as dr6
                val state = captured2 as pe6
                val callback = captured3 as Function0<Any?>
                val composer = p0 as xw3
                uee.a(modifier, state, callback, composer, nuc.g0(7))
                Unit
            }
            // Selectors 27 and 28 hand both arguments to the private methods above; 27 reads p1 as
            // a selection group, while 28 reads p0 as the composer.
            27 -> filterAndInvoke(p0, p1)
            28 -> renderContent(p0, p1)
            else -> {
                // Reached by every selector value outside 0 to 28, so an unexpected byte runs this
                // body and fails at these casts unless the captured values happen to fit.
                val model = captured1 as rf6
                val state = captured2 as mf6
                val handler = captured3 as vq5
                val composer = p0 as xw3
                fee.e(model, state, handler, composer, nuc.g0(1))
                Unit
            }
        }
    }
}
