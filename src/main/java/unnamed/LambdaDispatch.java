/*
 * Bundles many two-argument callbacks into one Function2 whose behaviour is chosen by the kind
 * byte. Each branch casts the captured object and the two arguments to the types that branch
 * expects. Most branches are composable bodies that take a Composer and an int of change flags,
 * and either emit layout nodes directly or hand the captured model to a screen function. The
 * remaining branches are plain helpers: a rectangle test, paging load updates, a clamped reducer,
 * a grid span factory, a map flattener, an index setter and a snapshot observer notifier. Both
 * fields are final and set once in the constructor, so an instance always runs the same branch.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DerivedState;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.collection.MutableScatterSet;
import androidx.paging.LoadType;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.semantics.Role;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;

import com.minebex.chargespot.core.component.network.ForceLogoutAlertDialogActivity;
import com.minebex.chargespot.feature.ads.activity.AdvertisementContextActivity;
import com.minebex.chargespot.feature.profile.activity.MyNumberBindingActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.flow.StateFlow;

public final class LambdaDispatch implements Function2 {
    /**
     * The single object each branch works on; every branch casts it to its own expected type, so
     * pairing a kind with an object of another type fails with ClassCastException inside invoke.
     */
    public final Object captured;
    /**
     * Selects the branch in invoke; 0 to 28 have their own cases and every other byte value,
     * including negatives, falls to the default image screen branch.
     */
    public final byte kind;

    @Override
    public final Object invoke(Object first, Object second) {
        // A switch on one byte keeps every callback in a single class; adding a branch means using
        // a new kind value at the construction site as well.
        switch (this.kind) {
            case 0: {
                // Captured activity for the retry dialog; it is used only inside the cancel and
                // retry click handlers.
                Activity activity = (Activity) captured;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // When the low two bits of the flags equal 2 the caller reports that nothing
                // changed, so the first argument is false and the composer may skip the whole body
                // through skipToGroupEnd; bit 0 is passed through as the second argument. For
                // flags 2 the body may be skipped, and for flags 0 or 1 it always runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Every modifier chain in this branch starts from this empty root modifier.
                    Modifier root = ModifierRoot.INSTANCE;
                    // The card is 304 wide, clipped to a 12 rounded shape and then filled; clip
                    // comes before background in the chain, so the fill is drawn inside the
                    // rounded corners.
                    Modifier dialogModifier = ModifierUtilsKt.background(
                            ClipUtils.clip(MaterialThemeTokens.width(root, 304.0F), BorderStrokeFactory.roundedCorner(12.0F)),
                            CoroutineLauncher.color(4294967295L), StringResources.RECTANGLE);
                    Alignment topStart = AlignmentConstants.TOP_START;
                    MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
                    // The key hash, the current locals and the materialized modifier are gathered
                    // before the node opens and are written into it below through the node setter
                    // functions.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ColumnKt.materialize(composer, dialogModifier);
                    Function0 codecFactory = LayoutNode.CONSTRUCTOR;
                    // Each startReusableNode must be closed by a matching endNode; this branch
                    // opens five nodes (card box, column, button row, cancel box, retry box) and
                    // closes them in reverse order.
                    composer.startReusableNode();
                    // On first composition a new layout node is created with the constructor
                    // factory; on recomposition the existing node is reused and Updater.set writes
                    // only the values that differ.
                    if (composer.getInserting()) {
                        composer.createNode(codecFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    // Measure policy, locals, key hash and modifier are written in this order, and
                    // every nested node below repeats the same order.
                    Updater.set(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocals = NodeSetters.SET_LOCALS;
                    Updater.set(composer, locals, setLocals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                    Updater.set(composer, keyHashValue, setKeyHash);
                    Updater.prepare(composer);
                    Function2 setModifier = NodeSetters.SET_MODIFIER;
                    Updater.set(composer, materialized, setModifier);
                    BoxScopeInstance backgroundBox = BoxScopeInstance.INSTANCE;
                    Modifier fullWidth = MaterialThemeTokens.fillMaxWidth(root, 1.0F);
                    Alignment.Horizontal start = AlignmentConstants.START;
                    // The column stacks image, message, help link and button bar from the top,
                    // aligned to the start edge and spanning the card width.
                    MeasurePolicy columnPolicy = RememberHelper.columnPolicy(ColumnKt.ARRANGE_TOP, start, composer, 48);
                    int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized1 = ColumnKt.materialize(composer, fullWidth);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(codecFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, columnPolicy, setMeasurePolicy);
                    Updater.set(composer, locals1, setLocals);
                    // Does the same key hash write as the three boxed steps used for the outer
                    // box, passing the composer twice.
                    KeyHashes.setKeyHash(keyHash1, composer, setKeyHash, composer);
                    Updater.set(composer, materialized1, setModifier);
                    // Retry artwork is drawn at 170 by 120 with padding above it.
                    IconResolver.iconFromRes(MaterialThemeTokens.size(ResultUtils.padding(root, 0.0F, 24.0F, 0.0F, 0.0F, 13), 170.0F, 120.0F), null,
                            com.evdenia.app.R.mipmap.cover_ads_retry, null, composer, 6, 10);
                    Modifier messagePadding = ResultUtils.padding(root, 16.0F, 20.0F, 16.0F, 0.0F, 8);
                    // Message text at 16 sp with default colour and weight; the trailing ints are
                    // the flag and default masks the text call expects.
                    ButtonText.text(StringResources.string(com.evdenia.app.R.string.playback_failed_please_try_again_later, composer), messagePadding, 0L,
                            FontSizes.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                            262124);
                    Modifier helpPadding = ResultUtils.padding(root, 16.0F, 20.0F, 16.0F, 0.0F, 8);
                    // The help action has no key, so it is built only when the slot still holds
                    // EMPTY on first composition and is reused afterwards. Remembered slots are
                    // matched by position, so the order of rememberedValue calls must stay the
                    // same on every composition.
                    Object helpAction = composer.rememberedValue();
                    Object empty = EmptyComposerKey.EMPTY;
                    if (helpAction == empty) {
                        helpAction = new StaticAction((byte) 18);
                        composer.updateRememberedValue(helpAction);
                    }
                    // The whole padded help line is clickable, not just the glyphs.
                    Modifier helpModifier = ClickableModifier.clickable(helpPadding, false, null, (Function0) helpAction, 15);
                    String helpText = StringResources.string(com.evdenia.app.R.string.playback_help, composer);
                    long helpSize = FontSizes.sp(16);
                    FontWeight bold = FontWeight.Companion.getBold();
                    // Help link text is bold, underlined and coloured, and it uses the same
                    // padding as the message above it.
                    ButtonText.text(helpText, helpModifier, CoroutineLauncher.color(4281517567L), helpSize, bold, null, 0L, TextDecoration.Companion.getUnderline(), new TextAlignValue(3), 0L, 0, false, 0, 0, null,
                            null, composer, 806904192, 0, 260520);
                    // The button bar is full width and 64 high, with padding above it to separate
                    // it from the help link.
                    Modifier buttonBar = MaterialThemeTokens.height(MaterialThemeTokens.fillMaxWidth(ResultUtils.padding(root, 0.0F, 20.0F, 0.0F, 0.0F, 13), 1.0F), 64.0F);
                    Color2[] gradientColors = new Color2[2];
                    long startColor = CoroutineLauncher.color(4281517567L);
                    gradientColors[0] = new Color2(startColor);
                    long endColor = CoroutineLauncher.color(4285915888L);
                    gradientColors[1] = new Color2(endColor);
                    // The two colours are kept in order, so the gradient runs from the first to
                    // the second.
                    List colorList = CollectionUtils.listOf(gradientColors);
                    Modifier buttonBarBackground = ModifierUtilsKt.background(buttonBar, new GradientBrush(colorList, 0L, 9187343241974906880L), null, 6);
                    // The row lays out cancel area, divider and retry area side by side.
                    MeasurePolicy rowPolicy = RowPolicies.rowPolicy(ColumnKt.ARRANGE_START, DefaultValues2.top, composer, 0);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ColumnKt.materialize(composer, buttonBarBackground);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(codecFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, rowPolicy, setMeasurePolicy);
                    Updater.set(composer, locals2, setLocals);
                    KeyHashes.setKeyHash(keyHash2, composer, setKeyHash, composer);
                    Updater.set(composer, materialized2, setModifier);
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // Cancel and retry areas both get weight 1, so they split the width left after
                    // the 1-wide divider equally; filling the height makes the full bar height
                    // clickable.
                    Modifier cancelWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    Modifier fillHeight = Sizes.FILL_HEIGHT;
                    Modifier cancelArea = cancelWeight.then(fillHeight);
                    // Unlike the help action, this handler captures the activity, so it is rebuilt
                    // when changedInstance reports a different activity instance as well as on
                    // first composition.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object cancelAction = composer.rememberedValue();
                    if (activityChanged || cancelAction == empty) {
                        // ResultCloser gets kind 5 here and kind 6 for retry, so the two buttons
                        // run different behaviour on the same activity.
                        cancelAction = new ResultCloser(activity, (byte) 5);
                        composer.updateRememberedValue(cancelAction);
                    }
                    Modifier cancelModifier = ClickableModifier.clickable(cancelArea, false, null, (Function0) cancelAction, 15);
                    MeasurePolicy cancelPolicy = BoxLayouts.measurePolicy(topStart, false);
                    int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ColumnKt.materialize(composer, cancelModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(codecFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, cancelPolicy, setMeasurePolicy);
                    Updater.set(composer, locals3, setLocals);
                    KeyHashes.setKeyHash(keyHash3, composer, setKeyHash, composer);
                    Updater.set(composer, materialized3, setModifier);
                    Alignment center = DefaultValues2.center;
                    // The label is centred inside the box that spans its weighted area.
                    Modifier cancelTextModifier = backgroundBox.align(root, center);
                    String cancelText = StringResources.string(com.evdenia.app.R.string.cancel, composer);
                    long cancelSize = FontSizes.sp(18);
                    ButtonText.text(cancelText, cancelTextModifier, CoroutineLauncher.color(4294967295L), cancelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 24960, 0, 262120);
                    // Closes the cancel box so that the divider becomes its sibling in the row.
                    composer.endNode();
                    // A 1-wide divider separates the two button areas.
                    Dividers.verticalDivider(MaterialThemeTokens.width(root, 1.0F), 0.0F, CoroutineLauncher.color(4294967295L), composer, 390, 2);
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    Modifier retryArea = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true).then(fillHeight);
                    boolean activityChanged1 = composer.changedInstance(activity);
                    Object retryAction = composer.rememberedValue();
                    // Keyed on the activity just like the cancel handler, using a separate slot
                    // that comes after it in order.
                    if (activityChanged1 || retryAction == empty) {
                        retryAction = new ResultCloser(activity, (byte) 6);
                        composer.updateRememberedValue(retryAction);
                    }
                    Modifier retryModifier = ClickableModifier.clickable(retryArea, false, null, (Function0) retryAction, 15);
                    MeasurePolicy retryPolicy = BoxLayouts.measurePolicy(topStart, false);
                    int keyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ColumnKt.materialize(composer, retryModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(codecFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, retryPolicy, setMeasurePolicy);
                    Updater.set(composer, locals4, setLocals);
                    KeyHashes.setKeyHash(keyHash4, composer, setKeyHash, composer);
                    Updater.set(composer, materialized4, setModifier);
                    Modifier retryTextModifier = backgroundBox.align(root, center);
                    String retryText = StringResources.string(com.evdenia.app.R.string.ad_retry, composer);
                    long retrySize = FontSizes.sp(18);
                    // The retry label matches the cancel label but is bold.
                    ButtonText.text(retryText, retryTextModifier, CoroutineLauncher.color(4294967295L), retrySize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597824, 0, 262056);
                    // Closes the retry box.
                    composer.endNode();
                    // The last three endNode calls close the row, the column and the card box, in
                    // that order.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the captured dialog state either as an alert or as an action sheet over a
            // full-screen scrim.
            case 1: {
                DialogBuilder paymentFormState = (DialogBuilder) this.captured;
                StateFlow messageFlow = paymentFormState.message;
                StateFlow titleFlow = paymentFormState.title;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // The empty sentinel is fetched once here and compared with every remembered slot
                // in this branch.
                Object empty = EmptyComposerKey.EMPTY;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier root = ModifierRoot.INSTANCE;
                    // Background is applied first and then full size, so the tinted scrim covers
                    // the whole box behind the dialog.
                    Modifier scrim = ModifierUtilsKt.background(root, CoroutineLauncher.colorFromInt(855638016), StringResources.RECTANGLE).then(SizeModifiers.FILL_MAX_SIZE);
                    MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(AlignmentConstants.TOP_START, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ColumnKt.materialize(composer, scrim);
                    Function0 codecFactory = LayoutNode.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(codecFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
                    Updater.set(composer, locals, NodeSetters.SET_LOCALS);
                    Updater.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
                    Updater.prepare(composer);
                    Updater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                    DialogType alertKind = paymentFormState.type;
                    SnapshotStateList choices = paymentFormState.buttons;
                    // The check uses reference equality on the enum, so every other type, and a
                    // null type, takes the action sheet branch.
                    if (alertKind == DialogType.Alert) {
                        // The two branches use distinct replace group keys, so switching between
                        // alert and sheet replaces the group instead of reading the other branch's
                        // remembered slots.
                        composer.startReplaceGroup(1902344511);
                        Modifier padded = ResultUtils.paddingAxes(root, 16.0F, 0.0F, 2);
                        Shape shape = BorderStrokeFactory.roundedCorner(24.0F);
                        long shadowColor = CoroutineLauncher.colorFromInt(637534208);
                        // The dialog gets horizontal padding of 16, then a drop shadow shaped by
                        // the same 24 rounded corners as its surface.
                        Modifier dialogModifier = ShadowUtils.dropShadow(padded, shape, new ShadowSpec(4.0F, 60, shadowColor));
                        // The flows' current values are read at composition time and passed on as
                        // plain values.
                        String title = (String) titleFlow.getValue();
                        String message = (String) messageFlow.getValue();
                        AnnotatedString richTitle = (AnnotatedString) paymentFormState.richTitle.getValue();
                        AnnotatedString richMessage = (AnnotatedString) paymentFormState.richMessage.getValue();
                        Function2 content = paymentFormState.messageContent;
                        // The derived button list is remembered without a key, so it is built once
                        // for this group and then recomputes only when the snapshot state it reads
                        // changes.
                        Object buttonsState = composer.rememberedValue();
                        if (buttonsState == empty) {
                            buttonsState = SnapshotStateKt.derivedStateOf(new DialogChoiceHandler(paymentFormState, (byte) 2));
                            composer.updateRememberedValue(buttonsState);
                        }
                        List buttons = (List) ((DerivedState) buttonsState).getValue();
                        Integer iconRes = (Integer) paymentFormState.iconRes.getValue();
                        Integer imageRes = (Integer) paymentFormState.imageRes.getValue();
                        String label = (String) paymentFormState.label.getValue();
                        ApiError error = paymentFormState.error;
                        // Choice and dismiss handlers capture the state object, so each is rebuilt
                        // when a different state instance arrives; kinds 0 and 3 pick their
                        // behaviour.
                        boolean stateChanged = composer.changedInstance(paymentFormState);
                        Object choiceHandler = composer.rememberedValue();
                        if (stateChanged || choiceHandler == empty) {
                            choiceHandler = new DialogChoiceHandler(paymentFormState, (byte) 0);
                            composer.updateRememberedValue(choiceHandler);
                        }
                        Function1 onChoice = (Function1) choiceHandler;
                        boolean stateChanged1 = composer.changedInstance(paymentFormState);
                        Object onDismiss = composer.rememberedValue();
                        if (stateChanged1 || onDismiss == empty) {
                            onDismiss = new DialogChoiceHandler(paymentFormState, (byte) 3);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // All text, rich text, content, icon, image, label and error values come
                        // from the state, and the dismiss handler is passed separately from the
                        // choice handler.
                        MiscUtils.alertDialog(dialogModifier, title, message, richTitle, richMessage, content, true, buttons, iconRes, imageRes, label, error,
                                onChoice, (Function0) onDismiss, composer, 1572864, 0, 16384);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1905460011);
                        String title = (String) titleFlow.getValue();
                        String message = (String) messageFlow.getValue();
                        // The sheet items are rebuilt only when the composer reports that the
                        // button list changed, or on first composition.
                        boolean choicesChanged = composer.changed(choices);
                        Object sheetButtons = composer.rememberedValue();
                        if (choicesChanged || sheetButtons == empty) {
                            // The list is sized from the button count; collectionSizeOrDefault
                            // falls back to 10 only for non-collections.
                            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(choices, 10));
                            ListIterator iterator = choices.listIterator();
                            while (true) {
                                ListIterator choiceIterator = iterator;
                                if (!choiceIterator.hasNext()) {
                                    break;
                                }
                                DialogButton choice = (DialogButton) choiceIterator.next();
                                // A Default button becomes a Default item and every other style
                                // becomes Cancel, so a list with one Default and one Destructive
                                // button yields Default then Cancel.
                                list.add(new ActionSheetItem(String.valueOf(choice.text), choice.style == ButtonStyle.Default ? ActionSheetStyle.Default : ActionSheetStyle.Cancel));
                            }
                            // Wrapping the result as an immutable list gives the sheet a value
                            // that cannot be changed through this reference.
                            sheetButtons = ExtensionsKt.toImmutableList(list);
                            composer.updateRememberedValue(sheetButtons);
                        }
                        ImmutableList buttons = (ImmutableList) sheetButtons;
                        boolean stateChanged = composer.changedInstance(paymentFormState);
                        Object choiceHandler = composer.rememberedValue();
                        if (stateChanged || choiceHandler == empty) {
                            // The sheet uses kinds 1 and 4 for choice and dismiss, separate from
                            // the alert's 0 and 3, so the two presentations can react differently.
                            choiceHandler = new DialogChoiceHandler(paymentFormState, (byte) 1);
                            composer.updateRememberedValue(choiceHandler);
                        }
                        Function1 onChoice = (Function1) choiceHandler;
                        boolean stateChanged1 = composer.changedInstance(paymentFormState);
                        Object dismissAction = composer.rememberedValue();
                        if (stateChanged1 || dismissAction == empty) {
                            dismissAction = new DialogChoiceHandler(paymentFormState, (byte) 4);
                            composer.updateRememberedValue(dismissAction);
                        }
                        Function0 onDismiss = (Function0) dismissAction;
                        Object cancelAction = composer.rememberedValue();
                        // The cancel action is keyless and built once per group.
                        if (cancelAction == empty) {
                            cancelAction = new StaticAction((byte) 22);
                            composer.updateRememberedValue(cancelAction);
                        }
                        ModifierUtilsKt.actionSheet(null, title, message, buttons, true, onChoice, onDismiss, (Function0) cancelAction, composer, 806879232, 25);
                        composer.endReplaceGroup();
                    }
                    // Closes the scrim box that both branches draw into.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Shows a fixed expired-session alert for the captured activity.
                Activity forceLogoutAlertDialogActivity = (ForceLogoutAlertDialogActivity) captured;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The url extra is read on each composition; getStringExtra gives null when
                    // the intent lacks it, and that null reaches the handler unchanged.
                    String stringExtra = forceLogoutAlertDialogActivity.getIntent().getStringExtra("url");
                    Modifier root = ModifierRoot.INSTANCE;
                    Modifier fillSize = SizeModifiers.FILL_MAX_SIZE;
                    MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(AlignmentConstants.TOP_START, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ColumnKt.materialize(composer, fillSize);
                    Function0 codecFactory = LayoutNode.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(codecFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
                    Updater.set(composer, locals, NodeSetters.SET_LOCALS);
                    Updater.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
                    Updater.prepare(composer);
                    Updater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                    Modifier padded = ResultUtils.paddingAxes(root, 16.0F, 0.0F, 2);
                    Shape shape = BorderStrokeFactory.roundedCorner(24.0F);
                    long shadowColor = CoroutineLauncher.colorFromInt(637534208);
                    Modifier dialogModifier = ShadowUtils.dropShadow(padded, shape, new ShadowSpec(4.0F, 60, shadowColor));
                    String title = StringResources.string(com.evdenia.app.R.string.account_expired, composer);
                    String message = StringResources.string(com.evdenia.app.R.string.please_log_in_again, composer);
                    // The single OK button is remembered without a key, so it is built once.
                    Object buttonsState = composer.rememberedValue();
                    Object empty = EmptyComposerKey.EMPTY;
                    if (buttonsState == empty) {
                        buttonsState = kotlin.collections.CollectionsKt.listOf(new DialogButton("OK", CoroutineLauncher.color(4281517567L), FontWeight.Companion.getBold(), ButtonStyle.Default));
                        composer.updateRememberedValue(buttonsState);
                    }
                    List buttons = (List) buttonsState;
                    // The handler captures the url, so composer.changed rebuilds it whenever the
                    // extra yields a different string.
                    boolean urlChanged = composer.changed(stringExtra);
                    Object choiceHandler = composer.rememberedValue();
                    if (urlChanged || choiceHandler == empty) {
                        choiceHandler = new UrlButtonHandler(stringExtra, (byte) 0);
                        composer.updateRememberedValue(choiceHandler);
                    }
                    // No rich text, content, icon, image, label, error or dismiss handler is
                    // given; only the choice handler reacts.
                    MiscUtils.alertDialog(dialogModifier, title, message, null, null, null, true, buttons, null, null, null, null, (Function1) choiceHandler, null,
                            composer, 1572864, 0, 28472);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                StripeCardPaymentSource cardPaymentHost = (StripeCardPaymentSource) captured;
                Composer composer = (Composer) first;
                // Delegating branches like this one ignore the second argument and never skip on
                // their own; they pass the captured model and flags from changedFlags(1) to the
                // screen function, which decides about skipping itself.
                CustomTabsHelper.CreditCardLinkedScreen(cardPaymentHost, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                // Strings in this branch come from the captured activity's getString rather than
                // from the composer-aware helper used elsewhere.
                Context context = (AdvertisementContextActivity) captured;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier root = ModifierRoot.INSTANCE;
                    Modifier padded = ResultUtils.paddingPair(root, 16.0F, 24.0F);
                    // The column places title, message and help link with 24 between each, aligned
                    // to the start edge.
                    MeasurePolicy columnPolicy = RememberHelper.columnPolicy(new SpacedArrangement(24.0F, true, new Logger4((byte) 19)), AlignmentConstants.START, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ColumnKt.materialize(composer, padded);
                    Function0 codecFactory = LayoutNode.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(codecFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
                    Updater.set(composer, locals, NodeSetters.SET_LOCALS);
                    Updater.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
                    Updater.prepare(composer);
                    Updater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                    String title = context.getString(com.evdenia.app.R.string.ad_notice);
                    long titleSize = FontSizes.sp(18);
                    FontWeight bold = FontWeight.Companion.getBold();
                    // Title in bold at 18 sp; the message below is 16 sp, uses the same colour and
                    // sets an alignment value.
                    ButtonText.text(title, null, CoroutineLauncher.color(4281545523L), titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 1597824, 0, 262058);
                    String message = context.getString(com.evdenia.app.R.string.sorry_no_points_were_earned_this_time);
                    long messageSize = FontSizes.sp(16);
                    ButtonText.text(message, null, CoroutineLauncher.color(4281545523L), messageSize, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0,
                            0, null, null, composer, 24960, 0, 261098);
                    // Keyless help action, built on first composition and reused afterwards.
                    Object helpAction = composer.rememberedValue();
                    if (helpAction == EmptyComposerKey.EMPTY) {
                        helpAction = new StaticAction((byte) 11);
                        composer.updateRememberedValue(helpAction);
                    }
                    Modifier helpModifier = ClickableModifier.clickable(root, false, null, (Function0) helpAction, 15);
                    String helpText = context.getString(com.evdenia.app.R.string.points_help);
                    long helpSize = FontSizes.sp(16);
                    // The help link repeats the bold weight and adds an underline; clickable wraps
                    // only the text's own bounds, since the modifier starts from root.
                    ButtonText.text(helpText, helpModifier, CoroutineLauncher.color(4281517567L), helpSize, bold, null, 0L, TextDecoration.Companion.getUnderline(), null, 0L, 0, false, 0, 0, null,
                            null, composer, 806904192, 0, 261544);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                AppViewModel appViewModel = (AppViewModel) captured;
                Composer composer = (Composer) first;
                SceneryScreenKt.SceneryScreen(appViewModel, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                // Mode 19 tests whether the rectangles overlap; every other mode tests whether the
                // first rectangle's centre lies inside the second. For (0,0,10,10) and (8,8,20,20)
                // the overlap test gives true, but the centre (5,5) lies outside the second, so
                // the other mode gives false.
                RectRelation relation = (RectRelation) captured;
                RectF rectF = (RectF) first;
                RectF rectF2 = (RectF) second;
                RectF floatRect = rectF;
                RectF floatRect2 = rectF2;
                boolean matches;
                switch (relation.mode) {
                    case 19:
                        matches = RectF.intersects(floatRect, floatRect2);
                        break;
                    default:
                        matches = floatRect2.contains(floatRect.centerX(), floatRect.centerY());
                        break;
                }
                // The result is returned as a boxed Boolean instead of Unit.
                return matches;
            }
            case 7: {
                ProcessResult pr = (ProcessResult) captured;
                Composer composer = (Composer) first;
                // Unlike the other delegating branches this one passes flags from changedFlags(9).
                ProcessResultView.render(pr, composer, ComposeSupport.changedFlags(9));
                return Unit.INSTANCE;
            }
            case 8: {
                PaymentSource paymentSource = (PaymentSource) captured;
                Composer composer = (Composer) first;
                ComposeUtils.ScreenWithViewModel(paymentSource, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                NotificationState notificationState = (NotificationState) captured;
                Composer composer = (Composer) first;
                NotificationHelper.render(notificationState, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                TextContextMenuItem textContextMenuItem = (TextContextMenuItem) captured;
                Composer composer = (Composer) first;
                // The label is read inside its own replace group and returned as a String rather
                // than Unit, so callers use this branch for its value.
                composer.startReplaceGroup(666084174);
                String label = textContextMenuItem.getLabel();
                composer.endReplaceGroup();
                return label;
            }
            case 11: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // This content is never meant to be composed.
                    throw null;
                }
                // Only reached when skipping is allowed; the group is ended and Unit returned.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 12: {
                AmountInfo amountState = (AmountInfo) captured;
                Composer composer = (Composer) first;
                PaymentComposablesKt2.showTopUpHeader(amountState, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                StripePaymentMethodClient stripePaymentMethodClient = (StripePaymentMethodClient) captured;
                Composer composer = (Composer) first;
                StripeComposables.render(stripePaymentMethodClient, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                State overridableValueState = (State) captured;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The arrow icon is a 24 square.
                    Modifier n = MaterialThemeTokens.squareSize(ModifierRoot.INSTANCE, 24.0F);
                    float floatValue = ((Number) overridableValueState.getValue()).floatValue();
                    // A zero value leaves the modifier bare; any other value adds a graphics layer
                    // that carries it, so a state of 0 adds no layer.
                    if (floatValue != 0.0F) {
                        n = ComposeSupport.graphicsLayer(n, 0.0F, 0.0F, floatValue, null, false, 1048319);
                    }
                    // Drawn with default flags, so the icon itself always composes.
                    IconResolver.iconFromRes(n, null, com.evdenia.app.R.drawable.vector_arrow_up_01, null, composer, 0, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                HelpInfo helpInfo = (HelpInfo) captured;
                Composer composer = (Composer) first;
                HelpComposables.render(helpInfo, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                // Each holder is replaced by the captured counts only when shouldUpdate approves
                // for its own load type, so the prepend holder may change while the append holder
                // does not, or both, or neither.
                LoadCounts loadCounts = (LoadCounts) captured;
                StateHolder stateHolder = (StateHolder) first;
                StateHolder stateHolder2 = (StateHolder) second;
                if (PagingUtils.shouldUpdate(loadCounts, stateHolder.value, LoadType.PREPEND)) {
                    stateHolder.setValue(loadCounts);
                }
                if (PagingUtils.shouldUpdate(loadCounts, stateHolder2.value, LoadType.APPEND)) {
                    stateHolder2.setValue(loadCounts);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Function2 reducer = (Function2) captured;
                Owner owner = (Owner) first;
                Integer index = (Integer) second;
                // Clamps the reducer's result to at least zero and returns it as a Long: a result
                // of -5 becomes 0 and 12 stays 12. A non-number result fails on the cast.
                return Math.max(((Number) reducer.invoke(owner, index)).longValue(), 0L);
            }
            case 18: {
                CreditCardLinkViewModel creditCardLinkViewModel = (CreditCardLinkViewModel) captured;
                Composer composer = (Composer) first;
                CardLinkUtils.CardLinkedScreen(creditCardLinkViewModel, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                ComposableLambda pagingSource = (ComposableLambda) captured;
                Composer composer = (Composer) first;
                // Calls the captured composable lambda directly, ignoring the incoming flags.
                pagingSource.invoke(composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                CardPaymentClient cardPaymentClient = (CardPaymentClient) captured;
                Composer composer = (Composer) first;
                CardRegistrationUi.CardRegistrationScreen(cardPaymentClient, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                Function1 spanFactory = (Function1) captured;
                LazyGridItemSpanScope itemContext = (LazyGridItemSpanScope) first;
                // The factory's result is cast to a grid span, so a factory that returns another
                // type fails here.
                return (GridItemSpan) spanFactory.invoke(itemContext);
            }
            case 22: {
                ProfileState profileState = (ProfileState) captured;
                // Only the float value inside the second argument reaches the profile state; the
                // first argument is ignored.
                profileState.update(((FloatSpec) second).value);
                return Unit.INSTANCE;
            }
            case 23: {
                TipHost tipHost = (TipHost) captured;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier root = ModifierRoot.INSTANCE;
                    // The tip box is a fixed 351 by 97.
                    Modifier tipSize = MaterialThemeTokens.size(root, 351.0F, 97.0F);
                    MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(AlignmentConstants.TOP_START, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ColumnKt.materialize(composer, tipSize);
                    Function0 codecFactory = LayoutNode.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(codecFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    Updater.set(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocals = NodeSetters.SET_LOCALS;
                    Updater.set(composer, locals, setLocals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                    Updater.set(composer, keyHashValue, setKeyHash);
                    Updater.prepare(composer);
                    Function2 setModifier = NodeSetters.SET_MODIFIER;
                    Updater.set(composer, materialized, setModifier);
                    BoxScopeInstance backgroundBox = BoxScopeInstance.INSTANCE;
                    // The background image matches the box size and uses fill bounds scaling, so
                    // it stretches to 351 by 97 regardless of its aspect ratio.
                    Modifier background = backgroundBox.matchParentSize(Modifier.Companion);
                    ContentScale scale = ContentScale.Companion.getFillBounds();
                    IconResolver.iconFromRes(background, null, com.evdenia.app.R.mipmap.cover_hotspot_tips, scale, composer, 3072, 2);
                    // Pin icon and text sit in a row padded from the leading and top edges,
                    // centred vertically on the box's start side.
                    Modifier rowModifier = backgroundBox.align(ResultUtils.padding(root, 16.0F, 16.0F, 0.0F, 0.0F, 12), AlignmentConstants.centerStart);
                    Alignment.Vertical centerVertically = AlignmentConstants.CENTER_VERTICALLY;
                    MeasurePolicy rowPolicy = RowPolicies.rowPolicy(ColumnKt.ARRANGE_START, centerVertically, composer, 48);
                    int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized1 = ColumnKt.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(codecFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, rowPolicy, setMeasurePolicy);
                    Updater.set(composer, locals1, setLocals);
                    KeyHashes.setKeyHash(keyHash1, composer, setKeyHash, composer);
                    Updater.set(composer, materialized1, setModifier);
                    IconResolver.iconFromRes(null, null, com.evdenia.app.R.mipmap.icon_hotspot_pin, null, composer, 0, 11);
                    // The text is fixed in the code rather than loaded from resources, and it
                    // carries its own line breaks.
                    ButtonText.text("\u5145\u96fb\u5207\u308c\u5bf8\u524d\u306e\u307f\u3093\u306a\u304c\u30d0\u30c3\u30c6\u30ea\u30fc\u3092\u5fc5\u8981\u3068\n\u3057\u3066\u3044\u307e\u3059\uff01\u8fd4\u5374\u306f\u305c\u3072\u5229\u7528\u8005\u304c\u591a\u3044\u30b9\u30dd\u30c3\n\u30c8\u306b\u304a\u9858\u3044\u3057\u307e\u3059\u3002",
                            ResultUtils.padding(root, 8.0F, 0.0F, 0.0F, 0.0F, 14), CoroutineLauncher.color(4294967295L), FontSizes.sp(13), FontWeight.Companion.getBold(), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 1597878, 0, 262056);
                    // Closes the row so the close button is placed by the outer box, aligned to
                    // the top end corner.
                    composer.endNode();
                    Modifier closeModifier = MaterialThemeTokens.squareSize(ResultUtils.padding(backgroundBox.align(root, AlignmentConstants.TOP_END), 0.0F, 18.0F, 10.0F, 0.0F, 9), 16.0F);
                    Function2 closeIcon = CloseIcon.CONTENT;
                    // The closer captures the tip host and is built once on first composition.
                    Object closeAction = composer.rememberedValue();
                    if (closeAction == EmptyComposerKey.EMPTY) {
                        closeAction = new TipCloser(tipHost, (byte) 23);
                        composer.updateRememberedValue(closeAction);
                    }
                    ModifierUtilsKt.closeButton(closeModifier, closeIcon, false, 0L, (Function0) closeAction, composer, 196656, 28);
                    // Closes the tip box.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ServiceGroup serviceGroup = (ServiceGroup) captured;
                Composer composer = (Composer) first;
                // Renders the captured service group with changedFlags(1), ignoring the second
                // argument.
                ServiceGroupContent.serviceContent(serviceGroup, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 25: {
                Function2 mapTransformer = (Function2) captured;
                SaverScope mapScope = (SaverScope) first;
                // Flattens the produced map into a single list, in the map's entry iteration
                // order: a map with a=1 then b=2 becomes [a, 1, b, 2], and an empty map gives an
                // empty list.
                ArrayList result = new ArrayList<>();
                // Flattens the produced map into alternating keys and values.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) mapTransformer.invoke(mapScope, second)).entrySet()) {
                    result.add(entry.getKey());
                    result.add(entry.getValue());
                }
                return result;
            }
            case 26: {
                IndexHolder dispatcher = (IndexHolder) captured;
                int index = (Integer) second;
                // Only the second argument is used; the first is ignored.
                dispatcher.setIndex(index);
                return Unit.INSTANCE;
            }
            case 27: {
                SnapshotRegistry snapshotRegistry = (SnapshotRegistry) captured;
                Set writeSet = (Set) first;
                // Filled by the matcher with the channels that need a signal; it stays null when
                // no observer matches.
                Ref.ObjectRef resultHolder = new Ref.ObjectRef();
                // The lock is held while the observer set is scanned and the matched channels are
                // signalled, so the set does not change during the scan.
                synchronized (snapshotRegistry.lock) {
                    MutableScatterSet observers = snapshotRegistry.observers;
                    ObserverMatcher matcher = new ObserverMatcher(writeSet, snapshotRegistry, resultHolder, (byte) 12);
                    // Checks that the matcher can be used as a one-argument function before it is
                    // invoked for each element.
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(matcher, 1);
                    Object[] elements = observers.elements;
                    long[] metadata = observers.metadata;
                    // Metadata holds one long per group of eight slots, and the last entry is not
                    // scanned; when there are fewer than two entries, no group is scanned.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // Skip groups in which no slot is occupied.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // For every group before the last, group minus lastGroup is
                                // negative, its complement is non-negative and the shift gives 0,
                                // so count is 8. At the last group the difference is 0, its
                                // complement is -1 and the shift gives 1, so count is 7.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A control byte below 0x80 marks an occupied slot.
                                    if ((0xffL & slots) < 128L) {
                                        // The element index is group times eight plus slot, so
                                        // slot 3 of group 2 reads element 19.
                                        matcher.invoke(elements[(group << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                // Only the last group has a count other than 8, so this ends the
                                // scan after it.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Each matched channel gets one Unit through trySend, which returns a result
                    // instead of suspending, so sending under the lock does not wait.
                    List pending = (List) resultHolder.element;
                    if (pending != null) {
                        int size = ((Collection) pending).size();
                        for (int i = 0; i < size; i++) {
                            ((ChangeChannel) pending.get(i)).trySend_JP2dKIU(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                MyNumberBindingActivity activity = (MyNumberBindingActivity) captured;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The uri is read from the activity's state each time this runs and cast to
                    // String; the two nulls leave the other screen parameters at their defaults.
                    MynaCardUi.MynaCardScreen((String) activity.getIntentUri().getValue(), null, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ImageViewModel imageScreenState = (ImageViewModel) captured;
                Composer composer = (Composer) first;
                // Reached for every kind without its own case; it renders the captured model as
                // the image screen.
                ImageScreenKt.ImageScreen(imageScreenState, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Delegates to the main constructor with the captured object and kind; the int parameter does
     * not affect the instance.
     */
    public LambdaDispatch(byte kind, int i, Object obj) {
        this(obj, (byte) kind);
    }

    /**
     * Both fields are assigned here and never change afterwards.
     */
    public LambdaDispatch(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
