/*
 * Draws one of four screens through a single two-argument composable function. The branch is
 * chosen by kind, and the inputs come from four untyped fields whose meaning depends on that
 * branch. Every branch follows the same order: skip when the composer reports no change; otherwise
 * write doneState, record and reset the helper hash of snapshotHolder, create constraint refs,
 * emit a top bar, then place the top-level elements with constrainAs. Handlers and constraint
 * blocks are cached in composer slots using the rememberedValue/empty-sentinel pattern, so the
 * order of these slot reads and changed calls must stay identical across compositions. After the
 * branch's groups close, onUpdate is scheduled as a side effect when the helper hash moved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.ClipData
import kotlin.Unit

// Composable body shared by several screens. The kind picks what is drawn:
// 0 phone number entry, 1 debug menu, 2 login failure, 3 username editing.
class LoginComposableLambda : LambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. The first constructor sets it to 0 and the third sets it to 3.
     * The second stores whatever variant it is given, and any value other than 0, 1 or 2 falls
     * into the else branch.
     */
    val kind: Byte
    /**
     * Set to Unit at the start of every composition that is not skipped, before any layout work in
     * the branch.
     */
    val doneState: MutableStateHolder<Unit>
    /**
     * Used as the constraint scope in every branch. Its helper hash is read before reset, refs are
     * created on it after reset, and each top-level element is placed through its constrainAs.
     */
    val snapshotHolder: AnimationScope
    /**
     * Never called directly. It is handed to Effects.sideEffect only when the helper hash of
     * snapshotHolder differs after composition from the value taken before reset.
     */
    val onUpdate: Function0<*>
    /**
     * Meaning depends on kind. For 0 it is the state holding a PhoneLoginState, for 1 a
     * PaymentEnv, for 2 a nullable list of message strings, and for 3 the state holding the edited
     * name.
     */
    val valueState: Any?
    val secondary: Any?
    val activity: Activity
    /**
     * Meaning depends on kind. For 0 it is a FormStateHolder, for 1 a nullable ClipData, for 2 a
     * nullable String given to ContactAction, and for 3 a nullable FocusControl.
     */
    val payload: Any?

    constructor(
        activityState: MutableStateHolder<Unit>,
        inputValues: AnimationScope,
        launcher: Function0<*>,
        selectedItem: MutableStateHolder<Any?>,
        cameraLauncher: NavigationTarget,
        activity: Activity,
        attemptLogin: FormStateHolder,
    ) : super(2) {
        // Phone-entry form: cameraLauncher is stored in secondary and read back as the
        // NavigationTarget for the country picker, selectedItem holds the login state, and
        // attemptLogin becomes payload as the form state.
        kind = 0
        doneState = activityState
        snapshotHolder = inputValues
        onUpdate = launcher
        valueState = selectedItem
        secondary = cameraLauncher
        this.activity = activity
        payload = attemptLogin
    }

    /**
     * Shared by the debug menu (variant 1) and the failure screen (variant 2). The three untyped
     * arguments land in valueState, secondary and payload in that order, so callers must pass them
     * in the shape the chosen branch casts them to.
     */
    constructor(
        activityState: MutableStateHolder<Unit>,
        inputValues: AnimationScope,
        launcher: Function0<*>,
        activity: Activity,
        galleryHandler: Any?,
        attemptLogin: Any?,
        extra: Any?,
        variant: Byte,
    ) : super(2) {
        // The variant is stored unchecked. If it is not 1 or 2, the else branch casts payload to
        // FocusControl and valueState to a state holder, and those casts fail for arguments meant
        // for the other branches.
        kind = variant
        doneState = activityState
        snapshotHolder = inputValues
        onUpdate = launcher
        this.activity = activity
        valueState = galleryHandler
        secondary = attemptLogin
        payload = extra
    }

    /**
     * Username editor: kind is fixed at 3, and currentName is kept in secondary so the save button
     * can compare the edited value with it.
     */
    constructor(
        activityState: MutableStateHolder<Unit>,
        inputValues: AnimationScope,
        launcher: Function0<*>,
        currentName: String,
        selectedItem: MutableStateHolder<Any?>,
        activity: Activity,
        attemptLogin: FocusControl,
    ) : super(2) {
        kind = 3
        doneState = activityState
        snapshotHolder = inputValues
        onUpdate = launcher
        // The original name kept here is never changed by this class; only the state in valueState
        // is edited.
        secondary = currentName
        valueState = selectedItem
        this.activity = activity
        payload = attemptLogin
    }

    /**
     * Compose-style body: p1 is the composer and p2 the changed-flags integer. The function always
     * returns Unit, and any wrong argument type throws at the casts below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as UiComposer
        val changed = (p2 as Number).toInt()
        // The modifier, node factory and remember sentinel are fetched once and shared by every
        // branch.
        val modifier = ModifierRoot.EMPTY
        val nodeFactory = NodeFactories.LAYOUT_NODE
        val empty = RememberSentinel.EMPTY
        when (kind.toInt()) {
            0 -> {
                val formState = payload as FormStateHolder
                val navigation = secondary as NavigationTarget
                val loginState = valueState as MutableStateHolder<Any?>
                // The low two bits of changed decide skipping. With changed = 2 the test is 2 and
                // 3 = 2, so the body is skipped if the composer also reports skipping. With 0, 1
                // or 3 the body always runs.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    doneState.value = Unit
                    // The hash is read before reset because reset clears the helpers. The value
                    // taken here is what the end of the branch compares against.
                    val helpersHash = snapshotHolder.helpersHashCode
                    snapshotHolder.reset()
                    composer.startReplaceGroup(-1903417142)
                    val refs = snapshotHolder
                    // Refs are created right after reset in a fixed order (top bar, title, hint,
                    // input, button). The constraint blocks below chain each ref to the one
                    // created before it.
                    val topBarRef = refs.createRef()
                    val titleRef = refs.createRef()
                    val hintRef = refs.createRef()
                    val inputRef = refs.createRef()
                    val buttonRef = refs.createRef()
                    // This block has no key, so it is remembered once on first composition and
                    // then read back from the same slot.
                    var topBarBlock = composer.rememberedValue()
                    if (topBarBlock === empty) {
                        topBarBlock = ConstraintBlocks.PHONE_TOP_BAR
                        composer.updateRememberedValue(topBarBlock)
                    }
                    TopBars.topBar(
                        Sizes.height(snapshotHolder.constrainAs(modifier, topBarRef, topBarBlock as Function1<Any?, Unit>), 44.0f),
                        UiResources.stringResource(com.evdenia.app.R.string.enter_phone_number, composer), 0L, null, null, null,
                        false, false, null, null, composer, 0, 1020
                    )
                    // The title block is rebuilt only when topBarRef changes. The hint, input and
                    // button blocks repeat this pattern, each keyed on the ref of the element
                    // above it.
                    val topBarChanged = composer.changed(topBarRef)
                    var titleBlock = composer.rememberedValue()
                    if (topBarChanged || titleBlock === empty) {
                        titleBlock = BelowRefBlock(topBarRef, 9.toByte())
                        composer.updateRememberedValue(titleBlock)
                    }
                    val titleModifier = snapshotHolder.constrainAs(modifier, titleRef, titleBlock as Function1<Any?, Unit>)
                    Texts.text(
                        UiResources.stringResource(com.evdenia.app.R.string.enter_phone_number, composer), titleModifier,
                        ColorValues.fromArgb(4281517567L), TextSizes.sp(30), FontWeights.BOLD, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 1597824, 0, 262056
                    )
                    val titleChanged = composer.changed(titleRef)
                    var hintBlock = composer.rememberedValue()
                    if (titleChanged || hintBlock === empty) {
                        hintBlock = BelowRefBlock(titleRef, 10.toByte())
                        composer.updateRememberedValue(hintBlock)
                    }
                    val hintModifier = snapshotHolder.constrainAs(modifier, hintRef, hintBlock as Function1<Any?, Unit>)
                    Texts.text(
                        UiResources.stringResource(
                            com.evdenia.app.R.string.you_will_receive_an_sms_verification_code_from_us, composer
                        ), hintModifier, ColorValues.fromArgb(4281517567L), TextSizes.sp(14), null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24960, 0, 262120
                    )
                    // Width limit and padding are applied before constrainAs, so the constraint
                    // modifier wraps an already sized base.
                    val inputBase = LayoutPrimitives.padding(Sizes.widthIn(modifier, 0.0f, 640.0f, 1), 24.0f, 0.0f, 2)
                    val hintChanged = composer.changed(hintRef)
                    var inputBlock = composer.rememberedValue()
                    if (hintChanged || inputBlock === empty) {
                        inputBlock = BelowRefBlock(hintRef, 11.toByte())
                        composer.updateRememberedValue(inputBlock)
                    }
                    // Gray border while the state is inactive, blue otherwise
                    val inputModifier = Borders.border(
                        snapshotHolder.constrainAs(inputBase, inputRef, inputBlock as Function1<Any?, Unit>), 1.0f,
                        if ((loginState.value as PhoneLoginState).inactive) ColorValues.fromArgb(4292138196L)
                        else ColorValues.fromArgb(4281517567L),
                        CornerShapes.rounded(30.0f)
                    )
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    val arrangeStart = LayoutSupport.ARRANGE_START
                    // The key hash, locals and materialized modifier are gathered before
                    // startReusableNode because they describe the row node created or reused next.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(arrangeStart, centerVertically, composer, 48)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val rowModifier = LayoutSupport.materialize(composer, inputModifier)
                    composer.startReusableNode()
                    // On first insertion a fresh layout node is created; on later compositions the
                    // existing node is reused and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
                    // The order is measure policy, locals, key hash, then modifier. The same four
                    // setters are used for every node in this class.
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = UiNodeSetters.SET_LOCALS
                    NodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    NodeUpdater.finishKeyHash(composer)
                    val setModifier = UiNodeSetters.SET_MODIFIER
                    NodeUpdater.set(composer, rowModifier, setModifier)
                    LayoutPrimitives.spacer(composer, Sizes.width(modifier, 24.0f))
                    // A non-short-circuit or makes both changedInstance calls run on every
                    // composition, so each one keeps its own slot. With || the second slot would
                    // be skipped whenever the first reported a change.
                    val pickerChanged = composer.changedInstance(navigation) or composer.changedInstance(activity)
                    var onPickCountry = composer.rememberedValue()
                    if (pickerChanged || onPickCountry === empty) {
                        onPickCountry = CountryCodeClick(navigation, activity, 2.toByte())
                        composer.updateRememberedValue(onPickCountry)
                    }
                    // Only the country-code row is clickable; tapping it runs the remembered
                    // CountryCodeClick built from the navigation target and the activity.
                    val codeModifier = Clickables.clickable(modifier, false, null, onPickCountry as Function0<Unit>, 15)
                    val codeRowPolicy = RowPolicies.rowMeasurePolicy(arrangeStart, centerVertically, composer, 48)
                    val codeKeyHash = composer.compositeKeyHash.hashCode()
                    val codeLocals = composer.currentLocals()
                    val codeRowModifier = LayoutSupport.materialize(composer, codeModifier)
                    // A second row node nested inside the bordered row holds the country code text
                    // and the arrow image.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, codeRowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, codeLocals, setLocals)
                    KeyHashes.update(codeKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, codeRowModifier, setModifier)
                    // A plus sign is prefixed to whatever countryCode holds. For example, a code
                    // of 81 is shown as +81.
                    val countryCode = "+" + (loginState.value as PhoneLoginState).countryCode
                    val codeColor = ColorValues.fromArgb(4281545523L)
                    val codeSize = TextSizes.sp(16)
                    val medium = FontWeights.MEDIUM
                    Texts.text(
                        countryCode, null, codeColor, codeSize, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597824, 0, 262058
                    )
                    Images.image(null, null, com.evdenia.app.R.mipmap.login_arrow_down, null, composer, 0, 11)
                    // Closes the country-code row node, so the spacer, divider and input field
                    // that follow are children of the outer bordered row.
                    composer.endGroup(true)
                    LayoutPrimitives.spacer(composer, Sizes.width(modifier, 4.0f))
                    Dividers.divider(
                        Backgrounds.background(
                            LayoutPrimitives.paddingEach(Sizes.width(Sizes.FILL_HEIGHT, 2.0f), 0.0f, 20.0f, 0.0f, 20.0f),
                            ColorValues.fromArgb(4292138196L), UiResources.RECTANGLE_SHAPE
                        ),
                        0.0f, ColorValues.fromInt(0), composer, 390, 2
                    )
                    LayoutPrimitives.spacer(composer, Sizes.width(modifier, 12.0f))
                    // The field shows the phone from the login state, but edits go through
                    // PhoneInputChange on formState, not into loginState directly.
                    val phone = (loginState.value as PhoneLoginState).phone
                    val inputStyle = TextAppearance(0L, TextSizes.sp(18), medium, 0L, 0, 0L, 16777209)
                    val keyboard = KeyboardSettings(3, 0, 123, 0)
                    val placeholder = UiResources.stringResource(com.evdenia.app.R.string.please_enter_your_phone_number, composer)
                    val placeholderStyle = TextAppearance(ColorValues.fromArgb(4288256409L), TextSizes.sp(14), null, 0L, 0, 0L, 16777212)
                    val formChanged = composer.changed(formState)
                    var onPhoneChange = composer.rememberedValue()
                    // The change handler is rebuilt when formState changes, so the field always
                    // writes into the current form holder.
                    if (formChanged || onPhoneChange === empty) {
                        onPhoneChange = PhoneInputChange(formState, 0.toByte())
                        composer.updateRememberedValue(onPhoneChange)
                    }
                    InputFields.inputField(
                        phone, onPhoneChange as Function1<Any?, Unit>, null, placeholder, inputStyle, placeholderStyle, false,
                        false, null, null, null, keyboard, composer, 221184, 48, 1988
                    )
                    // Closes the bordered outer row node opened before the country-code row.
                    composer.endGroup(true)
                    val buttonBase = LayoutPrimitives.padding(
                        Sizes.fillMaxWidth(Sizes.widthIn(modifier, 0.0f, 640.0f, 1), 1.0f), 24.0f, 0.0f, 2
                    )
                    val inputChanged = composer.changed(inputRef)
                    var buttonBlock = composer.rememberedValue()
                    if (inputChanged || buttonBlock === empty) {
                        buttonBlock = BelowRefBlock(inputRef, 12.toByte())
                        composer.updateRememberedValue(buttonBlock)
                    }
                    val buttonModifier = snapshotHolder.constrainAs(buttonBase, buttonRef, buttonBlock as Function1<Any?, Unit>)
                    // Read on each composition, so the button's enabled flag follows the current
                    // PhoneLoginState.
                    val canSubmit = (loginState.value as PhoneLoginState).canSubmit
                    val disabledColor = BoxedColor(ColorValues.fromArgb(4292138196L))
                    val stateChanged = composer.changed(loginState)
                    var onSubmit = composer.rememberedValue()
                    // The submit handler is keyed on the login state holder and rebuilt when that
                    // holder instance changes.
                    if (stateChanged || onSubmit === empty) {
                        onSubmit = StateToggle(loginState, 5.toByte())
                        composer.updateRememberedValue(onSubmit)
                    }
                    Buttons.button(
                        buttonModifier, PhoneNextLabel.CONTENT, null, null, null, disabledColor, canSubmit, 0L,
                        onSubmit as Function0<Unit>, composer, 196656, 156
                    )
                    // Closes the replace group opened at the start of this branch; the node groups
                    // were already closed above.
                    composer.endGroup(false)
                    // Run the update callback when the constraint helpers changed
                    if (snapshotHolder.helpersHashCode != helpersHash) {
                        Effects.sideEffect(onUpdate, composer)
                    }
                }
            }

            1 -> {
                // Both clipboard values may be null; they are only passed on to CopyTokenAction.
                val clipData = payload as ClipData?
                val clipboard = secondary as ClipboardHandle?
                val paymentEnv = valueState as PaymentEnv
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    doneState.value = Unit
                    val helpersHash = snapshotHolder.helpersHashCode
                    snapshotHolder.reset()
                    // Debug branch: two refs, a top bar and one column holding every debug entry.
                    composer.startReplaceGroup(1128388185)
                    val refs = snapshotHolder
                    val topBarRef = refs.createRef()
                    val listRef = refs.createRef()
                    var topBarBlock = composer.rememberedValue()
                    if (topBarBlock === empty) {
                        topBarBlock = DebugBlocks.TOP_BAR
                        composer.updateRememberedValue(topBarBlock)
                    }
                    // The title is a fixed literal rather than a string resource.
                    TopBars.topBar(
                        snapshotHolder.constrainAs(modifier, topBarRef, topBarBlock as Function1<Any?, Unit>), "Debug", 0L, null,
                        null, null, false, false, null, null, composer, 48, 1020
                    )
                    val topBarChanged = composer.changed(topBarRef)
                    var listBlock = composer.rememberedValue()
                    if (topBarChanged || listBlock === empty) {
                        // The column is constrained through a block built from the top bar ref and
                        // rebuilt only when that ref changes.
                        listBlock = AnchorRefBlock(topBarRef, 27.toByte())
                        composer.updateRememberedValue(listBlock)
                    }
                    val listModifier = snapshotHolder.constrainAs(modifier, listRef, listBlock as Function1<Any?, Unit>)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutSupport.ARRANGE_TOP, Alignments.START, composer, 6)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val columnModifier = LayoutSupport.materialize(composer, listModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    NodeUpdater.set(composer, locals, UiNodeSetters.SET_LOCALS)
                    NodeUpdater.set(composer, keyHash, UiNodeSetters.SET_KEY_HASH)
                    NodeUpdater.finishKeyHash(composer)
                    NodeUpdater.set(composer, columnModifier, UiNodeSetters.SET_MODIFIER)
                    // The Network Env entry checks the activity in its own slot, separately from
                    // the Router entry further down, so each remembered handler tracks the
                    // activity independently.
                    val networkEnvChanged = composer.changedInstance(activity)
                    var onNetworkEnv = composer.rememberedValue()
                    if (networkEnvChanged || onNetworkEnv === empty) {
                        onNetworkEnv = ActivityAction(activity, 7.toByte())
                        composer.updateRememberedValue(onNetworkEnv)
                    }
                    DebugItems.debugItem("Network Env", onNetworkEnv as Function0<Unit>, composer, 6)
                    // Keyless handlers such as this one are remembered once and reused for every
                    // later composition.
                    var onNetworkLogging = composer.rememberedValue()
                    if (onNetworkLogging === empty) {
                        onNetworkLogging = DebugActions.ENABLE_NETWORK_LOGGING
                        composer.updateRememberedValue(onNetworkLogging)
                    }
                    DebugItems.debugItem("Enable Network Logging", onNetworkLogging as Function0<Unit>, composer, 54)
                    // The label follows the environment flag: a production value gives "Switch
                    // Payment Prod Env", otherwise "Switch Payment Debug Env". The toggle is built
                    // anew on each composition and is not stored in a slot.
                    DebugItems.debugItem(
                        "Switch Payment " + (if (paymentEnv.production) "Prod" else "Debug") + " Env",
                        PaymentEnvToggle(paymentEnv, 10.toByte()), composer, 0
                    )
                    val routerChanged = composer.changedInstance(activity)
                    var onRouter = composer.rememberedValue()
                    if (routerChanged || onRouter === empty) {
                        onRouter = ActivityAction(activity, 8.toByte())
                        composer.updateRememberedValue(onRouter)
                    }
                    DebugItems.debugItem("Router", onRouter as Function0<Unit>, composer, 6)
                    // Both inputs are compared by instance with a non-short-circuit or, so a new
                    // clipboard or new clip data rebuilds the copy handler.
                    val copyChanged = composer.changedInstance(clipboard) or composer.changedInstance(clipData)
                    var onCopyToken = composer.rememberedValue()
                    if (copyChanged || onCopyToken === empty) {
                        onCopyToken = CopyTokenAction(clipboard, clipData, 13.toByte())
                        composer.updateRememberedValue(onCopyToken)
                    }
                    DebugItems.debugItem("Copy FCM Token", onCopyToken as Function0<Unit>, composer, 6)
                    var onResetOnboarding = composer.rememberedValue()
                    if (onResetOnboarding === empty) {
                        onResetOnboarding = DebugActions.RESET_ONBOARDING
                        composer.updateRememberedValue(onResetOnboarding)
                    }
                    DebugItems.debugItem("Reset onboarding/guidePage", onResetOnboarding as Function0<Unit>, composer, 54)
                    var onUmpTesting = composer.rememberedValue()
                    if (onUmpTesting === empty) {
                        onUmpTesting = DebugActions.FORCE_UMP_TESTING
                        composer.updateRememberedValue(onUmpTesting)
                    }
                    DebugItems.debugItem("UMP force Testing", onUmpTesting as Function0<Unit>, composer, 54)
                    var onFirebaseLogging = composer.rememberedValue()
                    if (onFirebaseLogging === empty) {
                        onFirebaseLogging = DebugActions.ENABLE_FIREBASE_LOGGING
                        composer.updateRememberedValue(onFirebaseLogging)
                    }
                    DebugItems.debugItem("Enable Firebase Logging", onFirebaseLogging as Function0<Unit>, composer, 54)
                    // The first endGroup closes the column node and the second closes the branch's
                    // replace group.
                    composer.endGroup(true)
                    composer.endGroup(false)
                    if (snapshotHolder.helpersHashCode != helpersHash) {
                        Effects.sideEffect(onUpdate, composer)
                    }
                }
            }

            2 -> {
                // A null list draws no message lines; an empty list draws none either, but still
                // takes the non-null group.
                val messages = valueState as List<String>?
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    doneState.value = Unit
                    val helpersHash = snapshotHolder.helpersHashCode
                    snapshotHolder.reset()
                    composer.startReplaceGroup(-1395263699)
                    val refs = snapshotHolder
                    val topBarRef = refs.createRef()
                    val contentRef = refs.createRef()
                    // The top bar block is keyless and stored once, like the top bar blocks of the
                    // other branches.
                    var topBarBlock = composer.rememberedValue()
                    if (topBarBlock === empty) {
                        topBarBlock = ConstraintBlocks.FAILURE_TOP_BAR
                        composer.updateRememberedValue(topBarBlock)
                    }
                    val topBarModifier = snapshotHolder.constrainAs(modifier, topBarRef, topBarBlock as Function1<Any?, Unit>)
                    val title = UiResources.stringResource(com.evdenia.app.R.string.chargespot, composer)
                    // The back handler is an ActivityAction keyed on the activity instance and
                    // passed to the top bar as its click callback.
                    val backChanged = composer.changedInstance(activity)
                    var onBack = composer.rememberedValue()
                    if (backChanged || onBack === empty) {
                        onBack = ActivityAction(activity, 15.toByte())
                        composer.updateRememberedValue(onBack)
                    }
                    TopBars.topBar(
                        topBarModifier, title, 0L, null, null, null, false, false, onBack as Function0<Unit>, null, composer, 0,
                        764
                    )
                    val contentBase = Sizes.widthIn(modifier, 0.0f, 640.0f, 1)
                    val topBarChanged = composer.changed(topBarRef)
                    var contentBlock = composer.rememberedValue()
                    if (topBarChanged || contentBlock === empty) {
                        contentBlock = BelowRefBlock(topBarRef, 8.toByte())
                        composer.updateRememberedValue(contentBlock)
                    }
                    // The content column scrolls vertically with a scroll state held in the
                    // composer, so content taller than the space below the top bar can still be
                    // reached.
                    val contentModifier = Scrolling.verticalScroll(
                        snapshotHolder.constrainAs(contentBase, contentRef, contentBlock as Function1<Any?, Unit>),
                        Scrolling.rememberScrollState(composer), true
                    )
                    val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                    // Children of this column are centered horizontally and stacked from the top.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutSupport.ARRANGE_TOP, centerHorizontally, composer, 48)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val columnModifier = LayoutSupport.materialize(composer, contentModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    NodeUpdater.set(composer, locals, UiNodeSetters.SET_LOCALS)
                    KeyHashes.update(keyHash, composer, UiNodeSetters.SET_KEY_HASH, composer)
                    NodeUpdater.set(composer, columnModifier, UiNodeSetters.SET_MODIFIER)
                    // The fixed layout is a 120 spacer, the failure image, then a 12 spacer before
                    // the messages.
                    LayoutPrimitives.spacer(composer, Sizes.height(modifier, 120.0f))
                    Images.image(modifier, null, com.evdenia.app.R.mipmap.login_failure, null, composer, 6, 10)
                    LayoutPrimitives.spacer(composer, Sizes.height(modifier, 12.0f))
                    // The null and non-null cases use different group keys, so switching between
                    // them replaces the group instead of reusing slots from the other case.
                    if (messages == null) {
                        composer.startReplaceGroup(-423127878)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-423127877)
                        // Each message is followed by a 12 spacer. Two messages give text, spacer,
                        // text, spacer.
                        for (message in messages) {
                            Texts.text(
                                message, null, ColorValues.fromArgb(4281219673L), TextSizes.sp(18), FontWeights.MEDIUM, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058
                            )
                            LayoutPrimitives.spacer(composer, Sizes.height(modifier, 12.0f))
                        }
                        composer.endGroup(false)
                    }
                    val noticeModifier = LayoutPrimitives.padding(modifier, 16.0f, 0.0f, 2)
                    Texts.text(
                        UiResources.stringResource(com.evdenia.app.R.string.this_account_can_not_be_logged_in, composer),
                        noticeModifier, ColorValues.fromArgb(4288256409L), TextSizes.sp(18), FontWeights.MEDIUM, null, 0L, null,
                        TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 261032
                    )
                    LayoutPrimitives.spacer(composer, Sizes.height(modifier, 24.0f))
                    // The detail box is emitted only for a non-null string, inside its own keyed
                    // group like the message list.
                    val detail = secondary as String?
                    if (detail == null) {
                        composer.startReplaceGroup(-422390791)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-422390790)
                        val detailBoxModifier = Backgrounds.background(
                            LayoutPrimitives.padding(modifier, 16.0f, 0.0f, 2), ColorValues.fromArgb(4294965994L),
                            UiResources.RECTANGLE_SHAPE
                        )
                        // The box measure policy aligns content to the top start; the detail text
                        // inside it has 12 padding on all sides.
                        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false)
                        val boxKeyHash = composer.compositeKeyHash.hashCode()
                        val boxLocals = composer.currentLocals()
                        val boxModifier = LayoutSupport.materialize(composer, detailBoxModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, boxPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                        NodeUpdater.set(composer, boxLocals, UiNodeSetters.SET_LOCALS)
                        KeyHashes.update(boxKeyHash, composer, UiNodeSetters.SET_KEY_HASH, composer)
                        NodeUpdater.set(composer, boxModifier, UiNodeSetters.SET_MODIFIER)
                        Texts.text(
                            detail, LayoutPrimitives.paddingAll(modifier, 12.0f), ColorValues.fromArgb(4281517567L),
                            TextSizes.sp(14), null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer,
                            25008, 0, 261096
                        )
                        // Closes the detail box node, and the next line closes the non-null detail
                        // group.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                    // Vertical spacing, full width, a height of 40 and horizontal padding are
                    // applied to the contact button.
                    val buttonModifier = LayoutPrimitives.padding(
                        Sizes.height(SpacerChains.spacerThenFillWidth(modifier, 48.0f, composer, modifier, 1.0f), 40.0f), 40.0f,
                        0.0f, 2
                    )
                    val gradientColors = arrayOf(
                        BoxedColor(ColorValues.fromArgb(4294967295L)),
                        BoxedColor(ColorValues.fromArgb(4294967295L))
                    )
                    val gradientList = listOf(*gradientColors)
                    // The two gradient stops hold the same color value.
                    val gradient = GradientBrush(gradientList, 0L, 9187343239835811840L)
                    val buttonColors = ButtonStyles.colors(ColorValues.fromArgb(4281517567L))
                    // This handler has no key, so it is built from the payload present on first
                    // composition and reused afterwards even if payload changes.
                    var onContact = composer.rememberedValue()
                    if (onContact === empty) {
                        onContact = ContactAction(payload as String?, 0.toByte())
                        composer.updateRememberedValue(onContact)
                    }
                    Buttons.button(
                        buttonModifier, FailureButtonLabel.CONTENT, gradient, null, buttonColors, null, false, 0L,
                        onContact as Function0<Unit>, composer, 100688310, 232
                    )
                    // Closes the scrolling column node; the next call closes the branch's replace
                    // group.
                    composer.endGroup(true)
                    composer.endGroup(false)
                    if (snapshotHolder.helpersHashCode != helpersHash) {
                        Effects.sideEffect(onUpdate, composer)
                    }
                }
            }

            else -> {
                // The else branch handles kind 3 and any other value not matched above.
                // focusControl may be null and is passed as is to FocusAction.
                val focusControl = payload as FocusControl?
                val nameState = valueState as MutableStateHolder<Any?>
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    doneState.value = Unit
                    val helpersHash = snapshotHolder.helpersHashCode
                    snapshotHolder.reset()
                    // Username branch: the refs chain top bar, then the input box, then the save
                    // button through FollowRefBlock.
                    composer.startReplaceGroup(-1203492841)
                    val refs = snapshotHolder
                    val topBarRef = refs.createRef()
                    val fieldRef = refs.createRef()
                    val buttonRef = refs.createRef()
                    var topBarBlock = composer.rememberedValue()
                    if (topBarBlock === empty) {
                        topBarBlock = UsernameBlocks.TOP_BAR
                        composer.updateRememberedValue(topBarBlock)
                    }
                    TopBars.topBar(
                        snapshotHolder.constrainAs(modifier, topBarRef, topBarBlock as Function1<Any?, Unit>),
                        UiResources.stringResource(com.evdenia.app.R.string.username, composer), 0L, null, null, null,
                        false, false, null, null, composer, 0, 1020
                    )
                    // The background and width limit are applied before constrainAs, so they
                    // belong to the constrained box.
                    val fieldBase = Backgrounds.background(
                        Sizes.widthIn(modifier, 0.0f, 640.0f, 1), ColorValues.fromArgb(4294967295L), UiResources.RECTANGLE_SHAPE
                    )
                    val topBarChanged = composer.changed(topBarRef)
                    var fieldBlock = composer.rememberedValue()
                    if (topBarChanged || fieldBlock === empty) {
                        fieldBlock = FollowRefBlock(topBarRef, 26.toByte())
                        composer.updateRememberedValue(fieldBlock)
                    }
                    val fieldModifier = snapshotHolder.constrainAs(fieldBase, fieldRef, fieldBlock as Function1<Any?, Unit>)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val boxModifier = LayoutSupport.materialize(composer, fieldModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    NodeUpdater.set(composer, locals, UiNodeSetters.SET_LOCALS)
                    NodeUpdater.set(composer, keyHash, UiNodeSetters.SET_KEY_HASH)
                    NodeUpdater.finishKeyHash(composer)
                    NodeUpdater.set(composer, boxModifier, UiNodeSetters.SET_MODIFIER)
                    val inputPadding = LayoutPrimitives.paddingAll(modifier, 16.0f)
                    val centerStart = Alignments.CENTER_START
                    // The field is aligned to the center start inside the box through the box
                    // scope, after 16 padding.
                    val inputModifier = BoxScopes.SCOPE.align(inputPadding, centerStart)
                    // A null name is allowed here and passed to the field as is.
                    val name = nameState.value as String?
                    val inputStyle = TextAppearance(0L, TextSizes.sp(16), null, 0L, 0, 0L, 16777213)
                    val placeholder = UiResources.stringResource(com.evdenia.app.R.string.username, composer)
                    val placeholderSize = TextSizes.sp(16)
                    val placeholderColor = ColorValues.fromArgb(4288256409L)
                    val placeholderStyle = TextAppearance(placeholderColor, placeholderSize, null, 0L, 0, 0L, 16777212)
                    val focusChanged = composer.changed(focusControl)
                    var onDone = composer.rememberedValue()
                    // The done handler is keyed on the focus control and handed to
                    // KeyboardHandlers as its first callback.
                    if (focusChanged || onDone === empty) {
                        onDone = FocusAction(focusControl, 7.toByte())
                        composer.updateRememberedValue(onDone)
                    }
                    val keyboardHandlers = KeyboardHandlers(onDone as Function1<Any?, Unit>, null, 62)
                    val nameChanged = composer.changed(nameState)
                    var onNameChange = composer.rememberedValue()
                    // Edits are written back into nameState through NameChange, which is rebuilt
                    // when that holder changes.
                    if (nameChanged || onNameChange === empty) {
                        onNameChange = NameChange(nameState, 25.toByte())
                        composer.updateRememberedValue(onNameChange)
                    }
                    InputFields.inputField(
                        name, onNameChange as Function1<Any?, Unit>, inputModifier, placeholder, inputStyle, placeholderStyle,
                        false, false, null, null, keyboardHandlers, null, composer, 24576, 0, 3008
                    )
                    // Closes the box node; the save button that follows is a sibling, not a child.
                    composer.endGroup(true)
                    val buttonBase = LayoutPrimitives.padding(
                        Sizes.fillMaxWidth(Sizes.widthIn(modifier, 0.0f, 640.0f, 1), 1.0f), 24.0f, 0.0f, 2
                    )
                    val fieldChanged = composer.changed(fieldRef)
                    var buttonBlock = composer.rememberedValue()
                    if (fieldChanged || buttonBlock === empty) {
                        buttonBlock = FollowRefBlock(fieldRef, 27.toByte())
                        composer.updateRememberedValue(buttonBlock)
                    }
                    // The button is clipped to rounded corners of 25 after being placed by its
                    // constraint block.
                    val buttonModifier = Clipping.clip(
                        snapshotHolder.constrainAs(buttonBase, buttonRef, buttonBlock as Function1<Any?, Unit>),
                        CornerShapes.rounded(25.0f)
                    )
                    // Saving needs a non-empty name that differs from the current one
                    val canSave = (nameState.value as String).length > 0 &&
                        (nameState.value as String) != (secondary as String?)
                    val disabledColor = BoxedColor(ColorValues.fromArgb(4292138196L))
                    // The save handler needs both the name state and the activity, and a
                    // non-short-circuit or keeps both change checks in their slots on every
                    // composition.
                    val saveChanged = composer.changed(nameState) or composer.changedInstance(activity)
                    var onSave = composer.rememberedValue()
                    if (saveChanged || onSave === empty) {
                        onSave = SaveNameAction(activity, nameState, 5.toByte())
                        composer.updateRememberedValue(onSave)
                    }
                    // The enabled flag is canSave. With a current name of "abc", an edited value
                    // of "abc" or "" gives false and "abd" gives true. A null edited value makes
                    // the non-null String cast above throw.
                    Buttons.button(
                        buttonModifier, SaveNameLabel.CONTENT, null, null, null, disabledColor, canSave, 0L,
                        onSave as Function0<Unit>, composer, 196656, 156
                    )
                    composer.endGroup(false)
                    // Same check as the other branches: onUpdate is scheduled only when the helper
                    // hash changed during this composition.
                    if (snapshotHolder.helpersHashCode != helpersHash) {
                        Effects.sideEffect(onUpdate, composer)
                    }
                }
            }
        }
        // Every path, skipped or not, returns Unit.
        return Unit
    }
}
