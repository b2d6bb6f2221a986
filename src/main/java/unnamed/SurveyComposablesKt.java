/*
 * Builds a feedback survey with Jetpack Compose: a dialog panel holding an optional
 * recommendation-score row, four two-choice questions, and a footer with close and submit buttons,
 * plus a separate action composable. renderSurveyDialog owns the saved state for the score and the
 * four answers. It passes their current values down to renderNpsScale and renderSurveyQuestions,
 * along with callbacks that write back into that same state. A derived canSubmit flag then styles
 * and enables the submit button. Every composable follows the restart-group pattern: it computes
 * dirty flags, skips its body when the compared inputs are unchanged, and re-registers itself
 * through updateScope.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;
import java.util.List;
import kotlin.collections.CollectionsKt;

import android.content.res.Configuration;

import com.evdenia.app.R;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Static holder for the survey composables and the three shared constants, which are set once when
 * the class initializes.
 */
public abstract class SurveyComposablesKt {

    /**
     * Both coordinates are NaN and packed into one long by OffsetKt.Offset, giving a sentinel
     * offset that no real position can equal.
     */
    public static final long UnsetOffset = OffsetKt.Offset(Float.NaN, Float.NaN);
    public static final TwoWayConverter DefaultSurveyColors;
    public static final AnimationSpec SurveyAnimationSpec;

    static {
        // The converter is assembled from two lambda instances that differ only in their selector
        // byte, and the spring spec is built from a single packed long; both are created once here
        // and shared by every caller.
        Function1 first = new OffsetVectorLambda((byte) 6);
        Function1 second = new OffsetVectorLambda((byte) 7);
        DefaultSurveyColors = VectorConvertersKt.TwoWayConverter(first, second);
        SurveyAnimationSpec = OffsetSprings.spring(4333543705419175690L);
    }

