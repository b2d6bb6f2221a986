/*
 * Builds the UI for one of two screens inside a shared constraint layout: variant 0, set by the
 * constructor that takes TopUpUiState, renders the top-up screen, and variant 1, set by the
 * constructor that takes DepositViewModel, renders the deposit screen. Four fields hold values of
 * different types depending on the variant, so invoke casts them back according to variant before
 * use. Each non-skipped invoke resets layoutScope, creates four refs, and emits a gradient
 * background, a top bar, a scrolling content column and a bottom bar, each placed with
 * constrainAs. Callbacks and constraint lambdas are cached in composer remembered slots and
 * rebuilt only when their inputs report a change. At the end of a pass, if the scope's
 * helpersHashCode differs from the value read before the reset, onHelpersChanged is scheduled as a
 * side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity

/**
 * Content of a constraint layout shared by two screens:
 * variant 0 is the top-up screen, variant 1 the deposit screen.
 */
class DepositContentLambda : ArityLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch of invoke: 0 runs the top-up branch, and every other value runs the else
     * branch (deposit). Only the two constructors write it, with 0 and 1.
     */
    val variant: Byte
    /**
     * Written with Unit at the start of every pass that is not skipped; this code never reads it.
     */
    val contentTracker: MutableValueState
    /**
     * Reset at the start of each emitting pass before refs are created, and its helpersHashCode is
     * compared before and after the pass.
     */
    val layoutScope: ConstraintScope
    /**
     * Passed to Effects.sideEffect only on passes where layoutScope.helpersHashCode ended up
     * different from its value before the reset.
     */
    val onHelpersChanged: () -> Any?
    val topInset: Float
    /**
     * Holds the AppNavigator used for the top bar actions in variant 0, or the nullable ItemList
     * of payment methods in variant 1; the cast in invoke must match the variant.
     */
    val navigatorOrMethods: Any?
    val navigatorOrModifier: Any?
    val activity: Activity
    /**
     * Holds a Boolean agreement flag in variant 0 and a nullable String method id in variant 1,
     * and invoke casts getValue() accordingly; mixing them up would fail the cast at runtime.
     */
    val selectionState: MutableValueState
    /**
     * Added to the fixed 20 bottom padding of the primary button in both variants; for example, an
     * inset of 34 gives a bottom padding of 54.
     */
    val bottomInset: Float
    /**
     * TopUpUiState in variant 0, DepositViewModel in variant 1; the field after it holds
     * TopUpViewModel or DepositActions in the same pairing.
     */
    val uiStateOrViewModel: Any?
    val viewModelOrActions: Any?

    constructor(
        contentTracker: MutableValueState,
        layoutScope: ConstraintScope,
        onHelpersChanged: () -> Any?,
        topInset: Float,
        methods: ItemList?,
        modifier: UiModifier,
        activity: Activity,
        selectionState: MutableValueState,
        bottomInset: Float,
        viewModel: DepositViewModel,
        actions: DepositActions
    ) : super(2) {
        // Marks the deposit screen; methods may be null, in which case the payment card is not
        // emitted at all.
        variant = 1
        this.contentTracker = contentTracker
        this.layoutScope = layoutScope
        this.onHelpersChanged = onHelpersChanged
        this.topInset = topInset
        // Stored in the shared fields; the deposit branch reads them back as ItemList? and
        // UiModifier.
        navigatorOrMethods = methods
        navigatorOrModifier = modifier
        this.activity = activity
        this.selectionState = selectionState
        this.bottomInset = bottomInset
        uiStateOrViewModel = viewModel
        viewModelOrActions = actions
    }

    /**
     * Top-up screen constructor, which takes two AppNavigator values: topBarNavigator drives the
     * top bar actions and navigator is captured by the amount callback.
     */
    constructor(
        contentTracker: MutableValueState,
        layoutScope: ConstraintScope,
        onHelpersChanged: () -> Any?,
        topInset: Float,
        topBarNavigator: AppNavigator,
        activity: Activity,
        uiState: TopUpUiState,
        viewModel: TopUpViewModel,
        navigator: AppNavigator,
        selectionState: MutableValueState,
        bottomInset: Float
    ) : super(2) {
        // Marks the top-up screen, so invoke runs its first branch.
        variant = 0
        this.contentTracker = contentTracker
        this.layoutScope = layoutScope
        this.onHelpersChanged = onHelpersChanged
        this.topInset = topInset
        // Stored in navigatorOrMethods, while navigator goes into navigatorOrModifier; invoke in
        // variant 0 casts both back to AppNavigator.
        navigatorOrMethods = topBarNavigator
        this.activity = activity
        uiStateOrViewModel = uiState
        viewModelOrActions = viewModel
        navigatorOrModifier = navigator
        this.selectionState = selectionState
        this.bottomInset = bottomInset
    }

    /**
     * The remembered slots are untyped, so the values read from them are cast to function types
     * before use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Identity marker that rememberedValue returns for a slot that holds nothing yet; every
        // `=== empty` test below creates and stores the value on the first pass through that slot.
        val empty = ComposeSentinels.empty
        // Used by createNode whenever the composer is inserting a new layout node instead of
        // reusing an existing one.
        val nodeConstructor = LayoutNodeFactories.nodeConstructor
        // Dispatches on variant; both branches return Unit after emitting or skipping.
        return when (variant.toInt()) {
            0 -> {
                val setModifier = ComposeNodeSupport.setModifier
                val setCompositeKeyHash = ComposeNodeSupport.setCompositeKeyHash
                val setLocalMap = ComposeNodeSupport.setLocalMap
                val setMeasurePolicy = ComposeNodeSupport.setMeasurePolicy
                val composer = p1 as UiComposer
                // p2 carries change flags; only its low two bits are tested, to decide whether to
                // skip.
                val changedFlags = (p2 as Number).toInt()
                val arrangementTop = LayoutHelpers.arrangementTop
                val viewModel = viewModelOrActions as TopUpViewModel
                val uiState = uiStateOrViewModel as TopUpUiState
                // Skips only when the low two bits equal 2 and the composer allows it. For
                // example, flags 6 give 6 and 3 = 2, so this skips if canSkip() is true, while
                // flags 0 or 1 always emit.
                if ((changedFlags and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    contentTracker.setValue(Unit)
                    // Read before reset so that the comparison at the end of the pass detects
                    // helpers that were changed during this pass.
                    val previousHelpersHashCode = layoutScope.helpersHashCode
                    // Must run before createRef, so the four refs come from a fresh scope and are
                    // created in the same order on every pass.
                    layoutScope.reset()
                    // Opens the outer replace group that the final endGroup(false) of this branch
                    // closes.
                    composer.startReplaceGroup(-1694983678)
                    val scope = layoutScope
                    // The content constraint further down refers to topBarRef and bottomRef, so
                    // all four refs must exist before any child is constrained.
                    val backgroundRef = scope.createRef()
                    val topBarRef = scope.createRef()
                    val contentRef = scope.createRef()
                    val bottomRef = scope.createRef()
                    // The background constraint has no inputs, so it is stored once and never
                    // rebuilt.
                    var backgroundConstraint = composer.rememberedValue()
                    if (backgroundConstraint === empty) {
                        backgroundConstraint = TopUpConstraints.background
                        composer.updateRememberedValue(backgroundConstraint)
                    }
                    val modifier = EmptyModifier.instance
                    val backgroundModifier =
                        scope.constrainAs(modifier, backgroundRef, backgroundConstraint as (Any?) -> Unit)
                    val colors = arrayOf(
                        ColorValue(Colors.color(4281517567L)),
                        ColorValue(Colors.color(4285915888L))
                    )
                    val gradientColors = ListUtils.listOf(colors)
                    // Full-area box painted with a two-color gradient brush, with corner radii 0,
                    // 0, 12 and 12 passed to the shape.
                    Boxes.box(
                        Backgrounds.brush(
                            backgroundModifier,
                            GradientBrush(gradientColors, 2139095040L, 9187343239835811840L),
                            Shapes.roundedCornersDefault(0.0f, 0.0f, 12.0f, 12.0f, 3),
                            4
                        ),
                        composer,
                        0
                    )
                    // The top bar constraint captures topInset, so it is rebuilt whenever the
                    // inset changes; otherwise the top bar would keep using the old inset.
                    val topInsetChanged = composer.changed(topInset)
                    var topBarConstraint = composer.rememberedValue()
                    if (topInsetChanged || topBarConstraint === empty) {
                        topBarConstraint = FloatArgLambda(topInset, 10.toByte())
                        composer.updateRememberedValue(topBarConstraint)
                    }
                    val topBarModifier =
                        scope.constrainAs(modifier, topBarRef, topBarConstraint as (Any?) -> Unit)
                    val transparent = Colors.colorInt(0)
                    // Remembered action slot for the top bar, built from the top-bar navigator and
                    // the activity.
                    val topBarActions = ComposableLambdas.remember(
                        1700893360,
                        NavigatorActivityLambda(navigatorOrMethods as AppNavigator, activity, 1.toByte()),
                        composer
                    )
                    TopAppBars.appBar(
                        topBarModifier, null, transparent, TopUpSingletons.topBarTitle,
                        TopUpSingletons.topBarNavigation, topBarActions, false, false, null, null, composer,
                        12807552, 834
                    )
                    // Caps the content width at 640 with no minimum.
                    val contentWidth = Sizes.widthIn(modifier, 0.0f, 640.0f, 1)
                    // `or` rather than `||` makes both changed checks run on every pass, so the
                    // sequence of composer calls stays the same whatever the first result is.
                    val refsChanged = composer.changed(topBarRef) or composer.changed(bottomRef)
                    var contentConstraint = composer.rememberedValue()
                    if (refsChanged || contentConstraint === empty) {
                        contentConstraint = RefPairLambda(topBarRef, bottomRef, 9.toByte())
                        composer.updateRememberedValue(contentConstraint)
                    }
                    // The constrained content is made vertically scrollable with a scroll state
                    // remembered by the composer.
                    val contentModifier = Scrolling.verticalScroll(
                        scope.constrainAs(contentWidth, contentRef, contentConstraint as (Any?) -> Unit),
                        Scrolling.rememberScrollState(composer),
                        true
                    )
                    val alignStart = Alignments.start
                    val columnPolicy = Columns.measurePolicy(arrangementTop, alignStart, composer, 0)
                    // Folds the Long key hash to an Int by XOR-ing its high and low 32 bits; for
                    // example, 0x1_00000002 gives 1 xor 2 = 3.
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHash)
                    val localMap = composer.currentLocalMap()
                    val materialized = LayoutHelpers.materialize(composer, contentModifier)
                    // Opens the content column node, creating it when inserting and reusing the
                    // existing one otherwise; the policy, locals, key hash and modifier are then
                    // written to it in this order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, columnPolicy, setMeasurePolicy)
                    Updaters.set(composer, localMap, setLocalMap)
                    ResultUtils2Kt.setKeyHash(keyHash, composer, setCompositeKeyHash, composer)
                    Updaters.set(composer, materialized, setModifier)
                    LayoutModifiers.spacer(composer, Sizes.height(modifier, 12.0f))
                    val balance = uiState.balance
                    val selectedMethod = uiState.selectedMethod
                    // Each outcome opens its own group key, so the null and non-null cases occupy
                    // separate groups even though the null case emits nothing.
                    if (balance == null) {
                        composer.startReplaceGroup(-2141104690)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-2141104689)
                        // Balance card, full width with 16 horizontal padding, shown only when a
                        // balance is present.
                        BalanceCards.balanceCard(
                            Sizes.fillMaxWidth(LayoutModifiers.paddingSymmetric(modifier, 16.0f, 0.0f, 2), 1.0f),
                            UiResources.stringRes(com.evdenia.app.R.string.current_balance, composer),
                            BalanceAction.TOP_UP,
                            balance,
                            composer,
                            390
                        )
                        composer.endGroup(false)
                    }
                    LayoutModifiers.spacer(composer, Sizes.height(modifier, 12.0f))
                    val topUpInfo = uiState.topUpInfo
                    // No amount section is emitted until topUpInfo is available.
                    if (topUpInfo == null) {
                        composer.startReplaceGroup(-2140617308)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-2140617307)
                        val amountModifier =
                            Sizes.fillMaxWidth(LayoutModifiers.paddingSymmetric(modifier, 16.0f, 0.0f, 2), 1.0f)
                        val enteredAmount = uiState.enteredAmount
                        // The amount callback is rebuilt if the view model, the UI state, the
                        // top-up info, the navigator instance or the activity changes; `or` keeps
                        // all five checks running on every pass.
                        val amountChanged = composer.changed(viewModel) or composer.changed(uiState) or
                            composer.changed(topUpInfo) or
                            composer.changedInstance(navigatorOrModifier as AppNavigator) or
                            composer.changedInstance(activity)
                        var onAmount = composer.rememberedValue()
                        if (amountChanged || onAmount === empty) {
                            onAmount = TopUpAmountLambda(
                                viewModel, uiState, topUpInfo, navigatorOrModifier as AppNavigator, activity
                            )
                            composer.updateRememberedValue(onAmount)
                        }
                        // The dismiss callback depends only on the view model, so a new UI state
                        // does not rebuild it.
                        val viewModelChanged = composer.changed(viewModel)
                        var onDismiss = composer.rememberedValue()
                        if (viewModelChanged || onDismiss === empty) {
                            onDismiss = ViewModelLambda(viewModel, 25.toByte())
                            composer.updateRememberedValue(onDismiss)
                        }
                        AmountSections.amountSection(
                            amountModifier, enteredAmount, topUpInfo, onAmount as (Any?) -> Any?,
                            onDismiss as () -> Any?, composer, 6
                        )
                        composer.endGroup(false)
                    }
                    LayoutModifiers.spacer(composer, Sizes.height(modifier, 12.0f))
                    // Card with 16 horizontal padding, a drop shadow on a 12-radius shape, and a
                    // background drawn on the same rounded shape.
                    val cardPadding = LayoutModifiers.paddingSymmetric(modifier, 16.0f, 0.0f, 2)
                    val cardShape = Shapes.roundedAll(12.0f)
                    val shadowColor = Colors.colorInt(637534208)
                    val cardModifier = Backgrounds.color(
                        Shadows.dropShadow(cardPadding, cardShape, ShadowSpec(4.0f, 60, shadowColor)),
                        Colors.color(4294967295L),
                        Shapes.roundedAll(12.0f)
                    )
                    // Opens the card node, which is closed near the end of the content column
                    // together with the trailing spacer.
                    val cardPolicy = Columns.measurePolicy(arrangementTop, alignStart, composer, 0)
                    val cardKeyHash = java.lang.Long.hashCode(composer.compositeKeyHash)
                    val cardLocalMap = composer.currentLocalMap()
                    val cardMaterialized = LayoutHelpers.materialize(composer, cardModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, cardPolicy, setMeasurePolicy)
                    Updaters.set(composer, cardLocalMap, setLocalMap)
                    ResultUtils2Kt.setKeyHash(cardKeyHash, composer, setCompositeKeyHash, composer)
                    Updaters.set(composer, cardMaterialized, setModifier)
                    val methods = uiState.paymentMethods
                    // Without payment methods, neither the title nor the divider nor any row is
                    // emitted.
                    if (methods == null) {
                        composer.startReplaceGroup(-817693706)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-817693705)
                        SectionTitles.title(
                            null,
                            UiResources.stringRes(com.evdenia.app.R.string.please_choose_a_payment_method, composer),
                            composer,
                            0
                        )
                        val dividerColor = Colors.color(4293585642L)
                        Dividers.horizontal(
                            LayoutModifiers.paddingSymmetric(modifier, 16.0f, 0.0f, 2), 1.0f, dividerColor, composer,
                            438, 0
                        )
                        composer.startReplaceGroup(-719100410)
                        // Rows are emitted in list order, and each loop pass reads its own
                        // remembered slot for onSelect.
                        methods.forEachIndexed { index, item ->
                            val method = item as PaymentMethod
                            // When selectedMethod is null, `selectedMethod?.id` is null, so no row
                            // whose id is non-null is marked as selected.
                            val isSelected = selectedMethod?.id == method.id
                            val selectChanged = composer.changed(viewModel)
                            var onSelect = composer.rememberedValue()
                            if (selectChanged || onSelect === empty) {
                                onSelect = MethodSelectLambda(viewModel, 14.toByte())
                                composer.updateRememberedValue(onSelect)
                            }
                            PaymentMethodRows.row(0, composer, null, method, onSelect as (Any?) -> Any?, isSelected)
                            // Dividers go only between rows. With 3 methods, indexes 0 and 1 get a
                            // divider and index 2 opens an empty group, giving 2 dividers.
                            if (index < methods.size - 1) {
                                composer.startReplaceGroup(1328549040)
                                Dividers.horizontal(
                                    LayoutModifiers.paddingSymmetric(modifier, 16.0f, 0.0f, 2), 1.0f,
                                    Colors.color(4293585642L), composer, 438, 0
                                )
                                composer.endGroup(false)
                            } else {
                                composer.startReplaceGroup(1328839107)
                                composer.endGroup(false)
                            }
                        }
                        // Closes the loop group and then the non-null methods group, in the
                        // reverse order of opening.
                        composer.endGroup(false)
                        composer.endGroup(false)
                    }
                    LayoutTails.endWithSpacer(composer, true, modifier, 12.0f, composer)
                    // Closes the content column node that was opened for the scrolling column.
                    composer.endGroup(true)
                    // Bottom column, capped at width 640 with 24 horizontal padding, and its
                    // children are centered horizontally.
                    val bottomPadding =
                        LayoutModifiers.paddingSymmetric(Sizes.widthIn(modifier, 0.0f, 640.0f, 1), 24.0f, 0.0f, 2)
                    var bottomConstraint = composer.rememberedValue()
                    // Like the background, the bottom constraint has no inputs and is stored once.
                    if (bottomConstraint === empty) {
                        bottomConstraint = TopUpConstraints.bottomBar
                        composer.updateRememberedValue(bottomConstraint)
                    }
                    val bottomModifier =
                        scope.constrainAs(bottomPadding, bottomRef, bottomConstraint as (Any?) -> Unit)
                    val bottomPolicy =
                        Columns.measurePolicy(arrangementTop, Alignments.centerHorizontally, composer, 48)
                    val bottomKeyHash = java.lang.Long.hashCode(composer.compositeKeyHash)
                    val bottomLocalMap = composer.currentLocalMap()
                    val bottomMaterialized = LayoutHelpers.materialize(composer, bottomModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, bottomPolicy, setMeasurePolicy)
                    Updaters.set(composer, bottomLocalMap, setLocalMap)
                    ResultUtils2Kt.setKeyHash(bottomKeyHash, composer, setCompositeKeyHash, composer)
                    Updaters.set(composer, bottomMaterialized, setModifier)
                    LayoutModifiers.spacer(composer, Sizes.height(modifier, 12.0f))
                    // In this variant selectionState is the agreement flag, and it is read here
                    // and again for canPay.
                    val agreed = selectionState.getValue() as Boolean
                    // The listener wraps selectionState, so it is rebuilt only when a different
                    // state object is passed.
                    val agreementChanged = composer.changed(selectionState)
                    var onAgreementChange = composer.rememberedValue()
                    if (agreementChanged || onAgreementChange === empty) {
                        onAgreementChange = FlagListener(selectionState, 13.toByte())
                        composer.updateRememberedValue(onAgreementChange)
                    }
                    AgreementRows.agreement(agreed, onAgreementChange as (Any?) -> Any?, composer, 0)
                    // Full-width button of height 50 with 16 top padding and 20 + bottomInset
                    // bottom padding; an inset of 0 gives 20.
                    val buttonModifier = Sizes.height(
                        Sizes.fillMaxWidth(
                            LayoutModifiers.paddingEach(modifier, 0.0f, 16.0f, 0.0f, 20.0f + bottomInset + 0.0f, 5),
                            1.0f
                        ),
                        50.0f
                    )
                    // Paying is enabled only with a method selected, the agreement set and an
                    // amount entered. For example, with an amount entered and the agreement set
                    // but no method selected, the button stays disabled.
                    val canPay = selectedMethod != null && (selectionState.getValue() as Boolean) &&
                        uiState.enteredAmount != null
                    val buttonColor = ColorValue(Colors.color(4292138196L))
                    // The pay callback captures both the view model and the current UI state, so a
                    // change to either rebuilds it.
                    val payChanged = composer.changed(viewModel) or composer.changed(uiState)
                    var onPay = composer.rememberedValue()
                    if (payChanged || onPay === empty) {
                        onPay = ViewModelStateLambda(viewModel, uiState, 19.toByte())
                        composer.updateRememberedValue(onPay)
                    }
                    Buttons.primary(
                        buttonModifier, TopUpSingletons.payButtonContent, null, null, null, buttonColor, canPay, 0L,
                        onPay as () -> Any?, composer, 196656, 156
                    )
                    // Closes the bottom column node and then the outer replace group opened after
                    // the reset.
                    composer.endGroup(true)
                    composer.endGroup(false)
                    // Schedules onHelpersChanged only when this pass left the scope's helpers hash
                    // different from before.
                    if (layoutScope.helpersHashCode != previousHelpersHashCode) {
                        Effects.sideEffect(onHelpersChanged, composer)
                    }
                }
                Unit
            }
            else -> {
                // The deposit branch follows the same pass structure as the top-up branch, with
                // deposit constraints, its own group keys and different children.
                val rectangle = UiResources.rectangleShape
                val setModifier = ComposeNodeSupport.setModifier
                val setCompositeKeyHash = ComposeNodeSupport.setCompositeKeyHash
                val setLocalMap = ComposeNodeSupport.setLocalMap
                val setMeasurePolicy = ComposeNodeSupport.setMeasurePolicy
                val composer = p1 as UiComposer
                val changedFlags = (p2 as Number).toInt()
                // Casts the shared fields back to the types the deposit constructor stored;
                // methods may be null.
                val depositViewModel = uiStateOrViewModel as DepositViewModel
                val outerModifier = navigatorOrModifier as UiModifier
                val methods = navigatorOrMethods as ItemList?
                if ((changedFlags and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    contentTracker.setValue(Unit)
                    val previousHelpersHashCode = layoutScope.helpersHashCode
                    layoutScope.reset()
                    // Outer replace group for this branch, closed by the final endGroup(false)
                    // before the helpers hash check.
                    composer.startReplaceGroup(1766430681)
                    val scope = layoutScope
                    val backgroundRef = scope.createRef()
                    val topBarRef = scope.createRef()
                    val contentRef = scope.createRef()
                    val bottomRef = scope.createRef()
                    var backgroundConstraint = composer.rememberedValue()
                    if (backgroundConstraint === empty) {
                        backgroundConstraint = DepositConstraints.background
                        composer.updateRememberedValue(backgroundConstraint)
                    }
                    val modifier = EmptyModifier.instance
                    val backgroundModifier =
                        scope.constrainAs(modifier, backgroundRef, backgroundConstraint as (Any?) -> Unit)
                    val colors = arrayOf(
                        ColorValue(Colors.color(4281517567L)),
                        ColorValue(Colors.color(4285915888L))
                    )
                    val gradientColors = ListUtils.listOf(colors)
                    Boxes.box(
                        Backgrounds.brush(
                            backgroundModifier,
                            GradientBrush(gradientColors, 2139095040L, 9187343239835811840L),
                            Shapes.roundedCorners(0.0f, 0.0f, 12.0f, 12.0f),
                            4
                        ),
                        composer,
                        0
                    )
                    val topInsetChanged = composer.changed(topInset)
                    var topBarConstraint = composer.rememberedValue()
                    if (topInsetChanged || topBarConstraint === empty) {
                        // Same inset-driven rebuild as in the top-up branch, but with tag 24 in
                        // place of 10.
                        topBarConstraint = FloatArgLambda(topInset, 24.toByte())
                        composer.updateRememberedValue(topBarConstraint)
                    }
                    // The deposit top bar passes null for actions, so unlike the top-up bar it has
                    // no action slot.
                    TopAppBars.appBar(
                        scope.constrainAs(modifier, topBarRef, topBarConstraint as (Any?) -> Unit),
                        null, Colors.colorInt(0), DepositSingletons.topBarTitle, DepositSingletons.topBarNavigation,
                        null, false, false, null, null, composer, 12610944, 866
                    )
                    // Both checks run on every pass; the constraint ties the content between the
                    // top bar and bottom bar refs.
                    val refsChanged = composer.changed(topBarRef) or composer.changed(bottomRef)
                    var contentConstraint = composer.rememberedValue()
                    if (refsChanged || contentConstraint === empty) {
                        contentConstraint = RefPairLambda(topBarRef, bottomRef, 18.toByte())
                        composer.updateRememberedValue(contentConstraint)
                    }
                    // The content here is not width-capped and its children are centered
                    // horizontally; the card inside it applies the 640 cap itself.
                    val contentModifier = Scrolling.verticalScroll(
                        scope.constrainAs(modifier, contentRef, contentConstraint as (Any?) -> Unit),
                        Scrolling.rememberScrollState(composer),
                        true
                    )
                    val alignCenter = Alignments.centerHorizontally
                    val arrangementTop = LayoutHelpers.arrangementTop
                    val columnPolicy = Columns.measurePolicy(arrangementTop, alignCenter, composer, 48)
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHash)
                    val localMap = composer.currentLocalMap()
                    val materialized = LayoutHelpers.materialize(composer, contentModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, columnPolicy, setMeasurePolicy)
                    Updaters.set(composer, localMap, setLocalMap)
                    ResultUtils2Kt.setKeyHash(keyHash, composer, setCompositeKeyHash, composer)
                    Updaters.set(composer, materialized, setModifier)
                    // A null list skips the whole card; an empty list still emits the card with no
                    // rows.
                    if (methods == null) {
                        composer.startReplaceGroup(-427724056)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-427724055)
                        // The card is capped at width 640 and padded 16 on the left and right and
                        // 4 on top.
                        val listPadding = LayoutModifiers.paddingEach(
                            Sizes.widthIn(modifier, 0.0f, 640.0f, 1), 16.0f, 4.0f, 16.0f, 0.0f, 8
                        )
                        val cardShape = Shapes.roundedAll(12.0f)
                        val shadowColor = Colors.colorInt(637534208)
                        // The content is clipped to the 12-radius shape after the shadow, so the
                        // rectangular background still appears with rounded corners.
                        val cardModifier = Backgrounds.color(
                            Clipping.clip(
                                Shadows.dropShadow(listPadding, cardShape, ShadowSpec(4.0f, 60, shadowColor)),
                                Shapes.roundedAll(12.0f)
                            ),
                            Colors.color(4294967295L),
                            rectangle
                        )
                        val cardPolicy = Columns.measurePolicy(arrangementTop, Alignments.start, composer, 0)
                        val cardKeyHash = java.lang.Long.hashCode(composer.compositeKeyHash)
                        val cardLocalMap = composer.currentLocalMap()
                        val cardMaterialized = LayoutHelpers.materialize(composer, cardModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updaters.set(composer, cardPolicy, setMeasurePolicy)
                        Updaters.set(composer, cardLocalMap, setLocalMap)
                        ResultUtils2Kt.setKeyHash(cardKeyHash, composer, setCompositeKeyHash, composer)
                        Updaters.set(composer, cardMaterialized, setModifier)
                        composer.startReplaceGroup(1662199905)
                        methods.forEachIndexed { index, item ->
                            val method = item as PaymentMethod
                            // The selection state holds a method id here; a null selection marks
                            // no row whose id is non-null.
                            val isSelected = (selectionState.getValue() as String?) == method.id
                            val selectChanged = composer.changed(selectionState)
                            var onSelect = composer.rememberedValue()
                            if (selectChanged || onSelect === empty) {
                                // The select listener wraps selectionState and is rebuilt only
                                // when that state object changes.
                                onSelect = FlagListener(selectionState, 22.toByte())
                                composer.updateRememberedValue(onSelect)
                            }
                            PaymentMethodRows.row(0, composer, null, method, onSelect as (Any?) -> Any?, isSelected)
                            // Dividers appear only between rows, and each is 0.5 high on
                            // outerModifier with 16 horizontal padding.
                            if (index < methods.size - 1) {
                                composer.startReplaceGroup(120669173)
                                Dividers.horizontal(
                                    LayoutModifiers.paddingSymmetric(Sizes.height(outerModifier, 0.5f), 16.0f, 0.0f, 2),
                                    0.0f, Colors.color(4293585642L), composer, 384, 2
                                )
                                composer.endGroup(false)
                            } else {
                                composer.startReplaceGroup(120988225)
                                composer.endGroup(false)
                            }
                        }
                        // Closes the loop group, then the card node, then the non-null methods
                        // group, in reverse order of opening.
                        composer.endGroup(false); composer.endGroup(true); composer.endGroup(false)
                    }
                    LayoutModifiers.spacer(composer, Sizes.height(modifier, 24.0f))
                    // The info link callback captures the activity and is rebuilt when a different
                    // activity instance is passed.
                    val activityChanged = composer.changedInstance(activity)
                    var onInfoClick = composer.rememberedValue()
                    if (activityChanged || onInfoClick === empty) {
                        onInfoClick = ActivityLambda(activity, 24.toByte())
                        composer.updateRememberedValue(onInfoClick)
                    }
                    // The click handler goes on outerModifier, so the caller's modifier decides
                    // the size of the link's tappable area.
                    val linkModifier = Clickables.clickable(outerModifier, false, null, onInfoClick as () -> Any?, 15)
                    val linkText = UiResources.stringRes(com.evdenia.app.R.string.what_is_deposit, composer)
                    val linkColor = Colors.color(4281517567L)
                    val fontSize = TextUnits.sp(14)
                    val textAlign = TextAlignment(3)
                    // Underlined link text at 14 sp, using the string resource for the deposit
                    // explanation.
                    Texts.text(
                        linkText, linkModifier, linkColor, fontSize, null, null, 0L, androidx.compose.ui.text.style.TextDecoration.Underline,
                        textAlign, 0L, 0, false, 0, 0, null, null, composer, 805331328, 0, 260584
                    )
                    // Closes the content column node before the bottom bar is built.
                    composer.endGroup(true)
                    var bottomConstraint = composer.rememberedValue()
                    if (bottomConstraint === empty) {
                        bottomConstraint = DepositConstraints.bottomBar
                        composer.updateRememberedValue(bottomConstraint)
                    }
                    // Bottom bar box constrained to bottomRef with a rectangular background, so
                    // the button sits on a solid strip.
                    val bottomModifier = Backgrounds.color(
                        scope.constrainAs(modifier, bottomRef, bottomConstraint as (Any?) -> Unit),
                        Colors.color(4294967295L),
                        rectangle
                    )
                    val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                    val bottomKeyHash = java.lang.Long.hashCode(composer.compositeKeyHash)
                    val bottomLocalMap = composer.currentLocalMap()
                    val bottomMaterialized = LayoutHelpers.materialize(composer, bottomModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, boxPolicy, setMeasurePolicy)
                    Updaters.set(composer, bottomLocalMap, setLocalMap)
                    ResultUtils2Kt.setKeyHash(bottomKeyHash, composer, setCompositeKeyHash, composer)
                    Updaters.set(composer, bottomMaterialized, setModifier)
                    // Button capped at width 640 and filling it, padded 42 horizontally, 16 on top
                    // and 20 + bottomInset at the bottom, with height 50.
                    val buttonModifier = Sizes.height(
                        LayoutModifiers.padding(
                            Sizes.fillMaxWidth(Sizes.widthIn(outerModifier, 0.0f, 640.0f, 1), 1.0f),
                            42.0f, 16.0f, 42.0f, 20.0f + bottomInset + 0.0f
                        ),
                        50.0f
                    )
                    val buttonAlignment = Alignments.center
                    // Centered in the box and clipped with radius 25, which is half of the 50
                    // height, so the short ends are fully rounded.
                    val alignedButton = Clipping.clip(
                        BoxScopeImpl.instance.align(buttonModifier, buttonAlignment),
                        Shapes.roundedAll(25.0f)
                    )
                    // Confirming needs only a selected method id; unlike top-up, there is no
                    // agreement or amount condition.
                    val canConfirm = (selectionState.getValue() as String?) != null
                    val buttonColor = ColorValue(Colors.color(4292138196L))
                    // The confirm callback also captures viewModelOrActions as DepositActions, but
                    // only the view model and the selection state are checked for changes.
                    val confirmChanged = composer.changed(depositViewModel) or composer.changed(selectionState)
                    var onConfirm = composer.rememberedValue()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = DepositConfirmLambda(
                            depositViewModel, viewModelOrActions as DepositActions, selectionState, 12.toByte()
                        )
                        composer.updateRememberedValue(onConfirm)
                    }
                    Buttons.primary(
                        alignedButton, DepositSingletons.payButtonContent, null, null, null, buttonColor, canConfirm,
                        0L, onConfirm as () -> Any?, composer, 196656, 156
                    )
                    // Closes the bottom box node and then the outer replace group.
                    composer.endGroup(true)
                    composer.endGroup(false)
                    // Same helpers hash comparison as in the top-up branch, using the value read
                    // before the reset.
                    if (layoutScope.helpersHashCode != previousHelpersHashCode) {
                        Effects.sideEffect(onHelpersChanged, composer)
                    }
                }
                Unit
            }
        }
    }
}
