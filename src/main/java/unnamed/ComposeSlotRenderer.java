/*
 * Renders small Compose pieces (icon buttons, labelled text buttons, icon-and-text rows, a tip
 * bar, an info box, a divider strip, coupon list items) and three custom measure blocks, all
 * behind one three-argument function object. A single instance is bound to one `kind` at
 * construction, and `invoke` routes every call to the renderer for that kind, casting the untyped
 * arguments to what that renderer expects. Composable renderers get a scope or content argument,
 * the active `Composer` and a change-flag integer, and return `Unit`. They run their body only
 * when `Composer.shouldExecute` allows it and otherwise call `skipToGroupEnd`. The three measure
 * renderers instead take a `MeasureScope`, a `Measurable` and `Constraints` and return the layout
 * result.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import com.evdenia.app.R;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Compose content renderers
public final class ComposeSlotRenderer implements Function3 {
    /**
     * Chosen once per instance and never changed, so one object always renders the same piece;
     * values 0 to 28 pick a renderer and any other byte, negative ones included, falls through to
     * the point-history text.
     */
    public final byte kind;
    public ComposeSlotRenderer(byte kind) { this.kind = kind; }
    /**
     * The argument types depend on `kind`. A wrong type throws `ClassCastException` at the cast,
     * and a null third argument throws `NullPointerException` when the `Integer` is unboxed to
     * `int` for the composable renderers. Kinds 4, 5 and 6 return a layout result rather than
     * `Unit`.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0: return closeIcon((RowScope) first, (Composer) second, (Integer) third);
            case 1: return passCloseIcon((RowScope) first, (Composer) second, (Integer) third);
            case 2: return closeXIcon((RowScope) first, (Composer) second, (Integer) third);
            case 3: return settingsIcon((RowScope) first, (Composer) second, (Integer) third);
            case 4: return layoutLeftHalf((MeasureScope) first, (Measurable) second, (Constraints) third);
            case 5: return layoutBottomHalf((MeasureScope) first, (Measurable) second, (Constraints) third);
            case 6: return layoutFullOffset((MeasureScope) first, (Measurable) second, (Constraints) third);
            case 7: return nextButton((RowScope) first, (Composer) second, (Integer) third);
            case 8: return howToEarnButton((RowScope) first, (Composer) second, (Integer) third);
            case 9: return skipButton((RowScope) first, (Composer) second, (Integer) third);
            case 10: return backButton((RowScope) first, (Composer) second, (Integer) third);
            case 11: return initComposeContent((Function2) first, (Composer) second, (Integer) third);
            case 12: return initComposeContentWithCompositionError((Function2) first, (Composer) second, (Integer) third);
            case 13: return tipBox((ColumnScope) first, (Composer) second, (Integer) third);
            case 14: return manualInputButton((RowScope) first, (Composer) second, (Integer) third);
            case 15: return renderShape((ContentEffectHolder) first, (Composer) second, (Integer) third);
            case 16: return renderItemContent(first, (Composer) second, (Integer) third);
            case 17: return enterOfferZone((RowScope) first, (Composer) second, (Integer) third);
            case 18: return mapCloseCircle((RowScope) first, (Composer) second, (Integer) third);
            case 19: return enterOfferZone2((RowScope) first, (Composer) second, (Integer) third);
            case 20: return mapCloseCircle2((RowScope) first, (Composer) second, (Integer) third);
            case 21: return inviteFriendsButton((RowScope) first, (Composer) second, (Integer) third);
            case 22: return continueWithSelectedMethod((RowScope) first, (Composer) second, (Integer) third);
            case 23: return regionInfoBox((ColumnScope) first, (Composer) second, (Integer) third);
            case 24: return closeIconWhite((RowScope) first, (Composer) second, (Integer) third);
            case 25: return mapCloseCircle3((RowScope) first, (Composer) second, (Integer) third);
            case 26: return goToSettingsButton((RowScope) first, (Composer) second, (Integer) third);
            case 27: return closeButton((RowScope) first, (Composer) second, (Integer) third);
            case 28: return denyButton((RowScope) first, (Composer) second, (Integer) third);
            default: return checkPointHistory((RowScope) first, (Composer) second, (Integer) third);
        }
    }

    /**
     * The label is a literal written in the code, not looked up through `stringResource`, so it
     * does not change with the app's locale. Like most renderers here, it ignores `scope` and
     * never folds its change state into `flags`. With flags 0x10, `(0x10 & 0x11) != 0x10` is
     * false, so `shouldExecute` may skip; with flags 0x11 the force bit makes it true and the body
     * runs.
     */
    private Object checkPointHistory(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            ButtonText.Text(
                    "ポイント履歴を確認する",
                    null,
                    Color2.of(4294967295L),
                    FontSizes.sp(18),
                    null, /* fontWeight */
                    null,
                    0L,
                    null,
                    new TextAlignValue(3),
                    0L, 0, false, 0, 0, null, null, composer, 24966, 0, 261098);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This renderer reads `scope` through `align`, so it must record whether the scope changed
     * before deciding to skip. When bits 1 and 2 are clear, it adds 4 for a changed scope or 2 for
     * an unchanged one. With incoming flags 0x10 and an unchanged scope, flags becomes 0x12,
     * `(0x12 & 0x13) == 0x12`, and the composer may skip.
     */
    private Object goToSettingsButton(RowScope scope, Composer composer, int flags) {
        if ((flags & 6) == 0) flags |= composer.changed(scope) ? 4 : 2;
        if (composer.shouldExecute((flags & 0x13) != 0x12, flags & 1)) {
            // The text is centred vertically inside the caller's row, then padded by 16 through
            // `paddingHV`.
            Modifier alignedModifier = scope.align(EmptyContext.INSTANCE, DefaultValues2.centerVertically);
            Modifier paddedModifier = ResultUtils.paddingHV(alignedModifier, 16, 0.0f, 2);
            ButtonText.Text(
                    Dispatch.stringResource(R.string.go_to_settings, composer),
                    paddedModifier,
                    Color2.of(4281517567L),
                    FontSizes.sp(18),
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits its own row node, whose children are the label followed by an arrow icon, instead of
     * placing them straight into the caller's row.
     */
    private Object continueWithSelectedMethod(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            // The row measure policy is kept across recompositions for the same arrangement and
            // alignment, so the node is not given a new policy each pass.
            MeasurePolicy rowPolicy = RememberHelper.rememberKey(LayoutSupport.StartArrangement, DefaultValues2.centerVertically, composer, 0x30);
            // The composite key hash is folded to an `int` here so it can be stored on the node
            // below.
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier fillModifier = EmptyContext.INSTANCE;
            Modifier materialized = LayoutSupport.materialize(composer, fillModifier);

            // `getClass()` dereferences the field, so a null value fails here with
            // `NullPointerException` before any node is started. The result is not used.
            Defaults2.defaults.getClass();
            // `startNode` must come before the node is created or reused and before any `update`,
            // and it must be paired with the `endNode` at the end of the block. Content emitted
            // between them becomes a child of this node.
            composer.startNode();
            // On the first composition a new node is built from the factory; on later passes the
            // existing node is reused, and the `update` calls only write values into it.
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            AppContextUtils.update(composer, rowPolicy, NodeSetter.setMeasurePolicy);
            AppContextUtils.update(composer, localMap, NodeSetter.setRef);
            AppContextUtils.update(composer, compoundKey, NodeSetter.setKey);
            NodeUpdater.prepare(composer);
            AppContextUtils.update(composer, materialized, NodeSetter.setModifier);


            // The label comes first, so under the start arrangement it sits to the left of the
            // arrow.
            ButtonText.Text(
                    Dispatch.stringResource(R.string.continue_with_selected_method, composer),
                    null,
                    Color2.of(4281517567L),
                    FontSizes.sp(16),
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122
            );

            // Starts from the bare `EmptyContext` modifier, not the materialized one, so only the
            // icon gets this padding and the 20 size.
            Modifier modifierPadding = ResultUtils.padding(fillModifier, 4, 0, 0, 0, 14);
            Modifier modifierSize = MaterialThemeTokens.size(modifierPadding, 20);

            ComposeStateFlowKt.Icon(modifierSize, null, R.mipmap.login_arrow_right_icon, null, composer, 0x6, 0xa);

            // Closes the row node opened above; any composable emitted after this would be a
            // sibling of the row, not a child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a full-width box with a tinted, rounded background and places one bold, centred text
     * inside it. The outer modifier chain is fixed: width first, then padding, then background.
     */
    private Object regionInfoBox(ColumnScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            // The padding is applied before the background, so the padded area around the box
            // stays outside the tinted shape.
            Modifier paddingModifier = ResultUtils.padding(MaterialThemeTokens.fillMaxWidth(EmptyContext.INSTANCE, 1f), 16, 22, 16, 0, 8);
            Modifier backgroundModifier = ModifierUtilsKt.background(
                    paddingModifier,
                    Color2.of(4294964719L),
                    BorderStrokeFactory.create(8.0f)
            );
            // The box policy aligns children to the top start, and the text below overrides this
            // with its own centre alignment.
            MeasurePolicy alignment = BackgroundBox.boxPolicy(DefaultValues2.topStart, false);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutSupport.materialize(composer, backgroundModifier);

            Defaults2.defaults.getClass();

            // Same node protocol as the row renderers: start, create or reuse, write the policy,
            // locals, key and modifier, emit the child, then end.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            AppContextUtils.update(composer, alignment, NodeSetter.setMeasurePolicy);
            AppContextUtils.update(composer, localMap, NodeSetter.setRef);
            AppContextUtils.update(composer, compoundKey, NodeSetter.setKey);
            NodeUpdater.prepare(composer);
            AppContextUtils.update(composer, materialized, NodeSetter.setModifier);

            // `BoxScopeInstance.align` centres only this child inside the box, and symmetric
            // padding of 16 and 12 keeps the text off the background edges.
            Modifier paddingModifier2 = ResultUtils.paddingSymmetric(BoxScopeInstance.INSTANCE.align(EmptyContext.INSTANCE, DefaultValues2.center), 16, 12);
            ButtonText.Text(
                    Dispatch.stringResource(R.string.if_your_region_is_not_listed_here_please_log_in_using_other_methods, composer),
                    paddingModifier2,
                    Color2.of(4294938719L),
                    FontSizes.sp(14),
                    TextWeights.Bold,
                    null,
                    0L,
                    null,
                    new TextAlignValue(3),
                    0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261032
            );
            // Must stay after the text so the text is emitted as the box's child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the pass close icon with the shared default modifier and no content description.
     */
    private Object passCloseIcon(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            ComposeStateFlowKt.Icon(MaterialThemeTokens.DefaultModifier, null, R.mipmap.icon_pass_close, null, composer, 0x6, 0xa);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Passes a null modifier and leaves the default mask to fill in the missing arguments.
     */
    private Object closeIconWhite(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            ComposeStateFlowKt.Icon(null, null, R.mipmap.icon_close_white, null, composer, 0x0, 0xb);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Produces the same icon call as `mapCloseCircle` and `mapCloseCircle2`, so kinds 18, 20 and
     * 25 render the same thing.
     */
    private Object mapCloseCircle3(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            ComposeStateFlowKt.Icon(null, null, R.mipmap.map_close_circle_icon, null, composer, 0x0, 0xb);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * A centred, non-bold label; the text colour is the same one `denyButton` uses.
     */
    private Object closeButton(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            ButtonText.Text(
                    Dispatch.stringResource(R.string.Close, composer),
                    null,
                    Color2.of(4283678719L),
                    FontSizes.sp(16),
                    null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261098
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Same colour as the close label but larger and bold. The different final mask goes with
     * passing a font weight instead of null.
     */
    private Object denyButton(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            ButtonText.Text(
                    Dispatch.stringResource(R.string.Deny, composer),
                    null,
                    Color2.of(4283678719L),
                    FontSizes.sp(18),
                    TextWeights.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Bold label with no modifier, so its placement depends only on the caller's row.
     */
    private Object inviteFriendsButton(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            ButtonText.Text(
                    Dispatch.stringResource(R.string.invite_friends, composer),
                    null,
                    Color2.of(4281517567L),
                    FontSizes.sp(18),
                    TextWeights.Bold,
                    null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Plain-weight label at size 16, with no modifier and no alignment.
     */
    private Object manualInputButton(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            ButtonText.Text(
                    Dispatch.stringResource(R.string.Manually_input, composer),
                    null,
                    Color2.of(4278239999L),
                    FontSizes.sp(16),
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    24960, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Same pattern as the other close icons, showing the coupon close image with the default
     * modifier.
     */
    private Object closeIcon(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            ComposeStateFlowKt.Icon(MaterialThemeTokens.DefaultModifier, null, R.mipmap.icon_coupon_close, null, composer, 0x6, 0xa);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Shows the generic close image; only the drawable differs from `closeIcon`.
     */
    private Object closeXIcon(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            ComposeStateFlowKt.Icon(MaterialThemeTokens.DefaultModifier, null, R.mipmap.icon_close, null, composer, 0x6, 0xa);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Produces the same output as `mapCloseCircle2` and `mapCloseCircle3`.
     */
    private Object mapCloseCircle(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            ComposeStateFlowKt.Icon(null, null, R.mipmap.map_close_circle_icon, null, composer, 0x0, 0xb);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Same call as `mapCloseCircle`, so either kind can be used for the same icon.
     */
    private Object mapCloseCircle2(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            ComposeStateFlowKt.Icon(null, null, R.mipmap.map_close_circle_icon, null, composer, 0x0, 0xb);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Shows the profile settings image with the default modifier.
     */
    private Object settingsIcon(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            ComposeStateFlowKt.Icon(MaterialThemeTokens.DefaultModifier, null, R.mipmap.profile_setting_icon, null, composer, 0x6, 0xa);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Produces the same text call as `enterOfferZone2`, so kinds 17 and 19 look identical.
     */
    private Object enterOfferZone(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            ButtonText.Text(
                    Dispatch.stringResource(R.string.enter_member_offer_zone, composer),
                    null,
                    Color2.of(4294967295L),
                    FontSizes.sp(18),
                    null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261098
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Same output as `enterOfferZone`.
     */
    private Object enterOfferZone2(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            ButtonText.Text(
                    Dispatch.stringResource(R.string.enter_member_offer_zone, composer),
                    null,
                    Color2.of(4294967295L),
                    FontSizes.sp(18),
                    null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261098
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * `dp` holds 10 dp turned into pixels for this scope's density. Twice that value goes as the
     * first argument to `offset`, and twice that value is then removed from the measured width.
     * For example, if 10 dp is 30 px and the child measures 300 px wide, the reported width is 300
     * − 60 = 240 while the height stays unchanged.
     */
    private Object layoutLeftHalf(MeasureScope scope, Measurable measurable, Constraints parentConstraints) {
        int dp = SlotLayouts.toPx(scope, 10.0f);
        Object constr = parentConstraints;
        Object constraints2 = SlotLayouts.offset(2 * dp, constr, 0);
        Placeable placeable = SlotLayouts.measure(measurable, constraints2);
        // The placement block keeps the placeable and the pixel inset; the trailing 0 selects the
        // variant that goes with this horizontal case.
        ByteCode code2 = new ByteCode(placeable, dp, (byte)0);
        return SlotLayouts.layout(scope, placeable.getWidth() - 2 * dp, placeable.getHeight(), code2);
    }
    /**
     * Mirrors `layoutLeftHalf` on the vertical axis: `2 * dp` goes as the last argument to
     * `offset`, and the height, not the width, is reduced. With 10 dp = 30 px and a 200 px tall
     * child, the reported height is 140.
     */
    private Object layoutBottomHalf(MeasureScope scope, Measurable measurable, Constraints parentConstraints) {
        int dp = SlotLayouts.toPx(scope, 10.0f);
        Object constr = parentConstraints;
        // The inset is passed in the last argument here and 0 in the first, the reverse of
        // `layoutLeftHalf`.
        Object constraints2 = SlotLayouts.offset(0, constr, 2 * dp);
        Placeable placeable = SlotLayouts.measure(measurable, constraints2);
        ByteCode code2 = new ByteCode(placeable, dp, (byte)1);
        return SlotLayouts.layout(scope, placeable.getWidth(), placeable.getHeight() - 2 * dp, code2);
    }
    /**
     * Measures the child with the parent constraints unchanged and reports exactly the child's
     * size, with no alignment lines.
     */
    private Object layoutFullOffset(MeasureScope scope, Measurable measurable, Constraints parentConstraints) {
        Placeable placeable = SlotLayouts.measure(measurable, parentConstraints);
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        // Both objects are passed straight to `scope.layout` along with the size; the byte
        // arguments pick their variants.
        ShapeProvider shape = new ShapeProvider((byte)25);
        LayoutPositionBlock positionBlock = new LayoutPositionBlock(placeable, (byte)1);
        return scope.layout(width, height, MapsKt.emptyMap(), shape, positionBlock);
    }
    /**
     * Emits a row node holding a bold label and then a 24-size close icon with padding 6 before
     * it. The node steps match `continueWithSelectedMethod`, with a different label, colour and
     * icon.
     */
    private Object nextButton(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            MeasurePolicy rowPolicy = RememberHelper.rememberKey(LayoutSupport.StartArrangement, DefaultValues2.centerVertically, composer, 0x30);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier fillModifier = EmptyContext.INSTANCE;
            Modifier materialized = LayoutSupport.materialize(composer, fillModifier);

            // Dereferences the field only to fail early on null; the value is not used.
            Defaults2.defaults.getClass();
            // The node must be opened before the creation branch and the `update` calls, and
            // closed after the icon.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            // These four writes and the `prepare` call must run after the node exists and before
            // children are emitted, because they configure this node, not its children.
            AppContextUtils.update(composer, rowPolicy, NodeSetter.setMeasurePolicy);
            AppContextUtils.update(composer, localMap, NodeSetter.setRef);
            AppContextUtils.update(composer, compoundKey, NodeSetter.setKey);
            NodeUpdater.prepare(composer);
            AppContextUtils.update(composer, materialized, NodeSetter.setModifier);

            ButtonText.Text(
                    Dispatch.stringResource(R.string.ad_close, composer),
                    null,
                    Color2.of(4294967295L),
                    FontSizes.sp(16),
                    TextWeights.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058
            );

            // Padding and size are built on the bare modifier so they apply only to the icon.
            Modifier modifierPadding = ResultUtils.padding(fillModifier, 6, 0, 0, 0, 14);
            Modifier modifierSize = MaterialThemeTokens.size(modifierPadding, 24);

            // Emitted after the label, so under the start arrangement it sits on the right.
            ComposeStateFlowKt.Icon(modifierSize, null, R.mipmap.icon_close_white, null, composer, 0x6, 0xa);

            // Closes the row opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Bold label at size 16 with the same colour as the next and offer-zone labels.
     */
    private Object skipButton(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            ButtonText.Text(
                    Dispatch.stringResource(R.string.skip, composer),
                    null,
                    Color2.of(4294967295L),
                    FontSizes.sp(16),
                    TextWeights.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Emits a row of three children in order: a 24-size book icon, a bold label padded by 6, and a
     * 24-size arrow icon padded by 6. The row's start arrangement places them left to right in
     * that order.
     */
    private Object howToEarnButton(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            MeasurePolicy rowPolicy = RememberHelper.rememberKey(LayoutSupport.StartArrangement, DefaultValues2.centerVertically, composer, 0x30);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier fillModifier = EmptyContext.INSTANCE;
            Modifier materialized = LayoutSupport.materialize(composer, fillModifier);

            // Null guard by dereference; the value is discarded.
            Defaults2.defaults.getClass();
            // Node protocol as in the other row renderers; all three children below belong to this
            // node.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            AppContextUtils.update(composer, rowPolicy, NodeSetter.setMeasurePolicy);
            AppContextUtils.update(composer, localMap, NodeSetter.setRef);
            AppContextUtils.update(composer, compoundKey, NodeSetter.setKey);
            NodeUpdater.prepare(composer);
            AppContextUtils.update(composer, materialized, NodeSetter.setModifier);

            // The leading icon has no padding, so it starts flush with the row.
            ComposeStateFlowKt.Icon(MaterialThemeTokens.size(fillModifier, 24), null, R.mipmap.icon_book, null, composer, 0x6, 0xa);

            Modifier modifierPadding = ResultUtils.padding(fillModifier, 6, 0, 0, 0, 14);

            // The final mask differs from the unpadded labels because a modifier is passed here
            // instead of null.
            ButtonText.Text(
                    Dispatch.stringResource(R.string.how_to_earn, composer),
                    modifierPadding,
                    Color2.of(4281517567L),
                    FontSizes.sp(16),
                    TextWeights.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056
            );
            // A separate padding from the label's, with equal values, so the label and the arrow
            // each get their own modifier chain.
            Modifier modifierPadding2 = ResultUtils.padding(fillModifier, 6, 0, 0, 0,  14);
            Modifier modifierSize = MaterialThemeTokens.size(modifierPadding2, 24);
            ComposeStateFlowKt.Icon(modifierSize, null, R.mipmap.icon_arrow_right_blue, null, composer, 0x6, 0xa);


            // Closes the row after all three children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Emits a row with a 24-size left-arrow icon followed by a bold label padded by 6, in the
     * reverse of the usual text-then-icon order.
     */
    private Object backButton(RowScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            MeasurePolicy rowPolicy = RememberHelper.rememberKey(LayoutSupport.StartArrangement, DefaultValues2.centerVertically, composer, 0x30);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier fillModifier = EmptyContext.INSTANCE;
            Modifier materialized = LayoutSupport.materialize(composer, fillModifier);

            // Null guard by dereference; the value is discarded.
            Defaults2.defaults.getClass();
            // The node is opened here and closed after the label; both children are emitted inside
            // it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            AppContextUtils.update(composer, rowPolicy, NodeSetter.setMeasurePolicy);
            AppContextUtils.update(composer, localMap, NodeSetter.setRef);
            AppContextUtils.update(composer, compoundKey, NodeSetter.setKey);
            NodeUpdater.prepare(composer);
            AppContextUtils.update(composer, materialized, NodeSetter.setModifier);

            // Placed before the text, so the arrow shows on the left.
            ComposeStateFlowKt.Icon(MaterialThemeTokens.size(fillModifier, 24), null, R.mipmap.icon_arrow_left_blue,
                    null, composer, 0x06, 0x0a);

            Modifier modifierPadding = ResultUtils.padding(fillModifier, 6, 0, 0, 0, 14);
            ButtonText.Text(
                    Dispatch.stringResource(R.string.back, composer),
                    modifierPadding,
                    Color2.of(4281517567L),
                    FontSizes.sp(16),
                    TextWeights.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056
            );
            // Closes the back-button row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Wraps a caller-supplied composable. The function object's identity is folded into `flags`
     * through `changedInstance`, so a new lambda instance counts as a change. Only bits 1 to 3
     * (0x0e), the content argument's state, are forwarded, so the force bit and any higher bits
     * are dropped. For example, flags 0x13 reaches the content as 0x02.
     */
    private Object initComposeContent(Function2 content, Composer composer, int flags) {
        if ((flags & 6) == 0) flags |= composer.changedInstance(content) ? 4 : 2;
        if (composer.shouldExecute((flags & 0x13) != 0x12, flags & 1)) {
            content.invoke(composer, flags & 0x0e);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Has the same body as `initComposeContent`: change check, skip decision and the masked
     * forward are identical, so kinds 11 and 12 behave the same.
     */
    private Object initComposeContentWithCompositionError(Function2 content, Composer composer, int flags) {
        if ((flags & 6) == 0) flags |= composer.changedInstance(content) ? 4 : 2;
        if (composer.shouldExecute((flags & 0x13) != 0x12, flags & 1)) {
            content.invoke(composer, flags & 0x0e);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Emits a row that starts with a small coloured bar, then a 10-wide spacer, then a bold label.
     * The row's modifier fills the width and is padded before being materialized onto the node.
     */
    private Object tipBox(ColumnScope scope, Composer composer, int flags) {
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            Modifier fillModifier = MaterialThemeTokens.fillMaxWidth(EmptyContext.INSTANCE, 1f);
            Modifier paddingModifier = ResultUtils.padding(fillModifier, 16, 24, 0, 16, 4);

            // The row policy is kept across recompositions, as in the other rows.
            MeasurePolicy rowPolicy = RememberHelper.rememberKey(LayoutSupport.StartArrangement, DefaultValues2.centerVertically, composer, 0x30);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

            Modifier materialized = LayoutSupport.materialize(composer, paddingModifier);
            Defaults2.defaults.getClass();
            // Node protocol; the bar, spacer and text between here and `endNode` are children of
            // this row.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            AppContextUtils.update(composer, rowPolicy, NodeSetter.setMeasurePolicy);
            AppContextUtils.update(composer, localMap, NodeSetter.setRef);
            AppContextUtils.update(composer, compoundKey, NodeSetter.setKey);
            NodeUpdater.prepare(composer);
            AppContextUtils.update(composer, materialized, NodeSetter.setModifier);

            // `requiredSize` fixes the bar at 4 by 20 whatever the row's constraints are, and the
            // rounded background colours it.
            Modifier size = MaterialThemeTokens.requiredSize(EmptyContext.INSTANCE, 4, 20);
            Modifier backgroundModifier = ModifierUtilsKt.background(
                    size,
                    Color2.of(4281517567L),
                    BorderStrokeFactory.create(2.0f)
            );

            // Draws the bar as a childless box carrying only the modifier.
            BackgroundBox.draw(backgroundModifier, composer, 0);

            // The spacer keeps a gap of 10 between the bar and the text.
            ResultUtils.Spacer(composer, MaterialThemeTokens.width(EmptyContext.INSTANCE, 10));

            ButtonText.Text(
                    Dispatch.stringResource(R.string.free_rental_merchant, composer),
                    null,
                    Color2.of(4281545523L),
                    FontSizes.sp(16),
                    TextWeights.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058
            );
            // Closes the tip row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Draws a full-width filled rectangle coloured from `holder.color`, with height
     * `LazyScopeStyle.Thickness` and padding from `LazyScopeStyle.Width`. The holder is read, so
     * its change state goes into `flags` and an unchanged holder allows skipping.
     */
    private Object renderShape(ContentEffectHolder holder, Composer composer, int flags) {
        if ((flags & 6) == 0) flags |= composer.changed(holder) ? 4 : 2;
        if (composer.shouldExecute((flags & 0x13) != 0x12, flags & 1)) {
            Modifier paddingModifier = EmptyContext.INSTANCE;
            // Padding comes before the width fill, so the fill measures inside the padded area.
            Modifier sizeModifier = MaterialThemeTokens.fillMaxWidth(ResultUtils.paddingHV(paddingModifier, 0.0f, LazyScopeStyle.Width, 1), 1.0f);
            Modifier heightModifier = MaterialThemeTokens.height(sizeModifier, LazyScopeStyle.Thickness);
            Modifier backgroundModifier = ModifierUtilsKt.background(
                    heightModifier,
                    holder.color,
                    Dispatch.RectangleShape
            );
            // Draws a childless box whose modifier does all the drawing.
            BackgroundBox.draw(backgroundModifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Renders a list item by testing it against four types one after another. The checks are
     * separate `if`s, not an `else if` chain, so an object that matches more than one type renders
     * every matching part. Each branch opens a replaceable group with its own key, and each `else`
     * opens and closes an empty group with a different key. That keeps the sequence of groups the
     * same on every pass, so the composer can line up the slots for each branch.
     */
    private Object renderItemContent(Object item, Composer composer, int flags) {
        if (item instanceof CouponTips) {
            composer.startReplaceableGroup(-704855117);
            // Only the item's own change bits (0x0e) go to the callee, as its first parameter.
            Impl.renderCouponTips((CouponTips) item, composer, flags & 0x0e);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(-704805145);
            composer.endReplaceGroup();
        }

        if (item instanceof ProvidableIconSource) {
            composer.startReplaceableGroup(-704759823);
            Impl.renderIcon((ProvidableIconSource) item, composer, flags & 0x0e);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(-704707929);
            composer.endReplaceGroup();
        }
        boolean isRentCoupon = item instanceof RentCoupon;
        Object emptySlot = EmptyComposerKey.EMPTY;
        if (isRentCoupon) {
            composer.startReplaceableGroup(-704643418);
            // A movable group keyed by `couponId` ties this item's remembered state to that id, so
            // the state follows the coupon when the list order changes.
            composer.startMovableGroup(947101436, ((RentCoupon)item).couponId);
            // Sets a minimum height of 118 on a full-width modifier, then adds horizontal padding
            // of 16.
            Modifier heightModifier = MaterialThemeTokens.heightIn(MaterialThemeTokens.fillMaxWidth(EmptyContext.INSTANCE, 1f), 0, 118, 1);
            Modifier paddingModifier = ResultUtils.paddingHV(heightModifier, 16, 0, 2);
            // Remembered slots are read in a fixed order, interaction source first and click
            // handler second. Reordering or adding a read before them would give each read another
            // slot's value.
            Object interactionSource = composer.rememberedValue();
            if (interactionSource == emptySlot) {
                MutableInteractionSource created = CameraTimestampFormatter.create(composer);
                interactionSource = created;
            }
            // A new item instance makes `changed` true, so a fresh click handler that captures the
            // current item is stored. Otherwise the remembered handler is reused.
            boolean changed = composer.changedInstance(item);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == emptySlot) {
                onClick = new ClickHandlerLambda(item, (byte)0);
                composer.updateRememberedValue(onClick);
            }

            // Wraps the padded modifier with click handling that uses the remembered interaction
            // source and handler. The trailing 28 is the default mask for the arguments left null
            // or false.
            Modifier clickableModifier = ClickableModifier.clickable((Modifier)paddingModifier, (MutableInteractionSource)interactionSource, null, false, null, (Function0)onClick, 28);
            // `(flags << 3) & 112` moves the item's change bits 1 to 3 into bits 4 to 6, the
            // second parameter's slot. For example, flags 4 becomes 32.
            SelectableButton.render(clickableModifier, (RentCoupon)item, composer, (flags << 3) & 112);
            // Two ends are needed because both the replaceable group and the movable group were
            // opened; dropping one would leave the group structure out of balance.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(-703750649);
            composer.endReplaceGroup();
        }
        // Store coupons are keyed by `key` and get a minimum height of 96, with no full-width
        // fill.
        if (item instanceof StoreCoupon) {
            composer.startReplaceableGroup(-703690602);
            composer.startMovableGroup(947132172, ((StoreCoupon)item).key);
            Modifier heightModifier = MaterialThemeTokens.heightIn(EmptyContext.INSTANCE, 0, 96, 1);
            Modifier paddingModifier = ResultUtils.paddingHV(heightModifier, 16, 0, 2);
            // Same remember pattern as the rent coupon branch, with variant 1 of the click
            // handler.
            boolean changed = composer.changedInstance(item);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == emptySlot) {
                onClick = new ClickHandlerLambda(item, (byte)1);
                composer.updateRememberedValue(onClick);
            }

            // The item's bits move into the second parameter's slot, and 6 is ORed into the low
            // bits before the mask goes to the sheet.
            PassScreensKt.PurchaseSheet(paddingModifier, (StoreCoupon)item, (Function0)onClick, composer, (flags << 3) & 112 | 6);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(-703059225);
            composer.endReplaceGroup();
        }

        // Image items are keyed by `id` and rendered full width with horizontal padding of 16,
        // with no click handler.
        if (item instanceof ImageItem) {
            composer.startReplaceableGroup(-703007827);
            composer.startMovableGroup(947154197, ((ImageItem)item).id);
            Modifier fillModifier = MaterialThemeTokens.fillMaxWidth(EmptyContext.INSTANCE, 1f);
            Modifier paddingModifier = ResultUtils.paddingHV(fillModifier, 16, 0, 2);

            // Only reads the companion into a local that is never used afterwards.
            ImageItem.Companion compObj = ImageItem.Companion;

            // As in the coupon branches, the item's change bits go into the second parameter's
            // slot, ORed with 70.
            ImageSlot.render(paddingModifier, (ImageItem)item, composer, 70 | (flags << 3) & 112);
            // Closes the replaceable and movable groups in the reverse order of opening.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(-702706073);
            composer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
