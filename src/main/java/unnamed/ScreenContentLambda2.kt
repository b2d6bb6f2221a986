/*
 * Draws one web page screen as a two-argument composable body: a top bar showing the title from
 * titleState with a back action built on activity, a progress bar while uiState is not
 * LoadedState, and a web container filling the rest, each placed through refs taken from scope.
 * The byte variant only changes which dialog callback object, which web client and which number
 * flags go to the helpers. Variant 5 also registers a NavigatorClickLambda, and the secondary
 * constructor fixes the variant at 8. Each body reads objects back through composer.Q(), casts
 * them, and builds a new one only on an EMPTY result or a true change check, so the Q() reads stay
 * in the same sequence in every body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.app.Activity
import androidx.constraintlayout.compose.ConstrainScope

/**
 * A Function2 whose body is chosen by variant. Variants 0 to 5 are inline in invoke. Variants 6, 7
 * and 8 go to renderSection, renderSecondSection and renderThirdSection. Any other byte, including
 * negative ones, takes the else branch. Every body returns Unit. The 2 passed to LambdaBase equals
 * the number of parameters of invoke.
 *
 * The per-variant blocks, callbacks and back actions the comments below name (PageLambdas,
 * RefLinkBlock, ModuleApi, the Core/Basic/... page callbacks, WebViewHost) are joined to the web
 * page parts the other pages use (WebLayoutLambdas, TopUpBlocks, SpecThresholdAction,
 * ActivityAction kind 1, WebViewStateClient, WebViewContainer), so the variants now share them.
 */
