/*
 * Draws a rental payment screen and a top banner through a composer that tracks groups, remembered
 * values and layout nodes. PaymentScreen either takes a RentalViewModel and RentalInfo from its
 * caller or obtains them itself. It then collects the view model's payment method, prompt and
 * account flows and derives whether payment is ready. From these it emits nested layout nodes for
 * the header, the scrolling cards, a promo banner and a bottom bar with the rent button, followed
 * by dialogs shown according to flags on RentalInfo. Click handlers and launcher callbacks are
 * cached in the composer and rebuilt when the view model, launchers, activity or captured state
 * change. Nodes and groups are closed in reverse order of opening, and at the end each composable
 * function gives the composer a restart object holding its arguments.
 */
@file:Suppress("UNCHECKED_CAST")
@file:JvmName("PaymentScreenKt")
@file:JvmMultifileClass

package unnamed

import android.app.Activity
import android.content.Context
import com.evdenia.app.R
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Composes a banner for state, placed at the top start of a host layout. packedSize survives only
 * when the caller marks the defaults as already resolved; in every other case the default constant
 * below replaces it before it reaches the body and the restart object.
 */
fun ShowTopBanner(state: BannerState, modifier: UiModifier, packedSize: Long, composer: UiComposer, changed: Int) {
    var size = packedSize
    composer.startRestartGroup(1776202187)
    // Builds the dirty mask. Bits 1-3 hold 4 when state changed and 2 when it did not, bits 4-6
    // hold 32 or 16 for modifier, and 0x80 is always set. The caller's changed bits are ORed in as
    // they are.
    val dirty = (if (composer.changed(state)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16) or 0x80
    // Worked case with changed = 0: unchanged inputs give 2|16|128 = 146, and 146 and 0x93 is 146,
    // so the second argument is false. A changed state gives 148, masked to 144, so it is true.
    // The first argument is bit 0 of the caller's flags.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        composer.startDefaults()
        val flags: Int
        // Bit 0 of changed, with defaults still valid, means the caller passed resolved arguments,
        // so packedSize is kept. Otherwise execution falls through to the default assignment.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            // Mask 0x380 clears bits 7 to 9, which also drops the 0x80 set above; both branches
            // compute the same flags.
            flags = dirty and 0x380.inv()
        } else {
            flags = dirty and 0x380.inv()
            // default value: packed "unspecified" pair
            size = 9205357640488583168L
        }
        composer.endDefaults()
        // Keeps only the state's change slot. For example, a changed state with changed = 0 leaves
        // 4 here, which forces a fresh BannerSemantics even when one is cached.
        val stateBits = flags and 0xe
        val stateChanged = stateBits == 4
        var semantics = composer.rememberedValue()
        // The sentinel case covers the first composition, when nothing is remembered yet. With an
        // unchanged state, the cached semantics object is reused.
        if (stateChanged || semantics === ComposerSentinels.empty) {
            semantics = BannerSemantics(state, 8)
            composer.updateRememberedValue(semantics)
        }
        // The remembered semantics block is layered onto the caller's modifier. The unchecked cast
        // requires BannerSemantics to be usable as a one-argument function, or the call fails at
        // runtime.
        val semanticModifier = SemanticsSupport.semantics(modifier, false, semantics as Function1<Any?, Unit>)
        // The body lambda is remembered under a fixed key and captures the possibly defaulted size
        // and the semantic modifier. The state change bits are forwarded with 0x1b0 ORed in, so
        // stateBits 4 becomes 0x1b4.
        BannerHost.layout(
            state,
            Alignments.topStart,
            ComposableLambdas.rememberLambda(-1653527038, BannerBody(size, semanticModifier), composer),
            composer,
            stateBits or 0x1b0
        )
    } else {
        // Skipped path: nothing is emitted again, and size keeps the value the caller passed.
        composer.skipToGroupEnd()
    }
    // A null scope means the composer will not restart this group. Otherwise the restart object
    // stores state, modifier, the size after defaulting, and the original changed flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.onRecompose = ShowTopBannerRestart(state, modifier, size, changed)
    }
}

/**
 * Composes the full payment screen. viewModel and rentalInfo may be null only when bit 0 of
 * changed is clear, because this function then fetches both itself. With bit 0 set and valid
 * defaults, both must be non-null.
 */
