/*
 * Renders one of two Compose screens inside a ConstraintLayoutScope, picked by the branch byte the
 * constructor sets. Branch 0 lists partnership panels under a title bar; any other value builds
 * the payment registration form with a method header, an info box, a terms checkbox and a submit
 * button. The reference fields are shared by both branches and hold different types in each, so
 * invoke casts them per branch. Each non-skipped pass writes visibleState, resets the scope and
 * emits nodes in strict start/end pairs. It then runs onRetry as a side effect when the scope's
 * helper hash changed during the pass.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;


import android.app.Activity;
import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class PaymentRegistrationContent extends LambdaBase implements Function2 {

    // 0 = partnership linkage screen, 1 = payment registration screen
    public final byte branch;
    /**
     * Set to Unit at the start of every non-skipped pass in both branches.
     */
    public final MutableState visibleState;
    /**
     * Reset on every pass before its refs are created; its helper hash is read before and after
     * the pass to decide whether onRetry must run.
     */
    public final ConstraintLayoutScope composerState;
    /**
     * Passed to Effects.sideEffect only when the scope's helper hash differs after the pass.
     */
    public final Function0 onRetry;
    /**
     * Branch 0 holds a MutableState handed to each ActionRunner; branch 1 holds a Function1
     * wrapped into the top bar's back action.
     */
    public final Object navigator;
    /**
     * Branch 0 holds the List of Partnership items, where null means no panels; branch 1 holds the
     * DefaultPaymentMethod shown in the header, which may be null.
     */
    public final Object linkages;
    /**
     * Branch 0 passes it to each ActionRunner; branch 1 passes it, together with the Context, to
     * the change button's action.
     */
    public final ActivityResultLauncher scope;
    /**
     * Branch 1 holds the Context used both by the change action and for the terms link label.
     */
    public final Object contextHolder;
    /**
     * Branch 1 reads it as a Boolean for the checkbox icon and the submit button's enabled flag;
     * branch 0 only hands it to ActionRunner.
     */
    public final MutableState agreedState;
    /**
     * Branch 0 feeds it into the content constraints; branch 1 adds 20 to it for the submit
     * button's bottom padding.
     */
    public final float topOffset;
    /**
     * Branch 0 holds the host Activity; branch 1 holds the FormState that the submit action uses.
     */
    public final Object activity;
    /**
     * Branch 1 holds the pay type String, which is passed with the FormState to the submit action.
     */
    public final Object payload;

    /**
     * Branch 0. mutableState is kept in navigator, navigationTarget in contextHolder and
     * paymentCard in payload; the partnership branch reads them back as MutableStateHolder,
     * ActivityResultLauncher and ExternalLinkageViewModel.
     */
    public PaymentRegistrationContent(MutableState visibleState, ConstraintLayoutScope composerState, Function0 onRetry, float topOffset, List linkages, ActivityResultLauncher scope, Activity activity, ActivityResultLauncher navigationTarget, ExternalLinkageViewModel paymentCard, MutableState agreedState, MutableState mutableState) {
        super(2);
        this.branch = 0;
        this.visibleState = visibleState;
        this.composerState = composerState;
        this.onRetry = onRetry;
        this.topOffset = topOffset;
        this.linkages = linkages;
        this.scope = scope;
        this.activity = activity;
        this.contextHolder = navigationTarget;
        this.payload = paymentCard;
        this.agreedState = agreedState;
        this.navigator = mutableState;
    }

    /**
     * Branch 1 constructor: navigator holds the back-navigation Function1, linkages the payment
     * method, contextHolder the Context, activity the FormState and payload the pay type.
     */
    public PaymentRegistrationContent(MutableState mutableState, ConstraintLayoutScope composerState, Function0 onRetry, Function1 navigator, DefaultPaymentMethod item, ActivityResultLauncher scope, Context context, MutableState agreedState, float topOffset, FormState formState, String payType) {
        super(2);
        this.branch = 1;
        this.visibleState = mutableState;
        this.composerState = composerState;
        this.onRetry = onRetry;
        this.navigator = navigator;
        this.linkages = item;
        this.scope = scope;
        this.contextHolder = context;
        this.agreedState = agreedState;
        this.topOffset = topOffset;
        this.activity = formState;
        this.payload = payType;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte branch = this.branch;
        Function0 onRetry = this.onRetry;
        float topOffset = this.topOffset;
        Function0 nodeFactory = UiNodes.FACTORY;
        Object empty = ComposerKeyTokens.EMPTY;
        MutableState visibleState = this.visibleState;
        Object linkages = this.linkages;
        ConstraintLayoutScope composerState = this.composerState;
        Object navigator = this.navigator;
        ActivityResultLauncher scope = this.scope;
        Object payload = this.payload;
        Object contextHolder = this.contextHolder;
        Object activity = this.activity;
        // Only 0 selects the partnership screen; the second constructor's 1, like any other value,
        // falls to default.
        switch (branch) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ExternalLinkageViewModel controller = (ExternalLinkageViewModel) payload;
                    Iterable partnerships = (List) linkages;
                    // Compose skip check: when the low two bits of changed equal 2 (for example
                    // changed = 6, since 6 & 3 = 2) and the composer allows skipping, the previous
                    // output is kept and nothing below runs, including the onRetry check.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        visibleState.setValue(Unit.INSTANCE);
                        // The hash is captured before reset, so the comparison at the end reflects
                        // only constraint helpers added during this pass.
                        int previousHash = composerState.getHelpersHashCode();
                        composerState.reset();
                        // This group must be closed by the endReplaceGroup after the column node;
                        // the constant key identifies the group of this branch.
                        composer.startReplaceGroup(-994390462);
                        ConstraintLayoutScope refs = composerState;
                        // Refs are created in the same order on every pass after reset, so the top
                        // bar and the content keep their identities.
                        ConstrainedLayoutReference topBarRef = refs.createRef();
                        ConstrainedLayoutReference contentRef = refs.createRef();
                        // Remember pattern: rememberedValue yields the EMPTY sentinel on first
                        // composition, so the constant top-bar constraints are stored once and
                        // read back on later passes.
                        Object topBarBlock = composer.rememberedValue();
                        if (topBarBlock == empty) {
                            topBarBlock = PartnershipConstraints.TOP_BAR;
                            composer.updateRememberedValue(topBarBlock);
                        }
                        Function1 topBarConstraints = (Function1) topBarBlock;
                        Modifier modifier = ModifierRoot.EMPTY;
                        TopBars.titleBar(refs.constrainAs(modifier, topBarRef, topBarConstraints), StringResources.stringResource(com.evdenia.app.R.string.partnership_linkage, composer),
                                0L, null, null, null, false, false, null, null, composer, 0, 1020);
                        // Content width is capped at 640, with a minimum of 0.
                        Modifier contentWidth = SizeModifiers.widthIn(modifier, 0.0F, 640.0F, 1);
                        // Bitwise | rather than || makes every changed call run and record its
                        // current value in the slot table; short-circuiting would leave later
                        // slots out of step.
                        boolean contentChanged = composer.changed(topBarRef) | composer.changed(topOffset);
                        Object contentBlock = composer.rememberedValue();
                        if (contentChanged || contentBlock == empty) {
                            // Rebuilt when the top bar ref or topOffset changes, so the content
                            // constraints pick up the new values.
                            contentBlock = new ReferenceOffsetLambda(topBarRef, topOffset, (byte) 4);
                            composer.updateRememberedValue(contentBlock);
                        }
                        Modifier scrolling = Scrolling.verticalScroll(refs.constrainAs(contentWidth, contentRef, (Function1) contentBlock), Scrolling.rememberScrollState(composer), true);
                        // Column node setup: the measure policy, composition locals and key hash
                        // are computed first. Then startReusableNode either creates a node through
                        // the factory while inserting or reuses the existing one, and the setters
                        // apply each value to it.
                        MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutSupport.COLUMN_TOP, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutSupport.materializeModifier(composer, scrolling);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
                        NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                        NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
                        NodeUpdater.commitKey(composer);
                        NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                        // A null list and a non-null list use group keys that differ by one, so
                        // switching between them replaces the group instead of reusing slots laid
                        // out for the other case.
                        if (partnerships == null) {
                            composer.startReplaceGroup(1679469668);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1679469669);
                            // Each iteration consumes its own two remembered slots in order. When
                            // the list changes length or order, the changed checks on the
                            // partnership detect the mismatch and rebuild the actions.
                            for (Partnership partnership : (Iterable<Partnership>) partnerships) {
                                // Each panel gets padding of 16 at both sides, 12 on top and none
                                // at the bottom, and its width is then capped at 640.
                                Modifier itemModifier = SizeModifiers.widthIn(LayoutModifiers.padding(modifier, 16.0F, 12.0F, 16.0F, 0.0F), 0.0F, 640.0F, 1);
                                // The click action depends on the partnership, scope, activity and
                                // launcher; changedInstance compares them by identity.
                                boolean clickChanged = composer.changed(partnership) | composer.changedInstance(scope) | composer.changedInstance((Activity) activity) | composer.changedInstance((ActivityResultLauncher) contextHolder);
                                Object clickAction = composer.rememberedValue();
                                if (clickChanged || clickAction == empty) {
                                    Activity hostActivity = (Activity) activity;
                                    ActivityResultLauncher target = (ActivityResultLauncher) contextHolder;
                                    MutableState agreedState = this.agreedState;
                                    MutableState navigatorState = (MutableState) navigator;
                                    ActivityResultLauncher currentScope = this.scope;
                                    clickAction = new ActionRunner(partnership, currentScope, hostActivity, target, agreedState, navigatorState);
                                    composer.updateRememberedValue(clickAction);
                                }
                                Function0 onClick = (Function0) clickAction;
                                boolean itemChanged = composer.changed(controller) | composer.changed(partnership);
                                Object itemAction = composer.rememberedValue();
                                if (itemChanged || itemAction == empty) {
                                    // Rebuilt whenever the controller or the partnership changes.
                                    itemAction = new ControllerItemLambda(controller, partnership, (byte) 9);
                                    composer.updateRememberedValue(itemAction);
                                }
                                AccountCardKt.renderAccountPanel(itemModifier, partnership, onClick, (Function1) itemAction, composer, 0);
                            }
                            composer.endReplaceGroup();
                        }
                        // Closes the column node, then the branch group opened before the refs
                        // were created.
                        composer.endNode();
                        composer.endReplaceGroup();
                        // A changed helper hash means this pass altered the constraint set.
                        // onRetry is then scheduled through sideEffect, which runs after the
                        // composition is applied.
                        if (composerState.getHelpersHashCode() != previousHash) {
                            Effects.sideEffect(onRetry, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Casts the shared fields to the types the second constructor stores.
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    String payType = (String) payload;
                    FormState formState = (FormState) activity;
                    Function1 onNavigate = (Function1) navigator;
                    Context context = (Context) contextHolder;
                    DefaultPaymentMethod method = (DefaultPaymentMethod) linkages;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        visibleState.setValue(Unit.INSTANCE);
                        // Uses the same capture-then-reset order as the partnership branch, so the
                        // final comparison sees only the helpers from this pass.
                        int previousHash = composerState.getHelpersHashCode();
                        composerState.reset();
                        composer.startReplaceGroup(1425408333);
                        ConstraintLayoutScope refs = composerState;
                        // Four refs are created in fixed order: top bar, scroll content, agreement
                        // row and button area. The content is constrained against the top bar and
                        // agreement refs, and the agreement row against the button ref.
                        ConstrainedLayoutReference topBarRef = refs.createRef();
                        ConstrainedLayoutReference contentRef = refs.createRef();
                        ConstrainedLayoutReference agreementRef = refs.createRef();
                        ConstrainedLayoutReference buttonRef = refs.createRef();
                        Object topBarBlock = composer.rememberedValue();
                        if (topBarBlock == empty) {
                            topBarBlock = RegistrationConstraints.TOP_BAR;
                            composer.updateRememberedValue(topBarBlock);
                        }
                        Function1 topBarConstraints = (Function1) topBarBlock;
                        Modifier modifier = ModifierRoot.EMPTY;
                        // The top bar fills the full width at a fixed height of 64.
                        Modifier topBarModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(refs.constrainAs(modifier, topBarRef, topBarConstraints), 1.0F), 64.0F);
                        String title = StringResources.stringResource(com.evdenia.app.R.string.registration, composer);
                        boolean navigatorChanged = composer.changed(onNavigate);
                        Object backAction = composer.rememberedValue();
                        // The back action wraps onNavigate and is rebuilt only when that function
                        // compares unequal to the previous one.
                        if (navigatorChanged || backAction == empty) {
                            backAction = new FunctionWrapperLambda(onNavigate, (byte) 0);
                            composer.updateRememberedValue(backAction);
                        }
                        Function0 onBack = (Function0) backAction;
                        TopBars.titleBar(topBarModifier, title, 0L, null, StaticContents.BACK_ICON, null, false, false, onBack, null, composer, 24576, 748);
                        // Rebuilt whenever either neighbouring ref changes, so the scroll area
                        // stays tied to the current top bar and agreement row.
                        boolean contentChanged = composer.changed(topBarRef) | composer.changed(agreementRef);
                        Object contentBlock = composer.rememberedValue();
                        if (contentChanged || contentBlock == empty) {
                            contentBlock = new ReferencePairLambda(topBarRef, agreementRef, (byte) 17);
                            composer.updateRememberedValue(contentBlock);
                        }
                        Modifier scrolling = Scrolling.verticalScroll(refs.constrainAs(modifier, contentRef, (Function1) contentBlock), Scrolling.rememberScrollState(composer), true);
                        Arrangement.Vertical columnTop = LayoutSupport.COLUMN_TOP;
                        Alignment.Horizontal start = Alignments.START;
                        MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(columnTop, start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutSupport.materializeModifier(composer, scrolling);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters are held in locals because every nested node below reuses
                        // the same four.
                        Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, columnPolicy, setPolicy);
                        Function2 setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, locals, setLocals);
                        Integer boxedHash = keyHash;
                        Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(composer, boxedHash, setKeyHash);
                        NodeUpdater.commitKey(composer);
                        Function2 setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, materialized, setModifier);
                        // Header row with horizontal padding of 16, whose row policy centres its
                        // children vertically.
                        Modifier headerModifier = LayoutModifiers.paddingSymmetric(LayoutHelpers.spacerThenFillWidth(modifier, 24.0F, composer, modifier, 1.0F), 16.0F, 0.0F, 2);
                        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                        MeasurePolicy headerPolicy = RowPolicies.rowPolicy(Arrangements.ROW_START, centerVertically, composer, 54);
                        int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = LayoutSupport.materializeModifier(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, headerPolicy, setPolicy);
                        NodeUpdater.set(composer, headerLocals, setLocals);
                        LayoutHelpers.setKeyHash(headerHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, headerMaterialized, setModifier);
                        String iconUrl;
                        // The remote icon is used only when the method exists and its iconUrl has
                        // a non-whitespace character. A null method, a null URL or a URL such as "
                        // " all fall back to the bundled mipmap at the same size of 48.
                        if (method != null) {
                            iconUrl = method.iconUrl;
                        } else {
                            iconUrl = null;
                        }
                        if (iconUrl != null && !StringsKt.isBlank(iconUrl)) {
                            composer.startReplaceGroup(-1212850003);
                            Modifier iconModifier = SizeModifiers.size(modifier, 48.0F);
                            RemoteImage.render(method.iconUrl, iconModifier, null, null, composer, 432, 0, 2040);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1213129685);
                            IconKt.resourceImage(SizeModifiers.size(modifier, 48.0F), null, com.evdenia.app.R.mipmap.icon_pass_payment, null, composer, 6, 10);
                            composer.endReplaceGroup();
                        }
                        // The text column takes the remaining row width through weight 1 and has 8
                        // of leading padding.
                        Modifier textColumnModifier = LayoutHelpers.weight(1.0F, LayoutModifiers.paddingWithMask(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), true);
                        MeasurePolicy textColumnPolicy = ColumnPolicies.columnPolicy(columnTop, start, composer, 0);
                        int textColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier textColumnMaterialized = LayoutSupport.materializeModifier(composer, textColumnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, textColumnPolicy, setPolicy);
                        NodeUpdater.set(composer, textColumnLocals, setLocals);
                        LayoutHelpers.setKeyHash(textColumnHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, textColumnMaterialized, setModifier);
                        String methodName;
                        // Status 1 counts as registered: the display name is shown, or an empty
                        // string when it is null. Any other status, or a null method, shows the
                        // not-registered string. The empty group keeps a group at this position in
                        // both cases.
                        if (method != null && method.status == 1) {
                            composer.startReplaceGroup(-1652818313);
                            composer.endReplaceGroup();
                            methodName = method.displayName;
                            if (methodName == null) {
                                methodName = "";
                            }
                        } else {
                            methodName = CheckInGroups.groupedString(composer, -1652755910, com.evdenia.app.R.string.payment_method_not_registered,
                                    composer, false);
                        }
                        long nameSize = TextSizes.sp(16);
                        FontWeight emphasis = FontWeights.BOLD;
                        TextViews.text(methodName, null, Graphics.color(4281545523L), nameSize, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597824, 0, 262058);
                        // The detail line appears only for a registered method with a non-null
                        // detail; otherwise the group is empty.
                        if (method != null && method.status == 1 && method.detail != null) {
                            composer.startReplaceGroup(-1652324638);
                            String detail = method.detail;
                            long detailSize = TextSizes.sp(12);
                            TextViews.text(detail, null, Graphics.color(4284900966L), detailSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 24960, 0, 262122);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1652100880);
                            composer.endReplaceGroup();
                        }
                        // Closes the text column while the header row stays open for the change
                        // button.
                        composer.endNode();
                        // Change button: leading padding of 16, height 34, and a pill-shaped
                        // border of width 1.
                        Modifier changeButtonModifier = Borders.border(SizeModifiers.height(LayoutModifiers.paddingWithMask(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), 34.0F), 1.0F, Graphics.color(4281517567L),
                                BorderStrokeFactory.pillShape);
                        // The label content is remembered under a fixed key and built from the
                        // current method.
                        ComposableLambda changeLabel = ComposableLambdas.remember(1364922308, new PaymentMethodLambda(method, (byte) 5), composer);
                        // changedInstance compares by identity, so a new launcher or Context
                        // instance rebuilds the change action.
                        boolean changeChanged = composer.changedInstance(scope) | composer.changedInstance(context);
                        Object changeAction = composer.rememberedValue();
                        if (changeChanged || changeAction == empty) {
                            changeAction = new TargetContextLambda(scope, context, (byte) 1);
                            composer.updateRememberedValue(changeAction);
                        }
                        Surfaces.clickableBox(changeButtonModifier, changeLabel, false, 0L, (Function0) changeAction, composer, 48, 28);
                        CheckInGroups.endNodeAndSpacer(composer, true, modifier, 24.0F, composer);
                        // Info box: horizontal padding of 16 and a tinted background with corners
                        // rounded by 12, holding a column padded 12 on every side.
                        Modifier infoModifier = Surfaces.background(LayoutModifiers.paddingSymmetric(modifier, 16.0F, 0.0F, 2), Graphics.color(4293524223L), CornerShapes.rounded(12.0F));
                        Alignment topStart = Alignments.TOP_START;
                        MeasurePolicy infoPolicy = BackgroundBox.boxMeasurePolicy(topStart, false);
                        int infoHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
                        Modifier infoMaterialized = LayoutSupport.materializeModifier(composer, infoModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, infoPolicy, setPolicy);
                        NodeUpdater.set(composer, infoLocals, setLocals);
                        LayoutHelpers.setKeyHash(infoHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, infoMaterialized, setModifier);
                        Modifier infoColumnModifier = Paddings.paddingAll(modifier, 12.0F);
                        MeasurePolicy infoColumnPolicy = ColumnPolicies.columnPolicy(columnTop, start, composer, 0);
                        int infoColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap infoColumnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier infoColumnMaterialized = LayoutSupport.materializeModifier(composer, infoColumnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, infoColumnPolicy, setPolicy);
                        NodeUpdater.set(composer, infoColumnLocals, setLocals);
                        LayoutHelpers.setKeyHash(infoColumnHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, infoColumnMaterialized, setModifier);
                        String highlight;
                        if (method != null) {
                            highlight = method.highlight;
                        } else {
                            highlight = null;
                        }
                        // Highlight and note each render only when non-null. Within each pair, the
                        // group keys differ by one, so the present and absent cases occupy
                        // separate groups.
                        if (highlight == null) {
                            composer.startReplaceGroup(1401214201);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1401214202);
                            long highlightSize = TextSizes.sp(14);
                            TextViews.text(highlight, null, Graphics.color(4281517567L), highlightSize, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 1597824, 0, 262058);
                            composer.endReplaceGroup();
                        }
                        String note;
                        if (method != null) {
                            note = method.note;
                        } else {
                            note = null;
                        }
                        if (note == null) {
                            composer.startReplaceGroup(1401568407);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1401568408);
                            long noteSize = TextSizes.sp(14);
                            FontWeight regular = FontWeights.normal;
                            TextViews.text(note, null, Graphics.color(4288256409L), noteSize, regular, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 1597824, 0, 262058);
                            composer.endReplaceGroup();
                        }
                        // Closes the info column, then the info box; after the spacer, the next
                        // endNode closes the scrolling column.
                        composer.endNode();
                        composer.endNode();
                        LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, 24.0F));
                        composer.endNode();
                        // The agreement row constraints depend only on buttonRef, which places the
                        // row relative to the button area.
                        boolean agreementChanged = composer.changed(buttonRef);
                        Object agreementBlock = composer.rememberedValue();
                        if (agreementChanged || agreementBlock == empty) {
                            agreementBlock = new ReferenceLambda(buttonRef, (byte) 19);
                            composer.updateRememberedValue(agreementBlock);
                        }
                        Modifier agreementModifier = refs.constrainAs(modifier, agreementRef, (Function1) agreementBlock);
                        MeasurePolicy agreementPolicy = RowPolicies.rowPolicy(Arrangements.CENTER, centerVertically, composer, 54);
                        int agreementHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap agreementLocals = composer.getCurrentCompositionLocalMap();
                        Modifier agreementMaterialized = LayoutSupport.materializeModifier(composer, agreementModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, agreementPolicy, setPolicy);
                        NodeUpdater.set(composer, agreementLocals, setLocals);
                        LayoutHelpers.setKeyHash(agreementHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, agreementMaterialized, setModifier);
                        // The checkbox is a 20 by 20 image made clickable. A tap runs a
                        // StateLambda built on agreedState, and the image switches between the
                        // checked and unchecked mipmaps.
                        Modifier checkboxSize = SizeModifiers.size(modifier, 20.0F, 20.0F);
                        MutableState agreedState = this.agreedState;
                        boolean agreedChanged = composer.changed(agreedState);
                        Object toggleAction = composer.rememberedValue();
                        if (agreedChanged || toggleAction == empty) {
                            toggleAction = new StateLambda(agreedState, (byte) 9);
                            composer.updateRememberedValue(toggleAction);
                        }
                        Function0 onToggle = (Function0) toggleAction;
                        MutableState agreed = agreedState;
                        Modifier checkboxModifier = Clickables.clickable(checkboxSize, false, null, onToggle, 15);
                        // The icon resource is remembered and recomputed when the agreed Boolean
                        // changes. For example, a change from false to true swaps in the checked
                        // mipmap.
                        boolean checkedChanged = composer.changed((Boolean) agreed.getValue());
                        Object checkboxIcon = composer.rememberedValue();
                        if (checkedChanged || checkboxIcon == empty) {
                            checkboxIcon = ((Boolean) agreed.getValue()).booleanValue()
                                    ? com.evdenia.app.R.mipmap.icon_checkbox_checked
                                    : com.evdenia.app.R.mipmap.icon_checkbox_unchecked;
                            composer.updateRememberedValue(checkboxIcon);
                        }
                        Graphics.image(PainterResources.painter(((Number) checkboxIcon).intValue(), composer), null, checkboxModifier, null, null, 0.0F, null, composer, 56, 120);
                        LayoutModifiers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                        String agreementText = StringResources.stringResource(com.evdenia.app.R.string.agree_to_the_terms_and_conditions_and_register,
                                composer);
                        long agreementColor = Graphics.color(4284900966L);
                        long agreementSize = TextSizes.sp(14);
                        // The link list has no key: it is built once on first composition from the
                        // Context's terms label and reused on every later pass.
                        Object links = composer.rememberedValue();
                        if (links == empty) {
                            LinkSpan[] spans = new LinkSpan[1];
                            String termsLabel = context.getString(com.evdenia.app.R.string.terms_and_conditions);
                            long linkColor = Graphics.color(4281517567L);
                            TextDecoration underlined = TextDecoration.Companion.getUnderline();
                            spans[0] = new LinkSpan(termsLabel, linkColor, emphasis, underlined);
                            links = UiHelpers.listOf(spans);
                            composer.updateRememberedValue(links);
                        }
                        LinkText.show(null, agreementText, agreementColor, agreementSize, 0, (List) links, composer, 1576320, 49);
                        composer.endNode();
                        // The button area uses constant constraints stored once, as the top bar
                        // does.
                        Object buttonBlock = composer.rememberedValue();
                        if (buttonBlock == empty) {
                            buttonBlock = RegistrationConstraints.BOTTOM_BAR;
                            composer.updateRememberedValue(buttonBlock);
                        }
                        Modifier buttonAreaModifier = refs.constrainAs(modifier, buttonRef, (Function1) buttonBlock);
                        MeasurePolicy buttonAreaPolicy = BackgroundBox.boxMeasurePolicy(topStart, false);
                        int buttonAreaHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonAreaLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonAreaMaterialized = LayoutSupport.materializeModifier(composer, buttonAreaModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, buttonAreaPolicy, setPolicy);
                        NodeUpdater.set(composer, buttonAreaLocals, setLocals);
                        LayoutHelpers.setKeyHash(buttonAreaHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, buttonAreaMaterialized, setModifier);
                        // Submit button: full width, 42 side padding, 12 on top, topOffset + 20
                        // below and height 50. With a topOffset of 16, the bottom padding is 36.
                        Modifier buttonModifier = SizeModifiers.height(LayoutModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 42.0F, 12.0F, 42.0F, topOffset + 20.0F + 0.0F), 50.0F);
                        // submit only with a usable, registered method and accepted terms
                        boolean enabled = method != null && method.usable && method.status == 1 && (Boolean) agreed.getValue();
                        long buttonColor = Graphics.color(4292138196L);
                        Color2 buttonColorValue = new Color2(buttonColor);
                        // The submit action is rebuilt when formState or payType changes; it is
                        // handed to the button together with the enabled flag.
                        boolean submitChanged = composer.changed(formState) | composer.changed(payType);
                        Object submitAction = composer.rememberedValue();
                        if (submitChanged || submitAction == empty) {
                            submitAction = new FormSubmitLambda(formState, payType, (byte) 8);
                            composer.updateRememberedValue(submitAction);
                        }
                        Function0 onSubmit = (Function0) submitAction;
                        ButtonUi.Button(buttonModifier, StaticContents.SUBMIT_LABEL, null, null, null, buttonColorValue, enabled, 0L, onSubmit, composer, 196656, 156);
                        // Closes the button area, then the branch group; the helper hash check
                        // follows, as in the partnership branch.
                        composer.endNode();
                        composer.endReplaceGroup();
                        if (composerState.getHelpersHashCode() != previousHash) {
                            Effects.sideEffect(onRetry, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
