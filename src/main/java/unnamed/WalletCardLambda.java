/*
 * Composable content whose kind byte selects one of three screens, with the four Object fields and
 * spacing cast to that screen's inputs. Kind 0 shows a spaced lazy row when the section state's
 * code is non-zero, and otherwise an optional content slot. Kind 1 builds a remembered layout
 * whose sheet content receives an activity, a caller's state and a list. Any other kind draws a
 * top-up bottom sheet with a header, an optional warning, a profile row, an action button and an
 * optional bottom button. Each branch reads the changed flags to decide whether to skip, and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.ObserverHandle;

import android.app.Activity;

import com.evdenia.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WalletCardLambda implements ComposableContent {
    /**
     * Chooses the branch in invoke: 0, 1, or anything else for the sheet.
     */
    public final byte kind;

    /**
     * Generic slots whose meaning depends on kind; each branch casts them, so a mismatched kind
     * fails with ClassCastException at the cast.
     */
    public final Object first;
    /**
     * Spacing in layout units: the item gap in kind 0, passed into the sheet content in kind 1,
     * and added to the bottom button's lower padding otherwise.
     */
    public final float spacing;

    public final Object second;
    public final Object third;
    public final Object fourth;

    public WalletCardLambda(Object first, float spacing, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.spacing = spacing;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        byte kind = this.kind;
        float spacing = this.spacing;
        // Marker that rememberedValue returns for an empty slot; each remember block below
        // compares against it to decide whether to build a value.
        Object emptyComposerKey = EmptyComposerKey.EMPTY;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                SectionController sectionController = (SectionController) first;
                ScaffoldColors scaffoldColors = (ScaffoldColors) second;
                ComposableLambda2 composableLambda2 = (ComposableLambda2) third;
                ComposableContent content = (ComposableContent) fourth;
                Transformer scope = (Transformer) scopeObject;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // When the scope's changed bits (mask 6) are unset, they are filled by comparing
                // the scope: 4 means changed and 2 means the same.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // The body runs unless the masked flags equal 18 and nothing forces it. For
                // example, an incoming 16 with an unchanged scope becomes 18, and 18 & 19 is 18,
                // so the first argument is false and the composer may skip to the group end.
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else if (((UiState) sectionController.state.getValue()).getCode() != 0) {
                    // Each branch opens a replace group under its own key, so the slot table for
                    // the row and for the content slot stay apart.
                    composer.startReplaceGroup(-854991547);
                    ContentPadding contentPadding = MaterialThemeTokens.DEFAULT_PADDING;
                    SpacedArrangement arrangement = new SpacedArrangement(spacing, true, new Logger4((byte) 19));
                    Alignment.Horizontal alignment = DefaultValues2.ALIGNMENT_CENTER_ALIGNMENT;
                    // Bitwise | instead of || makes both changed calls run and record their slots
                    // every time; the item lambda is rebuilt when either input differs.
                    boolean changed = composer.changedInstance(sectionController) | composer.changed(composableLambda2);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyComposerKey) {
                        remembered = new SwitchLambda3(sectionController, composableLambda2, (byte) 15);
                        composer.updateRememberedValue(remembered);
                    }
                    // The row is spaced by spacing and centred horizontally, with default padding
                    // and the scaffold colours; the remembered lambda supplies its content.
                    DepositRefundUi.lazyRow(196614, 970, null, arrangement, alignment, null, null, composer, null, contentPadding, scaffoldColors, (Function1) remembered, false);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-854472917);
                    // A null slot still opens and closes an empty group under a separate key, so
                    // the group structure matches either way.
                    if (content == null) {
                        composer.startReplaceGroup(-854472918);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-854472917);
                        // intValue & 14 forwards only the scope's changed bits to the slot's
                        // content.
                        content.invoke(scope, composer, intValue & 14);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier contextElement = (Modifier) first;
                Activity activity = (Activity) second;
                MutableState settableValue = (MutableState) third;
                ReadOnlyList readOnlyList = (ReadOnlyList) fourth;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // This branch does not compare the scope; only mask 17 against 16, plus the force
                // bit, decides whether to run.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Default padding is appended after the caller's modifier.
                    Modifier filled = contextElement.then(MaterialThemeTokens.DEFAULT_PADDING);
                    composer.startReplaceGroup(-1003410150);
                    composer.startReplaceGroup(212064437);
                    composer.endReplaceGroup();
                    // Density is read from composition locals and feeds the observer created on
                    // first composition.
                    ScreenDensity density = (ScreenDensity) composer.consume(LocalValues.DENSITY);
                    // rememberedValue reads consecutive slots, so the remember blocks below must
                    // keep the same order on every pass; moving one would hand a value to the
                    // wrong cast.
                    Object rememberedObserver = composer.rememberedValue();
                    if (rememberedObserver == emptyComposerKey) {
                        rememberedObserver = CameraTimestampFormatter.rememberObserver(density, composer);
                    }
                    ObserverHandle observerHandle = (ObserverHandle) rememberedObserver;
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == emptyComposerKey) {
                        rememberedScope = CameraTimestampFormatter.rememberScope(composer);
                    }
                    ComposeScope composeScope = (ComposeScope) rememberedScope;
                    Object rememberedVisible = composer.rememberedValue();
                    if (rememberedVisible == emptyComposerKey) {
                        // The visibility state starts false and is shared by the measure policy
                        // and the scroll action.
                        rememberedVisible = StateHolders.stateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedVisible);
                    }
                    MutableState settableValue2 = (MutableState) rememberedVisible;
                    Object rememberedScroll = composer.rememberedValue();
                    if (rememberedScroll == emptyComposerKey) {
                        rememberedScroll = CameraTimestampFormatter.rememberScrollPosition(composeScope, composer);
                    }
                    ScrollPosition scrollPosition = (ScrollPosition) rememberedScroll;
                    Object rememberedTrigger = composer.rememberedValue();
                    if (rememberedTrigger == emptyComposerKey) {
                        rememberedTrigger = CameraTimestampFormatter.rememberMutableState(Unit.INSTANCE, DefaultValues2.NEVER_EQUAL_POLICY, composer);
                    }
                    MutableState settableValue3 = (MutableState) rememberedTrigger;
                    boolean policyChanged = composer.changedInstance(observerHandle) | composer.changed(257);
                    Object rememberedPolicy = composer.rememberedValue();
                    if (policyChanged || rememberedPolicy == emptyComposerKey) {
                        // Rebuilt when the observer handle changes; it ties together the trigger
                        // state, the observer, the scroll position and the visibility state.
                        rememberedPolicy = new CachedMeasurePolicy(settableValue3, observerHandle, scrollPosition, settableValue2, (byte) 12);
                        composer.updateRememberedValue(rememberedPolicy);
                    }
                    ContentEffect contentEffect = (ContentEffect) rememberedPolicy;
                    Object rememberedScrollAction = composer.rememberedValue();
                    if (rememberedScrollAction == emptyComposerKey) {
                        // Built once, so it keeps the first visibility state and scroll position,
                        // which are themselves remembered.
                        rememberedScrollAction = new ScrollAction(settableValue2, scrollPosition, (byte) 12);
                        composer.updateRememberedValue(rememberedScrollAction);
                    }
                    Function0 function0 = (Function0) rememberedScrollAction;
                    boolean observerChanged = composer.changedInstance(observerHandle);
                    Object rememberedObserverAction = composer.rememberedValue();
                    if (observerChanged || rememberedObserverAction == emptyComposerKey) {
                        // Rebuilt with the observer handle, then attached to the modifier passed
                        // to layout.
                        rememberedObserverAction = new ObserverAction(observerHandle, (byte) 12);
                        composer.updateRememberedValue(rememberedObserverAction);
                    }
                    // The content lambda is memoized under a fixed key and captures the trigger
                    // state, the scope, the scroll action, spacing, the activity, the caller's
                    // state and the list.
                    ComposeStateFlowKt.layout(ModifierHelper.addModifier(filled, false, (Function1) rememberedObserverAction), LambdaMemo.rememberLambda(1200550679, new MiniAppSheetContent(settableValue3, composeScope, function0, this.spacing, activity, settableValue, readOnlyList, (byte) 5), composer), contentEffect, composer, 48);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                PayPayTopUpUiState state = (PayPayTopUpUiState) first;
                MutableState onRetry = (MutableState) second;
                MutableState onClose = (MutableState) third;
                final PurchaseViewModel viewModel = (PurchaseViewModel) fourth;
                Transformer scope = (Transformer) scopeObject;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // Row arrangement and vertical alignment shared by the warning row and the profile
                // row.
                RowArrangement arrangement = DalnenorPaymentLauncher.ROW_START;
                StateValue stateValue = DefaultValues2.ROW_ALIGNMENT;
                // Same scope check and skip rule as kind 0.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment sheetAlignment = DefaultValues2.SHEET_ALIGNMENT;
                    EmptyContext empty = EmptyContext.EMPTY;
                    // The sheet is aligned within the scope, its width is bounded by 0 and 640 and
                    // then filled, and its height is fixed at 420, with a background colour and a
                    // rounded shape.
                    Modifier sheet = ModifierUtilsKt.background(MaterialThemeTokens.height(MaterialThemeTokens.fillMaxWidth(MaterialThemeTokens.widthIn(scope.align(empty, sheetAlignment), 0.0f, 640.0f, 1), 1.0f), 420.0f), Color2.fromLong(4294967295L), Transformer2.roundedCorners(24.0f, 24.0f, 0.0f, 0.0f, 12));
                    ColumnArrangement columnArrangement = DalnenorPaymentLauncher.COLUMN_TOP;
                    Alignment.Horizontal columnAlignment = DefaultValues2.COLUMN_ALIGNMENT;
                    // Column policy with top arrangement; the info column below reuses the same
                    // arrangement and alignment pair.
                    MeasurePolicy sheetPolicy = BoxKt2.columnPolicy(columnArrangement, columnAlignment, composer, 0);
                    // Key hash, locals and materialized modifier are captured before startNode and
                    // written into the node after it.
                    int sheetKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap sheetLocals = composer.getCurrentCompositionLocalMap();
                    Modifier sheetModifier = DalnenorPaymentLauncher.materialize(composer, sheet);
                    // Node pattern used for every container here: startNode, create the node when
                    // inserting or reuse the existing one, then set measure policy, locals, key
                    // hash and modifier; each startNode needs a matching endNode.
                    composer.startNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeFactory = UiNodes.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposerToken.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, sheetPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposerToken.SET_LOCAL_MAP;
                    NodeUpdater.set(composer, sheetLocals, setLocalMap);
                    Integer sheetKeyHashValue = sheetKeyHash;
                    Function2 setKeyHash = ComposerToken.SET_KEY_HASH;
                    NodeUpdater.set(composer, sheetKeyHashValue, setKeyHash);
                    NodeUpdater.markUpdated(composer);
                    Function2 setModifier = ComposerToken.SET_MODIFIER;
                    NodeUpdater.set(composer, sheetModifier, setModifier);
                    Modifier header = ClipModifiers.clip(MaterialThemeTokens.height(MaterialThemeTokens.fillMaxWidth(empty, 1.0f), 64.0f), Transformer2.rounded(12.0f));
                    long transparent = Color2.fromInt(0);
                    // The close action is built only on first composition; unlike the retry
                    // action, it is not rebuilt when a different onClose state is passed.
                    Object rememberedClose = composer.rememberedValue();
                    if (rememberedClose == emptyComposerKey) {
                        rememberedClose = new ClickAction1(onClose, (byte) 17);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    Function0 closeAction = (Function0) rememberedClose;
                    // The header is a full-width card 64 high, clipped and transparent, with fixed
                    // header content and the close action as its click.
                    CardSurface.card(header, null, transparent, WalletCardContent.HEADER_CONTENT, null, null, false, false, closeAction, null, composer, 100666752, 754);
                    String str = state.warningMessage;
                    // A null warning emits an empty group under its own key, so both outcomes keep
                    // the same group shape.
                    if (str == null) {
                        composer.startReplaceGroup(-1038239582);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1038239581);
                        // The warning box is full width, padded 16 on three sides and 0 on the
                        // fourth, on a rounded background.
                        Modifier warningBox = ModifierUtilsKt.background(MaterialThemeTokens.fillMaxWidth(ResultUtils.padding(empty, 16.0f, 16.0f, 16.0f, 0.0f, 8), 1.0f), Color2.fromLong(4294964719L), Transformer2.rounded(12.0f));
                        ContentEffect boxPolicy = BackgroundBox.boxPolicy(DefaultValues2.BOX_ALIGNMENT, false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = DalnenorPaymentLauncher.materialize(composer, warningBox);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, boxLocals, setLocalMap);
                        CameraTimestampFormatter.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, boxModifier, setModifier);
                        Modifier warningRow = ResultUtils.paddingAll(empty, 12.0f);
                        KeyedValue warningRowPolicy = RememberHelper.rowPolicy(arrangement, stateValue, composer, 48);
                        int warningRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap warningRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier warningRowModifier = DalnenorPaymentLauncher.materialize(composer, warningRow);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, warningRowPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, warningRowLocals, setLocalMap);
                        CameraTimestampFormatter.setCompositeKeyHash(warningRowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, warningRowModifier, setModifier);
                        // A 20-unit warning icon, followed by the warning text at 13 sp with 12 of
                        // leading padding.
                        ComposeStateFlowKt.image(MaterialThemeTokens.size(empty, 20.0f), null, R.mipmap.icon_wallet_warning, null, composer, 6, 10);
                        Modifier warningTextPadding = ResultUtils.padding(empty, 12.0f, 0.0f, 0.0f, 0.0f, 14);
                        long warningTextSize = FontSizes.sp(13);
                        ButtonText.text(str, warningTextPadding, Color2.fromLong(4294877282L), warningTextSize, TextWeights.TITLE_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                        // closes the warning row and the warning box
                        CameraTimestampFormatter.endNodes(composer, true, true, false);
                    }
                    // The profile row sits 24 below the previous content with 16 of side padding,
                    // and holds the icon, the info column and the action button.
                    Modifier profileRow = ResultUtils.padding(empty, 16.0f, 24.0f, 16.0f, 0.0f, 8);
                    KeyedValue profileRowPolicy = RememberHelper.rowPolicy(arrangement, stateValue, composer, 48);
                    int profileRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap profileRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier profileRowModifier = DalnenorPaymentLauncher.materialize(composer, profileRow);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, profileRowPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, profileRowLocals, setLocalMap);
                    CameraTimestampFormatter.setCompositeKeyHash(profileRowKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, profileRowModifier, setModifier);
                    Modifier iconSize = MaterialThemeTokens.size(empty, 48.0f);
                    // Icon loaded from state.icon, 48 units square.
                    ComposeStateFlowKt.remoteImage(state.icon, null, iconSize, null, composer, 432, 2040);
                    Modifier infoPadding = ResultUtils.padding(empty, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                    MeasurePolicy infoPolicy = BoxKt2.columnPolicy(columnArrangement, columnAlignment, composer, 0);
                    int infoKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
                    Modifier infoModifier = DalnenorPaymentLauncher.materialize(composer, infoPadding);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, infoPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, infoLocals, setLocalMap);
                    CameraTimestampFormatter.setCompositeKeyHash(infoKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, infoModifier, setModifier);
                    // The info column stacks the title at 16 sp, a fixed provider label at 12 sp,
                    // and the balance line.
                    String str2 = state.title;
                    long titleSize = FontSizes.sp(16);
                    ButtonText.text(str2, null, Color2.fromLong(4281545523L), titleSize, TextWeights.TITLE_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    Modifier labelPadding = ResultUtils.padding(empty, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    long labelSize = FontSizes.sp(12);
                    ButtonText.text("PayPay", labelPadding, Color2.fromLong(4284900966L), labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 262120);
                    Modifier balancePadding = ResultUtils.padding(empty, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    // The balance line joins the localized label, a full-width colon and
                    // state.balance.
                    String balanceText = StringUtils2.concat(StringResources.stringResource(R.string.balance, composer), "：", state.balance);
                    long balanceSize = FontSizes.sp(12);
                    ButtonText.text(balanceText, balancePadding, Color2.fromLong(4294329954L), balanceSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
                    // Closes the info column; the later endNode calls close the profile row and
                    // then the sheet.
                    composer.endNode();
                    ResultUtils.spacer(composer, new SpacerSize(1.0f, true));
                    Modifier actionSize = MaterialThemeTokens.height(empty, 34.0f);
                    boolean viewModelChanged = composer.changed(viewModel);
                    Object rememberedAction = composer.rememberedValue();
                    // The retry action is rebuilt when the view model changes, so a click always
                    // reaches the current instance.
                    if (viewModelChanged || rememberedAction == emptyComposerKey) {
                        rememberedAction = new RetryAction(viewModel, (byte) 15);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    Function0 actionClick = (Function0) rememberedAction;
                    ColumnKt2.iconButton(actionSize, WalletCardContent.ACTION_CONTENT, null, null, null, null, false, 0L, actionClick, composer, 54, 252);
                    composer.endNode();
                    ResultUtils.spacer(composer, new SpacerSize(1.0f, true));
                    // The bottom button appears only when state.showBottomButton is true;
                    // otherwise an empty group under a separate key keeps the shape.
                    if (state.showBottomButton) {
                        composer.startReplaceGroup(-1034827566);
                        // Bottom padding is spacing + 32, so spacing 16 gives 48; the button is
                        // inset 42 from each side, full width and 50 high, with a 1-unit border
                        // and a fully round shape.
                        Modifier buttonModifier = BorderModifiers.border(MaterialThemeTokens.height(MaterialThemeTokens.fillMaxWidth(ResultUtils.padding(empty, 42.0f, 0.0f, 42.0f, spacing + 32.0f + 0.0f, 2), 1.0f), 50.0f), 1.0f, Color2.fromLong(4281517567L), Transformer2.FULL_ROUND);
                        boolean retryChanged = composer.changed(onRetry);
                        Object rememberedRetry = composer.rememberedValue();
                        if (retryChanged || rememberedRetry == emptyComposerKey) {
                            // Rebuilt when onRetry changes, unlike the close action.
                            rememberedRetry = new ClickAction1(onRetry, (byte) 18);
                            composer.updateRememberedValue(rememberedRetry);
                        }
                        Function0 function02 = (Function0) rememberedRetry;
                        ModifierUtilsKt.button(buttonModifier, WalletCardContent.BUTTON_CONTENT, false, 0L, function02, composer, 48, 28);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1033973237);
                        composer.endReplaceGroup();
                    }
                    // Closes the sheet node opened at the top of this branch.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
