/*
 * Acts as a two-argument function whose work depends on which constructor built it: kind 0
 * forwards a dr6 and a flag to bse.b, kind 1 forwards a d6a and a flag to arc.c, and kind 2 lays
 * out a sheet from a nullable MapPositionInfo. Every branch of invoke casts p1 to xw3 and p2 to
 * Int. In kind 2, child nodes are opened with composer.g0() and closed by later composer.p(true)
 * calls in nesting order, and optional fields sit in keyed composer.c0 groups closed by
 * composer.p(false) on both paths.
 */
package unnamed

import com.evdenia.app.R

class ShopInfoContent : Function2<Any?, Any?, Unit> {
    /**
     * Only the constructors set this, to 0, 1 or 2; invoke's when sends every value other than 0
     * and 1 to the MapPositionInfo branch.
     */
    @JvmField
    val kind: Byte

    /**
     * Holds a dr6, a d6a or a nullable MapPositionInfo according to kind, and invoke casts it back
     * by kind, so the two must always come from the same constructor.
     */
    @JvmField
    val target: Any?

    @JvmField
    val showFlag: Boolean

    /**
     * Kind 2. A null info skips every info-derived piece except the hours text, which falls back
     * to an empty string; the handle, icons, arrow and divider are still emitted.
     */
    constructor(info: MapPositionInfo?, showFlag: Boolean) {
        kind = 2
        target = info
        this.showFlag = showFlag
    }

    /**
     * Kind 0. The Int flag becomes true for any non-zero value, e.g. 1 or -3, and false only for
     * 0; the middle Int is not stored.
     */
    constructor(modifier: dr6, ignored: Int, showFlag: Int) {
        kind = 0
        target = modifier
        this.showFlag = showFlag != 0
    }

    /**
     * Kind 1; the trailing Int is accepted but not stored.
     */
    constructor(source: d6a, showFlag: Boolean, ignored: Int) {
        kind = 1
        target = source
        this.showFlag = showFlag
    }

