/*
 * Builds Compose UI for one of two layouts chosen by the variant byte set in the constructor.
 * Variant 0 emits a 304-wide dialog: a circular warning icon overlaps a rounded card that shows an
 * optional title, an ordered pair of amounts, an optional hint and a two-button cancel/confirm
 * row. Any other variant forwards its stored flags and callbacks to renderSurveyQuestions. Both
 * constructors pack their arguments into the same Object fields, and invoke casts them back
 * according to the variant, so each field's meaning depends on which constructor ran. The composer
 * calls invoke with a Composer and an Integer of changed flags, and layout nodes are emitted by
 * hand with startReusableNode/endNode pairs that must stay balanced.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.semantics.Role;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so the composer can call it directly as a composable lambda taking the
 * Composer and the changed flags and returning Unit.
 */
public final class RechargeDialogContent implements Function2 {
    // 0: recharge dialog content, 1: survey questions
    public final byte variant;
    /**
     * Variant 0 stores a nullable amount String here; variant 1 stores the first Boolean flag.
     * invoke casts by variant, so a value of the wrong type would fail with ClassCastException
     * there.
     */
    public final Object primaryText;
    public final Object secondaryText;
    /**
     * Holds the RechargeType in variant 0 but the first Function1 callback in variant 1.
     */
    public final Object rechargeType;
    public final Object hintText;
    public final Object onDismiss;
    public final Object onConfirm;
    public final Object confirmText;
    /**
     * Variant 0 keeps the Context only to resolve the fallback confirm label; variant 1 keeps the
     * fourth Function1 here.
     */
    public final Object context;
    /**
     * Variant 0 title, which may be null to hide the title text; variant 1 stores the Modifier
     * here.
     */
    public final Object title;

    /**
     * Title, hintText and either amount may be null, and each null hides its part. rechargeType
     * must be non-null whenever both amounts are given, because its ordinal() is read then. A null
     * confirmText falls back to a string resource read through context.
     */
    public RechargeDialogContent(String title, String primaryText, String secondaryText, RechargeType rechargeType, String hintText, Function0 onDismiss, Function0 onConfirm, String confirmText, Context context) {
        this.variant = 0;
        this.title = title;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.rechargeType = rechargeType;
        this.hintText = hintText;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.confirmText = confirmText;
        this.context = context;
    }

    /**
     * The fields are filled in a different order than the parameters: bool3 goes to hintText,
     * bool4 to confirmText, and the four callbacks go to rechargeType, onDismiss, onConfirm and
     * context. The default branch of invoke reads them back in exactly this order. The trailing
     * int is not stored.
     */
    public RechargeDialogContent(Modifier modifier, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i) {
        this.variant = 1;
        this.title = modifier;
        this.primaryText = bool;
        this.secondaryText = bool2;
        this.hintText = bool3;
        this.confirmText = bool4;
        this.rechargeType = function1;
        this.onDismiss = function12;
        this.onConfirm = function13;
        this.context = function14;
    }

