/*
 * Renders an order summary card in the Compose UI and turns HTTP Set-Cookie header values into
 * ParsedCookie objects. orderCard builds a nested tree of layout nodes (outer box, content column,
 * header row, details column, optional fee row) from one OrderInfo, and uses drawSecondaryText for
 * each detail line. Both composables open a restart group, skip their body when the changed bits
 * show no new input, and close every group they open, because the composer's group stack must stay
 * paired. On the cookie side, parseSetCookies calls parseCookie once per header, parseCookie hands
 * any Expires value to parseCookieExpires, and that function uses findCookieTokenEnd to split the
 * date text into tokens.
 */
package unnamed

import com.evdenia.app.R

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Matcher

@JvmField
val secondaryTextLambda = ComposableLambdaInstance(-377021931, false, MergedComposableLambda(18.toByte()))

/**
 * Draws one detail line at 13 sp with the caption weight, filling the available width; orderCard
 * uses it for rental time, both locations and the usage and extension counts.
 */
fun drawSecondaryText(text: String, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(633620059)
    // In the text slot, 4 marks the text as changed since the last composition and 2 marks it as
    // unchanged; the or keeps any bits the caller already put in changed.
    val dirty = changed or (if (composer.changed(text)) 4 else 2)
    // When nothing is new, dirty masked by 3 equals 2, so the second argument is false; bit 1 of
    // dirty is passed on as the first argument.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        ButtonText.draw(
            text, MaterialThemeTokens.fillMaxWidth(ColorPalette.base, 1f), 0L, 0L, null, null, 0L, null, null, 0L, 2, false,
            1, 0, null, TextStyleSpec(Color2.fromArgb(4284900966L), FontSizes.sp(13), FontWeights.captionWeight, 0L, 5, 0L, 16744440),
            composer, (dirty and 0xe) or 0x30, 24960, 110588
        )
    } else {
        // Skipping jumps over the stored body, so the endRestartGroup below still matches the
        // group opened at the top.
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The scope gets a lambda that calls this same function again with the same text and with
        // bit 1 of changed set, run through updateChangedFlags.
        scope.updateScope { c, _ -> drawSecondaryText(text, c, ComposeStateFlowKt.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws one order as a rounded, shadowed card that calls onClick when tapped: title, order id and
 * status on top, a divider, then rental details, and for orderType 0 with a fee a fee row under a
 * second divider.
 */
fun orderCard(modifier: UiModifier, order: OrderInfo, onClick: () -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1288628504)
    var dirty: Int
    // Each parameter owns a group of bits in changed: 0x6 for modifier, 0x30 for order, 0x180 for
    // onClick. A group the caller left at zero is filled here by asking the composer, using the
    // lower value (2, 16, 128) for unchanged and the higher value (4, 32, 256) for changed.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(order)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    // Example: with all three unchanged, dirty is 2 or 16 or 128 = 146, and masking with 0x93
    // gives 146, so the body may be skipped. If order changed, dirty is 2 or 32 or 128 = 162, the
    // mask gives 130 and the body runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The same 12f rounded shape goes to both the shadow and the background, so both follow
        // the same corners.
        val shape = BorderStrokeFactory.roundedShape(12f)
        val shadowColor = Color2.fromInt(637534208)
        val cardModifier = ModifierUtilsKt.background(
            ShadowModifiers.shadow(modifier, shape, ShadowSpec(4f, 60, shadowColor)),
            Color2.fromArgb(4294967295L),
            BorderStrokeFactory.roundedShape(12f)
        )
        // True only when the onClick bits hold 256, the changed value. With 128 (unchanged) the
        // remembered wrapper is kept. For example, a new lambda from the parent yields 256 here,
        // and a fresh CallbackLambda is stored.
        val callbackChanged = (dirty and 0x380) == 256
        var callback = composer.rememberedValue()
        // The EMPTY sentinel marks a slot with nothing remembered yet, as on first composition, so
        // a wrapper is created then as well.
        if (callbackChanged || callback === ComposerSentinels.EMPTY) {
            callback = CallbackLambda(onClick, 23.toByte())
            composer.updateRememberedValue(callback)
        }
        // Clickable wraps the shadowed, rounded background modifier, so the whole card area
        // responds to onClick.
        val clickableModifier = ClickableModifier.clickable(cardModifier, false, null, callback as () -> Unit, 15)

        // Outer box
        val boxPolicy = BackgroundBox.boxMeasurePolicy(DefaultValues2.boxAlignment, false)
        val boxKeyHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentLocalMap()
        val boxNodeModifier = ComposeScopeUpdate.materializeModifier(composer, clickableModifier)
        // Every layout node in this function follows the same order. The measure policy, key hash,
        // local map and materialized modifier are read before startReusableNode, the node is
        // created when inserting or reused otherwise, and then those four values are written to
        // it.
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = NodeFactories.layoutNode
        // inserting is true when this position is composed for the first time, so a node is
        // created; on later passes the existing node is taken with useNode.
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, boxPolicy, setPolicy)
        val setLocals = NodeSetters.setLocalMap
        NodeUpdater.set(composer, boxLocals, setLocals)
        val setKeyHash = NodeSetters.setKeyHash
        NodeUpdater.set(composer, boxKeyHash, setKeyHash)
        NodeUpdater.prepare(composer)
        val setModifier = NodeSetters.setModifier
        NodeUpdater.set(composer, boxNodeModifier, setModifier)

        // Card content column
        val base = ColorPalette.base
        // The content gets 12f padding inside the full-width box, and SpacedArrangement(12f) puts
        // 12f between the header row, the divider, the details column and the fee section.
        val columnModifier = ResultUtils.padding(MaterialThemeTokens.fillMaxWidth(base, 1f), 12f)
        val columnAlignment = DefaultValues2.columnAlignment
        val columnPolicy = BoxKt2.columnMeasurePolicy(SpacedArrangement(12f, true, null), columnAlignment, composer, 54)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnNodeModifier = ComposeScopeUpdate.materializeModifier(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, setPolicy)
        NodeUpdater.set(composer, columnLocals, setLocals)
        UpdaterHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, columnNodeModifier, setModifier)

        // Header row
        val rowAlignment = DefaultValues2.rowAlignment
        val rowArrangement = ComposeScopeUpdate.rowArrangement
        val headerPolicy = RememberHelper.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54)
        val headerKeyHash = composer.compoundKeyHash.hashCode()
        val headerLocals = composer.currentLocalMap()
        val headerNodeModifier = ComposeScopeUpdate.materializeModifier(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, headerPolicy, setPolicy)
        NodeUpdater.set(composer, headerLocals, setLocals)
        UpdaterHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, headerNodeModifier, setModifier)

        // Title and order id column
        val rowScope = RowWeights.INSTANCE
        // The title column gets weight 2f and the status row below gets weight 1f, so the header
        // row splits its width between them in a 2 to 1 ratio.
        val infoModifier = rowScope.weight(2f, base, true)
        val infoAlignment = DefaultValues2.infoAlignment
        val infoPolicy = BoxKt2.columnMeasurePolicy(ComposeScopeUpdate.columnArrangement, infoAlignment, composer, 54)
        val infoKeyHash = composer.compoundKeyHash.hashCode()
        val infoLocals = composer.currentLocalMap()
        val infoNodeModifier = ComposeScopeUpdate.materializeModifier(composer, infoModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, infoPolicy, setPolicy)
        NodeUpdater.set(composer, infoLocals, setLocals)
        UpdaterHelpers.updateKeyHash(infoKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, infoNodeModifier, setModifier)
        // All order fields are read once here; fee, orderType, status and counts are used further
        // down, after this column is closed.
        val title = order.title
        val fee = order.fee //租金
        val orderType = order.orderType
        val status = order.status  //订单状态
        val counts = order.counts

        // Each optional field picks one of two group keys, so the composer can tell which branch
        // ran. A null field opens and ends an empty group, which keeps the group sequence paired.
        if (title == null) {
            composer.startReplaceGroup(-279586588)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-279586587)
            ButtonText.draw(
                title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, TextStyleSpec(Color2.fromArgb(4281545523L), FontSizes.sp(16), FontWeights.titleWeight, 0L, 5,
                    0L, 16744440), composer, 0, 0, 131070
            )
            composer.end(false)
        }

        // Adds 4f of vertical space between the title and the order id line.
        ResultUtils.spacer(composer, MaterialThemeTokens.height(base, 4f))
        val orderId = order.orderId
        if (orderId == null) {
            composer.startReplaceGroup(-279030696)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-279030695)
            // The label and the id are joined with a full-width colon, so id 1024 shows as the
            // label, then "：", then 1024.
            ButtonText.draw(
                Dispatch.stringResource(R.string.order_id, composer) + "：" + orderId,
                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, TextStyleSpec(Color2.fromArgb(4284900966L), FontSizes.sp(13), FontWeights.captionWeight, 0L, 5, 0L, 16744440),
                composer, 0, 0, 131070
            )
            composer.end(false)
        }
        // Closes the title and id column. In this file end(true) pairs with startReusableNode and
        // end(false) pairs with startReplaceGroup.
        composer.end(true)

        // Status row
        val statusModifier = rowScope.alignInRow(rowScope.weight(1f, base, true))
        val statusPolicy = RememberHelper.rowMeasurePolicy(ComposeScopeUpdate.statusArrangement, rowAlignment, composer, 54)
        val statusKeyHash = composer.compoundKeyHash.hashCode()
        val statusLocals = composer.currentLocalMap()
        val statusNodeModifier = ComposeScopeUpdate.materializeModifier(composer, statusModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, statusPolicy, setPolicy)
        NodeUpdater.set(composer, statusLocals, setLocals)
        UpdaterHelpers.updateKeyHash(statusKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, statusNodeModifier, setModifier)
        val statusTextModifier = rowScope.weight(1f, base, true)

        // statusText and statusColor are chosen by two separate whens on the same status. A null
        // status gives empty text, and each constant reads its own string resource inside its own
        // group key.
        val statusText: String
        when (status) {
            null -> {
                composer.startReplaceGroup(-1989447070)
                composer.end(false)
                statusText = ""
            }
            OrderStatus.IN_USE -> statusText = StringGroups.groupString(composer, 2014003739, R.string.in_use, composer, false)
            OrderStatus.COMPLETED -> statusText = StringGroups.groupString(composer, 2014006398, R.string.completed, composer, false)
            OrderStatus.OVERTIME_NOT_RETURNED -> statusText = StringGroups.groupString(composer, 2014009738, R.string.overtime_not_returned, composer, false)
            OrderStatus.CANCELED -> statusText = StringGroups.groupString(composer, 2014012861, R.string.canceled, composer, false)
            OrderStatus.REFUNDED -> statusText = StringGroups.groupString(composer, 2014015517, R.string.refunded, composer, false)
            OrderStatus.REFUNDED_OVERTIME -> statusText = StringGroups.groupString(composer, 2014018694, R.string.refunded_overtime, composer, false)
            OrderStatus.AWAITING_PAYMENT -> statusText = StringGroups.groupString(composer, 2014021637, R.string.awaiting_payment, composer, false)
            OrderStatus.END_OF_MONTH_REQUEST -> statusText = StringGroups.groupString(composer, 2014024937, R.string.end_of_month_request, composer, false)
            OrderStatus.OVERTIME -> statusText = StringGroups.groupString(composer, 2014028541, R.string.overtime, composer, false)
            OrderStatus.OVERTIME_REFUNDED -> statusText = StringGroups.groupString(composer, 2014031782, R.string.overtime_refunded, composer, false)
            else -> {
                composer.startReplaceGroup(2014002304)
                composer.end(false)
                Preconditions3.noWhenBranch()
                return
            }
        }

        // The four overtime-related states share one color, so they look alike even though their
        // texts differ.
        val statusColor = when (status) {
            null -> Color2.fromArgb(4294967295L)
            OrderStatus.IN_USE -> Color2.fromArgb(4281331894L)
            OrderStatus.COMPLETED -> Color2.fromArgb(4281517567L)
            OrderStatus.OVERTIME_NOT_RETURNED, OrderStatus.REFUNDED_OVERTIME, OrderStatus.OVERTIME, OrderStatus.OVERTIME_REFUNDED -> Color2.fromArgb(4294938719L)
            OrderStatus.CANCELED -> Color2.fromArgb(4288256409L)
            OrderStatus.REFUNDED -> Color2.fromArgb(4280539073L)
            OrderStatus.AWAITING_PAYMENT -> Color2.fromArgb(4294329954L)
            OrderStatus.END_OF_MONTH_REQUEST -> Color2.fromArgb(4289638136L)
            else -> {
                Preconditions3.noWhenBranch()
                return
            }
        }

        val statusFontSize = FontSizes.sp(14)
        val titleWeight = FontWeights.titleWeight
        // The status text takes weight 1f inside the status row, and the 24f arrow image after it
        // keeps its fixed size at the end.
        ButtonText.draw(
            statusText, statusTextModifier, statusColor, statusFontSize, titleWeight, null, 0L, null, TextAlignValue(6),
            0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261032
        )

        val arrowModifier = MaterialThemeTokens.size(base, 24f)
        Color2.image(
            PainterResources.painter(R.mipmap.icon_arrow_right_gray, composer), null, arrowModifier, null,
            androidx.compose.ui.layout.ContentScale.Fit, 0f, null, composer, 25016, 104
        )
        // The first end closes the status row and the second closes the header row, in the reverse
        // of their opening order.
        composer.end(true)
        composer.end(true)
        // A 1f divider separates the header from the rental details.
        Dividers.coloredDivider(null, 1f, Color2.fromArgb(4293585642L), composer, 432, 1)

        // Rental details column
        val detailsPolicy = BoxKt2.columnMeasurePolicy(SpacedArrangement(4f, true, null), columnAlignment, composer, 54)
        val detailsKeyHash = composer.compoundKeyHash.hashCode()
        val detailsLocals = composer.currentLocalMap()
        val detailsNodeModifier = ComposeScopeUpdate.materializeModifier(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, detailsPolicy, setPolicy)
        NodeUpdater.set(composer, detailsLocals, setLocals)
        UpdaterHelpers.updateKeyHash(detailsKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, detailsNodeModifier, setModifier)

        val rentalTime = order.rentalTime
        // Each of the three detail lines appears only when its field is non-null. The label and
        // value are joined with "：", so a rental location "North Gate" shows the label followed by
        // "：North Gate".
        if (rentalTime == null) {
            composer.startReplaceGroup(933950219)
            composer.end(false)
        } else {
            composer.startReplaceGroup(933950220)
            drawSecondaryText(Dispatch.stringResource(R.string.rental_time_usage, composer) + "：" + rentalTime, composer, 0)
            composer.end(false)
        }
        val rentalLocation = order.rentalLocation
        if (rentalLocation == null) {
            composer.startReplaceGroup(934189229)
            composer.end(false)
        } else {
            composer.startReplaceGroup(934189230)
            drawSecondaryText(Dispatch.stringResource(R.string.rental_location, composer) + "：" + rentalLocation, composer, 0)
            composer.end(false)
        }
        val returnLocation = order.returnLocation
        if (returnLocation == null) {
            composer.startReplaceGroup(934424333)
            composer.end(false)
        } else {
            composer.startReplaceGroup(934424334)
            drawSecondaryText(Dispatch.stringResource(R.string.return_location, composer) + "：" + returnLocation, composer, 0)
            composer.end(false)
        }

        // Usage and extension counts appear only for orderType 1, and each only when it is above
        // zero; a null counts object counts as zero. For example, usageCount 3 with extensionCount
        // 0 shows one line and opens an empty group for the other.
        if (orderType == 1) {
            composer.startReplaceGroup(934651130)
            if ((counts?.usageCount ?: 0) > 0) {
                composer.startReplaceGroup(934733435)
                drawSecondaryText(
                    Dispatch.formattedStringResource(
                        R.string.usage_count_ld_times,
                        arrayOf<Any>((counts?.usageCount).toString()),
                        composer
                    ), composer, 0
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(934945816)
                composer.end(false)
            }
            if ((counts?.extensionCount ?: 0) > 0) {
                composer.startReplaceGroup(935055153)
                drawSecondaryText(
                    Dispatch.formattedStringResource(
                        R.string.extension_count_ld_times,
                        arrayOf<Any>((counts?.extensionCount).toString()),
                        composer
                    ), composer, 0
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(935277144)
                composer.end(false)
            }
            composer.end(false)
        } else {
            composer.startReplaceGroup(935295000)
            composer.end(false)
        }
        composer.end(true)

        // The fee section appears only for orderType 0 with a non-null fee, so on this card type 1
        // orders show counts and type 0 orders show the fee.
        if (orderType == 0 && fee != null) {
            composer.startReplaceGroup(595349107)
            Dividers.coloredDivider(null, 1f, Color2.fromArgb(4293585642L), composer, 432, 1)
            val feeModifier = MaterialThemeTokens.fillMaxWidth(base, 1f)
            val feePolicy = RememberHelper.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54)
            val feeKeyHash = composer.compoundKeyHash.hashCode()
            val feeLocals = composer.currentLocalMap()
            val feeNodeModifier = ComposeScopeUpdate.materializeModifier(composer, feeModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, feePolicy, setPolicy)
            NodeUpdater.set(composer, feeLocals, setLocals)
            UpdaterHelpers.updateKeyHash(feeKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, feeNodeModifier, setModifier)
            ButtonText.draw(
                Dispatch.stringResource(R.string.rental_fee, composer), null, 0L, 0L, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, TextStyleSpec(Color2.fromArgb(4281545523L), FontSizes.sp(14), titleWeight, 0L, 5,
                    0L, 16744440), composer, 0, 0, 131070
            )
            val feeAmountModifier = ResultUtils.paddingEdges(base, 16f, 0f, 0f, 0f, 14)
            // A null feePrefix becomes an empty string, so prefix "¥" with fee 30 shows "¥30", and
            // no prefix shows "30".
            ButtonText.draw(
                (order.feePrefix ?: "") + fee, feeAmountModifier, 0L, 0L, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, TextStyleSpec(Color2.fromArgb(4281545523L), FontSizes.sp(16), titleWeight, 0L, 5, 0L, 16744440),
                composer, 48, 0, 131068
            )
            composer.end(true)
            composer.end(false)
        } else {
            composer.startReplaceGroup(596697390)
            composer.end(false)
        }
        // Closes the content column and then the outer box, the last two nodes still open.
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda calls orderCard again with the same three arguments and with bit 1 of
        // changed set.
        scope.updateScope { c, _ -> orderCard(modifier, order, onClick, c, ComposeStateFlowKt.updateChangedFlags(changed or 1)) }
    }
}


