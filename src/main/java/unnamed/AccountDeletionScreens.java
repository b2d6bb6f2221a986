/*
 * Builds the delete-account screen as a Compose tree, and also holds two unrelated static helpers:
 * JVM erasure of Kotlin types and lenient %s formatting. DeleteAccountContent resolves its view
 * model and state, keeps a saveable agreement flag and starts an effect. It then emits nested
 * layout nodes whose contents depend on whether the state's status is Fail. Each node is opened
 * with startReusableNode and closed by a matching endNode, and each optional piece sits in its own
 * replace group, so these open and close calls must stay paired and in this order. typeErasure and
 * erasureOfType call each other to walk through type-parameter bounds, while formatLenient stands
 * alone.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.jvm.JvmClassMappingKt;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.evdenia.app.R;

import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Declares only static members and no instance state.
 */
public abstract class AccountDeletionScreens {

    /**
     * Composable entry for the screen. modifier, viewModel and state are used as given only when
     * the defaults are skipped. Otherwise they are replaced by EMPTY, by a view model fetched from
     * the nearest ViewModelStoreOwner and by the current value of its stateFlow. changed is the
     * caller's change bitmask and is passed on unchanged to the recompose lambda at the end.
     */
    public static final void DeleteAccountContent(Modifier modifier, ServiceViewModel viewModel, DeleteAccountState state,
            Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end; everything emitted
        // between the two is what a recomposition of this function replaces.
        composer.startRestartGroup(-47843671);
        int flags = changed | 0x96;
        DeleteAccountState currentState;
        ServiceViewModel currentViewModel;
        Modifier currentModifier;
        // When shouldExecute returns false, the whole body is skipped and the supplied arguments
        // are carried to the recompose scope as they are.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            composer.startDefaults();
            Modifier empty = ModifierRoot.EMPTY;
            // Bit 1 of changed, together with valid defaults, means the defaults were resolved in
            // an earlier pass, so the passed values are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentModifier = modifier;
                currentViewModel = viewModel;
                currentState = state;
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                // Without an owner no view model can be obtained, so the failure is reported and
                // the function returns before any node is emitted.
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The owner's creation extras are passed along with ServiceViewModel's Kotlin
                // class to ViewModels.obtain.
                CreationExtras extras = ExtrasProvider.extrasOf(owner);
                currentViewModel = (ServiceViewModel) ViewModels.obtain(
                        Reflection.getOrCreateKotlinClass(ServiceViewModel.class), owner, extras, composer);
                // Reading the collected state here ties this function to stateFlow; currentState
                // is only a snapshot for this pass.
                currentState = (DeleteAccountState) StateCollectors.collectAsState(currentViewModel.stateFlow, composer)
                        .getValue();
                currentModifier = empty;
            }
            composer.endDefaults();
            // The context is used later to read the user-agreement string, and the lifecycle is
            // captured by the effect lambda.
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER))
                    .getLifecycle();
            Object[] inputs = new Object[0];
            // The initializer lambda is cached in a remembered slot, so the same instance reaches
            // rememberSaveable on every pass; it is built only while the slot still holds the
            // EMPTY marker.
            Object initialAgreed = composer.rememberedValue();
            Object emptyMarker = EmptyComposerKey.EMPTY;
            if (initialAgreed == emptyMarker) {
                initialAgreed = new StaticLambda((byte) 23);
                composer.updateRememberedValue(initialAgreed);
            }
            // Whether the user agreement check box is ticked
            MutableState agreed = (MutableState) SaveableState.rememberSaveable(inputs, (Function0) initialAgreed,
                    composer, 48);
            Unit unit = Unit.INSTANCE;
            // Uses | rather than || so both changed calls always run and record their values; the
            // effect lambda is rebuilt when either the view model or the lifecycle instance
            // differs.
            boolean effectChanged = composer.changed(currentViewModel) | composer.changedInstance(lifecycle);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == emptyMarker) {
                effect = new EffectLambda(currentViewModel, lifecycle, null, (byte) 5);
                composer.updateRememberedValue(effect);
            }
            // The key is Unit.INSTANCE, a constant, so the key itself never differs between
            // passes.
            Effects.launchedEffect(composer, unit, (Function2) effect);
            WindowEffects.apply(true, composer, 6);
            // Root column: the caller's modifier, filled to max size and padded by insets, then
            // painted with a white rectangle background.
            Modifier screenModifier = UiResources.insetsPadding(currentModifier.then(SizeModifiers.FILL_MAX_SIZE));
            long white = Colors.fromArgb(4294967295L);
            Shape rectangle = UiResources.RECTANGLE;
            Modifier backgroundModifier = Backgrounds.background(screenModifier, white, rectangle);
            Arrangement.Vertical top = LayoutSupport.TOP;
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy rootPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0);
            // Every node below gets the same four inputs, computed before it is opened: the
            // composite key hash, the current local map, a materialized modifier and a measure
            // policy.
            int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = LayoutSupport.materializeModifier(composer, backgroundModifier);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            // On first composition a new layout node is created with CONSTRUCTOR; on later passes
            // the existing node is reused and only its properties are refreshed by the setters
            // that follow.
            boolean inserting = composer.getInserting();
            Function0 constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = SlotMarker.SET_MEASURE_POLICY;
            // The same four setters (measure policy, locals, key hash and modifier) are applied to
            // each node right after it is opened.
            NodeUpdater.set(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocals = SlotMarker.SET_LOCALS;
            NodeUpdater.set(composer, rootLocals, setLocals);
            Integer rootHashValue = rootHash;
            Function2 setKeyHash = SlotMarker.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(composer, rootHashValue, setKeyHash);
            NodeUpdater.prepare(composer);
            Function2 setModifier = SlotMarker.SET_MODIFIER;
            NodeUpdater.set(composer, rootModifier, setModifier);
            // Full-width title bar, 44 high, with the delete_account string; it sits in the root
            // column, outside the scrolling area.
            TopBars.titleBar(SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 44.0F),
                    UiResources.stringResource(R.string.delete_account, composer), 0L, null, null, null, false, false,
                    null, null, composer, 6, 1020);
            // The middle column takes weight 1 of the root column's remaining height and scrolls
            // vertically, so the footer emitted after it keeps its own height beneath it.
            Modifier scrollModifier = Scrolling.verticalScroll(
                    SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F),
                    Scrolling.rememberScrollState(composer), true);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // The content column centres its children horizontally, whereas the root and card
            // columns align them to the start.
            MeasurePolicy contentPolicy = ColumnLayouts.measurePolicy(top, centerHorizontally, composer, 48);
            int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = LayoutSupport.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, contentLocals, setLocals);
            KeyHashes.setKeyHash(contentHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, contentModifier, setModifier);
            Modifier iconModifier = Paddings.padding(empty, 0.0F, 48.0F, 0.0F, 0.0F, 13);
            // Only DeleteStatus.Fail switches to the failure form. Any other status, including
            // null, shows the confirmation form with caution text, divider, link and footer.
            DeleteStatus status = currentState.status;
            String noticeHighlight = currentState.noticeHighlight;
            DeleteStatus fail = DeleteStatus.Fail;
            Images.image(iconModifier, null,
                    status == fail ? R.mipmap.profile_delete_account_fail : R.mipmap.profile_delete_account_attention,
                    null, composer, 6, 10);
            Modifier titleModifier = Paddings.padding(empty, 32.0F, 16.0F, 32.0F, 0.0F, 8);
            int titleGroupKey;
            int titleRes;
            // Each branch looks its string up under its own group key, so the two titles stay
            // separate groups when status flips.
            if (status == fail) {
                titleGroupKey = 1726102348;
                titleRes = R.string.failed_to_delete_account;
            } else {
                titleGroupKey = 1726196898;
                titleRes = R.string.do_you_want_to_delete_this_account;
            }
            String title = GroupStrings.stringInGroup(composer, titleGroupKey, titleRes, composer, false);
            long titleColor = Colors.fromArgb(4281545523L);
            long titleSize = TextUnits.sp(24);
            FontWeight bold = FontWeight.Companion.getBold();
            Texts.text(title, titleModifier, titleColor, titleSize, bold, null, 0L, null, new TextAlignValue(3), 0L, 0,
                    false, 0, 0, null, null, composer, 1597824, 0, 261032);
            // Even an empty branch opens and closes a replace group with its own key, which keeps
            // the slot layout distinct when status moves to or from Fail. The same pattern repeats
            // for every optional piece below.
            if (status != fail) {
                composer.startReplaceGroup(1726564620);
                Modifier cautionModifier = Paddings.padding(empty, 32.0F, 16.0F, 32.0F, 0.0F, 8);
                Texts.text(UiResources.stringResource(
                        R.string.caution_if_you_delete_your_account_all_below_data_will_be_deleted_and_cannot_be_recovered,
                        composer), cautionModifier, Colors.fromArgb(4294938719L), 0L, null, null, 0L, null,
                        new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 261112);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1726940805);
                composer.endReplaceGroup();
            }
            // Card box: width capped at 640 and filled up to that, padded 32 at the sides and 24
            // on top. It is clipped to corners of 8 before the background is drawn, so the fill
            // follows the rounded clip inside the padding.
            Modifier cardModifier = Backgrounds.background(Clipping.clip(Paddings.padding(
                    SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(empty, 0.0F, 640.0F, 1), 1.0F), 32.0F, 24.0F,
                    32.0F, 0.0F, 8), RoundedShapes.of(8.0F)), Colors.fromArgb(4294309883L), rectangle);
            MeasurePolicy cardPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            int cardHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardNodeModifier = LayoutSupport.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, cardPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, cardLocals, setLocals);
            KeyHashes.setKeyHash(cardHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, cardNodeModifier, setModifier);
            // Inner column with 24 padding on every side holds the card's texts.
            Modifier cardContentModifier = Paddings.paddingAll(empty, 24.0F);
            MeasurePolicy cardContentPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0);
            int cardContentHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardContentLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardContentNodeModifier = LayoutSupport.materializeModifier(composer, cardContentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, cardContentPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, cardContentLocals, setLocals);
            KeyHashes.setKeyHash(cardContentHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, cardContentNodeModifier, setModifier);
            String cardTitle = currentState.cardTitle;
            // A null cardTitle emits nothing; otherwise the title is drawn bold at 16 sp above the
            // message.
            if (cardTitle == null) {
                composer.startReplaceGroup(1468057790);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1468057791);
                Texts.text(cardTitle, Paddings.padding(empty, 0.0F, 0.0F, 0.0F, 16.0F, 7),
                        Colors.fromArgb(4288256409L), TextUnits.sp(16), bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597872, 0, 262056);
                composer.endReplaceGroup();
            }
            String cardMessage = currentState.cardMessage;
            // A null cardMessage is skipped the same way; when present it uses 14 sp text with a
            // 24 sp line height.
            if (cardMessage == null) {
                composer.startReplaceGroup(1468472818);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1468472819);
                Texts.text(cardMessage, null, Colors.fromArgb(4288256409L), TextUnits.sp(14), null, null, 0L, null,
                        null, TextUnits.sp(24), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                composer.endReplaceGroup();
            }
            // The divider and link appear only in the confirmation form, and the link only when
            // linkText is non-null.
            if (status != fail) {
                composer.startReplaceGroup(1468837317);
                UiHelpers.divider(SizeModifiers.height(Paddings.padding(empty, 0.0F, 16.0F, 0.0F, 0.0F, 13), 0.5F),
                        0.0F, Colors.fromArgb(4291611852L), composer, 390, 2);
                String linkText = currentState.linkText;
                if (linkText == null) {
                    composer.startReplaceGroup(1469145115);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1469145116);
                    Modifier linkModifier = Paddings.padding(empty, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    TextStyle linkStyle = TextStyleSpec.of(Colors.fromArgb(4288256409L), TextUnits.sp(14), null,
                            0L, 0, TextUnits.sp(24), 16646140);
                    long linkColor = Colors.fromArgb(4281517567L);
                    // The click handler is remembered with no key, so a single instance serves
                    // every pass.
                    Object onLinkClick = composer.rememberedValue();
                    if (onLinkClick == emptyMarker) {
                        onLinkClick = new TextLambda((byte) 8);
                        composer.updateRememberedValue(onLinkClick);
                    }
                    LinkTexts.linkText(linkText, linkModifier, linkColor, 0, linkStyle, 0, true, 0L, 0L, 0L, false,
                            (Function1) onLinkClick, composer, 805306800, 196608, 117407224);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1469940545);
                composer.endReplaceGroup();
            }
            // Closes the card's inner column and then the card box, in that order.
            composer.endNode();
            composer.endNode();
            String notice = currentState.notice;
            if (notice == null) {
                composer.startReplaceGroup(1729404219);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1729404220);
                Modifier noticeModifier = Paddings.padding(
                        SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(empty, 0.0F, 640.0F, 1), 1.0F), 32.0F,
                        24.0F, 32.0F, 0.0F, 8);
                long noticeColor = Colors.fromArgb(4284900966L);
                long noticeSize = TextUnits.sp(14);
                // The highlight segment list is rebuilt only when noticeHighlight changes. A null
                // highlight becomes an empty-string segment rather than an empty list.
                boolean highlightChanged = composer.changed(noticeHighlight);
                Object noticeSegments = composer.rememberedValue();
                if (highlightChanged || noticeSegments == emptyMarker) {
                    noticeSegments = UiHelpers.listOf(new TextSegment[]{new TextSegment(
                            noticeHighlight == null ? "" : noticeHighlight, Colors.fromArgb(4284900966L), null, null,
                            12)});
                    composer.updateRememberedValue(noticeSegments);
                }
                HighlightTexts.highlightedText(noticeModifier, notice, noticeColor, noticeSize, 3,
                        (List) noticeSegments, composer, 3456, 16);
                composer.endReplaceGroup();
            }
            // Closes the scrolling content column; the footer is then emitted as its sibling
            // inside the root column.
            composer.endNode();
            // The footer exists only in the confirmation form, so a failed deletion shows neither
            // the agreement box nor the delete button.
            if (status != fail) {
                composer.startReplaceGroup(-1600015779);
                Modifier footerModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
                MeasurePolicy footerPolicy = ColumnLayouts.measurePolicy(top, centerHorizontally, composer, 48);
                int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                Modifier footerNodeModifier = LayoutSupport.materializeModifier(composer, footerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, footerPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, footerLocals, setLocals);
                KeyHashes.setKeyHash(footerHash, composer, setKeyHash, composer);
                NodeUpdater.set(composer, footerNodeModifier, setModifier);
                // Agreement row: checkbox and text centred vertically, with 22 of space above the
                // row.
                Modifier agreementModifier = Paddings.padding(empty, 0.0F, 22.0F, 0.0F, 0.0F, 13);
                Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                MeasurePolicy agreementPolicy = RowLayouts.measurePolicy(LayoutSupport.START, centerVertically, composer,
                        48);
                int agreementHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap agreementLocals = composer.getCurrentCompositionLocalMap();
                Modifier agreementNodeModifier = LayoutSupport.materializeModifier(composer, agreementModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, agreementPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, agreementLocals, setLocals);
                KeyHashes.setKeyHash(agreementHash, composer, setKeyHash, composer);
                NodeUpdater.set(composer, agreementNodeModifier, setModifier);
                // The checkbox is a clickable 20 by 20 image. onToggle captures the agreed state
                // and is rebuilt when that state object changes.
                Modifier checkBoxModifier = SizeModifiers.size(empty, 20.0F, 20.0F);
                boolean agreedChanged = composer.changed(agreed);
                Object onToggle = composer.rememberedValue();
                if (agreedChanged || onToggle == emptyMarker) {
                    onToggle = new StateLambda(agreed, (byte) 9);
                    composer.updateRememberedValue(onToggle);
                }
                Images.image(Clickables.clickable(checkBoxModifier, false, null, (Function0) onToggle, 15), null,
                        ((Boolean) agreed.getValue()).booleanValue() ? R.mipmap.profile_check_box_selected
                        : R.mipmap.profile_check_box_normal, null, composer, 0, 10);
                Modifier agreementTextModifier = Paddings.padding(empty, 5.0F, 0.0F, 0.0F, 0.0F, 14);
                String agreementText = UiResources.stringResource(
                        R.string.agree_to_user_agreement_and_delete_my_account, composer);
                long agreementColor = Colors.fromArgb(4284900966L);
                long agreementSize = TextUnits.sp(14);
                // Remembered with no key, so the user-agreement string is read from the context
                // once and then kept; requireNonNull fails at once if getString returns null.
                Object agreementSegments = composer.rememberedValue();
                if (agreementSegments == emptyMarker) {
                    agreementSegments = UiHelpers.listOf(new TextSegment[]{new TextSegment(
                            Objects.requireNonNull(context.getString(R.string.delete_account_user_agreement)),
                            Colors.fromArgb(4281517567L), bold, new StaticLambda((byte) 24))});
                    composer.updateRememberedValue(agreementSegments);
                }
                HighlightTexts.highlightedText(agreementTextModifier, agreementText, agreementColor, agreementSize, 0,
                        (List) agreementSegments, composer, 1576326, 48);
                // Closes the agreement row before the button, which is emitted as its sibling in
                // the footer column.
                composer.endNode();
                // Button modifier: navigation-bar padding, then paddings of 42, 21, 42 and 20,
                // height 50, and width capped at 640 and filled.
                Modifier buttonModifier = SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(SizeModifiers.height(
                        Paddings.paddingEach(UiResources.navigationPadding(empty), 42.0F, 21.0F, 42.0F, 20.0F), 50.0F),
                        0.0F, 640.0F, 1), 1.0F);
                long buttonColor = Colors.fromArgb(4292138196L);
                ButtonColors buttonColors = ButtonColorSpec.of(buttonColor, composer);
                // The button stays disabled until the agreement box is ticked; the unboxing needs
                // agreed to hold a non-null Boolean.
                boolean enabled = (Boolean) agreed.getValue();
                boolean viewModelChanged = composer.changed(currentViewModel);
                Object onDelete = composer.rememberedValue();
                // onDelete captures currentViewModel and is rebuilt when the view model instance
                // changes, so a click reaches the view model of the current pass.
                if (viewModelChanged || onDelete == emptyMarker) {
                    onDelete = new ViewModelLambda(currentViewModel, (byte) 6);
                    composer.updateRememberedValue(onDelete);
                }
                Function0 onDeleteClick = (Function0) onDelete;
                Buttons.button(buttonModifier, DeleteButtonContent.CONTENT, null, null, null, buttonColors, enabled,
                        0L, onDeleteClick, composer, 196656, 156);
                // Closes the footer column and then its replace group; the endNode after the else
                // branch closes the root column.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1596892529);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentViewModel = viewModel;
            currentState = state;
        }
        // A null scope means no recomposition entry is registered. Otherwise the recompose lambda
        // re-enters with the same changed bits and the modifier, view model and state resolved in
        // this pass.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda((byte) 9, changed, currentModifier, currentViewModel,
                    currentState));
        }
    }

    /**
     * Maps a classifier to the KClass of its erasure. A type parameter erases to its first upper
     * bound whose class is neither an interface nor an annotation, otherwise to its first bound,
     * otherwise to Object. Example: bounds Comparable<T> and Number give Number, because
     * Comparable is an interface, and a lone CharSequence bound gives CharSequence. Any other
     * classifier kind goes to TypeErrors.fail, and null is returned if that call returns.
     */
    public static final KClass erasureOfType(KClassifier classifier) {
        if (classifier instanceof KClass) {
            return (KClass) classifier;
        } else if (classifier instanceof KTypeParameter) {
            Object match = null;
            List upperBounds = ((KTypeParameter) classifier).getUpperBounds();
            for (Object bound : upperBounds) {
                KClassifier boundClassifier = ((KType) bound).getClassifier();
                KClass kClass;
                // A bound that is itself a type parameter has no KClass here, so it is passed over
                // in this search.
                if (boundClassifier instanceof KClass) {
                    kClass = (KClass) boundClassifier;
                } else {
                    kClass = null;
                }
                if (kClass != null && !JvmClassMappingKt.getJavaClass(kClass).isInterface()
                        && !JvmClassMappingKt.getJavaClass(kClass).isAnnotation()) {
                    match = bound;
                    break;
                }
            }
            KType boundType = (KType) match;
            if (boundType == null) {
                // No class bound was found, so the first bound is used instead. If it is a type
                // parameter, typeErasure recurses into it.
                boundType = (KType) CollectionsKt.firstOrNull(upperBounds);
            }
            if (boundType != null) {
                return typeErasure(boundType);
            }
            // Reached only when the parameter has no upper bounds at all.
            return Reflection.getOrCreateKotlinClass(Object.class);
        } else {
            TypeErrors.fail(classifier, "Cannot calculate JVM erasure for type: ");
            return null;
        }
    }

    /**
     * Erases a KType through its classifier; type.getClass() throws NullPointerException on a null
     * type before anything else. A null classifier goes to TypeErrors.fail, and null is returned
     * if that call returns.
     */
    public static final KClass typeErasure(KType type) {
        type.getClass();
        KClassifier classifier = type.getClassifier();
        if (classifier != null) {
            return erasureOfType(classifier);
        }
        TypeErrors.fail(type, "Cannot calculate JVM erasure for type: ");
        return null;
    }

    /**
     * Replaces each %s in str, left to right, with the next argument's text. Leftover arguments
     * are appended in brackets, and any unmatched %s stays as written. The args array is
     * overwritten with those strings. Example: ("x=%s", 1, 2, 3) gives "x=1 [2, 3]", and ("a %s b
     * %s", 1) gives "a 1 b %s". A null str throws NullPointerException.
     */
    public static String formatLenient(String str, Object... args) {
        int argIndex = 0;
        int index = 0;
        int length;
        while (true) {
            // The first pass turns every argument into a String up front, so each toString runs
            // exactly once.
            length = args.length;
            if (index >= length) {
                break;
            }
            Object arg = args[index];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String objectName = new StringBuilder(arg.getClass().getName()).append('@')
                            .append(Integer.toHexString(System.identityHashCode(arg))).toString();
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectName), e);
                    text = TextBuilders.startBuilder("<", objectName, " threw ").append(e.getClass().getName())
                            .append(">").toString();
                }
            }
            args[index] = text;
            index++;
        }
        // The capacity allows 16 characters per argument on top of the template; it only presizes
        // the buffer.
        StringBuilder builder = new StringBuilder(str.length() + (length << 4));
        int templateStart = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            // Stops at the first missing %s even while arguments remain; those go into the
            // bracketed tail.
            int placeholder = str.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            builder.append(str, templateStart, placeholder);
            builder.append(args[argIndex]);
            argIndex++;
            // Moves past the two characters of the replaced %s.
            templateStart = placeholder + 2;
        }
        // Copies everything after the last replaced marker, including any unmatched %s.
        builder.append(str, templateStart, str.length());
        if (argIndex < argCount) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
