/*
 * Composable content for a two-option selector drawn inside a BoxWithConstraints. It draws a
 * bordered highlight box sized to half the available width, then a container node with two
 * clickable cells of weight 1. The selected index, 0 or 1, decides which cell's text gets the
 * highlighted color and the bold weight. The variant byte picks the layout: 0 gives each cell an
 * icon plus a fixed label, and any other value gives string-resource labels aligned top center
 * with a wider border stroke. invoke follows the Compose lambda convention of scope, composer and
 * change flags, and it emits nodes in a strict start, set, end order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;

import com.evdenia.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RentButtonsContent implements Function3 {
    /**
     * 0 selects the icon-and-label layout; every other value selects the string-resource layout.
     */
    public final byte variant;
    /**
     * 0 highlights the first cell and 1 the second. Any other value puts the highlight at half
     * width while neither text is highlighted.
     */
    public final int selected;
    /**
     * Shared by both cells, each of which wraps it in a ClickLambda with its own byte.
     */
    public final Function1 updateSelectedMethod;

    public RentButtonsContent(byte b, int i, Function1 function1) {
        this.variant = b;
        this.selected = i;
        this.updateSelectedMethod = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Node factory passed to createNode whenever the composer is inserting new nodes.
        Function0 constructor = LayoutNode.CONSTRUCTOR;
        // Value a remembered slot holds before its first use; a slot equal to it must be filled
        // before it is read.
        Object empty = ComposerKeyTokens.EMPTY;
        Function1 updateSelectedMethod = this.updateSelectedMethod;
        int i = this.selected;
        switch (this.variant) {
            case 0: {
                // Function3 delivers its arguments untyped: the receiver scope, the composer and
                // the change-flag int. The casts fail if invoke is called with anything else.
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // If the caller did not report whether the scope changed (bits 2 and 4 both
                // clear), the composer is asked, and 4 is recorded for changed or 2 for unchanged.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
                }
                // The body may be skipped only when the masked flags equal 18, for example 2|16. A
                // changed scope sets 4, which gives 4|16 = 20, masked to 16, so the body runs.
                if (composer.shouldExecute((iIntValue & 0x13) != 18, iIntValue & 1)) {
                    // Half of the available width: the offset of the highlight when the second button is selected
                    float f2 = SizeKt.maxWidth(BoxWithConstraints) / 2.0F + 0.0F;
                    // The initial highlight offset is 0 for the first option and half the width
                    // otherwise; with maxWidth 360 and selected 1, it starts at 180.
                    State overridableValueStateRememberSaveable = StateFactory.rememberSaveable(i == 0 ? 0.0F : f2, null, "", composer, 384, 10);
                    boolean zChanged = composer.changed(overridableValueStateRememberSaveable);
                    Object objRememberedValue = composer.rememberedValue();
                    // The lambda is rebuilt only when the state object differs or the slot is
                    // still empty, so recompositions reuse the same instance.
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new StateLambda(overridableValueStateRememberSaveable, (byte) 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function1 function1 = (Function1) objRememberedValue;
                    ColorPalette companion = ColorPalette.Companion;
                    // The highlight's width bound is the same half width f2 used for its offset,
                    // matching one of the two cells.
                    Modifier modifierWidthIn = SizeKt.widthIn(MutableStateFlow2.withState(companion, function1), f2);
                    FillModifier fillModifier = SizeKt.Fill;
                    Modifier modifierCombineWith2 = modifierWidthIn.then(fillModifier);
                    // Whether i changed decides if the color slot read below is reused or
                    // recomputed.
                    boolean zChanged2 = composer.changed(i);
                    Object objRememberedValue2 = composer.rememberedValue();
                    // The border color takes one value when i is 0 and another for any other
                    // index. It is resolved through ColorResolver when i changed or the slot is
                    // empty; otherwise the slot's value is used.
                    BackgroundBox.background(ModifierBorder.border(modifierCombineWith2,
                            ((Color2) (zChanged2 || objRememberedValue2 == empty ? ColorResolver.resolveColor(i == 0 ? Color2.of(4281517567L) : Color2.of(4294938719L), composer) : objRememberedValue2)).value,
                            BorderStrokeFactory.DEFAULT), composer, 0);
                    // Policy for the outer container node, which holds both cells and is closed by
                    // the last endNode.
                    MeasurePolicy measurePolicy3 = BoxKt.rememberKey(ColumnKt.MeasurePolicy, AlignmentConstants.top, composer, 0);
                    // The hash, measure policy, locals and modifier must be set after createNode
                    // or useNode, so that they apply to this node rather than its parent.
                    int currentHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier = ColumnKt.materializeModifier(composer, companion);
                    // On first composition a new node is created; on recomposition the node
                    // already at this position is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposerKt2.set(composer, measurePolicy3, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.SetLocalMap;
                    ComposerKt2.set(composer, currentCompositionLocalMap, setLocalMap);
                    // Boxed because the setter takes an object.
                    Integer numValueOf = currentHash;
                    Function2 setHash = ComposeUiNode.SetHash;
                    ComposerKt2.set(composer, numValueOf, setHash);
                    ComposerKt2.applyUpdates(composer);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposerKt2.set(composer, modifierMaterializeModifier, setModifier);
                    // The weight is the constant 1, so this check always passes and the clamp
                    // below keeps 1, giving both cells the same weight.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier modifierWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true).combineWith(fillModifier);
                    // Keyed on updateSelectedMethod, so a new callback replaces the cached click
                    // lambda.
                    boolean zChanged3 = composer.changed(updateSelectedMethod);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == empty) {
                        // Byte 3 marks the first cell's action, and the second cell uses 4.
                        objRememberedValue3 = new ClickLambda(updateSelectedMethod, (byte) 3);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    Modifier modifierClickable = ClickableModifier.clickable(modifierWeight, false, null, (Function0) objRememberedValue3, 15);
                    Alignment.Vertical centerVertically = AlignmentConstants.CenterVertically;
                    Arrangement.Horizontal rowPolicy = ColumnKt.MeasurePolicy;
                    // Policy for the first cell, which aligns its icon and label centered
                    // vertically.
                    MeasurePolicy measurePolicy4 = BoxKt.rememberKey(rowPolicy, centerVertically, composer, 54);
                    int currentHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier2 = ColumnKt.materializeModifier(composer, modifierClickable);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt2.set(composer, measurePolicy4, setMeasurePolicy);
                    ComposerKt2.set(composer, currentCompositionLocalMap2, setLocalMap);
                    HashUpdates.setHash(currentHash2, composer, setHash, composer);
                    ComposerKt2.set(composer, modifierMaterializeModifier2, setModifier);
                    // Fixed 24-unit icon for the first option.
                    IconKt.Icon(SizeKt.size(companion, 24.0F), null, R.mipmap.map_return_icon, null, composer, 6, 10);
                    // Only the first of the four padding values is set, to 4.
                    Modifier modifierPadding = ResultUtils.padding(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                    boolean zChanged4 = composer.changed(i);
                    Object objRememberedValue4 = composer.rememberedValue();
                    // The first label's color takes one value when i is 0 and another for any
                    // other index.
                    long value = ((Color2) (zChanged4 || objRememberedValue4 == empty ? ColorResolver.resolveColor(i == 0 ? Color2.of(4294967295L) : Color2.of(4288256409L), composer) : objRememberedValue4)).value;
                    boolean zChanged5 = composer.changed(i);
                    Object objRememberedValue5 = composer.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == empty) {
                        // Bold marks the selected cell's text and medium marks the other; the
                        // choice is cached until i changes.
                        objRememberedValue5 = i == 0 ? FontWeight.Companion.getBold() : FontWeight.Companion.getMedium();
                        composer.updateRememberedValue(objRememberedValue5);
                    }
                    // The first cell's label is fixed text rather than a string resource, unlike
                    // the other variant.
                    ButtonText.Text("全てのスポット", modifierPadding, value, 0L, (FontWeight) objRememberedValue5, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 262072);
                    // Closes the first cell while the outer container stays open.
                    composer.endNode();
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier modifierWeight2 = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true).combineWith(fillModifier);
                    boolean zChanged6 = composer.changed(updateSelectedMethod);
                    Object objRememberedValue6 = composer.rememberedValue();
                    if (zChanged6 || objRememberedValue6 == empty) {
                        // Byte 4 marks the second cell's action.
                        objRememberedValue6 = new ClickLambda(updateSelectedMethod, (byte) 4);
                        composer.updateRememberedValue(objRememberedValue6);
                    }
                    Modifier modifierClickable2 = ClickableModifier.clickable(modifierWeight2, false, null, (Function0) objRememberedValue6, 15);
                    MeasurePolicy measurePolicy5 = BoxKt.rememberKey(rowPolicy, centerVertically, composer, 54);
                    int currentHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier3 = ColumnKt.materializeModifier(composer, modifierClickable2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt2.set(composer, measurePolicy5, setMeasurePolicy);
                    ComposerKt2.set(composer, currentCompositionLocalMap3, setLocalMap);
                    HashUpdates.setHash(currentHash3, composer, setHash, composer);
                    ComposerKt2.set(composer, modifierMaterializeModifier3, setModifier);
                    IconKt.Icon(SizeKt.size(companion, 24.0F), null, R.mipmap.icon_hotspot_icon, null, composer, 6, 10);
                    Modifier modifierPadding2 = ResultUtils.padding(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                    boolean zChanged7 = composer.changed(i);
                    Object objRememberedValue7 = composer.rememberedValue();
                    // The second cell is highlighted only when i is exactly 1.
                    long value2 = ((Color2) (zChanged7 || objRememberedValue7 == empty ? ColorResolver.resolveColor(i == 1 ? Color2.of(4294967295L) : Color2.of(4288256409L), composer) : objRememberedValue7)).value;
                    boolean zChanged8 = composer.changed(i);
                    Object objRememberedValue8 = composer.rememberedValue();
                    if (zChanged8 || objRememberedValue8 == empty) {
                        objRememberedValue8 = i == 1 ? FontWeight.Companion.getBold() : FontWeight.Companion.getMedium();
                        composer.updateRememberedValue(objRememberedValue8);
                    }
                    ButtonText.Text("HOTスポット", modifierPadding2, value2, 0L, (FontWeight) objRememberedValue8, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 262072);
                    // Closes the second cell.
                    composer.endNode();
                    // Closes the outer container; the endNode calls must match the three nodes
                    // started.
                    composer.endNode();
                    break;
                } else {
                    // Keeps this group's previous output without running the body.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                // Same structure as variant 0, but the cells hold only text from string resources,
                // colors are not resolved through ColorResolver, and the border uses a stroke of
                // 20.
                BoxWithConstraintsScope BoxWithConstraints2 = (BoxWithConstraintsScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer2.changed(BoxWithConstraints2) ? 4 : 2;
                }
                if (composer2.shouldExecute((iIntValue2 & 0x13) != 18, iIntValue2 & 1)) {
                    // Half of the available width: the offset of the highlight when the second button is selected
                    float f6 = SizeKt.maxWidth(BoxWithConstraints2) / 2.0F + 0.0F;
                    // Same offset rule as variant 0: 0 for the first option, half the width
                    // otherwise.
                    State overridableValueStateRememberSaveable2 = StateFactory.rememberSaveable(i == 0 ? 0.0F : f6, null, "", composer2, 384, 10);
                    boolean zChanged9 = composer2.changed(overridableValueStateRememberSaveable2);
                    Object objRememberedValue9 = composer2.rememberedValue();
                    if (zChanged9 || objRememberedValue9 == empty) {
                        objRememberedValue9 = new StateLambda(overridableValueStateRememberSaveable2, (byte) 2);
                        composer2.updateRememberedValue(objRememberedValue9);
                    }
                    Function1 function12 = (Function1) objRememberedValue9;
                    ColorPalette companion5 = ColorPalette.Companion;
                    Modifier modifierWidthIn2 = SizeKt.widthIn(MutableStateFlow2.withState(companion5, function12), f6);
                    FillModifier fillModifier2 = SizeKt.Fill;
                    // Unlike variant 0, the border color is neither remembered nor resolved; it is
                    // rebuilt each time this body runs.
                    BackgroundBox.background(ModifierBorder.border(modifierWidthIn2.then(fillModifier2), i == 0 ? Color2.of(4281517567L) : Color2.of(4294894649L), BorderStrokeFactory.create(20.0F)), composer2, 0);
                    MeasurePolicy measurePolicy6 = BoxKt.rememberKey(ColumnKt.MeasurePolicy, AlignmentConstants.top, composer2, 0);
                    int currentHash4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier4 = ColumnKt.materializeModifier(composer2, companion5);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Function2 setMeasurePolicy2 = ComposeUiNode.SetMeasurePolicy;
                    ComposerKt2.set(composer2, measurePolicy6, setMeasurePolicy2);
                    Function2 setLocalMap2 = ComposeUiNode.SetLocalMap;
                    ComposerKt2.set(composer2, currentCompositionLocalMap4, setLocalMap2);
                    Integer numValueOf4 = currentHash4;
                    Function2 setHash2 = ComposeUiNode.SetHash;
                    ComposerKt2.set(composer2, numValueOf4, setHash2);
                    ComposerKt2.applyUpdates(composer2);
                    Function2 setModifier2 = ComposeUiNode.SetModifier;
                    ComposerKt2.set(composer2, modifierMaterializeModifier4, setModifier2);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier modifierWeight3 = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true).combineWith(fillModifier2);
                    boolean zChanged10 = composer2.changed(updateSelectedMethod);
                    Object objRememberedValue10 = composer2.rememberedValue();
                    if (zChanged10 || objRememberedValue10 == empty) {
                        // Bytes 7 and 8 mark this layout's two click actions.
                        objRememberedValue10 = new ClickLambda(updateSelectedMethod, (byte) 7);
                        composer2.updateRememberedValue(objRememberedValue10);
                    }
                    Modifier modifierClickable3 = ClickableModifier.clickable(modifierWeight3, false, null, (Function0) objRememberedValue10, 15);
                    BiasAlignment biasAlignment = AlignmentConstants.TopCenter;
                    // Both cells use a policy from BackgroundBox.alignmentState with top-center
                    // alignment instead of the vertically centered policy of variant 0.
                    BoxAlignmentState boxAlignmentState = BackgroundBox.alignmentState(biasAlignment, false);
                    int currentHash5 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap5 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier5 = ColumnKt.materializeModifier(composer2, modifierClickable3);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // The alignment state serves as the measure policy of this cell node.
                    ComposerKt2.set(composer2, boxAlignmentState, setMeasurePolicy2);
                    ComposerKt2.set(composer2, currentCompositionLocalMap5, setLocalMap2);
                    HashUpdates.setHash(currentHash5, composer2, setHash2, composer2);
                    ComposerKt2.set(composer2, modifierMaterializeModifier5, setModifier2);
                    // The label comes from R.string.rent, and its color and weight are computed
                    // inline on each run, highlighted when i is 0.
                    ButtonText.Text(StringResources.stringResource(R.string.rent, composer2), null, i == 0 ? Color2.of(4294967295L) : Color2.of(4288256409L), 0L, i == 0 ? FontWeight.Companion.getBold() : FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262074);
                    composer2.endNode();
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier modifierWeight4 = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true).combineWith(fillModifier2);
                    boolean zChanged11 = composer2.changed(updateSelectedMethod);
                    Object objRememberedValue11 = composer2.rememberedValue();
                    if (zChanged11 || objRememberedValue11 == empty) {
                        objRememberedValue11 = new ClickLambda(updateSelectedMethod, (byte) 8);
                        composer2.updateRememberedValue(objRememberedValue11);
                    }
                    Modifier modifierClickable4 = ClickableModifier.clickable(modifierWeight4, false, null, (Function0) objRememberedValue11, 15);
                    BoxAlignmentState boxAlignmentState2 = BackgroundBox.alignmentState(biasAlignment, false);
                    int currentHash6 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap6 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier6 = ColumnKt.materializeModifier(composer2, modifierClickable4);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt2.set(composer2, boxAlignmentState2, setMeasurePolicy2);
                    ComposerKt2.set(composer2, currentCompositionLocalMap6, setLocalMap2);
                    HashUpdates.setHash(currentHash6, composer2, setHash2, composer2);
                    ComposerKt2.set(composer2, modifierMaterializeModifier6, setModifier2);
                    // The second label comes from R.string.return_available and is highlighted
                    // only when i is 1.
                    ButtonText.Text(StringResources.stringResource(R.string.return_available, composer2), null, i == 1 ? Color2.of(4294967295L) : Color2.of(4288256409L), 0L, i == 1 ? FontWeight.Companion.getBold() : FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262074);
                    composer2.endNode();
                    // Closes the outer container opened before the two cells.
                    composer2.endNode();
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            }
        }
        // Both branches, whether run or skipped, return Unit as the Compose lambda requires.
        return Unit.INSTANCE;
    }
}
