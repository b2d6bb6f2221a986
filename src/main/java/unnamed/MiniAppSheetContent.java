/*
 * Renders one of six constraint-layout screens, picked by the byte classId that each constructor
 * stores. Case 3 is handed to withdrawalContent and the other values are drawn inline in invoke.
 * Every non-skipped pass follows the same order: write Unit into remeasureState, read the scope's
 * helpers hash, reset the scope, create references in a fixed order, emit children constrained
 * against them, and queue onHelpersChanged when the helpers hash moved. Screen inputs arrive
 * untyped in primary, secondary and extra, and each branch casts them, so a constructor's
 * arguments must match its classId. Cached callbacks and constraint blocks live in the composer's
 * remembered slots, which every pass reads in the same order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import android.app.Activity;

import com.minebex.spotapp.miniapp.application.MiniAppConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content of several constraint-based sheets; {@code classId} selects the screen that is drawn.
 */
public final class MiniAppSheetContent extends Lambda implements Function2 {
    /**
     * Chooses the branch in invoke. 0 draws a text field, a clickable button box and a footer. 1
     * draws an empty anchor box, a close image, hint text and a torch toggle. 2 draws a header
     * row, a divider, two menu items and a close box. 3 draws withdrawal details. 4 draws a plan
     * column and a toggle button. Any other value draws the scrollable item list. Three
     * constructors fix the value at 2, 3 or 4, and the fourth takes it as an argument.
     */
    public final byte classId;
    /**
     * Every non-skipped pass of every branch writes Unit into this state first, before the scope
     * is reset and before any child is emitted. Keep that write at the head of any new branch so
     * all screens behave alike.
     */
    public final MutableState remeasureState;
    /**
     * Scope that each branch resets and then fills. createRef hands out references, and
     * constrainAs ties a modifier to one reference and a constraint block. Its helpers hash is
     * read before reset and again after the children, and the two readings decide whether
     * onHelpersChanged is scheduled.
     */
    public final ConstraintLayoutScope composeFrame;
    /**
     * Scheduled through Effects.sideEffect only when the helpers hash read after the children
     * differs from the one read before reset. On an unchanged hash it is not scheduled at all for
     * that pass.
     */
    public final Function0 onHelpersChanged;
    /**
     * Offset fed into constraint blocks: OffsetConstraint in cases 0, 1, 2 and 4, and
     * OffsetRefConstraint in the list case. It is also added to the withdrawal button's bottom
     * padding. Each branch keys its remembered block on this value with composer.changed, so a new
     * offset rebuilds the block on the next pass.
     */
    public final float contentBottomOffsetPx;
    /**
     * First screen input. It holds the Activity in cases 0, 1, 2 and the list case, the
     * WithdrawalInfo (possibly null) in case 3, and the back callback in case 4. It is typed as
     * Object, so a mismatch with classId only surfaces as a ClassCastException when invoke casts
     * it.
     */
    public final Object primary;
    /**
     * Second screen input. Case 0 holds the ActivationUiState, case 1 the MutableState used as
     * flashState, and case 2 the MiniAppConfig, which may be null. Case 3 holds the MutableState
     * whose value must be a WithdrawalUiState, case 4 the SubscriptionDetail, which may be null,
     * and the list case the selection MutableState.
     */
    public final Object secondary;
    /**
     * Third screen input. It holds the ActivationViewModel in case 0, a second MutableState passed
     * to TorchToggle in case 1, and the menu MutableState in case 2. Case 3 stores the
     * WithdrawalController, case 4 the toggle callback, and the list case a List of PaymentMethod
     * that may be null.
     */
    public final Object extra;

    /**
     * Builds the case 3 content. withdrawalInfo may be null, in which case the details card is
     * omitted but the submit button is still drawn. uiState must hold a WithdrawalUiState, because
     * withdrawalContent reads its instruction on every non-skipped pass.
     */
    public MiniAppSheetContent(MutableState remeasureState, ConstraintLayoutScope composeFrame, Function0 onHelpersChanged,
            WithdrawalInfo withdrawalInfo, MutableState uiState, float contentBottomOffsetPx,
            WithdrawalController controller) {
        // Arity two matches Function2: invoke receives the Composer and the boxed changed flags as
        // plain Objects.
        super(2);
        classId = 3;
        this.remeasureState = remeasureState;
        this.composeFrame = composeFrame;
        this.onHelpersChanged = onHelpersChanged;
        primary = withdrawalInfo;
        secondary = uiState;
        this.contentBottomOffsetPx = contentBottomOffsetPx;
        extra = controller;
    }