class ScreenContentLambda2(
    val visibleState: MutableStateHolder<Any?>,
    val scope: AnimationScope,
    val onAction: Function0<Unit>,
    val activity: Activity,
    val uiState: WebViewState,
    val controller: DialogEventHandler,
    val spacing: Float,
    val colors: NavigatorState,
    val titleState: MutableStateHolder<Any?>,
    val variant: Byte,
) : LambdaBase(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes controller as the last argument instead of the sixth and always sets variant to 8, so
     * every object made through this constructor renders through renderThirdSection. The other
     * arguments keep their meaning and are passed on in the primary order. For example, the ninth
     * argument here becomes the sixth there, and titleState moves from eighth to ninth.
     */
    constructor(
        visibleState: MutableStateHolder<Any?>,
        scope: AnimationScope,
        onAction: Function0<Unit>,
        activity: Activity,
        uiState: WebViewState,
        spacing: Float,
        colors: NavigatorState,
        titleState: MutableStateHolder<Any?>,
        controller: DialogEventHandler,
    ) : this(visibleState, scope, onAction, activity, uiState, controller, spacing, colors, titleState, 8)

    /**
     * Every path casts p1 to xw3 and p2 to Number first, so a call with other types throws before
     * anything is drawn. Each branch ends in Unit, which becomes the return value. empty and
     * baseModifier are read once per call and used by variants 0 to 5 and else. The three helper
     * methods read ComposerKeyTokens.EMPTY and EmptyContext.INSTANCE themselves.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The token is compared by identity (===) with each Q() result. A match means the step has
        // nothing to reuse, so it builds its object and passes it to m0 before using it.
        val empty = ComposerKeyTokens.EMPTY
        // Every constrainAs call in invoke starts from this one modifier, so the top bar, progress
        // bar and content each carry only their own constraint block and nothing added by another
        // step.
        val baseModifier = EmptyContext.INSTANCE
        // Every variant lays out the same top bar, progress bar and web content with its own callbacks.
        return when (variant) {
            // Variant 0 uses CoreDialogCallbacks, a plain WebViewStateClient, an activity check on
            // the selection handler, and 19070976 as the container's first number.
            0.toByte() -> {
                val composer = p1 as xw3
                // The short path runs only when the low two bits of p2 are exactly 2 and E()
                // returns true. With p2 = 6, 6 and 3 = 2, so W() alone runs if E() agrees. With p2
                // = 7 the bits give 3, and with p2 = 0 they give 0, so the full layout runs.
                // Because && short-circuits, E() is called only when the bits equal 2.
                if ((p2 as Number).toInt() and 3 == 2 && composer.E()) {
                    composer.W()
                } else {
                    // This is the first step of a full pass, so visibleState is written before any
                    // cast or helper below can throw. The short path never writes it.
                    visibleState.setValue(Unit)
                    // Read before reset(), so the comparison at the end picks up a change made by
                    // reset() itself or by any constrainAs call in this pass. The short path never
                    // reads it.
                    val topGroup = scope.helpersHashCode
                    scope.reset()
                    // The constant passed here is paired with the p(false) after
                    // WebViewContainer.show. Any new step added to this body belongs between them.
                    composer.c0(-394106065)
                    val animationScope = scope
                    // The three refs are taken in the order top, progress, content. topRef is the
                    // one that TopUpBlocks and SpecThresholdAction are built from, so the progress
                    // bar and content are placed relative to the top bar.
                    val topRef = animationScope.createRef()
                    val progressRef = animationScope.createRef()
                    val contentRef = animationScope.createRef()
                    // No change check guards TOP_BAR. m0 runs only when Q() returns EMPTY, and
                    // after that the stored block is reused on every pass.
                    var topBlock = composer.Q()
                    if (topBlock === empty) {
                        topBlock = WebLayoutLambdas.TOP_BAR
                        composer.m0(topBlock)
                    }
                    val topModifier = animationScope.constrainAs(baseModifier, topRef, topBlock as (ConstrainScope) -> Unit)
                    // The cast throws if titleState holds null or anything but a String, so
                    // titleState must already hold a String when the first full pass runs.
                    val title = titleState.value as String
                    // A true result from h(activity) or an EMPTY slot builds a new ActivityAction
                    // of kind 1. A lambda made with a different activity therefore gets a back
                    // action bound to that activity.
                    val activityChanged = composer.h(activity)
                    var backAction = composer.Q()
                    if (activityChanged || backAction === empty) {
                        backAction = ActivityAction(activity, 1)
                        composer.m0(backAction)
                    }
                    val onTopBack = backAction as Function0<*>
                    // The top bar receives the constrained modifier, the title and the back
                    // action. The remaining slots get 0L, null and false. The last two numbers, 0
                    // and 764, are the same in every variant except 5.
                    ScaffoldUi.TopBarScaffold(
                        topModifier,
                        title,
                        0L,
                        null,
                        null,
                        null,
                        false,
                        false,
                        onTopBack,
                        null,
                        composer,
                        0,
                        764,
                    )
                    // currentState is the uiState object itself, not a copy. The loading check
                    // calls getCurrentState() once, and the container below receives uiState.
                    val currentState = uiState
                    // When the state equals LoadedState, no indicator is drawn and
                    // progressRef gets no modifier. progressRef is still taken above, so first()
                    // is called the same number of times, in the same order, on every pass.
                    if (currentState.getCurrentState() != LoadedState) {
                        composer.c0(-393517469)
                        // The progress block depends only on topRef, so f(topRef) alone decides
                        // whether a new TopUpBlocks(topRef, 25) replaces the stored one.
                        val changed = composer.f(topRef)
                        var progressBlock = composer.Q()
                        if (changed || progressBlock === empty) {
                            progressBlock = TopUpBlocks(topRef, 25)
                            composer.m0(progressBlock)
                        }
                        val loadingModifier = animationScope.constrainAs(baseModifier, progressRef, progressBlock as (ConstrainScope) -> Unit)
                        // The progress bar is first constrained to progressRef, then passed
                        // through withSize with 2.0f. The order matters only in that withSize
                        // receives the constrained modifier.
                        val loadingModifier2 = ModifierSizes.withSize(loadingModifier, 2.0f)
                        val color = Color2.fromArgb(0xFF5FDFFF)
                        val color2 = Color2.fromArgb(0xFFFFFFFF)
                        // The progress source is built from controller, so a true f(controller)
                        // replaces it. The cast to () -> Float below throws unless ProgressAction
                        // is such a function.
                        val dialogChanged = composer.f(controller)
                        var progressAction = composer.Q()
                        if (dialogChanged || progressAction === empty) {
                            progressAction = ProgressAction(controller, 5)
                            composer.m0(progressAction)
                        }
                        // The indicator gets the progress source as a function rather than a
                        // number, followed by the sized modifier, the two colors, 0, 0.0f, null
                        // and 3456.
                        ProgressIndicator.show(
                            progressAction as () -> Float,
                            loadingModifier2,
                            color,
                            color2,
                            0,
                            0.0f,
                            null,
                            composer,
                            3456,
                        )
                        composer.p(false)
                    } else {
                        // When the page has loaded, this branch opens and closes its own block
                        // with nothing inside. The progress branch and this one each pass their
                        // own constant to c0, followed by p(false).
                        composer.c0(-393020322)
                        composer.p(false)
                    }
                    // This uses or, not ||, so both f(topRef) and c(spacing) are called on every
                    // pass even when the first returns true. For example, a new spacing with the
                    // same topRef still rebuilds SpecThresholdAction with kind 13.
                    val phaseChanged = composer.f(topRef) or composer.c(spacing)
                    var contentBlock = composer.Q()
                    if (phaseChanged || contentBlock === empty) {
                        contentBlock = SpecThresholdAction(topRef, spacing, 13)
                        composer.m0(contentBlock)
                    }
                    val contentModifier = animationScope.constrainAs(baseModifier, contentRef, contentBlock as (ConstrainScope) -> Unit)
                    // The content modifier is constrained to contentRef first and then passed
                    // through ModifierFills.fill. The container receives only the filled result.
                    val extendedModifier = ModifierFills.fill(contentModifier)
                    var rememberedCallbacks = composer.Q()
                    // No change check guards the client. The first WebViewStateClient is kept for
                    // every later pass of this body.
                    if (rememberedCallbacks === empty) {
                        rememberedCallbacks = WebViewStateClient()
                        composer.m0(rememberedCallbacks)
                    }
                    val callbacks = rememberedCallbacks as WebViewStateClient
                    var rememberedDialogCallbacks = composer.Q()
                    if (rememberedDialogCallbacks === empty) {
                        // Built only on EMPTY, so it keeps the titleState and controller it was
                        // first given, even if the lambda is later built with other ones.
                        rememberedDialogCallbacks = CoreDialogCallbacks(titleState, controller)
                        composer.m0(rememberedDialogCallbacks)
                    }
                    val dialogCallbacks = rememberedDialogCallbacks as CoreDialogCallbacks
                    val activityChanged2 = composer.h(activity)
                    var rememberedSelection = composer.Q()
                    // Kind 3 of ScaffoldClickLambda is bound to activity. In this variant a true
                    // h(activity) replaces it, the same as the back action.
                    if (activityChanged2 || rememberedSelection === empty) {
                        rememberedSelection = ScaffoldClickLambda(activity, 3)
                        composer.m0(rememberedSelection)
                    }
                    // The cast requires the stored object to be a function from WebView. If an
                    // object of another type comes back from Q(), the cast throws.
                    val selectionHandler = rememberedSelection as (android.webkit.WebView) -> Any?
                    var rememberedRange = composer.Q()
                    // WEB_VIEW_CALLBACK is one shared object. It is stored once with no change
                    // check and used by every variant as the second WebView handler.
                    if (rememberedRange === empty) {
                        rememberedRange = WebLayoutLambdas.WEB_VIEW_CALLBACK
                        composer.m0(rememberedRange)
                    }
                    val validRange = rememberedRange as (android.webkit.WebView) -> Any?
                    val flags = WebViewStateClient.INITIAL_PROGRESS
                    val mode = BrowserChromeClient.DEFAULT_FLAG
                    // The container receives uiState, the filled content modifier, false, colors,
                    // the two WebView handlers, the client and the dialog callbacks. The false
                    // flag and the final 260 are the same in every variant.
                    WebViewContainer.show(
                        currentState,
                        extendedModifier,
                        false,
                        colors,
                        selectionHandler,
                        validRange,
                        callbacks,
                        dialogCallbacks,
                        composer,
                        19070976,
                        260,
                    )
                    // Closes the block opened by c0(-394106065). It comes after the container, so
                    // the container's calls fall inside it.
                    composer.p(false)
                    // Notify when the layout helpers changed during this pass.
                    if (scope.helpersHashCode != topGroup) {
                        // onAction is handed to runSideEffect together with the composer instead
                        // of being invoked here directly.
                        ComposeUtilsKt.runSideEffect(onAction, composer)
                    }
                }
                // This is the branch value, so invoke returns Unit whether the short or the full
                // path ran.
                Unit
            }
            // Variant 1 matches variant 0 step for step except for its c0 constants and
            // BasicDialogCallbacks in place of CoreDialogCallbacks.
            1.toByte() -> {
                val composer = p1 as xw3
                // If the two low bits of p2 are 1 or 3, as with p2 = 5, the full layout runs
                // without calling E(). E() is asked only when the bits are exactly 2.
                if ((p2 as Number).toInt() and 3 == 2 && composer.E()) {
                    composer.W()
                } else {
                    visibleState.setValue(Unit)
                    // Like every body, this reads helpersHashCode before reset() and compares it
                    // again once all three constrainAs calls are done.
                    val topGroup = scope.helpersHashCode
                    scope.reset()
                    composer.c0(-502343540)
                    val animationScope = scope
                    val topRef = animationScope.createRef()
                    // progressRef is taken here even when the page has loaded and no indicator
                    // uses it. This keeps contentRef in third place on every pass.
                    val progressRef = animationScope.createRef()
                    val contentRef = animationScope.createRef()
                    var topBlock = composer.Q()
                    if (topBlock === empty) {
                        topBlock = WebLayoutLambdas.TOP_BAR
                        composer.m0(topBlock)
                    }
                    val topModifier = animationScope.constrainAs(baseModifier, topRef, topBlock as (ConstrainScope) -> Unit)
                    val title = titleState.value as String
                    // The back action is rebuilt only when h(activity) is true or the slot is
                    // EMPTY. The title itself is read fresh from titleState on every pass.
                    val activityChanged = composer.h(activity)
                    var backAction = composer.Q()
                    if (activityChanged || backAction === empty) {
                        backAction = ActivityAction(activity, 1)
                        composer.m0(backAction)
                    }
                    val onTopBack = backAction as Function0<*>
                    ScaffoldUi.TopBarScaffold(
                        topModifier,
                        title,
                        0L,
                        null,
                        null,
                        null,
                        false,
                        false,
                        onTopBack,
                        null,
                        composer,
                        0,
                        764,
                    )
                    val currentState = uiState
                    // Any state other than LoadedState shows the indicator, so a new state that
                    // means "done" but is a different object still shows the progress bar.
                    if (currentState.getCurrentState() != LoadedState) {
                        composer.c0(-501759222)
                        val changed = composer.f(topRef)
                        var progressBlock = composer.Q()
                        if (changed || progressBlock === empty) {
                            progressBlock = TopUpBlocks(topRef, 25)
                            composer.m0(progressBlock)
                        }
                        val loadingModifier = animationScope.constrainAs(baseModifier, progressRef, progressBlock as (ConstrainScope) -> Unit)
                        val loadingModifier2 = ModifierSizes.withSize(loadingModifier, 2.0f)
                        val color = Color2.fromArgb(0xFF5FDFFF)
                        val color2 = Color2.fromArgb(0xFFFFFFFF)
                        val dialogChanged = composer.f(controller)
                        var progressAction = composer.Q()
                        if (dialogChanged || progressAction === empty) {
                            progressAction = ProgressAction(controller, 5)
                            composer.m0(progressAction)
                        }
                        ProgressIndicator.show(
                            progressAction as () -> Float,
                            loadingModifier2,
                            color,
                            color2,
                            0,
                            0.0f,
                            null,
                            composer,
                            3456,
                        )
                        composer.p(false)
                    } else {
                        composer.c0(-501262075)
                        composer.p(false)
                    }
                    // Both change checks run because of or. A true result from either builds a
                    // fresh SpecThresholdAction(topRef, spacing, 13) and stores it through m0.
                    val phaseChanged = composer.f(topRef) or composer.c(spacing)
                    var contentBlock = composer.Q()
                    if (phaseChanged || contentBlock === empty) {
                        contentBlock = SpecThresholdAction(topRef, spacing, 13)
                        composer.m0(contentBlock)
                    }
                    val contentModifier = animationScope.constrainAs(baseModifier, contentRef, contentBlock as (ConstrainScope) -> Unit)
                    val extendedModifier = ModifierFills.fill(contentModifier)
                    var rememberedCallbacks = composer.Q()
                    if (rememberedCallbacks === empty) {
                        rememberedCallbacks = WebViewStateClient()
                        composer.m0(rememberedCallbacks)
                    }
                    val callbacks = rememberedCallbacks as WebViewStateClient
                    var rememberedDialogCallbacks = composer.Q()
                    if (rememberedDialogCallbacks === empty) {
                        // BasicDialogCallbacks is built from the same titleState and controller as
                        // the other variants' callbacks. Only its class differs from variant 0.
                        rememberedDialogCallbacks = BasicDialogCallbacks(titleState, controller)
                        composer.m0(rememberedDialogCallbacks)
                    }
                    val dialogCallbacks = rememberedDialogCallbacks as BasicDialogCallbacks
                    val activityChanged2 = composer.h(activity)
                    var rememberedSelection = composer.Q()
                    if (activityChanged2 || rememberedSelection === empty) {
                        rememberedSelection = ScaffoldClickLambda(activity, 3)
                        composer.m0(rememberedSelection)
                    }
                    val selectionHandler = rememberedSelection as (android.webkit.WebView) -> Any?
                    var rememberedRange = composer.Q()
                    if (rememberedRange === empty) {
                        rememberedRange = WebLayoutLambdas.WEB_VIEW_CALLBACK
                        composer.m0(rememberedRange)
                    }
                    val validRange = rememberedRange as (android.webkit.WebView) -> Any?
                    val flags = WebViewStateClient.INITIAL_PROGRESS
                    val mode = BrowserChromeClient.DEFAULT_FLAG
                    // Passes 19070976, like variants 0, 2, 3, 6, 7 and 8.
                    WebViewContainer.show(
                        currentState,
                        extendedModifier,
                        false,
                        colors,
                        selectionHandler,
                        validRange,
                        callbacks,
                        dialogCallbacks,
                        composer,
                        19070976,
                        260,
                    )
                    composer.p(false)
                    // The comparison uses the value captured before reset(). If reset() or the
                    // layout steps leave helpersHashCode unchanged, onAction is not passed on.
                    if (scope.helpersHashCode != topGroup) {
                        ComposeUtilsKt.runSideEffect(onAction, composer)
                    }
                }
                Unit
            }
            // Variant 2 matches variant 0 except for its c0 constants and FirstDialogCallbacks.
            2.toByte() -> {
                val composer = p1 as xw3
                // If p2 is not a Number, this cast throws before E() is called.
                if ((p2 as Number).toInt() and 3 == 2 && composer.E()) {
                    composer.W()
                } else {
                    visibleState.setValue(Unit)
                    val topGroup = scope.helpersHashCode
                    // reset() runs after topGroup is read and before any ref is taken. The three
                    // createRef calls below therefore follow it in every pass.
                    scope.reset()
                    composer.c0(999874634)
                    val animationScope = scope
                    val topRef = animationScope.createRef()
                    val progressRef = animationScope.createRef()
                    val contentRef = animationScope.createRef()
                    var topBlock = composer.Q()
                    if (topBlock === empty) {
                        topBlock = WebLayoutLambdas.TOP_BAR
                        composer.m0(topBlock)
                    }
                    // The top bar's modifier is built before the title is read. Since neither step
                    // depends on the other, the order only fixes the sequence of Q() reads.
                    val topModifier = animationScope.constrainAs(baseModifier, topRef, topBlock as (ConstrainScope) -> Unit)
                    val title = titleState.value as String
                    val activityChanged = composer.h(activity)
                    var backAction = composer.Q()
                    if (activityChanged || backAction === empty) {
                        backAction = ActivityAction(activity, 1)
                        composer.m0(backAction)
                    }
                    val onTopBack = backAction as Function0<*>
                    ScaffoldUi.TopBarScaffold(
                        topModifier,
                        title,
                        0L,
                        null,
                        null,
                        null,
                        false,
                        false,
                        onTopBack,
                        null,
                        composer,
                        0,
                        764,
                    )
                    val currentState = uiState
                    // On a loaded page the else branch runs instead, and progressRef stays unused
                    // for this pass.
                    if (currentState.getCurrentState() != LoadedState) {
                        composer.c0(1000448598)
                        val changed = composer.f(topRef)
                        var progressBlock = composer.Q()
                        if (changed || progressBlock === empty) {
                            progressBlock = TopUpBlocks(topRef, 25)
                            composer.m0(progressBlock)
                        }
                        val loadingModifier = animationScope.constrainAs(baseModifier, progressRef, progressBlock as (ConstrainScope) -> Unit)
                        // The 2.0f size is applied on top of the progress constraints. It is the
                        // same in every variant.
                        val loadingModifier2 = ModifierSizes.withSize(loadingModifier, 2.0f)
                        val color = Color2.fromArgb(0xFF5FDFFF)
                        val color2 = Color2.fromArgb(0xFFFFFFFF)
                        val dialogChanged = composer.f(controller)
                        var progressAction = composer.Q()
                        if (dialogChanged || progressAction === empty) {
                            progressAction = ProgressAction(controller, 5)
                            composer.m0(progressAction)
                        }
                        ProgressIndicator.show(
                            progressAction as () -> Float,
                            loadingModifier2,
                            color,
                            color2,
                            0,
                            0.0f,
                            null,
                            composer,
                            3456,
                        )
                        composer.p(false)
                    } else {
                        composer.c0(1000945745)
                        composer.p(false)
                    }
                    // On the first pass, contentBlock comes back EMPTY, so it is built even if
                    // neither check reports a change.
                    val phaseChanged = composer.f(topRef) or composer.c(spacing)
                    var contentBlock = composer.Q()
                    if (phaseChanged || contentBlock === empty) {
                        contentBlock = SpecThresholdAction(topRef, spacing, 13)
                        composer.m0(contentBlock)
                    }
                    val contentModifier = animationScope.constrainAs(baseModifier, contentRef, contentBlock as (ConstrainScope) -> Unit)
                    val extendedModifier = ModifierFills.fill(contentModifier)
                    var rememberedCallbacks = composer.Q()
                    if (rememberedCallbacks === empty) {
                        rememberedCallbacks = WebViewStateClient()
                        composer.m0(rememberedCallbacks)
                    }
                    val callbacks = rememberedCallbacks as WebViewStateClient
                    var rememberedDialogCallbacks = composer.Q()
                    if (rememberedDialogCallbacks === empty) {
                        // The callback object keeps references to titleState and controller.
                        // Because only an EMPTY slot builds it, later changes to those references
                        // do not reach it.
                        rememberedDialogCallbacks = FirstDialogCallbacks(titleState, controller)
                        composer.m0(rememberedDialogCallbacks)
                    }
                    val dialogCallbacks = rememberedDialogCallbacks as FirstDialogCallbacks
                    val activityChanged2 = composer.h(activity)
                    var rememberedSelection = composer.Q()
                    // A new activity rebuilds the selection handler here, unlike variants 4, 5 and
                    // else, which check only for EMPTY.
                    if (activityChanged2 || rememberedSelection === empty) {
                        rememberedSelection = ScaffoldClickLambda(activity, 3)
                        composer.m0(rememberedSelection)
                    }
                    val selectionHandler = rememberedSelection as (android.webkit.WebView) -> Any?
                    var rememberedRange = composer.Q()
                    if (rememberedRange === empty) {
                        rememberedRange = WebLayoutLambdas.WEB_VIEW_CALLBACK
                        composer.m0(rememberedRange)
                    }
                    val validRange = rememberedRange as (android.webkit.WebView) -> Any?
                    val flags = WebViewStateClient.INITIAL_PROGRESS
                    val mode = BrowserChromeClient.DEFAULT_FLAG
                    WebViewContainer.show(
                        currentState,
                        extendedModifier,
                        false,
                        colors,
                        selectionHandler,
                        validRange,
                        callbacks,
                        dialogCallbacks,
                        composer,
                        19070976,
                        260,
                    )
                    // Closes the block opened with 999874634, after the container and before the
                    // onAction check.
                    composer.p(false)
                    if (scope.helpersHashCode != topGroup) {
                        ComposeUtilsKt.runSideEffect(onAction, composer)
                    }
                }
                Unit
            }
            // Variant 3 matches variant 0 except for its c0 constants and SecondDialogCallbacks.
            3.toByte() -> {
                val composer = p1 as xw3
                if ((p2 as Number).toInt() and 3 == 2 && composer.E()) {
                    composer.W()
                } else {
                    visibleState.setValue(Unit)
                    val topGroup = scope.helpersHashCode
                    // Called on the shared scope, so two bodies running on one scope both reset
                    // and re-read the same refs.
                    scope.reset()
                    composer.c0(-1294806812)
                    val animationScope = scope
                    val topRef = animationScope.createRef()
                    val progressRef = animationScope.createRef()
                    val contentRef = animationScope.createRef()
                    var topBlock = composer.Q()
                    if (topBlock === empty) {
                        topBlock = WebLayoutLambdas.TOP_BAR
                        composer.m0(topBlock)
                    }
                    val topModifier = animationScope.constrainAs(baseModifier, topRef, topBlock as (ConstrainScope) -> Unit)
                    val title = titleState.value as String
                    val activityChanged = composer.h(activity)
                    var backAction = composer.Q()
                    if (activityChanged || backAction === empty) {
                        backAction = ActivityAction(activity, 1)
                        composer.m0(backAction)
                    }
                    val onTopBack = backAction as Function0<*>
                    ScaffoldUi.TopBarScaffold(
                        topModifier,
                        title,
                        0L,
                        null,
                        null,
                        null,
                        false,
                        false,
                        onTopBack,
                        null,
                        composer,
                        0,
                        764,
                    )
                    val currentState = uiState
                    // getCurrentState() is compared with LoadedState using !=, which goes through
                    // equals. A state equal to LoadedState counts as loaded even if it is not the
                    // same object.
                    if (currentState.getCurrentState() != LoadedState) {
                        composer.c0(-1294224075)
                        val changed = composer.f(topRef)
                        var progressBlock = composer.Q()
                        if (changed || progressBlock === empty) {
                            progressBlock = TopUpBlocks(topRef, 25)
                            composer.m0(progressBlock)
                        }
                        val loadingModifier = animationScope.constrainAs(baseModifier, progressRef, progressBlock as (ConstrainScope) -> Unit)
                        val loadingModifier2 = ModifierSizes.withSize(loadingModifier, 2.0f)
                        val color = Color2.fromArgb(0xFF5FDFFF)
                        val color2 = Color2.fromArgb(0xFFFFFFFF)
                        // f(controller) runs only inside the loading branch, so on a loaded page
                        // controller is not checked until the indicator returns.
                        val dialogChanged = composer.f(controller)
                        var progressAction = composer.Q()
                        if (dialogChanged || progressAction === empty) {
                            progressAction = ProgressAction(controller, 5)
                            composer.m0(progressAction)
                        }
                        ProgressIndicator.show(
                            progressAction as () -> Float,
                            loadingModifier2,
                            color,
                            color2,
                            0,
                            0.0f,
                            null,
                            composer,
                            3456,
                        )
                        composer.p(false)
                    } else {
                        composer.c0(-1293726928)
                        composer.p(false)
                    }
                    // The content constraints depend on both topRef and spacing. A change to
                    // either one rebuilds the block on the next full pass.
                    val phaseChanged = composer.f(topRef) or composer.c(spacing)
                    var contentBlock = composer.Q()
                    if (phaseChanged || contentBlock === empty) {
                        contentBlock = SpecThresholdAction(topRef, spacing, 13)
                        composer.m0(contentBlock)
                    }
                    val contentModifier = animationScope.constrainAs(baseModifier, contentRef, contentBlock as (ConstrainScope) -> Unit)
                    val extendedModifier = ModifierFills.fill(contentModifier)
                    var rememberedCallbacks = composer.Q()
                    if (rememberedCallbacks === empty) {
                        rememberedCallbacks = WebViewStateClient()
                        composer.m0(rememberedCallbacks)
                    }
                    val callbacks = rememberedCallbacks as WebViewStateClient
                    var rememberedDialogCallbacks = composer.Q()
                    if (rememberedDialogCallbacks === empty) {
                        // SecondDialogCallbacks is made once per stored slot and is not replaced
                        // when controller changes.
                        rememberedDialogCallbacks = SecondDialogCallbacks(titleState, controller)
                        composer.m0(rememberedDialogCallbacks)
                    }
                    val dialogCallbacks = rememberedDialogCallbacks as SecondDialogCallbacks
                    val activityChanged2 = composer.h(activity)
                    var rememberedSelection = composer.Q()
                    if (activityChanged2 || rememberedSelection === empty) {
                        rememberedSelection = ScaffoldClickLambda(activity, 3)
                        composer.m0(rememberedSelection)
                    }
                    val selectionHandler = rememberedSelection as (android.webkit.WebView) -> Any?
                    var rememberedRange = composer.Q()
                    if (rememberedRange === empty) {
                        rememberedRange = WebLayoutLambdas.WEB_VIEW_CALLBACK
                        composer.m0(rememberedRange)
                    }
                    val validRange = rememberedRange as (android.webkit.WebView) -> Any?
                    val flags = WebViewStateClient.INITIAL_PROGRESS
                    val mode = BrowserChromeClient.DEFAULT_FLAG
                    // The dialog callbacks go in as the eighth argument, right before the
                    // composer, in every variant.
                    WebViewContainer.show(
                        currentState,
                        extendedModifier,
                        false,
                        colors,
                        selectionHandler,
                        validRange,
                        callbacks,
                        dialogCallbacks,
                        composer,
                        19070976,
                        260,
                    )
                    composer.p(false)
                    if (scope.helpersHashCode != topGroup) {
                        ComposeUtilsKt.runSideEffect(onAction, composer)
                    }
                }
                Unit
            }
            // Variant 4 differs from variant 0 in three places: a TitleTrackingWebViewClient,
            // ThirdDialogCallbacks, and a selection handler with no activity check. It also passes
            // 19095552 to the container.
            4.toByte() -> {
                val composer = p1 as xw3
                // With p2 = 2, 2 and 3 = 2, so only E() decides between W() and the full layout.
                if ((p2 as Number).toInt() and 3 == 2 && composer.E()) {
                    composer.W()
                } else {
                    visibleState.setValue(Unit)
                    val topGroup = scope.helpersHashCode
                    scope.reset()
                    // This body's c0 constant differs from every other body's. Each body and each
                    // loading branch passes its own value.
                    composer.c0(-1104269280)
                    val animationScope = scope
                    val topRef = animationScope.createRef()
                    val progressRef = animationScope.createRef()
                    val contentRef = animationScope.createRef()
                    var topBlock = composer.Q()
                    if (topBlock === empty) {
                        topBlock = WebLayoutLambdas.TOP_BAR
                        composer.m0(topBlock)
                    }
                    val topModifier = animationScope.constrainAs(baseModifier, topRef, topBlock as (ConstrainScope) -> Unit)
                    val title = titleState.value as String
                    val activityChanged = composer.h(activity)
                    var backAction = composer.Q()
                    if (activityChanged || backAction === empty) {
                        backAction = ActivityAction(activity, 1)
                        composer.m0(backAction)
                    }
                    val onTopBack = backAction as Function0<*>
                    ScaffoldUi.TopBarScaffold(
                        topModifier,
                        title,
                        0L,
                        null,
                        null,
                        null,
                        false,
                        false,
                        onTopBack,
                        null,
                        composer,
                        0,
                        764,
                    )
                    val currentState = uiState
                    // Here the progress bar and the title-tracking client both depend on the page
                    // state. The bar is drawn only while getCurrentState() is not LoadedState.
                    if (currentState.getCurrentState() != LoadedState) {
                        composer.c0(-1103702973)
                        val changed = composer.f(topRef)
                        var progressBlock = composer.Q()
                        if (changed || progressBlock === empty) {
                            progressBlock = TopUpBlocks(topRef, 25)
                            composer.m0(progressBlock)
                        }
                        val loadingModifier = animationScope.constrainAs(baseModifier, progressRef, progressBlock as (ConstrainScope) -> Unit)
                        val loadingModifier2 = ModifierSizes.withSize(loadingModifier, 2.0f)
                        val color = Color2.fromArgb(0xFF5FDFFF)
                        val color2 = Color2.fromArgb(0xFFFFFFFF)
                        val dialogChanged = composer.f(controller)
                        var progressAction = composer.Q()
                        if (dialogChanged || progressAction === empty) {
                            progressAction = ProgressAction(controller, 5)
                            composer.m0(progressAction)
                        }
                        ProgressIndicator.show(
                            progressAction as () -> Float,
                            loadingModifier2,
                            color,
                            color2,
                            0,
                            0.0f,
                            null,
                            composer,
                            3456,
                        )
                        composer.p(false)
                    } else {
                        composer.c0(-1103205826)
                        composer.p(false)
                    }
                    val phaseChanged = composer.f(topRef) or composer.c(spacing)
                    var contentBlock = composer.Q()
                    if (phaseChanged || contentBlock === empty) {
                        contentBlock = SpecThresholdAction(topRef, spacing, 13)
                        composer.m0(contentBlock)
                    }
                    val contentModifier = animationScope.constrainAs(baseModifier, contentRef, contentBlock as (ConstrainScope) -> Unit)
                    val extendedModifier = ModifierFills.fill(contentModifier)
                    var rememberedCallbacks = composer.Q()
                    if (rememberedCallbacks === empty) {
                        // The client here is a TitleTrackingWebViewClient built with titleState.
                        // The cast on the next line requires it to be a WebViewStateClient, or
                        // that cast throws.
                        rememberedCallbacks = TitleTrackingWebViewClient(titleState)
                        composer.m0(rememberedCallbacks)
                    }
                    val callbacks = rememberedCallbacks as WebViewStateClient
                    var rememberedDialogCallbacks = composer.Q()
                    if (rememberedDialogCallbacks === empty) {
                        rememberedDialogCallbacks = ThirdDialogCallbacks(titleState, controller)
                        composer.m0(rememberedDialogCallbacks)
                    }
                    val dialogCallbacks = rememberedDialogCallbacks as ThirdDialogCallbacks
                    var rememberedSelection = composer.Q()
                    // No h(activity) check comes before this. The ScaffoldClickLambda built on the
                    // first pass keeps the activity it was first given.
                    if (rememberedSelection === empty) {
                        rememberedSelection = ScaffoldClickLambda(activity, 3)
                        composer.m0(rememberedSelection)
                    }
                    val selectionHandler = rememberedSelection as (android.webkit.WebView) -> Any?
                    var rememberedRange = composer.Q()
                    if (rememberedRange === empty) {
                        rememberedRange = WebLayoutLambdas.WEB_VIEW_CALLBACK
                        composer.m0(rememberedRange)
                    }
                    val validRange = rememberedRange as (android.webkit.WebView) -> Any?
                    val flags = WebViewStateClient.INITIAL_PROGRESS
                    val mode = BrowserChromeClient.DEFAULT_FLAG
                    // Passes 19095552 instead of 19070976. Variant 5 and the else branch pass
                    // 19095552 too.
                    WebViewContainer.show(
                        currentState,
                        extendedModifier,
                        false,
                        colors,
                        selectionHandler,
                        validRange,
                        callbacks,
                        dialogCallbacks,
                        composer,
                        19095552,
                        260,
                    )
                    composer.p(false)
                    // As in the other bodies, onAction is passed on only when helpersHashCode
                    // differs from the value read before reset().
                    if (scope.helpersHashCode != topGroup) {
                        ComposeUtilsKt.runSideEffect(onAction, composer)
                    }
                }
                Unit
            }
            // Variant 5 uses FormDialogCallbacks and a plain WebViewStateClient. It also registers
            // a NavigatorClickLambda after the container, which no other body does.
            5.toByte() -> {
                val composer = p1 as xw3
                if ((p2 as Number).toInt() and 3 == 2 && composer.E()) {
                    composer.W()
                } else {
                    visibleState.setValue(Unit)
                    // topGroup is read before reset() here as well, so changes made by the
                    // navigator registration below cannot affect it.
                    val topGroup = scope.helpersHashCode
                    scope.reset()
                    composer.c0(1493000961)
                    val animationScope = scope
                    val topRef = animationScope.createRef()
                    val progressRef = animationScope.createRef()
                    val contentRef = animationScope.createRef()
                    var topBlock = composer.Q()
                    if (topBlock === empty) {
                        topBlock = WebLayoutLambdas.TOP_BAR
                        composer.m0(topBlock)
                    }
                    val topModifier = animationScope.constrainAs(baseModifier, topRef, topBlock as (ConstrainScope) -> Unit)
                    val title = titleState.value as String
                    val activityChanged = composer.h(activity)
                    var backAction = composer.Q()
                    if (activityChanged || backAction === empty) {
                        backAction = ActivityAction(activity, 1)
                        composer.m0(backAction)
                    }
                    val onTopBack = backAction as Function0<*>
                    // Only this body passes 24576 and 748 as the top bar's last two numbers; every
                    // other body passes 0 and 764.
                    ScaffoldUi.TopBarScaffold(
                        topModifier,
                        title,
                        0L,
                        null,
                        null,
                        null,
                        false,
                        false,
                        onTopBack,
                        null,
                        composer,
                        24576,
                        748,
                    )
                    val currentState = uiState
                    // The loading branch is the same as variant 0's apart from its c0 constants,
                    // so the indicator appears under the same condition.
                    if (currentState.getCurrentState() != LoadedState) {
                        composer.c0(1493650441)
                        val changed = composer.f(topRef)
                        var progressBlock = composer.Q()
                        if (changed || progressBlock === empty) {
                            progressBlock = TopUpBlocks(topRef, 25)
                            composer.m0(progressBlock)
                        }
                        val loadingModifier = animationScope.constrainAs(baseModifier, progressRef, progressBlock as (ConstrainScope) -> Unit)
                        val loadingModifier2 = ModifierSizes.withSize(loadingModifier, 2.0f)
                        val color = Color2.fromArgb(0xFF5FDFFF)
                        val color2 = Color2.fromArgb(0xFFFFFFFF)
                        val dialogChanged = composer.f(controller)
                        var progressAction = composer.Q()
                        if (dialogChanged || progressAction === empty) {
                            progressAction = ProgressAction(controller, 5)
                            composer.m0(progressAction)
                        }
                        ProgressIndicator.show(
                            progressAction as () -> Float,
                            loadingModifier2,
                            color,
                            color2,
                            0,
                            0.0f,
                            null,
                            composer,
                            3456,
                        )
                        composer.p(false)
                    } else {
                        composer.c0(1494147588)
                        composer.p(false)
                    }
                    val phaseChanged = composer.f(topRef) or composer.c(spacing)
                    var contentBlock = composer.Q()
                    if (phaseChanged || contentBlock === empty) {
                        contentBlock = SpecThresholdAction(topRef, spacing, 13)
                        composer.m0(contentBlock)
                    }
                    val contentModifier = animationScope.constrainAs(baseModifier, contentRef, contentBlock as (ConstrainScope) -> Unit)
                    val extendedModifier = ModifierFills.fill(contentModifier)
                    var rememberedCallbacks = composer.Q()
                    // colors is copied to router between the Q() read and its EMPTY check. The
                    // same object goes to the container as colors and to NavigatorClickLambda as
                    // router.
                    val router = colors
                    if (rememberedCallbacks === empty) {
                        rememberedCallbacks = WebViewStateClient()
                        composer.m0(rememberedCallbacks)
                    }
                    val callbacks = rememberedCallbacks as WebViewStateClient
                    var rememberedDialogCallbacks = composer.Q()
                    if (rememberedDialogCallbacks === empty) {
                        rememberedDialogCallbacks = FormDialogCallbacks(titleState, controller)
                        composer.m0(rememberedDialogCallbacks)
                    }
                    val dialogCallbacks = rememberedDialogCallbacks as FormDialogCallbacks
                    var rememberedSelection = composer.Q()
                    // Like variant 4, this has no activity check on the selection handler. Only an
                    // EMPTY slot builds a ScaffoldClickLambda(activity, 3).
                    if (rememberedSelection === empty) {
                        rememberedSelection = ScaffoldClickLambda(activity, 3)
                        composer.m0(rememberedSelection)
                    }
                    val selectionHandler = rememberedSelection as (android.webkit.WebView) -> Any?
                    var rememberedRange = composer.Q()
                    if (rememberedRange === empty) {
                        rememberedRange = WebLayoutLambdas.WEB_VIEW_CALLBACK
                        composer.m0(rememberedRange)
                    }
                    val validRange = rememberedRange as (android.webkit.WebView) -> Any?
                    val flags = WebViewStateClient.INITIAL_PROGRESS
                    val mode = BrowserChromeClient.DEFAULT_FLAG
                    // Passes 19095552, the same as variant 4 and the else branch.
                    WebViewContainer.show(
                        currentState,
                        extendedModifier,
                        false,
                        colors,
                        selectionHandler,
                        validRange,
                        callbacks,
                        dialogCallbacks,
                        composer,
                        19095552,
                        260,
                    )
                    // or keeps both f(router) and h(activity) called on every pass. A new router
                    // or a new activity builds a new NavigatorClickLambda of kind 0.
                    val routerChanged = composer.f(router) or composer.h(activity)
                    var rememberedRouterAction = composer.Q()
                    if (routerChanged || rememberedRouterAction === empty) {
                        rememberedRouterAction = NavigatorClickLambda(router, activity, 0)
                        composer.m0(rememberedRouterAction)
                    }
                    // Registered after the container and before p(false), so it falls inside this
                    // body's block. The cast requires the stored object to be a Function0.
                    ActionEffects.register(false, rememberedRouterAction as Function0<*>, composer, 0, 1)
                    composer.p(false)
                    if (scope.helpersHashCode != topGroup) {
                        ComposeUtilsKt.runSideEffect(onAction, composer)
                    }
                }
                Unit
            }
            // These three branches return whatever the helper returns, which is Unit on both its
            // paths. The empty and baseModifier values read above are not passed to them.
            6.toByte() -> renderSection(p1, p2)
            7.toByte() -> renderSecondSection(p1, p2)
            8.toByte() -> renderThirdSection(p1, p2)
            else -> {
                // Reached for any byte other than 0 to 8. It uses ExtraDialogCallbacks and, like
                // variant 4, a TitleTrackingWebViewClient, no activity check on the selection
                // handler, and 19095552.
                val composer = p1 as xw3
                if ((p2 as Number).toInt() and 3 == 2 && composer.E()) {
                    composer.W()
                } else {
                    visibleState.setValue(Unit)
                    val topGroup = scope.helpersHashCode
                    scope.reset()
                    // The else branch has its own c0 constant, so it does not share a block key
                    // with any numbered variant.
                    composer.c0(-808678611)
                    val animationScope = scope
                    val topRef = animationScope.createRef()
                    val progressRef = animationScope.createRef()
                    val contentRef = animationScope.createRef()
                    var topBlock = composer.Q()
                    if (topBlock === empty) {
                        topBlock = WebLayoutLambdas.TOP_BAR
                        composer.m0(topBlock)
                    }
                    val topModifier = animationScope.constrainAs(baseModifier, topRef, topBlock as (ConstrainScope) -> Unit)
                    val title = titleState.value as String
                    val activityChanged = composer.h(activity)
                    var backAction = composer.Q()
                    if (activityChanged || backAction === empty) {
                        backAction = ActivityAction(activity, 1)
                        composer.m0(backAction)
                    }
                    val onTopBack = backAction as Function0<*>
                    ScaffoldUi.TopBarScaffold(
                        topModifier,
                        title,
                        0L,
                        null,
                        null,
                        null,
                        false,
                        false,
                        onTopBack,
                        null,
                        composer,
                        0,
                        764,
                    )
                    val currentState = uiState
                    // The loading branch matches the numbered variants, including f(controller)
                    // guarding the ProgressAction.
                    if (currentState.getCurrentState() != LoadedState) {
                        composer.c0(-808153875)
                        val changed = composer.f(topRef)
                        var progressBlock = composer.Q()
                        if (changed || progressBlock === empty) {
                            progressBlock = TopUpBlocks(topRef, 25)
                            composer.m0(progressBlock)
                        }
                        val loadingModifier = animationScope.constrainAs(baseModifier, progressRef, progressBlock as (ConstrainScope) -> Unit)
                        val loadingModifier2 = ModifierSizes.withSize(loadingModifier, 2.0f)
                        val color = Color2.fromArgb(0xFF5FDFFF)
                        val color2 = Color2.fromArgb(0xFFFFFFFF)
                        val dialogChanged = composer.f(controller)
                        var progressAction = composer.Q()
                        if (dialogChanged || progressAction === empty) {
                            progressAction = ProgressAction(controller, 5)
                            composer.m0(progressAction)
                        }
                        ProgressIndicator.show(
                            progressAction as () -> Float,
                            loadingModifier2,
                            color,
                            color2,
                            0,
                            0.0f,
                            null,
                            composer,
                            3456,
                        )
                        composer.p(false)
                    } else {
                        composer.c0(-807656728)
                        composer.p(false)
                    }
                    val phaseChanged = composer.f(topRef) or composer.c(spacing)
                    var contentBlock = composer.Q()
                    if (phaseChanged || contentBlock === empty) {
                        contentBlock = SpecThresholdAction(topRef, spacing, 13)
                        composer.m0(contentBlock)
                    }
                    val contentModifier = animationScope.constrainAs(baseModifier, contentRef, contentBlock as (ConstrainScope) -> Unit)
                    val extendedModifier = ModifierFills.fill(contentModifier)
                    var rememberedCallbacks = composer.Q()
                    if (rememberedCallbacks === empty) {
                        // titleState is handed to the client here as well as to
                        // ExtraDialogCallbacks below, so both hold the same state object.
                        rememberedCallbacks = TitleTrackingWebViewClient(titleState)
                        composer.m0(rememberedCallbacks)
                    }
                    val callbacks = rememberedCallbacks as WebViewStateClient
                    var rememberedDialogCallbacks = composer.Q()
                    if (rememberedDialogCallbacks === empty) {
                        rememberedDialogCallbacks = ExtraDialogCallbacks(titleState, controller)
                        composer.m0(rememberedDialogCallbacks)
                    }
                    val dialogCallbacks = rememberedDialogCallbacks as ExtraDialogCallbacks
                    var rememberedSelection = composer.Q()
                    // Only an EMPTY slot builds the selection handler, so a later activity does
                    // not replace it.
                    if (rememberedSelection === empty) {
                        rememberedSelection = ScaffoldClickLambda(activity, 3)
                        composer.m0(rememberedSelection)
                    }
                    val selectionHandler = rememberedSelection as (android.webkit.WebView) -> Any?
                    var rememberedRange = composer.Q()
                    if (rememberedRange === empty) {
                        rememberedRange = WebLayoutLambdas.WEB_VIEW_CALLBACK
                        composer.m0(rememberedRange)
                    }
                    val validRange = rememberedRange as (android.webkit.WebView) -> Any?
                    val flags = WebViewStateClient.INITIAL_PROGRESS
                    val mode = BrowserChromeClient.DEFAULT_FLAG
                    WebViewContainer.show(
                        currentState,
                        extendedModifier,
                        false,
                        colors,
                        selectionHandler,
                        validRange,
                        callbacks,
                        dialogCallbacks,
                        composer,
                        19095552,
                        260,
                    )
                    composer.p(false)
                    // The side effect is the last step of the body, after p(false) has closed its
                    // block.
                    if (scope.helpersHashCode != topGroup) {
                        ComposeUtilsKt.runSideEffect(onAction, composer)
                    }
                }
                Unit
            }
        }
    }

    /**
     * Variant 6 has the same layout as variant 0 but uses SectionDialogCallbacks. It reads
     * ComposerKeyTokens.EMPTY and EmptyContext.INSTANCE directly because the locals of invoke are
     * not visible here.
     */
    private fun renderSection(p1: Any?, p2: Any?): Any {
        val composer = p1 as xw3
        // Same rule as in invoke: skip to W() only when p2's low two bits equal 2 and E() returns
        // true.
        if ((p2 as Number).toInt() and 3 == 2 && composer.E()) {
            composer.W()
        } else {
            visibleState.setValue(Unit)
            val topGroup = scope.helpersHashCode
            scope.reset()
            composer.c0(679010571)
            val animationScope = scope
            val topRef = animationScope.createRef()
            val progressRef = animationScope.createRef()
            val contentRef = animationScope.createRef()
            var topBlock = composer.Q()
            if (topBlock === ComposerKeyTokens.EMPTY) {
                topBlock = WebLayoutLambdas.TOP_BAR
                composer.m0(topBlock)
            }
            // EmptyContext.INSTANCE is passed fresh to each constrainAs, which matches invoke's
            // use of baseModifier.
            val topModifier = animationScope.constrainAs(EmptyContext.INSTANCE, topRef, topBlock as (ConstrainScope) -> Unit)
            val title = titleState.value as String
            val activityChanged = composer.h(activity)
            var backAction = composer.Q()
            if (activityChanged || backAction === ComposerKeyTokens.EMPTY) {
                backAction = ActivityAction(activity, 1)
                composer.m0(backAction)
            }
            val onTopBack = backAction as Function0<*>
            ScaffoldUi.TopBarScaffold(
                topModifier,
                title,
                0L,
                null,
                null,
                null,
                false,
                false,
                onTopBack,
                null,
                composer,
                0,
                764,
            )
            val currentState = uiState
            // With the page not yet loaded, this opens a block with 679593370 and draws the
            // indicator inside it.
            if (currentState.getCurrentState() != LoadedState) {
                composer.c0(679593370)
                val changed = composer.f(topRef)
                var progressBlock = composer.Q()
                if (changed || progressBlock === ComposerKeyTokens.EMPTY) {
                    progressBlock = TopUpBlocks(topRef, 25)
                    composer.m0(progressBlock)
                }
                val loadingModifier = animationScope.constrainAs(EmptyContext.INSTANCE, progressRef, progressBlock as (ConstrainScope) -> Unit)
                val loadingModifier2 = ModifierSizes.withSize(loadingModifier, 2.0f)
                val color = Color2.fromArgb(0xFF5FDFFF)
                val color2 = Color2.fromArgb(0xFFFFFFFF)
                val dialogChanged = composer.f(controller)
                var progressAction = composer.Q()
                if (dialogChanged || progressAction === ComposerKeyTokens.EMPTY) {
                    progressAction = ProgressAction(controller, 5)
                    composer.m0(progressAction)
                }
                ProgressIndicator.show(
                    progressAction as () -> Float,
                    loadingModifier2,
                    color,
                    color2,
                    0,
                    0.0f,
                    null,
                    composer,
                    3456,
                )
                composer.p(false)
            } else {
                composer.c0(680090517)
                composer.p(false)
            }
            // Both checks always run because of or, so the sequence of composer calls does not
            // depend on which one reports a change.
            val phaseChanged = composer.f(topRef) or composer.c(spacing)
            var contentBlock = composer.Q()
            if (phaseChanged || contentBlock === ComposerKeyTokens.EMPTY) {
                contentBlock = SpecThresholdAction(topRef, spacing, 13)
                composer.m0(contentBlock)
            }
            val contentModifier = animationScope.constrainAs(EmptyContext.INSTANCE, contentRef, contentBlock as (ConstrainScope) -> Unit)
            val extendedModifier = ModifierFills.fill(contentModifier)
            var rememberedCallbacks = composer.Q()
            if (rememberedCallbacks === ComposerKeyTokens.EMPTY) {
                rememberedCallbacks = WebViewStateClient()
                composer.m0(rememberedCallbacks)
            }
            val callbacks = rememberedCallbacks as WebViewStateClient
            var rememberedDialogCallbacks = composer.Q()
            if (rememberedDialogCallbacks === ComposerKeyTokens.EMPTY) {
                // SectionDialogCallbacks is built from titleState and controller only when the
                // slot is EMPTY.
                rememberedDialogCallbacks = SectionDialogCallbacks(titleState, controller)
                composer.m0(rememberedDialogCallbacks)
            }
            val dialogCallbacks = rememberedDialogCallbacks as SectionDialogCallbacks
            val activityChanged2 = composer.h(activity)
            var rememberedSelection = composer.Q()
            // In this helper a new activity rebuilds the selection handler, as in variants 0 to 3.
            if (activityChanged2 || rememberedSelection === ComposerKeyTokens.EMPTY) {
                rememberedSelection = ScaffoldClickLambda(activity, 3)
                composer.m0(rememberedSelection)
            }
            val selectionHandler = rememberedSelection as (android.webkit.WebView) -> Any?
            var rememberedRange = composer.Q()
            if (rememberedRange === ComposerKeyTokens.EMPTY) {
                rememberedRange = WebLayoutLambdas.WEB_VIEW_CALLBACK
                composer.m0(rememberedRange)
            }
            val validRange = rememberedRange as (android.webkit.WebView) -> Any?
            val flags = WebViewStateClient.INITIAL_PROGRESS
            val mode = BrowserChromeClient.DEFAULT_FLAG
            WebViewContainer.show(
                currentState,
                extendedModifier,
                false,
                colors,
                selectionHandler,
                validRange,
                callbacks,
                dialogCallbacks,
                composer,
                19070976,
                260,
            )
            composer.p(false)
            if (scope.helpersHashCode != topGroup) {
                ComposeUtilsKt.runSideEffect(onAction, composer)
            }
        }
        // Returns Unit on both paths, which invoke passes back as its own result.
        return Unit
    }

    /**
     * Variant 7 has the same layout as variant 0 but uses SecondSectionDialogCallbacks. It also
     * has its own c0 constants, including those of its loading branch.
     */
    private fun renderSecondSection(p1: Any?, p2: Any?): Any {
        val composer = p1 as xw3
        if ((p2 as Number).toInt() and 3 == 2 && composer.E()) {
            composer.W()
        } else {
            visibleState.setValue(Unit)
            // Captured before reset(), then compared after the container is laid out.
            val topGroup = scope.helpersHashCode
            scope.reset()
            composer.c0(-1363565411)
            val animationScope = scope
            val topRef = animationScope.createRef()
            val progressRef = animationScope.createRef()
            val contentRef = animationScope.createRef()
            var topBlock = composer.Q()
            if (topBlock === ComposerKeyTokens.EMPTY) {
                topBlock = WebLayoutLambdas.TOP_BAR
                composer.m0(topBlock)
            }
            val topModifier = animationScope.constrainAs(EmptyContext.INSTANCE, topRef, topBlock as (ConstrainScope) -> Unit)
            val title = titleState.value as String
            val activityChanged = composer.h(activity)
            var backAction = composer.Q()
            if (activityChanged || backAction === ComposerKeyTokens.EMPTY) {
                backAction = ActivityAction(activity, 1)
                composer.m0(backAction)
            }
            val onTopBack = backAction as Function0<*>
            ScaffoldUi.TopBarScaffold(
                topModifier,
                title,
                0L,
                null,
                null,
                null,
                false,
                false,
                onTopBack,
                null,
                composer,
                0,
                764,
            )
            val currentState = uiState
            // The loaded branch below opens with -1362494734 and closes straight away, so no
            // indicator is drawn.
            if (currentState.getCurrentState() != LoadedState) {
                composer.c0(-1362991881)
                val changed = composer.f(topRef)
                var progressBlock = composer.Q()
                if (changed || progressBlock === ComposerKeyTokens.EMPTY) {
                    progressBlock = TopUpBlocks(topRef, 25)
                    composer.m0(progressBlock)
                }
                val loadingModifier = animationScope.constrainAs(EmptyContext.INSTANCE, progressRef, progressBlock as (ConstrainScope) -> Unit)
                val loadingModifier2 = ModifierSizes.withSize(loadingModifier, 2.0f)
                val color = Color2.fromArgb(0xFF5FDFFF)
                val color2 = Color2.fromArgb(0xFFFFFFFF)
                // A true f(controller) replaces the ProgressAction, so the indicator follows a new
                // controller.
                val dialogChanged = composer.f(controller)
                var progressAction = composer.Q()
                if (dialogChanged || progressAction === ComposerKeyTokens.EMPTY) {
                    progressAction = ProgressAction(controller, 5)
                    composer.m0(progressAction)
                }
                ProgressIndicator.show(
                    progressAction as () -> Float,
                    loadingModifier2,
                    color,
                    color2,
                    0,
                    0.0f,
                    null,
                    composer,
                    3456,
                )
                composer.p(false)
            } else {
                composer.c0(-1362494734)
                composer.p(false)
            }
            val phaseChanged = composer.f(topRef) or composer.c(spacing)
            var contentBlock = composer.Q()
            if (phaseChanged || contentBlock === ComposerKeyTokens.EMPTY) {
                contentBlock = SpecThresholdAction(topRef, spacing, 13)
                composer.m0(contentBlock)
            }
            val contentModifier = animationScope.constrainAs(EmptyContext.INSTANCE, contentRef, contentBlock as (ConstrainScope) -> Unit)
            val extendedModifier = ModifierFills.fill(contentModifier)
            var rememberedCallbacks = composer.Q()
            if (rememberedCallbacks === ComposerKeyTokens.EMPTY) {
                rememberedCallbacks = WebViewStateClient()
                composer.m0(rememberedCallbacks)
            }
            val callbacks = rememberedCallbacks as WebViewStateClient
            var rememberedDialogCallbacks = composer.Q()
            if (rememberedDialogCallbacks === ComposerKeyTokens.EMPTY) {
                // SecondSectionDialogCallbacks is made once per slot from titleState and
                // controller.
                rememberedDialogCallbacks = SecondSectionDialogCallbacks(titleState, controller)
                composer.m0(rememberedDialogCallbacks)
            }
            val dialogCallbacks = rememberedDialogCallbacks as SecondSectionDialogCallbacks
            val activityChanged2 = composer.h(activity)
            var rememberedSelection = composer.Q()
            if (activityChanged2 || rememberedSelection === ComposerKeyTokens.EMPTY) {
                rememberedSelection = ScaffoldClickLambda(activity, 3)
                composer.m0(rememberedSelection)
            }
            val selectionHandler = rememberedSelection as (android.webkit.WebView) -> Any?
            var rememberedRange = composer.Q()
            if (rememberedRange === ComposerKeyTokens.EMPTY) {
                rememberedRange = WebLayoutLambdas.WEB_VIEW_CALLBACK
                composer.m0(rememberedRange)
            }
            val validRange = rememberedRange as (android.webkit.WebView) -> Any?
            val flags = WebViewStateClient.INITIAL_PROGRESS
            val mode = BrowserChromeClient.DEFAULT_FLAG
            // Passes 19070976 and 260, like variants 0 to 3.
            WebViewContainer.show(
                currentState,
                extendedModifier,
                false,
                colors,
                selectionHandler,
                validRange,
                callbacks,
                dialogCallbacks,
                composer,
                19070976,
                260,
            )
            composer.p(false)
            if (scope.helpersHashCode != topGroup) {
                ComposeUtilsKt.runSideEffect(onAction, composer)
            }
        }
        return Unit
    }

    /**
     * Variant 8, the one the secondary constructor picks. It uses ThirdSectionDialogCallbacks. It
     * is also the only body whose ProgressAction has no controller check and whose indicator gets
     * 3462 instead of 3456.
     */
    private fun renderThirdSection(p1: Any?, p2: Any?): Any {
        val composer = p1 as xw3
        if ((p2 as Number).toInt() and 3 == 2 && composer.E()) {
            composer.W()
        } else {
            visibleState.setValue(Unit)
            val topGroup = scope.helpersHashCode
            // reset() runs after the hash is read, as in every body, so a change caused by reset()
            // still triggers onAction.
            scope.reset()
            composer.c0(1800362049)
            val animationScope = scope
            val topRef = animationScope.createRef()
            val progressRef = animationScope.createRef()
            val contentRef = animationScope.createRef()
            var topBlock = composer.Q()
            if (topBlock === ComposerKeyTokens.EMPTY) {
                topBlock = WebLayoutLambdas.TOP_BAR
                composer.m0(topBlock)
            }
            val topModifier = animationScope.constrainAs(EmptyContext.INSTANCE, topRef, topBlock as (ConstrainScope) -> Unit)
            val title = titleState.value as String
            val activityChanged = composer.h(activity)
            var backAction = composer.Q()
            if (activityChanged || backAction === ComposerKeyTokens.EMPTY) {
                backAction = ActivityAction(activity, 1)
                composer.m0(backAction)
            }
            val onTopBack = backAction as Function0<*>
            ScaffoldUi.TopBarScaffold(
                topModifier,
                title,
                0L,
                null,
                null,
                null,
                false,
                false,
                onTopBack,
                null,
                composer,
                0,
                764,
            )
            val currentState = uiState
            // The indicator shows under the same LoadedState test as in the other bodies.
            if (currentState.getCurrentState() != LoadedState) {
                composer.c0(1800935207)
                val changed = composer.f(topRef)
                var progressBlock = composer.Q()
                if (changed || progressBlock === ComposerKeyTokens.EMPTY) {
                    progressBlock = TopUpBlocks(topRef, 25)
                    composer.m0(progressBlock)
                }
                val loadingModifier = animationScope.constrainAs(EmptyContext.INSTANCE, progressRef, progressBlock as (ConstrainScope) -> Unit)
                val loadingModifier2 = ModifierSizes.withSize(loadingModifier, 2.0f)
                val color = Color2.fromArgb(0xFF5FDFFF)
                val color2 = Color2.fromArgb(0xFFFFFFFF)
                var progressAction = composer.Q()
                // No f(controller) check guards this, unlike every other body. The ProgressAction
                // built on the first pass keeps the controller it was first given.
                if (progressAction === ComposerKeyTokens.EMPTY) {
                    progressAction = ProgressAction(controller, 5)
                    composer.m0(progressAction)
                }
                // The last number here is 3462, while every other body passes 3456.
                ProgressIndicator.show(
                    progressAction as () -> Float,
                    loadingModifier2,
                    color,
                    color2,
                    0,
                    0.0f,
                    null,
                    composer,
                    3462,
                )
                composer.p(false)
            } else {
                composer.c0(1801432354)
                composer.p(false)
            }
            val phaseChanged = composer.f(topRef) or composer.c(spacing)
            var contentBlock = composer.Q()
            if (phaseChanged || contentBlock === ComposerKeyTokens.EMPTY) {
                contentBlock = SpecThresholdAction(topRef, spacing, 13)
                composer.m0(contentBlock)
            }
            val contentModifier = animationScope.constrainAs(EmptyContext.INSTANCE, contentRef, contentBlock as (ConstrainScope) -> Unit)
            val extendedModifier = ModifierFills.fill(contentModifier)
            var rememberedCallbacks = composer.Q()
            if (rememberedCallbacks === ComposerKeyTokens.EMPTY) {
                rememberedCallbacks = WebViewStateClient()
                composer.m0(rememberedCallbacks)
            }
            val callbacks = rememberedCallbacks as WebViewStateClient
            var rememberedDialogCallbacks = composer.Q()
            if (rememberedDialogCallbacks === ComposerKeyTokens.EMPTY) {
                // ThirdSectionDialogCallbacks is built only when the slot is EMPTY, from the same
                // titleState and controller as the progress source.
                rememberedDialogCallbacks = ThirdSectionDialogCallbacks(titleState, controller)
                composer.m0(rememberedDialogCallbacks)
            }
            val dialogCallbacks = rememberedDialogCallbacks as ThirdSectionDialogCallbacks
            val activityChanged2 = composer.h(activity)
            var rememberedSelection = composer.Q()
            // The selection handler here is rebuilt when h(activity) is true, unlike the
            // ProgressAction above, which ignores controller changes.
            if (activityChanged2 || rememberedSelection === ComposerKeyTokens.EMPTY) {
                rememberedSelection = ScaffoldClickLambda(activity, 3)
                composer.m0(rememberedSelection)
            }
            val selectionHandler = rememberedSelection as (android.webkit.WebView) -> Any?
            var rememberedRange = composer.Q()
            if (rememberedRange === ComposerKeyTokens.EMPTY) {
                rememberedRange = WebLayoutLambdas.WEB_VIEW_CALLBACK
                composer.m0(rememberedRange)
            }
            val validRange = rememberedRange as (android.webkit.WebView) -> Any?
            val flags = WebViewStateClient.INITIAL_PROGRESS
            val mode = BrowserChromeClient.DEFAULT_FLAG
            // Passes 19070976 and 260 to the container, the same as variants 6 and 7.
            WebViewContainer.show(
                currentState,
                extendedModifier,
                false,
                colors,
                selectionHandler,
                validRange,
                callbacks,
                dialogCallbacks,
                composer,
                19070976,
                260,
            )
            composer.p(false)
            if (scope.helpersHashCode != topGroup) {
                ComposeUtilsKt.runSideEffect(onAction, composer)
            }
        }
        // Unit is returned whether W() ran or the full layout was built.
        return Unit
    }
}