    /**
     * Dispatches on variant. Variant 0 emits the dialog tree inline, and every other value
     * delegates, so only two layouts exist.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        float weight;
        switch (this.variant) {
            case 0:
                String title = (String) this.title;
                String primaryText = (String) this.primaryText;
                String secondaryText = (String) this.secondaryText;
                RechargeType rechargeType = (RechargeType) this.rechargeType;
                String hintText = (String) this.hintText;
                Function0 onDismiss = (Function0) this.onDismiss;
                Function0 onConfirm = (Function0) this.onConfirm;
                String confirmText = (String) this.confirmText;
                Context context = (Context) this.context;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // Bit 0 of the changed flags is passed as a hint. When the low two bits equal 2
                // and the composer permits, the whole body is skipped and the previous output is
                // kept.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The outer box fixes the dialog width at 304 and places both children from
                    // top-start, so the icon circle and the card overlap instead of stacking.
                    Modifier dialogModifier = SizeKt.width(ColorPalette.INSTANCE, 304.0f);
                    Alignment alignment = AlignmentConstants.topStart;
                    MeasurePolicy outerPolicy = BackgroundBox.measurePolicy(alignment, false);
                    // Each node is emitted the same way. The key hash, the current locals and the
                    // materialized modifier are gathered first. A node is then opened, and its
                    // measure policy, locals, key hash and modifier are written before any
                    // children are emitted.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ColumnKt.materializeModifier(composer, dialogModifier);
                    Defaults2.defaults.getClass();
                    composer.startReusableNode();
                    // On first composition a fresh layout node is created. On recomposition
                    // useNode reuses the node already in this slot, so the updates below only
                    // apply changed values.
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.update(composer, outerPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.update(composer, locals, ComposeUiNode.setLocals);
                    ComposerKt.update(composer, Integer.valueOf(hashCode), ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.commitKeyHash(composer);
                    ComposerKt.update(composer, materialized, ComposeUiNode.setModifier);
                    Modifier iconCircleSize = SizeKt.size(ColorPalette.INSTANCE, 80.0f);
                    Alignment topCenter = AlignmentConstants.topCenter;
                    BoxScopeInstance rowScopeHelper = BoxScopeInstance.INSTANCE;
                    // The icon holder is an 80x80 circle background, aligned to the top center of
                    // the outer box, at full alpha.
                    Modifier iconCircle = AlphaKt.alpha(ModifierBorder.background(rowScopeHelper.align(iconCircleSize, topCenter), ColorKt2.color(4294967295L), BorderStrokeFactory.circle), 1.0f);
                    MeasurePolicy iconPolicy = BackgroundBox.measurePolicy(alignment, false);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ColumnKt.materializeModifier(composer, iconCircle);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.update(composer, iconPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.update(composer, locals2, ComposeUiNode.setLocals);
                    ComposeErrors.updateCompositeKeyHash(hashCode2, composer, ComposeUiNode.setCompositeKeyHash, composer);
                    ComposerKt.update(composer, materialized2, ComposeUiNode.setModifier);
                    // The image fills the circle minus 4 on each side, giving a 72x72 area
                    // centered inside the 80 circle.
                    Modifier iconPadding = ResultUtils.padding(SizeKt.fillMaxSizeModifier, 4.0f);
                    Alignment center = AlignmentConstants.center;
                    IconKt.image(rowScopeHelper.align(iconPadding, center), null, com.evdenia.app.R.mipmap.icon_unpaid_warning, IconTints.defaultTint, composer, 3072, 2);
                    // Closes the icon circle node. The card that follows becomes the next child of
                    // the outer box.
                    composer.endNode();
                    // The card starts 40 below the top, half of the 80 circle, so the lower half
                    // of the icon overlaps the card. It is clipped to a 12 rounded shape before
                    // its background is drawn.
                    Modifier cardModifier = ModifierBorder.background(ClipKt.clip(rowScopeHelper.align(ResultUtils.paddingSides(ColorPalette.INSTANCE, 0.0f, 40.0f, 0.0f, 0.0f, 13), topCenter), BorderStrokeFactory.rounded(12.0f)), ColorKt2.color(4294967295L), StringResources.defaultShape);
                    // A column measure policy that centers each child horizontally. Every text,
                    // spacer and the button row below is a child of this column.
                    MeasurePolicy columnPolicy = BoxKt2.columnMeasurePolicy(ColumnKt.arrangementTop, AlignmentConstants.centerHorizontally, composer, 48);
                    int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ColumnKt.materializeModifier(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.update(composer, columnPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.update(composer, locals3, ComposeUiNode.setLocals);
                    ComposeErrors.updateCompositeKeyHash(hashCode3, composer, ComposeUiNode.setCompositeKeyHash, composer);
                    ComposerKt.update(composer, materialized3, ComposeUiNode.setModifier);
                    // A 48 spacer. With the card offset by 40, the content begins 88 from the top,
                    // which is 8 below the bottom of the 80-high icon.
                    ResultUtils.spacer(composer, SizeKt.height(ColorPalette.INSTANCE, 48.0f));
                    // A null title still opens and closes an empty group. Its key differs from the
                    // text branch, so the composer can tell the two shapes apart when the title
                    // appears or disappears.
                    if (title == null) {
                        composer.startReplaceGroup(2050834955);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2050834956);
                        ButtonText.text(title, ResultUtils.paddingSymmetric(ColorPalette.INSTANCE, 16.0f, 0.0f, 2), ColorKt2.color(4281545523L), FontSizes.sp(18), FontWeight.Companion.getBold(), null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 261032);
                        composer.endReplaceGroup();
                    }
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // Both amounts are required. If either one is null, neither is shown and
                    // rechargeType is never touched.
                    if (primaryText == null || secondaryText == null) {
                        composer.startReplaceGroup(2052861581);
                        composer.endReplaceGroup();
                    } else {
                        ConditionalGroup.startGroupWithSpacer(composer, 2051384524, ColorPalette.INSTANCE, 16.0f, composer);
                        Modifier firstPadding = ResultUtils.paddingSymmetric(ColorPalette.INSTANCE, 16.0f, 0.0f, 2);
                        // The order of the two amounts follows the recharge type
                        boolean typeChanged = composer.changed(rechargeType.ordinal());
                        // The remembered first amount is recomputed only when the ordinal changes
                        // or on first composition. Example: with DefaultRecharge the first line
                        // shows secondaryText, and with any other type it shows primaryText.
                        Object firstAmount = composer.rememberedValue();
                        if (typeChanged || firstAmount == emptyMarker) {
                            if (rechargeType == RechargeType.DefaultRecharge) {
                                firstAmount = secondaryText;
                            } else {
                                firstAmount = primaryText;
                            }
                            composer.updateRememberedValue(firstAmount);
                        }
                        long fontSize = FontSizes.sp(16);
                        FontWeight fontWeight = FontWeight.Companion.getMedium();
                        boolean typeChanged2 = composer.changed(rechargeType.ordinal());
                        Object firstColor = composer.rememberedValue();
                        // The text color is animated toward a target picked by the type. The
                        // targets are swapped relative to the second line, so secondaryText gets
                        // the same color whichever line it lands on, and so does primaryText.
                        ButtonText.text((String) firstAmount, firstPadding, ((Color2) (typeChanged2 || firstColor == emptyMarker ? ColorAnimation.animate(rechargeType == RechargeType.DefaultRecharge ? ColorKt2.color(4281517567L) : ColorKt2.color(4294938719L), composer) : firstColor)).value, fontSize, fontWeight, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 261032);
                        ResultUtils.spacer(composer, SizeKt.height(ColorPalette.INSTANCE, 4.0f));
                        Modifier secondPadding = ResultUtils.paddingSymmetric(ColorPalette.INSTANCE, 16.0f, 0.0f, 2);
                        boolean typeChanged3 = composer.changed(rechargeType.ordinal());
                        Object secondAmount = composer.rememberedValue();
                        // Mirrors the first choice. DefaultRecharge keeps primaryText for the
                        // second line, while any other type reassigns the local primaryText to
                        // secondaryText, so the second line always shows the amount the first line
                        // did not.
                        if (typeChanged3 || secondAmount == emptyMarker) {
                            if (rechargeType != RechargeType.DefaultRecharge) {
                                primaryText = secondaryText;
                            }
                            composer.updateRememberedValue(primaryText);
                            secondAmount = primaryText;
                        }
                        long fontSize2 = FontSizes.sp(16);
                        boolean typeChanged4 = composer.changed(rechargeType.ordinal());
                        Object secondColor = composer.rememberedValue();
                        // Unlike the first amount, this call passes no text alignment value and
                        // uses a different defaults mask.
                        ButtonText.text((String) secondAmount, secondPadding, ((Color2) (typeChanged4 || secondColor == emptyMarker ? ColorAnimation.animate(rechargeType == RechargeType.DefaultRecharge ? ColorKt2.color(4294938719L) : ColorKt2.color(4281517567L), composer) : secondColor)).value, fontSize2, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
                        composer.endReplaceGroup();
                    }
                    // The hint is hidden when null. The differing group keys again keep the two
                    // shapes distinct for the composer.
                    if (hintText == null) {
                        composer.startReplaceGroup(2052908390);
                        composer.endReplaceGroup();
                    } else {
                        ConditionalGroup.startGroupWithSpacer(composer, 2052908391, ColorPalette.INSTANCE, 16.0f, composer);
                        ButtonText.text(hintText, ResultUtils.paddingSymmetric(ColorPalette.INSTANCE, 16.0f, 0.0f, 2), ColorKt2.color(4281545523L), FontSizes.sp(14), FontWeight.Companion.getNormal(), null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 261032);
                        composer.endReplaceGroup();
                    }
                    Modifier dividerModifier = ConditionalGroup.spacedFillWidth(ColorPalette.INSTANCE, 16.0f, composer, ColorPalette.INSTANCE, 1.0f);
                    k00.d(dividerModifier, 0.0f, 0L, composer, 6, 6);
                    // The button row spans the full card width at a fixed height of 64, with a
                    // brush background built from a two-color list.
                    Modifier buttonRowSize = SizeKt.height(SizeKt.fillMaxWidth(ColorPalette.INSTANCE, 1.0f), 64.0f);
                    Modifier buttonRow = ModifierBorder.backgroundBrush(buttonRowSize, new qu5(CollectionUtils.listOf(new Color2[]{new Color2(ColorKt2.color(4281517567L)), new Color2(ColorKt2.color(4285915888L))}), 0L, 9187343241974906880L), null, 6);
                    // The row places its cells from the start, aligned to the top. The cancel
                    // cell, the separator call and the confirm cell are emitted into it in that
                    // order.
                    MeasurePolicy rowPolicy = BoxKt.rowMeasurePolicy(ColumnKt.arrangementStart, AlignmentConstants.top, composer, 0);
                    int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ColumnKt.materializeModifier(composer, buttonRow);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.update(composer, rowPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.update(composer, locals4, ComposeUiNode.setLocals);
                    ComposeErrors.updateCompositeKeyHash(hashCode4, composer, ComposeUiNode.setCompositeKeyHash, composer);
                    ComposerKt.update(composer, materialized4, ComposeUiNode.setModifier);
                    // The weight is the constant 1.0, which lies inside (0, Float.MAX_VALUE], so
                    // neither branch changes it. Both cells get weight 1 and split the row width
                    // equally, and each fills the row height.
                    if (1.0f <= 0.0d) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    if (1.0f <= Float.MAX_VALUE) {
                        weight = 1.0f;
                    } else {
                        weight = Float.MAX_VALUE;
                    }
                    Modifier cancelWeight = new WeightModifier(weight, true).then(SizeKt.fillMaxHeightModifier);
                    // The click wrapper is remembered and keyed on the onDismiss instance. The
                    // clickable modifier therefore gets the same object across recompositions
                    // until a different callback is passed.
                    boolean dismissChanged = composer.changed(onDismiss);
                    Object dismissClick = composer.rememberedValue();
                    if (dismissChanged || dismissClick == emptyMarker) {
                        dismissClick = new FunctionWrapper(onDismiss, (byte) 12);
                        composer.updateRememberedValue(dismissClick);
                    }
                    // The first Boolean argument passed to clickable is false.
                    Modifier cancelButton = ClickableModifier.clickable(cancelWeight, false, null, (Function0) dismissClick, 15);
                    MeasurePolicy cancelPolicy = BackgroundBox.measurePolicy(alignment, false);
                    int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized5 = ColumnKt.materializeModifier(composer, cancelButton);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.update(composer, cancelPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.update(composer, locals5, ComposeUiNode.setLocals);
                    ComposeErrors.updateCompositeKeyHash(hashCode5, composer, ComposeUiNode.setCompositeKeyHash, composer);
                    ComposerKt.update(composer, materialized5, ComposeUiNode.setModifier);
                    Modifier cancelTextModifier = rowScopeHelper.align(ColorPalette.INSTANCE, center);
                    // The cancel label always comes from a string resource. Unlike the confirm
                    // label, the caller cannot override it.
                    String cancelLabel = StringResources.string(com.evdenia.app.R.string.cancel, composer);
                    // White cancel text at size 18, centered in its cell, with no explicit font
                    // weight.
                    ButtonText.text(cancelLabel, cancelTextModifier, ColorKt2.color(4294967295L), FontSizes.sp(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
                    composer.endNode();
                    k00.k(SizeKt.width(ColorPalette.INSTANCE, 1.0f), 0.0f, ColorKt2.color(4294967295L), composer, 390, 2);
                    if (1.0f <= 0.0d) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    if (1.0f <= Float.MAX_VALUE) {
                        weight = 1.0f;
                    } else {
                        weight = Float.MAX_VALUE;
                    }
                    Modifier confirmWeight = new WeightModifier(weight, true).then(SizeKt.fillMaxHeightModifier);
                    // Same remembering scheme as the dismiss handler, keyed on the onConfirm
                    // instance.
                    boolean confirmClickChanged = composer.changed(onConfirm);
                    Object confirmClick = composer.rememberedValue();
                    if (confirmClickChanged || confirmClick == emptyMarker) {
                        confirmClick = new FunctionWrapper(onConfirm, (byte) 13);
                        composer.updateRememberedValue(confirmClick);
                    }
                    Modifier confirmButton = ClickableModifier.clickable(confirmWeight, false, null, (Function0) confirmClick, 15);
                    MeasurePolicy confirmPolicy = BackgroundBox.measurePolicy(alignment, false);
                    int hashCode6 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals6 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized6 = ColumnKt.materializeModifier(composer, confirmButton);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.update(composer, confirmPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.update(composer, locals6, ComposeUiNode.setLocals);
                    ComposeErrors.updateCompositeKeyHash(hashCode6, composer, ComposeUiNode.setCompositeKeyHash, composer);
                    ComposerKt.update(composer, materialized6, ComposeUiNode.setModifier);
                    Modifier confirmTextModifier = rowScopeHelper.align(ColorPalette.INSTANCE, center);
                    // The confirm label is remembered and keyed on confirmText only. The context
                    // is not a key, so a new context with the same null confirmText does not
                    // re-resolve the fallback string.
                    boolean confirmTextChanged = composer.changed(confirmText);
                    Object confirmLabel = composer.rememberedValue();
                    if (confirmTextChanged || confirmLabel == emptyMarker) {
                        // Falls back to the default "OK" label
                        if (confirmText == null) {
                            confirmText = context.getString(com.evdenia.app.R.string.ok);
                        }
                        composer.updateRememberedValue(confirmText);
                        confirmLabel = confirmText;
                    }
                    // The confirm label is bold at size 18, which sets it apart from the
                    // normal-weight cancel label.
                    ButtonText.text((String) confirmLabel, confirmTextModifier, ColorKt2.color(4294967295L), FontSizes.sp(18), FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
                    // Closes the confirm cell. The next three calls close the button row, the card
                    // column and the outer box, matching the four nodes still open at this point.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            // Every variant other than 0 lands here. The changed flags are unboxed but ignored,
            // and the value of updateChangedFlags(1) is passed on instead.
            default:
                // The fields are read in the same order the second constructor stored them. The
                // title slot holds the Modifier, and the text and hint slots hold the flags.
                Modifier modifier = (Modifier) this.title;
                Boolean firstFlag = (Boolean) this.primaryText;
                Boolean secondFlag = (Boolean) this.secondaryText;
                Boolean thirdFlag = (Boolean) this.hintText;
                Boolean fourthFlag = (Boolean) this.confirmText;
                Function1 firstCallback = (Function1) this.rechargeType;
                Function1 secondCallback = (Function1) this.onDismiss;
                Function1 thirdCallback = (Function1) this.onConfirm;
                Function1 fourthCallback = (Function1) this.context;
                Composer surveyComposer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // All rendering for this variant happens in renderSurveyQuestions. This object
                // only carries the stored arguments to it.
                SurveyComposablesKt.renderSurveyQuestions(modifier, firstFlag, secondFlag, thirdFlag, fourthFlag, firstCallback, secondCallback, thirdCallback, fourthCallback, surveyComposer, ComposeStateFlowKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