    /**
     * Emits three constrained children in order: a title bar, a scrolling column, and a bottom box
     * holding the submit button. The column holds a heading, an optional details card and the
     * instruction text. The column's constraint block is built from both the title and button
     * references. The submit action captures info and controller and is rebuilt when either
     * changes. The method always returns Unit.
     */
    private final Object withdrawalContent(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        WithdrawalController controller = (WithdrawalController) this.extra;
        WithdrawalInfo info = (WithdrawalInfo) this.primary;
        // The group is skipped only when the low two bits of changed equal 2 and the composer
        // reports it may skip; the output of the previous pass is then kept. For example, changed
        // values 2 or 6 can skip, while 0 or 3 always run the full pass.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This write comes before reset and before any child, matching every branch in invoke.
            remeasureState.setValue(Unit.INSTANCE);
            ConstraintLayoutScope frame = this.composeFrame;
            // Read before reset so the check at the end of the pass can tell whether composing the
            // children changed the scope's helpers.
            int previousId = frame.getHelpersHashCode();
            // After reset, createRef returns the scope's references in creation order. The three
            // calls below must keep their order across passes, or the title, content and button
            // would swap references and constraint blocks.
            frame.reset();
            // Opens the group that holds all of this screen's children. It is closed by the last
            // endReplaceGroup before the helpers check, so every group and node started in between
            // must be ended inside it.
            composer.startReplaceGroup(-1726269155);
            ConstraintLayoutScope scope = frame;
            ConstrainedLayoutReference titleSpec = scope.createRef();
            ConstrainedLayoutReference contentSpec = scope.createRef();
            ConstrainedLayoutReference buttonSpec = scope.createRef();
            // The title block has no key. It is read from SheetConstraints on the first pass, when
            // the slot is still EMPTY, and the same object is reused on every later pass.
            Object titleBlock = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (titleBlock == empty) {
                titleBlock = SheetConstraints.title;
                composer.updateRememberedValue(titleBlock);
            }
            Function1 titleConstraints = (Function1) titleBlock;
            // Empty modifier chain that every modifier in this method starts from.
            Modifier base = ModifierRoot.INSTANCE;
            // The title bar is given the same withdrawal_information string that the column
            // heading below shows again.
            TopBars.titleBar(composeFrame.constrainAs(base, titleSpec, titleConstraints),
                    UiResources.stringResource(com.evdenia.app.R.string.withdrawal_information, composer), 0L,
                    null, null, null, false, false, null, null, composer, 0, 1020);
            // Limits the content column's width to the range 0 to 640.
            Modifier limited = Sizes.widthIn(base, 0.0F, 640.0F, 1);
            // Uses | rather than || so both changed calls run on every pass. Each call reads its
            // own slot, and skipping the second would shift every remembered slot that follows.
            boolean specsChanged = composer.changed(titleSpec) | composer.changed(buttonSpec);
            Object contentBlock = composer.rememberedValue();
            // A new RefPairConstraint is made only when a reference changed or on the first pass.
            // Otherwise the remembered block is reused.
            if (specsChanged || contentBlock == empty) {
                contentBlock = new RefPairConstraint(titleSpec, buttonSpec, (byte) 15);
                composer.updateRememberedValue(contentBlock);
            }
            // The modifier is constrained first and then made vertically scrollable with a
            // remembered scroll state. The scroll position therefore survives recomposition while
            // the slot order stays the same.
            Modifier scrollable = Scrolls.verticalScroll(
                    composeFrame.constrainAs(limited, contentSpec, (Function1) contentBlock),
                    Scrolls.rememberScroll(composer), true);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignments.start;
            // Column with top arrangement and start alignment; the node below receives this
            // policy.
            MeasurePolicy columnPolicy = Columns.measurePolicy(top, start, composer, 0);
            // Long.hashCode folds the composite key to an int by XORing its upper and lower 32
            // bits. For example, a key of 0x1_00000002 folds to 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // DalnenorPaymentLauncher.materialize receives the composer and the scrollable
            // modifier. Its result is what the node receives through setModifier below.
            Modifier materialized = DalnenorPaymentLauncher.materialize(composer, scrollable);
            // Opens the column's layout node. A new node is created with LayoutNode.factory only
            // while the composer is inserting; otherwise the node from the previous pass is
            // reused. The endNode after the instruction text closes it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = LayoutNode.factory;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Node properties are applied through Updaters.set in this order: measure policy,
            // composition locals, key hash, then modifier. Every node in this class follows the
            // same order.
            Function2 setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            Updaters.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.setLocalMap;
            Updaters.set(composer, locals, setLocals);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.setCompositeKeyHash;
            Updaters.set(composer, boxedHash, setKeyHash);
            // Called right after the key hash is set and before the modifier is applied.
            NodeUpdater.commitKey(composer);
            Function2 setModifier = ComposeUiNode.setModifier;
            Updaters.set(composer, materialized, setModifier);
            // Gap of 24 above the heading; a second gap of 24 follows it.
            LayoutModifiers.spacer(composer, Sizes.height(base, 24.0F));
            Modifier titlePadding = LayoutModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2);
            // Heading style: size 24 sp, bold, and a fixed colour value. The remaining arguments
            // are handed to TextStyleSpec.of unchanged.
            long titleSize = TextUnits.sp(24);
            FontWeight bold = FontWeight.Companion.getBold();
            long titleColor = Colors.color(4281517567L);
            TextStyle titleStyle = TextStyleSpec.of(titleColor, titleSize, bold, 0L, 1, 0L, 16744440);
            Texts.text(UiResources.stringResource(com.evdenia.app.R.string.withdrawal_information, composer),
                    titlePadding, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    48, 0, 131068);
            LayoutModifiers.spacer(composer, Sizes.height(base, 24.0F));
            // A null info leaves an empty group in place of the card. That group's key differs
            // from the non-null branch's key, so the composer replaces rather than reuses content
            // when info switches between null and a value.
            if (info == null) {
                composer.startReplaceGroup(661137591);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(661137592);
                // Modifiers are applied in this order: full width, horizontal padding 16,
                // background, then a border of width 1. Background and border both use a rounded
                // shape of radius 12. Because padding comes first, the card's fill and border sit
                // inside the 16 margin.
                Modifier cardModifier = Borders.border(
                        Surfaces.background(
                                LayoutModifiers.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2),
                                Colors.color(4294967295L), Shapes.rounded(12.0F)),
                        1.0F, Colors.color(4281517567L), Shapes.rounded(12.0F));
                // The card is its own column node nested inside the scrolling column. It must be
                // closed by its own endNode before the info group ends.
                MeasurePolicy cardPolicy = Columns.measurePolicy(top, start, composer, 0);
                int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                Modifier cardMaterialized = DalnenorPaymentLauncher.materialize(composer, cardModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, cardPolicy, setMeasurePolicy);
                Updaters.set(composer, cardLocals, setLocals);
                // Key-hash step for the card node, placed in the same position as the outer
                // column's key-hash step.
                HashUpdates.setHash(cardKeyHash, composer, setKeyHash, composer);
                Updaters.set(composer, cardMaterialized, setModifier);
                // Inside the card, each detail uses the same layout: a bold 14 sp label, a gap of
                // 8, a medium 16 sp value, and then a gap of 20 before the next label.
                LayoutModifiers.spacer(composer, Sizes.height(base, 16.0F));
                Modifier methodLabelPadding = LayoutModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2);
                long labelSize = TextUnits.sp(14);
                long labelColor = Colors.color(4281545523L);
                Texts.text(UiResources.stringResource(com.evdenia.app.R.string.refund_method, composer),
                        methodLabelPadding, labelColor, labelSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597872, 0, 262056);
                LayoutModifiers.spacer(composer, Sizes.height(base, 8.0F));
                Modifier methodValuePadding = LayoutModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2);
                long valueSize = TextUnits.sp(16);
                // The medium weight is reused for every value line in the card.
                FontWeight medium = FontWeight.Companion.getMedium();
                long methodValueColor = Colors.color(4281545523L);
                Texts.text(UiResources.stringResource(com.evdenia.app.R.string.bank_transfer, composer),
                        methodValuePadding, methodValueColor, valueSize, medium, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 1597872, 0, 262056);
                LayoutModifiers.spacer(composer, Sizes.height(base, 20.0F));
                Modifier bankLabelPadding = LayoutModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2);
                long bankLabelSize = TextUnits.sp(14);
                long bankLabelColor = Colors.color(4281545523L);
                Texts.text(UiResources.stringResource(com.evdenia.app.R.string.bank_transfer, composer),
                        bankLabelPadding, bankLabelColor, bankLabelSize, bold, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 1597872, 0, 262056);
                LayoutModifiers.spacer(composer, Sizes.height(base, 8.0F));
                // A null bankName keeps its label but drops the value inside an empty keyed group.
                // The gap of 20 then follows directly after the gap of 8.
                String bankName = info.bankName;
                if (bankName == null) {
                    composer.startReplaceGroup(-752116857);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-752116856);
                    Modifier bankValuePadding = LayoutModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2);
                    long bankValueSize = TextUnits.sp(16);
                    Texts.text(bankName, bankValuePadding, Colors.color(4281545523L), bankValueSize, medium, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                    composer.endReplaceGroup();
                }
                LayoutModifiers.spacer(composer, Sizes.height(base, 20.0F));
                Modifier accountLabelPadding = LayoutModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2);
                long accountLabelSize = TextUnits.sp(14);
                long accountLabelColor = Colors.color(4281545523L);
                Texts.text(
                        UiResources.stringResource(com.evdenia.app.R.string.account_number_duplicate_1, composer),
                        accountLabelPadding, accountLabelColor, accountLabelSize, bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597872, 0, 262056);
                LayoutModifiers.spacer(composer, Sizes.height(base, 8.0F));
                // A null accountNumber follows the same rule: the label stays, the value group is
                // empty, and the next gap follows.
                String accountNumber = info.accountNumber;
                if (accountNumber == null) {
                    composer.startReplaceGroup(-751178301);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-751178300);
                    Modifier accountValuePadding = LayoutModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2);
                    long accountValueSize = TextUnits.sp(16);
                    Texts.text(accountNumber, accountValuePadding, Colors.color(4281545523L), accountValueSize,
                            medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                            262056);
                    composer.endReplaceGroup();
                }
                LayoutModifiers.spacer(composer, Sizes.height(base, 20.0F));
                Modifier holderLabelPadding = LayoutModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2);
                long holderLabelSize = TextUnits.sp(14);
                long holderLabelColor = Colors.color(4281545523L);
                Texts.text(UiResources.stringResource(
                        com.evdenia.app.R.string.account_holder_s_name_english_duplicate_1, composer),
                        holderLabelPadding, holderLabelColor, holderLabelSize, bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597872, 0, 262056);
                LayoutModifiers.spacer(composer, Sizes.height(base, 8.0F));
                // A null accountHolderName is handled the same way as the other optional values.
                String accountHolderName = info.accountHolderName;
                if (accountHolderName == null) {
                    composer.startReplaceGroup(-750227097);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-750227096);
                    Modifier holderValuePadding = LayoutModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2);
                    long holderValueSize = TextUnits.sp(16);
                    Texts.text(accountHolderName, holderValuePadding, Colors.color(4281545523L), holderValueSize,
                            medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                            262056);
                    composer.endReplaceGroup();
                }
                LayoutModifiers.spacer(composer, Sizes.height(base, 20.0F));
                Modifier phoneLabelPadding = LayoutModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2);
                long phoneLabelSize = TextUnits.sp(14);
                long phoneLabelColor = Colors.color(4281545523L);
                Texts.text(
                        UiResources.stringResource(com.evdenia.app.R.string.phone_number_duplicate_1, composer),
                        phoneLabelPadding, phoneLabelColor, phoneLabelSize, bold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 1597872, 0, 262056);
                LayoutModifiers.spacer(composer, Sizes.height(base, 8.0F));
                // The phone number is the last optional value in the card; a null value leaves
                // only its label.
                String phoneNumber = info.phoneNumber;
                if (phoneNumber == null) {
                    composer.startReplaceGroup(-749295547);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-749295546);
                    Modifier phoneValuePadding = LayoutModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2);
                    long phoneValueSize = TextUnits.sp(16);
                    Texts.text(phoneNumber, phoneValuePadding, Colors.color(4281545523L), phoneValueSize, medium,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                    composer.endReplaceGroup();
                }
                // A final gap of 16 closes the card's content. endNode then ends the card node and
                // endReplaceGroup ends the non-null info group, matching the two starts above.
                LayoutModifiers.spacer(composer, Sizes.height(base, 16.0F));
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The instruction heading and its gaps are drawn whether or not info is null.
            LayoutModifiers.spacer(composer, Sizes.height(base, 24.0F));
            Modifier instructionLabelPadding = LayoutModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2);
            Texts.text(UiResources.stringResource(com.evdenia.app.R.string.instruction, composer),
                    instructionLabelPadding, Colors.color(4281545523L), TextUnits.sp(14), bold, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
            LayoutModifiers.spacer(composer, Sizes.height(base, 12.0F));
            // Reads the MutableState during composition, so a new WithdrawalUiState in that state
            // makes this content compose again. The cast fails if the state holds any other type.
            String instruction = ((WithdrawalUiState) ((MutableState) this.secondary).getValue()).instruction;
            if (instruction == null) {
                composer.startReplaceGroup(666556484);
                composer.endReplaceGroup();
            } else {
                // The non-null instruction gets its own key, distinct from the null branch's key.
                composer.startReplaceGroup(666556485);
                Modifier instructionPadding = LayoutModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2);
                long instructionColor = Colors.color(4288256409L);
                long instructionSize = TextUnits.sp(14);
                // A line height of 18 sp is set only on this text; the card's value lines use the
                // default.
                long instructionLineHeight = TextUnits.sp(18);
                Texts.text(instruction, instructionPadding, instructionColor, instructionSize, FontWeight.Companion.getMedium(), null,
                        0L, null, null, instructionLineHeight, 0, false, 0, 0, null, null, composer, 1597872, 48,
                        260008);
                composer.endReplaceGroup();
            }
            // Closes the scrolling column node opened after the heading setup.
            composer.endNode();
            Modifier buttonLimited = Sizes.widthIn(base, 0.0F, 640.0F, 1);
            // Like the title block, the bottom-bar block is unkeyed and is taken from
            // SheetConstraints once.
            Object buttonBlock = composer.rememberedValue();
            if (buttonBlock == empty) {
                buttonBlock = SheetConstraints.bottomBar;
                composer.updateRememberedValue(buttonBlock);
            }
            Modifier buttonBox = composeFrame.constrainAs(buttonLimited, buttonSpec, (Function1) buttonBlock);
            // Box with top-start alignment; its only child is the submit button, aligned
            // top-centre within it.
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = DalnenorPaymentLauncher.materialize(composer, buttonBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, boxPolicy, setMeasurePolicy);
            Updaters.set(composer, boxLocals, setLocals);
            HashUpdates.setHash(boxKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, boxMaterialized, setModifier);
            // Built from the inside out: align top-centre in the box, then padding of 42, 12, 42
            // and 20 plus the offset plus 0, then height 50, then full width. For example, a
            // contentBottomOffsetPx of 34 gives 20 + 34 + 0 = 54 for the last padding value.
            Modifier buttonModifier = Sizes.fillMaxWidth(Sizes.height(LayoutModifiers.padding(
                    BoxScopeImpl.INSTANCE.align(base, Alignments.topCenter), 42.0F, 12.0F, 42.0F,
                    20.0F + this.contentBottomOffsetPx + 0.0F), 50.0F), 1.0F);
            long buttonColor = Colors.color(4292138196L);
            // Button colours are derived from one fixed colour value through ButtonColorSpec.
            ButtonColors buttonColor2 = ButtonColorSpec.of(buttonColor, composer);
            // changedInstance checks info and changed checks controller, and both run on every
            // pass because of |. A change in either one creates a new PairAction capturing the
            // current pair. A null info is captured too, because the button is drawn regardless.
            boolean submitChanged = composer.changedInstance(info) | composer.changed(controller);
            Object submitAction = composer.rememberedValue();
            if (submitChanged || submitAction == empty) {
                submitAction = new PairAction(info, controller, (byte) 6);
                composer.updateRememberedValue(submitAction);
            }
            Function0 onSubmit = (Function0) submitAction;
            // The button label comes from SubmitLabel.content, and true is passed as the enabled
            // argument whatever info holds.
            Buttons.button(buttonModifier, SubmitLabel.content, null, null, null, buttonColor2, true, 0L, onSubmit,
                    composer, 1769520, 156);
            // endNode closes the button box, and endReplaceGroup closes the group opened before
            // the references were created.
            composer.endNode();
            composer.endReplaceGroup();
            // report changed constraint helpers after composition
            if (frame.getHelpersHashCode() != previousId) {
                Effects.sideEffect(onHelpersChanged, composer);
            }
        }
        // The skipped path and the full path both return Unit, the result Function2 expects here.
        return Unit.INSTANCE;
    }

    /**
     * Copies the fields into locals, then switches on classId. Cases 0, 1, 2, 4 and the default
     * draw inline, and case 3 delegates to withdrawalContent. Each inline branch casts primary,
     * secondary and extra to its own types before the skip check.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte classId = this.classId;
        Function0 onHelpersChanged = this.onHelpersChanged;
        Function0 constructor = LayoutNode.factory;
        MutableState remeasureState = this.remeasureState;
        ConstraintLayoutScope frame = this.composeFrame;
        Object primary = this.primary;
        Object empty = EmptyComposerKey.EMPTY;
        Object secondary = this.secondary;
        float bottomOffset = this.contentBottomOffsetPx;
        Object extra = this.extra;
        Modifier base = ModifierRoot.INSTANCE;
        // Any classId outside 0 to 4, for example 5 or -1, falls through to the default list
        // screen.
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Case 0 expects an Activity in primary, an ActivationUiState in secondary and
                    // an ActivationViewModel in extra. A wrong type fails at these casts.
                    Activity activity = (Activity) primary;
                    ActivationViewModel viewModel = (ActivationViewModel) extra;
                    ActivationUiState uiState = (ActivationUiState) secondary;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        remeasureState.setValue(Unit.INSTANCE);
                        int previousId = frame.getHelpersHashCode();
                        frame.reset();
                        composer.startReplaceGroup(461764665);
                        ConstraintLayoutScope scope = frame;
                        // The four references are created in order: top bar, field, button,
                        // footer. Each constraint block below is built from the reference created
                        // just before its own.
                        ConstrainedLayoutReference topBarSpec = scope.createRef();
                        ConstrainedLayoutReference fieldSpec = scope.createRef();
                        ConstrainedLayoutReference buttonSpec = scope.createRef();
                        ConstrainedLayoutReference footerSpec = scope.createRef();
                        // The top bar block captures bottomOffset, so it is keyed on it. With an
                        // unchanged offset, the OffsetConstraint remembered on the previous pass
                        // is reused.
                        boolean offsetChanged = composer.changed(bottomOffset);
                        Object topBarBlock = composer.rememberedValue();
                        if (offsetChanged || topBarBlock == empty) {
                            topBarBlock = new OffsetConstraint(bottomOffset, (byte) 21);
                            composer.updateRememberedValue(topBarBlock);
                        }
                        Modifier topBarModifier = composeFrame.constrainAs(base, topBarSpec,
                                (Function1) topBarBlock);
                        long transparent = ColorValues.fromInt(0);
                        // The back action is keyed on the Activity instance with changedInstance.
                        // A new Activity rebuilds the ActivityAction, so the callback never keeps
                        // a replaced Activity.
                        boolean activityChanged = composer.changedInstance(activity);
                        Object backAction = composer.rememberedValue();
                        if (activityChanged || backAction == empty) {
                            backAction = new ActivityAction(activity, (byte) 20);
                            composer.updateRememberedValue(backAction);
                        }
                        Function0 onBack = (Function0) backAction;
                        // The title and navigation slots come from ActivationBarContent. onBack is
                        // passed as the click callback, and a colour built from int 0 is passed as
                        // the bar colour.
                        TopBars.titleBar(topBarModifier, null, transparent, ActivationBarContent.title,
                                ActivationBarContent.navigation, null, false, false, onBack, null, composer, 12610944,
                                610);
                        // The field is capped at width 640 and then padded horizontally by 16, so
                        // the padding applies inside the cap.
                        Modifier fieldBase = LayoutModifiers.paddingSymmetric(Sizes.widthIn(base, 0.0F, 640.0F, 1),
                                16.0F, 0.0F, 2);
                        boolean topBarSpecChanged = composer.changed(topBarSpec);
                        Object fieldBlock = composer.rememberedValue();
                        // Keyed on the top bar reference. Because reset makes createRef return the
                        // same references, this check normally stays false after the first pass,
                        // and the RefConstraint is built once.
                        if (topBarSpecChanged || fieldBlock == empty) {
                            fieldBlock = new RefConstraint(topBarSpec, (byte) 14);
                            composer.updateRememberedValue(fieldBlock);
                        }
                        Modifier fieldConstrained = composeFrame.constrainAs(fieldBase, fieldSpec,
                                (Function1) fieldBlock);
                        long white = Colors.color(4294967295L);
                        // The circle shape is shared by the field background and by the button's
                        // background and border.
                        Shape circle = RoundedCornerShapeKt.getCircleShape();
                        Modifier fieldModifier = Surfaces.background(fieldConstrained, white, circle);
                        String placeholder = UiResources.stringResource(
                                com.evdenia.app.R.string.input_activation_code, composer);
                        // The placeholder is drawn at 14 sp, while typed text is drawn at 24 sp
                        // and bold in a different colour value.
                        TextStyle placeholderStyle = TextStyleSpec.of(Colors.color(4288256409L), TextUnits.sp(14), null,
                                0L, 3, 0L, 16744444);
                        TextStyle inputStyle = TextStyleSpec.of(Colors.color(4281545523L), TextUnits.sp(24),
                                FontWeight.Companion.getBold(), 0L, 3, 0L, 16744440);
                        // code and busy are read from uiState once per pass. The field shows code,
                        // and busy picks the button colours below.
                        String code = uiState.code;
                        boolean busy = uiState.busy;
                        boolean viewModelChanged = composer.changed(viewModel);
                        Object codeCallback = composer.rememberedValue();
                        // The value-change callback is keyed on the view model, so a new
                        // ActivationViewModel produces a new ViewModelCallback.
                        if (viewModelChanged || codeCallback == empty) {
                            codeCallback = new ViewModelCallback(viewModel, (byte) 29);
                            composer.updateRememberedValue(codeCallback);
                        }
                        TextFields.textField(code, (Function1) codeCallback, fieldModifier, placeholder, inputStyle,
                                placeholderStyle, false, false, null, null, null, null, composer, 0, 0, 4032);
                        // The button is capped at width 640, filled to that width, and padded
                        // horizontally by 16.
                        Modifier buttonBase = LayoutModifiers.paddingSymmetric(
                                Sizes.fillMaxWidth(Sizes.widthIn(base, 0.0F, 640.0F, 1), 1.0F), 16.0F, 0.0F, 2);
                        boolean fieldSpecChanged = composer.changed(fieldSpec);
                        Object buttonBlock = composer.rememberedValue();
                        if (fieldSpecChanged || buttonBlock == empty) {
                            buttonBlock = new RefConstraint(fieldSpec, (byte) 15);
                            composer.updateRememberedValue(buttonBlock);
                        }
                        // When busy is true, background and border use the same colour value, so
                        // the border is not distinguishable from the fill. When busy is false, the
                        // fill and the border use two different values.
                        Modifier buttonModifier = Borders.border(Surfaces.background(
                                composeFrame.constrainAs(buttonBase, buttonSpec, (Function1) buttonBlock),
                                busy ? Colors.color(4292138196L) : Colors.color(4294967295L), circle), 1.0F,
                                busy ? Colors.color(4292138196L) : Colors.color(4281517567L), circle);
                        // The button's inner content is a remembered composable lambda that wraps
                        // StateContent over uiState.
                        ComposableLambda buttonContent = ComposableLambdas.remember(1615706577,
                                new StateContent(uiState, (byte) 4), composer);
                        // A second changed(viewModel) call, in its own slot, keys the submit
                        // action. The text field's check cannot be reused, because every changed
                        // call consumes a slot of its own.
                        boolean submitChanged = composer.changed(viewModel);
                        Object submitAction = composer.rememberedValue();
                        if (submitChanged || submitAction == empty) {
                            submitAction = new ViewModelAction(viewModel, (byte) 21);
                            composer.updateRememberedValue(submitAction);
                        }
                        // The clickable box runs the ViewModelAction on click and draws
                        // buttonContent inside it.
                        Surfaces.clickableBox(buttonModifier, buttonContent, false, 0L, (Function0) submitAction,
                                composer, 48, 28);
                        // The footer is filled to full width and capped at 640;
                        // ModifierRoot.INSTANCE is the same chain start as base.
                        Modifier footerBase = Sizes.widthIn(Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), 0.0F, 640.0F, 1);
                        boolean buttonSpecChanged = composer.changed(buttonSpec);
                        // The footer block is built from the button reference and is rebuilt only
                        // when that reference changes.
                        Object footerBlock = composer.rememberedValue();
                        if (buttonSpecChanged || footerBlock == empty) {
                            footerBlock = new RefConstraint(buttonSpec, (byte) 16);
                            composer.updateRememberedValue(footerBlock);
                        }
                        // The footer background rounds the top two corners with radius 24 and
                        // leaves the bottom corners square.
                        Modifier footerModifier = Surfaces.background(
                                composeFrame.constrainAs(footerBase, footerSpec, (Function1) footerBlock),
                                Colors.color(4294967295L), Shapes.roundedCorners(24.0F, 24.0F, 0.0F, 0.0F, 12));
                        // The footer is a box node with top-start alignment; its single child is
                        // aligned top-centre.
                        MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DalnenorPaymentLauncher.materialize(composer, footerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, boxPolicy, ComposeUiNode.setMeasurePolicy);
                        Updaters.set(composer, locals, ComposeUiNode.setLocalMap);
                        Updaters.set(composer, keyHash, ComposeUiNode.setCompositeKeyHash);
                        NodeUpdater.commitKey(composer);
                        Updaters.set(composer, materialized, ComposeUiNode.setModifier);
                        // The footer content is padded by 16, 24, 16 and 0 through
                        // paddingWithMask, and is capped at 640 and full width before padding.
                        Modifier footerContent = LayoutModifiers.paddingWithMask(
                                Sizes.fillMaxWidth(Sizes.widthIn(base, 0.0F, 640.0F, 1), 1.0F), 16.0F, 24.0F, 16.0F,
                                0.0F, 8);
                        Alignment topCenter = Alignments.topCenter;
                        // Shows uiState.footer, aligned top-centre in the footer box.
                        ActivationViews.footer(BoxScopeImpl.INSTANCE.align(footerContent, topCenter), uiState.footer,
                                composer, 0);
                        // Closes the footer box and then the branch's group, before the helpers
                        // check.
                        composer.endNode();
                        composer.endReplaceGroup();
                        // onHelpersChanged is queued only when the helpers hash differs from the
                        // value read before reset.
                        if (frame.getHelpersHashCode() != previousId) {
                            Effects.sideEffect(onHelpersChanged, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Case 1 expects an Activity in primary, a MutableState in secondary
                    // (flashState) and another MutableState in extra.
                    MutableState flashState = (MutableState) secondary;
                    Activity activity = (Activity) primary;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        remeasureState.setValue(Unit.INSTANCE);
                        int previousId = frame.getHelpersHashCode();
                        frame.reset();
                        composer.startReplaceGroup(-1592920407);
                        ConstraintLayoutScope scope = frame;
                        // References are created in this order: overlay, close, hint, torch. The
                        // hint and torch blocks are both built from the overlay reference.
                        ConstrainedLayoutReference overlaySpec = scope.createRef();
                        ConstrainedLayoutReference closeSpec = scope.createRef();
                        ConstrainedLayoutReference hintSpec = scope.createRef();
                        ConstrainedLayoutReference flashSpec = scope.createRef();
                        // The overlay block is unkeyed and is taken from ScannerConstraints once.
                        Object overlayBlock = composer.rememberedValue();
                        if (overlayBlock == empty) {
                            overlayBlock = ScannerConstraints.overlay;
                            composer.updateRememberedValue(overlayBlock);
                        }
                        // The box has no content. In this branch it serves as the reference that
                        // the hint and torch constraint blocks are built from.
                        Boxes.box(composeFrame.constrainAs(base, overlaySpec, (Function1) overlayBlock),
                                composer, 0);
                        // The close image's block captures bottomOffset and is rebuilt when it
                        // changes.
                        boolean offsetChanged = composer.changed(bottomOffset);
                        Object closeBlock = composer.rememberedValue();
                        if (offsetChanged || closeBlock == empty) {
                            closeBlock = new OffsetConstraint(bottomOffset, (byte) 5);
                            composer.updateRememberedValue(closeBlock);
                        }
                        Modifier closeModifier = composeFrame.constrainAs(base, closeSpec,
                                (Function1) closeBlock);
                        // The close action is keyed on the Activity instance, so a new Activity
                        // produces a new ActivityAction.
                        boolean activityChanged = composer.changedInstance(activity);
                        Object closeAction = composer.rememberedValue();
                        if (activityChanged || closeAction == empty) {
                            closeAction = new ActivityAction(activity, (byte) 4);
                            composer.updateRememberedValue(closeAction);
                        }
                        // The close icon is an image made clickable through Clickables.clickable
                        // with the remembered action.
                        Images.image(Clickables.clickable(closeModifier, false, null, (Function0) closeAction, 15),
                                null, com.evdenia.app.R.mipmap.icon_close_white, null, composer, 0, 10);
                        // The hint block is built from the overlay reference and is rebuilt only
                        // when that reference changes.
                        boolean overlaySpecChanged = composer.changed(overlaySpec);
                        Object hintBlock = composer.rememberedValue();
                        if (overlaySpecChanged || hintBlock == empty) {
                            hintBlock = new AnchorConstraint(overlaySpec, (byte) 14);
                            composer.updateRememberedValue(hintBlock);
                        }
                        // Clipping to radius 12 happens before the background, so the fill drawn
                        // on the rectangle shape shows with rounded corners.
                        Modifier hintClipped = Clips.clip(
                                composeFrame.constrainAs(base, hintSpec, (Function1) hintBlock),
                                Shapes.rounded(12.0F));
                        long dimColor = ColorValues.fromInt(1711276032);
                        Shape rectangle = UiResources.rectangleShape;
                        Modifier hintModifier = Surfaces.background(hintClipped, dimColor, rectangle);
                        Alignment topStart = Alignments.topStart;
                        // The hint is a box node with top-start alignment holding a single centred
                        // text.
                        MeasurePolicy hintPolicy = Boxes.measurePolicy(topStart, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier hintMaterialized = DalnenorPaymentLauncher.materialize(composer, hintModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                        Updaters.set(composer, hintPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.setLocalMap;
                        Updaters.set(composer, locals, setLocals);
                        Integer boxedHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.setCompositeKeyHash;
                        Updaters.set(composer, boxedHash, setKeyHash);
                        NodeUpdater.commitKey(composer);
                        Function2 setModifier = ComposeUiNode.setModifier;
                        Updaters.set(composer, hintMaterialized, setModifier);
                        Alignment center = Alignments.center;
                        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                        // The hint text is centred in its box, padded by 45 and 8, drawn at 12 sp
                        // in a fixed colour value.
                        Modifier hintTextModifier = LayoutModifiers.paddingSymmetric(boxScope.align(base, center),
                                45.0F, 8.0F, 0);
                        String hint = UiResources.stringResource(
                                com.evdenia.app.R.string.Focus_on_and_scan_the_service_QR_code, composer);
                        long hintSize = TextUnits.sp(12);
                        Texts.text(hint, hintTextModifier, Colors.color(4294967295L), hintSize, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
                        // Closes the hint box; the torch box is a sibling node, not a child of the
                        // hint.
                        composer.endNode();
                        // This second changed(overlaySpec) call uses a slot separate from the
                        // hint's check. Both calls must stay so that the slot order is kept.
                        boolean flashAnchorChanged = composer.changed(overlaySpec);
                        Object flashBlock = composer.rememberedValue();
                        if (flashAnchorChanged || flashBlock == empty) {
                            flashBlock = new AnchorConstraint(overlaySpec, (byte) 15);
                            composer.updateRememberedValue(flashBlock);
                        }
                        // The torch button is clipped to a circle and then filled with the same
                        // colour value as the hint background.
                        Modifier flashBackground = Surfaces.background(Clips.clip(
                                composeFrame.constrainAs(base, flashSpec, (Function1) flashBlock),
                                RoundedCornerShapeKt.getCircleShape()), ColorValues.fromInt(1711276032), rectangle);
                        // TorchToggle is built from flashState and the MutableState held in extra.
                        // Only a change of flashState rebuilds it.
                        boolean flashStateChanged = composer.changed(flashState);
                        Object toggleAction = composer.rememberedValue();
                        if (flashStateChanged || toggleAction == empty) {
                            toggleAction = new TorchToggle(flashState, (MutableState) extra, (byte) 6);
                            composer.updateRememberedValue(toggleAction);
                        }
                        Modifier flashModifier = Clickables.clickable(flashBackground, false, null,
                                (Function0) toggleAction, 15);
                        // The torch box is a separate node with its own policy, locals, key hash
                        // and modifier, set in the same order as the hint box.
                        MeasurePolicy flashPolicy = Boxes.measurePolicy(topStart, false);
                        int flashKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap flashLocals = composer.getCurrentCompositionLocalMap();
                        Modifier flashMaterialized = DalnenorPaymentLauncher.materialize(composer, flashModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, flashPolicy, setMeasurePolicy);
                        Updaters.set(composer, flashLocals, setLocals);
                        HashUpdates.setHash(flashKeyHash, composer, setKeyHash, composer);
                        Updaters.set(composer, flashMaterialized, setModifier);
                        // The torch icon is 32 square and centred in the torch box.
                        Images.image(Sizes.size(boxScope.align(base, center), 32.0F), null,
                                com.evdenia.app.R.mipmap.icon_flashlight, null, composer, 0, 10);
                        // Closes the torch box and then the branch group, before the helpers
                        // check.
                        composer.endNode();
                        composer.endReplaceGroup();
                        if (frame.getHelpersHashCode() != previousId) {
                            Effects.sideEffect(onHelpersChanged, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Case 2 expects a MutableState in extra, a MiniAppConfig or null in
                    // secondary, and an Activity in primary.
                    MutableState menuState = (MutableState) extra;
                    MiniAppConfig config = (MiniAppConfig) secondary;
                    Activity activity = (Activity) primary;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        remeasureState.setValue(Unit.INSTANCE);
                        int previousId = frame.getHelpersHashCode();
                        frame.reset();
                        composer.startReplaceGroup(-1848606853);
                        ConstraintLayoutScope scope = frame;
                        // References are created in this order: header, divider, menu, close. The
                        // divider block is built from the header reference, and the menu block
                        // from the divider reference.
                        ConstrainedLayoutReference headerSpec = scope.createRef();
                        ConstrainedLayoutReference dividerSpec = scope.createRef();
                        ConstrainedLayoutReference menuSpec = scope.createRef();
                        ConstrainedLayoutReference closeSpec = scope.createRef();
                        // The header block is unkeyed and is taken from MiniAppConstraints once.
                        Object headerBlock = composer.rememberedValue();
                        if (headerBlock == empty) {
                            headerBlock = MiniAppConstraints.header;
                            composer.updateRememberedValue(headerBlock);
                        }
                        Modifier headerModifier = composeFrame.constrainAs(base, headerSpec,
                                (Function1) headerBlock);
                        Alignment.Vertical centerVertically = Alignments.centerVertically;
                        // The header is a row with start arrangement and vertically centred
                        // children: icon, gap, name.
                        MeasurePolicy headerPolicy = Rows.measurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                                composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = DalnenorPaymentLauncher.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                        Updaters.set(composer, headerPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.setLocalMap;
                        Updaters.set(composer, locals, setLocals);
                        Integer boxedHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.setCompositeKeyHash;
                        Updaters.set(composer, boxedHash, setKeyHash);
                        NodeUpdater.commitKey(composer);
                        Function2 setModifier = ComposeUiNode.setModifier;
                        Updaters.set(composer, headerMaterialized, setModifier);
                        Modifier iconModifier = Sizes.size(LayoutModifiers.paddingSymmetric(base, 0.0F, 16.0F, 1),
                                24.0F);
                        // A null config passes a null URL to remoteImage, so the icon slot is
                        // still laid out at size 24.
                        Images.remoteImage(config != null ? config.getIconUrl() : null, null, iconModifier, null,
                                composer, 432, 2040);
                        LayoutModifiers.spacer(composer, Sizes.width(base, 6.0F));
                        // The cached label is keyed on the name itself and recomputed only when
                        // the name value changes. Both a null config and a null name fall back to
                        // an empty string, so Texts.text never receives null.
                        boolean nameChanged = composer.changed(config != null ? config.getName() : null);
                        Object rememberedName = composer.rememberedValue();
                        if (nameChanged || rememberedName == empty) {
                            String name;
                            if (config == null || (name = config.getName()) == null) {
                                name = "";
                            }
                            rememberedName = name;
                            composer.updateRememberedValue(rememberedName);
                        }
                        Texts.text((String) rememberedName, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 262142);
                        // Closes the header row; the divider follows as a separate constrained
                        // child.
                        composer.endNode();
                        // The divider block is built from the header reference with a
                        // LinkConstraint and is rebuilt when that reference changes.
                        boolean headerSpecChanged = composer.changed(headerSpec);
                        Object dividerBlock = composer.rememberedValue();
                        if (headerSpecChanged || dividerBlock == empty) {
                            dividerBlock = new LinkConstraint(headerSpec, (byte) 28);
                            composer.updateRememberedValue(dividerBlock);
                        }
                        UiHelpers.divider(composeFrame.constrainAs(base, dividerSpec, (Function1) dividerBlock),
                                0.0F, Colors.color(4290761956L), composer, 384, 2);
                        // The menu block is built from the divider reference, so the menu sits
                        // relative to the divider.
                        boolean dividerSpecChanged = composer.changed(dividerSpec);
                        Object menuBlock = composer.rememberedValue();
                        if (dividerSpecChanged || menuBlock == empty) {
                            menuBlock = new LinkConstraint(dividerSpec, (byte) 29);
                            composer.updateRememberedValue(menuBlock);
                        }
                        Modifier menuModifier = composeFrame.constrainAs(base, menuSpec, (Function1) menuBlock);
                        // The menu is a row with items spaced 16 apart through SpacedArrangement,
                        // aligned to the top.
                        MeasurePolicy menuPolicy = Rows.measurePolicy(
                                new SpacedArrangement(16.0F, true, new ArrangementLambda((byte) 19)), Alignments.top,
                                composer, 6);
                        int menuKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap menuLocals = composer.getCurrentCompositionLocalMap();
                        Modifier menuMaterialized = DalnenorPaymentLauncher.materialize(composer, menuModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, menuPolicy, setMeasurePolicy);
                        Updaters.set(composer, menuLocals, setLocals);
                        HashUpdates.setHash(menuKeyHash, composer, setKeyHash, composer);
                        Updaters.set(composer, menuMaterialized, setModifier);
                        // The settings action captures the Activity and the menu state but is
                        // keyed only on the Activity instance.
                        boolean settingsActivityChanged = composer.changedInstance(activity);
                        Object settingsAction = composer.rememberedValue();
                        if (settingsActivityChanged || settingsAction == empty) {
                            settingsAction = new MenuAction(activity, menuState, (byte) 2);
                            composer.updateRememberedValue(settingsAction);
                        }
                        MenuItems.menuItem(Clickables.clickable(base, false, null, (Function0) settingsAction, 15),
                                com.evdenia.app.R.mipmap.icon_miniprogram_setting,
                                UiResources.stringResource(com.evdenia.app.R.string.Settings, composer),
                                composer, 0);
                        // The reopen action has its own changedInstance check and slot, separate
                        // from the settings action, and also captures the menu state.
                        boolean reopenActivityChanged = composer.changedInstance(activity);
                        Object reopenAction = composer.rememberedValue();
                        if (reopenActivityChanged || reopenAction == empty) {
                            reopenAction = new MenuAction(activity, menuState, (byte) 3);
                            composer.updateRememberedValue(reopenAction);
                        }
                        MenuItems.menuItem(Clickables.clickable(base, false, null, (Function0) reopenAction, 15),
                                com.evdenia.app.R.mipmap.icon_miniprogram_refresh,
                                UiResources.stringResource(com.evdenia.app.R.string.Reopen, composer),
                                composer, 0);
                        // Closes the menu row after the two menu items.
                        composer.endNode();
                        // The close box's block captures bottomOffset and is rebuilt when the
                        // offset changes.
                        boolean offsetChanged = composer.changed(bottomOffset);
                        Object closeBlock = composer.rememberedValue();
                        if (offsetChanged || closeBlock == empty) {
                            closeBlock = new OffsetConstraint(bottomOffset, (byte) 18);
                            composer.updateRememberedValue(closeBlock);
                        }
                        Modifier closeModifier = composeFrame.constrainAs(base, closeSpec,
                                (Function1) closeBlock);
                        // The close action is unkeyed: a StateAction over the menu state is made
                        // on the first pass and reused afterwards.
                        Object closeAction = composer.rememberedValue();
                        if (closeAction == empty) {
                            closeAction = new StateAction(menuState, (byte) 7);
                            composer.updateRememberedValue(closeAction);
                        }
                        Function0 onClose = (Function0) closeAction;
                        // The close button's content comes from MiniAppBarContent.closeButton, and
                        // clicks run the remembered StateAction.
                        Surfaces.clickableBox(closeModifier, MiniAppBarContent.closeButton, false, 0L, onClose,
                                composer, 196656, 28);
                        // No node is open here, so ending the group directly keeps starts and ends
                        // balanced.
                        composer.endReplaceGroup();
                        if (frame.getHelpersHashCode() != previousId) {
                            Effects.sideEffect(onHelpersChanged, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                return withdrawalContent(composerArg, changedArg);
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Case 4 expects the toggle callback in extra, the back callback in primary
                    // and a SubscriptionDetail or null in secondary.
                    Function0 onToggle = (Function0) extra;
                    Function0 onBack = (Function0) primary;
                    SubscriptionDetail planDetail = (SubscriptionDetail) secondary;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        remeasureState.setValue(Unit.INSTANCE);
                        int previousId = frame.getHelpersHashCode();
                        frame.reset();
                        composer.startReplaceGroup(486682108);
                        ConstraintLayoutScope scope = frame;
                        ConstrainedLayoutReference topBarSpec = scope.createRef();
                        ConstrainedLayoutReference contentSpec = scope.createRef();
                        ConstrainedLayoutReference buttonSpec = scope.createRef();
                        // The top bar block is unkeyed and is taken from SheetConstraints once.
                        Object topBarBlock = composer.rememberedValue();
                        if (topBarBlock == empty) {
                            topBarBlock = SheetConstraints.renewalTopBar;
                            composer.updateRememberedValue(topBarBlock);
                        }
                        // The top bar is constrained, filled to full width and fixed at height 64.
                        Modifier topBarModifier = Sizes.height(Sizes.fillMaxWidth(
                                composeFrame.constrainAs(base, topBarSpec, (Function1) topBarBlock), 1.0F),
                                64.0F);
                        String title = UiResources.stringResource(
                                com.evdenia.app.R.string.change_auto_renewal_setting, composer);
                        // The back action wraps onBack in an InvokeAction and is rebuilt when the
                        // callback instance changes.
                        boolean backChanged = composer.changed(onBack);
                        Object backAction = composer.rememberedValue();
                        if (backChanged || backAction == empty) {
                            backAction = new InvokeAction(onBack, (byte) 3);
                            composer.updateRememberedValue(backAction);
                        }
                        Function0 backClick = (Function0) backAction;
                        TopBars.titleBar(topBarModifier, title, 0L, null, RenewalBarContent.navigation, null, false,
                                false, backClick, null, composer, 24576, 748);
                        // The content block is built from the top bar reference and is rebuilt
                        // only when that reference changes.
                        boolean topBarSpecChanged = composer.changed(topBarSpec);
                        Object contentBlock = composer.rememberedValue();
                        if (topBarSpecChanged || contentBlock == empty) {
                            contentBlock = new RefConstraint(topBarSpec, (byte) 13);
                            composer.updateRememberedValue(contentBlock);
                        }
                        // The content column is full width, fixed at height 420, and filled with a
                        // fixed colour value on a rectangle.
                        Modifier contentModifier = Surfaces.background(Sizes.height(Sizes.fillMaxWidth(
                                composeFrame.constrainAs(base, contentSpec, (Function1) contentBlock), 1.0F),
                                420.0F), Colors.color(4294967295L), UiResources.rectangleShape);
                        MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangement.INSTANCE.getTop(), Alignments.start,
                                composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DalnenorPaymentLauncher.materialize(composer, contentModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, columnPolicy, ComposeUiNode.setMeasurePolicy);
                        Updaters.set(composer, locals, ComposeUiNode.setLocalMap);
                        Updaters.set(composer, keyHash, ComposeUiNode.setCompositeKeyHash);
                        NodeUpdater.commitKey(composer);
                        Updaters.set(composer, materialized, ComposeUiNode.setModifier);
                        String planTitle;
                        // A null planDetail gives a null title, so only an empty keyed group is
                        // emitted and the 12 gap follows.
                        if (planDetail != null) {
                            planTitle = planDetail.title;
                        } else {
                            planTitle = null;
                        }
                        if (planTitle == null) {
                            composer.startReplaceGroup(239636119);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(239636120);
                            long titleSize = TextUnits.sp(18);
                            FontWeight bold = FontWeight.Companion.getBold();
                            Texts.text(planTitle, null, Colors.color(4281517567L), titleSize, bold, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                            composer.endReplaceGroup();
                        }
                        LayoutModifiers.spacer(composer, Sizes.height(base, 12.0F));
                        String description;
                        // The description follows the same null rule as the title; when present it
                        // is drawn at 14 sp with a TextAlignValue built from 5.
                        if (planDetail != null) {
                            description = planDetail.description;
                        } else {
                            description = null;
                        }
                        if (description == null) {
                            composer.startReplaceGroup(239987287);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(239987288);
                            Texts.text(description, null, Colors.color(4288256409L), TextUnits.sp(14), null, null, 0L,
                                    null, new TextAlignValue(5), 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                                    261098);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        // The button block captures bottomOffset and is rebuilt when it changes.
                        boolean offsetChanged = composer.changed(bottomOffset);
                        Object buttonBlock = composer.rememberedValue();
                        if (offsetChanged || buttonBlock == empty) {
                            buttonBlock = new OffsetConstraint(bottomOffset, (byte) 20);
                            composer.updateRememberedValue(buttonBlock);
                        }
                        Modifier buttonModifier = composeFrame.constrainAs(base, buttonSpec,
                                (Function1) buttonBlock);
                        // When autoRenewal is true, the border uses the same colour value as the
                        // title. When it is false, or planDetail is null, the border takes the
                        // colour built from int 0.
                        BorderStroke buttonStroke = Strokes.stroke(planDetail != null && planDetail.autoRenewal
                                ? Colors.color(4281517567L) : ColorValues.fromInt(0));
                        // Keyed on the boxed autoRenewal flag, or on null when planDetail is null.
                        // For example, flipping autoRenewal from false to true rebuilds the brush,
                        // while a new planDetail with the same flag keeps the remembered brush.
                        boolean renewalChanged = composer.changed(
                                planDetail != null ? Boolean.valueOf(planDetail.autoRenewal) : null);
                        Object rememberedBrush = composer.rememberedValue();
                        if (renewalChanged || rememberedBrush == empty) {
                            // With autoRenewal on, both gradient stops come from the same colour
                            // value, so the brush shows one flat colour.
                            if (planDetail != null && planDetail.autoRenewal) {
                                Color2[] colors = new Color2[2];
                                long first = Colors.color(4294967295L);
                                colors[0] = new Color2(first);
                                long second = Colors.color(4294967295L);
                                colors[1] = new Color2(second);
                                List colorList = UiHelpers.listOf(colors);
                                rememberedBrush = new GradientBrush(colorList, 0L, 9187343241974906880L);
                            } else {
                                // With autoRenewal off, or with no planDetail, the gradient runs
                                // between two different colour values, with offsets different from
                                // the other branch.
                                Color2[] colors = new Color2[2];
                                long first = Colors.color(4281517567L);
                                colors[0] = new Color2(first);
                                long second = Colors.color(4285915888L);
                                colors[1] = new Color2(second);
                                List colorList = UiHelpers.listOf(colors);
                                rememberedBrush = new GradientBrush(colorList, 2139095040L, 9187343239835811840L);
                            }
                            composer.updateRememberedValue(rememberedBrush);
                        }
                        Brush buttonBrush = (Brush) rememberedBrush;
                        // The button's inner content is a remembered composable lambda wrapping
                        // PlanContent over planDetail.
                        ComposableLambda buttonContent = ComposableLambdas.remember(232615455,
                                new PlanContent(planDetail, (byte) 2), composer);
                        // The toggle action wraps onToggle in an InvokeAction and is rebuilt when
                        // the callback instance changes.
                        boolean toggleChanged = composer.changed(onToggle);
                        Object toggleAction = composer.rememberedValue();
                        if (toggleChanged || toggleAction == empty) {
                            toggleAction = new InvokeAction(onToggle, (byte) 4);
                            composer.updateRememberedValue(toggleAction);
                        }
                        Buttons.button(buttonModifier, buttonContent, buttonBrush, null, buttonStroke, null, false, 0L,
                                (Function0) toggleAction, composer, 48, 232);
                        // Called with a height of 10 as the last step before the helpers check.
                        GroupHelpers.spacerThenEnd(base, 10.0F, composer, false);
                        if (frame.getHelpersHashCode() != previousId) {
                            Effects.sideEffect(onHelpersChanged, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The default case expects an Activity in primary, a MutableState in secondary
                    // and a List of PaymentMethod or null in extra.
                    Iterable items = (List) extra;
                    MutableState selectionState = (MutableState) secondary;
                    Activity activity = (Activity) primary;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        remeasureState.setValue(Unit.INSTANCE);
                        int previousId = frame.getHelpersHashCode();
                        frame.reset();
                        composer.startReplaceGroup(-801260287);
                        ConstraintLayoutScope scope = frame;
                        // References are created in this order: header, top bar, divider, list.
                        // Later blocks are built from the header and top bar references.
                        ConstrainedLayoutReference headerSpec = scope.createRef();
                        ConstrainedLayoutReference topBarSpec = scope.createRef();
                        ConstrainedLayoutReference dividerSpec = scope.createRef();
                        ConstrainedLayoutReference listSpec = scope.createRef();
                        // The header is capped at width 640 and filled to that width; its block is
                        // unkeyed and is taken from SheetConstraints once.
                        Modifier headerBase = Sizes.fillMaxWidth(Sizes.widthIn(base, 0.0F, 640.0F, 1), 1.0F);
                        Object headerBlock = composer.rememberedValue();
                        if (headerBlock == empty) {
                            headerBlock = SheetConstraints.paymentHeader;
                            composer.updateRememberedValue(headerBlock);
                        }
                        Modifier headerConstrained = composeFrame.constrainAs(headerBase, headerSpec,
                                (Function1) headerBlock);
                        Shape topCorners = Shapes.roundedCorners(12.0F, 12.0F, 0.0F, 0.0F, 12);
                        long shadowColor = ColorValues.fromInt(637534208);
                        // The shadow is applied before the clip, with the same top-rounded shape
                        // of radius 12, so it is not cut away by the clip that follows.
                        Modifier headerClipped = Clips.clip(Shadows.shadow(headerConstrained, topCorners,
                                new ShadowSpec(12.0F, 60, shadowColor)),
                                Shapes.roundedCorners(12.0F, 12.0F, 0.0F, 0.0F, 12));
                        // The header gradient uses two stops from two fixed colour values, drawn
                        // on an empty box.
                        Color2[] colors = new Color2[2];
                        long first = Colors.color(4281517567L);
                        colors[0] = new Color2(first);
                        long second = Colors.color(4294967295L);
                        colors[1] = new Color2(second);
                        List colorList = Lists.listOf(colors);
                        Boxes.box(Surfaces.gradientBackground(headerClipped,
                                new GradientBrush(colorList, 0L, 2139095040L), null, 6), composer, 0);
                        // The top bar block is built from the header reference and is rebuilt only
                        // when that reference changes.
                        boolean headerSpecChanged = composer.changed(headerSpec);
                        Object topBarBlock = composer.rememberedValue();
                        if (headerSpecChanged || topBarBlock == empty) {
                            topBarBlock = new RefConstraint(headerSpec, (byte) 25);
                            composer.updateRememberedValue(topBarBlock);
                        }
                        // The top bar is clipped to radius 12, and the colour built from int 0 is
                        // passed as its bar colour.
                        Modifier topBarModifier = Clips.clip(
                                composeFrame.constrainAs(base, topBarSpec, (Function1) topBarBlock),
                                Shapes.rounded(12.0F));
                        long transparent = ColorValues.fromInt(0);
                        // The navigation slot is a remembered composable lambda made from
                        // CloseContent over the Activity and the selection state.
                        ComposableLambda closeContent = ComposableLambdas.remember(-578220007,
                                new CloseContent(activity, selectionState, (byte) 2), composer);
                        // The title comes from PaymentBarContent.title, and null is passed for the
                        // click callback, so the close control lives inside closeContent.
                        TopBars.titleBar(topBarModifier, null, transparent, PaymentBarContent.title, closeContent, null,
                                false, false, null, null, composer, 12610944, 866);
                        // Both references are checked with | so that both slots are read on every
                        // pass; a change in either one rebuilds the RefPairConstraint.
                        boolean dividerChanged = composer.changed(topBarSpec) | composer.changed(headerSpec);
                        Object dividerBlock = composer.rememberedValue();
                        if (dividerChanged || dividerBlock == empty) {
                            dividerBlock = new RefPairConstraint(topBarSpec, headerSpec, (byte) 19);
                            composer.updateRememberedValue(dividerBlock);
                        }
                        // The divider is constrained, fixed at height 1 and padded horizontally by
                        // 16, in a fixed colour value.
                        UiHelpers.divider(LayoutModifiers.paddingSymmetric(Sizes.height(
                                composeFrame.constrainAs(base, dividerSpec, (Function1) dividerBlock), 1.0F),
                                16.0F, 0.0F, 2), 0.0F, Colors.color(4293585642L), composer, 384, 2);
                        Modifier listBase = Sizes.widthIn(base, 0.0F, 640.0F, 1);
                        // The list block depends on the top bar reference and on bottomOffset, and
                        // is rebuilt when either changes.
                        boolean listChanged = composer.changed(topBarSpec) | composer.changed(bottomOffset);
                        Object listBlock = composer.rememberedValue();
                        if (listChanged || listBlock == empty) {
                            listBlock = new OffsetRefConstraint(topBarSpec, bottomOffset, (byte) 17);
                            composer.updateRememberedValue(listBlock);
                        }
                        // The list is constrained, capped at width 640, and made vertically
                        // scrollable with a remembered scroll state.
                        Modifier listModifier = Scrolls.verticalScroll(
                                composeFrame.constrainAs(listBase, listSpec, (Function1) listBlock),
                                Scrolls.rememberScroll(composer), true);
                        MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangement.INSTANCE.getTop(), Alignments.start,
                                composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DalnenorPaymentLauncher.materialize(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, columnPolicy, ComposeUiNode.setMeasurePolicy);
                        Updaters.set(composer, locals, ComposeUiNode.setLocalMap);
                        Updaters.set(composer, keyHash, ComposeUiNode.setCompositeKeyHash);
                        NodeUpdater.commitKey(composer);
                        Updaters.set(composer, materialized, ComposeUiNode.setModifier);
                        // A null item list leaves an empty keyed group, so the column holds only
                        // the weighted spacer.
                        if (items == null) {
                            composer.startReplaceGroup(522076078);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(522076079);
                            // Each iteration reads its own slots in list order: one
                            // changedInstance check and one remembered callback. Every
                            // ItemCallback is built from the same Activity and selection state,
                            // and itemRow receives the item separately.
                            for (PaymentMethod item : (Iterable<PaymentMethod>) items) {
                                Modifier rowModifier = LayoutModifiers.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0F),
                                        16.0F, 0.0F, 2);
                                boolean activityChanged = composer.changedInstance(activity);
                                Object itemCallback = composer.rememberedValue();
                                if (activityChanged || itemCallback == empty) {
                                    itemCallback = new ItemCallback(activity, selectionState, (byte) 25);
                                    composer.updateRememberedValue(itemCallback);
                                }
                                Function1 onItemClick = (Function1) itemCallback;
                                ItemRows.itemRow(rowModifier, item, onItemClick, composer, 6);
                                // A gap of 12 follows every row, including the last one.
                                LayoutModifiers.spacer(composer, Sizes.height(base, 12.0F));
                            }
                            composer.endReplaceGroup();
                        }
                        // A spacer with weight 1 and fill true ends the column after the rows.
                        LayoutModifiers.spacer(composer, new WeightModifier(1.0F, true));
                        // Closes the list column and then the branch group, before the helpers
                        // check.
                        composer.endNode();
                        composer.endReplaceGroup();
                        if (frame.getHelpersHashCode() != previousId) {
                            Effects.sideEffect(onHelpersChanged, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the case 2 content. config may be null: the header then gets a null icon URL and an
     * empty name. menuState is captured by the settings, reopen and close actions.
     */
    public MiniAppSheetContent(MutableState remeasureState, ConstraintLayoutScope composeFrame, Function0 onHelpersChanged,
            float contentBottomOffsetPx, MiniAppConfig config, Activity activity, MutableState menuState) {
        super(2);
        classId = 2;
        this.remeasureState = remeasureState;
        this.composeFrame = composeFrame;
        this.onHelpersChanged = onHelpersChanged;
        this.contentBottomOffsetPx = contentBottomOffsetPx;
        secondary = config;
        primary = activity;
        extra = menuState;
    }

    /**
     * The only constructor that takes classId, and it requires an Activity as primary. It fits
     * cases 0, 1 and the default list. With 2, 3 or 4, invoke would cast secondary and extra to
     * those screens' types, and a mismatch throws at the cast.
     */
    public MiniAppSheetContent(MutableState remeasureState, ConstraintLayoutScope composeFrame, Function0 onHelpersChanged,
            float contentBottomOffsetPx, Activity activity, Object secondary, Object extra, byte classId) {
        super(2);
        this.classId = classId;
        this.remeasureState = remeasureState;
        this.composeFrame = composeFrame;
        this.onHelpersChanged = onHelpersChanged;
        this.contentBottomOffsetPx = contentBottomOffsetPx;
        primary = activity;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Builds the case 4 content. planDetail may be null: the column then shows no title or
     * description, and the button gets the non-renewal gradient and the stroke built from int 0.
     */
    public MiniAppSheetContent(MutableState remeasureState, ConstraintLayoutScope composeFrame, Function0 onHelpersChanged,
            Function0 onBack, float contentBottomOffsetPx, SubscriptionDetail planDetail, Function0 onToggle) {
        super(2);
        classId = 4;
        this.remeasureState = remeasureState;
        this.composeFrame = composeFrame;
        this.onHelpersChanged = onHelpersChanged;
        primary = onBack;
        this.contentBottomOffsetPx = contentBottomOffsetPx;
        secondary = planDetail;
        extra = onToggle;
    }
}