// Returns the first date character in [pos, limit), or with invert the first delimiter; limit if there is none.
fun findCookieTokenEnd(pos: Int, limit: Int, input: String, invert: Boolean): Int {
    for (index in pos until limit) {
        val ch = input[index]
        // Digits, letters and ':' count as date characters, written as half-open ranges such as
        // '0' up to ':' exclusive. Control characters other than tab, and everything from DEL
        // upward, count too. That leaves tab, space and printable punctuation other than ':' as
        // delimiters.
        val dateCharacter = (ch < ' ' && ch != '\t') || ch >= '\u007F' ||
            ('0' <= ch && ch < ':') ||
            ('a' <= ch && ch < '{') ||
            ('A' <= ch && ch < '[') ||
            ch == ':'
        // Comparing with !invert covers both searches in one test. With invert false it stops at
        // the first date character, and with invert true it stops at the first delimiter.
        if (dateCharacter == !invert) {
            return index
        }
    }
    return limit
}

/**
 * Returns all of the cookies from a set of HTTP response headers.
 */
fun parseSetCookies(url: HttpRequestUrl, headers: ResponseHeaders): List<ParsedCookie> {
    // Each Set-Cookie header arrives as its own list entry and is parsed independently.
    val list = headers.values("Set-Cookie")

    // The list is allocated only once a cookie parses. It stays null when there are no headers or
    // every header is rejected, and that case returns emptyList.
    var cookies: MutableList<ParsedCookie>? = null

    for (index in list.indices) {
        val s: String = list[index]
        // The current time is read separately for each header and is used as the base for Max-Age.
        val cookie =
            parseCookie(System.currentTimeMillis(), url, s)


        // A header that fails to parse is dropped without affecting the others.
        if (cookie == null) continue
        if (cookies == null) {
            cookies = ArrayList()
        }
        cookies!!.add(cookie)
    }


    // Callers get a read-only view and cannot add or remove cookies through it.
    return if (cookies != null) Collections.unmodifiableList(cookies) else emptyList()

}


