/*
 * Builds one of four Jetpack Compose ConstraintLayout screen bodies. Each constructor fixes
 * classId and the branch of invoke that runs: a web page under a titled top bar, a membership card
 * with benefit banners, a pass overview, or a pricing plan page. Every constructor writes its
 * arguments into the same untyped fields, and invoke casts them back according to classId, so a
 * field's real type depends on which constructor ran. All four branches follow the same order:
 * skip if nothing changed, write visibleState, snapshot the scope's helpers hash, reset the scope,
 * create references, emit nodes, then run onRetry as a side effect if the hash moved. Click
 * callbacks and constraint blocks are cached in composer slots and rebuilt only when the values
 * they capture change.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import android.app.Activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Composable body shared by several screens; classId selects the web view (0),
// membership (1), pass (2) or pricing plan (3) layout.
public final class PassContentLambda extends Lambda implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0, 1 and 2 match their own cases, and 3 falls to the
     * default branch. The field is final, so an instance renders one layout for its whole life.
     */
    public final byte classId;

    /**
     * Holds a NavigatorState for classId 0, a ConsentSource for 1, the second extra MutableState
     * for 2 and an ActivityResultLauncher for 3. The casts in invoke depend on each constructor
     * pairing this value with its own classId.
     */
    public final Object extra;

    /**
     * Holds the MutableState whose value is read as the String title for classId 0, a
     * MembershipInfo that may be null for 1, the first extra MutableState for 2, and the State
     * read as PricingInfo for 3.
     */
    public final Object label;

    /**
     * Holds a WebViewState for classId 0, an ActivityResultLauncher for 1, a ProductInfo that may
     * be null for 2, and a PaymentViewModel for 3.
     */
    public final Object payload;

    /**
     * Captured by the remembered click callbacks. Wherever a callback captures it,
     * changedInstance(activity) decides whether that callback is rebuilt.
     */
    public final Activity activity;

    /**
     * Shared ConstraintLayout scope. Each pass that is not skipped resets it, creates fresh
     * references from it, and compares its helpers hash before and after emitting children.
     */
    public final ConstraintLayoutScope layoutScope;

    /**
     * Read as f2 in invoke. In every branch it keys a remembered CornerRadiusLambda constraint
     * block. In case 0 it is also the second argument to paddingEdges for the top bar.
     */
    public final float cornerRadius;

    /**
     * Read as f in invoke. It is added to bottom spacing (20 + f in case 2, 30 + f in case 3), and
     * it keys the constraint blocks for case 0's body and case 1's bottom card.
     */
    public final float offsetY;

    /**
     * Handed to ComposeEffects.runSideEffect only when the scope's helpers hash differs after a
     * pass. It is not invoked directly during composition here.
     */
    public final Function0 onRetry;

    /**
     * Written with Unit at the start of every pass that actually runs, before the scope is reset.
     */
    public final MutableState visibleState;


    /**
     * Pass-screen variant (classId 2). The two extra MutableStates go to label and extra, and the
     * ProductInfo goes to payload. super(2) gives the Kotlin Lambda an arity of two, matching
     * invoke's Composer and flags arguments.
     */
    public PassContentLambda(MutableState settableValue, ConstraintLayoutScope layoutScope, Function0 function0, float f, ProductInfo productInfo, Activity activity, float f2, MutableState settableValue2, MutableState settableValue3) {
        super(2);
        this.classId = 2;
        this.visibleState = settableValue;
        this.layoutScope = layoutScope;
        this.onRetry = function0;
        this.cornerRadius = f;
        this.payload = productInfo;
        this.activity = activity;
        this.offsetY = f2;
        this.label = settableValue2;
        this.extra = settableValue3;
    }

    /**
     * Membership variant (classId 1). MembershipInfo goes to label, the launcher to payload and
     * ConsentSource to extra, which is the arrangement case 1 casts back.
     */
    public PassContentLambda(MutableState settableValue, ConstraintLayoutScope layoutScope, Function0 function0, float f, MembershipInfo membershipInfo, float f2, ActivityResultLauncher activityLauncher2, Activity activity, ConsentSource consentSource) {
        super(2);
        this.classId = 1;
        this.visibleState = settableValue;
        this.layoutScope = layoutScope;
        this.onRetry = function0;
        this.cornerRadius = f;
        this.label = membershipInfo;
        this.offsetY = f2;
        this.payload = activityLauncher2;
        this.activity = activity;
        this.extra = consentSource;
    }

    /**
     * Web-view variant (classId 0). Here the two floats are adjacent (cornerRadius, then offsetY).
     * In the other constructors an object argument sits between them, so callers must take care
     * with argument order.
     */
    public PassContentLambda(MutableState settableValue, ConstraintLayoutScope layoutScope, Function0 function0, float f, float f2, WebViewState webViewState, NavigatorState navigatorState, Activity activity, MutableState settableValue2) {
        super(2);
        this.classId = 0;
        this.visibleState = settableValue;
        this.layoutScope = layoutScope;
        this.onRetry = function0;
        this.cornerRadius = f;
        this.offsetY = f2;
        this.payload = webViewState;
        this.extra = navigatorState;
        this.activity = activity;
        this.label = settableValue2;
    }

    /**
     * Pricing variant (classId 3), rendered by the default branch of invoke. The State goes to
     * label, the PaymentViewModel to payload and the launcher to extra.
     */
    public PassContentLambda(MutableState settableValue, ConstraintLayoutScope layoutScope, Function0 function0, float f, Activity activity, float f2, State settableValue2, PaymentViewModel paymentState, ActivityResultLauncher activityLauncher2) {
        super(2);
        this.classId = 3;
        this.visibleState = settableValue;
        this.layoutScope = layoutScope;
        this.onRetry = function0;
        this.cornerRadius = f;
        this.activity = activity;
        this.offsetY = f2;
        this.label = settableValue2;
        this.payload = paymentState;
        this.extra = activityLauncher2;
    }

    /**
     * Compose calls this with the Composer as obj and the changed-flags Integer as obj2. Every
     * branch returns Unit. The fields are copied to locals first so each branch can cast them to
     * the types its constructor stored.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.classId;
        Function0 function0 = this.onRetry;
        float f = this.offsetY;
        // Node factory passed to createNode in most branches whenever the composer is inserting
        // new nodes instead of reusing existing ones.
        final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Used as the starting Modifier for nearly every modifier chain below.
        final EmptyContext emptyContext = EmptyContext.EMPTY;
        MutableState settableValue = this.visibleState;
        final Object obj3 = this.label;
        final Activity activity = this.activity;
        final Object obj4 = this.payload;
        final ConstraintLayoutScope composeScope = this.layoutScope;
        // Compared against rememberedValue() results. A slot holding this value has not been
        // written yet, so the cached object is built the first time a branch composes.
        final Object appContextUtils = EmptyComposerKt.empty;
        float f2 = this.cornerRadius;
        final Object obj5 = this.extra;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                NavigatorState navigatorState = (NavigatorState) obj5;
                MutableState settableValue2 = (MutableState) obj3;
                // The low two bits of the flags equal 2 when the caller reports no changed inputs.
                // If the composer also allows skipping, skipToGroupEnd keeps last pass's output
                // and none of the body below runs.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The write happens before any child is emitted, so it precedes the reset and
                    // the rebuilding of references.
                    settableValue.setValue(Unit.INSTANCE);
                    // Snapshot taken before reset. It is compared after all children are emitted,
                    // and the two values differ only when this pass changed the scope's helpers.
                    int currentSlotIndex = composeScope.getHelpersHashCode();
                    // Drops the references and helpers from the previous pass, so the createRef
                    // calls below build this pass's set from scratch.
                    composeScope.reset();
                    // Replaceable group around the whole body. It is closed by endReplaceGroup
                    // just before the helpers check, which keeps the slot table balanced.
                    composer.startReplaceableGroup(-1818144092);
                    ConstraintLayoutScope groupScope = composeScope;
                    // widthSpec places the top bar box. heightSpec places the web content, whose
                    // constraint block also captures widthSpec.
                    ConstrainedLayoutReference widthSpec = groupScope.createRef();
                    ConstrainedLayoutReference heightSpec = groupScope.createRef();
                    // The usual remember pattern: the constraint block is rebuilt when f2 changed
                    // since the last pass, or on first composition. For example, f2 going from 16
                    // to 24 makes changed(f2) true, so a new CornerRadiusLambda capturing 24
                    // replaces the cached one.
                    boolean changed = composer.changed(f2);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == appContextUtils) {
                        rememberedValue = new CornerRadiusLambda(f2, (byte) 11);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Top bar container: constrained to widthSpec by the f2 block, then given a
                    // solid background color over a rectangle shape.
                    Modifier weightedContentModifier = ModifierUtilsKt.background(composeScope.constrainAs(emptyContext, widthSpec, (Function1) rememberedValue), Color2.argb(4294967295L), Dispatch.RECTANGLE);
                    MeasurePolicy topStartContentLambda = BackgroundBox.measurePolicy(AlignmentConstants.TOP_START, false);
                    // The composite key hash, the current locals and the materialized modifier are
                    // gathered before startNode because they are applied to the node right after
                    // it is created or reused.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localsSnapshot = composer.getCurrentCompositionLocalMap();
                    Modifier cardModifier = LayoutKit.materializeModifier(composer, weightedContentModifier);
                    Defaults2.defaults.getClass();
                    composer.startNode();
                    // On first composition a new layout node is created from the factory. On later
                    // passes the existing node is reused, and the sets below update it only where
                    // values changed.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key hash are applied to the node, then the
                    // modifier. Together they configure the box before its child, the top bar, is
                    // emitted.
                    ComposerKt.set(composer, topStartContentLambda, AppContextUtils.SET_MEASURE_POLICY);
                    ComposerKt.set(composer, localsSnapshot, AppContextUtils.SET_RESOLVED_COMPOSITION_LOCALS);
                    ComposerKt.set(composer, hash, AppContextUtils.SET_COMPOSITE_KEY_HASH);
                    ComposerKt.endNode(composer);
                    ComposerKt.set(composer, cardModifier, AppContextUtils.SET_MODIFIER);
                    // The top bar fills the box, with f2 as the second paddingEdges argument and
                    // zeros for the other edges.
                    Modifier cornerPaddingModifier = ResultUtils.paddingEdges(MaterialThemeTokens.fillMaxSize, 0.0f, f2, 0.0f, 0.0f, 13);
                    long transparentColor = Color2.solid(0);
                    // Reading the title state inside composition subscribes this scope, so a new
                    // title value triggers recomposition of this body.
                    String title = (String) settableValue2.getValue();
                    // Bitwise | instead of || so that both changed checks run on every pass. Each
                    // check consumes a composer slot, and short-circuiting would shift the slot
                    // order.
                    boolean changedTopBar = composer.changed(navigatorState) | composer.changedInstance(activity);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedTopBar || rememberedValue2 == appContextUtils) {
                        // Back-click callback capturing the navigator and activity. It is rebuilt
                        // only when one of them is a different instance.
                        rememberedValue2 = new NavigatorClickLambda(navigatorState, activity, (byte) 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onBackClick = (Function0) rememberedValue2;
                    boolean changedActivity = composer.changedInstance(activity);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedActivity || rememberedValue3 == appContextUtils) {
                        // Second callback passed to the top bar, keyed only on the activity
                        // instance.
                        rememberedValue3 = new ActivityAction(activity, (byte) 11);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // The top bar uses a transparent background and the two remembered callbacks.
                    // The trailing integers are the changed and default flags expected by
                    // TopBarScaffold.
                    ScaffoldUi.TopBarScaffold(cornerPaddingModifier, title, transparentColor, null, null, null, false, false, onBackClick, (Function0) rememberedValue3, composer, 12583296, 120);
                    // Closes the box node opened above. After this, the next sibling belongs to
                    // the constraint scope.
                    composer.endNode();
                    // The body's constraint block captures both widthSpec and f, so a change to
                    // either rebuilds it.
                    boolean changed2 = composer.changed(widthSpec) | composer.changed(f);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed2 || rememberedValue4 == appContextUtils) {
                        rememberedValue4 = new OffsetYLambda(widthSpec, f, (byte) 7);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Modifier bodyModifier = composeScope.constrainAs(emptyContext, heightSpec, (Function1) rememberedValue4);
                    // Remembered with no keys, so it is built once per slot lifetime around the
                    // title state from the first composition. A later pass with a different state
                    // instance keeps the old tracker.
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == appContextUtils) {
                        rememberedValue5 = new TitleTrackingWebViewClient(settableValue2);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    TitleTrackingWebViewClient titleTracker = (TitleTrackingWebViewClient) rememberedValue5;
                    WebViewState webViewState = (WebViewState) obj4;
                    // Same object as navigatorState above, cast again for the web container call.
                    NavigatorState navigatorState2 = (NavigatorState) obj5;
                    boolean changedNavigator = composer.changedInstance(activity);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changedNavigator || rememberedValue6 == appContextUtils) {
                        // Callback taking one argument, handed to the web container together with
                        // the launch function. It is rebuilt when the activity instance changes.
                        rememberedValue6 = new ScaffoldClickLambda(activity, (byte) 3);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function1 onSchemeClick = (Function1) rememberedValue6;
                    Object rememberedValue7 = composer.rememberedValue();
                    if (rememberedValue7 == appContextUtils) {
                        // Constant function stored once on first composition and then read back
                        // from the slot.
                        rememberedValue7 = ActivityActionFunction.LAUNCH;
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function1 launchExternalIntent = (Function1) rememberedValue7;
                    int initialProgress = WebViewStateClient.INITIAL_PROGRESS;
                    // Web content placed under the top bar by heightSpec's constraints. It
                    // receives the web state, navigator, the two handlers and the title tracker,
                    // so page titles can flow back into the top bar through the label state.
                    WebViewContainer.show(webViewState, bodyModifier, false, navigatorState2, onSchemeClick, launchExternalIntent, titleTracker, null, composer, 2293760, 388);
                    composer.endReplaceGroup();
                    // Runs onRetry after composition only when building the children changed the
                    // scope's helpers hash. On a pass with identical helpers, nothing is
                    // scheduled.
                    if (composeScope.getHelpersHashCode() != currentSlotIndex) {
                        ComposeEffects.runSideEffect(function0, composer);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                final ActivityResultLauncher activityLauncher = (ActivityResultLauncher) obj4;
                final MembershipInfo membershipInfo = (MembershipInfo) obj3;
                final ConsentSource consentSource = (ConsentSource) obj5;
                // Same skip test as case 0: unchanged inputs plus a composer that allows skipping
                // reuse the previous output.
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    settableValue.setValue(Unit.INSTANCE);
                    int currentSlotIndex2 = composeScope.getHelpersHashCode();
                    composeScope.reset();
                    composer2.startReplaceableGroup(847258929);
                    ConstraintLayoutScope groupScope2 = composeScope;
                    // Five references, in order: header backdrop, top bar, membership card,
                    // optional instructions card, and bottom button card. The card and
                    // instructions blocks capture the reference above them.
                    ConstrainedLayoutReference widthSpec2 = groupScope2.createRef();
                    ConstrainedLayoutReference contentOffsetSpec = groupScope2.createRef();
                    ConstrainedLayoutReference cardSpec = groupScope2.createRef();
                    ConstrainedLayoutReference instructionsSpec = groupScope2.createRef();
                    ConstrainedLayoutReference buttonSpec = groupScope2.createRef();
                    // Constant constraint block with no keys, stored on first composition and then
                    // read back.
                    Object rememberedValue8 = composer2.rememberedValue();
                    if (rememberedValue8 == appContextUtils) {
                        rememberedValue8 = PaddingFrame.TOP_CONSTRAINTS;
                        composer2.updateRememberedValue(rememberedValue8);
                    }
                    Modifier elevatedCardModifier = composeScope.constrainAs(emptyContext, widthSpec2, (Function1) rememberedValue8);
                    // Draws an empty box whose only content is a two-color gradient brush with a
                    // corner shape. It sits behind the top bar as the header backdrop.
                    BackgroundBox.draw(ModifierUtilsKt.backgroundBrush(elevatedCardModifier, BrushFactory.gradient(CollectionUtils.listOf(new Color2[]{new Color2(Color2.argb(4285915888L)), new Color2(Color2.argb(4281517567L))}), 9187343239835811840L, 2139095040L, 8), BorderStrokeFactory.roundedCorners(0.0f, 0.0f, 12.0f, 12.0f, 3), 4), composer2, 0);
                    boolean changed3 = composer2.changed(f2);
                    Object rememberedValue9 = composer2.rememberedValue();
                    if (changed3 || rememberedValue9 == appContextUtils) {
                        rememberedValue9 = new CornerRadiusLambda(f2, (byte) 16);
                        composer2.updateRememberedValue(rememberedValue9);
                    }
                    Modifier headerContentModifier = composeScope.constrainAs(emptyContext, contentOffsetSpec, (Function1) rememberedValue9);
                    // Top bar whose title slot is a composable lambda over the consent source. Its
                    // fixed key lets Compose keep the same lambda instance across passes.
                    ScaffoldUi.TopBarScaffold(headerContentModifier, null, Color2.solid(0), ComposableLambdas.composableLambda(327496979, new ComposeActionLambda(consentSource, (byte) 1), composer2), MembershipScreenSlots.NAVIGATION, null, false, false, null, null, composer2, 12610944, 866);
                    // Card width is limited by widthIn to the 0 to 640 range, with 16 of
                    // horizontal padding.
                    Modifier tipBoxModifier = ResultUtils.paddingHV(MaterialThemeTokens.widthIn(emptyContext, 0.0f, 640.0f, 1), 16.0f, 0.0f, 2);
                    boolean changed4 = composer2.changed(contentOffsetSpec);
                    Object rememberedValue10 = composer2.rememberedValue();
                    if (changed4 || rememberedValue10 == appContextUtils) {
                        // Constraint block that captures the top bar reference, so the membership
                        // card is positioned relative to it.
                        rememberedValue10 = new PassConstraints(contentOffsetSpec, (byte) 0);
                        composer2.updateRememberedValue(rememberedValue10);
                    }
                    Modifier tipInnerModifier = composeScope.constrainAs(tipBoxModifier, cardSpec, (Function1) rememberedValue10);
                    // The card gets a 12-radius shadow, then a fill color clipped to the same
                    // 12-radius shape. Both steps must use the same rounded shape to line up.
                    Modifier tipCardModifier = ModifierUtilsKt.background(ShadowModifiers.shadow(tipInnerModifier, BorderStrokeFactory.rounded(12.0f), new ShadowSpec(4.0f, 60, Color2.solid(637534208))), Color2.argb(4294967295L), BorderStrokeFactory.rounded(12.0f));
                    Alignment topStart = AlignmentConstants.TOP_START;
                    MeasurePolicy tipContentAlignment = BackgroundBox.measurePolicy(topStart, false);
                    int tipHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap tipLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier tipCardPreparedModifier = LayoutKit.materializeModifier(composer2, tipCardModifier);
                    Defaults2.defaults.getClass();
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // The four setter functions are kept in locals because every nested node in
                    // this branch reuses them.
                    Function2 setMeasurePolicy = AppContextUtils.SET_MEASURE_POLICY;
                    ComposerKt.set(composer2, tipContentAlignment, setMeasurePolicy);
                    Function2 setLocals = AppContextUtils.SET_RESOLVED_COMPOSITION_LOCALS;
                    ComposerKt.set(composer2, tipLocals, setLocals);
                    Function2 setHash = AppContextUtils.SET_COMPOSITE_KEY_HASH;
                    ComposerKt.set(composer2, tipHash, setHash);
                    ComposerKt.endNode(composer2);
                    Function2 setModifier = AppContextUtils.SET_MODIFIER;
                    ComposerKt.set(composer2, tipCardPreparedModifier, setModifier);
                    Arrangement.Vertical columnTop = LayoutKit.COLUMN_TOP;
                    Alignment.Horizontal start = AlignmentConstants.START;
                    // Vertical column that stacks the gradient hero area above the feature section
                    // inside the card.
                    MeasurePolicy innerLayoutPolicy = BoxKt2.columnPolicy(columnTop, start, composer2, 0);
                    int innerHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier innerPreparedModifier = LayoutKit.materializeModifier(composer2, emptyContext);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, innerLayoutPolicy, setMeasurePolicy);
                    ComposerKt.set(composer2, innerLocals, setLocals);
                    NodeUpdater.updateCompositeKeyHash(innerHash, composer2, setHash, composer2);
                    ComposerKt.set(composer2, innerPreparedModifier, setModifier);
                    // Hero strip that fills the card width at a fixed height of 140.
                    Modifier heroModifier = MaterialThemeTokens.height(MaterialThemeTokens.fillWidth(emptyContext, 1.0f), 140.0f);
                    ConsentSource normal = ConsentSource.Normal;
                    List gradientColors;
                    // Normal consent gets a three-stop gradient whose first and last stops are
                    // equal. Any other consent source gets four distinct stops.
                    if (consentSource == normal) {
                        gradientColors = CollectionUtils.listOf(new Color2[]{new Color2(Color2.argb(4292517986L)), new Color2(Color2.argb(4293441651L)), new Color2(Color2.argb(4292517986L))});
                    } else {
                        gradientColors = CollectionUtils.listOf(new Color2[]{new Color2(Color2.argb(4287730839L)), new Color2(Color2.argb(4290823626L)), new Color2(Color2.argb(4292861919L)), new Color2(Color2.argb(4291611853L))});
                    }
                    // Only the hero strip's upper pair of corners is rounded (12, 12, 0, 0), to
                    // follow the card's rounded top.
                    Modifier gradientModifier = ModifierUtilsKt.backgroundBrush(heroModifier, BrushFactory.gradient(gradientColors, 9187343239835811840L, 2139095040L, 8), BorderStrokeFactory.roundedCorners(12.0f, 12.0f, 0.0f, 0.0f, 12), 4);
                    MeasurePolicy heroAlignment = BackgroundBox.measurePolicy(topStart, false);
                    int heroHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap heroLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier gradientPreparedModifier = LayoutKit.materializeModifier(composer2, gradientModifier);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, heroAlignment, setMeasurePolicy);
                    ComposerKt.set(composer2, heroLocals, setLocals);
                    NodeUpdater.updateCompositeKeyHash(heroHash, composer2, setHash, composer2);
                    ComposerKt.set(composer2, gradientPreparedModifier, setModifier);
                    Alignment centerEnd = AlignmentConstants.CENTER_END;
                    RowScopeHelper boxScope = RowScopeHelper.instance;
                    // The logo is aligned to the hero's center-end, shifted 16 inward by the
                    // negative offset, and sized 116. Normal consent picks the business logo
                    // resource, and other sources the gift-card icon.
                    Modifier topLogoModifier = MaterialThemeTokens.size(ComposeEffects.offset(boxScope.align(emptyContext, centerEnd), -16.0f, 0.0f, 2), 116.0f);
                    IconKt.icon(topLogoModifier, null, consentSource == normal ? com.evdenia.app.R.mipmap.icon_business_logo : com.evdenia.app.R.mipmap.icon_gift_card_fill, null, composer2, 0, 10);
                    // Text column anchored to the hero's bottom-start with 16 padding. Its
                    // children are spaced 8 apart.
                    Modifier topCenterModifier = boxScope.align(ResultUtils.padding(emptyContext, 16.0f), Alignment.Companion.getBottomStart());
                    MeasurePolicy topCardLayoutPolicy = BoxKt2.columnPolicy(new SpacedArrangement(8.0f, true, new Logger4((byte) 19)), start, composer2, 6);
                    int topCardHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap topCardLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier topCardPreparedModifier = LayoutKit.materializeModifier(composer2, topCenterModifier);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, topCardLayoutPolicy, setMeasurePolicy);
                    ComposerKt.set(composer2, topCardLocals, setLocals);
                    NodeUpdater.updateCompositeKeyHash(topCardHash, composer2, setHash, composer2);
                    ComposerKt.set(composer2, topCardPreparedModifier, setModifier);
                    // A null membershipInfo and a null tag both skip the tag pill. The two
                    // branches use distinct group keys, so switching between them replaces the
                    // slots instead of reusing mismatched ones.
                    String displayTitle = membershipInfo != null ? membershipInfo.tag : null;
                    if (displayTitle == null) {
                        composer2.startReplaceableGroup(2118352219);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceableGroup(2118352220);
                        Modifier tagModifier = MaterialThemeTokens.height(emptyContext, 23.0f);
                        // Pill-shaped tag of height 23 with the gradient stops in the reverse
                        // order of the header backdrop.
                        Modifier tagGradientModifier = ModifierUtilsKt.backgroundBrush(tagModifier, BrushFactory.gradient(CollectionUtils.listOf(new Color2[]{new Color2(Color2.argb(4281517567L)), new Color2(Color2.argb(4285915888L))}), 0L, 0L, 14), BorderStrokeFactory.pillShape, 4);
                        MeasurePolicy tagAlignment = BackgroundBox.measurePolicy(topStart, false);
                        int tagHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap tagLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier tagPreparedModifier = LayoutKit.materializeModifier(composer2, tagGradientModifier);
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerKt.set(composer2, tagAlignment, setMeasurePolicy);
                        ComposerKt.set(composer2, tagLocals, setLocals);
                        NodeUpdater.updateCompositeKeyHash(tagHash, composer2, setHash, composer2);
                        ComposerKt.set(composer2, tagPreparedModifier, setModifier);
                        ButtonText.text(displayTitle, ResultUtils.paddingHV(boxScope.align(emptyContext, AlignmentConstants.centerStart), 16.0f, 0.0f, 2), Color2.argb(4294967295L), FontSizes.sp(14), FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 262056);
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    }
                    String displayName;
                    // Falls back to a string resource when there is no membership info or its
                    // title is null. Normal consent uses the business membership label, and other
                    // sources the invited-users label. Each choice has its own group key.
                    if (membershipInfo == null || (displayName = membershipInfo.title) == null) {
                        int groupKey;
                        int labelRes;
                        if (consentSource == normal) {
                            groupKey = -485818032;
                            labelRes = com.evdenia.app.R.string.chargespot_for_business_membership;
                        } else {
                            groupKey = -485815969;
                            labelRes = com.evdenia.app.R.string.for_invited_users;
                        }
                        displayName = PassSteps.resolveLabel(composer2, groupKey, labelRes, composer2, false);
                    }
                    FontWeight bold = FontWeight.Companion.getBold();
                    // Main title at 24 sp bold, over the hero gradient.
                    ButtonText.text(displayName, null, Color2.argb(4294967295L), FontSizes.sp(24), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 262058);
                    // The subtitle line is emitted only when one exists, at 18 sp bold.
                    String displaySubtitle = membershipInfo != null ? membershipInfo.subtitle : null;
                    if (displaySubtitle == null) {
                        composer2.startReplaceableGroup(2119842110);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceableGroup(2119842111);
                        ButtonText.text(displaySubtitle, null, Color2.argb(4294967295L), FontSizes.sp(18), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 262058);
                        composer2.endReplaceGroup();
                    }
                    // The two endNode calls close the text column and then the hero box, in
                    // reverse of the order they were opened.
                    composer2.endNode();
                    composer2.endNode();
                    // Feature section below the hero, padded 16 on all sides.
                    Modifier featureColumnModifier = ResultUtils.padding(emptyContext, 16.0f);
                    MeasurePolicy featureContentAlignment = BoxKt2.columnPolicy(columnTop, start, composer2, 0);
                    int featureHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap featureLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier featureContentModifier = LayoutKit.materializeModifier(composer2, featureColumnModifier);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, featureContentAlignment, setMeasurePolicy);
                    ComposerKt.set(composer2, featureLocals, setLocals);
                    NodeUpdater.updateCompositeKeyHash(featureHash, composer2, setHash, composer2);
                    ComposerKt.set(composer2, featureContentModifier, setModifier);
                    Alignment.Vertical centerVertically = AlignmentConstants.CENTER_VERTICALLY;
                    Arrangement.Horizontal rowStart = LayoutKit.ROW_START;
                    // Heading row: a 4 by 20 accent bar whose color depends on consent source, a
                    // 10-wide gap, then the benefits heading at 16 sp bold.
                    MeasurePolicy benefitsRowPolicy = RowPolicies.of(rowStart, centerVertically, composer2, 48);
                    int benefitsRowHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap benefitsRowLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier benefitsRowModifier = LayoutKit.materializeModifier(composer2, emptyContext);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, benefitsRowPolicy, setMeasurePolicy);
                    ComposerKt.set(composer2, benefitsRowLocals, setLocals);
                    NodeUpdater.updateCompositeKeyHash(benefitsRowHash, composer2, setHash, composer2);
                    ComposerKt.set(composer2, benefitsRowModifier, setModifier);
                    BackgroundBox.draw(ModifierUtilsKt.background(MaterialThemeTokens.size(emptyContext, 4.0f, 20.0f), Color2.argb(consentSource == normal ? 4293046124L : 4292731364L), BorderStrokeFactory.rounded(2.0f)), composer2, 0);
                    ResultUtils.spacer(composer2, MaterialThemeTokens.width(emptyContext, 10.0f));
                    ButtonText.text(Dispatch.stringResource(com.evdenia.app.R.string.subscription_benefits, composer2), null, Color2.argb(4281545523L), FontSizes.sp(16), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 262058);
                    composer2.endNode();
                    ResultUtils.spacer(composer2, MaterialThemeTokens.height(emptyContext, 24.0f));
                    // Banner column with children spaced 16 apart, placed 24 below the heading
                    // row.
                    MeasurePolicy layoutPolicy3 = BoxKt2.columnPolicy(new SpacedArrangement(16.0f, true, new Logger4((byte) 19)), start, composer2, 6);
                    int hash4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localsSnapshot3 = composer2.getCurrentCompositionLocalMap();
                    Modifier preparedModifier3 = LayoutKit.materializeModifier(composer2, emptyContext);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, layoutPolicy3, setMeasurePolicy);
                    ComposerKt.set(composer2, localsSnapshot3, setLocals);
                    NodeUpdater.updateCompositeKeyHash(hash4, composer2, setHash, composer2);
                    ComposerKt.set(composer2, preparedModifier3, setModifier);
                    // Both variants show three banners with their own icon sets. The normal order
                    // is flat fee, no time limits, unlimited rentals. The other order swaps the
                    // last two texts.
                    if (consentSource == normal) {
                        composer2.startReplaceableGroup(1253798553);
                        SpotScreenUi.showBanner(com.evdenia.app.R.mipmap.icon_membership_tips1, 0, composer2, Dispatch.stringResource(com.evdenia.app.R.string.unlimited_use_with_a_flat_monthly_fee, composer2));
                        SpotScreenUi.showBanner(com.evdenia.app.R.mipmap.icon_membership_tips3, 0, composer2, Dispatch.stringResource(com.evdenia.app.R.string.no_time_limits_per_rental, composer2));
                        SpotScreenUi.showBanner(com.evdenia.app.R.mipmap.icon_membership_tips4, 0, composer2, Dispatch.stringResource(com.evdenia.app.R.string.unlimited_rentals_every_month, composer2));
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceableGroup(1254538244);
                        SpotScreenUi.showBanner(com.evdenia.app.R.mipmap.icon_membership_tips1_silver, 0, composer2, Dispatch.stringResource(com.evdenia.app.R.string.unlimited_use_with_a_flat_monthly_fee, composer2));
                        SpotScreenUi.showBanner(com.evdenia.app.R.mipmap.icon_membership_tips2_silver, 0, composer2, Dispatch.stringResource(com.evdenia.app.R.string.unlimited_rentals_every_month, composer2));
                        SpotScreenUi.showBanner(com.evdenia.app.R.mipmap.icon_membership_tips3_silver, 0, composer2, Dispatch.stringResource(com.evdenia.app.R.string.no_time_limits_per_rental, composer2));
                        composer2.endReplaceGroup();
                    }
                    // Closes, in order, the banner column, the feature column, the card's inner
                    // column and the card box. The count must match the four nodes still open.
                    composer2.endNode();
                    composer2.endNode();
                    composer2.endNode();
                    composer2.endNode();
                    // The instructions card appears only when membership info exists, its status
                    // equals 1 and its detail is not null. For example, status 0 or a null detail
                    // leads to the empty group instead.
                    if (membershipInfo != null && membershipInfo.status == 1 && membershipInfo.detail != null) {
                        composer2.startReplaceableGroup(856220594);
                        boolean changed10 = composer2.changed(cardSpec);
                        Object rememberedValue11 = composer2.rememberedValue();
                        if (changed10 || rememberedValue11 == appContextUtils) {
                            rememberedValue11 = new PassConstraints(cardSpec, (byte) 1);
                            composer2.updateRememberedValue(rememberedValue11);
                        }
                        // Constrained under the membership card by the block capturing cardSpec,
                        // capped at 640 wide, filling that width, with 16 of horizontal padding.
                        Modifier instructionsModifier = ResultUtils.paddingHV(MaterialThemeTokens.fillWidth(MaterialThemeTokens.widthIn(composeScope.constrainAs(emptyContext, instructionsSpec, (Function1) rememberedValue11), 0.0f, 640.0f, 1), 1.0f), 16.0f, 0.0f, 2);
                        Modifier cardInnerModifier = ModifierUtilsKt.background(ShadowModifiers.shadow(instructionsModifier, BorderStrokeFactory.rounded(12.0f), new ShadowSpec(4.0f, 60, Color2.solid(637534208))), Color2.argb(4294967295L), BorderStrokeFactory.rounded(12.0f));
                        // The click callback captures membershipInfo and is rebuilt when a
                        // different value arrives.
                        boolean changed11 = composer2.changed(membershipInfo);
                        Object rememberedValue12 = composer2.rememberedValue();
                        if (changed11 || rememberedValue12 == appContextUtils) {
                            rememberedValue12 = new MembershipClickLambda(membershipInfo, (byte) 17);
                            composer2.updateRememberedValue(rememberedValue12);
                        }
                        Modifier clickableInstructionsModifier = Config2.clickable(cardInnerModifier, false, null, (Function0) rememberedValue12, 15);
                        // Row with its children aligned to the top: legend text, a weighted
                        // spacer, then the arrow icon.
                        MeasurePolicy instructionsLayoutPolicy = RowPolicies.of(rowStart, AlignmentConstants.top, composer2, 0);
                        int instructionsHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap instructionsLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier instructionsCardModifier = LayoutKit.materializeModifier(composer2, clickableInstructionsModifier);
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerKt.set(composer2, instructionsLayoutPolicy, setMeasurePolicy);
                        ComposerKt.set(composer2, instructionsLocals, setLocals);
                        NodeUpdater.updateCompositeKeyHash(instructionsHash, composer2, setHash, composer2);
                        ComposerKt.set(composer2, instructionsCardModifier, setModifier);
                        Modifier legendModifier = ResultUtils.paddingEdges(new d0b(), 16.0f, 0.0f, 0.0f, 0.0f, 14);
                        ButtonText.text(Dispatch.stringResource(com.evdenia.app.R.string.if_you_lose_the_battery, composer2), legendModifier, Color2.argb(4284900966L), FontSizes.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262120);
                        // Validation that Compose applies to row weights. With the constant 1 it
                        // passes, and the weight element gets weight 1 with fill enabled.
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // The spacer takes all leftover row width, pushing the arrow icon to the
                        // row's end.
                        ResultUtils.spacer(composer2, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                        IconKt.icon(MaterialThemeTokens.size(ResultUtils.paddingEdges(new d0b(), 0.0f, 0.0f, 16.0f, 0.0f, 11), 24.0f), null, com.evdenia.app.R.mipmap.icon_arrow_right, null, composer2, 0, 10);
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceableGroup(857861982);
                        composer2.endReplaceGroup();
                    }
                    // Bottom card spans up to 640 with 42 of horizontal padding. Its constraint
                    // block captures f, not f2, so it follows the bottom offset.
                    Modifier dividerModifier = ResultUtils.paddingHV(MaterialThemeTokens.fillWidth(MaterialThemeTokens.widthIn(emptyContext, 0.0f, 640.0f, 1), 1.0f), 42.0f, 0.0f, 2);
                    boolean changed12 = composer2.changed(f);
                    Object rememberedValue13 = composer2.rememberedValue();
                    if (changed12 || rememberedValue13 == appContextUtils) {
                        rememberedValue13 = new CornerRadiusLambda(f, (byte) 17);
                        composer2.updateRememberedValue(rememberedValue13);
                    }
                    Modifier animatedDividerModifier = composeScope.constrainAs(dividerModifier, buttonSpec, (Function1) rememberedValue13);
                    Color2 buttonBorderColor = new Color2(Color2.argb(4292138196L));
                    // The subscribe callback captures consentSource, the launcher and the
                    // activity. The launcher and activity checks use | so both slots are read on
                    // every pass.
                    boolean changedLauncher = composer2.changedInstance(activityLauncher) | composer2.changedInstance(activity);
                    Object rememberedValue14 = composer2.rememberedValue();
                    if (changedLauncher || rememberedValue14 == appContextUtils) {
                        rememberedValue14 = new PassClickLambda(consentSource, activityLauncher, activity, (byte) 9);
                        composer2.updateRememberedValue(rememberedValue14);
                    }
                    Function0 onSubscribeClick = (Function0) rememberedValue14;
                    // Card with the fixed button content, a border color and true for the
                    // enabled-style flag, running onSubscribeClick when tapped.
                    Card.card(animatedDividerModifier, MembershipScreenSlots.BUTTON_CONTENT, null, null, null, buttonBorderColor, true, 0L, onSubscribeClick, composer2, 1769520, 156);
                    composer2.endReplaceGroup();
                    // Same helpers-hash check as case 0. onRetry is scheduled only when this pass
                    // changed the scope's helpers.
                    if (composeScope.getHelpersHashCode() != currentSlotIndex2) {
                        ComposeEffects.runSideEffect(function0, composer2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                MutableState settableValue4 = (MutableState) obj5;
                MutableState settableValue3 = (MutableState) obj3;
                ProductInfo productInfo = (ProductInfo) obj4;
                // Same skip test as the other branches.
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    settableValue.setValue(Unit.INSTANCE);
                    int currentSlotIndex3 = composeScope.getHelpersHashCode();
                    composeScope.reset();
                    composer3.startReplaceableGroup(1684695749);
                    ConstraintLayoutScope groupScope3 = composeScope;
                    // Four references: top bar, first background image, second background image,
                    // and scrolling body. The body's constraint block captures the top bar
                    // reference.
                    ConstrainedLayoutReference contentWidthSpec = groupScope3.createRef();
                    ConstrainedLayoutReference headerBackgroundSpec = groupScope3.createRef();
                    ConstrainedLayoutReference widthSpec3 = groupScope3.createRef();
                    ConstrainedLayoutReference bodySpec3 = groupScope3.createRef();
                    boolean changed13 = composer3.changed(f2);
                    Object rememberedValue15 = composer3.rememberedValue();
                    if (changed13 || rememberedValue15 == appContextUtils) {
                        rememberedValue15 = new CornerRadiusLambda(f2, (byte) 22);
                        composer3.updateRememberedValue(rememberedValue15);
                    }
                    Function1 topBarConstraints = (Function1) rememberedValue15;
                    // Top bar constrained by the f2 block, wrapped by LayerModifiers.layer with
                    // 1.0, and filled with fixed title, navigation and action slots.
                    ScaffoldUi.TopBarScaffold(LayerModifiers.layer(composeScope.constrainAs(emptyContext, contentWidthSpec, topBarConstraints), 1.0f), null, Color2.solid(0), PassScreenSlots.TITLE, PassScreenSlots.NAVIGATION, PassScreenSlots.ACTIONS, false, false, null, null, composer3, 12807552, 834);
                    Object rememberedValue16 = composer3.rememberedValue();
                    if (rememberedValue16 == appContextUtils) {
                        rememberedValue16 = PaddingFrame.PARENT_START_END_CENTER;
                        composer3.updateRememberedValue(rememberedValue16);
                    }
                    // First background image constrained by a constant block remembered once,
                    // scaled with crop.
                    Modifier backgroundPassModifier1 = composeScope.constrainAs(emptyContext, headerBackgroundSpec, (Function1) rememberedValue16);
                    Painter firstBackground = Painters.resource(com.evdenia.app.R.mipmap.img_pass_background_01, composer3);
                    ContentScale crop = ContentScales.CROP;
                    Graphics.image(firstBackground, null, backgroundPassModifier1, null, crop, 0.0f, null, composer3, 24632, 104);
                    // Second background image fills up to 640 of width and uses crop scaling too.
                    Modifier secondBackgroundBase = MaterialThemeTokens.fillWidth(MaterialThemeTokens.widthIn(emptyContext, 0.0f, 640.0f, 1), 1.0f);
                    Object rememberedValue17 = composer3.rememberedValue();
                    if (rememberedValue17 == appContextUtils) {
                        rememberedValue17 = PaddingFrame.WRAP_START_PARENT;
                        composer3.updateRememberedValue(rememberedValue17);
                    }
                    Modifier backgroundPassModifier2 = composeScope.constrainAs(secondBackgroundBase, widthSpec3, (Function1) rememberedValue17);
                    Graphics.image(Painters.resource(com.evdenia.app.R.mipmap.img_pass_background_02, composer3), null, backgroundPassModifier2, null, crop, 0.0f, null, composer3, 24632, 104);
                    boolean changed14 = composer3.changed(contentWidthSpec);
                    Object rememberedValue18 = composer3.rememberedValue();
                    if (changed14 || rememberedValue18 == appContextUtils) {
                        rememberedValue18 = new PassConstraints(contentWidthSpec, (byte) 2);
                        composer3.updateRememberedValue(rememberedValue18);
                    }
                    // Scrolling body: constrained under the top bar, capped at 640, full width,
                    // with a scroll state remembered across passes so the scroll position survives
                    // recomposition.
                    Modifier bodyContentNoBackgroundModifier = Scrolling.verticalScroll(MaterialThemeTokens.fillWidth(MaterialThemeTokens.widthIn(composeScope.constrainAs(emptyContext, bodySpec3, (Function1) rememberedValue18), 0.0f, 640.0f, 1), 1.0f), Scrolling.rememberScrollState(composer3), true);
                    Alignment.Horizontal centerHorizontally = AlignmentConstants.CENTER_HORIZONTALLY;
                    // Column that centers its children horizontally and stacks them from the top.
                    MeasurePolicy bodyContentLayoutPolicy = BoxKt2.columnPolicy(LayoutKit.COLUMN_TOP, centerHorizontally, composer3, 54);
                    int bodyContentHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap bodyContentLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier bodyContentPreparedModifier = LayoutKit.materializeModifier(composer3, bodyContentNoBackgroundModifier);
                    Defaults2.defaults.getClass();
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.useNode();
                    }
                    ComposerKt.set(composer3, bodyContentLayoutPolicy, AppContextUtils.SET_MEASURE_POLICY);
                    ComposerKt.set(composer3, bodyContentLocals, AppContextUtils.SET_RESOLVED_COMPOSITION_LOCALS);
                    ComposerKt.set(composer3, bodyContentHash, AppContextUtils.SET_COMPOSITE_KEY_HASH);
                    ComposerKt.endNode(composer3);
                    ComposerKt.set(composer3, bodyContentPreparedModifier, AppContextUtils.SET_MODIFIER);
                    // Without product info, the usage stats and the pass card are both omitted.
                    // Each case uses its own group key.
                    if (productInfo == null) {
                        composer3.startReplaceableGroup(46385891);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceableGroup(46385892);
                        // Usage statistics block with 16 of horizontal padding, followed by a
                        // 16-high gap before the pass card.
                        PassComposables.usageStats(ResultUtils.paddingHV(emptyContext, 16.0f, 0.0f, 2), productInfo, composer3, 6);
                        ResultUtils.spacer(composer3, MaterialThemeTokens.height(emptyContext, 16.0f));
                        Modifier passModifier = ResultUtils.paddingHV(emptyContext, 16.0f, 0.0f, 2);
                        // Bitwise | so all three changed checks consume their slots on every pass.
                        // The card callback is rebuilt when the product or either state object
                        // changes.
                        boolean changedCard = composer3.changed(productInfo) | composer3.changed(settableValue3) | composer3.changed(settableValue4);
                        Object rememberedValue19 = composer3.rememberedValue();
                        if (changedCard || rememberedValue19 == appContextUtils) {
                            rememberedValue19 = new PassClickLambda(productInfo, settableValue3, settableValue4, (byte) 11);
                            composer3.updateRememberedValue(rememberedValue19);
                        }
                        PassComposables.passCard(passModifier, productInfo, (Function0) rememberedValue19, composer3, 6);
                        composer3.endReplaceGroup();
                    }
                    // The footer appears only for Normal or Coupon rentals. When productInfo is
                    // null, both conditional expressions give null, which matches neither type, so
                    // the empty group is emitted.
                    if ((productInfo != null ? productInfo.type : null) != RentalType.Normal && (productInfo != null ? productInfo.type : null) != RentalType.Coupon) {
                        composer3.startReplaceableGroup(48047182);
                        composer3.endReplaceGroup();
                    } else {
                        // Opens the footer group with a 24-high spacer above the link. The
                        // endReplaceGroup at the end of this branch closes it.
                        PassSteps.startGroupWithSpacer(composer3, 47274538, emptyContext, 24.0f, composer3);
                        boolean changedFooter = composer3.changedInstance(activity);
                        Object rememberedValue20 = composer3.rememberedValue();
                        if (changedFooter || rememberedValue20 == appContextUtils) {
                            rememberedValue20 = new ActivityAction(activity, (byte) 21);
                            composer3.updateRememberedValue(rememberedValue20);
                        }
                        // Footer text becomes clickable with a callback that is rebuilt only when
                        // the activity changes.
                        Modifier footerTextModifier = Config2.clickable(emptyContext, false, null, (Function0) rememberedValue20, 15);
                        String title2 = Dispatch.stringResource(com.evdenia.app.R.string.question_regarding_chargespot_pass, composer3);
                        long footerColor = Color2.argb(4288256409L);
                        long footerSize = FontSizes.sp(14);
                        FontWeight medium = FontWeight.Companion.getMedium();
                        TextAlignValue textAlign = new TextAlignValue(3);
                        // Underlined medium-weight text at 14 sp with the given alignment value.
                        ButtonText.text(title2, footerTextModifier, footerColor, footerSize, medium, null, 0L, TextDecoration.Companion.getUnderline(), textAlign, 0L, 0, false, 0, 0, null, null, composer3, 806904192, 0, 260520);
                        composer3.endReplaceGroup();
                    }
                    // Bottom gap of 20 plus f. For example, f = 34 leaves 54 of space below the
                    // last item in the scroll.
                    ResultUtils.spacer(composer3, MaterialThemeTokens.height(emptyContext, 20.0f + f + 0.0f));
                    // Closes the scrolling column before the branch's replaceable group is closed.
                    composer3.endNode();
                    composer3.endReplaceGroup();
                    // Same helpers-hash check as the other branches.
                    if (composeScope.getHelpersHashCode() != currentSlotIndex3) {
                        ComposeEffects.runSideEffect(function0, composer3);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                ActivityResultLauncher activityLauncher4 = (ActivityResultLauncher) obj5;
                PaymentViewModel paymentState = (PaymentViewModel) obj4;
                State pricingState = (MutableState) obj3;
                // Same skip test as the other branches.
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    settableValue.setValue(Unit.INSTANCE);
                    int currentSlotIndex4 = composeScope.getHelpersHashCode();
                    composeScope.reset();
                    composer4.startReplaceableGroup(217698707);
                    ConstraintLayoutScope groupScope4 = composeScope;
                    // Three references: top bar, cover image, and scrolling body. The body's
                    // constraint block captures the top bar reference.
                    ConstrainedLayoutReference widthSpec4 = groupScope4.createRef();
                    ConstrainedLayoutReference coverSpec = groupScope4.createRef();
                    ConstrainedLayoutReference bodySpec4 = groupScope4.createRef();
                    boolean changed15 = composer4.changed(f2);
                    Object rememberedValue21 = composer4.rememberedValue();
                    if (changed15 || rememberedValue21 == appContextUtils) {
                        rememberedValue21 = new CornerRadiusLambda(f2, (byte) 23);
                        composer4.updateRememberedValue(rememberedValue21);
                    }
                    Modifier cornerTarget = composeScope.constrainAs(emptyContext, widthSpec4, (Function1) rememberedValue21);
                    long transparentColor4 = Color2.solid(0);
                    // The top bar's action callback is rebuilt only when the activity instance
                    // changes.
                    boolean changedTopAction = composer4.changedInstance(activity);
                    Object rememberedValue22 = composer4.rememberedValue();
                    if (changedTopAction || rememberedValue22 == appContextUtils) {
                        rememberedValue22 = new ActivityAction(activity, (byte) 22);
                        composer4.updateRememberedValue(rememberedValue22);
                    }
                    final Function0 topBarAction = (Function0) rememberedValue22;
                    // Top bar over a transparent background with fixed title and navigation slots.
                    // The remembered callback is passed in the top bar's action-callback position.
                    ScaffoldUi.TopBarScaffold(cornerTarget, null, transparentColor4, PricingScreenSlots.TITLE, PricingScreenSlots.NAVIGATION, null, false, false, topBarAction, null, composer4, 12610944, 610);
                    Object rememberedValue23 = composer4.rememberedValue();
                    if (rememberedValue23 == appContextUtils) {
                        rememberedValue23 = PaddingFrame.PARENT_SPREAD_END;
                        composer4.updateRememberedValue(rememberedValue23);
                    }
                    // Cover image, capped at 640 and cropped, constrained by a constant block
                    // remembered once.
                    IconKt.icon(MaterialThemeTokens.fillWidth(MaterialThemeTokens.widthIn(composeScope.constrainAs(emptyContext, coverSpec, (Function1) rememberedValue23), 0.0f, 640.0f, 1), 1.0f), null, com.evdenia.app.R.drawable.cover_pass_sunshine, ContentScales.CROP, composer4, 3072, 2);
                    boolean changed16 = composer4.changed(widthSpec4);
                    Object rememberedValue24 = composer4.rememberedValue();
                    if (changed16 || rememberedValue24 == appContextUtils) {
                        rememberedValue24 = new PassConstraints(widthSpec4, (byte) 3);
                        composer4.updateRememberedValue(rememberedValue24);
                    }
                    // Scrolling body constrained under the top bar, full width up to 640, with the
                    // scroll state remembered across passes.
                    Modifier imageBottomModifier = Scrolling.verticalScroll(MaterialThemeTokens.fillWidth(MaterialThemeTokens.widthIn(composeScope.constrainAs(emptyContext, bodySpec4, (Function1) rememberedValue24), 0.0f, 640.0f, 1), 1.0f), Scrolling.rememberScrollState(composer4), true);
                    MeasurePolicy scrollContentAlignment = BackgroundBox.measurePolicy(AlignmentConstants.TOP_START, false);
                    int scrollHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localsSnapshot4 = composer4.getCurrentCompositionLocalMap();
                    Modifier imagePreparedModifier = LayoutKit.materializeModifier(composer4, imageBottomModifier);
                    Defaults2.defaults.getClass();
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    Function2 setMeasurePolicy4 = AppContextUtils.SET_MEASURE_POLICY;
                    ComposerKt.set(composer4, scrollContentAlignment, setMeasurePolicy4);
                    Function2 setLocals4 = AppContextUtils.SET_RESOLVED_COMPOSITION_LOCALS;
                    ComposerKt.set(composer4, localsSnapshot4, setLocals4);
                    Function2 setHash4 = AppContextUtils.SET_COMPOSITE_KEY_HASH;
                    ComposerKt.set(composer4, scrollHash, setHash4);
                    ComposerKt.endNode(composer4);
                    Function2 setModifier4 = AppContextUtils.SET_MODIFIER;
                    ComposerKt.set(composer4, imagePreparedModifier, setModifier4);
                    // Network image aligned top-center inside the scroll box, 12 down from the
                    // top, full width at a height of 387, wrapped by LayerModifiers.layer with
                    // 1.0.
                    Modifier bottomContentModifier = LayerModifiers.layer(MaterialThemeTokens.height(MaterialThemeTokens.fillWidth(ResultUtils.paddingEdges(RowScopeHelper.instance.align(emptyContext, AlignmentConstants.TOP_CENTER), 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f), 387.0f), 1.0f);
                    // A null pricing value passes a null URL. The same state is read several more
                    // times below, and each read returns its value at the moment of reading.
                    PricingInfo pricing = (PricingInfo) pricingState.getValue();
                    IconKt.networkImage(pricing != null ? pricing.coverImageUrl : null, null, bottomContentModifier, ContentScales.FIT, composer4, 1572912, 1976);
                    // Content card: 254 of top padding keeps it below most of the image area, and
                    // the bottom padding is 30 plus f. For example, f = 20 gives 50. It is clipped
                    // to a 24-radius shape before its background is drawn.
                    Modifier cardContentModifier = ModifierUtilsKt.background(Clipping.clip(ResultUtils.paddingHV(ResultUtils.paddingEdges(MaterialThemeTokens.fillWidth(emptyContext, 1.0f), 0.0f, 254.0f, 0.0f, 30.0f + f + 0.0f, 5), 16.0f, 0.0f, 2), BorderStrokeFactory.rounded(24.0f)), Color2.argb(4294967295L), Dispatch.RECTANGLE);
                    Alignment.Horizontal centerHorizontally4 = AlignmentConstants.CENTER_HORIZONTALLY;
                    MeasurePolicy cardLayoutPolicy = BoxKt2.columnPolicy(LayoutKit.COLUMN_TOP, centerHorizontally4, composer4, 48);
                    int hash6 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localsSnapshot6 = composer4.getCurrentCompositionLocalMap();
                    Modifier preparedModifier6 = LayoutKit.materializeModifier(composer4, cardContentModifier);
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerKt.set(composer4, cardLayoutPolicy, setMeasurePolicy4);
                    ComposerKt.set(composer4, localsSnapshot6, setLocals4);
                    NodeUpdater.updateCompositeKeyHash(hash6, composer4, setHash4, composer4);
                    ComposerKt.set(composer4, preparedModifier6, setModifier4);
                    // 153 of empty space at the top of the card, above the first button.
                    ResultUtils.spacer(composer4, MaterialThemeTokens.height(emptyContext, 153.0f));
                    Modifier retryButtonModifier = ResultUtils.paddingHV(emptyContext, 16.0f, 0.0f, 2);
                    boolean changed17 = composer4.changed(paymentState);
                    Object rememberedValue25 = composer4.rememberedValue();
                    if (changed17 || rememberedValue25 == appContextUtils) {
                        // First gradient button callback over the payment view model, tagged 0. It
                        // is rebuilt when paymentState changes.
                        rememberedValue25 = new PassClickLambda(paymentState, null, null, (byte) 0);
                        composer4.updateRememberedValue(rememberedValue25);
                    }
                    PaymentComposablesKt.drawGradientButton(retryButtonModifier, (Function0) rememberedValue25, composer4, 6);
                    ResultUtils.spacer(composer4, MaterialThemeTokens.height(emptyContext, 12.0f));
                    // Outlined button 50 high with a 1-wide border. A corner radius of 25 is half
                    // of that height, so both ends come out fully round.
                    Modifier outlinedButtonModifier = Borders.border(MaterialThemeTokens.height(MaterialThemeTokens.fillWidth(ResultUtils.paddingHV(emptyContext, 16.0f, 0.0f, 2), 1.0f), 50.0f), 1.0f, Color2.argb(4285915888L), BorderStrokeFactory.rounded(25.0f));
                    boolean changed18 = composer4.changedInstance(activityLauncher4) | composer4.changedInstance(activity);
                    Object rememberedValue26 = composer4.rememberedValue();
                    if (changed18 || rememberedValue26 == appContextUtils) {
                        // Callback capturing the launcher and activity. The two changed checks are
                        // joined with | so each runs on every pass.
                        rememberedValue26 = new RetryLambda(activityLauncher4, activity, (byte) 3);
                        composer4.updateRememberedValue(rememberedValue26);
                    }
                    Function0 onPlanClick = (Function0) rememberedValue26;
                    ModifierUtilsKt.d(outlinedButtonModifier, PricingScreenSlots.BUTTON_CONTENT, false, 0L, onPlanClick, composer4, 48, 28);
                    // Header row with a divider, the pricing plan title and a second divider. Both
                    // dividers have weight 1, so they split the width left after the title
                    // equally.
                    Modifier subtitleModifier = PassSteps.spacedFillWidth(emptyContext, 32.0f, composer4, emptyContext, 1.0f);
                    MeasurePolicy subtitleLayoutPolicy = RowPolicies.of(LayoutKit.ROW_CENTER, AlignmentConstants.CENTER_VERTICALLY, composer4, 54);
                    int hash8 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localsSnapshot8 = composer4.getCurrentCompositionLocalMap();
                    Modifier sectionSubtitleModifier = LayoutKit.materializeModifier(composer4, subtitleModifier);
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerKt.set(composer4, subtitleLayoutPolicy, setMeasurePolicy4);
                    ComposerKt.set(composer4, localsSnapshot8, setLocals4);
                    NodeUpdater.updateCompositeKeyHash(hash8, composer4, setHash4, composer4);
                    ComposerKt.set(composer4, sectionSubtitleModifier, setModifier4);
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    GradientText.divider(MaterialThemeTokens.height(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0f), 0.0f, Color2.argb(4285915888L), composer4, 384, 2);
                    Modifier subtitleLabelModifier = ResultUtils.paddingHV(emptyContext, 16.0f, 0.0f, 2);
                    String pricingPlanTitle = Dispatch.stringResource(com.evdenia.app.R.string.pricing_plan, composer4);
                    FontWeight bold4 = FontWeight.Companion.getBold();
                    long titleSize = FontSizes.sp(24);
                    ButtonText.text(pricingPlanTitle, subtitleLabelModifier, Color2.argb(4281517567L), titleSize, bold4, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 1597872, 0, 262056);
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    GradientText.divider(MaterialThemeTokens.height(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0f), 0.0f, Color2.argb(4285915888L), composer4, 384, 2);
                    // This call must close the header row node, because only two endNode calls
                    // follow, for the card column and the scroll box.
                    PassSteps.endGroupWithSpacer(composer4, true, emptyContext, 16.0f, composer4);
                    // Plan image that fills the width at a height of 606. A null pricing value
                    // gives a null URL.
                    Modifier priceImageModifier = MaterialThemeTokens.height(MaterialThemeTokens.fillWidth(emptyContext, 1.0f), 606.0f);
                    PricingInfo currentTarget = (PricingInfo) pricingState.getValue();
                    IconKt.networkImage(currentTarget != null ? currentTarget.planImageUrl : null, null, priceImageModifier, null, composer4, 432, 2040);
                    ResultUtils.spacer(composer4, MaterialThemeTokens.height(emptyContext, 12.0f));
                    PricingInfo currentTarget2 = (PricingInfo) pricingState.getValue();
                    String description = currentTarget2 != null ? currentTarget2.notice : null;
                    // The notice block is emitted only when pricing exists and its notice is not
                    // null.
                    if (description == null) {
                        composer4.startReplaceableGroup(1325055953);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceableGroup(1325055954);
                        Modifier pricingStyleModifier = ResultUtils.paddingHV(emptyContext, 16.0f, 0.0f, 2);
                        long noticeColor = Color2.argb(4288256409L);
                        long noticeSize = FontSizes.sp(12);
                        PricingInfo currentTarget3 = (PricingInfo) pricingState.getValue();
                        // The segment list is keyed on the current highlight string, so a new
                        // highlight rebuilds it. A null highlight keys on null.
                        boolean changedStyle = composer4.changed(currentTarget3 != null ? currentTarget3.highlight : null);
                        Object rememberedValue27 = composer4.rememberedValue();
                        if (changedStyle || rememberedValue27 == appContextUtils) {
                            PricingInfo currentTarget4 = (PricingInfo) pricingState.getValue();
                            String highlight;
                            // A notice without a highlight still builds one segment, using the
                            // empty string.
                            if (currentTarget4 == null || (highlight = currentTarget4.highlight) == null) {
                                highlight = "";
                            }
                            TextSegment[] segments = new TextSegment[1];
                            long highlightColor = Color2.argb(4281517567L);
                            segments[0] = new TextSegment(highlight, highlightColor, bold4, null);
                            rememberedValue27 = CollectionUtils.listOf(segments);
                            composer4.updateRememberedValue(rememberedValue27);
                        }
                        // Notice text at 12 sp, with the segment styled in bold and its own color
                        // inside the notice.
                        HighlightTexts.highlightedText(pricingStyleModifier, description, noticeColor, noticeSize, 0, (List) rememberedValue27, composer4, 3462, 48);
                        composer4.endReplaceGroup();
                    }
                    ResultUtils.spacer(composer4, MaterialThemeTokens.height(emptyContext, 24.0f));
                    Modifier docModifier = ResultUtils.paddingHV(emptyContext, 16.0f, 0.0f, 2);
                    boolean changed19 = composer4.changed(paymentState);
                    Object rememberedValue28 = composer4.rememberedValue();
                    if (changed19 || rememberedValue28 == appContextUtils) {
                        // Second gradient button over the same view model, tagged 1 so its
                        // callback differs from the first.
                        rememberedValue28 = new PassClickLambda(paymentState, null, null, (byte) 1);
                        composer4.updateRememberedValue(rememberedValue28);
                    }
                    PaymentComposablesKt.drawGradientButton(docModifier, (Function0) rememberedValue28, composer4, 6);
                    ResultUtils.spacer(composer4, MaterialThemeTokens.height(emptyContext, 32.0f));
                    // Closes the card column, then the scroll box, in reverse of opening order.
                    composer4.endNode();
                    composer4.endNode();
                    composer4.endReplaceGroup();
                    // Same helpers-hash check as the other branches, scheduling onRetry only when
                    // the helpers changed.
                    if (composeScope.getHelpersHashCode() != currentSlotIndex4) {
                        ComposeEffects.runSideEffect(function0, composer4);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