fun PaymentScreen(
    modifier: UiModifier?,
    viewModel: RentalViewModel?,
    rentalInfo: RentalInfo?,
    composer: UiComposer,
    changed: Int,
) {
    // These alignments and the row arrangement are read once and shared by every row and centred
    // box emitted below.
    val centerAlignment = Alignments.center
    val rowArrangement = LayoutSupport.rowStart
    val rowAlignment = Alignments.centerVertically
    composer.startRestartGroup(1108521139)
    // Worked trace: 0x96 and 0x93 is 0x92 = 146, so dirty and 0x93 equals 146 exactly when bit 0
    // of changed is clear. changed = 0 gives 0x96 → 146 → false; changed = 1 gives 0x97 → 147 →
    // true.
    val dirty = changed or 0x96
    val screenViewModel: RentalViewModel?
    val info: RentalInfo?
    val screenModifier: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        composer.startDefaults()
        val base = EmptyModifier.instance
        // Resolved-defaults path: the caller's values are used as given. The !! operators throw if
        // either the view model or the info is null.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            screenModifier = modifier
            screenViewModel = viewModel!!
            info = rentalInfo!!
        } else {
            // Default path: the view model comes from the nearest store owner provided through the
            // composer, and all three arguments are replaced. The passed modifier gives way to the
            // empty modifier.
            val owner = ViewModelOwners.current(composer)
            // Without an owner there is no store to obtain the view model from, so composition of
            // this screen stops here after reporting the illegal state.
            if (owner == null) {
                Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = CreationExtrasSupport.defaults(owner)
            screenViewModel = ViewModels.obtain(RentalViewModel::class, owner, extras, composer) as RentalViewModel
            // info is a snapshot of uiState taken during this composition. The cast throws if the
            // state holds anything other than a RentalInfo.
            info = StateCollectors.collect(screenViewModel.uiState, composer).value as RentalInfo
            screenModifier = base
        }
        composer.endDefaults()
        // Lifecycle, activity and context are read from composition locals. Each cast fails at
        // runtime if the provided value has another type.
        val lifecycle = (composer.consume(LifecycleLocals.owner) as LifecycleSource).lifecycle
        val activity = composer.consume(ActivityLocals.activity) as Activity
        val context = composer.consume(AndroidLocals.context) as Context
        var scopeValue = composer.rememberedValue()
        val empty = ComposerSentinels.empty
        // The coroutine scope is created on the first composition only. Later compositions reuse
        // it, so callbacks that capture it keep the same instance.
        if (scopeValue === empty) {
            scopeValue = Effects.createScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as UiScope
        val paymentMethodState = StateCollectors.collect(screenViewModel.paymentMethod, composer)
        // Prompt and account are collected with a null initial value, so the dialogs below must
        // handle a missing prompt or account.
        val promptState = StateCollectors.collectWith(screenViewModel.prompt, null, composer, 48)
        val accountState = StateCollectors.collectWith(screenViewModel.account, null, composer, 48)
        // paymentReady is true while loading or for a pre-bound method. Otherwise it needs a
        // non-empty payMethod. Example: not loading and no current method gives a null payMethod
        // and false; a method that is not pre-bound with payMethod "card" gives true.
        val loading = info.isLoading
        val paymentReady: Boolean
        if (!loading) {
            val method = currentPaymentMethod(paymentMethodState)
            if (method == null || !method.isPreBind) {
                val method1 = currentPaymentMethod(paymentMethodState)
                val payMethod: String?
                if (method1 != null) {
                    payMethod = method1.payMethod
                } else {
                    payMethod = null
                }
                if (payMethod == null || payMethod.length == 0) {
                    paymentReady = false
                } else {
                    paymentReady = true
                }
            } else {
                paymentReady = true
            }
        } else {
            paymentReady = true
        }
        // The session country is read only on the first composition and cached. Later session
        // changes do not reach the rent button, the extra pay button or the bind action, which all
        // use this cached value.
        var countryValue = composer.rememberedValue()
        if (countryValue === empty) {
            val session = UserSession.current()
            if (session != null) {
                countryValue = session.country
            } else {
                countryValue = null
            }
            composer.updateRememberedValue(countryValue)
        }
        val country = countryValue as CountryCode?
        val paymentContract = ResultContract(2)
        val paymentChanged = composer.changed(screenViewModel)
        var paymentCallback = composer.rememberedValue()
        if (paymentChanged || paymentCallback === empty) {
            paymentCallback = ViewModelCallback(screenViewModel, 0)
            composer.updateRememberedValue(paymentCallback)
        }
        // paymentLauncher is shared by the follow-up callback, the start effect, the rent button,
        // the extra pay button and the bind dialog action.
        val paymentLauncher = ScreenKit.rememberLauncher(paymentContract, paymentCallback as Function1<Any?, Unit>, composer)
        val rentBarContract = ResultContract(2)
        val rentBarChanged = composer.changed(screenViewModel)
        var rentBarCallback = composer.rememberedValue()
        if (rentBarChanged || rentBarCallback === empty) {
            rentBarCallback = ViewModelCallback(screenViewModel, 1)
            composer.updateRememberedValue(rentBarCallback)
        }
        val rentBarLauncher = ScreenKit.rememberLauncher(rentBarContract, rentBarCallback as Function1<Any?, Unit>, composer)
        val bannerContract = ResultContract(2)
        val bannerChanged = composer.changed(screenViewModel)
        var bannerCallback = composer.rememberedValue()
        if (bannerChanged || bannerCallback === empty) {
            bannerCallback = ViewModelCallback(screenViewModel, 2)
            composer.updateRememberedValue(bannerCallback)
        }
        val bannerLauncher = ScreenKit.rememberLauncher(bannerContract, bannerCallback as Function1<Any?, Unit>, composer)
        // The follow-up callback captures the payment launcher and the activity, so it is keyed on
        // those instances rather than on the view model.
        val followUpContract = ResultContract(2)
        val followUpChanged = composer.changedInstance(paymentLauncher) or composer.changedInstance(activity)
        var followUpCallback = composer.rememberedValue()
        if (followUpChanged || followUpCallback === empty) {
            followUpCallback = LauncherCallback(paymentLauncher, activity, 0)
            composer.updateRememberedValue(followUpCallback)
        }
        val followUpLauncher = ScreenKit.rememberLauncher(followUpContract, followUpCallback as Function1<Any?, Unit>, composer)
        // The effect captures activity, view model, lifecycle and both launchers. A new instance
        // of any of them rebuilds the remembered effect object.
        val effectChanged = composer.changedInstance(activity) or composer.changed(screenViewModel) or
            composer.changedInstance(lifecycle) or composer.changedInstance(followUpLauncher) or
            composer.changedInstance(paymentLauncher)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = RentalStartEffect(activity, screenViewModel, lifecycle, followUpLauncher, paymentLauncher, null)
            composer.updateRememberedValue(effect)
        }
        // The effect is launched under the constant key Unit, while the effect object it runs
        // comes from the remembered slot above.
        Effects.launched(composer, Unit, effect as Function2<Any?, Any?, Any?>)
        SystemBars.update(true, composer, 6)
        // The root box fills the space the screen modifier allows, with a background colour drawn
        // behind everything.
        val rootSized = Sizing.fillSize(screenModifier)
        val rootModifier = ScreenKit.background(Graphics.color(4294967295L), rootSized)
        val topStart = Alignments.topStart
        val rootPolicy = BoxPolicies.create(topStart, false)
        val rootHash = CompositeKeys.current(composer).hashCode()
        val rootLocals = composer.localMap()
        val rootMaterialized = LayoutSupport.materialize(composer, rootModifier)
        // Node pattern used for every layout below: start a reusable node, create it while the
        // composer is inserting or reuse the existing one, then set measure policy, locals, key
        // hash and modifier. The matching endNode must come after the node's children, or the node
        // tree falls out of step with the slots.
        composer.startReusableNode()
        val inserting = composer.inserting()
        val nodeFactory = NodeFactories.layout
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.measurePolicy
        NodeUpdater.set(composer, rootPolicy, setPolicy)
        val setLocals = NodeSetters.localMap
        NodeUpdater.set(composer, rootLocals, setLocals)
        val setKeyHash = NodeSetters.keyHash
        NodeUpdater.set(composer, rootHash, setKeyHash)
        // At the root, the key hash is set through NodeUpdater and then refreshed. The nested
        // nodes below use NodeHelpers.setKeyHash instead.
        NodeUpdater.refresh(composer)
        val setModifier = NodeSetters.modifier
        NodeUpdater.set(composer, rootMaterialized, setModifier)
        // The top bar sits below the status bar inset at 44 high, spans the full width, and is
        // raised by 1.0.
        TopBars.show(
            Layers.raise(Sizing.height(Sizing.fillWidth(UiKit.statusBarInset(base)), 44.0f), 1.0f), null,
            Graphics.argb(0), null, PaymentScreenSlots.topBar, null, false, false, null,
            null, composer, 12607872, 874
        )
        // The header takes the full width capped at 640 and is 275 high. It is closed before the
        // column starts, so header and column are sibling children of the root box.
        val headerModifier = Sizing.height(Sizing.fillWidth(Sizing.widthRange(base, 0.0f, 640.0f, 1)), 275.0f)
        val topCenter = Alignments.topCenter
        val headerPolicy = BoxPolicies.create(topCenter, false)
        val headerHash = CompositeKeys.current(composer).hashCode()
        val headerLocals = composer.localMap()
        val headerMaterialized = LayoutSupport.materialize(composer, headerModifier)
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, headerPolicy, setPolicy)
        NodeUpdater.set(composer, headerLocals, setLocals)
        NodeHelpers.setKeyHash(headerHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, headerMaterialized, setModifier)
        val coverModifier = Sizing.fillSize(base)
        // The cover image comes from info.coverUrl and is cropped to fill the header box.
        RemoteImages.image(info.coverUrl, null, coverModifier, ScaleModes.crop, composer, 1573296, 1976)
        val bottomCenter = Alignments.bottomCenter
        val boxScope = BoxScopes.instance
        // A 110-high gradient image is aligned to the bottom centre of the header box, on top of
        // the cover's lower part.
        val gradientModifier = Sizing.height(Sizing.fillWidth(boxScope.align(base, bottomCenter)), 110.0f)
        Graphics.image(
            Painters.resource(R.mipmap.cover_white_gradient, composer), null, gradientModifier, null,
            ScaleModes.fillBounds, 0.0f, null, composer, 24632, 104
        )
        composer.endNode()
        // The main column fills the root. It holds the weighted content box first and the bottom
        // bar after it.
        val columnModifier = Sizing.fillSize(base)
        val centerHorizontally = Alignments.centerHorizontally
        val columnTop = LayoutSupport.columnTop
        val columnPolicy = ColumnPolicies.create(columnTop, centerHorizontally, composer, 48)
        val columnHash = CompositeKeys.current(composer).hashCode()
        val columnLocals = composer.localMap()
        val columnMaterialized = LayoutSupport.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, setPolicy)
        NodeUpdater.set(composer, columnLocals, setLocals)
        NodeHelpers.setKeyHash(columnHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, columnMaterialized, setModifier)
        // The weight of 1.0 with fill set lets the content box take whatever height the bottom bar
        // leaves over.
        val weightedModifier = Sizing.fillWidth(WeightModifier(1.0f, true))
        val contentPolicy = BoxPolicies.create(topStart, false)
        val contentHash = CompositeKeys.current(composer).hashCode()
        val contentLocals = composer.localMap()
        val contentMaterialized = LayoutSupport.materialize(composer, weightedModifier)
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, contentPolicy, setPolicy)
        NodeUpdater.set(composer, contentLocals, setLocals)
        NodeHelpers.setKeyHash(contentHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, contentMaterialized, setModifier)
        // The scrolling column starts below the status bar inset, fills the height, and is capped
        // at 640 wide. Its scroll state is remembered by the composer.
        val scrollModifier = Scrolling.vertical(
            Sizing.fillHeight(Sizing.widthRange(UiKit.statusBarInset(base), 0.0f, 640.0f, 1)),
            Scrolling.rememberState(composer)
        )
        val start = Alignments.start
        val scrollPolicy = ColumnPolicies.create(columnTop, start, composer, 0)
        val scrollHash = CompositeKeys.current(composer).hashCode()
        val scrollLocals = composer.localMap()
        val scrollMaterialized = LayoutSupport.materialize(composer, scrollModifier)
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, scrollPolicy, setPolicy)
        NodeUpdater.set(composer, scrollLocals, setLocals)
        NodeHelpers.setKeyHash(scrollHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, scrollMaterialized, setModifier)
        val stationInfo = info.stationInfo
        // Each optional section opens a replace group whose key differs between the empty and the
        // filled branch, so starts and ends stay paired whichever branch runs.
        if (stationInfo == null) {
            composer.startReplaceGroup(1955430842)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1955430843)
            // The station card has 128 top padding, while the later cards use 12. All cards keep
            // 16 on each side.
            StationInfoCard.show(Sizing.fillWidth(Spacing.padding(base, 16.0f, 128.0f, 16.0f, 0.0f, 8)), stationInfo, composer, 0)
            composer.endReplaceGroup()
        }
        val stationDetails = info.stationDetails
        if (stationDetails == null) {
            composer.startReplaceGroup(1955795650)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1955795651)
            StationDetailsCard.show(Sizing.fillWidth(Spacing.padding(base, 16.0f, 12.0f, 16.0f, 0.0f, 8)), stationDetails, composer, 0)
            composer.endReplaceGroup()
        }
        val notice = info.notice
        if (notice == null) {
            composer.startReplaceGroup(1956164829)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1956164830)
            // Only the notice's content is passed on, not the notice object.
            NoticeCard.show(Sizing.fillWidth(Spacing.padding(base, 16.0f, 12.0f, 16.0f, 0.0f, 8)), notice.content, composer, 0)
            composer.endReplaceGroup()
        }
        // The closing 64 spacer exceeds the banner's 40 height plus its 12 bottom padding (52), so
        // the last card can scroll clear of the space where the banner is aligned.
        Spacing.spacer(composer, Sizing.height(base, 64.0f))
        // This closes the scroll column. The banner that follows is emitted into the content box
        // itself, aligned to its bottom centre.
        composer.endNode()
        val banner = info.banner
        if (banner == null) {
            composer.startReplaceGroup(-1598035211)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1598035210)
            // The banner is capped at 640 wide, has 12 bottom padding and 12 horizontal padding,
            // and is 40 high.
            val bannerModifier = Sizing.height(
                Spacing.paddingSymmetric(
                    Sizing.widthRange(Spacing.padding(boxScope.align(base, bottomCenter), 0.0f, 0.0f, 0.0f, 12.0f, 7), 0.0f, 640.0f, 1),
                    12.0f, 0.0f, 2
                ),
                40.0f
            )
            // The click action is rebuilt when the banner data, the banner launcher or the
            // activity changes.
            val bannerClickChanged = composer.changed(banner) or composer.changedInstance(bannerLauncher) or composer.changedInstance(activity)
            var bannerClick = composer.rememberedValue()
            if (bannerClickChanged || bannerClick === empty) {
                bannerClick = CompositeAction(banner, bannerLauncher, activity, 21)
                composer.updateRememberedValue(bannerClick)
            }
            PromoBannerView.show(Clicks.clickable(bannerModifier, false, null, bannerClick as Function0<Unit>, 15), banner, composer, 0)
            composer.endReplaceGroup()
        }
        // This closes the weighted content box; the bottom bar below is the next child of the
        // column.
        composer.endNode()
        val barModifier = Sizing.widthRange(base, 0.0f, 640.0f, 1)
        val shadowShape = UiKit.rectShape
        val shadowColor = Graphics.argb(436207616)
        // The bar gets a drop shadow of 4.0 with the given colour, and then a background. It is
        // capped at 640 wide.
        val shadowed = UiExtras.dropShadow(barModifier, shadowShape, ShadowSpec(4.0f, 60, shadowColor))
        val barBackground = ScreenKit.background(Graphics.color(4294967295L), shadowed)
        val barPolicy = ColumnPolicies.create(columnTop, start, composer, 0)
        val barHash = CompositeKeys.current(composer).hashCode()
        val barLocals = composer.localMap()
        val barMaterialized = LayoutSupport.materialize(composer, barBackground)
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, barPolicy, setPolicy)
        NodeUpdater.set(composer, barLocals, setLocals)
        NodeHelpers.setKeyHash(barHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, barMaterialized, setModifier)
        // The rent bar appears only while info.showRentBar is set. Its click is keyed on the whole
        // info object, so any new info rebuilds the click.
        if (info.showRentBar) {
            composer.startReplaceGroup(1980041609)
            val rentBarModifier = Sizing.height(Sizing.fillWidth(base), 75.0f)
            val rentBar = info.rentBar
            val rentBarEnabled = info.rentBarEnabled
            val rentClickChanged = composer.changed(info) or composer.changedInstance(rentBarLauncher) or composer.changedInstance(activity)
            var rentClick = composer.rememberedValue()
            if (rentClickChanged || rentClick === empty) {
                rentClick = CompositeAction(info, rentBarLauncher, activity, 22)
                composer.updateRememberedValue(rentClick)
            }
            RentBar.show(rentBarModifier, rentBar, rentBarEnabled, rentClick as Function0<Unit>, composer, 6)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1981017985)
            composer.endReplaceGroup()
        }
        // The battery row appears only when a count is present.
        val batteries: Number? = info.availableBatteries
        if (batteries == null) {
            composer.startReplaceGroup(1981112906)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1981112907)
            // toInt truncates toward zero, so a value of 3.7 shows as 3.
            val count = batteries.toInt()
            val batteryRowModifier = Spacing.padding(Sizing.fillWidth(base), 16.0f, 12.0f, 16.0f, 0.0f, 8)
            val batteryRowPolicy = RowPolicies.create(rowArrangement, rowAlignment, composer, 48)
            val batteryRowHash = CompositeKeys.current(composer).hashCode()
            val batteryRowLocals = composer.localMap()
            val batteryRowMaterialized = LayoutSupport.materialize(composer, batteryRowModifier)
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, batteryRowPolicy, setPolicy)
            NodeUpdater.set(composer, batteryRowLocals, setLocals)
            NodeHelpers.setKeyHash(batteryRowHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, batteryRowMaterialized, setModifier)
            RemoteImages.icon(Sizing.square(base, 24.0f), null, R.mipmap.icon_rent_available, null, composer, 6, 10)
            val labelModifier = Spacing.padding(base, 6.0f, 0.0f, 0.0f, 0.0f, 14)
            val label = UiKit.string(R.string.rentable_batteries, composer)
            val labelSize = TextUnits.sp(14)
            val semiBold = FontWeights.semiBold
            Texts.text(
                label, labelModifier, Graphics.color(4281545523L), labelSize, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                1597872, 0, 262056
            )
            // The weighted spacer pushes the count text to the row's right end, after the icon and
            // label.
            Spacing.spacer(composer, WeightModifier(1.0f, true))
            val countModifier = Spacing.padding(base, 0.0f, 0.0f, 12.0f, 0.0f, 11)
            val countText = UiKit.formatString(R.string.n_left, arrayOf<Any>(count), composer)
            val countSize = TextUnits.sp(14)
            Texts.text(
                countText, countModifier, Graphics.color(4281545523L), countSize, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                1597872, 0, 262056
            )
            composer.endNode()
            composer.endReplaceGroup()
        }
        // The button area wraps its height, with 43 padding on each side and 16 on top.
        val buttonAreaModifier = Spacing.padding(Sizing.wrapHeight(base, 3), 43.0f, 16.0f, 43.0f, 0.0f, 8)
        val sourceValue = composer.rememberedValue()
        // A remembered press source is reused. Only the sentinel case asks NodeHelpers for one.
        val pressSource = (if (sourceValue === empty) NodeHelpers.rememberPressSource(composer) else sourceValue) as PressSource
        var guardValue = composer.rememberedValue()
        // The click guard is created once and shared across recompositions, so its state persists
        // between taps.
        if (guardValue === empty) {
            guardValue = ClickGuards.create()
            composer.updateRememberedValue(guardValue)
        }
        val clickGuard = guardValue as ClickGuard
        // RentButtonClick is not cached and is rebuilt on every composition. It captures the
        // current paymentReady, cached country, view model, info, payment launcher, activity and
        // method state.
        val buttonArea = Clicks.clickableWith(
            buttonAreaModifier, pressSource, null, true, null,
            RentButtonClick(clickGuard, paymentReady, country, screenViewModel, info, paymentLauncher, activity, paymentMethodState)
        )
        val buttonAreaPolicy = BoxPolicies.create(topCenter, false)
        val buttonAreaHash = CompositeKeys.current(composer).hashCode()
        val buttonAreaLocals = composer.localMap()
        val buttonAreaMaterialized = LayoutSupport.materialize(composer, buttonArea)
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, buttonAreaPolicy, setPolicy)
        NodeUpdater.set(composer, buttonAreaLocals, setLocals)
        NodeHelpers.setKeyHash(buttonAreaHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, buttonAreaMaterialized, setModifier)
        // Rakuten Pay bar, pre-bound confirm button, or the default gradient rent button
        if (!loading && currentPaymentMethod(paymentMethodState)?.payMethod == "RakutenPay") {
            // Branch order matters: a method matching the literal pay-method string takes this
            // variant even when it is also pre-bound. While loading, both this variant and the
            // next are ruled out, which leaves the gradient button.
            composer.startReplaceGroup(-1232388410)
            // This variant is a 44-high full-width row with a coloured background, an icon and a
            // bold label padded 25 from it.
            val rakutenModifier = Sizing.height(Sizing.fillWidth(base), 44.0f)
            val rakutenBackground = ScreenKit.background(Graphics.color(4290707456L), rakutenModifier)
            val rakutenPolicy = RowPolicies.create(rowArrangement, rowAlignment, composer, 48)
            val rakutenHash = CompositeKeys.current(composer).hashCode()
            val rakutenLocals = composer.localMap()
            val rakutenMaterialized = LayoutSupport.materialize(composer, rakutenBackground)
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rakutenPolicy, setPolicy)
            NodeUpdater.set(composer, rakutenLocals, setLocals)
            NodeHelpers.setKeyHash(rakutenHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, rakutenMaterialized, setModifier)
            RemoteImages.icon(null, null, R.mipmap.icon_rekuten_pay, null, composer, 0, 11)
            Texts.text(
                "\u697d\u5929\u30da\u30a4", Spacing.padding(base, 25.0f, 0.0f, 0.0f, 0.0f, 14), Graphics.color(4294967295L),
                TextUnits.sp(16), FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597878, 0,
                262056
            )
            composer.endNode()
            composer.endReplaceGroup()
        } else if (!loading && currentPaymentMethod(paymentMethodState)?.isPreBind == true) {
            composer.startReplaceGroup(-1231288499)
            // The outlined button is 50 high with a 1.0 border and a corner radius of 25, half its
            // height, so both ends are fully rounded.
            val outlined = Borders.border(Sizing.fillSize(Sizing.height(base, 50.0f)), 1.0f, Graphics.color(4281517567L), Shapes.rounded(25.0f))
            val outlinedPolicy = BoxPolicies.create(centerAlignment, false)
            val outlinedHash = CompositeKeys.current(composer).hashCode()
            val outlinedLocals = composer.localMap()
            val outlinedMaterialized = LayoutSupport.materialize(composer, outlined)
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, outlinedPolicy, setPolicy)
            NodeUpdater.set(composer, outlinedLocals, setLocals)
            NodeHelpers.setKeyHash(outlinedHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, outlinedMaterialized, setModifier)
            val confirmPolicy = RowPolicies.create(rowArrangement, rowAlignment, composer, 48)
            val confirmHash = CompositeKeys.current(composer).hashCode()
            val confirmLocals = composer.localMap()
            val confirmMaterialized = LayoutSupport.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, confirmPolicy, setPolicy)
            NodeUpdater.set(composer, confirmLocals, setLocals)
            NodeHelpers.setKeyHash(confirmHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, confirmMaterialized, setModifier)
            val iconModifier = Sizing.height(Sizing.width(base, 38.0f), 38.0f)
            val currentMethod = currentPaymentMethod(paymentMethodState)
            // The icon URL is null when no current method exists.
            RemoteImages.image(if (currentMethod != null) currentMethod.iconUrl else null, null, iconModifier, null, composer, 432, 2040)
            Spacing.spacer(composer, Sizing.width(base, 4.0f))
            Texts.text(
                UiKit.string(R.string.confirm_payment, composer), null, Graphics.color(4278190080L), TextUnits.sp(16), FontWeights.bold, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058
            )
            composer.endNode()
            // Two endNode calls close the confirm row and then the outlined box, in reverse order
            // of opening.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1229647855)
            val gradientButton = Sizing.fillSize(Sizing.height(base, 50.0f))
            val colors = ListSupport.of(arrayOf(ColorValue.box(Graphics.color(4281517567L)), ColorValue.box(Graphics.color(4285915888L))))
            // The gradient uses two colours and is clipped to a circle shape over a 50-high
            // full-size box.
            val gradientBackground = ScreenKit.gradientBackground(gradientButton, GradientBrush(colors, 2139095040L, 9187343239835811840L), Shapes.circle, 4)
            val gradientPolicy = BoxPolicies.create(centerAlignment, false)
            val gradientHash = CompositeKeys.current(composer).hashCode()
            val gradientLocals = composer.localMap()
            val gradientMaterialized = LayoutSupport.materialize(composer, gradientBackground)
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, gradientPolicy, setPolicy)
            NodeUpdater.set(composer, gradientLocals, setLocals)
            NodeHelpers.setKeyHash(gradientHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, gradientMaterialized, setModifier)
            val groupKey: Int
            val labelId: Int
            // Each label has its own resource group key, so switching paymentReady swaps the group
            // instead of updating it in place. false asks the user to link a payment account.
            if (paymentReady) {
                groupKey = 313126262
                labelId = R.string.go_rental
            } else {
                groupKey = 313127561
                labelId = R.string.link_payment_account_to_rent
            }
            Texts.text(
                ResourceGroups.string(composer, groupKey, labelId, composer), null, Graphics.color(4294967295L), TextUnits.sp(16), FontWeights.semiBold, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 1597824, 0, 262058
            )
            composer.endNode()
            composer.endReplaceGroup()
        }
        // This closes the button-area box opened before the three variants.
        composer.endNode()
        if ((country == CountryCode.JP || country == CountryCode.SG) &&
            currentPaymentMethod(paymentMethodState)?.isPreBind == true && !loading
        ) {
            // The extra pay button needs a cached country of JP or SG, a pre-bound method and
            // finished loading. Any other case emits an empty group.
            composer.startReplaceGroup(1990329517)
            val payModifier = Sizing.height(Spacing.padding(Sizing.fillWidth(base), 43.0f, 8.0f, 43.0f, 0.0f, 8), 38.0f)
            val payChanged = composer.changedInstance(paymentLauncher) or composer.changedInstance(activity) or composer.changed(info)
            var payClick = composer.rememberedValue()
            if (payChanged || payClick === empty) {
                // The action is stored before being assigned locally, so the next composition
                // finds it in the slot.
                val action = PayButtonClick(country, paymentLauncher, activity, info, 13)
                composer.updateRememberedValue(action)
                payClick = action
            }
            ScreenKit.tapButton(payModifier, PaymentScreenSlots.payButton, false, 0L, payClick as Function0<Unit>, composer, 48, 28)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1992316865)
            composer.endReplaceGroup()
        }
        // A 20-high spacer after the navigation bar inset ends the bottom bar.
        Spacing.spacer(composer, Sizing.height(UiKit.navigationBarInset(base), 20.0f))
        // These three calls close the bar, the column and the root, in that order. The dialogs
        // below are composed outside the root node.
        composer.endNode()
        composer.endNode()
        composer.endNode()
        // The prompt dialog is composed only while a prompt value exists. Its visibility still
        // comes from info.showPromptDialog.
        val prompt = promptState.value as RentalPrompt?
        if (prompt == null) {
            composer.startReplaceGroup(-27043225)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-27043224)
            val promptVisible = info.showPromptDialog
            // The confirm action captures promptState itself rather than its value, so it reads
            // the prompt current at click time.
            val promptChanged = composer.changed(screenViewModel) or composer.changed(promptState) or composer.changed(info)
            var promptConfirm = composer.rememberedValue()
            if (promptChanged || promptConfirm === empty) {
                promptConfirm = StateAction(screenViewModel, info, promptState, 0)
                composer.updateRememberedValue(promptConfirm)
            }
            val promptDismissChanged = composer.changed(screenViewModel)
            var promptDismiss = composer.rememberedValue()
            if (promptDismissChanged || promptDismiss === empty) {
                promptDismiss = ViewModelAction(screenViewModel, 4)
                composer.updateRememberedValue(promptDismiss)
            }
            PromptDialog.show(prompt, promptVisible, promptConfirm as Function0<Unit>, promptDismiss as Function0<Unit>, composer, 0)
            composer.endReplaceGroup()
        }
        // The picker dialog is always composed, and visibility alone decides whether it shows.
        val pickerModifier = Sizing.fillSize(base)
        val pickerVisible = info.showPickerDialog
        val pickerDismissChanged = composer.changed(screenViewModel)
        var pickerDismiss = composer.rememberedValue()
        if (pickerDismissChanged || pickerDismiss === empty) {
            pickerDismiss = ViewModelAction(screenViewModel, 5)
            composer.updateRememberedValue(pickerDismiss)
        }
        // The selection action also captures the remembered coroutine scope and the activity, so a
        // new instance of either rebuilds it.
        val pickerSelectChanged = composer.changed(screenViewModel) or composer.changed(paymentMethodState) or composer.changed(info) or
            composer.changedInstance(scope) or composer.changedInstance(activity)
        var pickerSelect = composer.rememberedValue()
        if (pickerSelectChanged || pickerSelect === empty) {
            pickerSelect = ScreenAction(screenViewModel, info, scope, paymentMethodState, activity, 5)
            composer.updateRememberedValue(pickerSelect)
        }
        PickerDialog.show(pickerModifier, pickerVisible, pickerDismiss as Function0<Unit>, pickerSelect as Function1<Any?, Unit>, null, composer, 6)
        // The account dialog shows a null message when no account has been collected yet.
        val account = accountState.value as AccountInfo?
        val accountMessage = if (account != null) account.message else null
        val accountVisible = info.showAccountDialog
        val accountConfirmChanged = composer.changed(screenViewModel) or composer.changed(accountState) or composer.changed(info)
        var accountConfirm = composer.rememberedValue()
        if (accountConfirmChanged || accountConfirm === empty) {
            accountConfirm = StateAction(screenViewModel, info, accountState, 1)
            composer.updateRememberedValue(accountConfirm)
        }
        val accountDismissChanged = composer.changed(screenViewModel)
        var accountDismiss = composer.rememberedValue()
        if (accountDismissChanged || accountDismiss === empty) {
            accountDismiss = ViewModelAction(screenViewModel, 6)
            composer.updateRememberedValue(accountDismiss)
        }
        MessageDialog.show(
            null, null, null, null, accountMessage, null, accountVisible,
            accountConfirm as Function0<Unit>, accountDismiss as Function0<Unit>, composer, 0, 47
        )
        // accountState is read again here, so the balance section follows the latest account
        // value.
        val accountForBalance = accountState.value as AccountInfo?
        val balance = if (accountForBalance != null) accountForBalance.balance else null
        if (balance == null) {
            composer.startReplaceGroup(-24691224)
            composer.endReplaceGroup()
        } else {
            val amount = balance.amount
            val currency = balance.currencySymbol
            composer.startReplaceGroup(-24691223)
            // Unlike the cached country used earlier, the session is read fresh on each
            // composition in this section.
            val session = UserSession.current()
            if ((if (session != null) session.country else null) == CountryCode.JP) {
                composer.startReplaceGroup(1998946882)
                val balanceVisible = info.showBalanceDialog
                val title = UiKit.string(R.string.payment_reminder, composer)
                val body = UiKit.string(R.string.you_still_have_an_unpaid_balance_please_take_care_of_it, composer)
                val payText = UiKit.string(R.string.pay, composer)
                val payChanged = composer.changed(screenViewModel)
                var payConfirm = composer.rememberedValue()
                if (payChanged || payConfirm === empty) {
                    payConfirm = ViewModelAction(screenViewModel, 7)
                    composer.updateRememberedValue(payConfirm)
                }
                val payDismissChanged = composer.changed(screenViewModel)
                var payDismiss = composer.rememberedValue()
                if (payDismissChanged || payDismiss === empty) {
                    payDismiss = ViewModelAction(screenViewModel, 8)
                    composer.updateRememberedValue(payDismiss)
                }
                MessageDialog.show(
                    null, title, null, null, body, payText, balanceVisible,
                    payConfirm as Function0<Unit>, payDismiss as Function0<Unit>, composer, 0, 13
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1999805396)
                val balanceVisible = info.showBalanceDialog
                val title = UiKit.string(R.string.notice, composer)
                val currentSession = UserSession.current()
                val balanceLine: String
                // Example with amount 12.5 and currency "$": TH gives the label followed by ":
                // 12.5 $", and other countries give ": $12.5".
                if ((if (currentSession != null) currentSession.country else null) == CountryCode.TH) {
                    composer.startReplaceGroup(2000026333)
                    balanceLine = UiKit.string(R.string.account_balance, composer) + ": " + amount + " " + currency
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2000158238)
                    balanceLine = UiKit.string(R.string.account_balance, composer) + ": " + currency + amount
                    composer.endReplaceGroup()
                }
                // The fee line puts the currency before the fee for every country, including TH.
                val feeLine = UiKit.string(R.string.last_rental_fee, composer) + ": " + currency + balance.lastRentalFee
                val detail = balance.message
                val balanceChanged = composer.changed(screenViewModel) or composer.changed(balance) or composer.changed(info)
                var balanceConfirm = composer.rememberedValue()
                if (balanceChanged || balanceConfirm === empty) {
                    // The confirm action is rebuilt when the balance object changes, as well as on
                    // a new view model or info.
                    balanceConfirm = CompositeAction(screenViewModel, balance, info, 23)
                    composer.updateRememberedValue(balanceConfirm)
                }
                val balanceDismissChanged = composer.changed(screenViewModel)
                var balanceDismiss = composer.rememberedValue()
                if (balanceDismissChanged || balanceDismiss === empty) {
                    balanceDismiss = ViewModelAction(screenViewModel, 9)
                    composer.updateRememberedValue(balanceDismiss)
                }
                MessageDialog.show(
                    null, title, balanceLine, feeLine, detail, null, balanceVisible,
                    balanceConfirm as Function0<Unit>, balanceDismiss as Function0<Unit>, composer, 0, 33
                )
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
        val bindVisible = info.showBindDialog
        val bindTitle = UiKit.string(R.string.attention, composer)
        val accountForBind = accountState.value as AccountInfo?
        val bindMessage = if (accountForBind != null) accountForBind.message else null
        var bindButtons = composer.rememberedValue()
        // The bind button list is built from context strings on the first composition only and
        // then reused. A later context change does not rebuild it.
        if (bindButtons === empty) {
            val bindText = context.getString(R.string.to_bind_a_payment)
            val bindColor = Graphics.color(4281517567L)
            val bindWeight = FontWeights.semiBold
            val bindKind = ButtonKind.Default
            bindButtons = SingletonLists.of(DialogButton(bindText, bindColor, bindWeight, bindKind))
            composer.updateRememberedValue(bindButtons)
        }
        val bindButtonList = bindButtons as List<DialogButton>
        val bindChanged = composer.changed(screenViewModel) or composer.changed(info) or
            composer.changedInstance(paymentLauncher) or composer.changedInstance(activity)
        var bindClick = composer.rememberedValue()
        if (bindChanged || bindClick === empty) {
            // The bind action uses the cached country and the payment launcher, so it is rebuilt
            // when the launcher or activity instance changes.
            bindClick = ScreenAction(screenViewModel, info, paymentLauncher, activity, country, 6)
            composer.updateRememberedValue(bindClick)
        }
        UiExtras.alert(
            null, bindTitle, bindMessage, null, null, null, bindVisible, bindButtonList, null, null, null, null,
            bindClick as Function1<Any?, Unit>, null, composer, 0, 0, 28473
        )
        val autoPayVisible = info.showAutoPayDialog
        val autoPayTitle = UiKit.string(R.string.auto_payment_is_turned_off, composer)
        val accountForAutoPay = accountState.value as AccountInfo?
        val autoPayMessage = if (accountForAutoPay != null) accountForAutoPay.message else null
        var autoPayButtons = composer.rememberedValue()
        if (autoPayButtons === empty) {
            // Both slots are filled, close first and ok second, before the array becomes the
            // remembered list, so the list has no null entries.
            val buttons = arrayOfNulls<DialogButton>(2)
            val closeText = context.getString(R.string.close)
            val closeColor = Graphics.color(4284900966L)
            buttons[0] = DialogButton(closeText, closeColor)
            val okText = context.getString(R.string.ok)
            val okColor = Graphics.color(4281517567L)
            val okWeight = FontWeights.semiBold
            val okKind = ButtonKind.Default
            buttons[1] = DialogButton(okText, okColor, okWeight, okKind)
            autoPayButtons = ListSupport.of(buttons)
            composer.updateRememberedValue(autoPayButtons)
        }
        val autoPayButtonList = autoPayButtons as List<DialogButton>
        val autoPayChoiceChanged = composer.changed(screenViewModel)
        var autoPayChoice = composer.rememberedValue()
        if (autoPayChoiceChanged || autoPayChoice === empty) {
            // The choice callback receives the pressed button from the alert, while the dismiss
            // action below takes no argument.
            autoPayChoice = ViewModelCallback(screenViewModel, 3)
            composer.updateRememberedValue(autoPayChoice)
        }
        val onAutoPayChoice = autoPayChoice as Function1<Any?, Unit>
        val autoPayDismissChanged = composer.changed(screenViewModel)
        var autoPayDismiss = composer.rememberedValue()
        if (autoPayDismissChanged || autoPayDismiss === empty) {
            autoPayDismiss = ViewModelAction(screenViewModel, 0)
            composer.updateRememberedValue(autoPayDismiss)
        }
        UiExtras.alert(
            null, autoPayTitle, autoPayMessage, null, null, null, autoPayVisible, autoPayButtonList, null, null, null, null,
            onAutoPayChoice, autoPayDismiss as Function0<Unit>, composer, 0, 0, 20281
        )
        val tipVisible = info.showPaymentTipDialog
        val methodForTip = currentPaymentMethod(paymentMethodState)
        // The tip text falls back to the literal empty string when there is no current method or
        // it has no message.
        val tipText: String = methodForTip?.message ?: ""
        val tipFirstChanged = composer.changed(screenViewModel)
        var tipFirst = composer.rememberedValue()
        if (tipFirstChanged || tipFirst === empty) {
            tipFirst = ViewModelAction(screenViewModel, 1)
            composer.updateRememberedValue(tipFirst)
        }
        val onTipFirst = tipFirst as Function0<Unit>
        val tipSecondChanged = composer.changed(screenViewModel)
        var tipSecond = composer.rememberedValue()
        if (tipSecondChanged || tipSecond === empty) {
            tipSecond = ViewModelAction(screenViewModel, 2)
            composer.updateRememberedValue(tipSecond)
        }
        val onTipSecond = tipSecond as Function0<Unit>
        val tipThirdChanged = composer.changed(screenViewModel)
        var tipThird = composer.rememberedValue()
        if (tipThirdChanged || tipThird === empty) {
            tipThird = ViewModelAction(screenViewModel, 3)
            composer.updateRememberedValue(tipThird)
        }
        // The three tip actions are cached separately, and each is rebuilt only when the view
        // model changes.
        TipDialog.show(null, tipVisible, tipText, onTipFirst, onTipSecond, tipThird as Function0<Unit>, composer, 0)
    } else {
        // Skipped path: the caller's values pass straight to the restart object and may still be
        // null.
        composer.skipToGroupEnd()
        screenModifier = modifier
        screenViewModel = viewModel
        info = rentalInfo
    }
    // The restart object receives the resolved values from the executed path, or the caller's
    // values from the skipped one, together with the original changed flags.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(PaymentScreenRestart(15, changed, screenModifier, screenViewModel, info))
    }
}

/**
 * Reads the current value of a state holder as a payment method. A null value gives null, and a
 * value of any other type makes the cast throw ClassCastException.
 */
fun currentPaymentMethod(state: StateHolder<*>): PaymentMethod? {
    return state.value as PaymentMethod?
}
