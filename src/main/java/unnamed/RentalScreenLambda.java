/*
 * Emits small pieces of Compose UI. Each RentalScreenLambda instance holds a kind byte, and
 * invoke(p1, p2, p3) switches on it to emit one of several pieces: a text label, an icon, a layout
 * node holding a label and icons, content aligned inside a BoxScope, or an order card. Every
 * branch takes the Composer from p2 and an Integer change-flag mask from p3. It then asks
 * Composer.shouldExecute whether to run, and otherwise calls skipToGroupEnd so earlier output is
 * kept. Kinds 27 and 28 go to two private label methods, kinds outside 0–28 fall through to a
 * trailing label, and instances share no state beyond their final kind.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;

import com.evdenia.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Composable lambda bodies; {@link #kind} selects which one {@link #invoke} runs.
 */
public final class RentalScreenLambda implements Function3 {
    /**
     * Set once by the constructor and never changed. invoke switches on it: values 0 to 28 pick a
     * case or helper, and any other value, including every negative byte, reaches the label code
     * after the switch.
     */
    public final byte kind;

    /**
     * Accepts any byte without a check, because a value no case matches still renders the fallback
     * label instead of failing.
     */
    public RentalScreenLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * Body for kind 27. It emits the R.string.rental resource text at font size 18 with zp3.k in
     * the fifth argument, or skips when the composer reports that the earlier output can stay. It
     * returns Unit.INSTANCE on both paths, since Function3 must return an object.
     */
    private final Object renderRentalLabel(Object object0, Object object1, Object object2) {
        Object lottie = object0;
        Composer block = (Composer) object1;
        // p3 must be a boxed Integer. Any other type makes the cast throw ClassCastException, and
        // null makes the unboxing throw NullPointerException; every case below unboxes the same
        // way.
        int act2 = (int) ((Integer) object2);
        // The first argument is false only when bit 4 is set and bit 0 is clear. Flags 16 give 16
        // & 17 = 16, so false; flags 17 give 17 and flags 0 give 0, both true. Bit 0 goes to
        // shouldExecute as the second argument.
        if (block.shouldExecute((act2 & 17) != 16, act2 & 1)) {
            ButtonText.text(
                    Dispatch.stringResource(R.string.rental, block),
                    null,
                    CoroutineLauncher.color(4281517567L),
                    FontSizes.fontSize(18),
                    zp3.k,
                    null,
                    0L,
                    null, null, 0L, 0, false, 0, 0, null, null,
                    block, 1597824, 0, 262058);
        } else {
            // Skipping tells the composer to keep the content this group emitted last time, so the
            // label stays on screen instead of vanishing during a skipped recomposition.
            block.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Body for kind 28. It has the same skip handling and text call as renderRentalLabel, but it
     * shows R.string.how_to_return at font size 16 instead of 18.
     */
    private final Object renderHowToReturnLabel(Object object0, Object object1, Object object2) {
        Object lottie = object0;
        Composer block = (Composer) object1;
        int act2 = (int) ((Integer) object2);
        if (block.shouldExecute((act2 & 17) != 16, act2 & 1)) {
            ButtonText.text(
                    Dispatch.stringResource(R.string.how_to_return, block),
                    null,
                    CoroutineLauncher.color(4281517567L),
                    FontSizes.fontSize(16),
                    zp3.k,
                    null,
                    0L,
                    null, null, 0L, 0, false, 0, 0, null, null,
                    block, 1597824, 0, 262058);
        } else {
            block.skipToGroupEnd();
        }
        // A result is required even though nothing reads it, so Unit.INSTANCE is returned after
        // either branch.
        return Unit.INSTANCE;
    }
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Each case reads p2 as the Composer and p3 as the flag mask. p1 is typed per case:
        // BoxScope in kinds 6, 20 and 26, OrderItem in 25, Function2 in 4, and a plain Object that
        // is never read everywhere else.
        switch (this.kind) {
            case 0: {
                Object lottie = p1;
                Composer block = (Composer) p2;
                int act2 = (int) ((Integer) p3);
                if (block.shouldExecute((act2 & 17) != 16, act2 & 1)) {
                    // Kind 0 emits the map_close_circle_icon mipmap with a null modifier, so the
                    // icon gets no size from this call, unlike kinds 8 and later icons that pass a
                    // size modifier.
                    ComposeStateFlowKt.icon(null, null, R.mipmap.map_close_circle_icon, null, block, 0, 11);
                } else {
                    block.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object lottie0 = p1;
                Composer block0 = (Composer) p2;
                int act20 = (int) ((Integer) p3);
                if (block0.shouldExecute((act20 & 17) != 16, act20 & 1)) {
                    // Everything the layout node needs is computed before startNode: the measure
                    // policy from BoxKt.rowPolicy, the composite key hash, the current composition
                    // locals and the materialized modifier. Computing them first means no composer
                    // reads happen while the node is open.
                    Alignment.Vertical staticState1 = DefaultValues2.rowAlignment;
                    MeasurePolicy tuple = BoxKt.rowPolicy(LayoutNodes.rowStart, staticState1, block0, 48);
                    // The composer's key hash is a long, and Long.hashCode folds it to an int by
                    // XORing its high and low 32 bits. Equal keys therefore always give equal
                    // ints, but two different keys can collide.
                    int keyHash1 = Long.hashCode(block0.getCompositeKeyHashCode());
                    CompositionLocalMap anchor1 = block0.getCurrentCompositionLocalMap();
                    EmptyContext empty4 = EmptyContext.INSTANCE;
                    // Materializing resolves the modifier against the current composer. Here it
                    // starts from the bare EmptyContext, so the node carries no padding or size of
                    // its own.
                    Modifier modifier0 = LayoutNodes.materialize(block0, empty4);
                    // Start the row node, creating it on first composition.
                    block0.startNode();
                    // On recomposition getInserting is false, and useNode takes the node already
                    // in the tree. The set calls below then update that node in place instead of
                    // building a fresh one.
                    if (block0.getInserting()) {
                        block0.createNode(ComposeFunction3.nodeConstructor);
                    } else {
                        block0.useNode();
                    }

                    // These set calls act on the node opened by startNode, so they must follow it.
                    // Moving them before startNode would leave them with no current node to apply
                    // to.
                    ComposerKt.set(block0, tuple, AppContextUtils.SetMeasurePolicy);
                    ComposerKt.set(block0, anchor1, AppContextUtils.SetCurrentRef);
                    ComposerKt.set(block0, keyHash1, AppContextUtils.SetCompositionKey);
                    ComposerKt.end(block0);
                    // The modifier is set last, after ComposerKt.end. Every node-building case in
                    // this class (kinds 1, 2, 5, 9 and 13) keeps this same order.
                    ComposerKt.set(block0, modifier0, AppContextUtils.SetModifier);
                        // Content emitted between startNode and endNode becomes the node's
                        // children. Here that is the skip label in the 4288256409L color with
                        // nothing in the fifth argument, followed by the arrow icon.
                        ButtonText.text(Dispatch.stringResource(R.string.skip, block0),
                                null,
                                CoroutineLauncher.color(4288256409L),
                                FontSizes.fontSize(16),
                                null,
                                null,
                                0L,
                                null, null, 0L, 0, false, 0, 0, null, null,
                                block0, 24960, 0, 262122);
                        // The arrow icon's modifier applies padding first, with 2.0 as the first
                        // value and 14 as the last argument, and then passes 20 to
                        // MaterialThemeTokens.size.
                        Modifier modifier2 = MaterialThemeTokens.size(ResultUtils.padding(empty4, 2.0f, 0.0f, 0.0f, 0.0f, 14), 20.0f);
                        ComposeStateFlowKt.icon(modifier2, null, R.mipmap.icon_arrow_right_gary, null, block0, 6, 10);
                    // endNode closes the node opened by startNode. Every executing branch that
                    // starts a node ends it in the same branch, and the skip branch opens no node
                    // at all, so the calls always pair.
                    block0.endNode();
                } else {
                    // No node is opened on this path, so there is nothing to close before
                    // returning.
                    block0.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Object lottie3 = p1;
                Composer block3 = (Composer) p2;
                int act4 = (int) ((Integer) p3);
                if (block3.shouldExecute((act4 & 17) != 16, act4 & 1)) {
                    EmptyContext empty3 = EmptyContext.INSTANCE;
                    // The node's modifier chain starts with ResultUtils.paddingVertical given 13,
                    // then MaterialThemeTokens.fillMaxWidth given fraction 1.0. That chain, not
                    // the bare EmptyContext, is what gets materialized below.
                    Modifier modifier9 = MaterialThemeTokens.fillMaxWidth(ResultUtils.paddingVertical(empty3, 13.0f, 0.0f, 2), 1.0f);
                    Alignment.Vertical staticState8 = DefaultValues2.rowAlignment;
                    MeasurePolicy keyedValue8 = BoxKt.rowPolicy(LayoutNodes.rowStart, staticState8, block3, 48);
                    int keyHash8 = Long.hashCode(block3.getCompositeKeyHashCode());
                    CompositionLocalMap composRef7 = block3.getCurrentCompositionLocalMap();
                    // The padded, full-width chain from above is materialized here, so kind 2's
                    // node carries spacing the other node cases lack.
                    Modifier modifier10 = LayoutNodes.materialize(block3, modifier9);
                    block3.startNode();
                    if (block3.getInserting()) {
                        block3.createNode(ComposeFunction3.nodeConstructor);
                    } else {
                        block3.useNode();
                    }

                    ComposerKt.set(block3, keyedValue8, AppContextUtils.SetMeasurePolicy);
                    ComposerKt.set(block3, composRef7, AppContextUtils.SetCurrentRef);
                    ComposerKt.set(block3, keyHash8, AppContextUtils.SetCompositionKey);
                    ComposerKt.end(block3);
                    ComposerKt.set(block3, modifier10, AppContextUtils.SetModifier);
                        // The first child is a logo icon sized 24, emitted before the text so it
                        // comes first among the node's children.
                        Modifier modifier11 = MaterialThemeTokens.size(empty3, 24.0f);
                        ComposeStateFlowKt.icon(modifier11, null, R.mipmap.icon_mynumber_auth_logo, null, block3, 6, 10);
                        // This label is a fixed literal instead of a Dispatch.stringResource
                        // lookup. It is the same text whatever string resources are loaded.
                        String str = "マイナンバーカードで本人確認";
                        Modifier modifier12 = ResultUtils.padding(empty3, 12.0f, 0.0f, 0.0f, 0.0f, 14);
                        // The text gets its own modifier with 12 as the first padding value, which
                        // sets it apart from the logo. It is drawn in color 4294967295L with
                        // TextAlignValue(3).
                        ButtonText.text(str,
                                modifier12,
                                CoroutineLauncher.color(4294967295L),
                                FontSizes.fontSize(16),
                                zp3.k,
                                null,
                                0L,
                                null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null,
                                block3, 1597878, 0, 261032);
                        // Closes the node, pairing with the startNode above.
                        block3.endNode();
                } else {
                    block3.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                Object lottie5 = p1;
                Composer block5 = (Composer) p2;
                int act6 = (int) ((Integer) p3);
                // Kind 3 shows the same skip text, color and size as kind 1, but as a bare label
                // with no enclosing node and no arrow icon.
                if (block5.shouldExecute((act6 & 17) != 16, act6 & 1)) {
                        ButtonText.text(Dispatch.stringResource(R.string.skip, block5),
                                null,
                                CoroutineLauncher.color(4288256409L),
                                FontSizes.fontSize(16),
                                null,
                                null,
                                0L,
                                null, null, 0L, 0, false, 0, 0, null, null,
                                block5, 24960, 0, 262122);
                } else {
                    block5.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 4: {
                Function2 func = (Function2) p1;
                Composer block9 = (Composer) p2;
                int act10 = (int) ((Integer) p3);
                if (!block9.shouldExecute((act10 & 17) != 16, act10 & 1)) {
                    block9.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 5: {
                Object lottie1 = p1;
                Composer block1 = (Composer) p2;
                int act12 = (int) ((Integer) p3);
                // Kind 5 builds one node whose children run in a fixed order. They are a spacer of
                // height 23, the 24-size coupon icon, a spacer of 6, the coupon label, another
                // spacer of 6 and the 20-size blue arrow.
                if (block1.shouldExecute((act12 & 17) != 16, act12 & 1)) {
                    EmptyContext empty0 = EmptyContext.INSTANCE;
                    Alignment.Vertical staticState0 = DefaultValues2.rowAlignment;
                    MeasurePolicy tuple1 = BoxKt.rowPolicy(LayoutNodes.rowStart, staticState0, block1, 48);
                    int keyHash0 = Long.hashCode(block1.getCompositeKeyHashCode());
                    CompositionLocalMap anchor0 = block1.getCurrentCompositionLocalMap();
                    // The modifier is materialized from EmptyContext, so any spacing in this node
                    // comes only from the spacers emitted as children.
                    Modifier modifier0 = LayoutNodes.materialize(block1, empty0);
                    block1.startNode();
                    if (block1.getInserting()) {
                        block1.createNode(ComposeFunction3.nodeConstructor);
                    } else {
                        block1.useNode();
                    }

                    ComposerKt.set(block1, tuple1, AppContextUtils.SetMeasurePolicy);
                    ComposerKt.set(block1, anchor0, AppContextUtils.SetCurrentRef);
                    ComposerKt.set(block1, keyHash0, AppContextUtils.SetCompositionKey);
                    ComposerKt.end(block1);
                    ComposerKt.set(block1, modifier0, AppContextUtils.SetModifier);
                        ResultUtils.spacer(block1, MaterialThemeTokens.height(empty0, 23.0f));
                        Modifier modifier3 = MaterialThemeTokens.size(empty0, 24.0f);
                        ComposeStateFlowKt.icon(modifier3, null, R.mipmap.icon_pass_guide_coupon, null, block1, 6, 10);
                        ResultUtils.spacer(block1, MaterialThemeTokens.height(empty0, 6.0f));
                        // The label is read from R.string.redeem_pass_coupon at composition time,
                        // so it follows whatever resources the composer's context provides.
                        String couponLabel = Dispatch.stringResource(R.string.redeem_pass_coupon, block1);
                        ButtonText.text(couponLabel,
                                null,
                                CoroutineLauncher.color(4281517567L),
                                FontSizes.fontSize(16),
                                zp3.k,
                                null,
                                0L,
                                null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null,
                                block1, 1597824, 0, 261034);
                        ResultUtils.spacer(block1, MaterialThemeTokens.height(empty0, 6.0f));
                        Modifier modifier4 = MaterialThemeTokens.size(empty0, 20.0f);
                        ComposeStateFlowKt.icon(modifier4, null, R.mipmap.icon_pass_right_arrow_blue, null, block1, 6, 10);
                    // Closes the node after its last child, the arrow icon.
                    block1.endNode();
                } else {
                    block1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 6: {
                BoxScope lottie6 = (BoxScope) p1;
                Composer block6 = (Composer) p2;
                int act7 = (int) ((Integer) p3);
                // When bits 1 and 2 are both zero (act7 & 6 == 0), the caller did not report the
                // receiver's state. The composer is then asked about the BoxScope: 4 is ORed in if
                // it changed, 2 if not. A nonzero value already in those bits is used as given.
                if ((act7 & 6) == 0) {
                    act7 |= (!block6.changed(lottie6) ? 2 : 4);
                }

                // Mask 19 adds bit 1 to the skip test. Flags 16 with an unchanged scope become 18,
                // and 18 & 19 = 18, so shouldExecute gets false. With a changed scope they become
                // 20, and 20 & 19 = 16, which is not 18, so it gets true.
                if (block6.shouldExecute((act7 & 19) != 18, act7 & 1)) {
                    // Another fixed literal rather than a resource lookup, shown at size 16 with
                    // zp3.k and TextAlignValue(3).
                    String v21 = "解約して通常料金で利用する";
                    EmptyContext empty2 = EmptyContext.INSTANCE;
                    // The text's modifier comes from lottie6.align with
                    // DefaultValues2.contentAlignment. This is why kind 6 casts p1 to BoxScope and
                    // checks whether it changed.
                    ButtonText.text(v21,
                            lottie6.align(empty2, DefaultValues2.contentAlignment),
                            CoroutineLauncher.color(4281517567L),
                            FontSizes.fontSize(16),
                            zp3.k,
                            null,
                            0L,
                            null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null,
                            block6, 1597830, 0, 261032);
                } else {
                    block6.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 7: {
                Object lottie2 = p1;
                Composer block2 = (Composer) p2;
                int act0 = (int) ((Integer) p3);
                if (block2.shouldExecute((act0 & 17) != 16, act0 & 1)) {
                    ButtonText.text(Dispatch.stringResource(R.string.other_payment_methods, block2),
                            null,
                            CoroutineLauncher.color(4281517567L),
                            FontSizes.fontSize(16),
                            zp3.k,
                            null,
                            0L,
                            null, null, 0L, 0, false, 0, 0, null, null,
                            block2, 1597824, 0, 262058);
                } else {
                    block2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Object lottie7 = p1;
                Composer block7 = (Composer) p2;
                int act8 = (int) ((Integer) p3);
                if (block7.shouldExecute((act8 & 17) != 16, act8 & 1)) {
                    // Kind 8 wraps the icon_circle_close mipmap in MaterialThemeTokens.size(…,
                    // 24.0f), giving it a fixed size that kind 0's close icon does not have.
                    ComposeStateFlowKt.icon(MaterialThemeTokens.size(EmptyContext.INSTANCE, 24.0f),
                            null,
                            R.mipmap.icon_circle_close,
                            null,
                            block7,
                            6,
                            10);
                } else {
                    block7.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 9: {
                Object lottie4 = p1;
                Composer block4 = (Composer) p2;
                int act5 = (int) ((Integer) p3);
                if (block4.shouldExecute((act5 & 17) != 16, act5 & 1)) {
                    EmptyContext empty1 = EmptyContext.INSTANCE;
                    // The node's modifier is ResultUtils.paddingVertical given 9, with no width
                    // fill. The node therefore takes only the width its children need.
                    Modifier modifier4 = ResultUtils.paddingVertical(empty1, 9.0f, 0.0f, 2);
                    Alignment.Vertical staticState5 = DefaultValues2.rowAlignment;
                    MeasurePolicy keyedValue1 = BoxKt.rowPolicy(LayoutNodes.rowStart, staticState5, block4, 48);
                    int keyHash3 = Long.hashCode(block4.getCompositeKeyHashCode());
                    CompositionLocalMap anchor3 = block4.getCurrentCompositionLocalMap();
                    Modifier modifier5 = LayoutNodes.materialize(block4, modifier4);

                    block4.startNode();
                    if (block4.getInserting()) {
                        block4.createNode(ComposeFunction3.nodeConstructor);
                    } else {
                        block4.useNode();
                    }

                    ComposerKt.set(block4, keyedValue1, AppContextUtils.SetMeasurePolicy);
                    ComposerKt.set(block4, anchor3, AppContextUtils.SetCurrentRef);
                    ComposerKt.set(block4, keyHash3, AppContextUtils.SetCompositionKey);
                    ComposerKt.end(block4);
                    ComposerKt.set(block4, modifier5, AppContextUtils.SetModifier);
                        // The missions label is smaller than most here, at font size 13, and uses
                        // color 4281545523L with zp3.e in the fifth argument.
                        ButtonText.text(Dispatch.stringResource(R.string.loyalty_view_missions, block4),
                                null,
                                CoroutineLauncher.color(4281545523L),
                                FontSizes.fontSize(13),
                                zp3.e,
                                null,
                                0L,
                                null, null, 0L, 0, false, 0, 0, null, null,
                                block4, 1597824, 0, 262058);
                        // The triangle arrow gets padding with 2.0 as the first value, then size
                        // 8, keeping it small next to the size-13 label.
                        Modifier modifier6 = MaterialThemeTokens.size(ResultUtils.padding(empty1, 2.0f, 0.0f, 0.0f, 0.0f, 14), 8.0f);
                        ComposeStateFlowKt.icon(modifier6, null, R.mipmap.icon_arrowtriangle_right, null, block4, 6, 10);
                    // Closes the node opened above once the label and arrow are both emitted.
                    block4.endNode();
                } else {
                    block4.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 10: {
                Object lottie8 = p1;
                Composer block8 = (Composer) p2;
                int act9 = (int) ((Integer) p3);
                if (block8.shouldExecute((act9 & 17) != 16, act9 & 1)) {
                    // Kind 10 is a plain log-out label with the same color, size and fifth
                    // argument as most labels in this class.
                    ButtonText.text(Dispatch.stringResource(R.string.log_out, block8),
                            null,
                            CoroutineLauncher.color(4281517567L),
                            FontSizes.fontSize(16),
                            zp3.k,
                            null,
                            0L,
                            null, null, 0L, 0, false, 0, 0, null, null,  block8, 1597824, 0, 262058);
                } else {
                    block8.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 11: {
                Object lottie9 = p1;
                Composer block10 = (Composer) p2;
                int act11 = (int) ((Integer) p3);
                if (block10.shouldExecute((act11 & 17) != 16, act11 & 1)) {
                    // Kind 11 differs from the common label only in passing zp3.f in the fifth
                    // argument and TextAlignValue(3).
                    ButtonText.text(Dispatch.stringResource(R.string.back_to_map, block10),
                            null,
                            CoroutineLauncher.color(4281517567L),
                            FontSizes.fontSize(16),
                            zp3.f,
                            null,
                            0L,
                            null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null,
                            block10, 1597824, 0, 261034);
                } else {
                    block10.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 12: {
                Object lottie10 = p1;
                Composer block11 = (Composer) p2;
                int act13 = (int) ((Integer) p3);
                if (block11.shouldExecute((act13 & 17) != 16, act13 & 1)) {
                    // Kind 12 uses font size 18 and zp3.h in the fifth argument, unlike the
                    // size-16 labels around it.
                    ButtonText.text(Dispatch.stringResource(R.string.look_for_other_stations, block11),
                            null,
                            CoroutineLauncher.color(4281517567L),
                            FontSizes.fontSize(18),
                            zp3.h,
                            null,
                            0L,
                            null, null, 0L, 0, false, 0, 0, null, null,
                            block11, 1597824, 0, 262058);
                } else {
                    block11.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 13: {
                Object lottie11 = p1;
                Composer block12 = (Composer) p2;
                int act14 = (int) ((Integer) p3);
                if (block12.shouldExecute((act14 & 17) != 16, act14 & 1)) {
                    // Kind 13 computes its policy, key hash, locals and modifier before opening
                    // the node, like the other node cases, starting from a bare EmptyContext.
                    Alignment.Vertical staticState7 = DefaultValues2.rowAlignment;
                    MeasurePolicy keyedValue5 = BoxKt.rowPolicy(LayoutNodes.rowStart, staticState7, block12, 48);
                    int keyHash5 = Long.hashCode(block12.getCompositeKeyHashCode());
                    CompositionLocalMap anchor5 = block12.getCurrentCompositionLocalMap();
                    EmptyContext empty5 = EmptyContext.INSTANCE;
                    Modifier modifier7 = LayoutNodes.materialize(block12, empty5);
                    block12.startNode();
                    if (block12.getInserting()) {
                        block12.createNode(ComposeFunction3.nodeConstructor);
                    } else {
                        block12.useNode();
                    }

                    ComposerKt.set(block12, keyedValue5, AppContextUtils.SetMeasurePolicy);
                    ComposerKt.set(block12, anchor5, AppContextUtils.SetCurrentRef);
                    ComposerKt.set(block12, keyHash5, AppContextUtils.SetCompositionKey);
                    ComposerKt.end(block12);
                    ComposerKt.set(block12, modifier7, AppContextUtils.SetModifier);
                        // The payment-option label inside this node uses color 4288256409L with
                        // zp3.c in the fifth argument.
                        ButtonText.text(Dispatch.stringResource(R.string.more_payment_option, block12),
                                null,
                                CoroutineLauncher.color(4288256409L),
                                FontSizes.fontSize(16),
                                zp3.c,
                                null,
                                0L,
                                null, null, 0L, 0, false, 0, 0, null, null,
                                block12, 1597824, 0, 262058);
                        // The arrow icon gets padding with 4.0 as the first value, then size 20.
                        // Its mipmap, icon_arrow_right_gray, is a different resource id from the
                        // icon_arrow_right_gary used by kind 1.
                        Modifier modifier8 = MaterialThemeTokens.size(ResultUtils.padding(empty5, 4.0f, 0.0f, 0.0f, 0.0f, 14), 20.0f);
                        ComposeStateFlowKt.icon(modifier8, null, R.mipmap.icon_arrow_right_gray, null, block12, 6, 10);
                    // Ends the node after both children are emitted.
                    block12.endNode();
                } else {
                    block12.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 14: {
                Object lottie12 = p1;
                Composer block13 = (Composer) p2;
                int act15 = (int) ((Integer) p3);
                if (block13.shouldExecute((act15 & 17) != 16, act15 & 1)) {
                    // Kind 14 is a centered-style label call with TextAlignValue(3) and 261034 as
                    // its last flag, the same pattern as kinds 21 and 22.
                    ButtonText.text(Dispatch.stringResource(R.string.customer_support, block13),
                            null,
                            CoroutineLauncher.color(4281517567L),
                            FontSizes.fontSize(16),
                            zp3.k,
                            null,
                            0L,
                            null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null,
                            block13, 1597824, 0, 261034);
                } else {
                    block13.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 15: {
                Object lottie13 = p1;
                Composer block14 = (Composer) p2;
                int act16 = (int) ((Integer) p3);
                if (block14.shouldExecute((act16 & 17) != 16, act16 & 1)) {
                    // Kinds 15, 16 and 17 pass null in the fifth argument and 24960 and 261098 as
                    // flags, a pattern shared only among these three.
                    ButtonText.text(Dispatch.stringResource(R.string.start_rental, block14),
                            null,
                            CoroutineLauncher.color(4281517567L),
                            FontSizes.fontSize(16),
                            null,
                            null,
                            0L,
                            null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null,
                            block14, 24960, 0, 261098);
                } else {
                    block14.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 16: {
                Object lottie14 = p1;
                Composer block15 = (Composer) p2;
                int act17 = (int) ((Integer) p3);
                if (block15.shouldExecute((act17 & 17) != 16, act17 & 1)) {
                    // Same call shape as kind 15, but with color 4281545523L and the
                    // change_payment_method resource.
                    ButtonText.text(Dispatch.stringResource(R.string.change_payment_method, block15),
                            null,
                            CoroutineLauncher.color(4281545523L),
                            FontSizes.fontSize(16),
                            null,
                            null,
                            0L,
                            null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null,
                            block15, 24960, 0, 261098);
                } else {
                    block15.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 17: {
                Object lottie15 = p1;
                Composer block16 = (Composer) p2;
                int act18 = (int) ((Integer) p3);
                if (block16.shouldExecute((act18 & 17) != 16, act18 & 1)) {
                    // 0x10 is 16, so this label has the same font size as kinds 15 and 16 despite
                    // the different literal form.
                    ButtonText.text(Dispatch.stringResource(R.string.cancel, block16),
                            null,
                            CoroutineLauncher.color(4281545523L),
                            FontSizes.fontSize(0x10),
                            null,
                            null,
                            0L,
                            null, new TextAlignValue(3), 0L, 0, false, 0, 0, null,
                            null,
                            block16,
                            24960, 0, 261098);
                } else {
                    block16.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 18: {
                Object lottie17 = p1;
                Composer block18 = (Composer) p2;
                int act20 = (int) ((Integer) p3);
                if (block18.shouldExecute((act20 & 17) != 16, act20 & 1)) {
                    // Kind 18 matches kind 0's call exactly, with no modifier and flags 0 and 11,
                    // but shows the icon_close_black mipmap.
                    ComposeStateFlowKt.icon(null, null, R.mipmap.icon_close_black, null, block18, 0, 11);
                } else {
                    block18.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 19: {
                Object lottie18 = p1;
                Composer block19 = (Composer) p2;
                int act21 = (int) ((Integer) p3);
                if (block19.shouldExecute((act21 & 17) != 16, act21 & 1)) {
                    // R.string.Cancel is a separate resource id from the R.string.cancel read by
                    // kind 17. This label also differs in color 4283678719L and font size 18.
                    ButtonText.text(Dispatch.stringResource(R.string.Cancel, block19),
                            null,
                            CoroutineLauncher.color(4283678719L),
                            FontSizes.fontSize(18),
                            zp3.k,
                            null,
                            0L,
                            null, null, 0L, 0, false, 0, 0, null, null,
                            block19, 1597824, 0, 262058);
                } else {
                    block19.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 20: {
                BoxScope lottie19 = (BoxScope) p1;
                Composer block20 = (Composer) p2;
                int act22 = (int) ((Integer) p3);
                // Same receiver probe as kind 6: when p3 leaves bits 1 and 2 empty, the composer's
                // changed() result on the BoxScope sets bit 2 or bit 1.
                if ((act22 & 6) == 0) {
                    act22 |= (!block20.changed(lottie19) ? 2 : 4);
                }

                if (block20.shouldExecute((act22 & 19) != 18, act22 & 1)) {
                    // Body.body receives the aligned modifier and a flag value of 0, so it is told
                    // nothing about its modifier's stability.
                    Body.body(lottie19.align(EmptyContext.INSTANCE, DefaultValues2.contentAlignment),
                            block20, 0);
                } else {
                    block20.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 21: {
                Object lottie20 = p1;
                Composer block21 = (Composer) p2;
                int act23 = (int) ((Integer) p3);
                if (block21.shouldExecute((act23 & 17) != 16, act23 & 1)) {
                    // Kinds 21 and 22 share the same text call, differing only in the resource
                    // read, refund_statement here and receipt below.
                    ButtonText.text(Dispatch.stringResource(R.string.refund_statement, block21),
                            null,
                            CoroutineLauncher.color(4281517567L),
                            FontSizes.fontSize(16),
                            zp3.k,
                            null,
                            0L,
                            null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null,
                            block21, 1597824, 0, 261034);
                } else {
                    block21.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 22: {
                Object lottie21 = p1;
                Composer block22 = (Composer) p2;
                int act24 = (int) ((Integer) p3);
                if (block22.shouldExecute((act24 & 17) != 16, act24 & 1)) {
                    ButtonText.text(Dispatch.stringResource(R.string.receipt, block22),
                            null,
                            CoroutineLauncher.color(4281517567L),
                            FontSizes.fontSize(16),
                            zp3.k,
                            null,
                            0L,
                            null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null,
                            block22, 1597824, 0, 261034);
                } else {
                    block22.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 23: {
                Object lottie22 = p1;
                Composer block23 = (Composer) p2;
                int act25 = (int) ((Integer) p3);
                if (block23.shouldExecute((act25 & 17) != 16, act25 & 1)) {
                    // Unlike the other labels, this call passes 0L in the color and size slots. It
                    // supplies color, size 16, zp3.k and the value 3 through TextStyleSpec.of
                    // instead, and its width comes from SizeModifiers.wrapContentWidth.
                    ButtonText.text(Dispatch.stringResource(R.string.return_string, block23),
                        SizeModifiers.wrapContentWidth(EmptyContext.INSTANCE
                        , 2), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.of(
                        CoroutineLauncher.color(4281517567L),
                            FontSizes.fontSize(16),
                            zp3.k,
                            0L,
                            3,
                            0L, 16744440),
                        block23, 48, 0, 131068);
                } else {
                    block23.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 24: {
                Object lottie23 = p1;
                Composer block24 = (Composer) p2;
                int act26 = (int) ((Integer) p3);
                if (block24.shouldExecute((act26 & 17) != 16, act26 & 1)) {
                    // A fixed "OK" literal with no resource lookup, using zp3.f in the fifth
                    // argument and 1597830 as its first flag.
                    ButtonText.text("OK",
                            null,
                            CoroutineLauncher.color(4281517567L),
                            FontSizes.fontSize(16),
                            zp3.f,
                            null,
                            0L,
                            null, null, 0L, 0, false, 0, 0, null, null,
                            block24, 1597830, 0, 262058);
                } else {
                    block24.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 25: {
                // p1 is the OrderItem for one entry. Its change state decides both whether the
                // card is skipped and whether the click callback is rebuilt.
                OrderItem dateCommonInfo = (OrderItem) p1;
                Composer block25 = (Composer) p2;
                int act27 = (int) ((Integer) p3);
                // As in the BoxScope cases, the composer is asked about the OrderItem only when
                // the caller left bits 1 and 2 empty, and 4 or 2 is ORed in.
                if ((act27 & 6) == 0) {
                    act27 |= (!block25.changed(dateCommonInfo) ? 2 : 4);
                }

                if (block25.shouldExecute((act27 & 19) != 18, act27 & 1)) {
                    // A movable group keyed by orderId lets Compose tie this card's remembered
                    // slots to the order id instead of its position. An order that moves in the
                    // list keeps its own remembered callback.
                    block25.startMovableGroup(-867139403, dateCommonInfo.orderId);
                    // The card's modifier passes 0 and 525 to MaterialThemeTokens.heightIn, then
                    // fills the full width, then adds vertical padding of 12.
                    Modifier modifier13 = ResultUtils.paddingVertical(MaterialThemeTokens.fillMaxWidth(MaterialThemeTokens.heightIn(EmptyContext.INSTANCE, 0.0f, 525.0f, 0), 1.0f), 12.0f, 0.0f, 2);
                    // True only when bits 1 to 3 equal exactly 4. With flags 0 and a changed order
                    // the probe gives 4, and 4 & 14 = 4, so true. An unchanged order gives 2, and
                    // 2 & 14 = 2, so false.
                    boolean orderChanged = (act27 & 14) == 4;
                    // The slot read here is the next remembered slot in this group. It holds
                    // EmptyComposerKey.EMPTY when nothing has been stored yet, as on first
                    // composition.
                    Object remembered = block25.rememberedValue();
                    // Re-create the click callback only when the order changed or nothing is remembered yet.
                    if (orderChanged || remembered == EmptyComposerKey.EMPTY) {
                        // The new callback captures the current OrderItem. Rebuilding it whenever
                        // the order changes keeps the captured item matching the card being drawn.
                        remembered = new OrderOpenAction(dateCommonInfo, ((byte) 25));
                        block25.updateRememberedValue(remembered);
                    }

                    // Shifting left by 3 and masking with 112 moves the order's 3-bit state from
                    // bits 1–3 to bits 4–6, the slot for orderCard's second argument. Example: 4
                    // << 3 = 32, 32 & 112 = 32, and 32 | 6 = 38.
                    CookieUtils.orderCard(modifier13, dateCommonInfo, (Function0) remembered, block25, ((act27 << 3) & 112) | 6);
                    // Closes the movable group on every executing path. The skip branch never
                    // opened one, so only skipToGroupEnd runs there.
                    block25.endMovableGroup();
                } else {
                    block25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                BoxScope lottie24 = (BoxScope) p1;
                Composer block26 = (Composer) p2;
                int act28 = (int) ((Integer) p3);
                if ((act28 & 6) == 0) {
                    act28 |= (!block26.changed(lottie24) ? 2 : 4);
                }

                if (block26.shouldExecute((act28 & 19) != 18, act28 & 1)) {
                    // The empty-history content gets the BoxScope alignment plus vertical padding
                    // of 24, so it sits centered by DefaultValues2.contentAlignment with space
                    // around it.
                    RentalScreens2.EmptyRentalHistory(ResultUtils.paddingVertical(lottie24.align(EmptyContext.INSTANCE, DefaultValues2.contentAlignment), 24.0f, 0.0f, 2), block26, 0);
                } else {
                    block26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // Kind 27 goes to the private helper, which reads the same three arguments in the
                // same way.
                return this.renderRentalLabel(p1, p2, p3);
            }
            case 28: {
                // Kind 28 likewise goes to its private helper.
                return this.renderHowToReturnLabel(p1, p2, p3);
            }
        }
        // Reached only when kind matches no case, because every case from 0 to 28 returns. For
        // example, kind 29 or kind -1 renders the have_problem label here.
        Object lottie = p1;
        Composer block_1 = (Composer) p2;
        int act = (int) ((Integer) p3);
        // The fallback applies the same bit-4 and bit-0 skip test as the other plain labels, so
        // flags 16 still skip it.
        if (block_1.shouldExecute((act & 17) != 16, act & 1)) {
            ButtonText.text(Dispatch.stringResource(R.string.have_problem, block_1),
                    null,
                    CoroutineLauncher.color(4281517567L),
                    FontSizes.fontSize(16),
                    zp3.k,
                    null,
                    0L,
                    null, null, 0L, 0, false, 0, 0, null, null,
                    block_1, 1597824, 0, 262058);
        } else {
            block_1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
