/*
 * Builds the pass home screen in Compose by driving the Composer directly. PassScreen resolves a
 * PassHomeViewModel and its collected UiStateHolder. It then lays out a root box holding an
 * animated top bar, a scrolling column and an optional bottom footer. The scroll column shows a
 * notice bar, a card picked from the subscription status, an optional campaign banner, a shortcut
 * row drawn by BenefitItem, an optional image banner and menu groups drawn by PlanCard. Each of
 * the three composables opens a restart group, uses dirty bits to decide whether to run or skip,
 * emits balanced node starts and ends, and registers a restart callback at the end. Click handlers
 * are kept in remembered slots and rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.graphics.Shape;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

import android.app.Activity;

import com.evdenia.app.R;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PassScreenKt {
   /**
    * Draws one shortcut tile as a clickable vertical column with an optional 34-unit remote icon,
    * an optional title and an optional rounded tag pill. PassScreen passes a weight of 1 as the
    * style for every tile, so the tiles share the row width equally.
    */
   public static final void BenefitItem(LayoutWeight style, PassMenuItem menuItem, Function0 onItemClick, Composer composer, int changed) {
      // Dereferencing the item and the callback makes a null argument fail at once with a
      // NullPointerException rather than later, during layout.
      menuItem.getClass();
      onItemClick.getClass();
      composer.startRestartGroup(1644569425);
      // Each parameter owns three bits above bit 0. A value of 4, 32 or 256 marks the style, item
      // or callback as changed, and 2, 16 or 128 marks it as the same. Example: if the caller
      // passes 0 and all three compare equal, dirty is 2 + 16 + 128 = 146.
      int dirty = changed | (composer.changed(style) ? 4 : 2) | (composer.changed(menuItem) ? 32 : 16) | (composer.changedInstance(onItemClick) ? 256 : 128);
      // Masking with 0x93 keeps bit 0 and the three "same" bits. Only a result of exactly 146
      // (every parameter the same and bit 0 clear) offers the body for skipping, and shouldExecute
      // makes the final decision.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // Bits 7 to 9 (mask 0x380) hold the callback's state, and 256 means the callback changed.
         // In that case the cached wrapper must be rebuilt around the new function.
         int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
         Object onClick = composer.rememberedValue();
         // The slot returns the EMPTY sentinel on first composition. A wrapper is therefore built
         // on the first run and whenever the callback changed; otherwise the cached wrapper keeps
         // the click modifier stable.
         if (clickChanged != 0 || onClick == EmptyComposerKey.EMPTY) {
            onClick = new ClickWrapper(onItemClick, (byte)29);
            composer.updateRememberedValue(onClick);
         }

         // The caller's style modifier comes first, so the tile takes its size from it and the
         // whole sized area is clickable.
         Modifier clickable = ClickableModifier.clickable(style, false, null, (Function0)onClick, 15);
         Alignment.Horizontal horizontalCenter = DefaultValues2.centerHorizontally;
         // The column spaces its children 6 units apart and centres them horizontally.
         MeasurePolicy columnPolicy = ColumnKt.columnPolicy(new SpacedArrangement(6.0F, true, new Logger4((byte)19)), horizontalCenter, composer, 54);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = DalnenorPaymentLauncher.materializeModifier(composer, clickable);
         Defaults2.defaults.getClass();
         // On first composition (inserting), a new layout node is created from
         // LayoutNode.CONSTRUCTOR. On recomposition the existing node is reused, and the set calls
         // below push the measure policy, composition locals, key hash and modifier onto it. Each
         // startReusableNode must be matched by an endNode, or the node tree and the slot table
         // fall out of step.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 factory = LayoutNode.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // The setter functions are fetched once here and reused for the tag's node further down.
         Function2 setPolicy = AppContextUtils.setPolicy;
         ComposerKt.set(composer, columnPolicy, setPolicy);
         Function2 setLocals = AppContextUtils.setLocals;
         ComposerKt.set(composer, locals, setLocals);
         Integer boxedHash = keyHash;
         Function2 setKeyHash = AppContextUtils.setKeyHash;
         ComposerKt.set(composer, boxedHash, setKeyHash);
         ComposerKt.applyPending(composer);
         Function2 setModifier = AppContextUtils.setModifier;
         ComposerKt.set(composer, columnModifier, setModifier);
         String iconUrl = menuItem.iconUrl;
         Modifier empty = EmptyModifier.INSTANCE;
         // An absent field still opens and closes a group, with a key different from the present
         // branch. Switching between the two branches on recomposition then replaces that content
         // instead of mismatching slots.
         if (iconUrl == null) {
            composer.startReplaceableGroup(1846328645);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(1846328646);
            IconKt.remoteImage(iconUrl, null, MaterialThemeTokens.size(empty, 34.0F), null, composer, 432, 2040);
            composer.endReplaceGroup();
         }

         String title = menuItem.title;
         if (title == null) {
            composer.startReplaceableGroup(1846544374);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(1846544375);
            ButtonText.text(title, null, Color2.fromArgb(4281545523L), FontSizes.sp(14), FontWeights.titleWeight, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 2, 0,
                    null, null, composer, 1597824, 24576, 244650);
            composer.endReplaceGroup();
         }

         String tag = menuItem.tag;
         if (tag == null) {
            composer.startReplaceableGroup(1846844950);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(1846844951);
            // The tag gets its own box node, clipped to a 12-unit rounded shape with a background
            // colour. Its text is padded 6 units horizontally and 3 vertically. The inner endNode
            // below closes this box before the column is closed.
            Modifier tagBackground = Backgrounds.background(ClipUtils.clip(empty, BorderStrokeFactory.rounded(12.0F)), Color2.fromInt(439535103), ButtonText.defaultShape);
            BoxAlignmentState tagPolicy = BackgroundBox.boxMeasurePolicy(DefaultValues2.center, false);
            int tagHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap tagLocals = composer.getCurrentCompositionLocalMap();
            Modifier tagModifier = DalnenorPaymentLauncher.materializeModifier(composer, tagBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposerKt.set(composer, tagPolicy, setPolicy);
            ComposerKt.set(composer, tagLocals, setLocals);
            LayoutHelpers.setKeyHash(tagHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, tagModifier, setModifier);
            ButtonText.text(tag, ResultUtils.padding(empty, 6.0F, 3.0F, 6.0F, 3.0F), Color2.fromArgb(4281517567L), FontSizes.sp(12), FontWeights.titleWeight, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, null, composer, 1597872, 24576, 245672);
            composer.endNode();
            composer.endReplaceGroup();
         }

         // Closes the column node opened at the start of the body.
         composer.endNode();
      } else {
         // When the body is skipped, the earlier output stays in place and nothing is emitted
         // again.
         composer.skipToGroupEnd();
      }

      // When endRestartGroup returns a scope, it receives a ClickWrapper2 holding the original
      // changed flags and arguments, which are used if this tile is restarted on its own.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ClickWrapper2((byte)12, changed, style, menuItem, onItemClick));
      }
   }

   /**
    * Draws one menu row as a clickable box, at most 640 units wide and 60 tall. Inside is a row
    * with a 28-unit icon, a text column taking the remaining width and a 24-unit arrow, plus a
    * thin divider on the box's bottom edge. Nodes nest as box, row, column and optional badge box,
    * and the endNode calls further down close them in reverse order.
    */
   public static final void PlanCard(PassMenuItem item, Composer composer, int changed) {
      item.getClass();
      composer.startRestartGroup(484176527);
      // With a single parameter, 4 marks the item as changed and 2 as the same. So (dirty & 3)
      // equals 2 only when the item is unchanged and bit 0 is clear, and only that case is offered
      // for skipping.
      int dirty = changed | (composer.changed(item) ? 4 : 2);
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Modifier fillMax = MaterialThemeTokens.fillWidth;
         Modifier rowSize = MaterialThemeTokens.height(MaterialThemeTokens.widthIn(fillMax, 0.0F, 640.0F, 1), 60.0F);
         // (dirty & 0xe) == 4 means the item reported a change. The click wrapper captures the
         // item, so it is rebuilt to point at the new one.
         int itemChanged = (dirty & 0xe) == 4 ? 1 : 0;
         Object onClick = composer.rememberedValue();
         if (itemChanged != 0 || onClick == EmptyComposerKey.EMPTY) {
            onClick = new ClickWrapper(item, (byte)24);
            composer.updateRememberedValue(onClick);
         }

         Modifier clickable = ClickableModifier.clickable(rowSize, false, null, (Function0)onClick, 15);
         Alignment topStart = DefaultValues2.topStart;
         // The outer box places its content from the top start. The divider at the end aligns
         // itself to the bottom centre of this same box.
         BoxAlignmentState boxPolicy = BackgroundBox.boxMeasurePolicy(topStart, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = DalnenorPaymentLauncher.materializeModifier(composer, clickable);
         Defaults2.defaults.getClass();
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 factory = LayoutNode.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = AppContextUtils.setPolicy;
         ComposerKt.set(composer, boxPolicy, setPolicy);
         Function2 setLocals = AppContextUtils.setLocals;
         ComposerKt.set(composer, locals, setLocals);
         Integer boxedHash = keyHash;
         Function2 setKeyHash = AppContextUtils.setKeyHash;
         ComposerKt.set(composer, boxedHash, setKeyHash);
         ComposerKt.applyPending(composer);
         Function2 setModifier = AppContextUtils.setModifier;
         ComposerKt.set(composer, boxModifier, setModifier);
         // The row is padded 16 units on both sides and centres its children vertically.
         Modifier rowPadding = ResultUtils.paddingHorizontal(fillMax, 16.0F, 0.0F, 2);
         Alignment.Vertical verticalCenter = DefaultValues2.centerVertically;
         MeasurePolicy rowPolicy = BoxKt.rowPolicy(DalnenorPaymentLauncher.rowStart, verticalCenter, composer, 48);
         int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = DalnenorPaymentLauncher.materializeModifier(composer, rowPadding);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerKt.set(composer, rowPolicy, setPolicy);
         ComposerKt.set(composer, rowLocals, setLocals);
         LayoutHelpers.setKeyHash(rowHash, composer, setKeyHash, composer);
         ComposerKt.set(composer, rowModifier, setModifier);
         Modifier empty = EmptyModifier.INSTANCE;
         Modifier iconSize = MaterialThemeTokens.size(empty, 28.0F);
         IconKt.remoteImage(item.iconUrl, null, iconSize, null, composer, 432, 2040);
         // Weight 1 with fill set gives the text column all the width left after the icon and the
         // arrow. The 10-unit start padding keeps it away from the icon.
         Modifier textArea = LayoutHelpers.weight(1.0F, ResultUtils.paddingEach(MaterialThemeTokens.fillMaxWidth(empty, 1.0F), 10.0F, 0.0F, 0.0F, 0.0F, 14), true);
         MeasurePolicy columnPolicy = ColumnKt.columnPolicy(new SpacedArrangement(4.0F, true, new Logger4((byte)19)), DefaultValues2.start, composer, 6);
         int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = DalnenorPaymentLauncher.materializeModifier(composer, textArea);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerKt.set(composer, columnPolicy, setPolicy);
         ComposerKt.set(composer, columnLocals, setLocals);
         LayoutHelpers.setKeyHash(columnHash, composer, setKeyHash, composer);
         ComposerKt.set(composer, columnModifier, setModifier);
         String title = item.title;
         // A null title is drawn as an empty string, so the title text is always emitted, unlike
         // the optional badge below.
         String titleText = title == null ? "" : title;
         ButtonText.text(titleText, null, Color2.fromArgb(4281545523L), FontSizes.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                 composer, 24960, 0, 262122);
         String badge = item.badge;
         // The same BoxScope is used to centre the badge text and to pin the divider to the bottom
         // of the outer box.
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         if (badge == null) {
            composer.startReplaceableGroup(-1126129003);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(-1126129002);
            // The badge background is a linear gradient between two colours with 4-unit rounded
            // corners. The badge text is centred in it and padded 10 units horizontally and 2
            // vertically.
            Color2[] colors = new Color2[2];
            long startColor = Color2.fromArgb(4284805849L);
            colors[0] = new Color2(startColor);
            long endColor = Color2.fromArgb(4284672167L);
            colors[1] = new Color2(endColor);
            List gradient = CollectionUtils.listOf(colors);
            Modifier badgeBackground = ModifierHelpers.backgroundBrush(empty, new LinearGradientBrush(gradient, 0L, 9187343241974906880L), BorderStrokeFactory.rounded(4.0F), 4);
            BoxAlignmentState badgePolicy = BackgroundBox.boxMeasurePolicy(topStart, false);
            int badgeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeModifier = DalnenorPaymentLauncher.materializeModifier(composer, badgeBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposerKt.set(composer, badgePolicy, setPolicy);
            ComposerKt.set(composer, badgeLocals, setLocals);
            LayoutHelpers.setKeyHash(badgeHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, badgeModifier, setModifier);
            Modifier badgeText = boxScope.align(ResultUtils.paddingSymmetric(empty, 10.0F, 2.0F), DefaultValues2.center);
            long badgeSize = FontSizes.sp(13);
            FontWeight titleWeight = FontWeights.titleWeight;
            ButtonText.text(badge, badgeText, Color2.fromArgb(4294967295L), badgeSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597824, 0, 262056);
            // Closes the badge box.
            composer.endNode();
            composer.endReplaceGroup();
         }

         // Closes the text column, so the arrow drawn next sits in the row after the text.
         composer.endNode();
         IconKt.resourceImage(MaterialThemeTokens.size(empty, 24.0F), null, R.mipmap.profile_right_arrow, null, composer, 6, 10);
         // Closes the row, so the divider below is placed directly in the outer box.
         composer.endNode();
         // The divider is 0.5 units tall, inset 16 units on both sides, aligned to the bottom
         // centre and offset 0.5 down, so it lies on the box's lower edge.
         Dividers.divider(MaterialThemeTokens.height(MaterialThemeTokens.fillMaxWidth(ResultUtils.paddingHorizontal(OffsetModifiers.offset(boxScope.align(empty, DefaultValues2.bottomCenter), 0.0F, 0.5F), 16.0F, 0.0F, 2), 1.0F), 0.5F), 0.0F,
                 Color2.fromArgb(4293585642L), composer, 384, 2);
         // Closes the outer box.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ClickWrapper2((byte)7, changed, item));
      }
   }

   /**
    * Entry composable for the screen. If bit 0 of changed is set and the defaults are still valid,
    * the arguments are used as passed. Otherwise the view model comes from the nearest
    * ViewModelStoreOwner, its uiState flow is collected, and the modifier becomes the empty
    * modifier. The screen then sets up a result launcher, a load effect and a scroll-driven top
    * bar, and lays out the content keyed to the resolved view model and state.
    */
   public static final void PassScreen(Modifier modifier, PassHomeViewModel scaffoldUi, UiStateHolder uiStateHolder, Composer composer, int changed) {
      Shape rectangle = ButtonText.defaultShape;
      Alignment bottomCenter = DefaultValues2.bottomCenter;
      composer.startRestartGroup(680276603);
      // OR-ing in 0x96 sets fixed bits for all three parameters without comparing them, since 0x96
      // & 0x93 is 146. The masked check below therefore differs from 146 only when bit 0 of
      // changed is set.
      int dirty = changed | 0x96;
      PassHomeViewModel viewModel;
      UiStateHolder state;
      Modifier screenModifier;
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         composer.startDefaults();
         Modifier empty = EmptyModifier.INSTANCE;
         // Bit 0 of changed together with valid defaults means the arguments were already
         // resolved, so they are reused and the defaults group is skipped.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            screenModifier = modifier;
            viewModel = scaffoldUi;
            state = uiStateHolder;
         } else {
            // The view model is looked up from this owner using the owner's own creation extras.
            ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
            if (owner == null) {
               // Without an owner there is no source for the view model, so the error is reported
               // and the method returns before drawing anything.
               Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            CreationExtras extras = ExtrasProvider.extrasOf(owner);
            viewModel = (PassHomeViewModel)ViewModels.obtain(Reflection.getOrCreateKotlinClass(PassHomeViewModel.class), owner, extras, composer);
            // Reading the collected value during composition subscribes this scope. Each new
            // uiState emission then recomposes the screen with the new holder.
            state = (UiStateHolder)FlowStates.collectAsState(viewModel.uiState, composer).getValue();
            // In this branch the incoming modifier is not used, and the root starts from the empty
            // modifier.
            screenModifier = empty;
         }

         composer.endDefaults();
         Activity activity = (Activity)composer.consume(ActivityLocal.LOCAL);
         LifecycleOwner hostContext = (LifecycleOwner)composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
         ScrollState scrollState = Scrolls.rememberScroll(composer);
         // Remembered slots are read in call order. The sequence of rememberedValue calls outside
         // conditional groups must stay the same from one composition to the next.
         Object scrolledValue = composer.rememberedValue();
         Object emptyKey = EmptyComposerKey.EMPTY;
         if (scrolledValue == emptyKey) {
            // The derived state is remembered once, with no keys, and reads the scroll state
            // through ScrollOffsetCheck. Readers recompose only when its Boolean result flips, not
            // on every scroll offset change.
            scrolledValue = SnapshotStateKt.derivedStateOf(new ScrollOffsetCheck(scrollState, (byte)0));
            composer.updateRememberedValue(scrolledValue);
         }

         State scrolled = (State)scrolledValue;
         // A missing region config counts as not Japan, so the pass card section stays empty.
         CouponServiceItem regionInfo = ConfigProvider.current();
         // pass cards are only shown for the Japanese region
         int isJapan = (regionInfo != null ? regionInfo.getCountry() : null) == CountryId.JP ? 1 : 0;
         // The result callback captures the view model and is rebuilt only when the view model
         // instance changes. The launcher created from it is later captured by the pass card and
         // shortcut actions.
         ResultContract contract = new ResultContract((byte)2);
         boolean viewModelChanged = composer.changed(viewModel);
         Object resultCallback = composer.rememberedValue();
         if (viewModelChanged || resultCallback == emptyKey) {
            resultCallback = new PassHomeResult(viewModel, (byte)0);
            composer.updateRememberedValue(resultCallback);
         }

         ActivityResultLauncher launcher = boc.U(contract, (Function1)resultCallback, composer);
         Unit unit = Unit.INSTANCE;
         // The load effect captures the view model and the lifecycle owner, and is rebuilt when
         // either one changes. It is launched under the constant Unit key.
         boolean effectChanged = composer.changed(viewModel) | composer.changedInstance(hostContext);
         Object loadEffect = composer.rememberedValue();
         if (effectChanged || loadEffect == emptyKey) {
            loadEffect = new LoadEffect(viewModel, hostContext, null, (byte)16);
            composer.updateRememberedValue(loadEffect);
         }

         MutableStateFlow2.launchedEffect(composer, unit, (Function2)loadEffect);
         StatusBarStyle.apply(true, composer, 6);
         Modifier fillMax = MaterialThemeTokens.fillWidth;
         // The caller's modifier comes before fillWidth and the background, so any sizing or
         // padding from the caller wraps the whole screen.
         Modifier rootBackground = Backgrounds.background(screenModifier.then(fillMax), Color2.fromArgb(4294309883L), rectangle);
         Alignment topStart = DefaultValues2.topStart;
         // The root box holds, in order, the top bar, the scrolling column and, when enabled, the
         // footer.
         BoxAlignmentState rootPolicy = BackgroundBox.boxMeasurePolicy(topStart, false);
         int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
         Modifier rootModifier = DalnenorPaymentLauncher.materializeModifier(composer, rootBackground);
         Defaults2.defaults.getClass();
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 factory = LayoutNode.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = AppContextUtils.setPolicy;
         ComposerKt.set(composer, rootPolicy, setPolicy);
         Function2 setLocals = AppContextUtils.setLocals;
         ComposerKt.set(composer, rootLocals, setLocals);
         Integer boxedHash = rootHash;
         Function2 setKeyHash = AppContextUtils.setKeyHash;
         ComposerKt.set(composer, boxedHash, setKeyHash);
         ComposerKt.applyPending(composer);
         Function2 setModifier = AppContextUtils.setModifier;
         ComposerKt.set(composer, rootModifier, setModifier);
         // the top bar turns white once the content has been scrolled
         Modifier topBarBackground = Backgrounds.background(LayerModifiers.layer(MaterialThemeTokens.fillMaxWidth(empty, 1.0F), 1.0F),
                 ((Color2)ColorAnimation.animate(((Boolean)scrolled.getValue()).booleanValue() ? Color2.fromArgb(4294967295L) : Color2.fromInt(0),
                 AnimationSpecKt.tween(400, 0, EasingKt.getFastOutSlowInEasing()), null, composer, 48, 12).getValue()).value, rectangle);
         // The background colour in the statement above tweens over 400 ms with fast-out-slow-in
         // easing whenever the scrolled flag flips.
         BoxAlignmentState topBarPolicy = BackgroundBox.boxMeasurePolicy(topStart, false);
         int topBarHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
         Modifier topBarModifier = DalnenorPaymentLauncher.materializeModifier(composer, topBarBackground);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerKt.set(composer, topBarPolicy, setPolicy);
         ComposerKt.set(composer, topBarLocals, setLocals);
         LayoutHelpers.setKeyHash(topBarHash, composer, setKeyHash, composer);
         ComposerKt.set(composer, topBarModifier, setModifier);
         // The bar content is 44 units tall and full width, and is aligned to the bottom centre of
         // the top bar box.
         Modifier topBarSize = MaterialThemeTokens.fillMaxWidth(MaterialThemeTokens.height(StringResources.padded(empty), 44.0F), 1.0F);
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         State topBarScrolled;
         // Both slot lambdas receive the same scrolled state, with variant bytes 0 and 1, so each
         // part of the bar can respond to scrolling. The bar itself is given Color2.fromInt(0) as
         // its colour.
         ScaffoldUi.TopBarScaffold(boxScope.align(topBarSize, bottomCenter), null, Color2.fromInt(0), ComposableLambdas.composableLambda(1238179454, new TopBarContent(topBarScrolled = scrolled, (byte)0), composer),
                 ComposableLambdas.composableLambda(1296161727, new TopBarContent(topBarScrolled, (byte)1), composer), null, false, false, null, null, composer, 12610944, 866);
         // Closes the top bar box, so the scrolling column becomes the root's next child.
         composer.endNode();
         WeakHashMap insetsCache = InsetsRegistry.VIEW_INSETS;
         WindowInsets navigationBars = SystemInsets.current(composer).navigationBars;
         // The scroll column is padded by the navigation-bar insets. It is driven by the same
         // scrollState that feeds the scrolled flag.
         Modifier scrollArea = Scrolls.verticalScroll(WindowInsetsPaddingKt.windowInsetsPadding(fillMax, navigationBars), scrollState, true);
         Alignment.Horizontal horizontalCenter = DefaultValues2.centerHorizontally;
         Arrangement.Vertical columnTop = DalnenorPaymentLauncher.columnTop;
         MeasurePolicy scrollPolicy = ColumnKt.columnPolicy(columnTop, horizontalCenter, composer, 48);
         int scrollHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
         Modifier scrollModifier = DalnenorPaymentLauncher.materializeModifier(composer, scrollArea);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerKt.set(composer, scrollPolicy, setPolicy);
         ComposerKt.set(composer, scrollLocals, setLocals);
         LayoutHelpers.setKeyHash(scrollHash, composer, setKeyHash, composer);
         ComposerKt.set(composer, scrollModifier, setModifier);
         Modifier noticeModifier = MaterialThemeTokens.fillMaxWidth(empty, 1.0F);
         boolean refreshing = state.refreshing;
         boolean showFooter = state.showFooter;
         MemberSubscriptionResponse passInfo = state.passInfo;
         Banner banner = state.banner;
         NoticeState noticeState = NoticeStore.current;
         Notice notice = NoticeStore.latest();
         // NoticeBar receives the refreshing flag and the latest notice's message, or null when
         // there is no notice.
         NoticeBar.render(noticeModifier, refreshing, notice != null ? notice.message : null, composer, 6);
         // The content card is capped at 640 units and shifted 25 units up so it overlaps the area
         // above. It is clipped so that only its top corners are rounded by 12.
         Modifier cardBackground = Backgrounds.background(ClipUtils.clip(OffsetModifiers.offset(MaterialThemeTokens.widthIn(empty, 0.0F, 640.0F, 1), 0.0F, -25.0F), BorderStrokeFactory.roundedCorners(12.0F, 12.0F, 0.0F, 0.0F, 0)),
                 Color2.fromArgb(4294967295L), rectangle);
         MeasurePolicy cardPolicy = ColumnKt.columnPolicy(columnTop, horizontalCenter, composer, 48);
         int cardHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
         Modifier cardModifier = DalnenorPaymentLauncher.materializeModifier(composer, cardBackground);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerKt.set(composer, cardPolicy, setPolicy);
         ComposerKt.set(composer, cardLocals, setLocals);
         LayoutHelpers.setKeyHash(cardHash, composer, setKeyHash, composer);
         ComposerKt.set(composer, cardModifier, setModifier);
         // A card needs the Japan flag, a non-null passInfo and passInfo.available. Status No
         // shows blueBox, Pass or NoRenewal shows greenBox, PassPlus or Coupon shows orangeBox,
         // and any other status shows nothing. Each card branch has its own group key and a
         // PassAction with a different variant byte (0, 2 or 1).
         if (isJapan != 0 && passInfo != null) {
            VariantEnum planType = passInfo.status;
            if (passInfo.available) {
               composer.startReplaceableGroup(657797927);
               if (planType == VariantEnum.No) {
                  composer.startReplaceableGroup(657823037);
                  Modifier passCardModifier = ResultUtils.paddingEach(MaterialThemeTokens.widthIn(empty, 0.0F, 640.0F, 1), 16.0F, 24.0F, 16.0F, 0.0F, 8);
                  // The action captures the state holder, the launcher and the activity, so it is
                  // rebuilt whenever any of the three changes.
                  boolean actionChanged = composer.changed(state) | composer.changedInstance(launcher) | composer.changedInstance(activity);
                  Object onAction = composer.rememberedValue();
                  if (actionChanged || onAction == emptyKey) {
                     onAction = new PassAction(state, launcher, activity, (byte)0);
                     composer.updateRememberedValue(onAction);
                  }

                  GradientBoxes.blueBox(passCardModifier, passInfo, (Function0)onAction, composer, 0);
                  composer.endReplaceGroup();
               } else if (planType != VariantEnum.Pass && planType != VariantEnum.NoRenewal) {
                  if (planType != VariantEnum.PassPlus && planType != VariantEnum.Coupon) {
                     composer.startReplaceableGroup(660103769);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceableGroup(659408005);
                     // Unlike the other two cards, this one also fills the capped width. It
                     // receives only the status, not the whole passInfo.
                     Modifier passCardModifier = ResultUtils.paddingEach(MaterialThemeTokens.fillMaxWidth(MaterialThemeTokens.widthIn(empty, 0.0F, 640.0F, 1), 1.0F), 16.0F, 24.0F, 16.0F, 0.0F, 8);
                     boolean actionChanged = composer.changed(state) | composer.changedInstance(launcher) | composer.changedInstance(activity);
                     Object onAction = composer.rememberedValue();
                     if (actionChanged || onAction == emptyKey) {
                        onAction = new PassAction(state, launcher, activity, (byte)2);
                        composer.updateRememberedValue(onAction);
                     }

                     GradientBoxes.orangeBox(passCardModifier, planType, (Function0)onAction, composer, 0);
                     composer.endReplaceGroup();
                  }
               } else {
                  composer.startReplaceableGroup(658612762);
                  Modifier passCardModifier = ResultUtils.paddingEach(MaterialThemeTokens.widthIn(empty, 0.0F, 640.0F, 1), 16.0F, 24.0F, 16.0F, 0.0F, 8);
                  boolean actionChanged = composer.changed(state) | composer.changedInstance(launcher) | composer.changedInstance(activity);
                  Object onAction = composer.rememberedValue();
                  if (actionChanged || onAction == emptyKey) {
                     onAction = new PassAction(state, launcher, activity, (byte)1);
                     composer.updateRememberedValue(onAction);
                  }

                  GradientBoxes.greenBox(passCardModifier, passInfo, (Function0)onAction, composer, 0);
                  composer.endReplaceGroup();
               }

               composer.endReplaceGroup();
            } else {
               composer.startReplaceableGroup(660121625);
               composer.endReplaceGroup();
            }
         } else {
            // Uses the same key as the unavailable case above, because both branches are empty.
            composer.startReplaceableGroup(660121625);
            composer.endReplaceGroup();
         }

         Campaign campaign = state.campaign;
         if (campaign == null) {
            composer.startReplaceableGroup(660171782);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(660171783);
            // The banner keeps a width-to-height ratio of 2.0416667 inside a 640-unit cap. At the
            // full 640 width it is about 313.5 tall, with the 16/24/16 padding outside that size.
            CampaignBanner.render(AspectRatioKt.aspectRatio(MaterialThemeTokens.widthIn(ResultUtils.paddingEach(empty, 16.0F, 24.0F, 16.0F, 0.0F, 8), 0.0F, 640.0F, 1), 2.0416667F, false), campaign, composer,
                    0);
            composer.endReplaceGroup();
         }

         Modifier shortcutArea = ResultUtils.paddingEach(MaterialThemeTokens.widthIn(empty, 0.0F, 640.0F, 1), 16.0F, 32.0F, 16.0F, 0.0F, 8);
         Alignment.Vertical verticalTop = DefaultValues2.top;
         // The shortcut row uses the rowSpread arrangement and top alignment, and is capped at 640
         // units with 32 units of top padding.
         MeasurePolicy shortcutPolicy = BoxKt.rowPolicy(DalnenorPaymentLauncher.rowSpread, verticalTop, composer, 54);
         int shortcutHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap shortcutLocals = composer.getCurrentCompositionLocalMap();
         Modifier shortcutModifier = DalnenorPaymentLauncher.materializeModifier(composer, shortcutArea);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerKt.set(composer, shortcutPolicy, setPolicy);
         ComposerKt.set(composer, shortcutLocals, setLocals);
         LayoutHelpers.setKeyHash(shortcutHash, composer, setKeyHash, composer);
         ComposerKt.set(composer, shortcutModifier, setModifier);
         Iterable shortcuts = state.shortcuts;
         if (shortcuts == null) {
            composer.startReplaceableGroup(-830494806);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(-830494805);
            // Items are visited in list order with no per-item key, so each remembered click
            // action is matched to an item by its position. The changed check rebuilds the action
            // when a different item lands in that position.
            for (PassMenuItem menuItem : (Iterable<PassMenuItem>)shortcuts) {
               // A weight of 1 with fill for every tile splits the row evenly; for example, four
               // shortcuts get a quarter of the width each.
               LayoutWeight weight = new LayoutWeight(1.0F, true);
               boolean itemChanged = composer.changed(menuItem) | composer.changedInstance(launcher) | composer.changedInstance(activity);
               Object onClick = composer.rememberedValue();
               if (itemChanged || onClick == emptyKey) {
                  onClick = new MenuClickAction(menuItem, launcher, activity, (byte)20);
                  composer.updateRememberedValue(onClick);
               }

               // Passing changed as 0 makes BenefitItem compare all of its arguments itself.
               BenefitItem(weight, menuItem, (Function0)onClick, composer, 0);
            }

            composer.endReplaceGroup();
         }

         // This call must close the shortcut row node. The three endNode calls still left in the
         // body close the card column, the scroll column and the root box.
         CheckInGroups.endNodeAndSpacer(composer, true, empty, 24.0F, composer);
         // The image banner needs both a banner and its imageUrl. It is 85 units tall and full
         // width, scaled to fill the width, and its click action captures the state holder.
         if ((banner != null ? banner.imageUrl : null) == null) {
            composer.startReplaceableGroup(661563000);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(661563001);
            Modifier bannerSize = MaterialThemeTokens.height(MaterialThemeTokens.fillMaxWidth(empty, 1.0F), 85.0F);
            boolean stateChanged = composer.changed(state);
            Object onBannerClick = composer.rememberedValue();
            if (stateChanged || onBannerClick == emptyKey) {
               onBannerClick = new ClickWrapper(state, (byte)22);
               composer.updateRememberedValue(onBannerClick);
            }

            Modifier bannerModifier = ClickableModifier.clickable(bannerSize, false, null, (Function0)onBannerClick, 15);
            IconKt.remoteImage(banner.imageUrl, null, bannerModifier, ContentScales.FILL_WIDTH, composer, 1572912, 1976);
            composer.endReplaceGroup();
         }

         // A 12-unit band, drawn with the same colour value as the root background, separates the
         // upper content from the menu groups.
         Dividers.divider(Backgrounds.background(MaterialThemeTokens.fillMaxWidth(MaterialThemeTokens.height(empty, 12.0F), 1.0F), Color2.fromArgb(4294309883L), rectangle), 0.0F, Color2.fromArgb(4294309883L), composer, 390, 2);
         MenuGroups menuGroups = state.menuGroups;
         if (menuGroups == null) {
            composer.startReplaceableGroup(662466154);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(662466155);
            // The rows of each group are wrapped in a replaceable group and followed by a 12-unit
            // band; the last group gets one too.
            Iterator iterator = menuGroups.listIterator(0);
            while (iterator.hasNext()) {
               Iterable group = (MenuGroup)iterator.next();
               composer.startReplaceableGroup(-948460363);
               for (PassMenuItem menuItem : (Iterable<PassMenuItem>)group) {
                  // Passing changed as 0 makes PlanCard compare the item itself.
                  PlanCard(menuItem, composer, 0);
               }

               composer.endReplaceGroup();
               Dividers.divider(Backgrounds.background(MaterialThemeTokens.fillMaxWidth(MaterialThemeTokens.height(empty, 12.0F), 1.0F), Color2.fromArgb(4294309883L), rectangle), 0.0F, Color2.fromArgb(4294309883L), composer, 390,
                       2);
            }

            composer.endReplaceGroup();
         }

         // Closes the content card column, so the footer spacer below sits directly in the scroll
         // column.
         composer.endNode();
         if (showFooter) {
            // When the footer is shown, startWithSpacer opens a group (closed on the next line)
            // that reserves 116 units at the end of the scrolling content. This matches the footer
            // height set below, so the last content can scroll clear of the footer.
            GroupSpacers.startWithSpacer(composer, -1979955772, empty, 116.0F, composer);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(-1979895229);
            composer.endReplaceGroup();
         }

         // Closes the scroll column, so the footer is placed directly in the root box.
         composer.endNode();
         // The footer needs both showFooter and a non-null footer. It is aligned to the root's
         // bottom centre, lifted by the navigation-bar insets and given a height of 116.
         if (showFooter) {
            composer.startReplaceableGroup(-537314153);
            Footer footer = state.footer;
            if (footer == null) {
               composer.startReplaceableGroup(523130442);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceableGroup(523130443);
               Modifier footerAlignment = boxScope.align(empty, bottomCenter);
               WeakHashMap footerInsetsCache = InsetsRegistry.VIEW_INSETS;
               WindowInsets footerInsets = SystemInsets.current(composer).navigationBars;
               Modifier footerSize = MaterialThemeTokens.height(MaterialThemeTokens.fillMaxWidth(WindowInsetsPaddingKt.windowInsetsPadding(footerAlignment, footerInsets), 1.0F), 116.0F);
               // There are two callbacks here. The clickable modifier over the whole footer area
               // captures the footer value, and the action passed to FooterBar captures the view
               // model. Each is rebuilt only when its own input changes.
               boolean footerChanged = composer.changed(footer);
               Object onFooterClick = composer.rememberedValue();
               if (footerChanged || onFooterClick == emptyKey) {
                  onFooterClick = new ClickWrapper(footer, (byte)23);
                  composer.updateRememberedValue(onFooterClick);
               }

               Modifier footerModifier = ClickableModifier.clickable(footerSize, false, null, (Function0)onFooterClick, 15);
               boolean viewModelChangedForFooter = composer.changed(viewModel);
               Object onFooterAction = composer.rememberedValue();
               if (viewModelChangedForFooter || onFooterAction == emptyKey) {
                  onFooterAction = new ClickWrapper(viewModel, (byte)25);
                  composer.updateRememberedValue(onFooterAction);
               }

               FooterBar.render(footerModifier, footer, (Function0)onFooterAction, composer, 0);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(523941837);
            composer.endReplaceGroup();
         }

         // Closes the root box.
         composer.endNode();
      } else {
         // On skip, the incoming arguments are kept so the restart scope below receives them.
         composer.skipToGroupEnd();
         screenModifier = modifier;
         viewModel = scaffoldUi;
         state = uiStateHolder;
      }

      // The restart scope receives the original changed flags together with the modifier, view
      // model and state held at this point.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ClickWrapper2((byte)13, changed, screenModifier, viewModel, state));
      }
   }
}
