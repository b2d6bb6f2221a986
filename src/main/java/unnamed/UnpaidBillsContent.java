/*
 * Builds an unpaid-bills card in Compose. An outer rounded box with a shadow and a two-colour
 * gradient holds a column. The column shows a clickable summary row and a divider only when more
 * than one bill is unpaid. Next comes a row with the bill icon, the label and amount as one
 * annotated string, and a bordered pay-now button, then a hint line. Each layout node is emitted
 * by hand with startReusableNode, property setters and a matching endNode, so start and end calls
 * must stay paired and in order. clampOffset is a standalone integer helper.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import com.evdenia.app.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class UnpaidBillsContent {

    /**
     * Composable lambda holders built at class load from LambdaBody variants 0 and 1, each with a
     * fixed key.
     */
    public static final bq1 buttonTextStyle;
    public static final bq1 balanceTextStyle;

    static {
        LambdaBody body1 = new LambdaBody((byte) 0);
        buttonTextStyle = new bq1(636288403, false, body1);

        LambdaBody body2 = new LambdaBody((byte) 1);
        balanceTextStyle = new bq1(-1357803046, false, body2);

    }

    /**
     * function0 handles a tap on the summary row and may be defaulted; function02 handles the
     * pay-now button. i carries the caller's change flags, and i2 is the default mask, where bit 4
     * means function0 was omitted.
     */
    public static final void UnpaidBillsSection(Modifier modifier,
                                                UnpaidBill bill, Function0 function0, Function0 function02,
                                                Composer composer, int i, int i2) {
        modifier.getClass();
        bill.getClass();
        composer.startRestartGroup(2016369931);
        // Each parameter owns a three-bit slot, and the higher value means changed: modifier 2/4,
        // bill 16/32, function0 128/256 (384 when defaulted), function02 1024/2048. Modifier and
        // function0 keep a slot the caller already filled. Bill and function02 are always checked
        // and ORed in.
        int i3 = (i & 6) == 0 ? i | (composer.changed(modifier) ? 4 : 2) : i;
        int i6 = i3 | (composer.changed(bill) ? 32 : 16);
        if ((i2 & 4) != 0) {
            i6 |= 384;
        } else if ((i & 384) == 0) {
            i6 |= composer.changedInstance(function0) ? 256 : 128;
        }
        int i7 = i6 | (composer.changedInstance(function02) ? 2048 : 1024);
        // 1171 masks bit 0 and the four unchanged bits. When every parameter reports unchanged, 2
        // | 16 | 128 | 1024 = 1170, so the composer may skip the body. A set bit 0 forces
        // execution.
        if (composer.shouldExecute((i7 & 1171) != 1170, i7 & 1)) {
            if ((i2 & 4) != 0) {
                // An omitted function0 is treated as null, whatever value was passed in its place.
                function0 = null;
            }
            Shape cardShape = tx8.a(12.0f);
            sf9 shadow = new sf9(4.0f, 60, ap0.c(637534208));
            Modifier shadowedModifier = byc.i(
                    f5c.j(modifier, cardShape, shadow),
                    tx8.a(12.0f));
            Color2[] gradientColors = {
                    new Color2(ap0.d(4294938719L)),
                    new Color2(ap0.d(4294887993L))
            };
            List list = dm1.h(gradientColors);
            qu5 gradient = new qu5(
                    list, 2139095040L, 9187343239835811840L);
            Shape backgroundShape = tx8.b(12.0f, 12.0f, 12.0f, 12.0f);
            Modifier cardModifier = boc.m(shadowedModifier, gradient, backgroundShape, 4);
            Alignment biasAlignment = q39.b;
            MeasurePolicy boxPolicy = op0.c(biasAlignment, false);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ewa.v0(composer, cardModifier);
            kr1.yp.getClass();
            // Emits the outer box node. It is created when the composer is inserting and reused
            // otherwise. Its measure policy, locals, key and modifier are then set. The last
            // endNode in this method closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cl5.S);
            } else {
                composer.useNode();
            }
            l7a.f(composer, boxPolicy, si3.g);
            l7a.f(composer, localMap, si3.f);
            l7a.f(composer, Integer.valueOf(compoundKey), si3.h);
            l7a.e(composer);
            l7a.f(composer, materialized, si3.e);
            MeasurePolicy columnPolicy = zm1.a(
                    ewa.m, q39.m, composer, 0);
            int compoundKey2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ewa.v0(
                    composer, ar6.b);
            // Column node inside the box, closed by the second-to-last endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cl5.S);
            } else {
                composer.useNode();
            }
            l7a.f(composer, columnPolicy, si3.g);
            l7a.f(composer, localMap2, si3.f);
            ujb.w(compoundKey2, composer, si3.h, composer);
            l7a.f(composer, materialized2, si3.e);
            int unpaidCount = bill.unpaidCount;
            String amount = bill.amount;
            String label = bill.label;
            Object empty = qr1.a;
            // The summary row and divider appear only for two or more unpaid bills; an unpaidCount
            // of 1 or 0 takes the empty group. The two branches use different group keys, so
            // switching between them replaces the group.
            if (unpaidCount > 1) {
                composer.startReplaceGroup(1657542741);
                Modifier rowModifier = pg2.V(ar6.b, 16.0f, 0.0f, 2);
                // The tap handler is rebuilt only when function0's slot reads 256 (changed), or
                // when the remembered value equals qr1.a. A defaulted function0 sets 384, and 384
                // & 896 = 384, so it never counts as changed here.
                int changedInstance = (i7 & 896) == 256 ? 1 : 0;
                Object onSeeAll = composer.rememberedValue();
                if (changedInstance != 0 || onSeeAll == empty) {
                    onSeeAll = new ClickHandler(function0, (byte) 17);
                    composer.updateRememberedValue(onSeeAll);
                }
                Modifier clickableRow = ln.k(
                        rowModifier, false, null, (Function0) onSeeAll, 15);
                // i7 & 112 passes bill's change bits in the same slot that UnpaidBillRow reads
                // with mask 48. Its modifier slot is left zero, so UnpaidBillRow checks the
                // modifier itself.
                UnpaidBillRow(clickableRow, bill, composer, i7 & 112);
                k00.d(
                        pg2.V(ar6.b, 16.0f, 0.0f, 2),
                        0.0f, ap0.d(4293585642L), composer, 390, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1658040539);
                composer.endReplaceGroup();
            }
            Modifier fillWidth = jk9.d(ar6.b, 1.0f);
            Modifier rowPadding = pg2.X(fillWidth, 16.0f, 16.0f, 16.0f, 0.0f, 8);
            Alignment.Vertical verticalAlignment = q39.l;
            MeasurePolicy rowPolicy = iy8.a(
                    ewa.k, verticalAlignment, composer, 48);
            int compoundKey3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ewa.v0(composer, rowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cl5.S);
            } else {
                composer.useNode();
            }
            l7a.f(composer, rowPolicy, si3.g);
            l7a.f(composer, localMap3, si3.f);
            ujb.w(compoundKey3, composer, si3.h, composer);
            l7a.f(composer, materialized3, si3.e);
            Modifier iconSize = jk9.j(32.0f);
            nuc.a(bill.icon, null, iconSize, null, composer, 432, 2040);
            pg2.g(composer, jk9.r(ar6.b, 14.0f));
            vl5 layoutWeight = new vl5(1.0f, true);
            // The annotated string is rebuilt only when label or amount changed, or when nothing
            // is remembered yet. Otherwise the stored one is reused.
            boolean textChanged = composer.changed(label) | composer.changed(amount);
            Object amountText = composer.rememberedValue();
            if (textChanged || amountText == empty) {
                wu builder = new wu();
                // g opens a style and returns a handle that f closes in the finally block, so the
                // span is closed even if appending throws. The label is set at 16 sp and the
                // amount at 36 sp.
                int labelStyle = builder.g(new in9(
                        0L, a8a.e(16), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533));
                try {
                    builder.c(label);
                } finally {
                    builder.f(labelStyle);
                }
                int amountStyle = builder.g(new in9(
                        0L, a8a.e(36), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533));
                try {
                    // A null amount becomes the text "null" through String.valueOf.
                    builder.d(String.valueOf(amount));
                } finally {
                    builder.f(amountStyle);
                }
                amountText = builder.h();
                composer.updateRememberedValue(amountText);
            }
            AnnotatedString annotatedString = (AnnotatedString) amountText;
            FontWeight fontWeight = zp3.k;
            w6a.c(
                    annotatedString, layoutWeight,
                    ap0.d(4294967295L), 0L, fontWeight,
                    0L, null, 0L, 2, false, 1,
                    0, null, null, null, composer, 1573248, 24960, 503736);
            pg2.g(composer, jk9.r(ar6.b, 8.0f));
            Modifier buttonSize = jk9.k(ar6.b, 90.0f, 40.0f);
            long borderColor = ap0.d(4281517567L);
            Shape pillShape = tx8.a;
            Modifier buttonBackground = boc.n(uoc.k(buttonSize, 1.0f, borderColor, pillShape),
                    ap0.d(4294967295L),
                    pillShape);
            Modifier clippedButton = byc.i(buttonBackground, pillShape);
            // Same rule for function02: its slot must read exactly 2048 (7168 covers 1024, 2048
            // and 4096) for the pay-now handler to be rebuilt.
            int changedInstance2 = (i7 & 7168) == 2048 ? 1 : 0;
            Object onPayNow = composer.rememberedValue();
            if (changedInstance2 != 0 || onPayNow == empty) {
                onPayNow = new ClickHandler(function02, (byte) 18);
                composer.updateRememberedValue(onPayNow);
            }
            Modifier clickableButton = ln.k(
                    clippedButton, false, null, (Function0) onPayNow, 15);
            MeasurePolicy boxPolicy2 = op0.c(biasAlignment, false);
            int compoundKey4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ewa.v0(composer, clickableButton);
            // Button box node, closed by the first of the two endNode calls below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cl5.S);
            } else {
                composer.useNode();
            }
            l7a.f(composer, boxPolicy2, si3.g);
            l7a.f(composer, localMap4, si3.f);
            ujb.w(compoundKey4, composer, si3.h, composer);
            l7a.f(composer, materialized4, si3.e);
            Alignment alignment = q39.f;
            tp0 boxScope = tp0.a;
            Modifier alignedText = boxScope.a(ar6.b, alignment);
            String payNowText = f00.Q(R.string.pay_now, composer);
            long color = ap0.d(4281517567L);
            long fontSize = a8a.e(14);
            w6a.b(
                    payNowText, alignedText, color, fontSize,
                    zp3.f, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer,
                    1597824, 0, 262056);
            // These close the button box and then the row, in that order.
            composer.endNode();
            composer.endNode();
            pg2.g(composer, jk9.f(ar6.b, 2.0f));
            Modifier hintPadding = pg2.X(
                    ar6.b, 16.0f, 8.0f, 0.0f, 0.0f, 12);
            String hintText = f00.Q(R.string.please_pay_your_previous_balance_first, composer);
            long fontSize2 = a8a.e(12);
            long color2 = ap0.d(4294967295L);
            t7a textStyle = new t7a(
                    color2, fontSize2, fontWeight, 0L, 0, 0L, 16777208);
            w6a.b(
                    hintText, hintPadding, 0L, 0L,
                    null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    textStyle.style, composer, 48, 0, 131068);
            pg2.g(composer, jk9.f(ar6.b, 16.0f));
            // Close the column and then the outer box, the reverse of the order they were started.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block receives the original arguments and flags, so this section can be
        // recomposed on its own.
        scope.updateScope(new UnpaidBillsSectionBlock(
                modifier, bill, function0,
                function02, i, i2));
    }


    /**
     * Draws a 56 dp row. It holds a wallet-coin icon, a weighted title that formats unpaidCount
     * into ld_unpaid_bills, a weighted see-all text and a right arrow. All of these sit in one row
     * node, closed by the endNode at the end.
     */
    public static final void UnpaidBillRow(
            Modifier modifier,
            UnpaidBill bill,
            Composer composer,
            int i) {
        modifier.getClass();
        bill.getClass();
        composer.startRestartGroup(1064099623);
        int i2 = (i & 6) == 0 ? i | (composer.changed(modifier) ? 4 : 2) : i;
        // The bill slot is checked only when the caller left it empty. UnpaidBillsSection fills it
        // with its own bill bits.
        if ((i & 48) == 0) {
            i2 |= composer.changed(bill) ? 32 : 16;
        }
        // 19 masks bit 0 and both unchanged bits. 16 | 2 = 18 means modifier and bill are
        // unchanged, so the body may be skipped.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier rowHeight = jk9.f(modifier, 56.0f);
            Alignment.Vertical verticalAlignment = q39.l;
            MeasurePolicy rowPolicy = iy8.a(ewa.k, verticalAlignment, composer, 48);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ewa.v0(composer, rowHeight);
            kr1.yp.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cl5.S);
            } else {
                composer.useNode();
            }
            l7a.f(composer, rowPolicy, si3.g);
            l7a.f(composer, localMap, si3.f);
            l7a.f(composer, Integer.valueOf(compoundKey), si3.h);
            l7a.e(composer);
            l7a.f(composer, materialized, si3.e);
            Modifier coinSize = jk9.n(ar6.b, 24.0f);
            ap0.f(
                    yva.K(R.mipmap.icon_wallet_coin, composer),
                    null, coinSize, null, null, 0.0f, null, composer, 440, 120);
            // A weight of 1.0 passes the positive check, and the Float.MAX_VALUE cap leaves it at
            // 1.0. So the title and the see-all text each get weight 1.
            if (!(1.0f > 0.0d)) {
                cs4.a("invalid weight; must be greater than zero");
            }
            float f = 1.0f;
            if (f > Float.MAX_VALUE) {
                f = Float.MAX_VALUE;
            }
            vl5 layoutWeight = new vl5(f, true);
            Modifier titleModifier = pg2.X(
                    layoutWeight, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            String title = f00.R(
                    R.string.ld_unpaid_bills,
                    new Object[]{String.valueOf(bill.unpaidCount)}, composer);
            long fontSize = a8a.e(14);
            FontWeight fontWeight = zp3.k;
            long color = ap0.d(4294967295L);
            t7a textStyle = new t7a(
                    color, fontSize, fontWeight, 0L, 0, 0L, 16777208);
            w6a.b(
                    title, titleModifier, 0L, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle.style, composer, 0, 0, 131068);
            float f2 = 1.0f;
            if (!(1.0f > 0.0d)) {
                cs4.a("invalid weight; must be greater than zero");
            }
            if (f2 > Float.MAX_VALUE) {
                f2 = Float.MAX_VALUE;
            }
            vl5 layoutWeight2 = new vl5(f2, true);
            String seeAll = f00.Q(R.string.see_all, composer);
            long fontSize2 = a8a.e(14);
            long color2 = ap0.d(4294967295L);
            t7a textStyle2 = new t7a(
                    color2, fontSize2, fontWeight, 0L, 6, 0L, 16744440);
            w6a.b(
                    seeAll, layoutWeight2, 0L, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle2.style, composer, 0, 0, 131068);
            Modifier arrowPadding = pg2.X(
                    ar6.b, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            Modifier arrowSize = jk9.n(arrowPadding, 24.0f);
            ap0.f(
                    yva.K(R.mipmap.icon_right_arrow_white, composer),
                    null, arrowSize, null, null, 0.0f, null, composer, 440, 120);
            // Closes the row node opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new UnpaidBillRowBlock(modifier, bill, i, (byte) 8));
    }

    /**
     * For i2 >= i3 this returns 0 when z is set and i3 - i2 otherwise. For i2 < i3 without z it
     * returns i - i2 when i2 <= i, else i when i3 - i2 > i, else 0. For example, i=10, i2=4, i3=20
     * gives 6. With z, the i3 - i2 > i test comes first, and the fallback is i3 - i2. Then i=10,
     * i2=4, i3=20 gives 10, and i=2, i2=5, i3=6 gives 1.
     */
    public static final int clampOffset(int i, int i2, int i3, boolean z) {
        if (i2 < i3) {
            if (!z) {
                if (i2 <= i) {
                    return i - i2;
                }
            } else if (i3 - i2 > i) {
                return i;
            }
            if (!z) {
                if (i3 - i2 > i) {
                    return i;
                }
                return 0;
            }
            if (i2 <= i) {
                return i - i2;
            }
        } else if (z) {
            return 0;
        }
        return i3 - i2;
    }
}
