/*
 * Draws the inside of a button, chosen by the byte `index`. In most cases this is a single
 * ButtonText label; index 1 instead builds a row with a gift icon and text, and index 18 builds a
 * row with a share image and text. invoke takes the RowScope, a Boolean, the Composer and the
 * changed-flags Integer in that order, and casts each one. It then asks the composer whether the
 * group must run. If so, it emits its content using Dispatch.stringResource,
 * CoroutineLauncher.color and FontSizes.sp; if not, it skips to the group's end. Index 2 is the
 * only branch whose output depends on the Boolean, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import com.evdenia.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Implements Kotlin's four-argument function type, so an instance can be passed where row-scoped
 * button content is expected. The arguments arrive untyped and each branch casts them itself.
 */
public final class ActionButtonContent implements Function4 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own branch, and any other byte,
     * negatives included, falls to the default. Several indices give identical output: 10, 13, 15,
     * 16, 17, 20 and 26 all show the confirm string at 16 sp with normal weight.
     */
    public final byte index;

    public ActionButtonContent(byte b) {
        this.index = b;
    }

    /**
     * Content for index 28: the use_now string at 16 sp, normal weight, with no modifier. Index 7
     * shows the same string, but unlike this method it records whether the RowScope changed and
     * centres the text vertically with it.
     */
    private final Object renderUseNowButton(Object p1, Object p2, Object p3, Object p4) {
        // The casts also check the arguments. A wrong type throws ClassCastException, and calling
        // getClass on a null Boolean or scope throws NullPointerException, both before anything is
        // emitted.
        RowScope transformer = (RowScope) p1;
        ((Boolean) p2).getClass();
        Composer composer = (Composer) p3;
        int flags = (Integer) p4;
        transformer.getClass();
        // Only bits 0 and 7 of the flags count here. With flags 128, 128 & 0x81 is 128, so the
        // first argument is false and the composer may skip the group. With flags 0 or 129 the
        // masked value is not 128, so the argument is true and the text is emitted. Bit 0 is also
        // passed on separately.
        if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
            String str = Dispatch.stringResource(R.string.use_now, composer);
            long l = CoroutineLauncher.color(4294967295L);
            long l2 = FontSizes.sp(16);
            // ButtonText.text receives the string, an optional modifier (null here), the colour
            // and size longs, a font weight, many default slots, then the composer and three
            // trailing integers. Those integers are passed as they stand; calls in this class that
            // pass a modifier use a different set than calls that pass null.
            ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597824, 0, 262058);
        } else {
            // On the non-executing path the composer skips the group's recorded content, so the
            // group stays balanced without emitting anything.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on index. p1 is the RowScope, p2 a Boolean, p3 the Composer and p4 the
     * changed-flags Integer.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte index = this.index;
        // Read once before the switch. The node factory is used only by indices 1 and 18, which
        // create their own row node. base is the empty modifier that indices 7, 18 and 25 build
        // on.
        Function0 nodeFactory = NodeKinds.constructor;
        Modifier base = EmptyModifier.INSTANCE;
        // each index renders the content of one button
        switch (index) {
            // Index 0: the next string at 16 sp, normal weight. Index 23 renders exactly the same
            // content.
            case 0:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.next, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 1: a row holding a gift icon followed by the watch_ads label, both inside a
            // layout node that this branch emits itself.
            case 1:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        Alignment.Vertical alignment = DefaultValues2.centerVertically;
                        // The row's measure policy pairs the start arrangement with vertical
                        // centring. It is computed before the node starts because it is written to
                        // the node right after creation.
                        MeasurePolicy policy = RememberHelper.rememberKey(DalnenorPaymentLauncher.startArrangement, alignment, composer,
                                48);
                        // The composite key hash and the current composition locals are captured
                        // here, before startReusableNode, and then stored on the node below.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composeRef = composer.getCurrentCompositionLocalMap();
                        Modifier rowBase = EmptyModifier.INSTANCE;
                        // Turns the empty row modifier into the value that is later stored on the
                        // node.
                        Modifier modifier = DalnenorPaymentLauncher.materialize(composer, rowBase);
                        NodeDefaults.defaults.getClass();
                        // emits the row node holding the icon and the label
                        composer.startReusableNode();
                        // On first composition a new node is built from nodeFactory; on later
                        // compositions the existing one is reused. The setters below act on
                        // whichever node is current, so they must come after this choice.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Each ComposerKt.set pairs a value with the ComposeUiNode setter that
                        // stores it on the node just created or reused. The key hash is committed
                        // before the modifier is set.
                        ComposerKt.set(composer, policy, ComposeUiNode.SET_MEASURE_POLICY);
                        ComposerKt.set(composer, composeRef, ComposeUiNode.SET_LOCALS);
                        ComposerKt.set(composer, hashCode, ComposeUiNode.SET_KEY_HASH);
                        ComposerKt.commitKeyHash(composer);
                        ComposerKt.set(composer, modifier, ComposeUiNode.SET_MODIFIER);
                        // Everything emitted between startReusableNode and endNode becomes a child
                        // of this row. The first child is the gift icon, sized 24 from the empty
                        // modifier.
                        ComposeStateFlowKt.icon(MaterialThemeTokens.size(rowBase, 24.0F), null, R.mipmap.icon_gift,
                                null, composer, 6, 10);
                        // Gives the label padding of 6 in the first position and 0 in the others;
                        // the final 14 is passed through unchanged.
                        Modifier paddedModifier = ResultUtils.padding(rowBase, 6.0F, 0.0F, 0.0F, 0.0F, 14);
                        String str = Dispatch.stringResource(R.string.watch_ads, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, paddedModifier, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 1597872, 0, 262056);
                        // Closes the node that startReusableNode opened. It runs only on the
                        // executing path, matching that start call; the else branch emits no node
                        // at all.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 2 is the only branch that reads the Boolean. The switch_your_region_button
            // label uses one colour constant when the Boolean is true and a different one when it
            // is false.
            case 2:
                {
                    RowScope transformer = (RowScope) p1;
                    boolean enabled = (Boolean) p2;
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    // If the caller left the Boolean's slot (bits 4 and 5) empty, the composer
                    // compares it with the last value. It records 32 when the value changed and 16
                    // when it did not.
                    if ((flags & 0x30) == 0) {
                        flags |= composer.changed(enabled) ? 32 : 16;
                    }
                    // Worked example: flags 128 with an unchanged Boolean becomes 144, and 144 &
                    // 0x91 is 144, so the group may be skipped. A changed Boolean gives 160; 160 &
                    // 0x91 is 128, not 144, so the label is redrawn in the other colour.
                    if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.switch_your_region_button, composer);
                        long l = enabled ? CoroutineLauncher.color(4294967295L) : CoroutineLauncher.color(4288256409L);
                        long l2 = FontSizes.sp(16);
                        // The first trailing integer here, 1597440, differs from the 1597824 that
                        // the other labels without a modifier pass.
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597440, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 3: the close string at 16 sp, normal weight. Index 12 is identical.
            case 3:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.close, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 4: the save string at 18 sp in bold. Index 19 shows save at the usual 16 sp,
            // normal weight.
            case 4:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.save, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(18);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 5: the submit string at 16 sp in semi-bold, the same weight index 14 uses for
            // refund.
            case 5:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.submit, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 6: the coupon_claim string at 16 sp, normal weight.
            case 6:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.coupon_claim, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 7 shows use_now like index 28, but also tracks the RowScope and uses it to
            // centre the text vertically in the row.
            case 7:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    // When the scope's slot (bits 1 and 2) is empty, composer.changed records 4 if
                    // the RowScope instance differs from last time and 2 if it is the same.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(transformer) ? 4 : 2;
                    }
                    // With flags 128 and an unchanged scope, flags becomes 130, and 130 & 0x83 is
                    // 130, so the first argument is false. A new scope gives 132, which masks to
                    // 128, so the text is emitted again with the new scope's alignment.
                    if (composer.shouldExecute((flags & 0x83) != 130, flags & 1)) {
                        // This modifier comes from the RowScope, so a different scope has to force
                        // the group to run again; the comparison above provides that.
                        Modifier modifier = transformer.align(base, DefaultValues2.centerVertically);
                        String str = Dispatch.stringResource(R.string.use_now, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, modifier, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 1597824, 0, 262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 8: the enter_code_to_redeem string at 16 sp, normal weight.
            case 8:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.enter_code_to_redeem, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 9: the ok string at 18 sp with normal weight.
            case 9:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.ok, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(18);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 10: the confirm string at 16 sp, normal weight, the same output as indices 13,
            // 15, 16, 17, 20 and 26.
            case 10:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.confirm, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 11: the delete_account string at 16 sp, normal weight, in the same colour
            // constant as most labels.
            case 11:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.delete_account, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 12 repeats index 3: close at 16 sp.
            case 12:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.close, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 13: the same confirm label as index 10.
            case 13:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.confirm, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 14: the refund string at 16 sp, semi-bold.
            case 14:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.refund, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 15: the same confirm label as index 10.
            case 15:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.confirm, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 16: the same confirm label as index 10.
            case 16:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.confirm, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 17: the same confirm label as index 10.
            case 17:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.confirm, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 18: a row holding a share image, a spacer and the share label, emitted as its
            // own layout node.
            case 18:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        // The row's modifier starts from fillMaxWidth with fraction 1.0. Its
                        // measure policy pairs the center arrangement with vertical centring, and
                        // passes 54 where index 1 passes 48.
                        Modifier fillModifier = MaterialThemeTokens.fillMaxWidth(base, 1.0F);
                        Alignment.Vertical alignment = DefaultValues2.centerVertically;
                        MeasurePolicy policy = RememberHelper.rememberKey(DalnenorPaymentLauncher.centerArrangement, alignment,
                                composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composeRef = composer.getCurrentCompositionLocalMap();
                        // Here the modifier stored on the node comes from the full-width modifier,
                        // whereas index 1 materializes the empty one.
                        Modifier modifier = DalnenorPaymentLauncher.materialize(composer, fillModifier);
                        NodeDefaults.defaults.getClass();
                        // emits the row node holding the share icon and the label
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, policy, ComposeUiNode.SET_MEASURE_POLICY);
                        ComposerKt.set(composer, composeRef, ComposeUiNode.SET_LOCALS);
                        ComposerKt.set(composer, hashCode, ComposeUiNode.SET_KEY_HASH);
                        ComposerKt.commitKeyHash(composer);
                        ComposerKt.set(composer, modifier, ComposeUiNode.SET_MODIFIER);
                        // The first child is the share drawable, painted with the Crop content
                        // scale.
                        CoroutineLauncher.image(PainterResources.painterResource(R.drawable.vector_share_01, composer), null,
                                null, null, ContentScale.Companion.getCrop(), 0.0F, null, composer, 24632, 108);
                        // A spacer built from a height of 8 is emitted between the image and the
                        // label.
                        ResultUtils.spacer(composer, MaterialThemeTokens.height(base, 8.0F));
                        // The label is offset by 2 on the second axis; the final 1 passed to
                        // offset is kept as is. Its ButtonText call also passes TextAlignValue(3)
                        // in the slot where the other labels pass null.
                        Modifier textModifier = ResultUtils.offset(base, 0.0F, 2.0F, 1);
                        String str = Dispatch.stringResource(R.string.share, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, textModifier, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, new TextAlignValue(3), 0L,
                                0, false, 0, 0, null, null, composer, 1597872, 0, 261032);
                        // Closes the row; the image, spacer and label emitted above are its
                        // children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 19: save at 16 sp, normal weight, unlike the bold 18 sp save of index 4.
            case 19:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.save, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 20: confirm, the same as index 10.
            case 20:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.confirm, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 21: the enable_now string at 16 sp, normal weight.
            case 21:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.enable_now, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 22: the help_center string at 18 sp in bold, in a colour constant that no
            // other branch uses.
            case 22:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.help_center, composer);
                        long l = CoroutineLauncher.color(4281517567L);
                        long l2 = FontSizes.sp(18);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 23 duplicates index 0: next at 16 sp.
            case 23:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.next, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 24: the lowercase allow string at 14 sp, medium weight. The default branch
            // uses R.string.Allow at 18 sp instead.
            case 24:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.allow, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(14);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 25: the review_pay string at 13 sp, the smallest size here, wrapped in
            // symmetric padding of 12 and 8 built from the empty modifier.
            case 25:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        Modifier modifier = ResultUtils.paddingSymmetric(base, 12.0F, 8.0F);
                        String str = Dispatch.stringResource(R.string.review_pay, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(13);
                        ButtonText.text(str, modifier, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 1597872, 0, 262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 26: confirm at 16 sp, the same as index 10.
            case 26:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.confirm, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 27: the use_license_code string at 16 sp, normal weight.
            case 27:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.use_license_code, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(16);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Index 28 is handled by renderUseNowButton rather than inline; the output has the
            // same shape as the plain labels.
            case 28:
                return renderUseNowButton(p1, p2, p3, p4);
            // Any index not matched above, negative bytes included, shows R.string.Allow at 18 sp,
            // normal weight. This capitalised resource is a different one from the allow used by
            // index 24.
            default:
                {
                    RowScope transformer = (RowScope) p1;
                    ((Boolean) p2).getClass();
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    transformer.getClass();
                    if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                        String str = Dispatch.stringResource(R.string.Allow, composer);
                        long l = CoroutineLauncher.color(4294967295L);
                        long l2 = FontSizes.sp(18);
                        ButtonText.text(str, null, l, l2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