    /**
     * Lays out the four survey questions in a centered column. Each question gets its own colors,
     * icon and strings, plus the answer value and callback supplied by the caller. A null answer
     * is passed through unchanged to showSurveyVote.
     */
    public static final void renderSurveyQuestions(Modifier modifier, Boolean cleanAnswer, Boolean locatedAnswer, Boolean findAnswer, Boolean issuesAnswer, Function1 onCleanSelected, Function1 onLocatedSelected, Function1 onFindSelected, Function1 onIssuesSelected, Composer composer, int changed) {
        if(modifier == null) {
            throw new NullPointerException("modifier");
        }

        if(onCleanSelected == null) {
            throw new NullPointerException("onCleanSelected");
        }

        if(onLocatedSelected == null) {
            throw new NullPointerException("onLocatedSelected");
        }

        if(onFindSelected == null) {
            throw new NullPointerException("onFindSelected");
        }

        if(onIssuesSelected == null) {
            throw new NullPointerException("onIssuesSelected");
        }

        composer.startRestartGroup(310667148);
        // Each parameter owns a 3-bit slot: the first at bits 1-3, the next at bits 4-6, and so
        // on. A "changed" result sets the higher bit of the pair, e.g. 32 for cleanAnswer, and an
        // "unchanged" result sets the lower bit, e.g. 16. All nine inputs are queried on every
        // call, whatever the caller already put in changed.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(cleanAnswer) ? 32 : 16) | (composer.changed(locatedAnswer) ? 256 : 128) | (composer.changed(findAnswer) ? 2048 : 1024)
                | (composer.changed(issuesAnswer) ? 16384 : 8192) | (composer.changedInstance(onCleanSelected) ? 131072 : 65536) | (composer.changedInstance(onLocatedSelected) ? 1048576 : 524288)
                | (composer.changedInstance(onFindSelected) ? 8388608 : 4194304) | (composer.changedInstance(onIssuesSelected) ? 67108864 : 33554432);
        // The mask keeps bit 0 and the "unchanged" bit of each slot. The body is skipped only when
        // bit 0 is clear and all nine slots report unchanged, which gives exactly 0x2492492. If
        // cleanAnswer changes, bit 16 is not set, the comparison differs, and the body runs.
        if(composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            Alignment.Horizontal contentAlignment = Alignment.Companion.getCenterHorizontally();
            // Children are stacked with 26 dp between them and centered horizontally; flag 54
            // marks both arguments as static.
            MeasurePolicy boxMeasurePolicy = BoxKt2.columnPolicy(new SpacedArrangement(26.0F, true, new Logger4((byte) 19)), contentAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DalnenorPaymentLauncher.materialize(composer, modifier);
            Defaults2.defaults.getClass();
            // This is the standard Layout node sequence: begin a reusable node, create it on first
            // insertion or reuse the existing one otherwise, then apply the measure policy,
            // composition locals, key hash and modifier in that order.
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(ComposeFunction3.nodeConstructor);
            }
            else {
                composer.useNode();
            }

            ComposerKt.set(composer, boxMeasurePolicy, AppContextUtils.setMeasurePolicy);
            ComposerKt.set(composer, currentCompositionLocalMap, AppContextUtils.setLocalMap);
            ComposerKt.set(composer, Integer.valueOf(compositeKeyHash), AppContextUtils.setKeyHash);
            ComposerKt.endNode(composer);
            ComposerKt.set(composer, materialized, AppContextUtils.setModifier);
            // Each question receives a two-entry color list built from packed color longs through
            // CoroutineLauncher.colorOf.
            List cleanColors = CollectionsKt.listOf(new Color2[]{new Color2(CoroutineLauncher.colorOf(4282440447L)), new Color2(CoroutineLauncher.colorOf(4280350172L))});
            String cleanQuestion = StringResources.stringResource(R.string.was_the_battery_stand_clean, composer);
            String cleanPositive = StringResources.stringResource(R.string.clean, composer);
            String cleanNegative = StringResources.stringResource(R.string.messy, composer);
            // This is true only when the onCleanSelected slot (bits 16-18) holds the "changed" bit
            // 0x20000, which forces a new wrapper to be built.
            boolean cleanChanged = (0x70000 & dirty) == 131072;
            Object cleanCallback = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            // rememberedValue returns EMPTY on first composition, so the wrapper is created then,
            // or again when the callback instance changed; otherwise the cached wrapper is reused
            // and keeps a stable identity.
            if(cleanChanged || cleanCallback == empty) {
                cleanCallback = new ClickLambda(onCleanSelected, ((byte) 14));
                composer.updateRememberedValue(cleanCallback);
            }

            EmptyContext base = EmptyContext.INSTANCE;
            // cleanAnswer's flags sit at bits 4-6; shifting left by 15 moves them to bits 19-21
            // (0x380000), the slot of showSurveyVote's seventh parameter. 0x36 marks the first two
            // arguments as static.
            SurveyVoteUtils.showSurveyVote(base, cleanColors, R.mipmap.icon_survey_clean, cleanQuestion, cleanPositive, cleanNegative, cleanAnswer, ((Function1) cleanCallback), composer, dirty << 15 & 0x380000 | 0x36);
            List locatedColors = CollectionsKt.listOf(new Color2[]{new Color2(CoroutineLauncher.colorOf(4294887993L)), new Color2(CoroutineLauncher.colorOf(4294894649L))});
            String locatedQuestion = StringResources.stringResource(R.string.was_the_map_pin_shown_in_the_correct_location, composer);
            String locatedPositive = StringResources.stringResource(R.string.correct, composer);
            String locatedNegative = StringResources.stringResource(R.string.incorrect, composer);
            boolean locatedChanged = (dirty & 0x380000) == 1048576;
            Object locatedCallback = composer.rememberedValue();
            if(locatedChanged || locatedCallback == empty) {
                locatedCallback = new ClickLambda(onLocatedSelected, ((byte) 15));
                composer.updateRememberedValue(locatedCallback);
            }

            SurveyVoteUtils.showSurveyVote(base, locatedColors, R.mipmap.icon_survey_located, locatedQuestion, locatedPositive, locatedNegative, locatedAnswer, ((Function1) locatedCallback), composer, dirty << 12 & 0x380000 | 0x36);
            // The Kotlin default mask 11 (binary 1011) leaves only the third padding value, 12,
            // explicit; the other three use their defaults.
            Modifier findModifier = ResultUtils.paddingOnly(base, 0.0F, 0.0F, 12.0F, 0.0F, 11);
            List findColors = CollectionsKt.listOf(new Color2[]{new Color2(CoroutineLauncher.colorOf(4284672167L)), new Color2(CoroutineLauncher.colorOf(4284805849L))});
            String findQuestion = StringResources.stringResource(R.string.was_it_easy_to_find_the_location_inside_the_facility, composer);
            String findPositive = StringResources.stringResource(R.string.easy, composer);
            String findNegative = StringResources.stringResource(R.string.difficult, composer);
            // Checks onFindSelected's slot (bits 22-24) for the "changed" bit 0x800000.
            boolean findChanged = (dirty & 0x1c00000) == 8388608;
            Object findCallback = composer.rememberedValue();
            if(findChanged || findCallback == empty) {
                findCallback = new ClickLambda(onFindSelected, ((byte) 16));
                composer.updateRememberedValue(findCallback);
            }

            // findAnswer sits at bits 10-12, so a left shift of 9 places it at 0x380000, the same
            // target slot as in the calls above.
            SurveyVoteUtils.showSurveyVote(findModifier, findColors, R.mipmap.icon_survey_find, findQuestion, findPositive, findNegative, findAnswer, ((Function1) findCallback), composer, dirty << 9 & 0x380000 | 0x36);
            Modifier issuesModifier = ResultUtils.paddingOnly(base, 0.0F, 0.0F, 12.0F, 0.0F, 11);
            List issuesColors = CollectionsKt.listOf(new Color2[]{new Color2(CoroutineLauncher.colorOf(4294928041L)), new Color2(CoroutineLauncher.colorOf(4294290486L))});
            String issuesQuestion = StringResources.stringResource(R.string.were_there_any_issues_with_the_battery_stand_such_as_the_screen_not_displaying, composer);
            // For this question the slot that holds clean, correct and easy in the other three
            // questions gets no, and yes takes the slot of messy, incorrect and difficult.
            String issuesPositive = StringResources.stringResource(R.string.no, composer);
            String issuesNegative = StringResources.stringResource(R.string.yes, composer);
            boolean issuesChanged = (dirty & 0xe000000) == 67108864;
            Object issuesCallback = composer.rememberedValue();
            if(issuesChanged || issuesCallback == empty) {
                issuesCallback = new ClickLambda(onIssuesSelected, ((byte) 17));
                composer.updateRememberedValue(issuesCallback);
            }

            // issuesAnswer's bits 13-15 are shifted left by 6 into 0x380000.
            SurveyVoteUtils.showSurveyVote(issuesModifier, issuesColors, R.mipmap.icon_survey_issues, issuesQuestion, issuesPositive, issuesNegative, issuesAnswer, ((Function1) issuesCallback), composer, dirty << 6 & 0x380000 | 0x36);
            // Closes the column node opened above; the four question rows are its only children.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing read observable state in this group. Otherwise
        // the lambda re-invokes this function with the same arguments and the original changed
        // flags when the scope is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new RechargeDialogContent(modifier, cleanAnswer, locatedAnswer, findAnswer, issuesAnswer, onCleanSelected, onLocatedSelected, onFindSelected, onIssuesSelected, changed));
        }
    }