    /**
     * The suppression covers the casts to Function0 and Function1 in the kind-2 branch. Each
     * branch casts p1 to xw3 and p2 to Int, so any other argument type, including a null p2, makes
     * the cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind.toInt()) {
            0 -> {
                val modifier = target as dr6
                val composer = p1 as xw3
                p2 as Int
                // showFlag is turned back into 1 or 0 here. The Int read from p2 is only checked
                // by the cast; nuc.g0(1) is what gets passed.
                bse.b(nuc.g0(1), if (showFlag) 1 else 0, composer, modifier)
            }

            1 -> {
                val source = target as d6a
                val composer = p1 as xw3
                p2 as Int
                // Unlike kind 0, the flag is passed as a Boolean and the nuc.g0 value comes last;
                // p2 is again only cast, not forwarded.
                arc.c(source, showFlag, composer, nuc.g0(9))
            }

            else -> {
                val info = target as MapPositionInfo?
                val composer = p1 as xw3
                val changed = p2 as Int
                // Worked bits: changed = 2 gives a first argument of 0 and, since (2 and 3) == 2,
                // a second argument of false; changed = 3 gives 1 and true, and changed = 0 gives
                // 0 and true. When composer.T returns false, the sheet is skipped and composer.W()
                // runs instead.
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val companion = ar6.b
                    // In every pg2.X call in this branch, bit i of the last Int is clear exactly
                    // where the float at position i is non-zero. For example, with (0, 0, 0, 97,
                    // 7), 7 is binary 0111, clear only at position 3. Keep that match when editing
                    // the floats.
                    val sheetModifier = pg2.X(f00.v(companion), 0.0f, 0.0f, 0.0f, 97.0f, 7)
                    val remembered = composer.Q()
                    val empty = qr1.a
                    // The value from composer.Q() is reused unless it is the empty value qr1.a, in
                    // which case ujb.n(composer) supplies one. Either way it is cast to nv6, so a
                    // stored value of another type would throw.
                    val interactionSource = (if (remembered === empty) ujb.n(composer) else remembered) as nv6
                    val infoChanged = composer.f(info)
                    var onClick = composer.Q()
                    // A new qf6 over info is built, and handed to composer.m0, only when
                    // composer.f(info) reports true or the read value is the empty value.
                    // Otherwise the earlier object is reused, still holding the info it was built
                    // with.
                    if (infoChanged || onClick === empty) {
                        onClick = qf6(info, 20.toByte())
                        composer.m0(onClick)
                    }
                    val clickableModifier =
                        ln.j(sheetModifier, interactionSource, null, false, null, onClick as Function0<Unit>, 28)
                    val topArrangement = ewa.m
                    val startAlignment = q39.m
                    // Every node below follows one order. First come the policy, the hash of
                    // composer.U, composer.l() and ewa.v0 of the modifier, then composer.g0().
                    // Next comes k(constructor) when composer.T is true, or p0() otherwise. Last,
                    // the four values are applied with si3.g, si3.f, si3.h and si3.e.
                    val sheetPolicy = zm1.a(topArrangement, startAlignment, composer, 0)
                    val sheetKeyHash = composer.U.hashCode()
                    val sheetLocalMap = composer.l()
                    val sheetMaterialized = ewa.v0(composer, clickableModifier)
                    composer.g0()
                    // This is the property composer.T, not the two-argument call used to guard the
                    // whole branch.
                    val inserting = composer.T
                    // This one constructor value is reused for every node in the sheet, including
                    // those in the counts branch.
                    val constructor = cl5.S
                    if (inserting) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = si3.g
                    l7a.f(composer, sheetPolicy, setMeasurePolicy)
                    val setLocalMap = si3.f
                    l7a.f(composer, sheetLocalMap, setLocalMap)
                    val setKeyHash = si3.h
                    l7a.f(composer, sheetKeyHash, setKeyHash)
                    // Only this first node calls l7a.e between the key-hash and modifier setters;
                    // later nodes set the key hash through ujb.w and make no such call.
                    l7a.e(composer)
                    val setModifier = si3.e
                    l7a.f(composer, sheetMaterialized, setModifier)
                    // Drag handle at the top of the sheet
                    val handleModifier = boc.n(
                        jk9.o(pg2.X(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), 24.0f, 5.0f),
                        ap0.d(4292138196L),
                        tx8.a(2.5f)
                    )
                    val centerAlignment = q39.n
                    // The handle gets its own alignment through tb4 appended with g, then a fixed
                    // pg2.g gap follows before the header.
                    op0.a(handleModifier.g(tb4(centerAlignment)), composer, 0)
                    pg2.g(composer, jk9.f(companion, 32.0f))
                    val headerModifier = jk9.d(pg2.X(companion, 16.0f, 0.0f, 16.0f, 0.0f, 10), 1.0f)
                    val centerVertically = q39.l
                    // The header, time, address and counts nodes are built with iy8.a, while the
                    // sheet, text and notes nodes use zm1.a.
                    val headerPolicy = iy8.a(ewa.n, centerVertically, composer, 54)
                    val headerKeyHash = composer.U.hashCode()
                    val headerLocalMap = composer.l()
                    val headerMaterialized = ewa.v0(composer, headerModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, headerPolicy, setMeasurePolicy)
                    l7a.f(composer, headerLocalMap, setLocalMap)
                    ujb.w(headerKeyHash, composer, setKeyHash, composer)
                    l7a.f(composer, headerMaterialized, setModifier)
                    val imageUrl = info?.imageUrl
                    // The image and the 10f gap after it appear only for a non-null imageUrl. The
                    // two group keys differ by one, and both paths close with p(false), so groups
                    // stay balanced.
                    if (imageUrl == null) {
                        composer.c0(-853552034)
                        composer.p(false)
                    } else {
                        composer.c0(-853552033)
                        nuc.a(imageUrl, null, jk9.n(companion, 56.0f), null, composer, 432, 2040)
                        pg2.g(composer, jk9.r(companion, 10.0f))
                        composer.p(false)
                    }
                    val fillWidth = jk9.d(companion, 1.0f)
                    val rowScope = my8.a
                    // The same rowScope.b call is used again for the hours text, with false
                    // instead of true as the last argument.
                    val textModifier = rowScope.b(1.0f, fillWidth, true)
                    val textPolicy = zm1.a(topArrangement, startAlignment, composer, 0)
                    val textKeyHash = composer.U.hashCode()
                    val textLocalMap = composer.l()
                    val textMaterialized = ewa.v0(composer, textModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, textPolicy, setMeasurePolicy)
                    l7a.f(composer, textLocalMap, setLocalMap)
                    ujb.w(textKeyHash, composer, setKeyHash, composer)
                    l7a.f(composer, textMaterialized, setModifier)
                    val name = info?.name
                    // The name is emitted only when present; the null path still opens and closes
                    // its own keyed group.
                    if (name == null) {
                        composer.c0(1111890472)
                        composer.p(false)
                    } else {
                        composer.c0(1111890473)
                        w6a.b(
                            name, null, ap0.d(4281545523L), a8a.e(16), zp3.f, null, 0L, null, null, 0L, 0, false, 2,
                            0, null, null, composer, 1597824, 24576, 245674
                        )
                        composer.p(false)
                    }
                    val timeRowModifier = pg2.X(companion, 0.0f, 6.0f, 0.0f, 0.0f, 13)
                    val topAlignment = q39.k
                    val startArrangement = ewa.k
                    val timePolicy = iy8.a(startArrangement, topAlignment, composer, 48)
                    val timeKeyHash = composer.U.hashCode()
                    val timeLocalMap = composer.l()
                    val timeMaterialized = ewa.v0(composer, timeRowModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, timePolicy, setMeasurePolicy)
                    l7a.f(composer, timeLocalMap, setLocalMap)
                    ujb.w(timeKeyHash, composer, setKeyHash, composer)
                    l7a.f(composer, timeMaterialized, setModifier)
                    val timeIconModifier = jk9.n(companion, 16.0f)
                    // The time icon is emitted whatever info holds, even when no hours text
                    // follows.
                    pk4.a(yva.K(R.mipmap.map_opening_time_icon, composer), null, timeIconModifier, 0L, composer, 440, 8)
                    // businessHours takes precedence: when it is non-null, one.a renders it and
                    // the hours text and status are skipped. info.businessHours in that branch
                    // compiles because a non-null safe-call result smart-casts info to non-null.
                    if (info?.businessHours == null) {
                        composer.c0(2071794474)
                        val hoursModifier = rowScope.b(1.0f, pg2.X(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), false)
                        val hoursText: String
                        // A true isOpen24Hours takes the resource through zp4.o with its own key.
                        // Any other value, including null, opens an empty group and uses
                        // openingTime, or "" when that or info is null.
                        if (info?.isOpen24Hours == true) {
                            hoursText = zp4.o(composer, 2072060082, R.string.open_24_hours, composer, false)
                        } else {
                            composer.c0(2072259412)
                            composer.p(false)
                            hoursText = info?.openingTime ?: ""
                        }
                        w6a.b(
                            hoursText, hoursModifier, ap0.d(4288256409L), a8a.e(14), null, null, 0L, null, null, 0L, 2,
                            false, 0, 0, null, null, composer, 24960, 384, 258024
                        )
                        // The status appears only when isOpen is non-null. Its flag is true if
                        // either isOpen or isOpen24Hours is true: isOpen false with isOpen24Hours
                        // true passes true, and isOpen false with isOpen24Hours null passes false.
                        if (info?.isOpen != null) {
                            composer.c0(2072623848)
                            tge.b(
                                pg2.X(companion, 6.0f, 0.0f, 0.0f, 0.0f, 14),
                                info.isOpen == true || info.isOpen24Hours == true,
                                composer,
                                6,
                                0
                            )
                            composer.p(false)
                        } else {
                            composer.c0(2072968847)
                            composer.p(false)
                        }
                        // This closes the 2071794474 group only after both the hours text and the
                        // optional status have been emitted.
                        composer.p(false)
                    } else {
                        composer.c0(2073013611)
                        one.a(pg2.X(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), info.businessHours, 0L, composer, 6, 4)
                        composer.p(false)
                    }
                    // This pairs with the time row's g0, so the address row below opens only after
                    // the time row is closed.
                    composer.p(true)
                    val addressRowModifier = pg2.X(companion, 0.0f, 6.0f, 0.0f, 0.0f, 13)
                    val addressPolicy = iy8.a(startArrangement, centerVertically, composer, 48)
                    val addressKeyHash = composer.U.hashCode()
                    val addressLocalMap = composer.l()
                    val addressMaterialized = ewa.v0(composer, addressRowModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, addressPolicy, setMeasurePolicy)
                    l7a.f(composer, addressLocalMap, setLocalMap)
                    ujb.w(addressKeyHash, composer, setKeyHash, composer)
                    l7a.f(composer, addressMaterialized, setModifier)
                    val addressIconModifier = jk9.n(companion, 16.0f)
                    // Like the time icon, the address icon is emitted even when address is null.
                    pk4.a(yva.K(R.mipmap.map_address_icon, composer), null, addressIconModifier, 0L, composer, 440, 8)
                    val address = info?.address
                    if (address == null) {
                        composer.c0(-747013651)
                        composer.p(false)
                    } else {
                        composer.c0(-747013650)
                        w6a.b(
                            address, pg2.X(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), ap0.d(4288256409L), a8a.e(14), null,
                            null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer, 25008, 24576, 245736
                        )
                        composer.p(false)
                    }
                    // These close the address row and then the text node, so the arrow below is
                    // emitted inside the header node.
                    composer.p(true)
                    composer.p(true)
                    // The arrow is emitted for every info, including null.
                    nuc.d(
                        jk9.n(pg2.X(companion, 16.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f), null,
                        R.mipmap.icon_arrow_right_gary, null, composer, 6, 10
                    )
                    // This closes the header node; the notes node that follows is opened at the
                    // sheet level.
                    composer.p(true)
                    val notesModifier = pg2.X(jk9.d(companion, 1.0f), 16.0f, 10.0f, 16.0f, 0.0f, 8)
                    // Unlike the other zm1.a calls, this passes a k20 spacing of 10f in place of
                    // topArrangement, together with 6 as the last argument.
                    val notesPolicy = zm1.a(k20(10.0f, true, t00(19.toByte())), startAlignment, composer, 6)
                    val notesKeyHash = composer.U.hashCode()
                    val notesLocalMap = composer.l()
                    val notesMaterialized = ewa.v0(composer, notesModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, notesPolicy, setMeasurePolicy)
                    l7a.f(composer, notesLocalMap, setLocalMap)
                    ujb.w(notesKeyHash, composer, setKeyHash, composer)
                    l7a.f(composer, notesMaterialized, setModifier)
                    val notice = info?.notice
                    // The notice and remark below are independent; either, both or neither may
                    // appear, each full width.
                    if (notice == null) {
                        composer.c0(-1189214370)
                        composer.p(false)
                    } else {
                        composer.c0(-1189214369)
                        xee.a(jk9.d(companion, 1.0f), notice, composer, 6)
                        composer.p(false)
                    }
                    val remark = info?.remark
                    if (remark == null) {
                        composer.c0(-1188929325)
                        composer.p(false)
                    } else {
                        composer.c0(-1188929324)
                        dde.a(jk9.d(companion, 1.0f), remark, composer, 6)
                        composer.p(false)
                    }
                    // This closes the notes node before the divider and the 16f gap.
                    composer.p(true)
                    k00.d(
                        jk9.f(pg2.X(companion, 16.0f, 16.0f, 16.0f, 0.0f, 8), 1.0f), 0.0f, ap0.d(4293585642L),
                        composer, 384, 2
                    )
                    pg2.g(composer, jk9.f(companion, 16.0f))
                    // Tags win over counts. Counts show only when tags is null and both
                    // returnCount and rentCount are non-null; otherwise an empty 1215420369 group
                    // is opened and closed.
                    if (info?.tags != null) {
                        composer.c0(1211980888)
                        // Two k20 spacings, 16f and 8f, are passed, and the per-tag content comes
                        // from ja5.J keyed 1170922321 over a wa6 built from info.
                        tib.a(
                            pg2.X(jk9.d(companion, 1.0f), 16.0f, 0.0f, 16.0f, 0.0f, 10),
                            k20(16.0f, true, t00(19.toByte())),
                            k20(8.0f, true, t00(19.toByte())),
                            null,
                            0,
                            0,
                            ja5.J(1170922321, wa6(info, 13.toByte()), composer),
                            composer,
                            1573302,
                            56
                        )
                        composer.p(false)
                    } else if (info?.returnCount != null && info.rentCount != null) {
                        composer.c0(1213405152)
                        val countsModifier = pg2.X(companion, 16.0f, 0.0f, 16.0f, 0.0f, 10)
                        val countsPolicy = iy8.a(startArrangement, centerVertically, composer, 48)
                        val countsKeyHash = composer.U.hashCode()
                        val countsLocalMap = composer.l()
                        val countsMaterialized = ewa.v0(composer, countsModifier)
                        composer.g0()
                        if (composer.T) {
                            composer.k(constructor)
                        } else {
                            composer.p0()
                        }
                        l7a.f(composer, countsPolicy, setMeasurePolicy)
                        l7a.f(composer, countsLocalMap, setLocalMap)
                        ujb.w(countsKeyHash, composer, setKeyHash, composer)
                        l7a.f(composer, countsMaterialized, setModifier)
                        val rentPolicy = iy8.a(startArrangement, topAlignment, composer, 0)
                        val rentKeyHash = composer.U.hashCode()
                        val rentLocalMap = composer.l()
                        // The rent node takes the bare companion as its modifier, unlike the
                        // return node, which takes a pg2.X with 20f first.
                        val rentMaterialized = ewa.v0(composer, companion)
                        composer.g0()
                        if (composer.T) {
                            composer.k(constructor)
                        } else {
                            composer.p0()
                        }
                        l7a.f(composer, rentPolicy, setMeasurePolicy)
                        l7a.f(composer, rentLocalMap, setLocalMap)
                        ujb.w(rentKeyHash, composer, setKeyHash, composer)
                        l7a.f(composer, rentMaterialized, setModifier)
                        val rentIconModifier = rowScope.c(jk9.n(companion, 16.0f))
                        ap0.f(
                            yva.K(R.mipmap.map_rent_count_icon, composer), null, rentIconModifier, null, null,
                            0.0f, null, composer, 56, 120
                        )
                        val rentTextModifier = pg2.X(companion, 6.0f, 0.0f, 0.0f, 0.0f, 14)
                        // The count is appended to the resource text with no separator: a text "X"
                        // and rentCount 3 give "X3".
                        w6a.b(
                            f00.Q(R.string.for_rent, composer) + info.rentCount, rentTextModifier,
                            ap0.d(4281545523L), a8a.e(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 25008, 0, 262120
                        )
                        // This closes the rent node, so the return node opens as its sibling
                        // inside the counts node.
                        composer.p(true)
                        val returnModifier = pg2.X(companion, 20.0f, 0.0f, 0.0f, 0.0f, 14)
                        val returnPolicy = iy8.a(startArrangement, topAlignment, composer, 0)
                        val returnKeyHash = composer.U.hashCode()
                        val returnLocalMap = composer.l()
                        val returnMaterialized = ewa.v0(composer, returnModifier)
                        composer.g0()
                        if (composer.T) {
                            composer.k(constructor)
                        } else {
                            composer.p0()
                        }
                        l7a.f(composer, returnPolicy, setMeasurePolicy)
                        l7a.f(composer, returnLocalMap, setLocalMap)
                        ujb.w(returnKeyHash, composer, setKeyHash, composer)
                        l7a.f(composer, returnMaterialized, setModifier)
                        val returnIconModifier = rowScope.c(jk9.n(companion, 16.0f))
                        ap0.f(
                            yva.K(R.mipmap.map_return_count_icon, composer), null, returnIconModifier, null,
                            null, 0.0f, null, composer, 56, 120
                        )
                        // The return text gets its 6f gap from a separate pg2.g call, while the
                        // rent text gets it from pg2.X on its own modifier.
                        pg2.g(composer, jk9.r(companion, 6.0f))
                        w6a.b(
                            f00.Q(R.string.for_return, composer) + info.returnCount, null, ap0.d(4281545523L),
                            a8a.e(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                            262122
                        )
                        // This branch ends with this ujb.y call instead of the p(true) and
                        // p(false) calls the other blocks use after their last child.
                        ujb.y(composer, true, true, false)
                    } else {
                        composer.c0(1215420369)
                        composer.p(false)
                    }
                    val extraInfo = info?.extraInfo
                    if (extraInfo == null) {
                        composer.c0(1215495202)
                        composer.p(false)
                    } else {
                        composer.c0(1215495203)
                        val extraModifier = jk9.d(pg2.X(companion, 16.0f, 20.0f, 16.0f, 0.0f, 8), 1.0f)
                        // Using `or` rather than `||` makes composer.g, composer.h and composer.f
                        // all run on every pass, even when an earlier one returns true.
                        val inputsChanged = composer.g(showFlag) or composer.h(extraInfo) or composer.f(info)
                        var onPositioned = composer.Q()
                        if (inputsChanged || onPositioned === empty) {
                            // A new ny7 over showFlag, extraInfo and info is built only when an
                            // input changed or the read value is the empty value, and it is stored
                            // through composer.m0.
                            onPositioned = ny7(showFlag, extraInfo, info, 0.toByte())
                            composer.m0(onPositioned)
                        }
                        // The cached callback is attached by kge.a through an unchecked cast to
                        // Function1<Any?, Unit>, and r4e.a then renders extraInfo with that
                        // modifier.
                        val positionedModifier = kge.a(extraModifier, onPositioned as Function1<Any?, Unit>)
                        r4e.a(positionedModifier, extraInfo, composer, 64)
                        composer.p(false)
                    }
                    // This closes the sheet node opened first in this branch.
                    composer.p(true)
                } else {
                    // Runs only when composer.T rejected the changed bits, so nothing in the sheet
                    // is emitted on this pass.
                    composer.W()
                }
            }
        }
    }
}