/**
 * Parses one Set-Cookie value. The first ';'-separated part is the name=value pair and the later
 * parts are attributes. It returns null when the pair has no '=', the name is empty, the name or
 * value contains a control character, or the domain does not fit the request host.
 */
private fun parseCookie(currentTimeMillis: Long, url: HttpRequestUrl, s: String): ParsedCookie? {

    val length = s.length
    // pairEnd bounds the name=value pair, and the '=' search is limited to it, so an '=' in a
    // later attribute does not count.
    val pairEnd = CookieStrings.delimiterOffset(s, ';', 0, length)

    val pairEqualsSign = CookieStrings.delimiterOffset(s, '=', 0, pairEnd)


    // 获取Key和Value
    if (pairEqualsSign == pairEnd) return null
    // Whitespace is trimmed on both sides of the name and the value. For example, " sid = abc
    // ;Path=/" gives name "sid" and value "abc".
    val nameStart = CookieStrings.firstNonWhitespace(0, s, pairEqualsSign)
    val cookieName = s.substring(nameStart, CookieStrings.lastNonWhitespace(nameStart, s, pairEqualsSign))
    if (cookieName.isEmpty() || CookieStrings.controlCharIndex(cookieName) != -1) return null

    val valueStart = CookieStrings.firstNonWhitespace(pairEqualsSign + 1, s, pairEnd)
    val cookieValue = s.substring(valueStart, CookieStrings.lastNonWhitespace(valueStart, s, pairEnd))
    if (CookieStrings.controlCharIndex(cookieValue) != -1) return null

    // 获取除key value外的属性值
    var expiresAt = 253402300799999L
    var deltaSeconds = -1L
    var domain: String? = null
    var path: String? = null
    var secureOnly = false
    var httpOnly = false
    var hostOnly = true
    var persistent = false
    var sameSite: String? = null
    val headerLimit: Int = length

    var pos = pairEnd + 1
    // Each pass handles one segment up to the next ';'. An attribute without '=', such as Secure,
    // gets an empty value. When a name appears more than once, the later value overwrites the
    // earlier one.
    while (pos < headerLimit) {
        val nameDelimiter = CookieStrings.delimiterOffsetBetween(';', pos, headerLimit, s)
        val valueDelimiter = CookieStrings.delimiterOffsetBetween('=', pos, nameDelimiter, s)
        val attributeNameStart = CookieStrings.firstNonWhitespace(pos, s, valueDelimiter)
        val attributeName = s.substring(attributeNameStart, CookieStrings.lastNonWhitespace(attributeNameStart, s, valueDelimiter))
        val attributeValue = if (valueDelimiter < nameDelimiter) {
            val attributeValueStart = CookieStrings.firstNonWhitespace(valueDelimiter + 1, s, nameDelimiter)
            s.substring(attributeValueStart, CookieStrings.lastNonWhitespace(attributeValueStart, s, nameDelimiter))
        } else ""

        if (attributeName.equals("expires", ignoreCase = true)) {
            try {
                // A bad date makes require or the calendar throw IllegalArgumentException, so only
                // the Expires attribute is skipped and persistent stays as it was.
                expiresAt = parseCookieExpires(attributeValue.length, attributeValue)
                persistent = true
            } catch (ignored: IllegalArgumentException) {
                // unparseable date, the attribute is skipped
            }
        } else if (attributeName.equals("max-age", ignoreCase = true)) {
            try {
                deltaSeconds = try {
                    val seconds = attributeValue.toLong()
                    // Zero or negative seconds map to Long.MIN_VALUE, which later sets expiresAt
                    // to Long.MIN_VALUE, a time already in the past.
                    if (seconds <= 0L) Long.MIN_VALUE else seconds
                } catch (e: NumberFormatException) {
                    // toLong fails both for non-numbers and for digit strings too long for a Long.
                    // Only the second kind is kept, saturating to Long.MIN_VALUE when negative and
                    // Long.MAX_VALUE otherwise. For example, "99999999999999999999" gives
                    // Long.MAX_VALUE, while "abc" is rethrown and the attribute skipped.
                    if (!Regex("-?\\d+").matches(attributeValue)) {
                        throw e
                    }
                    if (attributeValue.startsWith("-")) Long.MIN_VALUE else Long.MAX_VALUE
                }
                persistent = true
            } catch (ignored: NumberFormatException) {
                // not a number, the attribute is skipped
            }
        } else if (attributeName.equals("domain", ignoreCase = true)) {
            try {
                // A trailing dot rejects the attribute. A leading dot is stripped, so
                // ".example.com" is canonicalized as "example.com". A null result from
                // canonicalHost also rejects it.
                require(!attributeValue.endsWith("."))
                domain = IpUtil.canonicalHost(attributeValue.removePrefix(".")) ?: throw IllegalArgumentException()
                hostOnly = false
            } catch (ignored: IllegalArgumentException) {
                // invalid domain, the attribute is skipped
            }
        } else if (attributeName.equals("path", ignoreCase = true)) {
            path = attributeValue
        } else if (attributeName.equals("secure", ignoreCase = true)) {
            secureOnly = true
        } else if (attributeName.equals("httponly", ignoreCase = true)) {
            httpOnly = true
        } else if (attributeName.equals("samesite", ignoreCase = true)) {
            sameSite = attributeValue
        }

        pos = nameDelimiter + 1
    }

    //最大年龄
    if (deltaSeconds == Long.MIN_VALUE) {
        expiresAt = Long.MIN_VALUE
    } else if (deltaSeconds != -1L) {
        // Values up to this bound can be multiplied by 1000 without leaving the Long range. For
        // example, 3600 adds 3,600,000 ms. A larger value adds Long.MAX_VALUE instead, the sum
        // wraps below currentTimeMillis, and the check below sets expiresAt to the cap.
        val maxAgeMillis = currentTimeMillis + (if (deltaSeconds <= 9223372036854775L) deltaSeconds * 1000
                               else Long.MAX_VALUE)
        expiresAt = if (maxAgeMillis < currentTimeMillis || maxAgeMillis > 253402300799999L) 253402300799999L
                    else maxAgeMillis
    }

    val urlHost: String = url.host

    // With no Domain attribute, the request host becomes the domain. Otherwise the host must equal
    // the domain, or end with it right after a '.' and not be an IP address. For example, host
    // "a.example.com" with domain "example.com" passes, and "badexample.com" fails.
    domain = if (domain == null) urlHost
             else if (urlHost == domain) domain
             else if (!urlHost.endsWith(domain) || urlHost[urlHost.length - domain.length - 1] != '.'
                      || IpUtil.ipAddressRegex.matches(urlHost)) return null
             else domain

    // A domain broader than the request host is kept only when effectiveTldPlusOne returns a value
    // for it; otherwise the whole cookie is rejected.
    val shouldIgnoreDomain = urlHost.length != domain.length &&
        PublicSuffixes.instance.effectiveTldPlusOne(domain) == null

    if (shouldIgnoreDomain) return null


    // A missing Path, or one not starting with '/', defaults to the request path up to its last
    // '/'. For example, "/a/b/c" gives "/a/b", and "/index" gives "/".
    path = if (path == null || !path.startsWith("/")) {
        val encodedPath = url.encodedPath
        val lastSlashIndex = encodedPath.lastIndexOf('/')
        if (lastSlashIndex != 0) encodedPath.substring(0, lastSlashIndex) else "/"

    } else path


    return ParsedCookie(
        name = cookieName,
        value = cookieValue,
        expiresAt = expiresAt,
        domain = domain,
        path = path,
        secure = secureOnly,
        httpOnly = httpOnly,
        persistent = persistent,
        hostOnly = hostOnly,
        sameSite = sameSite
    )

}