    /**
     * Builds the full survey dialog. visible controls whether the score scale appears, isNew
     * controls whether the four questions appear, and errorMessage is only handed to the callbacks
     * attached to those two sections. onDismiss receives the close actions and onConfirm the
     * submit action.
     */
    public static final void renderSurveyDialog(Modifier modifier, boolean visible, boolean isNew, String errorMessage, Function0 onDismiss, Function1 onConfirm, Composer composer, int changed) {
        if(modifier == null) {
            throw new NullPointerException("modifier");
        }

        if(onDismiss == null) {
            throw new NullPointerException("onDismiss");
        }

        if(onConfirm == null) {
            throw new NullPointerException("onConfirm");
        }

        composer.startRestartGroup(-959864107);
        int i;
        // Queries the composer for a parameter only when the caller left that slot at zero. Slots
        // the caller already resolved are copied through as given.
        if((changed & 6) == 0) {
            i = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            i = changed;
        }

        if((changed & 0x30) == 0) {
            i |= (composer.changed(visible) ? 32 : 16);
        }

        if((changed & 0x180) == 0) {
            i |= (composer.changed(isNew) ? 256 : 128);
        }

        // onDismiss is queried only if its slot (bits 13-15) is empty, but onConfirm (bits 16-18)
        // is always queried. errorMessage has no composer query and keeps whatever bits the caller
        // passed.
        int i1 = ((changed & 0x6000) == 0 ? i | (composer.changedInstance(onDismiss) ? 16384 : 8192) : i) | (composer.changedInstance(onConfirm) ? 131072 : 65536);
        // The mask covers bit 0 and the low bit of slots 1 through 6; the body is skipped when the
        // result equals 0x12492.
        if(composer.shouldExecute((i1 & 0x12493) != 74898, i1 & 1)) {
            WeakHashMap insetsCache = InsetsRegistry.VIEW_INSETS;
            // Bottom system inset in dp, reused below to pad both the panel and the footer row so
            // content clears the window's bottom inset.
            float bottomInset = InsetsPadding.paddingValues(WindowInsetsHolder.current(composer).bottomInsets, composer).bottom();
            // Reads LocalInspectionMode; it feeds the two section callbacks and decides when they
            // are rebuilt.
            boolean reduceMotion = (Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());
            Object[] scoreInputs = new Object[0];
            Object scoreInit = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            // The initializer lambda is cached once under EMPTY so that rememberSaved always
            // receives the same instance.
            if(scoreInit == empty) {
                scoreInit = new StateLambda(((byte) 4));
                composer.updateRememberedValue(scoreInit);
            }

            // An empty inputs array means no keys, so the score state is created by its
            // initializer and then kept by rememberSaved across recompositions.
            MutableIntState score = (MutableIntState) DelayUtils.rememberSaved(scoreInputs, ((Function0) scoreInit), composer, 48);
            Object[] cleanInputs = new Object[0];
            Object cleanInit = composer.rememberedValue();
            if(cleanInit == empty) {
                cleanInit = new StateLambda(((byte) 8));
                composer.updateRememberedValue(cleanInit);
            }

            // Each answer lives in its own MutableState with a separate initializer selector byte.
            // These four states, together with score, are the single source of truth for the whole
            // dialog.
            MutableState cleanState = (MutableState) DelayUtils.rememberSaved(cleanInputs, ((Function0) cleanInit), composer, 48);
            Object[] locatedInputs = new Object[0];
            Object locatedInit = composer.rememberedValue();
            if(locatedInit == empty) {
                locatedInit = new StateLambda(((byte) 5));
                composer.updateRememberedValue(locatedInit);
            }

            MutableState locatedState = (MutableState) DelayUtils.rememberSaved(locatedInputs, ((Function0) locatedInit), composer, 48);
            Object[] findInputs = new Object[0];
            Object findInit = composer.rememberedValue();
            if(findInit == empty) {
                findInit = new StateLambda(((byte) 6));
                composer.updateRememberedValue(findInit);
            }

            MutableState findState = (MutableState) DelayUtils.rememberSaved(findInputs, ((Function0) findInit), composer, 48);
            Object[] issuesInputs = new Object[0];
            Object issuesInit = composer.rememberedValue();
            if(issuesInit == empty) {
                issuesInit = new StateLambda(((byte) 7));
                composer.updateRememberedValue(issuesInit);
            }

            MutableState issuesState = (MutableState) DelayUtils.rememberSaved(issuesInputs, ((Function0) issuesInit), composer, 48);
            Object canSubmitSlot = composer.rememberedValue();
            if(canSubmitSlot == empty) {
                // derivedStateOf recomputes only when score or one of the four answer states it
                // reads changes. Created once, it drives both the submit colors and its enabled
                // flag.
                canSubmitSlot = SnapshotStateKt.derivedStateOf(new ScopeLambda(score, cleanState, locatedState, findState, issuesState, ((byte) 2)));
                composer.updateRememberedValue(canSubmitSlot);
            }

            State canSubmit = (State) canSubmitSlot;
            // Uses screenHeightDp from the current Configuration to cap the panel height.
            float screenHeight = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp;
            long white = CoroutineLauncher.colorOf(4294967295L);
            Shape defaultShape = StringResources.defaultShape;
            Modifier dialogModifier = ModifierUtilsKt.border(modifier, white, defaultShape);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BackgroundBox.measurePolicy(topStart, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DalnenorPaymentLauncher.materialize(composer, dialogModifier);
            Defaults2.defaults.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeFunction3.nodeConstructor;
            if(inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = AppContextUtils.setMeasurePolicy;
            ComposerKt.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setDensity = AppContextUtils.setLocalMap;
            ComposerKt.set(composer, currentCompositionLocalMap, setDensity);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKey = AppContextUtils.setKeyHash;
            ComposerKt.set(composer, keyHash, setCompositeKey);
            ComposerKt.endNode(composer);
            Function2 setModifier = AppContextUtils.setModifier;
            ComposerKt.set(composer, materialized, setModifier);
            EmptyContext base = EmptyContext.INSTANCE;
            // The panel fills the width, gets size limits of 400 and screenHeight - 88 dp, and
            // gets bottom padding of bottomInset + 74. For example, an 800 dp screen with a 24 dp
            // inset gives 712 and 98.
            Modifier panelModifier = ModifierUtilsKt.border(ResultUtils.paddingOnly(MaterialThemeTokens.sizeLimit(MaterialThemeTokens.fillMaxWidth(base, 1.0F), 400.0F, screenHeight - 88.0F + 0.0F), 0.0F, 0.0F, 0.0F, bottomInset + 74.0F + 0.0F,
                    7), CoroutineLauncher.colorOf(4294967295L), defaultShape);
            Arrangement.Vertical centerArrangement = DalnenorPaymentLauncher.centerArrangement;
            Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
            // Flag 0 means neither arrangement nor alignment was proven static, so the policy
            // helper checks them itself.
            MeasurePolicy panelPolicy = BoxKt2.columnPolicy(centerArrangement, centerAlignment, composer, 0);
            int compositeKeyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = DalnenorPaymentLauncher.materialize(composer, panelModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            ComposerKt.set(composer, panelPolicy, setMeasurePolicy);
            ComposerKt.set(composer, currentCompositionLocalMap1, setDensity);
            ComposeErrors.setCompositeKey(compositeKeyHash1, composer, setCompositeKey, composer);
            ComposerKt.set(composer, materialized1, setModifier);
            Modifier titleModifier = MaterialThemeTokens.height(base, 64.0F);
            String title = StringResources.stringResource(R.string.survey, composer);
            // composer.changed here compares the MutableState objects themselves, not their
            // values, so picking an answer does not rebuild the close action.
            boolean answersChanged = composer.changed(cleanState) | composer.changed(locatedState) | composer.changed(findState) | composer.changed(issuesState);
            int dismissBits = i1 & 0xe000;
            // dismissBits equals 0x4000 only when onDismiss's slot holds its "changed" bit.
            boolean titleCloseChanged = answersChanged | dismissBits == 16384;
            Object titleCloseSlot = composer.rememberedValue();
            Object titleCloseAction;
            if(!titleCloseChanged && titleCloseSlot != empty) {
                titleCloseAction = titleCloseSlot;
            }
            else {
                // The close action captures onDismiss and all four answer states, so it can read
                // the answers at click time without being rebuilt.
                titleCloseAction = new ScopeLambda(onDismiss, cleanState, locatedState, findState, issuesState, ((byte) 0));
                composer.updateRememberedValue(titleCloseAction);
            }

            ScaffoldUi.TopBarScaffold(titleModifier, title, 0L, null, ComposableDefaults.emptyContent, null, false, false, ((Function0) titleCloseAction), null, composer, 12607494, 620);
            Dividers.horizontalDivider(ResultUtils.paddingVertical(base, 16.0F, 0.0F, 2), 0.0F, CoroutineLauncher.colorOf(4293585642L), composer, 390, 2);
            // Only this inner column scrolls; the title bar above it and the footer outside the
            // panel stay in place.
            Modifier scrollModifier = SurveyLayouts.scrollable(base, SurveyLayouts.rememberScroll(composer), true);
            MeasurePolicy contentPolicy = BoxKt2.columnPolicy(centerArrangement, centerAlignment, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = DalnenorPaymentLauncher.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            ComposerKt.set(composer, contentPolicy, setMeasurePolicy);
            ComposerKt.set(composer, currentCompositionLocalMap2, setDensity);
            ComposeErrors.setCompositeKey(compositeKeyHash2, composer, setCompositeKey, composer);
            ComposerKt.set(composer, materialized2, setModifier);
            // The Kotlin default mask 8 leaves start, top and end explicit (16, 20, 16) and bottom
            // at its default.
            Modifier headingModifier = ResultUtils.paddingOnly(MaterialThemeTokens.fillMaxWidth(base, 1.0F), 16.0F, 20.0F, 16.0F, 0.0F, 8);
            ButtonText.text(StringResources.stringResource(R.string.help_us_improve_your_CHARGESPOT_experience, composer), headingModifier, CoroutineLauncher.colorOf(4281545523L), FontSizes.sp(20),
                    FontWeight.Companion.getNormal(), null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261032);
            if(visible) {
                // Each branch opens a replaceable group with its own key, so toggling visible
                // swaps the whole group instead of mismatching remembered slots inside it.
                composer.startReplaceableGroup(10849514);
                Modifier npsPadding = ResultUtils.paddingOnly(base, 0.0F, 20.0F, 0.0F, 0.0F, 13);
                boolean motionChanged = composer.changed(reduceMotion);
                Object npsCallback = composer.rememberedValue();
                if(motionChanged || npsCallback == empty) {
                    // The callback is rebuilt only when the inspection-mode value changes;
                    // errorMessage is not part of that check.
                    npsCallback = new DialogLambda(((byte) 0), errorMessage, reduceMotion);
                    composer.updateRememberedValue(npsCallback);
                }

                Modifier npsModifier = TransformMatrices.withCallback(npsPadding, ((Function0) npsCallback));
                int currentScore = score.getValue();
                boolean scoreChanged = composer.changed(score);
                Object onScoreSelected = composer.rememberedValue();
                // The setter wrapper captures the score state and is recreated only if a different
                // state object arrives.
                if(scoreChanged || onScoreSelected == empty) {
                    onScoreSelected = new ToggleLambda(score, ((byte) 2));
                    composer.updateRememberedValue(onScoreSelected);
                }

                // The score is read here during composition, so a new selection recomposes this
                // call with the new value.
                renderNpsScale(npsModifier, currentScore, ((Function1) onScoreSelected), composer, 0);
                composer.endReplaceableGroup();
            }
            else {
                // The else branch opens and closes an empty group under a different key to keep
                // the group structure in step with the visible branch.
                composer.startReplaceableGroup(11757659);
                composer.endReplaceableGroup();
            }

            if(isNew) {
                composer.startReplaceableGroup(11850256);
                Modifier questionsPadding = ResultUtils.paddingOnly(base, 16.0F, 24.0F, 16.0F, 0.0F, 8);
                boolean motionChanged = composer.changed(reduceMotion);
                Object questionsCallback = composer.rememberedValue();
                if(motionChanged || questionsCallback == empty) {
                    questionsCallback = new DialogLambda(((byte) 1), errorMessage, reduceMotion);
                    composer.updateRememberedValue(questionsCallback);
                }

                Modifier questionsModifier = TransformMatrices.withCallback(questionsPadding, ((Function0) questionsCallback));
                // Reading the four values here subscribes this scope to them. A null value is
                // passed down unchanged to the question renderer.
                Boolean cleanValue = (Boolean) cleanState.getValue();
                Boolean locatedValue = (Boolean) locatedState.getValue();
                Boolean findValue = (Boolean) findState.getValue();
                Boolean issuesValue = (Boolean) issuesState.getValue();
                boolean cleanChanged = composer.changed(cleanState);
                Object onClean = composer.rememberedValue();
                if(cleanChanged || onClean == empty) {
                    // Each answer gets its own wrapper, with a separate selector byte, that writes
                    // into the matching state.
                    onClean = new AnswerLambda(cleanState, ((byte) 15));
                    composer.updateRememberedValue(onClean);
                }

                Function1 onCleanSelected = (Function1) onClean;
                boolean locatedChanged = composer.changed(locatedState);
                Object onLocated = composer.rememberedValue();
                if(locatedChanged || onLocated == empty) {
                    onLocated = new AnswerLambda(locatedState, ((byte) 16));
                    composer.updateRememberedValue(onLocated);
                }

                Function1 onLocatedSelected = (Function1) onLocated;
                boolean findChanged = composer.changed(findState);
                Object onFind = composer.rememberedValue();
                if(findChanged || onFind == empty) {
                    onFind = new AnswerLambda(findState, ((byte) 17));
                    composer.updateRememberedValue(onFind);
                }

                Function1 onFindSelected = (Function1) onFind;
                boolean issuesChanged = composer.changed(issuesState);
                Object onIssues = composer.rememberedValue();
                if(issuesChanged || onIssues == empty) {
                    onIssues = new AnswerLambda(issuesState, ((byte) 18));
                    composer.updateRememberedValue(onIssues);
                }

                // Flag 0 leaves every comparison to renderSurveyQuestions, which queries all its
                // inputs anyway.
                renderSurveyQuestions(questionsModifier, cleanValue, locatedValue, findValue, issuesValue, onCleanSelected, onLocatedSelected, onFindSelected, ((Function1) onIssues), composer, 0);
                composer.endReplaceableGroup();
            }
            else {
                composer.startReplaceableGroup(13336923);
                composer.endReplaceableGroup();
            }

            // With fill set to true, a weight of 1 lets this spacer absorb the remaining height
            // below a 24 dp minimum, pushing nothing else.
            ResultUtils.spacer(composer, MaterialThemeTokens.height(base, 24.0F).then(new LayoutWeight(1.0F, true)));
            // The first endNode closes the scrolling content column and the second closes the
            // panel column, so the footer built next is a direct child of the outer box.
            composer.endNode();
            composer.endNode();
            Modifier footerBackground = ModifierUtilsKt.border(MaterialThemeTokens.fillMaxWidth(base, 1.0F), CoroutineLauncher.colorOf(4294967295L), defaultShape);
            Alignment footerAlignment = Alignment.Companion.getBottomCenter();
            // align comes from BoxScope, so it pins the footer to the outer box's bottom center on
            // top of the panel.
            Modifier footerModifier = BoxScopeInstance.INSTANCE.align(footerBackground, footerAlignment);
            MeasurePolicy footerPolicy = BackgroundBox.measurePolicy(topStart, false);
            int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = DalnenorPaymentLauncher.materialize(composer, footerModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            ComposerKt.set(composer, footerPolicy, setMeasurePolicy);
            ComposerKt.set(composer, currentCompositionLocalMap3, setDensity);
            ComposeErrors.setCompositeKey(compositeKeyHash3, composer, setCompositeKey, composer);
            ComposerKt.set(composer, materialized3, setModifier);
            // The Kotlin default mask 5 leaves top 12 and bottom bottomInset + 16 explicit. With a
            // 24 dp inset the bottom becomes 40.
            Modifier rowModifier = ResultUtils.paddingOnly(base, 0.0F, 12.0F, 0.0F, bottomInset + 16.0F + 0.0F, 5);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = BoxKt.rowPolicy(DalnenorPaymentLauncher.rowKey, rowAlignment, composer, 48);
            int compositeKeyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = DalnenorPaymentLauncher.materialize(composer, rowModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
            ComposerKt.set(composer, currentCompositionLocalMap4, setDensity);
            ComposeErrors.setCompositeKey(compositeKeyHash4, composer, setCompositeKey, composer);
            ComposerKt.set(composer, materialized4, setModifier);
            Modifier closeModifier = ResultUtils.paddingOnly(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            // Uses the same rebuild rule as the title close action: any answer-state object
            // change, or a new onDismiss, replaces the cached action.
            boolean closeChanged = composer.changed(cleanState) | composer.changed(locatedState) | composer.changed(findState) | composer.changed(issuesState) | dismissBits == 16384;
            Object closeSlot = composer.rememberedValue();
            Object closeAction;
            if(!closeChanged && closeSlot != empty) {
                closeAction = closeSlot;
            }
            else {
                closeAction = new ScopeLambda(onDismiss, cleanState, locatedState, findState, issuesState, ((byte) 1));
                composer.updateRememberedValue(closeAction);
            }

            ModifierUtilsKt.button(closeModifier, ComposableDefaults.closeContent, false, 0L, ((Function0) closeAction), composer, 54, 28);
            // The border color switches on canSubmit; reading it here recomposes the footer
            // whenever submit availability flips.
            Modifier submitBorder = ModifierUtilsKt.border(MaterialThemeTokens.height(ResultUtils.paddingOnly(MaterialThemeTokens.fillMaxWidth(base, 1.0F), 39.0F, 0.0F, 16.0F, 0.0F, 10), 50.0F), 1.0F,
                    ((Boolean) canSubmit.getValue()).booleanValue() ? CoroutineLauncher.colorOf(4281517567L) : CoroutineLauncher.colorOf(4292138196L), BorderStrokeFactory.of(25.0F));
            Shape pillShape = BorderStrokeFactory.of(25.0F);
            long shadowColor = CoroutineLauncher.ofInt(637534208);
            // Adds a 4 dp shadow in the same 25 dp pill shape under the bordered modifier, with
            // the outer fill color again chosen by canSubmit.
            Modifier submitModifier = ModifierUtilsKt.border(ShadowModifiers.shadow(submitBorder, pillShape, new ShadowSpec(4.0F, 60, shadowColor)),
                    ((Boolean) canSubmit.getValue()).booleanValue() ? CoroutineLauncher.colorOf(4294967295L) : CoroutineLauncher.colorOf(4292138196L), BorderStrokeFactory.of(25.0F));
            boolean submitEnabled = (Boolean) canSubmit.getValue();
            // The button content is a remembered composable lambda keyed by a fixed hash; it reads
            // canSubmit inside its own scope.
            ComposableLambda submitContent = ComposableLambdaKt.rememberComposableLambda(1852671140, true, new SubmitContent(canSubmit, ((byte) 1)), composer, 54);
            // The submit action is rebuilt when any of the five state objects or onConfirm
            // changes. The onConfirm check looks for 0x20000 in bits 16-18.
            boolean submitChanged = composer.changed(cleanState) | composer.changed(locatedState) | composer.changed(findState) | composer.changed(issuesState) | composer.changed(score) | (i1 & 0x70000) == 131072;
            Object submitAction = composer.rememberedValue();
            if(submitChanged || submitAction == empty) {
                // The action captures onConfirm, the four answer states and the score, so at click
                // time it works with whatever values those states hold.
                SynchronizedAction2 action = new SynchronizedAction2(onConfirm, cleanState, locatedState, findState, issuesState, score, ((byte) 1));
                composer.updateRememberedValue(action);
                submitAction = action;
            }

            // enabled follows canSubmit, so the click action fires only once the derived condition
            // holds.
            ModifierUtilsKt.button(submitModifier, submitContent, submitEnabled, 0L, ((Function0) submitAction), composer, 48, 20);
            // At this point the row, the footer box and the outer box are still open, one level
            // each, matching the three true flags.
            ComposeErrors.endCompositeGroup(composer, true, true, true);
        }
        else {
            composer.skipToGroupEnd();
        }

        // The restart lambda is given the original changed flags, not the computed i1, so the flag
        // logic above runs again on restart.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new RenderDialogUpdate(modifier, visible, isNew, errorMessage, onDismiss, onConfirm, changed));
        }
    }

    /**
     * Wraps a full-width container whose click runs onClick and whose content is built from
     * enabled, enable, onClick and onSelect. modifier and onClick are not read by the container
     * itself.
     */
    public static final void renderSurveyAction(Modifier modifier, boolean visible, boolean enabled, boolean enable, Function0 onClick, Function1 onSelect, Composer composer, int changed) {
        Modifier usedModifier;
        if(onClick == null) {
            throw new NullPointerException("onClick");
        }

        if(onSelect == null) {
            throw new NullPointerException("onSelect");
        }

        composer.startRestartGroup(1200801348);
        // OR-ing in 6 sets both low bits of modifier's slot without a query; visible is always
        // queried.
        int i = changed | 6 | (composer.changed(visible) ? 32 : 16);
        // enable is queried only if the caller left bits 10-11 clear. onClick and onSelect are
        // always queried.
        int i1 = ((changed & 0xC00) == 0 ? i | (composer.changed(enable) ? 2048 : 1024) : i) | (composer.changedInstance(onClick) ? 16384 : 8192)
                | (composer.changedInstance(onSelect) ? 131072 : 65536);
        // The low bit of enabled's slot (bit 7) comes only from the caller's flags, since enabled
        // is never queried.
        if(composer.shouldExecute((0x12493 & i1) != 74898, i1 & 1)) {
            EmptyContext base = EmptyContext.INSTANCE;
            Modifier dr = MaterialThemeTokens.fillMaxWidth(base, 1f);
            // True only when onClick's slot holds the "changed" bit 0x4000, which forces a new
            // ClickHandler.
            boolean clickChanged = (0xE000 & i1) == 16384;
            Object clickAction = composer.rememberedValue();
            if(clickChanged || clickAction == EmptyComposerKey.EMPTY) {
                clickAction = new ClickHandler(onClick, ((byte) 15));
                composer.updateRememberedValue(clickAction);
            }

            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(89430073, true, new RentalCompleteLambda(enabled, enable, onClick, onSelect), composer, 54);
            // On this path the restart lambda receives the empty modifier instead of the one
            // passed in; on the skip path below it receives the original modifier.
            usedModifier = base;
            // visible's bits 4-6 are passed straight through, because it is also the second
            // argument here; the constant supplies the flags for the other arguments.
            k00.b(dr, visible, false, false, false, ((Function0) clickAction), content, composer, (i1 & 0x70) | 0x186D80, 0);
        }
        else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new RenderActionUpdate(usedModifier, visible, enabled, enable, onClick, onSelect, changed));
        }
    }

    /**
     * Shows the recommendation question, a score row driven by value and onSelect, and a label row
     * with one icon-and-text half at each end. value is passed straight to the row without a range
     * check here.
     */
    public static final void renderNpsScale(Modifier modifier, int value, Function1 onSelect, Composer composer, int changed) {
        if(modifier == null) {
            throw new NullPointerException("modifier");
        }

        if(onSelect == null) {
            throw new NullPointerException("onSelect");
        }

        composer.startRestartGroup(-1207288943);
        // modifier, value and onSelect occupy slots 1 to 3 (bits 1-3, 4-6 and 7-9) and are always
        // queried.
        int i = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        // The body is skipped only when bit 0 is clear and all three slots report unchanged, which
        // gives 0x92.
        if(composer.shouldExecute((i & 0x93) != 146, i & 1)) {
            MeasurePolicy columnPolicy = BoxKt2.columnPolicy(DalnenorPaymentLauncher.centerArrangement, Alignment.Companion.getCenterHorizontally(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DalnenorPaymentLauncher.materialize(composer, modifier);
            Defaults2.defaults.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeFunction3.nodeConstructor;
            if(inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = AppContextUtils.setMeasurePolicy;
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setDensity = AppContextUtils.setLocalMap;
            ComposerKt.set(composer, currentCompositionLocalMap, setDensity);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKey = AppContextUtils.setKeyHash;
            ComposerKt.set(composer, keyHash, setCompositeKey);
            ComposerKt.endNode(composer);
            Function2 setModifier = AppContextUtils.setModifier;
            ComposerKt.set(composer, materialized, setModifier);
            EmptyContext base = EmptyContext.INSTANCE;
            Modifier dr = ResultUtils.paddingVertical(MaterialThemeTokens.fillMaxWidth(base, 1f), 16f, 0f, 2);
            ButtonText.text(StringResources.stringResource(R.string.how_likely_are_you_to_recommend_chargespot_to_your_friends_and_family, composer), dr,
                    CoroutineLauncher.colorOf(4281517567L), FontSizes.sp(16), FontWeight.Companion.getNormal(), null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null,
                    composer, 1597872, 0, 261032);
            // Keeps the score row at a fixed 44 dp height with 22 dp of padding from the
            // second-to-last argument.
            Modifier scaleModifier = ResultUtils.paddingVertical(MaterialThemeTokens.height(zn7.e(base, 16f, composer, base, 1f), 44f), 22f, 0f, 2);
            // True when onSelect's slot (bits 7-9) holds the "changed" bit 256.
            boolean selectChanged = (i & 0x380) == 256;
            Object selectAction = composer.rememberedValue();
            if(selectChanged || selectAction == EmptyComposerKey.EMPTY) {
                selectAction = new ClickLambda(onSelect, ((byte) 13));
                composer.updateRememberedValue(selectAction);
            }

            // value's bits 4-6 pass through because value is also npsScoreRow's second argument; 6
            // marks the modifier as static.
            SurveyLayouts.npsScoreRow(scaleModifier, value, ((Function1) selectAction), composer, i & 0x70 | 6);
            ResultUtils.spacer(composer, MaterialThemeTokens.height(base, 14f));
            // The Kotlin default mask 2 defaults only the top value, giving 22 start, 22 end and
            // 18 bottom.
            Modifier dr1 = ResultUtils.paddingOnly(base, 22f, 0f, 22f, 18f, 2);
            MeasurePolicy labelsPolicy = BoxKt.rowPolicy(DalnenorPaymentLauncher.rowKey, Alignment.Companion.getTop(), composer, 0);
            int compositeKeyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = DalnenorPaymentLauncher.materialize(composer, dr1);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            ComposerKt.set(composer, labelsPolicy, setMeasurePolicy);
            ComposerKt.set(composer, currentCompositionLocalMap1, setDensity);
            ComposeErrors.setCompositeKey(compositeKeyHash1, composer, setCompositeKey, composer);
            ComposerKt.set(composer, materialized1, setModifier);
            // The weight is the constant 1, so this check and the clamp below never trigger. Both
            // label halves get equal weight and therefore equal width.
            if(!(1.0F > 0.0)) {
                ComposeUtilsKt.checkState("invalid weight; must be greater than zero", false);
            }

            // fill is true, so each half takes exactly its share of the row.
            LayoutWeight leftWeight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            Alignment.Vertical labelAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getCenter();
            MeasurePolicy leftPolicy = BoxKt.rowPolicy(arrangement, labelAlignment, composer, 54);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = DalnenorPaymentLauncher.materialize(composer, leftWeight);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            ComposerKt.set(composer, leftPolicy, setMeasurePolicy);
            ComposerKt.set(composer, currentCompositionLocalMap2, setDensity);
            ComposeErrors.setCompositeKey(compositeKeyHash2, composer, setCompositeKey, composer);
            ComposerKt.set(composer, materialized2, setModifier);
            // The flags and mask 10 leave the icon's second and fourth arguments at their
            // defaults.
            IconKt.icon(MaterialThemeTokens.size(base, 24f), null, R.mipmap.icon_nps_norecom, null, composer, 6, 10);
            ResultUtils.spacer(composer, MaterialThemeTokens.width(base, 2f));
            String notRecommend = StringResources.stringResource(R.string.definitely_not_recommend, composer);
            long notRecommendColor = CoroutineLauncher.colorOf(4288256409L);
            long labelSize = FontSizes.sp(14);
            FontWeight labelWeight = FontWeight.Companion.getBold();
            ButtonText.text(notRecommend, null, notRecommendColor, labelSize, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // Closes the left half and adds a 14 dp spacer between it and the right half before
            // the right half is opened.
            unnamed.ColorKt.closeRowWithSpacer(composer, true, base, 14f, composer);
            float weight = 1.0F;
            if(!(1.0F > 0.0)) {
                ComposeUtilsKt.checkState("invalid weight; must be greater than zero", false);
            }

            LayoutWeight rightWeight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            MeasurePolicy rightPolicy = BoxKt.rowPolicy(arrangement, labelAlignment, composer, 54);
            int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = DalnenorPaymentLauncher.materialize(composer, rightWeight);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            ComposerKt.set(composer, rightPolicy, setMeasurePolicy);
            ComposerKt.set(composer, currentCompositionLocalMap3, setDensity);
            ComposeErrors.setCompositeKey(compositeKeyHash3, composer, setCompositeKey, composer);
            ComposerKt.set(composer, materialized3, setModifier);
            IconKt.icon(MaterialThemeTokens.size(base, 24f), null, R.mipmap.icon_nps_recom, null, composer, 6, 10);
            ResultUtils.spacer(composer, MaterialThemeTokens.width(base, 2f));
            ButtonText.text(StringResources.stringResource(R.string.definitely_recommend, composer), null, CoroutineLauncher.colorOf(4281517567L), FontSizes.sp(14), labelWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // The right half, the label row and the outer column are still open here, one per true
            // flag.
            ComposeErrors.endCompositeGroup(composer, true, true, true);
        }
        else {
            composer.skipToGroupEnd();
        }

        // As elsewhere, the restart lambda replays the call with the original arguments and
        // changed flags, and its selector byte picks this function.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new DottedPath(modifier, value, onSelect, changed, ((byte) 3)));
        }
    }
}
