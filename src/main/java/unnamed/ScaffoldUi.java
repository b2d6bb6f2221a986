/*
 * Two composables written directly against the Composer API. TopBarScaffold draws a full-width
 * bar: a root box with a background colour holds a width-capped inner box, which holds a clickable
 * leading slot (a back arrow by default), a centred title and a clickable trailing slot, with an
 * optional divider along the bottom. The two side slots report their sizes into remembered int
 * holders, and these set the title's horizontal padding. AppRoot remembers its state and
 * callbacks, starts a launched effect, lays out its content with a constraint layout and installs
 * a back handler. Both hand a restart lambda to the runtime.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import android.app.Activity;

import com.evdenia.app.R;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class ScaffoldUi {
    /**
     * changed carries per-parameter change slots from the caller. changed1 flags parameters left
     * at their defaults: bit 1 title, 2 titleColor, 3 titleContent, 4 leadingContent, 5
     * bottomContent, 7 showDivider, 8 onBack and 9 onAction. No bit is read for centerTitle.
     */
    public static final void TopBarScaffold(Modifier modifier, String title, long titleColor, Function2 titleContent, Function2 leadingContent, CardTheme bottomContent, boolean centerTitle, boolean showDivider, Function0 onBack, Function0 onAction, Composer composer, int changed, int changed1) {
        String varTitle;
        CardTheme varBottomContent;
        Function0 varOnAction;
        Function0 varOnBack;
        Function2 varTitleContent;
        Function2 varLeadingContent;
        // Throws NullPointerException at once for a null modifier, before any group is opened.
        modifier.getClass();
        composer.startRestartGroup(-432423241);
        // Each parameter owns a few bits of the mask, set when its value differs from the last composition
        int compose5 = changed;
        // Each slot is three bits wide and starts at bit 1. The composer compares only when the
        // caller left the slot's low two bits clear, and it writes 4 for different or 2 for same.
        if ((changed & 6) == 0) {
            compose5 |= composer.changed(modifier) ? 4 : 2;
        }
        int flag = changed1 & 2;
        // A defaulted parameter gets both low slot bits (48 here) and no comparison, because the
        // value actually used is the default chosen later.
        if (flag != 0) {
            compose5 |= 48;
            varTitle = title;
        } else if ((changed & 48) == 0) {
            varTitle = title;
            compose5 |= composer.changed(varTitle) ? 32 : 16;
        } else {
            varTitle = title;
        }
        int flag2 = changed1 & 4;
        if (flag2 != 0) {
            compose5 |= 384;
        } else if ((changed & 384) == 0) {
            compose5 |= composer.changed(titleColor) ? 256 : 128;
        }
        int flag3 = changed1 & 8;
        if (flag3 != 0) {
            compose5 |= 3072;
            varTitleContent = titleContent;
        } else if ((changed & 3072) == 0) {
            varTitleContent = titleContent;
            // Lambdas go through changedInstance, which compares by identity rather than equals.
            compose5 |= composer.changedInstance(varTitleContent) ? 2048 : 1024;
        } else {
            varTitleContent = titleContent;
        }
        int flag4 = changed1 & 16;
        if (flag4 != 0) {
            compose5 |= 24576;
            varLeadingContent = leadingContent;
        } else if ((changed & 24576) == 0) {
            varLeadingContent = leadingContent;
            compose5 |= composer.changedInstance(varLeadingContent) ? 16384 : 8192;
        } else {
            varLeadingContent = leadingContent;
        }
        int flag5 = changed1 & 32;
        if (flag5 != 0) {
            compose5 |= 196608;
            varBottomContent = bottomContent;
        } else if ((changed & 196608) == 0) {
            varBottomContent = bottomContent;
            compose5 |= composer.changedInstance(varBottomContent) ? 131072 : 65536;
        } else {
            varBottomContent = bottomContent;
        }
        // centerTitle is never compared, its bits are always marked as static
        int dirty = compose5 | 1572864;
        int flag6 = changed1 & 128;
        if (flag6 != 0) {
            // 14155776 is the static centerTitle bits (1572864) plus the whole showDivider slot
            // (12582912), so a defaulted showDivider is marked like the other defaults.
            dirty = compose5 | 14155776;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changed(showDivider) ? 8388608 : 4194304;
        }
        int flag7 = changed1 & 256;
        if (flag7 != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changedInstance(onBack) ? 67108864 : 33554432;
        }
        int flag8 = changed1 & 512;
        if (flag8 != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.changedInstance(onAction) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0 and the low bit of each of the ten slots. Skipping is allowed only
        // if every slot has that bit set (2 for same, 6 for static) and bit 0 is clear, so a
        // single slot holding 4 (different) forces the body to run.
        if (!composer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            // When the body is skipped, the incoming values go to the restart lambda unchanged and
            // no defaults are applied.
            composer.skipToGroupEnd();
            varOnBack = onBack;
            varOnAction = onAction;
        } else {
            // Defaults replace only parameters whose changed1 bit is set, and only on passes where
            // the body runs.
            if (flag != 0) {
                varTitle = "";
            }
            if (flag2 != 0) {
                titleColor = Color2.fromArgb(4294967295L);
            }
            if (flag3 != 0) {
                varTitleContent = null;
            }
            if (flag4 != 0) {
                varLeadingContent = null;
            }
            if (flag5 != 0) {
                varBottomContent = null;
            }
            if (flag6 != 0) {
                showDivider = true;
            }
            varOnBack = flag7 != 0 ? null : onBack;
            varOnAction = flag8 != 0 ? null : onAction;
            // The activity comes from a composition local and is later captured by the leading
            // slot's click callback.
            Activity activity = (Activity) composer.consume(ActivityLocal.local);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerKeyTokens.empty;
            // rememberedValue returns the empty token on the first composition. Remembered slots
            // are read by position, so every rememberedValue call in this body must keep its order
            // on every pass.
            if (remembered == empty) {
                remembered = new IntStateHolder(0);
                composer.updateRememberedValue(remembered);
            }
            IntStateHolder leadingWidth = (IntStateHolder) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new IntStateHolder(0);
                composer.updateRememberedValue(remembered2);
            }
            IntStateHolder trailingWidth = (IntStateHolder) remembered2;
            // Dividing by density turns the recorded sizes into dp. With widths of 96 and 48 at
            // density 3, the inset is 96 / 3 + 16 = 48 dp on each side of the title.
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            // The title keeps clear of the wider side slot on both sides
            float sideInset = Math.max(leadingWidth.getValue(), trailingWidth.getValue()) / density.getDensity() + 16.0f + 0.0f;
            // The root box fills the available width and paints titleColor behind everything in a
            // rectangle shape.
            Modifier rootModifier = SizeModifiers.fillMaxWidth(ModifierBorder.background(modifier, titleColor, StringResources.rectangleShape), 1.0f);
            Alignment topStart = AlignmentConstants.topStart;
            BoxAlignmentState rootPolicy = BackgroundBox.boxMeasurePolicy(topStart, false);
            // For each node, the key hash, current locals and materialized modifier are gathered
            // first. The node is then created on insertion or reused afterwards, and these values
            // are set on it along with the measure policy.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            Defaults2.defaults.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = NodeFactories.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeUpdates.setMeasurePolicy;
            NodeUpdater.set(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocalMap = NodeUpdates.setLocalMap;
            NodeUpdater.set(composer, rootLocals, setLocalMap);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = NodeUpdates.setCompositeKeyHash;
            NodeUpdater.set(composer, keyHash, setCompositeKeyHash);
            NodeUpdater.update(composer);
            Function2 setModifier = NodeUpdates.setModifier;
            NodeUpdater.set(composer, rootMaterialized, setModifier);
            Alignment center = AlignmentConstants.center;
            RowScopeHelper rowScopeHelper = RowScopeHelper.instance;
            ColorPalette colorPalette = ColorPalette.empty;
            // The inner bar is centred in the root box, held between 0 and 640 dp wide, and fills
            // the width up to that cap, so on wide screens it stays 640 dp with space on both
            // sides.
            Modifier barModifier = SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(rowScopeHelper.align(colorPalette, center), 0.0f, 640.0f, 1), 1.0f);
            BoxAlignmentState barPolicy = BackgroundBox.boxMeasurePolicy(topStart, false);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ModifierMaterializer.materialize(composer, barModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, barPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, barLocals, setLocalMap);
            ComposeErrors.setCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, barMaterialized, setModifier);
            // This replace group wraps only the leading node and is closed right after it.
            composer.startReplaceGroup(215454266);
            Modifier leadingAligned = rowScopeHelper.align(colorPalette, AlignmentConstants.centerStart);
            Object rememberedLeadingSize = composer.rememberedValue();
            if (rememberedLeadingSize == empty) {
                // A SizeRecorder holding leadingWidth is created once and handed to onSizeChanged,
                // which links the slot's measured size to the title inset.
                rememberedLeadingSize = new SizeRecorder(leadingWidth, (byte) 0);
                composer.updateRememberedValue(rememberedLeadingSize);
            }
            // onSizeChanged sits outside the 16 dp start padding, so the reported size includes
            // that padding. widthIn caps the slot at 100 dp.
            Modifier leadingModifier = SizeModifiers.widthIn(ResultUtils.padding(OnRemeasuredModifierKt.onSizeChanged(leadingAligned, (Function1) rememberedLeadingSize), 16.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 100.0f, 1);
            // The callback is rebuilt when onBack's slot (bits 25-27, mask 234881024) reads
            // different (67108864) or the activity instance changed. The non-short-circuit | makes
            // changedInstance run on every pass, so its remembered slot is never skipped.
            boolean backChanged = (dirty & 234881024) == 67108864 | composer.changedInstance(activity);
            Object rememberedBack = composer.rememberedValue();
            if (backChanged || rememberedBack == empty) {
                rememberedBack = new CallbackWithActivity(varOnBack, activity, (byte) 7);
                composer.updateRememberedValue(rememberedBack);
            }
            Modifier leadingClickable = ClickableModifier.clickable(leadingModifier, false, null, (Function0) rememberedBack, 15);
            BoxAlignmentState leadingPolicy = BackgroundBox.boxMeasurePolicy(center, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap leadingLocals = composer.getCurrentCompositionLocalMap();
            Modifier leadingMaterialized = ModifierMaterializer.materialize(composer, leadingClickable);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, leadingPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, leadingLocals, setLocalMap);
            ComposeErrors.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, leadingMaterialized, setModifier);
            // A caller's leadingContent receives its own slot moved down to bits 1-3. A leading
            // slot of 16384 (different) becomes (16384 >> 12) & 14 = 4.
            if (varLeadingContent != null) {
                composer.startReplaceGroup(947163421);
                varLeadingContent.invoke(composer, Integer.valueOf((dirty >> 12) & 14));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(947239340);
                // Without leadingContent, a 24 dp back-arrow image from resources is drawn
                // instead.
                UiPrimitives.image(SizeModifiers.size(colorPalette, 24.0f), null, R.mipmap.icon_arrow_back, null, composer, 6, 10);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endReplaceGroup();
            // sideInset is applied as horizontal padding on both sides of the centred title box.
            Modifier titleModifier = ResultUtils.symmetricPadding(rowScopeHelper.align(colorPalette, center), sideInset, 0.0f, 2);
            BoxAlignmentState titlePolicy = BackgroundBox.boxMeasurePolicy(center, false);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ModifierMaterializer.materialize(composer, titleModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, titlePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, titleLocals, setLocalMap);
            ComposeErrors.setCompositeKeyHash(hashCode3, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, titleMaterialized, setModifier);
            if (varTitleContent != null) {
                composer.startReplaceGroup(-1963113821);
                // Shifting by 9 moves titleContent's slot (bits 10-12) down to bits 1-3.
                varTitleContent.invoke(composer, Integer.valueOf((dirty >> 9) & 14));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1963010405);
                // This path runs only when titleContent is null. A null title, which must be
                // passed explicitly because the default is "", leaves an empty group under a
                // different key from the text branch.
                if (varTitle == null) {
                    composer.startReplaceGroup(-1963010406);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1963010405);
                    // The title is 18 sp, and its wrap-content width is capped at 240 dp.
                    ButtonText.text(varTitle, SizeModifiers.widthIn(SizeModifiers.wrapContentWidth(colorPalette, 3), 0.0f, 240.0f, 1), Color2.fromArgb(4281545523L), FontSizes.sp(18), null, null, 0L, null, new TextAlignValue(3), 0L, 2, false, 1, 0, null, null, composer, 25008, 24960, 240616);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
            Modifier trailingAligned = rowScopeHelper.align(colorPalette, AlignmentConstants.centerEnd);
            Object rememberedTrailingSize = composer.rememberedValue();
            if (rememberedTrailingSize == empty) {
                // The trailing recorder mirrors the leading one but feeds trailingWidth.
                rememberedTrailingSize = new SizeRecorder(trailingWidth, (byte) 1);
                composer.updateRememberedValue(rememberedTrailingSize);
            }
            // Here the 16 dp padding is at the end, again inside onSizeChanged, with the same 100
            // dp cap.
            Modifier trailingModifier = SizeModifiers.widthIn(ResultUtils.padding(OnRemeasuredModifierKt.onSizeChanged(trailingAligned, (Function1) rememberedTrailingSize), 0.0f, 0.0f, 16.0f, 0.0f, 11), 0.0f, 100.0f, 1);
            // The trailing slot is clickable only when onAction is non-null.
            boolean actionEnabled = varOnAction != null;
            // 1879048192 masks onAction's slot, bits 28-30. Only the value 536870912 (different)
            // rebuilds the callback, and no extra comparison call is made here.
            int actionChanged = (dirty & 1879048192) == 536870912 ? 1 : 0;
            Object rememberedAction = composer.rememberedValue();
            if (actionChanged != 0 || rememberedAction == empty) {
                rememberedAction = new NullableInvoker(varOnAction, (byte) 14);
                composer.updateRememberedValue(rememberedAction);
            }
            Modifier trailingClickable = ClickableModifier.clickable(trailingModifier, actionEnabled, null, (Function0) rememberedAction, 14);
            BoxAlignmentState trailingPolicy = BackgroundBox.boxMeasurePolicy(center, false);
            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap trailingLocals = composer.getCurrentCompositionLocalMap();
            Modifier trailingMaterialized = ModifierMaterializer.materialize(composer, trailingClickable);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, trailingPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, trailingLocals, setLocalMap);
            ComposeErrors.setCompositeKeyHash(hashCode4, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, trailingMaterialized, setModifier);
            // The trailing box shows bottomContent, with its slot bits 16-18 shifted down by 15.
            // Without it the box stays empty but still exists with its end padding.
            if (varBottomContent != null) {
                composer.startReplaceGroup(-1387198392);
                varBottomContent.invoke(composer, Integer.valueOf((dirty >> 15) & 14));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1387142654);
                composer.endReplaceGroup();
            }
            // Closes the trailing node and then the inner bar node.
            composer.endNode();
            composer.endNode();
            // The divider is a 1 dp full-width line aligned to the bottom centre of the root box,
            // and it is emitted after the bar.
            if (showDivider) {
                composer.startReplaceGroup(1798005318);
                ContentLayout.divider(SizeModifiers.height(SizeModifiers.fillMaxWidth(rowScopeHelper.align(colorPalette, AlignmentConstants.bottomCenter), 1.0f), 1.0f), 0.0f, Color2.fromArgb(4293585642L), composer, 384, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1798250373);
                composer.endReplaceGroup();
            }
            // From here on centerTitle is true, so the restart lambda receives true whenever the
            // body has run.
            centerTitle = true;
            composer.endNode();
        }
        // The restart scope gets ScaffoldRecomposer with the values in use and the caller's
        // original masks, so a restart replays the call with the same defaulted bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScaffoldRecomposer(modifier, varTitle, titleColor, varTitleContent, varLeadingContent, varBottomContent, centerTitle, showDivider, varOnBack, varOnAction, changed, changed1));
        }
    }

    /**
     * changed is the only change mask here. The body may be skipped only when changed is 0 and the
     * composer allows it.
     */
    public static final void AppRoot(int changed, Composer composer) {
        composer.startRestartGroup(169782326);
        if (!composer.shouldExecute(changed != 0, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            Activity activity = (Activity) composer.consume(ActivityLocal.local);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerKeyTokens.empty;
            if (remembered == empty) {
                // One coroutine scope is created on the first composition and reused on later
                // passes.
                remembered = MutableStateFlow2.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            WebViewState webViewState = WebViewHelpers.rememberWebViewState(null, composer, 3);
            UrlRouter urlRouter = WebViewHelpers.rememberRouter(composer);
            WeakHashMap insetViews = InsetsRegistry.views;
            // The system insets are turned into padding and reduced to a single float, which is
            // passed to the content below.
            float insetSize = InsetsPadding.asPadding(InsetsLocal.current(composer).systemInsets, composer).extent();
            Object[] noInputs = new Object[0];
            Object rememberedFactory = composer.rememberedValue();
            if (rememberedFactory == empty) {
                // Factory lambdas 10 and 11 are remembered so that the saveable calls receive the
                // same instance on each pass. Their results are used as a MutableState and a
                // MutableFloatState.
                rememberedFactory = new InitialValueFactory((byte) 10);
                composer.updateRememberedValue(rememberedFactory);
            }
            MutableState mutableStateHolder = (MutableState) DelayUtils.rememberSaveable(noInputs, (Function0) rememberedFactory, composer, 48);
            Object[] noInputs2 = new Object[0];
            Object rememberedFactory2 = composer.rememberedValue();
            if (rememberedFactory2 == empty) {
                rememberedFactory2 = new InitialValueFactory((byte) 11);
                composer.updateRememberedValue(rememberedFactory2);
            }
            MutableFloatState dialogEventHandler = (MutableFloatState) DelayUtils.rememberSaveable(noInputs2, (Function0) rememberedFactory2, composer, 48);
            Unit unit = Unit.INSTANCE;
            // The effect block is rebuilt when the activity instance or the router changes. Both
            // comparisons run on every pass because | does not short-circuit.
            boolean effectChanged = composer.changedInstance(activity) | composer.changed(urlRouter);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new LaunchedBlock(activity, urlRouter, null, (byte) 13);
                composer.updateRememberedValue(rememberedEffect);
            }
            MutableStateFlow2.launchedEffect(composer, unit, (Function2) rememberedEffect);
            StatusBarStyle.apply(true, composer, 6);
            Modifier rootModifier = ModifierBorder.background(StringResources.applyInsets(SizeModifiers.fillMaxSize), Color2.fromArgb(4294967295L), StringResources.rectangleShape);
            ComposeErrors.startGroups(-1003410150, 212064437, composer, false);
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            Object rememberedMeasurer = composer.rememberedValue();
            // For the measurer, layout scope, constraint set and content tracker, an empty slot is
            // filled by a helper call rather than by updateRememberedValue here.
            DisposableObserver measurer = (DisposableObserver) (rememberedMeasurer == empty ? CameraTimestampFormatter.rememberMeasurer(density, composer) : rememberedMeasurer);
            Object rememberedScope = composer.rememberedValue();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) (rememberedScope == empty ? ComposeErrors.rememberLayoutScope(composer) : rememberedScope);
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                // The remeasure flag starts false and is shared by the measure policy and the
                // constraints updater.
                rememberedFlag = MutableStateFlow2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState remeasureFlag = (MutableState) rememberedFlag;
            Object rememberedSet = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (rememberedSet == empty ? ComposeErrors.rememberConstraintSet(layoutScope, composer) : rememberedSet);
            Object rememberedTracker = composer.rememberedValue();
            MutableState contentTracker = (MutableState) (rememberedTracker == empty ? ComposeErrors.rememberState(unit, AlignmentConstants.neverEqualPolicy, composer) : rememberedTracker);
            // changed(257) compares a constant, so after the first pass only a new measurer
            // instance rebuilds the policy.
            boolean policyChanged = composer.changedInstance(measurer) | composer.changed(257);
            Object rememberedPolicy = composer.rememberedValue();
            if (policyChanged || rememberedPolicy == empty) {
                // The policy shares contentTracker, measurer, constraintSet and remeasureFlag with
                // the updater and the content, so all of them act on one layout state.
                rememberedPolicy = new CachedMeasurePolicy(contentTracker, measurer, constraintSet, remeasureFlag, (byte) 27);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            Object rememberedUpdater = composer.rememberedValue();
            if (rememberedUpdater == empty) {
                rememberedUpdater = new ConstraintSetUpdater(remeasureFlag, constraintSet, (byte) 27);
                composer.updateRememberedValue(rememberedUpdater);
            }
            Function0 onConstraintsChanged = (Function0) rememberedUpdater;
            boolean measurerChanged = composer.changedInstance(measurer);
            Object rememberedSemantics = composer.rememberedValue();
            if (measurerChanged || rememberedSemantics == empty) {
                rememberedSemantics = new MeasurerSemantics(measurer, (byte) 27);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // The content lambda is remembered under a fixed key and captures the screen's state
            // holders, router, activity and inset size. layout pairs it with the cached measure
            // policy.
            UiPrimitives.layout(ModifierHelper.semantics(rootModifier, false, (Function1) rememberedSemantics), ChannelFactory.rememberLambda(1200550679, new ConstraintContent(contentTracker, layoutScope, onConstraintsChanged, activity, webViewState, dialogEventHandler, insetSize, urlRouter, mutableStateHolder, coroutineScope, (byte) 1), composer), measurePolicy, composer, 48);
            // Closes the group opened by startGroups before the layout.
            composer.endReplaceGroup();
            Object rememberedBackHandler = composer.rememberedValue();
            if (rememberedBackHandler == empty) {
                rememberedBackHandler = new InitialValueFactory((byte) 12);
                composer.updateRememberedValue(rememberedBackHandler);
            }
            // The back handler is given true and a remembered factory-12 callback, so the same
            // instance is passed on each pass.
            ResultUtils.handleBack(true, (Function0) rememberedBackHandler, composer, 54, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A restart calls AppRoot again with bit 0 of changed set through updateChangedFlags.
            scope.updateScope((restartComposer, force) -> { AppRoot(ComposeStateFlowKt.updateChangedFlags(changed | 1), restartComposer); return Unit.INSTANCE; });
        }
    }
}