/**
 * Turns an Expires value into epoch milliseconds. The text is split into runs of date characters,
 * such as "10:18:14" and "2021" in "Wed, 09 Jun 2021 10:18:14 GMT", and each run is tried against
 * the time, day, month and year patterns. Each field is set at most once, and a missing or
 * out-of-range field throws IllegalArgumentException.
 */
fun parseCookieExpires(length: Int, value: String): Long {
    var year = -1
    var month = -1
    var dayOfMonth = -1
    var hourOfDay = -1
    var minute = -1
    var second = -1
    // i starts at the first date character, so leading delimiters are skipped.
    var i = findCookieTokenEnd(0, length, value, false)
    val matcher: Matcher = ParsedCookie.TIME_PATTERN.matcher(value)
    while (i < length) {
        // end is the first delimiter after i, so the region [i, end) holds exactly one token.
        val end = findCookieTokenEnd(i + 1, length, value, true)
        matcher.region(i, end)
        val timePattern = ParsedCookie.TIME_PATTERN
        // The patterns are tried in the order time, day, month, year, and the first one that
        // matches claims the token. A field that is already set no longer competes.
        if (hourOfDay == -1 && matcher.usePattern(timePattern).matches()) {
            hourOfDay = matcher.group(1).toInt()
            minute = matcher.group(2).toInt()
            second = matcher.group(3).toInt()
        } else if (dayOfMonth == -1 && matcher.usePattern(ParsedCookie.DAY_OF_MONTH_PATTERN).matches()) {
            dayOfMonth = matcher.group(1).toInt()
        } else if (month == -1 && matcher.usePattern(ParsedCookie.MONTH_PATTERN).matches()) {
            // The month number is the position of the lowercased name inside MONTH_PATTERN's
            // source text, divided by 4.
            month = ParsedCookie.MONTH_PATTERN.pattern().indexOf(matcher.group(1).lowercase(Locale.US)) / 4
            //计算月份的索引并除以 4，确定该英文月份在集合中的索引位置
        } else if (year == -1 && matcher.usePattern(ParsedCookie.YEAR_PATTERN).matches()) {
            year = matcher.group(1).toInt()
        }
        // The next token starts at the first date character after the delimiter that ended this
        // one.
        i = findCookieTokenEnd(end + 1, length, value, false)
    }
    // Two-digit years are widened: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000 to 2069.
    // For example, "94" becomes 1994 and "05" becomes 2005.
    if (year in 70..99) year += 1900
    if (year in 0..69) year += 2000
    // Every require failure throws IllegalArgumentException, which parseCookie catches to skip the
    // Expires attribute.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hourOfDay in 0..23)
    require(minute in 0..59)
    require(second in 0..59)
    val calendar = GregorianCalendar(UtcTimeZone.UTC).apply {
        // With leniency off, an impossible date such as day 31 in a 30-day month makes
        // getTimeInMillis throw IllegalArgumentException instead of rolling over into the next
        // month.
        isLenient = false
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month - 1)
        set(Calendar.DAY_OF_MONTH, dayOfMonth)
        set(Calendar.HOUR_OF_DAY, hourOfDay)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar.getTimeInMillis()

}
