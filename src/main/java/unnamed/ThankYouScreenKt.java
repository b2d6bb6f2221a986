/*
 * Builds a thank-you bottom sheet in Jetpack Compose. SurveyContainer gives ContentLayout.sheet
 * its visibility, a dismiss callback and a content lambda that draws ThankYouContent.
 * ThankYouContent nests layout nodes: a sheet box holds a gradient header with a title and cover
 * image, a white column with a recommended-features heading and one clickable image card per
 * feature, and a bottom bar with the dismiss button. Each node is emitted the same way: read the
 * key hash, locals and materialized modifier, call startNode, then createNode or useNode, set
 * policy, locals, hash and modifier, and close with a matching endNode. getWordBreakIterator
 * lazily caches one shared word segmenter.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import android.content.res.Configuration;

import com.evdenia.app.R;

import java.text.BreakIterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class ThankYouScreenKt {

    /**
     * Draws the sheet contents. alert may be null, in which case no feature list is emitted.
     * changed holds the caller's change bits, which are merged with per-parameter bits into dirty.
     */
    public static final void ThankYouContent(final Alert alert, final boolean isSurvey, final Function0 onDismiss, Composer composer, final int changed) {
        Function2 setModifier = ComposeUiNode.SET_MODIFIER;
        Function2 setKeyHash = ComposeUiNode.SET_KEY_HASH;
        Function2 setLocals = ComposeUiNode.SET_LOCALS;
        Function2 setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
        Alignment alignment = AlignmentConstants.TOP_CENTER;
        composer.startRestartGroup(-1882878763);
        // Each parameter gets its own bit slot. alert uses 32 for changed and 16 for unchanged,
        // isSurvey uses 256 and 128, and onDismiss uses 2048 and 1024. Example: if only isSurvey
        // changed, the bits added are 16 | 256 | 1024 = 1296.
        int dirty = changed | (composer.changed(alert) ? 32 : 16) | (composer.changed(isSurvey) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        // 0x493 (1171) keeps bits 0, 1, 4, 7 and 10. Bits 4, 7 and 10 come only from the unchanged
        // values, so the masked value equals 1170 only when no parameter reported a change, bit 1
        // is set and bit 0 is clear. Only then may shouldExecute skip the body.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The screen height caps the sheet, whose height is held between 400 and screenHeight
            // - 88; an 800 dp screen allows 400 to 712.
            float screenHeight = ((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).screenHeightDp;
            WeakHashMap viewInsets = InsetsRegistry.VIEW_INSETS;
            // The bottom inset is reused twice: under the feature list (plus 78) and under the
            // dismiss button (plus 16), so both clear the same inset area.
            float bottomInset = InsetsPadding.paddingValues(WindowInsetsHolder.current(composer).bottomInsets, composer).bottom();
            long white = Color2.fromLong(4294967295L);
            Shape topCorners = BorderStrokeFactory.cornerShape(24.0F, 24.0F, 0.0F, 0.0F, 12);
            ColorPalette empty = ColorPalette.EMPTY;
            // Sheet container
            Modifier sheetModifier = SizeKt.heightIn(ModifierBorder.background(empty, white, topCorners), 400.0F, screenHeight - 88.0F + 0.0F);
            MeasurePolicy sheetPolicy = BackgroundBox.boxMeasurePolicy(alignment, false);
            int sheetHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap sheetLocals = composer.getCurrentCompositionLocalMap();
            Modifier sheetMaterialized = ColumnKt.materialize(composer, sheetModifier);
            // startNode is paired with exactly one of createNode, when inserting on first
            // composition, or useNode, when reusing the existing node. The four setters follow.
            // The sheet's matching endNode is the last one in this branch, after the bottom bar
            // closes.
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, sheetPolicy, setMeasurePolicy);
            ComposerKt.set(composer, sheetLocals, setLocals);
            ComposeErrors.updateCompositeKeyHash(sheetHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, sheetMaterialized, setModifier);
            // Gradient header
            Alignment topEnd = AlignmentConstants.TOP_END;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The header is 100 tall at the top. The content column is padded down by 100 and then
            // offset up by 24, so its white rounded top overlaps the lower 24 of the header.
            Modifier headerModifier = SizeKt.height(SizeKt.fillMaxWidth(boxScope.align(empty, topEnd), 1.0F), 100.0F);
            Color2[] gradientColors = new Color2[2];
            long startColor = Color2.fromLong(4282440447L);
            gradientColors[0] = new Color2(startColor);
            long endColor = Color2.fromLong(4280350172L);
            gradientColors[1] = new Color2(endColor);
            List colors = CollectionsKt.listOf(gradientColors);
            // The gradient runs between the two colours listed above and uses the same 24-unit top
            // corners as the sheet, so it follows the sheet's rounded edge.
            Modifier headerBackground = ModifierBorder.brushBackground(headerModifier, new qu5(colors, 0L, 9187343239835811840L),
                    BorderStrokeFactory.cornerShape(24.0F, 24.0F, 0.0F, 0.0F, 12), 4);
            MeasurePolicy headerPolicy = BackgroundBox.boxMeasurePolicy(alignment, false);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ColumnKt.materialize(composer, headerBackground);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, headerPolicy, setMeasurePolicy);
            ComposerKt.set(composer, headerLocals, setLocals);
            ComposeErrors.updateCompositeKeyHash(headerHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, headerMaterialized, setModifier);
            // Bottom padding of 24 lifts the title row clear of the 24 units that the content
            // column overlaps.
            Modifier titleRowModifier = ResultUtils.padding(boxScope.align(empty, AlignmentConstants.CENTER_END), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            Alignment.Vertical bottom = AlignmentConstants.BOTTOM;
            Arrangement.Horizontal start = ColumnKt.ARRANGE_START;
            MeasurePolicy titleRowPolicy = BoxKt.rowMeasurePolicy(start, bottom, composer, 48);
            int titleRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ColumnKt.materialize(composer, titleRowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, titleRowPolicy, setMeasurePolicy);
            ComposerKt.set(composer, titleRowLocals, setLocals);
            ComposeErrors.updateCompositeKeyHash(titleRowHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, titleRowMaterialized, setModifier);
            // Weight 1 lets the title take all the row width the cover image does not use.
            Modifier titleModifier = ComposeErrors.weight(1.0F, ResultUtils.padding(empty, 16.0F, 16.0F, 0.0F, 0.0F, 12), true);
            // The group key and string resource are chosen together. The default thank-you text is
            // used unless isSurvey picks the survey text, and each variant gets its own group key.
            int groupKey = 36324508;
            int titleRes = R.string.thank_you_for_using_chargespot;
            if (isSurvey) {
                groupKey = 36322401;
                titleRes = R.string.thank_you_for_completing_the_survey;
            }
            String title = ColorKt.stringInGroup(composer, groupKey, titleRes, composer, false);
            long titleColor = Color2.fromLong(4294967295L);
            long titleSize = FontSizes.sp(16);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            ButtonText.text(title, titleModifier, titleColor, titleSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
            ComposeStateFlowKt.resourceImage(ResultUtils.padding(empty, 16.0F, 12.0F, 16.0F, 0.0F, 8), null, R.mipmap.cover_thank_you, null, composer, 0, 10);
            // Closes the title row and then the header box, in reverse order of opening.
            composer.endNode();
            composer.endNode();
            // Content column below the header
            Modifier contentModifier = ModifierBorder.background(
                    ModifierLocalLookup.offset(ResultUtils.padding(SizeKt.fillMaxWidth(boxScope.align(empty, topEnd), 1.0F), 0.0F, 100.0F, 0.0F, 0.0F, 13), 0.0F, -24.0F, 1),
                    Color2.fromLong(4294967295L), BorderStrokeFactory.cornerShape(24.0F, 24.0F, 0.0F, 0.0F, 12));
            Alignment.Horizontal centerHorizontally = AlignmentConstants.CENTER_HORIZONTALLY;
            MeasurePolicy contentPolicy = BoxKt2.columnMeasurePolicy(ColumnKt.TOP, centerHorizontally, composer, 48);
            int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ColumnKt.materialize(composer, contentModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, contentPolicy, setMeasurePolicy);
            ComposerKt.set(composer, contentLocals, setLocals);
            ComposeErrors.updateCompositeKeyHash(contentHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, contentMaterialized, setModifier);
            // The heading row scrolls with its own remembered scroll state, 20 below the column
            // top.
            Modifier headingModifier = ScrollSupport.scroll(ResultUtils.padding(empty, 0.0F, 20.0F, 0.0F, 0.0F, 13), ScrollSupport.rememberScrollState(composer), true);
            MeasurePolicy headingPolicy = BoxKt.rowMeasurePolicy(start, bottom, composer, 48);
            int headingHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headingLocals = composer.getCurrentCompositionLocalMap();
            Modifier headingMaterialized = ColumnKt.materialize(composer, headingModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, headingPolicy, setMeasurePolicy);
            ComposerKt.set(composer, headingLocals, setLocals);
            ComposeErrors.updateCompositeKeyHash(headingHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, headingMaterialized, setModifier);
            // The heading text sits between two 18-wide dividers, each separated from it by 8
            // units of padding.
            ContentLayout.divider(SizeKt.width(empty, 18.0F), 0.0F, Color2.fromLong(4278190080L), composer, 390, 2);
            Modifier headingTextModifier = ResultUtils.padding(empty, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            ButtonText.text(StringResources.get(R.string.recommended_features, composer), headingTextModifier, 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1572912, 0, 262076);
            ContentLayout.divider(SizeKt.width(ResultUtils.padding(empty, 8.0F, 0.0F, 0.0F, 0.0F, 14), 18.0F), 0.0F, Color2.fromLong(4278190080L), composer, 390, 2);
            // Closes the heading row so the feature list becomes the column's next child.
            composer.endNode();
            // features is null both when alert is null and when alert has no list, and both cases
            // take the empty branch below.
            Iterable features = alert != null ? alert.recommendedFeatures : null;
            Object emptyMarker = EmptyComposerKey.EMPTY;
            int notChanged;
            // The two branches open replace groups with different keys. The null branch emits
            // nothing, so showing or hiding the list changes the group instead of shifting later
            // slots.
            if (features == null) {
                composer.startReplaceGroup(-436303701);
                composer.endReplaceGroup();
                // Both branches set notChanged to 0; it is the fallback flag used for the dismiss
                // callback check below.
                notChanged = 0;
            } else {
                composer.startReplaceGroup(-436303700);
                // Recommended features list
                Modifier listModifier = ResultUtils.padding(SizeKt.fillMaxWidth(empty, 1.0F), 0.0F, 20.0F, 0.0F, bottomInset + 78.0F + 0.0F, 5);
                // Cards are spaced 16 apart and aligned to the start edge.
                MeasurePolicy listPolicy = BoxKt2.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new Logger2((byte) 19)), AlignmentConstants.START, composer, 6);
                int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                Modifier listMaterialized = ColumnKt.materialize(composer, listModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, listPolicy, setMeasurePolicy);
                ComposerKt.set(composer, listLocals, setLocals);
                ComposeErrors.updateCompositeKeyHash(listHash, composer, setKeyHash, composer);
                ComposerKt.set(composer, listMaterialized, setModifier);
                composer.startReplaceGroup(-981780891);
                // Each feature produces one shadowed, rounded, clickable card whose remembered
                // slots are matched by position within the loop group.
                for (RecommendedFeature feature : (Iterable<RecommendedFeature>) features) {
                    Modifier cardModifier = SizeKt.fillMaxWidth(ResultUtils.paddingSymmetric(empty, 16.0F, 0.0F, 2), 1.0F);
                    Shape cardShape = BorderStrokeFactory.roundedShape(12.0F);
                    long shadowColor = Color2.fromInt(637534208);
                    Modifier clippedCard = Clipping.clip(ShadowModifiers.shadow(cardModifier, cardShape, new ShadowSpec(4.0F, 60, shadowColor)), BorderStrokeFactory.roundedShape(12.0F));
                    // The click lambda is rebuilt only when this feature changed or its slot is
                    // still empty on first composition. Otherwise the cached instance is reused,
                    // so the clickable modifier keeps the same callback.
                    boolean featureChanged = composer.changed(feature);
                    Object remembered = composer.rememberedValue();
                    if (featureChanged || remembered == emptyMarker) {
                        remembered = new FeatureClickLambda(feature, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier clickableCard = ClickableModifier.clickable(clippedCard, false, null, (Function0) remembered, 15);
                    // Loads the feature's image into the card, scaled to fill the width.
                    ComposeStateFlowKt.asyncImage(feature.image, null, clickableCard, ContentScales.FILL_WIDTH, composer, 1572912, 1976);
                }
                notChanged = 0;
                // Because the next endNode closes the content column, this call has to close the
                // loop's replace group, the list node and this branch's replace group.
                ComposeErrors.endGroups(composer, false, true, false);
            }
            composer.endNode();
            // Bottom dismiss button
            Modifier bottomBarModifier = boxScope.align(ModifierBorder.background(SizeKt.fillMaxWidth(empty, 1.0F), Color2.fromLong(4294967295L), StringResources.RECTANGLE),
                    AlignmentConstants.BOTTOM_END);
            MeasurePolicy bottomBarPolicy = BackgroundBox.boxMeasurePolicy(alignment, false);
            int bottomBarHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bottomBarLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomBarMaterialized = ColumnKt.materialize(composer, bottomBarModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, bottomBarPolicy, setMeasurePolicy);
            ComposerKt.set(composer, bottomBarLocals, setLocals);
            ComposeErrors.updateCompositeKeyHash(bottomBarHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, bottomBarMaterialized, setModifier);
            // A corner radius of 25 is half of the 50 button height, which gives the button fully
            // rounded ends. The side padding is 42 and the bottom padding is the inset plus 16.
            Modifier buttonBorder = ModifierBorder.border(
                    SizeKt.height(ResultUtils.paddingEdges(SizeKt.fillMaxWidth(empty, 1.0F), 42.0F, 12.0F, 42.0F, bottomInset + 16.0F + 0.0F), 50.0F), 1.0F,
                    Color2.fromLong(4281517567L), BorderStrokeFactory.roundedShape(25.0F));
            Shape buttonShape = BorderStrokeFactory.roundedShape(25.0F);
            long buttonShadowColor = Color2.fromInt(637534208);
            Modifier buttonModifier = ModifierBorder.background(ShadowModifiers.shadow(buttonBorder, buttonShape, new ShadowSpec(4.0F, 60, buttonShadowColor)),
                    Color2.fromLong(4294967295L), BorderStrokeFactory.roundedShape(25.0F));
            // 0x1c00 keeps bits 10 to 12, the onDismiss slot. Equality with 2048 means onDismiss
            // changed, so the click wrapper is rebuilt; otherwise the cached one is kept unless
            // the slot is empty.
            int dismissChanged = (dirty & 0x1c00) == 2048 ? 1 : notChanged;
            Object remembered = composer.rememberedValue();
            if (dismissChanged != 0 || remembered == emptyMarker) {
                remembered = new FunctionInvoker(onDismiss, (byte) 5);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            ModifierBorder.button(buttonModifier, DismissButtonContent.INSTANCE, false, 0L, onClick, composer, 48, 28);
            // Closes the bottom bar and then the outer sheet box, which balances the first
            // startNode.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing changed, so the runtime keeps the previously emitted nodes.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed. Registering ThankYouLambda with the
        // same four arguments lets the runtime re-run this function on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThankYouLambda(alert, isSurvey, onDismiss, changed));
        }
    }

    /**
     * Wraps ThankYouContent in ContentLayout.sheet, which is shown according to visible. onDismiss
     * is reached both through the sheet's own dismiss callback and through the content's button.
     */
    public static final void SurveyContainer(Modifier modifier, final boolean visible, final Alert alert, final boolean isSurvey, Function0 onDismiss, Composer composer, final int changed) {
        Modifier resolvedModifier;
        composer.startRestartGroup(-242233653);
        int notChanged = 0;
        // The constant 6 fills the first slot. After that, visible uses 32 or 16, alert 256 or
        // 128, isSurvey 2048 or 1024, and onDismiss 16384 or 8192.
        int dirty = changed | 6 | (composer.changed(visible) ? 32 : 16) | (composer.changed(alert) ? 256 : 128) | (composer.changed(isSurvey) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        // 0x2493 keeps bits 0, 1, 4, 7, 10 and 13. The result is 9362 only when no parameter
        // reported a change and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ColorPalette empty = ColorPalette.EMPTY;
            Modifier fullWidth = SizeKt.fillMaxWidth(empty, 1.0F);
            // 0xe000 keeps bits 13 to 15, the onDismiss slot, and 16384 there means onDismiss
            // changed.
            int dismissChanged = (0xe000 & dirty) == 16384 ? 1 : notChanged;
            Object remembered = composer.rememberedValue();
            if (dismissChanged != 0 || remembered == EmptyComposerKey.EMPTY) {
                remembered = new FunctionInvoker(onDismiss, (byte) 4);
                composer.updateRememberedValue(remembered);
            }
            // dirty & 0x70 forwards the change bits of visible, which is also the second argument
            // here. The fixed key 798997686 keeps the content lambda tied to the same group across
            // recompositions.
            ContentLayout.sheet(fullWidth, visible, false, false, false, (Function0) remembered,
                    ComposableLambdaKt.composableLambda(798997686, new ThankYouLambda(alert, isSurvey, onDismiss), composer), composer,
                    dirty & 0x70 | 0x186d80, 0);
            // The executed branch records the empty modifier for the restart lambda. The skipped
            // branch keeps the passed one.
            resolvedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SurveyContainerLambda(resolvedModifier, visible, alert, isSurvey, onDismiss, changed));
        }
    }

    /**
     * Creates the segmenter on the first call only. Later calls return the cached instance
     * whatever locale they pass, so only the first locale is used.
     */
    public static WordSegmenter getWordBreakIterator(Locale locale) {
        if (WordSegmenter.instance == null) {
            WordSegmenter segmenter = new WordSegmenter((byte) 1);
            segmenter.breakIterator = BreakIterator.getWordInstance(locale);
            WordSegmenter.instance = segmenter;
        }
        return WordSegmenter.instance;
    }
}
