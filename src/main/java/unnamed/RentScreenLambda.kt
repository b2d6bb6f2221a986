/*
 * Renders one of five screens from a single lambda class, chosen by the kind byte each constructor
 * records: a coupon list, a mini-app permission sheet, a rent unlock status sheet, a
 * payment-detail list and a QR payment page. Each constructor stores that screen's inputs in the
 * shared untyped fields, and invoke or one of the two private render methods casts them back to
 * the types that constructor accepted. Every screen runs the same sequence: skip when the composer
 * allows it, write sharedState, snapshot slotTable.id and reset the scope, create constraint refs,
 * emit nodes and remembered callbacks in a fixed order, then hand onRecompose to
 * Effects.sideEffect if the id moved. Remembered values and groups are matched by position, so
 * branches that draw nothing still open and close an empty group under their own key.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.minebex.spotapp.miniapp.application.MiniAppConfig
import kotlin.Unit

/**
 * Implements Function2<Composer, Int, Any?> so a composer can call it with a changed bit mask, and
 * super(2) passes that arity to LambdaBase. The constructors differ only in the inputs they take
 * and the kind value they record, and kind is a val, so one instance draws the same screen for its
 * whole life.
 */
@Suppress("UNCHECKED_CAST")
class RentScreenLambda : LambdaBase, Function2<Composer, Int, Any?> {
    /**
     * Selects the branch in invoke: 0 coupons, 1 mini-app permission, 2 rent status, 3 payment
     * detail, and 4 falls into the else branch that draws the QR payment page. Each constructor
     * sets it once.
     */
    @JvmField val kind: Byte
    /**
     * Receives Unit at the start of every composition pass that is not skipped, before any layout
     * work, so whatever observes this holder sees a write each time the screen content actually
     * composes.
     */
    @JvmField val sharedState: MutableStateHolder<Any?>
    /**
     * Constraint scope for the screen: its id is read before reset and compared after composition,
     * createRef hands out the refs, and constrainAs joins a modifier, a ref and that ref's
     * constraint lambda.
     */
    @JvmField val slotTable: ComposeScope
    /**
     * Passed to Effects.sideEffect only when slotTable.id differs from the value captured before
     * reset, so passes on which the id stays the same never schedule it.
     */
    @JvmField val onRecompose: () -> Unit
    /**
     * Extra gap value. Kinds 0 and 2 add it to a trailing spacer together with 20 more units,
     * kinds 1 and 4 feed it to the constraint lambda of the close box and the button box, and kind
     * 3 feeds it to the top bar's constraint lambda. Lambdas built from it are rebuilt when
     * changedFloat reports a new value.
     */
    @JvmField val bottomSpace: Float
    /**
     * content and the four untyped fields below it are Any? because each constructor stores
     * different types in them. The branch for that kind casts each one back, so a value whose type
     * differs from the one that constructor declares ends in a ClassCastException during
     * composition.
     */
    @JvmField val content: Any?
    @JvmField val selection: Any?
    @JvmField val extra: Any?
    @JvmField val callbacks: Any?
    @JvmField val activity: Any?

    constructor(sharedState: MutableStateHolder<Any?>, slotTable: ComposeScope, onRecompose: () -> Unit, bottomSpace: Float, content: PaymentDetail?, callbacks: ActivityLauncher2?, activity: Activity?, extra: String?, selection: String?) : super(2) {
        // Payment-detail constructor (kind 3): renderPaymentDetail requires content to be a
        // PaymentDetail and reads callbacks and activity for each unpaid bill's click action.
        this.kind = 3
        this.sharedState = sharedState
        this.slotTable = slotTable
        this.onRecompose = onRecompose
        this.bottomSpace = bottomSpace
        this.content = content
        this.callbacks = callbacks
        this.activity = activity
        this.selection = extra
        this.extra = selection
    }

    /**
     * Coupon constructor (kind 0): content must be a non-null CouponScreenState, because the
     * coupon branch casts it without a question mark. The view model, controller, launcher and
     * activity may be null.
     */
    constructor(sharedState: MutableStateHolder<Any?>, slotTable: ComposeScope, onRecompose: () -> Unit, content: CouponScreenState?, selection: CouponViewModel?, extra: CouponController?, callbacks: ActivityLauncher2?, activity: Activity?, bottomSpace: Float) : super(2) {
        this.kind = 0
        this.sharedState = sharedState
        this.slotTable = slotTable
        this.onRecompose = onRecompose
        this.content = content
        this.selection = selection
        this.extra = extra
        this.callbacks = callbacks
        this.activity = activity
        this.bottomSpace = bottomSpace
    }

    /**
     * QR payment constructor (kind 4): content is the mode string compared with "bind", selection
     * is the payment info, extra is the countdown holder that the branch casts as non-null, and
     * callbacks is the view model captured by the bottom button's action.
     */
    constructor(sharedState: MutableStateHolder<Any?>, slotTable: ComposeScope, onRecompose: () -> Unit, activity: Activity?, bottomSpace: Float, content: String?, selection: XenditPaymentInfo?, extra: MutableStateHolder<Any?>, callbacks: PaymentViewModel?) : super(2) {
        this.kind = 4
        this.sharedState = sharedState
        this.slotTable = slotTable
        this.onRecompose = onRecompose
        this.activity = activity
        this.bottomSpace = bottomSpace
        this.content = content
        this.selection = selection
        this.extra = extra
        this.callbacks = callbacks
    }

    /**
     * Mini-app constructor (kind 1): config goes into content and the Permission into selection.
     * The string extra is captured by the open action, and the callbacks holder is shared by the
     * open and close actions.
     */
    constructor(sharedState: MutableStateHolder<Any?>, slotTable: ComposeScope, onRecompose: () -> Unit, config: MiniAppConfig?, activity: Activity?, bottomSpace: Float, selection: Permission?, extra: String?, callbacks: MutableStateHolder<Any?>) : super(2) {
        this.kind = 1
        this.sharedState = sharedState
        this.slotTable = slotTable
        this.onRecompose = onRecompose
        this.content = config
        this.activity = activity
        this.bottomSpace = bottomSpace
        this.selection = selection
        this.extra = extra
        this.callbacks = callbacks
    }

    /**
     * Rent-status constructor (kind 2): the OverridableValueState is stored in the activity field,
     * and renderRentStatus reads it back from there as the progress value. selection holds the
     * rent state, whose value must be a RentScreenState2.
     */
    constructor(sharedState: MutableStateHolder<Any?>, slotTable: ComposeScope, onRecompose: () -> Unit, content: (Any) -> Unit, selection: MutableStateHolder<Any?>, extra: RentRequest?, callbacks: () -> Unit, bottomSpace: Float, state: OverridableValueState) : super(2) {
        this.kind = 2
        this.sharedState = sharedState
        this.slotTable = slotTable
        this.onRecompose = onRecompose
        this.content = content
        this.selection = selection
        this.extra = extra
        this.callbacks = callbacks
        this.bottomSpace = bottomSpace
        this.activity = state
    }

    /**
     * Dispatches on kind. Kinds 0, 1 and 4 are drawn inline, while kinds 2 and 3 go to the private
     * render methods with the same composer and changed mask. Every path returns once its screen
     * is emitted.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // These three are shared by every inline branch: the factory for each new layout node, the
        // marker an untouched remembered slot returns (compared with ===), and the empty modifier
        // that every modifier chain starts from.
        val factory = NodeFactories.LAYOUT_NODE
        val empty = SlotMarkers.EMPTY
        val base = ModifierBase.EMPTY
        when (this.kind.toInt()) {
            0 -> {
                val activity = this.activity as Activity?
                val launcher = this.callbacks as ActivityLauncher2?
                val controller = this.extra as CouponController?
                val viewModel = this.selection as CouponViewModel?
                val state = this.content as CouponScreenState
                // tab is read once and then used for the label colours, the pager and the rent
                // button, so all three agree within one pass.
                val tab = state.tab
                // The branch is skipped only when the low two bits of changed equal 2 and the
                // composer allows skipping. Example: changed 6 gives 6 and 3 = 2, so with skipping
                // true the group is skipped. changed 1 gives 1, so the whole screen is composed
                // again.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    this.sharedState.value = Unit
                    // The id is captured before reset. After all children are composed, a
                    // different id shows that the scope changed during this pass and onRecompose
                    // must be scheduled.
                    val helpersHash = slotTable.id
                    slotTable.reset()
                    composer.startReplaceGroup(-1872171524)
                    val refs = slotTable
                    // Refs are created right after reset in a fixed order (top bar, segment area,
                    // sheet), so every pass gets them in that same sequence before any constrainAs
                    // call uses them.
                    val topBarRef = refs.createRef()
                    val segmentRef = refs.createRef()
                    val sheetRef = refs.createRef()
                    // This constraint lambda is constant, so it is remembered with no key: it is
                    // filled the first time the slot returns the empty marker and reused
                    // afterwards. Each rememberedValue call takes the next slot, so moving or
                    // removing one of these blocks shifts every later remembered value.
                    var topBarConstraints = composer.rememberedValue()
                    if (topBarConstraints === empty) {
                        topBarConstraints = CouponLambdas.TOP_BAR_CONSTRAINTS
                        composer.updateRememberedValue(topBarConstraints)
                    }
                    // The top bar gets a fixed height of 44 after the status-bar padding and is
                    // constrained through topBarRef. Its navigation and actions come from fixed
                    // CouponSlots content.
                    TopBars.topBar(Sizing.height(UiResources.statusBarPadding(slotTable.constrainAs(base, topBarRef, topBarConstraints as Function1<Any?, Unit>)), 44.0F), null, Palette.fromInt(0), CouponSlots.NAVIGATION, CouponSlots.ACTIONS, null,
                            false, false, null, null, composer, 12610944, 866)
                    // The segment column's modifier starts with widthIn bounds of 0 and 640 and
                    // then asks to fill the width. The sheet, tab row and pager below use the same
                    // 640 bound.
                    val segmentArea = Sizing.fillWidth(Sizing.widthIn(base, 0.0F, 640.0F, 1), 1.0F)
                    // The segment constraints point at topBarRef, so they are rebuilt when
                    // composer.changed sees a different ref as well as on first use.
                    val topBarChanged = composer.changed(topBarRef)
                    var segmentConstraints = composer.rememberedValue()
                    if (topBarChanged || segmentConstraints === empty) {
                        segmentConstraints = RefChainLambda(topBarRef, 18.toByte())
                        composer.updateRememberedValue(segmentConstraints)
                    }
                    val segmentModifier = slotTable.constrainAs(segmentArea, segmentRef, segmentConstraints as Function1<Any?, Unit>)
                    // Layout node for the segment column. The measure policy, compound key hash,
                    // current locals and materialized modifier are computed first, then a node is
                    // created or reused, and the values are applied in the order policy, locals,
                    // key, modifier.
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_TOP, Alignments.START, composer, 0)
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val columnModifier = Arrangements.materialize(composer, segmentModifier)
                    composer.startReusableNode()
                    // While inserting, which is the first composition of this node, a new node is
                    // built from the factory. On later passes the existing node is reused, and
                    // only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.SET_LOCALS
                    NodeUpdater.set(composer, columnLocals, setLocals)
                    val setCompositeKey = NodeSetters.SET_COMPOSITE_KEY
                    NodeUpdater.set(composer, columnHash, setCompositeKey)
                    // The first node in each screen sets the composite key and calls finishKey
                    // directly. Later nodes hand the hash and setCompositeKey to
                    // ResultUtils2Kt.setKeyHash.
                    NodeUpdater.finishKey(composer)
                    val setModifier = NodeSetters.SET_MODIFIER
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    // The segment bar appears only when showSegments is true. The else branch
                    // opens and closes an empty group under its own key, so the group structure
                    // has the same shape in both cases and the two never share a key.
                    if (state.showSegments) {
                        composer.startReplaceGroup(517116546)
                        val segmentBarModifier = Sizing.height(Sizing.widthIn(base, 0.0F, 640.0F, 1), 50.0F)
                        val services = state.services
                        // The label and key lambdas are constants, so they are remembered without
                        // keys in two consecutive slots.
                        var segmentLabel = composer.rememberedValue()
                        if (segmentLabel === empty) {
                            segmentLabel = CouponLambdas.SEGMENT_LABEL
                            composer.updateRememberedValue(segmentLabel)
                        }
                        var segmentKey = composer.rememberedValue()
                        if (segmentKey === empty) {
                            segmentKey = CouponLambdas.SEGMENT_KEY
                            composer.updateRememberedValue(segmentKey)
                        }
                        // Both colour entries use the same ARGB value, so the indicator brush
                        // shows one colour even though it is built as a gradient brush.
                        val indicatorColors = arrayOf(ColorValue(Palette.fromArgb(4294894649L)), ColorValue(Palette.fromArgb(4294894649L)))
                        val indicatorBrush = GradientBrush(Lists.listOf(*indicatorColors), 0L, 9187343239835811840L)
                        val barColor = Palette.fromArgb(4294967295L)
                        val selectedIndex = state.selectedIndex
                        val currentViewModel = this.selection as CouponViewModel?
                        val viewModelChanged = composer.changed(currentViewModel)
                        var onSelect = composer.rememberedValue()
                        if (viewModelChanged || onSelect === empty) {
                            onSelect = MethodRefLambda(2, currentViewModel, CouponViewModel::class.java, "setCurrentService",
                                    "setCurrentService(ILcom/minebex/chargespot/core/component/compose/segment/ServiceModel;)V",
                                    0, 1.toByte())
                            composer.updateRememberedValue(onSelect)
                        }
                        SegmentBars.segmentBar(segmentBarModifier, services, segmentLabel as Function1<Any?, Unit>, segmentKey as Function1<Any?, Unit>, indicatorBrush, barColor, 0L, null, null, selectedIndex, onSelect as Function2<Any?, Any?, Unit>, composer,
                                224646, 448)
                        composer.endReplaceGroup(false)
                    } else {
                        composer.startReplaceGroup(517841140)
                        composer.endReplaceGroup(false)
                    }
                    // Closes the segment column node. Throughout this class endReplaceGroup(true)
                    // ends a node opened with startReusableNode, and endReplaceGroup(false) ends a
                    // group opened with startReplaceGroup or a group helper; the two must pair up
                    // exactly.
                    composer.endReplaceGroup(true)
                    // The sheet constraints refer to segmentRef and are rebuilt when that ref
                    // changes.
                    val segmentRefChanged = composer.changed(segmentRef)
                    var sheetConstraints = composer.rememberedValue()
                    if (segmentRefChanged || sheetConstraints === empty) {
                        sheetConstraints = RefChainLambda(segmentRef, 19.toByte())
                        composer.updateRememberedValue(sheetConstraints)
                    }
                    // The sheet is constrained through sheetRef and gets a background with corner
                    // values 24, 24, 0, 0.
                    val sheetModifier = Surfaces.background(slotTable.constrainAs(base, sheetRef, sheetConstraints as Function1<Any?, Unit>), Palette.fromArgb(4294967295L),
                            Corners.corners(24.0F, 24.0F, 0.0F, 0.0F))
                    val sheetPolicy = ColumnPolicies.columnPolicy(Arrangements.CENTER, Alignments.CENTER_HORIZONTALLY, composer, 54)
                    val sheetHash = composer.compoundKeyHash.hashCode()
                    val sheetLocals = composer.currentLocals()
                    val sheetMaterialized = Arrangements.materialize(composer, sheetModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, sheetPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, sheetLocals, setLocals)
                    ResultUtils2Kt.setKeyHash(sheetHash, composer, setCompositeKey, composer)
                    NodeUpdater.set(composer, sheetMaterialized, setModifier)
                    // The rental and merchant tabs appear only while selectedIndex is 0. Any other
                    // index gets an empty group with its own key and no tab row.
                    if (state.selectedIndex == 0) {
                        composer.startReplaceGroup(1900024719)
                        val tabRowModifier = Sizing.height(Sizing.fillWidth(Sizing.widthIn(base, 0.0F, 640.0F, 1), 1.0F), 60.0F)
                        val centerVertically = Alignments.CENTER_VERTICALLY
                        // The tab row is 60 high, fills the bounded width and is arranged with
                        // SPACE_EVENLY and CENTER_VERTICALLY for its two labels.
                        val tabRowPolicy = RowPolicies.rowPolicy(Arrangements.SPACE_EVENLY, centerVertically, composer, 54)
                        val tabRowHash = composer.compoundKeyHash.hashCode()
                        val tabRowLocals = composer.currentLocals()
                        val tabRowMaterialized = Arrangements.materialize(composer, tabRowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, tabRowPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, tabRowLocals, setLocals)
                        ResultUtils2Kt.setKeyHash(tabRowHash, composer, setCompositeKey, composer)
                        NodeUpdater.set(composer, tabRowMaterialized, setModifier)
                        // Uses or rather than ||, so both changed and changedInstance run on every
                        // pass. Each reads its own slot, and short-circuiting would skip a read
                        // and misalign the slots after it.
                        val rentalChanged = composer.changed(viewModel) or composer.changedInstance(controller)
                        var onRentalTab = composer.rememberedValue()
                        if (rentalChanged || onRentalTab === empty) {
                            // The rental and merchant click lambdas take the same view model and
                            // controller and differ only in their byte argument.
                            onRentalTab = TabClickLambda(viewModel, controller, 0.toByte())
                            composer.updateRememberedValue(onRentalTab)
                        }
                        val rentalTabModifier = Clickables.clickable(base, false, null, onRentalTab as Function0<Unit>, 15)
                        val rentalLabel = UiResources.stringRes(com.evdenia.app.R.string.rental_coupons, composer)
                        // The label colour shows which tab is current. Example: with tab Rental
                        // the rental label gets the first ARGB value and the merchant label the
                        // second; with tab Merchant the two swap.
                        val rentalColor = if (tab == CouponTab.Rental) Palette.fromArgb(4281517567L) else Palette.fromArgb(4288256409L)
                        val labelSize = Units.sp(14)
                        val labelWeight = TextWeights.MEDIUM
                        TextViews.text(rentalLabel, rentalTabModifier, rentalColor, labelSize, labelWeight, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer,
                                1597440, 0, 261032)
                        val merchantChanged = composer.changed(viewModel) or composer.changedInstance(controller)
                        var onMerchantTab = composer.rememberedValue()
                        if (merchantChanged || onMerchantTab === empty) {
                            onMerchantTab = TabClickLambda(viewModel, controller, 1.toByte())
                            composer.updateRememberedValue(onMerchantTab)
                        }
                        val merchantTabModifier = Clickables.clickable(base, false, null, onMerchantTab as Function0<Unit>, 15)
                        TextViews.text(UiResources.stringRes(com.evdenia.app.R.string.merchant_coupons, composer), merchantTabModifier,
                                if (tab == CouponTab.Merchant) Palette.fromArgb(4281517567L) else Palette.fromArgb(4288256409L), Units.sp(14), labelWeight, null,
                                0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261032)
                        composer.endReplaceGroup(true)
                        composer.endReplaceGroup(false)
                    } else {
                        composer.startReplaceGroup(1902218155)
                        composer.endReplaceGroup(false)
                    }
                    // The pager gets weight 1 inside the sheet column, so it takes the height the
                    // other children leave. It receives the same tab and the controller.
                    CouponPages.couponPager(ResultUtils2Kt.weight(1.0F, Sizing.fillWidth(Sizing.widthIn(base, 0.0F, 640.0F, 1), 1.0F), true), tab, controller, composer, 0)
                    Spacing.spacer(composer, Sizing.height(base, 12.0F))
                    // The confirm box is 44 high, bounded to a width of 640 and padded by 42 on
                    // both sides.
                    val confirmModifier = Spacing.paddingSymmetric(Sizing.widthIn(Sizing.height(base, 44.0F), 0.0F, 640.0F, 1), 42.0F, 0.0F, 2)
                    // The button content is remembered under a fixed key with a
                    // ButtonContentLambda over the current state.
                    val confirmContent = ComposableLambdas.rememberLambda(-1238922481, ButtonContentLambda(state, 0.toByte()), composer)
                    val stateChanged = composer.changed(state)
                    var onConfirm = composer.rememberedValue()
                    // The confirm click lambda is rebuilt whenever composer.changed reports a
                    // different state.
                    if (stateChanged || onConfirm === empty) {
                        onConfirm = StateClickLambda(state, 1.toByte())
                        composer.updateRememberedValue(onConfirm)
                    }
                    Surfaces.clickableBox(confirmModifier, confirmContent, false, 0L, onConfirm as Function0<Unit>, composer, 54, 28)
                    // The rent button appears only on the Rental tab. startWithSpacer opens the
                    // group under its key with a 12 spacer ahead of the button, and the matching
                    // endReplaceGroup(false) closes it.
                    if (tab == CouponTab.Rental) {
                        GroupSpacers.startWithSpacer(composer, 1904529019, base, 12.0F, composer)
                        val rentModifier = Sizing.height(Sizing.fillWidth(Sizing.widthIn(Spacing.paddingSymmetric(base, 42.0F, 0.0F, 2), 0.0F, 640.0F, 1), 1.0F), 50.0F)
                        // The launcher and the activity are compared by instance, and the rent
                        // click lambda captures both, so it is rebuilt when either instance
                        // changes.
                        val launchChanged = composer.changedInstance(launcher) or composer.changedInstance(activity)
                        var onRent = composer.rememberedValue()
                        if (launchChanged || onRent === empty) {
                            onRent = LauncherLambda(launcher, activity, 0.toByte())
                            composer.updateRememberedValue(onRent)
                        }
                        Buttons.primaryButton(rentModifier, CouponSlots.RENT_BUTTON_LABEL, null, null, null, null, false, 0L, onRent as Function0<Unit>, composer, 54, 252)
                        composer.endReplaceGroup(false)
                    } else {
                        composer.startReplaceGroup(1905405451)
                        composer.endReplaceGroup(false)
                    }
                    // The trailing spacer height is bottomSpace plus 20. With bottomSpace 34 the
                    // spacer is 54 high.
                    Spacing.spacer(composer, Sizing.height(base, bottomSpace + 20.0F + 0.0F))
                    composer.endReplaceGroup(true)
                    // Closes the outer group opened after reset. The id comparison runs only after
                    // every child of this screen is composed.
                    composer.endReplaceGroup(false)
                    // the constraint layout changed its helpers during composition
                    if (slotTable.id != helpersHash) {
                        Effects.sideEffect(onRecompose, composer)
                    }
                }
                return
            }

            1 -> {
                // Mini-app branch: callbacks is the state holder shared by the open and close
                // actions, selection is the Permission whose title and description fill the body,
                // and content is the MiniAppConfig that supplies the icon and name.
                val resultState = this.callbacks as MutableStateHolder<Any?>?
                val activity = this.activity as Activity?
                val service = this.selection as Permission?
                val config = this.content as MiniAppConfig?
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    this.sharedState.value = Unit
                    val helpersHash = slotTable.id
                    slotTable.reset()
                    composer.startReplaceGroup(-1173006785)
                    val refs = slotTable
                    // All five refs exist before any child is composed, so the confirm button can
                    // point at closeRef even though the close box is composed after it.
                    val headerRef = refs.createRef()
                    val dividerRef = refs.createRef()
                    val bodyRef = refs.createRef()
                    val confirmRef = refs.createRef()
                    val closeRef = refs.createRef()
                    var headerConstraints = composer.rememberedValue()
                    if (headerConstraints === empty) {
                        headerConstraints = MiniAppLambdas.HEADER_CONSTRAINTS
                        composer.updateRememberedValue(headerConstraints)
                    }
                    // Header row: a remote icon, a 6 spacer and the app name, laid out by a
                    // ROW_START row with CENTER_VERTICALLY alignment.
                    val headerModifier = slotTable.constrainAs(base, headerRef, headerConstraints as Function1<Any?, Unit>)
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    val rowStart = Arrangements.ROW_START
                    val headerPolicy = RowPolicies.rowPolicy(rowStart, centerVertically, composer, 48)
                    val headerHash = composer.compoundKeyHash.hashCode()
                    val headerLocals = composer.currentLocals()
                    val headerMaterialized = Arrangements.materialize(composer, headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                    NodeUpdater.set(composer, headerPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.SET_LOCALS
                    NodeUpdater.set(composer, headerLocals, setLocals)
                    val setCompositeKey = NodeSetters.SET_COMPOSITE_KEY
                    NodeUpdater.set(composer, headerHash, setCompositeKey)
                    NodeUpdater.finishKey(composer)
                    val setModifier = NodeSetters.SET_MODIFIER
                    NodeUpdater.set(composer, headerMaterialized, setModifier)
                    val iconModifier = Sizing.square(Spacing.paddingSymmetric(base, 0.0F, 16.0F, 1), 24.0F)
                    // The icon URL is config?.iconUrl, so a null config passes null to
                    // remoteImage.
                    Images.remoteImage(config?.iconUrl, null, iconModifier, null, composer, 432, 2040)
                    Spacing.spacer(composer, Sizing.width(base, 6.0F))
                    // The name is remembered and keyed on config?.name, with an empty string when
                    // config or its name is null. Example: name "Demo" shows "Demo", and a null
                    // config shows "".
                    val nameChanged = composer.changed(config?.name)
                    var appName = composer.rememberedValue()
                    if (nameChanged || appName === empty) {
                        appName = config?.name ?: ""
                        composer.updateRememberedValue(appName)
                    }
                    TextViews.text(appName as String, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 262142)
                    composer.endReplaceGroup(true)
                    val headerRefChanged = composer.changed(headerRef)
                    var dividerConstraints = composer.rememberedValue()
                    if (headerRefChanged || dividerConstraints === empty) {
                        // The divider constraints refer to headerRef and the body constraints
                        // refer to dividerRef, so the three form a chain, and each lambda is
                        // rebuilt when its ref changes.
                        dividerConstraints = RefAttachLambda(headerRef, 0.toByte())
                        composer.updateRememberedValue(dividerConstraints)
                    }
                    Dividers.divider(slotTable.constrainAs(base, dividerRef, dividerConstraints as Function1<Any?, Unit>), 0.0F, Palette.fromArgb(4290761956L), composer, 384, 2)
                    val dividerRefChanged = composer.changed(dividerRef)
                    var bodyConstraints = composer.rememberedValue()
                    if (dividerRefChanged || bodyConstraints === empty) {
                        bodyConstraints = RefAttachLambda(dividerRef, 1.toByte())
                        composer.updateRememberedValue(bodyConstraints)
                    }
                    val bodyModifier = slotTable.constrainAs(base, bodyRef, bodyConstraints as Function1<Any?, Unit>)
                    // The body column holds a row with the check icon and the title, followed by
                    // the description below that row.
                    val bodyPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_TOP, Alignments.START, composer, 0)
                    val bodyHash = composer.compoundKeyHash.hashCode()
                    val bodyLocals = composer.currentLocals()
                    val bodyMaterialized = Arrangements.materialize(composer, bodyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, bodyPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, bodyLocals, setLocals)
                    ResultUtils2Kt.setKeyHash(bodyHash, composer, setCompositeKey, composer)
                    NodeUpdater.set(composer, bodyMaterialized, setModifier)
                    val serviceRowPolicy = RowPolicies.rowPolicy(rowStart, Alignments.TOP, composer, 0)
                    val serviceRowHash = composer.compoundKeyHash.hashCode()
                    val serviceRowLocals = composer.currentLocals()
                    val serviceRowMaterialized = Arrangements.materialize(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, serviceRowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, serviceRowLocals, setLocals)
                    ResultUtils2Kt.setKeyHash(serviceRowHash, composer, setCompositeKey, composer)
                    NodeUpdater.set(composer, serviceRowMaterialized, setModifier)
                    Images.resourceImage(Sizing.square(base, 20.0F), null, com.evdenia.app.R.mipmap.icon_miniprogram_check_selected,
                            null, composer, 6, 10)
                    Spacing.spacer(composer, Sizing.width(base, 10.0F))
                    // The title falls back to an empty string when service or its title is null,
                    // and it is remembered until service?.title changes.
                    val titleChanged = composer.changed(service?.title)
                    var serviceTitle = composer.rememberedValue()
                    if (titleChanged || serviceTitle === empty) {
                        serviceTitle = service?.title ?: ""
                        composer.updateRememberedValue(serviceTitle)
                    }
                    TextViews.text(serviceTitle as String, null, Palette.fromArgb(4281219673L), Units.sp(16), TextWeights.MEDIUM, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 1597824, 0, 262058)
                    // Closes the icon-and-title row node (the true argument) and continues in the
                    // body column with a 4 spacer before the description.
                    GroupTexts.endWithSpacer(composer, true, base, 4.0F, composer)
                    val descriptionChanged = composer.changed(service?.description)
                    var serviceDescription = composer.rememberedValue()
                    // Same fallback as the title: an empty string when service or description is
                    // null. The value is stored before it is assigned to the local, which gives
                    // the same result as the other remembered blocks.
                    if (descriptionChanged || serviceDescription === empty) {
                        val description = service?.description ?: ""
                        composer.updateRememberedValue(description)
                        serviceDescription = description
                    }
                    TextViews.text(serviceDescription as String, null, Palette.fromArgb(4288981691L), Units.sp(12), null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 24960, 0, 262122)
                    composer.endReplaceGroup(true)
                    val closeRefChanged = composer.changed(closeRef)
                    var confirmConstraints = composer.rememberedValue()
                    if (closeRefChanged || confirmConstraints === empty) {
                        // The confirm constraints refer to closeRef rather than the body, and they
                        // are rebuilt when that ref changes.
                        confirmConstraints = RefAttachLambda(closeRef, 2.toByte())
                        composer.updateRememberedValue(confirmConstraints)
                    }
                    val confirmModifier = slotTable.constrainAs(base, confirmRef, confirmConstraints as Function1<Any?, Unit>)
                    val confirmLabel = MiniAppSlots.CONFIRM_LABEL
                    val confirmColors = arrayOf(ColorValue(Palette.fromArgb(4283678719L)), ColorValue(Palette.fromArgb(4284473343L)))
                    // Two ARGB values form the confirm gradient, which is drawn on the PILL shape.
                    val confirmBrush = GradientBrush(Lists.listOf(*confirmColors), 2139095040L, 9187343239835811840L)
                    val confirmShape = Corners.PILL
                    // The open action is keyed only on config and activity. It also captures the
                    // string extra and resultState, so a change in only those two does not rebuild
                    // it.
                    val openChanged = composer.changedInstance(config) or composer.changedInstance(activity)
                    var onOpen = composer.rememberedValue()
                    if (openChanged || onOpen === empty) {
                        onOpen = MiniAppOpenLambda(this.extra as String?, activity, config, resultState)
                        composer.updateRememberedValue(onOpen)
                    }
                    Buttons.primaryButton(confirmModifier, confirmLabel, confirmBrush, confirmShape, null, null, false, 0L, onOpen as Function0<Unit>, composer, 432, 240)
                    // The close box constraints come from bottomSpace, and changedFloat rebuilds
                    // them when the gap changes, for example from 0 to 34.
                    val spaceChanged = composer.changedFloat(bottomSpace)
                    var closeConstraints = composer.rememberedValue()
                    if (spaceChanged || closeConstraints === empty) {
                        closeConstraints = OffsetLambda(bottomSpace, 19.toByte())
                        composer.updateRememberedValue(closeConstraints)
                    }
                    val closeModifier = slotTable.constrainAs(base, closeRef, closeConstraints as Function1<Any?, Unit>)
                    val closeContent = MiniAppSlots.CLOSE_CONTENT
                    // The close action has no key: it is built once when the slot is empty and
                    // then reused, holding the resultState seen on that first pass.
                    var onClose = composer.rememberedValue()
                    if (onClose === empty) {
                        onClose = StateSetLambda(resultState, 8.toByte())
                        composer.updateRememberedValue(onClose)
                    }
                    Surfaces.clickableBox(closeModifier, closeContent, false, 0L, onClose as Function0<Unit>, composer, 196656, 28)
                    composer.endReplaceGroup(false)
                    // Same id check as the coupon branch: onRecompose is scheduled only when the
                    // scope's id changed during this pass.
                    if (slotTable.id != helpersHash) {
                        Effects.sideEffect(onRecompose, composer)
                    }
                }
                return
            }

            2 -> {
                // The rent status screen has its own method. invoke passes the composer and the
                // mask through unchanged and returns.
                renderRentStatus(composer, changed)
                return
            }

            3 -> {
                renderPaymentDetail(composer, changed)
                return
            }

            else -> {
                // QR branch: callbacks is the PaymentViewModel used by the bottom action, extra is
                // the countdown holder whose value must be a String, content is the mode string
                // and selection is the payment info. Every one of them except the countdown holder
                // may be null.
                val actions = this.callbacks as PaymentViewModel?
                val start = Alignments.START
                val countdown = this.extra as MutableStateHolder<Any?>
                val activity = this.activity as Activity?
                val mode = this.content as String?
                val info = this.selection as XenditPaymentInfo?
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    this.sharedState.value = Unit
                    // cleared when there is no QR content to draw
                    var qrDrawn: Unit? = Unit
                    val helpersHash = slotTable.id
                    slotTable.reset()
                    composer.startReplaceGroup(1550924866)
                    val refs = slotTable
                    val topBarRef = refs.createRef()
                    val contentRef = refs.createRef()
                    val buttonRef = refs.createRef()
                    var topBarConstraints = composer.rememberedValue()
                    if (topBarConstraints === empty) {
                        // The top bar constraints are constant and remembered with no key.
                        topBarConstraints = ScreenLambdas.QR_TOP_BAR_CONSTRAINTS
                        composer.updateRememberedValue(topBarConstraints)
                    }
                    val topBarModifier = slotTable.constrainAs(base, topBarRef, topBarConstraints as Function1<Any?, Unit>)
                    val title = UiResources.stringRes(com.evdenia.app.R.string.qr_payment, composer)
                    // The navigation content is a remembered lambda over mode under a fixed key.
                    val navigation = ComposableLambdas.rememberLambda(1439859718, QrModeLambda(mode), composer)
                    val activityChanged = composer.changedInstance(activity)
                    var onBack = composer.rememberedValue()
                    // The back action captures mode and activity, but it is rebuilt only when the
                    // activity instance changes.
                    if (activityChanged || onBack === empty) {
                        onBack = BoundActionLambda(mode, activity, 15.toByte())
                        composer.updateRememberedValue(onBack)
                    }
                    TopBars.topBar(topBarModifier, title, 0L, null, navigation, null, false, false, onBack as Function0<Unit>, null, composer, 24576, 748)
                    val contentArea = Sizing.widthIn(base, 0.0F, 640.0F, 1)
                    // The content constraints use both the top bar ref and the button ref, and or
                    // keeps both changed calls running so their slots stay aligned.
                    val refsChanged = composer.changed(topBarRef) or composer.changed(buttonRef)
                    var contentConstraints = composer.rememberedValue()
                    if (refsChanged || contentConstraints === empty) {
                        contentConstraints = RefPairLambda(topBarRef, buttonRef, 26.toByte())
                        composer.updateRememberedValue(contentConstraints)
                    }
                    // Modifier order: constrainAs first, then verticalScroll with a remembered
                    // scroll state, then paddingSymmetric with 40 and 0.
                    val contentModifier = Spacing.paddingSymmetric(Scrolls.verticalScroll(slotTable.constrainAs(contentArea, contentRef, contentConstraints as Function1<Any?, Unit>), Scrolls.rememberScroll(composer), true), 40.0F, 0.0F, 2)
                    val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                    val contentPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_TOP, centerHorizontally, composer, 48)
                    val contentHash = composer.compoundKeyHash.hashCode()
                    val contentLocals = composer.currentLocals()
                    val contentMaterialized = Arrangements.materialize(composer, contentModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                    NodeUpdater.set(composer, contentPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.SET_LOCALS
                    NodeUpdater.set(composer, contentLocals, setLocals)
                    val setCompositeKey = NodeSetters.SET_COMPOSITE_KEY
                    NodeUpdater.set(composer, contentHash, setCompositeKey)
                    NodeUpdater.finishKey(composer)
                    val setModifier = NodeSetters.SET_MODIFIER
                    NodeUpdater.set(composer, contentMaterialized, setModifier)
                    Spacing.spacer(composer, Sizing.height(base, 20.0F))
                    val scanHint = UiResources.stringRes(com.evdenia.app.R.string.please_scan_the_qr_code_using_your_mobile_banking_application,
                            composer)
                    val hintSize = Units.sp(14)
                    TextViews.text(scanHint, null, Palette.fromArgb(4284900966L), hintSize, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                            null, null, composer, 24960, 0, 261098)
                    // The logo bar starts from spacerThen with 24, then gets 10 padding, a height
                    // of 68, a clip to rounded 8 corners and a background. It is a centred box
                    // holding the first logo.
                    val logoBarClip = Clips.clip(Sizing.height(Spacing.paddingSymmetric(GroupSpacers.spacerThen(base, 24.0F, composer, base, 1.0F), 10.0F, 0.0F, 2), 68.0F), Corners.rounded(8.0F))
                    val logoBarColor = Palette.fromArgb(4279123303L)
                    val rectangle = UiResources.RECTANGLE
                    val logoBarModifier = Surfaces.background(logoBarClip, logoBarColor, rectangle)
                    val center = Alignments.CENTER
                    val logoBarPolicy = BoxPolicies.boxPolicy(center, false)
                    val logoBarHash = composer.compoundKeyHash.hashCode()
                    val logoBarLocals = composer.currentLocals()
                    val logoBarMaterialized = Arrangements.materialize(composer, logoBarModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, logoBarPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, logoBarLocals, setLocals)
                    ResultUtils2Kt.setKeyHash(logoBarHash, composer, setCompositeKey, composer)
                    NodeUpdater.set(composer, logoBarMaterialized, setModifier)
                    // The first logo is 164 by 68 inside the box, and the second is 120 by 40 in
                    // the content column after it. Both are scaled with FIT.
                    val thaiQrLogo = Painters.painterRes(com.evdenia.app.R.mipmap.icon_thai_qr_payment_logo, composer)
                    val thaiQrModifier = Sizing.height(Sizing.width(base, 164.0F), 68.0F)
                    val fit = Scales.FIT
                    Palette.image(thaiQrLogo, null, thaiQrModifier, null, fit, 0.0F, null, composer, 25016, 104)
                    // Closes the logo box node and adds a 16 spacer, so the second logo sits in
                    // the content column rather than in the box.
                    GroupTexts.endWithSpacer(composer, true, base, 16.0F, composer)
                    Palette.image(Painters.painterRes(com.evdenia.app.R.mipmap.icon_promptpay_logo, composer), null,
                            Sizing.height(Sizing.width(base, 120.0F), 40.0F), null, fit, 0.0F, null, composer, 25016, 104)
                    Spacing.spacer(composer, Sizing.height(base, 16.0F))
                    // The QR image appears only when info and its qrContent are both non-null. The
                    // encoder builds a bitmap from the content in QR_CODE format at the packed
                    // size of 274 by 274.
                    val qrContent = info?.qrContent
                    if (qrContent == null) {
                        composer.startReplaceGroup(422728413)
                        composer.endReplaceGroup(false)
                        // qrDrawn becomes null only here, and that is the signal for the
                        // placeholder below. Example: info null gives qrContent null, then an
                        // empty group here, then a 274 placeholder box with the "QR Code not
                        // available" text.
                        qrDrawn = null
                    } else {
                        composer.startReplaceGroup(422728414)
                        val qrModifier = Spacing.padding(base, 16.0F, 0.0F, 16.0F, 0.0F)
                        val qrSize = SizePacking.pack(274.0F, 274.0F)
                        Images.bitmapImage(qrModifier, null, QrEncoder.encode(qrContent, CodeFormat.QR_CODE, qrSize, composer, 432), null, composer, 518)
                        composer.endReplaceGroup(false)
                    }
                    // The placeholder and the QR image never both appear. When qrContent is
                    // present, the else branch below adds only an empty group.
                    if (qrDrawn == null) {
                        composer.startReplaceGroup(423140683)
                        val placeholderModifier = Surfaces.background(Sizing.square(Spacing.padding(base, 16.0F, 0.0F, 16.0F, 0.0F), 274.0F), Palette.fromArgb(4293848814L), rectangle)
                        val placeholderPolicy = BoxPolicies.boxPolicy(center, false)
                        val placeholderHash = composer.compoundKeyHash.hashCode()
                        val placeholderLocals = composer.currentLocals()
                        val placeholderMaterialized = Arrangements.materialize(composer, placeholderModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, placeholderPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, placeholderLocals, setLocals)
                        ResultUtils2Kt.setKeyHash(placeholderHash, composer, setCompositeKey, composer)
                        NodeUpdater.set(composer, placeholderMaterialized, setModifier)
                        TextViews.text("QR Code not available", null, Palette.fromArgb(4284900966L), Units.sp(14), null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122)
                        composer.endReplaceGroup(true)
                        composer.endReplaceGroup(false)
                    } else {
                        composer.startReplaceGroup(-402005906)
                        composer.endReplaceGroup(false)
                    }
                    Spacing.spacer(composer, Sizing.height(base, 8.0F))
                    // The countdown badge needs all three conditions: mode "bind", a non-null
                    // expiry and a non-empty countdown string. Example: mode "bind" with an expiry
                    // and countdown "04:59" shows the badge, while countdown "" shows nothing. The
                    // check casts countdown.value to String, so a non-string value throws.
                    if (mode == "bind" && info?.expiry != null
                            && (countdown.value as String).length > 0) {
                        composer.startReplaceGroup(423809384)
                        // The badge is 70 by 24 with rounded 12 corners, and its text is the
                        // current countdown value.
                        val badgeModifier = Surfaces.background(Clips.clip(Sizing.height(Sizing.width(base, 70.0F), 24.0F), Corners.rounded(12.0F)), Palette.fromArgb(4279123303L), rectangle)
                        val badgePolicy = BoxPolicies.boxPolicy(center, false)
                        val badgeHash = composer.compoundKeyHash.hashCode()
                        val badgeLocals = composer.currentLocals()
                        val badgeMaterialized = Arrangements.materialize(composer, badgeModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, badgePolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, badgeLocals, setLocals)
                        ResultUtils2Kt.setKeyHash(badgeHash, composer, setCompositeKey, composer)
                        NodeUpdater.set(composer, badgeMaterialized, setModifier)
                        val remaining = countdown.value as String
                        val badgeTextSize = Units.sp(14)
                        TextViews.text(remaining, null, Palette.fromArgb(4294967295L), badgeTextSize, null, FontStyles.ACCENT, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 24960, 0, 261994)
                        composer.endReplaceGroup(true)
                        composer.endReplaceGroup(false)
                    } else {
                        composer.startReplaceGroup(424376374)
                        composer.endReplaceGroup(false)
                    }
                    // The valid-till row is added only when validTill is non-null. startWithSpacer
                    // opens its group with a 24 spacer ahead of the column.
                    val validTill = info?.validTill
                    if (validTill == null) {
                        composer.startReplaceGroup(424429166)
                        composer.endReplaceGroup(false)
                    } else {
                        GroupSpacers.startWithSpacer(composer, 424429167, base, 24.0F, composer)
                        val validRowModifier = Sizing.fillWidth(base, 1.0F)
                        // A column with 8 spacing between children holds the label-value row.
                        val validRowPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(8.0F, true, AlignmentLambda(19.toByte())), start, composer, 6)
                        val validRowHash = composer.compoundKeyHash.hashCode()
                        val validRowLocals = composer.currentLocals()
                        val validRowMaterialized = Arrangements.materialize(composer, validRowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, validRowPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, validRowLocals, setLocals)
                        ResultUtils2Kt.setKeyHash(validRowHash, composer, setCompositeKey, composer)
                        NodeUpdater.set(composer, validRowMaterialized, setModifier)
                        // The label comes from the qr_valid_till string resource, and the value is
                        // validTill as given.
                        QrRows.labelValueRow(UiResources.stringRes(com.evdenia.app.R.string.qr_valid_till, composer), validTill, composer, 0)
                        composer.endReplaceGroup(true)
                        composer.endReplaceGroup(false)
                    }
                    Spacing.spacer(composer, Sizing.height(base, 24.0F))
                    // The amount row appears only when amount is non-null.
                    val amount = info?.amount
                    if (amount == null) {
                        composer.startReplaceGroup(424972038)
                        composer.endReplaceGroup(false)
                    } else {
                        composer.startReplaceGroup(424972039)
                        val amountRowModifier = Sizing.fillWidth(base, 1.0F)
                        val amountRowPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(8.0F, true, AlignmentLambda(19.toByte())), start, composer, 6)
                        val amountRowHash = composer.compoundKeyHash.hashCode()
                        val amountRowLocals = composer.currentLocals()
                        val amountRowMaterialized = Arrangements.materialize(composer, amountRowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, amountRowPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, amountRowLocals, setLocals)
                        ResultUtils2Kt.setKeyHash(amountRowHash, composer, setCompositeKey, composer)
                        NodeUpdater.set(composer, amountRowMaterialized, setModifier)
                        val amountLabel = UiResources.stringRes(com.evdenia.app.R.string.amount_thb, composer)
                        val amountUnit = info.amountUnit
                        // info is non-null here because amount came from info?.amount. The value
                        // is the amount followed by the unit, or by nothing when the unit is null.
                        // Example: amount "150" with unit " THB" becomes "150 THB", and with a
                        // null unit it stays "150".
                        QrRows.labelValueRow(amountLabel, amount + (amountUnit ?: ""), composer, 0)
                        composer.endReplaceGroup(true)
                        composer.endReplaceGroup(false)
                    }
                    // The notice text appears only in bind mode, and it shows an empty string when
                    // info or its notice is null.
                    if (mode == "bind") {
                        GroupSpacers.startWithSpacer(composer, 425429444, base, 16.0F, composer)
                        val notice = info?.notice ?: ""
                        val noticeSize = Units.sp(12)
                        TextViews.text(notice, null, Palette.fromArgb(4294921035L), noticeSize, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0,
                                0, null, null, composer, 24960, 0, 261098)
                        composer.endReplaceGroup(false)
                    } else {
                        composer.startReplaceGroup(425723510)
                        composer.endReplaceGroup(false)
                    }
                    // Closes the scrolling content column before the button box. The button box is
                    // a sibling constrained through buttonRef.
                    composer.endReplaceGroup(true)
                    val buttonArea = Sizing.widthIn(base, 0.0F, 640.0F, 1)
                    val spaceChanged = composer.changedFloat(bottomSpace)
                    var buttonConstraints = composer.rememberedValue()
                    if (spaceChanged || buttonConstraints === empty) {
                        // The button box constraints come from bottomSpace and are rebuilt when
                        // changedFloat reports a new gap.
                        buttonConstraints = BottomOffsetLambda(bottomSpace, 0.toByte())
                        composer.updateRememberedValue(buttonConstraints)
                    }
                    val buttonBoxModifier = slotTable.constrainAs(buttonArea, buttonRef, buttonConstraints as Function1<Any?, Unit>)
                    val buttonBoxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val buttonBoxHash = composer.compoundKeyHash.hashCode()
                    val buttonBoxLocals = composer.currentLocals()
                    val buttonBoxMaterialized = Arrangements.materialize(composer, buttonBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, buttonBoxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, buttonBoxLocals, setLocals)
                    ResultUtils2Kt.setKeyHash(buttonBoxHash, composer, setCompositeKey, composer)
                    NodeUpdater.set(composer, buttonBoxMaterialized, setModifier)
                    // The button is aligned to the centre of the box, padded with 42, 12, 42, 0,
                    // given a height of 50 and made full width.
                    val buttonModifier = Sizing.fillWidth(Sizing.height(Spacing.paddingMasked(BoxScopes.INSTANCE.align(base, center), 42.0F, 12.0F, 42.0F, 0.0F, 8), 50.0F), 1.0F)
                    val buttonColor = ColorValue(Palette.fromArgb(4288256409L))
                    // The action is keyed only on the view model. It also captures mode and info,
                    // so a change in only those two leaves the remembered lambda in place.
                    val actionsChanged = composer.changed(actions)
                    var onAction = composer.rememberedValue()
                    if (actionsChanged || onAction === empty) {
                        onAction = QrActionLambda(mode, actions, info, 16.toByte())
                        composer.updateRememberedValue(onAction)
                    }
                    Buttons.primaryButton(buttonModifier, QrSlots.BUTTON_LABEL, null, null, null, buttonColor, false, 0L, onAction as Function0<Unit>, composer, 196656, 220)
                    // Closes the button box node and then the outer group, before the id
                    // comparison.
                    composer.endReplaceGroup(true)
                    composer.endReplaceGroup(false)
                    if (slotTable.id != helpersHash) {
                        Effects.sideEffect(onRecompose, composer)
                    }
                }
                return
            }
        }
    }

    /**
     * Draws the rental unlock status sheet from rentState, whose value must be a RentScreenState2.
     * failed adds a clickable scrim and changes the image, message, colour and bottom section,
     * while unlocking picks the animation and, unless failed, hides the progress bar and shows the
     * tip box. The progress value comes from the OverridableValueState stored in the activity
     * field. The retry and dismiss actions call the callbacks and content functions through
     * remembered lambdas.
     */
    private fun renderRentStatus(composer: Composer, changed: Int) {
        val onRetry = this.callbacks as Function0<Unit>?
        val request = this.extra as RentRequest?
        val onDismiss = this.content as Function1<Any?, Unit>?
        val rentState = this.selection as MutableStateHolder<Any?>
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            this.sharedState.value = Unit
            val scope = this.slotTable
            val helpersHash = scope.id
            scope.reset()
            composer.startReplaceGroup(1248646485)
            val refs = scope
            // The sheet ref is created before the scrim ref. The scrim is composed first and
            // constrains itself against sheetRef, which works because both refs exist before any
            // child is composed.
            val sheetRef = refs.createRef()
            val scrimRef = refs.createRef()
            // failed is read once for the scrim decision, and every later check reads
            // rentState.value again and casts it.
            val failed = (rentState.value as RentScreenState2).failed
            val base = ModifierBase.EMPTY
            val empty = SlotMarkers.EMPTY
            // The scrim appears only in the failed state. It applies fillSize 1 to its constrained
            // modifier, and clicking it runs onDismiss through a DismissLambda that is rebuilt
            // when onDismiss changes.
            if (failed) {
                composer.startReplaceGroup(1248594187)
                val sheetRefChanged = composer.changed(sheetRef)
                var scrimConstraints = composer.rememberedValue()
                if (sheetRefChanged || scrimConstraints === empty) {
                    scrimConstraints = ConstraintLambda(sheetRef, 9.toByte())
                    composer.updateRememberedValue(scrimConstraints)
                }
                val scrimModifier = FillSizing.fillSize(slotTable.constrainAs(base, scrimRef, scrimConstraints as Function1<Any?, Unit>), 1.0F)
                val dismissChanged = composer.changed(onDismiss)
                var onScrimClick = composer.rememberedValue()
                if (dismissChanged || onScrimClick === empty) {
                    onScrimClick = DismissLambda(onDismiss, 1.toByte())
                    composer.updateRememberedValue(onScrimClick)
                }
                Surfaces.clickableBox(scrimModifier, RentSlots.DISMISS_CONTENT, false, 0L, onScrimClick as Function0<Unit>, composer, 48, 28)
                composer.endReplaceGroup(false)
            } else {
                composer.startReplaceGroup(1249204422)
                composer.endReplaceGroup(false)
            }
            val sheetArea = Sizing.widthIn(base, 0.0F, 640.0F, 1)
            var sheetConstraints = composer.rememberedValue()
            if (sheetConstraints === empty) {
                sheetConstraints = RentLambdas.SHEET_CONSTRAINTS
                composer.updateRememberedValue(sheetConstraints)
            }
            // The sheet width is bounded to 640 and constrained by the fixed SHEET_CONSTRAINTS,
            // which are remembered without a key. It gets a background with topRounded corners of
            // 24 and 24.
            val sheetModifier = Surfaces.background(slotTable.constrainAs(sheetArea, sheetRef, sheetConstraints as Function1<Any?, Unit>), Palette.fromArgb(4294967295L), Corners.topRounded(24.0F, 24.0F, 0.0F, 0.0F, 12))
            val sheetPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_TOP, Alignments.START, composer, 0)
            val sheetHash = composer.compoundKeyHash.hashCode()
            val sheetLocals = composer.currentLocals()
            val sheetMaterialized = Arrangements.materialize(composer, sheetModifier)
            composer.startReusableNode()
            val factory = NodeFactories.LAYOUT_NODE
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
            NodeUpdater.set(composer, sheetPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.SET_LOCALS
            NodeUpdater.set(composer, sheetLocals, setLocals)
            val setCompositeKey = NodeSetters.SET_COMPOSITE_KEY
            NodeUpdater.set(composer, sheetHash, setCompositeKey)
            NodeUpdater.finishKey(composer)
            val setModifier = NodeSetters.SET_MODIFIER
            NodeUpdater.set(composer, sheetMaterialized, setModifier)
            Spacing.spacer(composer, Sizing.height(base, 46.0F))
            // Image choice: failed shows the static failure mipmap. Otherwise an animated drawable
            // plays, the unlocking animation while unlocking is true and the unlocked one after
            // that.
            if ((rentState.value as RentScreenState2).failed) {
                composer.startReplaceGroup(-1080986961)
                Images.resourceImage(Spacing.paddingMasked(Sizing.height(Sizing.fillWidth(base, 1.0F), 180.0F), 52.0F, 0.0F, 52.0F, 0.0F, 10), null,
                        com.evdenia.app.R.mipmap.rent_unlock_failure, null, composer, 6, 10)
                composer.endReplaceGroup(false)
            } else {
                composer.startReplaceGroup(-1080648782)
                AnimatedImages.animatedDrawable(Spacing.paddingMasked(Sizing.height(Sizing.fillWidth(base, 1.0F), 180.0F), 52.0F, 0.0F, 52.0F, 0.0F, 10),
                        if ((rentState.value as RentScreenState2).unlocking) com.evdenia.app.R.drawable.anim_rent_unlocking
                        else com.evdenia.app.R.drawable.anim_rent_unlocked, composer, 6)
                composer.endReplaceGroup(false)
            }
            Spacing.spacer(composer, Sizing.height(base, 24.0F))
            // The progress bar is hidden only while unlocking and not failed. Example: unlocking
            // true and failed false gives an empty group, unlocking false and failed false gives
            // the bar, and failed true gives the bar drawn with failed true. Its value is the
            // OverridableValueState's value read as a Number and converted to Float.
            if ((rentState.value as RentScreenState2).unlocking && !(rentState.value as RentScreenState2).failed) {
                composer.startReplaceGroup(-1079783076)
                composer.endReplaceGroup(false)
            } else {
                composer.startReplaceGroup(-1080133841)
                ProgressBars.rentProgress(Spacing.paddingMasked(Sizing.height(Sizing.fillWidth(base, 1.0F), 46.0F), 56.0F, 0.0F, 56.0F, 0.0F, 10),
                        ((this.activity as OverridableValueState).value as Number).toFloat(), (rentState.value as RentScreenState2).failed, composer, 6)
                composer.endReplaceGroup(false)
            }
            val messageModifier = Spacing.paddingMasked(GroupSpacers.spacerThen(base, 24.0F, composer, base, 1.0F), 24.0F, 0.0F, 24.0F, 0.0F, 10)
            // Unlocking wins over failed for the message, so unlocking true with failed true still
            // shows the preparing text. The colour depends only on failed. Each message string is
            // read under its own group key.
            TextViews.text(if ((rentState.value as RentScreenState2).unlocking)
                    GroupTexts.groupString(composer, -1079502278,
                            com.evdenia.app.R.string.the_battery_is_being_prepared_please_do_not_close_the_app, composer, false)
                else if ((rentState.value as RentScreenState2).failed)
                    GroupTexts.groupString(composer, -1079345263, com.evdenia.app.R.string.request_timed_out_please_try_again, composer,
                            false)
                else
                    GroupTexts.groupString(composer, -1079232857,
                            com.evdenia.app.R.string.rental_successful_please_take_the_power_bank, composer, false), messageModifier,
                    Palette.fromArgb(if ((rentState.value as RentScreenState2).failed) 4281545523L else 4281517567L), Units.sp(20), TextWeights.HEAVY, null, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 261032)
            // The bottom section follows the same order as the message: unlocking shows the tip
            // box, otherwise failed shows the retry button, otherwise the take-out hint appears.
            // Example: unlocking false and failed true gives the retry button with a 32 spacer
            // above it.
            if ((rentState.value as RentScreenState2).unlocking) {
                GroupSpacers.startWithSpacer(composer, -1078794579, base, 24.0F, composer)
                val tipModifier = Surfaces.background(Spacing.paddingMasked(Sizing.fillWidth(base, 1.0F), 24.0F, 0.0F, 24.0F, 0.0F, 10), Palette.fromArgb(4293589503L), Corners.rounded(12.0F))
                val tipPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                val tipHash = composer.compoundKeyHash.hashCode()
                val tipLocals = composer.currentLocals()
                val tipMaterialized = Arrangements.materialize(composer, tipModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, tipPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, tipLocals, setLocals)
                ResultUtils2Kt.setKeyHash(tipHash, composer, setCompositeKey, composer)
                NodeUpdater.set(composer, tipMaterialized, setModifier)
                val tipPadding = Spacing.paddingAll(base, 16.0F)
                val center = Alignments.CENTER
                val tipTextModifier = BoxScopes.INSTANCE.align(tipPadding, center)
                TextViews.text(UiResources.stringRes(com.evdenia.app.R.string.to_charge_please_click_the_power_button_on_the_side_to_return_please_insert_it_into_an_empty_space_in_the_cabinet,
                        composer), tipTextModifier, Palette.fromArgb(4284900966L), Units.sp(14), TextWeights.REGULAR, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                        null, null, composer, 1597824, 0, 261032)
                composer.endReplaceGroup(true)
                composer.endReplaceGroup(false)
            } else if ((rentState.value as RentScreenState2).failed) {
                GroupSpacers.startWithSpacer(composer, -1077679385, base, 32.0F, composer)
                val retryModifier = Sizing.fillWidth(Sizing.height(Spacing.paddingMasked(base, 24.0F, 0.0F, 24.0F, 0.0F, 10), 50.0F), 1.0F)
                val retryColor = ColorValue(Palette.fromArgb(4292138196L))
                // The retry lambda captures request and onRetry and is rebuilt when either
                // changes. or keeps both changed calls running.
                val retryChanged = composer.changed(request) or composer.changed(onRetry)
                var onRetryClick = composer.rememberedValue()
                if (retryChanged || onRetryClick === empty) {
                    onRetryClick = BoundActionLambda(request, onRetry, 10.toByte())
                    composer.updateRememberedValue(onRetryClick)
                }
                Buttons.primaryButton(retryModifier, RentSlots.RETRY_LABEL, null, null, null, retryColor, false, 0L, onRetryClick as Function0<Unit>, composer, 196662, 220)
                composer.endReplaceGroup(false)
            } else {
                GroupSpacers.startWithSpacer(composer, -1076835255, base, 8.0F, composer)
                val hintModifier = Spacing.paddingMasked(Sizing.fillWidth(base, 1.0F), 24.0F, 0.0F, 24.0F, 0.0F, 10)
                TextViews.text(UiResources.stringRes(com.evdenia.app.R.string.after_popping_up_take_out_the_power_bank_from_the_slot, composer),
                        hintModifier, Palette.fromArgb(4284900966L), Units.sp(14), TextWeights.REGULAR, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                        null, composer, 1597872, 0, 261032)
                composer.endReplaceGroup(false)
            }
            // The trailing spacer is 20 plus bottomSpace, for example 20 + 16 = 36.
            Spacing.spacer(composer, Sizing.height(base, 20.0F + bottomSpace + 0.0F))
            composer.endReplaceGroup(true)
            composer.endReplaceGroup(false)
            // Same id comparison as the inline branches, against the id captured before reset.
            if (scope.id != helpersHash) {
                Effects.sideEffect(onRecompose, composer)
            }
        }
    }

    /**
     * Draws the payment detail screen. content must be a non-null PaymentDetail or the cast
     * throws.
     */
    private fun renderPaymentDetail(composer: Composer, changed: Int) {
        val payment = this.content as PaymentDetail
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            this.sharedState.value = Unit
            val scope = this.slotTable
            val helpersHash = scope.id
            scope.reset()
            // Five refs are created in the order header, lightning, top bar, warning, list. The
            // constraint lambdas link lightning to header, warning to top bar and list to warning,
            // and each is rebuilt when its ref changes.
            composer.startReplaceGroup(770857208)
            val refs = scope
            val headerRef = refs.createRef()
            val lightningRef = refs.createRef()
            val topBarRef = refs.createRef()
            val warningRef = refs.createRef()
            val listRef = refs.createRef()
            var headerConstraints = composer.rememberedValue()
            val empty = SlotMarkers.EMPTY
            if (headerConstraints === empty) {
                headerConstraints = ScreenLambdas.PAYMENT_HEADER_CONSTRAINTS
                composer.updateRememberedValue(headerConstraints)
            }
            val headerConstraintsFn = headerConstraints as Function1<Any?, Unit>
            val base = ModifierBase.EMPTY
            // The header is a box with a gradient of two ARGB values and corner values 0, 0, 12,
            // 12. It holds the coin image, aligned TOP_END with padding values 0, 38, 16, 0.
            val headerArea = slotTable.constrainAs(base, headerRef, headerConstraintsFn)
            val headerColors = arrayOf(ColorValue(Palette.fromArgb(4281517567L)), ColorValue(Palette.fromArgb(4285915888L)))
            val headerColorList = Lists.listOf(*headerColors)
            val headerModifier = Surfaces.gradientBackground(headerArea, GradientBrush(headerColorList, 2139095040L, 9187343239835811840L), Corners.corners(0.0F, 0.0F, 12.0F, 12.0F), 4)
            val topStart = Alignments.TOP_START
            val headerPolicy = BoxPolicies.boxPolicy(topStart, false)
            val headerHash = composer.compoundKeyHash.hashCode()
            val headerLocals = composer.currentLocals()
            val headerMaterialized = Arrangements.materialize(composer, headerModifier)
            composer.startReusableNode()
            val factory = NodeFactories.LAYOUT_NODE
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.SET_LOCALS
            NodeUpdater.set(composer, headerLocals, setLocals)
            val setCompositeKey = NodeSetters.SET_COMPOSITE_KEY
            NodeUpdater.set(composer, headerHash, setCompositeKey)
            NodeUpdater.finishKey(composer)
            val setModifier = NodeSetters.SET_MODIFIER
            NodeUpdater.set(composer, headerMaterialized, setModifier)
            val coinModifier = Spacing.padding(BoxScopes.INSTANCE.align(base, Alignments.TOP_END), 0.0F, 38.0F, 16.0F, 0.0F)
            Palette.image(Painters.painterRes(com.evdenia.app.R.mipmap.wallet_cover_coin, composer), null, coinModifier, null, null, 0.0F, null, composer,
                    56, 120)
            composer.endReplaceGroup(true)
            val headerRefChanged = composer.changed(headerRef)
            var lightningConstraints = composer.rememberedValue()
            if (headerRefChanged || lightningConstraints === empty) {
                lightningConstraints = RefLinkLambda(headerRef, 16.toByte())
                composer.updateRememberedValue(lightningConstraints)
            }
            Images.resourceImage(slotTable.constrainAs(base, lightningRef, lightningConstraints as Function1<Any?, Unit>), null, com.evdenia.app.R.mipmap.background_lightning, Scales.CROP, composer,
                    3072, 2)
            // The top bar constraints are built from bottomSpace rather than from a ref, and they
            // are rebuilt when changedFloat sees a new value.
            val bottomGap = this.bottomSpace
            val gapChanged = composer.changedFloat(bottomGap)
            var topBarConstraints = composer.rememberedValue()
            if (gapChanged || topBarConstraints === empty) {
                topBarConstraints = OffsetLambda(bottomGap, 28.toByte())
                composer.updateRememberedValue(topBarConstraints)
            }
            TopBars.topBar(slotTable.constrainAs(base, topBarRef, topBarConstraints as Function1<Any?, Unit>), null, Palette.fromInt(0), PaymentSlots.NAVIGATION, PaymentSlots.ACTIONS, null, false, false, null, null, composer,
                    12610944, 866)
            val warningArea = Spacing.paddingSymmetric(Sizing.widthIn(base, 0.0F, 640.0F, 1), 16.0F, 0.0F, 2)
            val topBarRefChanged = composer.changed(topBarRef)
            var warningConstraints = composer.rememberedValue()
            if (topBarRefChanged || warningConstraints === empty) {
                warningConstraints = RefLinkLambda(topBarRef, 17.toByte())
                composer.updateRememberedValue(warningConstraints)
            }
            val warningModifier = slotTable.constrainAs(warningArea, warningRef, warningConstraints as Function1<Any?, Unit>)
            // Warning row: a box with a 20 by 20 warning icon, then the text, which fills the
            // width, takes FlexElement(0) and has 8 of leading padding.
            val warningPolicy = RowPolicies.rowPolicy(Arrangements.CENTER, Alignments.CENTER_VERTICALLY, composer, 54)
            val warningHash = composer.compoundKeyHash.hashCode()
            val warningLocals = composer.currentLocals()
            val warningMaterialized = Arrangements.materialize(composer, warningModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, warningPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, warningLocals, setLocals)
            ResultUtils2Kt.setKeyHash(warningHash, composer, setCompositeKey, composer)
            NodeUpdater.set(composer, warningMaterialized, setModifier)
            val iconBoxPolicy = BoxPolicies.boxPolicy(topStart, false)
            val iconBoxHash = composer.compoundKeyHash.hashCode()
            val iconBoxLocals = composer.currentLocals()
            val iconBoxMaterialized = Arrangements.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, iconBoxPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, iconBoxLocals, setLocals)
            ResultUtils2Kt.setKeyHash(iconBoxHash, composer, setCompositeKey, composer)
            NodeUpdater.set(composer, iconBoxMaterialized, setModifier)
            val warningIconModifier = Sizing.size(base, 20.0F, 20.0F)
            Palette.image(Painters.painterRes(com.evdenia.app.R.mipmap.icon_topup_warning, composer), null, warningIconModifier, null, null, 0.0F, null, composer,
                    440, 120)
            composer.endReplaceGroup(true)
            val warningTextModifier = Spacing.padding(Sizing.fillWidth(base, 1.0F).then(FlexElement(0)), 8.0F, 0.0F, 0.0F, 0.0F)
            TextViews.text(UiResources.stringRes(com.evdenia.app.R.string.please_pay_the_amount_you_still_owe, composer), warningTextModifier,
                    Palette.fromArgb(4294967295L), Units.sp(16), null, null, 0L, null, TextAlignment(1), 0L, 0, false, 0, 0, null, null, composer,
                    24960, 0, 261096)
            composer.endReplaceGroup(true)
            val listArea = Spacing.paddingSymmetric(Sizing.widthIn(base, 0.0F, 640.0F, 1), 16.0F, 0.0F, 2)
            val warningRefChanged = composer.changed(warningRef)
            var listConstraints = composer.rememberedValue()
            if (warningRefChanged || listConstraints === empty) {
                listConstraints = RefLinkLambda(warningRef, 18.toByte())
                composer.updateRememberedValue(listConstraints)
            }
            val listModifier = slotTable.constrainAs(listArea, listRef, listConstraints as Function1<Any?, Unit>)
            val columnTop = Arrangements.COLUMN_TOP
            val start = Alignments.START
            val listPolicy = ColumnPolicies.columnPolicy(columnTop, start, composer, 0)
            val listHash = composer.compoundKeyHash.hashCode()
            val listLocals = composer.currentLocals()
            val listMaterialized = Arrangements.materialize(composer, listModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, listPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, listLocals, setLocals)
            ResultUtils2Kt.setKeyHash(listHash, composer, setCompositeKey, composer)
            NodeUpdater.set(composer, listMaterialized, setModifier)
            // The summary card appears only when summary is non-null. Otherwise an empty group
            // keeps the group shape.
            val summary = payment.summary
            if (summary == null) {
                composer.startReplaceGroup(-1134779673)
                composer.endReplaceGroup(false)
            } else {
                composer.startReplaceGroup(-1134779672)
                SummaryCards.summary(base, summary, composer, 6)
                composer.endReplaceGroup(false)
            }
            // The bill list appears only when items is non-null. An empty but non-null list still
            // draws the shadowed card and its column, just with no rows.
            val items = payment.items
            if (items == null) {
                composer.startReplaceGroup(-1134543732)
                composer.endReplaceGroup(false)
            } else {
                composer.startReplaceGroup(-1134543731)
                val cardTop = Spacing.paddingMasked(base, 0.0F, 12.0F, 0.0F, 0.0F, 13)
                val cardShape = Corners.rounded(12.0F)
                val shadowColor = Palette.fromInt(637534208)
                // Card modifier order: 12 top padding, a shadow from ShadowSpec(4, 60,
                // shadowColor) on the rounded 12 shape, a clip to the same corners, then the
                // background.
                val cardModifier = Surfaces.background(Clips.clip(Shadows.shadow(cardTop, cardShape, ShadowSpec(4.0F, 60, shadowColor)), Corners.rounded(12.0F)), Palette.fromArgb(4294967295L), UiResources.RECTANGLE)
                val cardPolicy = BoxPolicies.boxPolicy(topStart, false)
                val cardHash = composer.compoundKeyHash.hashCode()
                val cardLocals = composer.currentLocals()
                val cardMaterialized = Arrangements.materialize(composer, cardModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, cardPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, cardLocals, setLocals)
                ResultUtils2Kt.setKeyHash(cardHash, composer, setCompositeKey, composer)
                NodeUpdater.set(composer, cardMaterialized, setModifier)
                val rowsPolicy = ColumnPolicies.columnPolicy(columnTop, start, composer, 0)
                val rowsHash = composer.compoundKeyHash.hashCode()
                val rowsLocals = composer.currentLocals()
                val rowsMaterialized = Arrangements.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowsPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, rowsLocals, setLocals)
                ResultUtils2Kt.setKeyHash(rowsHash, composer, setCompositeKey, composer)
                NodeUpdater.set(composer, rowsMaterialized, setModifier)
                // The rows are wrapped in one group with a fixed key, which is closed after the
                // loop.
                composer.startReplaceGroup(-318734112)
                val iterator = items.iterator()
                var index = 0
                // Indexed iteration by hand. index is checked before use, and a negative value,
                // which is reachable only after Int overflow, goes to Lists.throwIndexOverflow.
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    val nextIndex = index + 1
                    if (index < 0) {
                        Lists.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    // Every element must be an UnpaidBill, or the cast throws.
                    val item = element as UnpaidBill
                    val itemChanged = composer.changed(item)
                    val launcher = this.callbacks
                    // The click lambda is keyed on the bill, the launcher and the activity,
                    // combined with or so all three changed calls run for every row. It is rebuilt
                    // when any of them differs.
                    val launcherChanged = itemChanged or composer.changedInstance(launcher as ActivityLauncher2?)
                    val activity = this.activity
                    val activityChanged = launcherChanged or composer.changedInstance(activity as Activity?)
                    var onItemClick = composer.rememberedValue()
                    if (activityChanged || onItemClick === empty) {
                        onItemClick = SelectLambda(item, launcher as ActivityLauncher2?, activity as Activity?, 5.toByte())
                        composer.updateRememberedValue(onItemClick)
                    }
                    PaymentRows.itemRow(item, onItemClick as Function0<Unit>, composer, 0)
                    // divider between rows, none after the last one
                    if (index < items.size - 1) {
                        // Example with three items: size - 1 is 2, so the rows at index 0 and 1
                        // get a divider group and the row at index 2 gets the empty group.
                        composer.startReplaceGroup(-2069125260)
                        Dividers.divider(Spacing.paddingSymmetric(Sizing.height(base, 0.5F), 16.0F, 0.0F, 2), 0.0F, Palette.fromArgb(4293585642L), composer, 390, 2)
                        composer.endReplaceGroup(false)
                    } else {
                        composer.startReplaceGroup(-2068779300)
                        composer.endReplaceGroup(false)
                    }
                    index = nextIndex
                }
                // Closes in reverse order of opening: the loop group, the rows column node, the
                // card node, then the items group.
                composer.endReplaceGroup(false)
                composer.endReplaceGroup(true)
                composer.endReplaceGroup(true)
                composer.endReplaceGroup(false)
            }
            // Closes the list column node and then the outer group opened after reset.
            composer.endReplaceGroup(true)
            composer.endReplaceGroup(false)
            if (scope.id != helpersHash) {
                Effects.sideEffect(onRecompose, composer)
            }
        }
    }
}
