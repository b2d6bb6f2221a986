/*
 * Composes the body of one of four constraint-layout screens when invoked with a composer and a
 * change mask. The byte switchIndex picks the branch, and every value other than 0, 1 and 2 falls
 * to the last one. Each branch runs in the same order: return early through skipToGroupEnd when
 * the mask and composer allow it; otherwise write trigger, record scope.layoutHash, reset scope,
 * create all layout refs up front, compose the constrained children, and schedule onRecompose if
 * the hash moved. The untyped context and localeState fields carry different things per branch.
 * Constraint blocks and callbacks are cached in remembered slots and rebuilt only when what they
 * capture reports a change.
 */
package unnamed

import android.app.Activity
import androidx.compose.runtime.State

/**
 * Content of the about, invoice setting, language setting and share screens; [switchIndex] selects the screen.
 */
class SettingsContentLambda(
    @JvmField val trigger: MutableStateHolder<Any?>,
    @JvmField val scope: AnimationScope,
    @JvmField val onRecompose: Function0<Unit>,
    @JvmField val elevation: Float,
    @JvmField val context: Any?,
    @JvmField val localeState: State<Any?>,
    @JvmField val switchIndex: Byte
) : LambdaBase(2), Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor for the language screen. It fixes switchIndex to 2, passes the
     * activity through as context and the locale holder as localeState. Its argument order
     * (elevation, then locale holder, then activity) differs from the primary constructor's.
     */
    constructor(
        trigger: MutableStateHolder<Any?>,
        scope: AnimationScope,
        onRecompose: Function0<Unit>,
        elevation: Float,
        localeState: MutableStateHolder<Any?>,
        activity: Activity
    ) : this(trigger, scope, onRecompose, elevation, activity, localeState, 2)

    /**
     * p1 must be a UiComposer and p2 a Number holding the change mask; other types throw
     * ClassCastException in every branch. The result is always Unit, whether the body composed or
     * skipped.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These three values are shared by all branches: the node factory used by createNode, the
        // sentinel that rememberedValue returns while a slot holds nothing yet, and the base
        // modifier every child's modifier chain starts from.
        val factory = ComposeUiNodes.CONSTRUCTOR
        val empty = ComposerConstants.EMPTY
        val modifier = EmptyModifier.INSTANCE
        // Any byte besides 0, 1 and 2, negative values included, composes the share screen in the
        // else branch.
        when (switchIndex) {
            0.toByte() -> {
                // In this branch localeState holds the company name, read as String? further down.
                val companyState = localeState
                val composer = p1 as UiComposer
                // Skipping needs both conditions. With p2 = 6, 6 and 3 = 2, so the previous output
                // is kept if isSkipping() is true. With p2 = 7, 7 and 3 = 3, so the body always
                // composes.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Each composing pass writes Unit to trigger before touching the layout scope.
                    trigger.value = Unit
                    // The hash is captured before reset so the check at the end of the branch can
                    // tell whether composing the children altered the scope's helpers.
                    val scopeC = scope.layoutHash
                    scope.reset()
                    composer.startReplaceGroup(1821005031)
                    val refs = scope
                    // All refs are created before any child is composed, so a block can point at a
                    // ref whose composable comes later; the background block captures topBarRef
                    // even though the top bar is composed after it.
                    val backgroundRef = refs.createRef()
                    val topBarRef = refs.createRef()
                    val logoRef = refs.createRef()
                    val versionRef = refs.createRef()
                    val companyRef = refs.createRef()
                    // Each constraint block sits in the next remembered slot and is rebuilt only
                    // when its captured ref reports a change or the slot is still empty.
                    // rememberedValue takes no key, so the sequence of these calls must stay the
                    // same on every pass.
                    val changedTopBar = composer.changed(topBarRef)
                    var backgroundBlock = composer.rememberedValue()
                    if (changedTopBar || backgroundBlock === empty) {
                        backgroundBlock = RefConstraintBlock(topBarRef, 0)
                        composer.updateRememberedValue(backgroundBlock)
                    }
                    // The background image uses the topBarRef block with variant 0 and is scaled
                    // with ScaleModes.COVER.
                    ImageViews.drawableImage(
                        scope.constrainAs(modifier, backgroundRef, backgroundBlock as Function1<Any?, Unit>), null,
                        com.evdenia.app.R.mipmap.background_lightning_blue, ScaleModes.COVER, composer, 3072, 2
                    )
                    // The top bar block captures a Float, so it is keyed on changedFloat rather
                    // than changed.
                    val changedElevation = composer.changedFloat(elevation)
                    var topBarBlock = composer.rememberedValue()
                    if (changedElevation || topBarBlock === empty) {
                        topBarBlock = OffsetConstraintBlock(elevation, 0)
                        composer.updateRememberedValue(topBarBlock)
                    }
                    TopBars.topBar(
                        scope.constrainAs(modifier, topBarRef, topBarBlock as Function1<Any?, Unit>), null,
                        ColorFactory.fromArgb(0), TopBarSlots.BACK_ICON, TopBarSlots.ACTIONS, null, false, false, null,
                        null, composer, 12610944, 866
                    )
                    // The logo block runs its own change check on topBarRef instead of reusing the
                    // background's result, keeping one check per cached slot.
                    val changedTopBarRef = composer.changed(topBarRef)
                    var logoBlock = composer.rememberedValue()
                    if (changedTopBarRef || logoBlock === empty) {
                        // Same ref as the background block but variant 1, so it is a separate
                        // instance in its own slot.
                        logoBlock = RefConstraintBlock(topBarRef, 1)
                        composer.updateRememberedValue(logoBlock)
                    }
                    ImageViews.drawableImage(
                        scope.constrainAs(modifier, logoRef, logoBlock as Function1<Any?, Unit>), null,
                        com.evdenia.app.R.mipmap.about_chargespot_logo, null, composer, 0, 10
                    )
                    // The version text's block captures logoRef, so its position is expressed
                    // against the logo composed just before it.
                    val changedLogo = composer.changed(logoRef)
                    var versionBlock = composer.rememberedValue()
                    if (changedLogo || versionBlock === empty) {
                        versionBlock = RefConstraintBlock(logoRef, 2)
                        composer.updateRememberedValue(versionBlock)
                    }
                    val versionModifier = scope.constrainAs(modifier, versionRef, versionBlock as Function1<Any?, Unit>)
                    // The label is the version string resource, a colon and the context string
                    // joined with no space; context must be a String or null in this branch.
                    TextViews.text(
                        StringJoins.concat(
                            UiResources.stringResource(com.evdenia.app.R.string.version, composer), ":",
                            context as String?
                        ),
                        versionModifier, ColorFactory.fromLong(4294967295L), TextUnits.sp(18), FontWeights.TITLE, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056
                    )
                    // The company block is a shared singleton that captures nothing, so it is
                    // cached once and never rebuilt.
                    var companyBlock = composer.rememberedValue()
                    if (companyBlock === empty) {
                        companyBlock = CompanyNameConstraint.INSTANCE
                        composer.updateRememberedValue(companyBlock)
                    }
                    val companyModifier = scope.constrainAs(modifier, companyRef, companyBlock as Function1<Any?, Unit>)
                    // The displayed name is re-derived only when the company value changes. A null
                    // value yields the built-in fallback name, while any non-null string is shown
                    // as it is.
                    val changedName = composer.changed(companyState.value as String?)
                    var cachedName = composer.rememberedValue()
                    if (changedName || cachedName === empty) {
                        val storedName = companyState.value as String?
                        cachedName = storedName ?: "Example Co., Ltd."
                        composer.updateRememberedValue(cachedName)
                    }
                    // The non-null cast holds because the slot now holds either the stored name or
                    // the fallback.
                    val companyName = cachedName as String
                    val companySize = TextUnits.sp(14)
                    TextViews.text(
                        companyName, companyModifier, ColorFactory.fromLong(4294967295L), companySize, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120
                    )
                    // Closes the replace group opened right after reset, so every group is
                    // balanced before the hash check.
                    composer.end(false)
                    // The layout's helpers changed while composing
                    if (scope.layoutHash != scopeC) {
                        Effects.sideEffect(onRecompose, composer)
                    }
                }
            }
            1.toByte() -> {
                // In this branch context is a nullable InvoiceSettingHandler and localeState holds
                // a UInvoiceInfo. Every read of infoState.value below casts to that type and
                // throws if it holds anything else.
                val composer = p1 as UiComposer
                val changedFlags = (p2 as Number).toInt()
                val handler = context as InvoiceSettingHandler?
                if ((changedFlags and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    trigger.value = Unit
                    val scopeC = scope.layoutHash
                    scope.reset()
                    // Each branch opens its replace group with its own key.
                    composer.startReplaceGroup(-432441994)
                    val refs = scope
                    // buttonRef is created here, before the content column, because the content
                    // block captures it along with titleRef while the button itself is composed
                    // last.
                    val titleRef = refs.createRef()
                    val contentRef = refs.createRef()
                    val buttonRef = refs.createRef()
                    // The title block is a constant, so only the empty-slot check decides whether
                    // it is stored.
                    var titleBlock = composer.rememberedValue()
                    if (titleBlock === empty) {
                        titleBlock = InvoiceConstraintBlocks.TITLE
                        composer.updateRememberedValue(titleBlock)
                    }
                    TopBars.topBar(
                        scope.constrainAs(modifier, titleRef, titleBlock as Function1<Any?, Unit>),
                        UiResources.stringResource(com.evdenia.app.R.string.invoice_setting, composer),
                        0L, null, null, null, false, false, null, null, composer, 0, 1020
                    )
                    val infoState = localeState
                    // The content column's width is capped at 640: on a 900-wide screen it takes
                    // at most 640, and on a 360-wide screen it is limited only by its constraints.
                    val columnModifier = Sizing.widthIn(modifier, 0.0f, 640.0f, 1)
                    // Kotlin's or does not short-circuit, so both change checks run on every pass
                    // and the composer sees the same sequence of calls whether or not the first
                    // ref changed.
                    val changedRefs = composer.changed(titleRef) or composer.changed(buttonRef)
                    var contentBlock = composer.rememberedValue()
                    if (changedRefs || contentBlock === empty) {
                        contentBlock = BetweenRefsConstraintBlock(titleRef, buttonRef, 10)
                        composer.updateRememberedValue(contentBlock)
                    }
                    val constrainedColumn = scope.constrainAs(columnModifier, contentRef, contentBlock as Function1<Any?, Unit>)
                    val topArrangement = LayoutSupport.ARRANGE_TOP
                    val startAlignment = Alignments.START
                    // Measure policy, compound key hash, current locals and the materialized
                    // modifier are all computed before the node is started, then written to it in
                    // that order.
                    val columnPolicy = ColumnPolicies.column(topArrangement, startAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = LayoutSupport.materializeModifier(composer, constrainedColumn)
                    // Column node
                    composer.startReusableNode()
                    // A node is created only while the composer is inserting; on later passes the
                    // existing node is taken with useNode and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY
                    NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeUpdaters.SET_LOCALS
                    NodeUpdates.set(composer, locals, setLocals)
                    val setKeyHash = NodeUpdaters.SET_KEY_HASH
                    NodeUpdates.set(composer, keyHash, setKeyHash)
                    // This outer column writes its key hash with NodeUpdates.set followed by
                    // applyPending before the modifier, whereas the nested boxes and columns below
                    // go through NodeKeys.updateKeyHash.
                    NodeUpdates.applyPending(composer)
                    val setModifier = NodeUpdaters.SET_MODIFIER
                    NodeUpdates.set(composer, materialized, setModifier)
                    // Heading box
                    val headerModifier = Sizing.height(modifier, 52.0f)
                    val topStart = Alignments.TOP_START
                    val boxPolicy = BoxPolicies.box(topStart, false)
                    val headerKeyHash = composer.compoundKeyHash.hashCode()
                    val headerLocals = composer.currentLocals()
                    val headerMaterialized = LayoutSupport.materializeModifier(composer, headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, headerLocals, setLocals)
                    NodeKeys.updateKeyHash(headerKeyHash, composer, setKeyHash, composer)
                    NodeUpdates.set(composer, headerMaterialized, setModifier)
                    val centerStart = Alignments.CENTER_START
                    val boxScope = BoxScopeImpl.INSTANCE
                    val headingModifier = Paddings.padding(boxScope.align(modifier, centerStart), 16.0f, 0.0f, 0.0f, 0.0f, 14)
                    val headingText = UiResources.stringResource(com.evdenia.app.R.string.types_of_invoices, composer)
                    val headingColor = ColorFactory.fromLong(4278190080L)
                    val headingSize = TextUnits.sp(16)
                    val headingWeight = FontWeights.LABEL
                    TextViews.text(
                        headingText, headingModifier, headingColor, headingSize, headingWeight, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1597824, 0, 262056
                    )
                    // end(true) closes the reusable heading-box node; in this method node ends
                    // pass true and replace-group ends pass false.
                    composer.end(true)
                    // The personal option is selected when the stored invoice type equals
                    // InvoiceTypeIndividualInvoice, read afresh on each pass.
                    val personalText = UiResources.stringResource(com.evdenia.app.R.string.personal_invoice, composer)
                    val currentType = (infoState.value as UInvoiceInfo).invoiceType
                    val individual = InvoiceType.InvoiceTypeIndividualInvoice
                    val personalSelected = currentType == individual
                    // Each option callback is an InvoiceActionLambda over the handler with its own
                    // index: 0 personal, 1 unified, 2 membership carrier, 3 mobile barcode, 4
                    // save. Each is rebuilt only when the handler reports a change.
                    val changedHandler = composer.changed(handler)
                    var onPersonal = composer.rememberedValue()
                    if (changedHandler || onPersonal === empty) {
                        onPersonal = InvoiceActionLambda(handler, 0)
                        composer.updateRememberedValue(onPersonal)
                    }
                    InvoiceRows.typeOption(0, composer, personalText, onPersonal as Function0<Unit>, personalSelected)
                    // Dividers fill the width with symmetric padding of 16 and 0 and are 0.5 high,
                    // painted with a background colour on a rectangle shape.
                    val dividerModifier = Sizing.height(Paddings.paddingSymmetric(Sizing.fillMaxWidth(modifier, 1.0f), 16.0f, 0.0f, 2), 0.5f)
                    val dividerColor = ColorFactory.fromLong(4293585642L)
                    val rectangle = UiResources.RECTANGLE
                    UiKit.divider(Backgrounds.background(dividerModifier, dividerColor, rectangle), 0.0f, 0L, composer, 6, 6)
                    val unifiedText = UiResources.stringResource(com.evdenia.app.R.string.unified_identification_number, composer)
                    val typeForUnified = (infoState.value as UInvoiceInfo).invoiceType
                    val unifiedCode = InvoiceType.InvoiceTypeUnifiedCode
                    val unifiedSelected = typeForUnified == unifiedCode
                    val changedHandlerUnified = composer.changed(handler)
                    var onUnified = composer.rememberedValue()
                    if (changedHandlerUnified || onUnified === empty) {
                        onUnified = InvoiceActionLambda(handler, 1)
                        composer.updateRememberedValue(onUnified)
                    }
                    InvoiceRows.typeOption(0, composer, unifiedText, onUnified as Function0<Unit>, unifiedSelected)
                    // Exactly one of three replace groups opens here, each with its own key.
                    // Individual invoices get the carrier section, the unified code gets the
                    // filling section, and any other type gets an empty group, so a group is
                    // always present at this position.
                    if ((infoState.value as UInvoiceInfo).invoiceType == individual) {
                        composer.startReplaceGroup(796251090)
                        val carrierHeaderModifier = Sizing.height(modifier, 52.0f)
                        val carrierBoxPolicy = BoxPolicies.box(topStart, false)
                        val carrierHeaderHash = composer.compoundKeyHash.hashCode()
                        val carrierHeaderLocals = composer.currentLocals()
                        val carrierHeaderMaterialized = LayoutSupport.materializeModifier(composer, carrierHeaderModifier)
                        // The carrier heading box is built like the types heading: 52 high, text
                        // aligned centre-start with 16 start padding.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.set(composer, carrierBoxPolicy, setMeasurePolicy)
                        NodeUpdates.set(composer, carrierHeaderLocals, setLocals)
                        NodeKeys.updateKeyHash(carrierHeaderHash, composer, setKeyHash, composer)
                        NodeUpdates.set(composer, carrierHeaderMaterialized, setModifier)
                        val carrierHeadingModifier = Paddings.padding(boxScope.align(modifier, centerStart), 16.0f, 0.0f, 0.0f, 0.0f, 14)
                        TextViews.text(
                            UiResources.stringResource(com.evdenia.app.R.string.electronic_invoice_carrier, composer),
                            carrierHeadingModifier, ColorFactory.fromLong(4278190080L), TextUnits.sp(16), headingWeight,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056
                        )
                        composer.end(true)
                        // The carrier options sit in a nested full-width column. That column and
                        // the enclosing replace group are closed together after the barcode part.
                        val carrierColumnModifier = Sizing.fillMaxWidth(modifier, 1.0f)
                        val carrierColumnPolicy = ColumnPolicies.column(topArrangement, startAlignment, composer, 0)
                        val carrierColumnHash = composer.compoundKeyHash.hashCode()
                        val carrierColumnLocals = composer.currentLocals()
                        val carrierColumnMaterialized = LayoutSupport.materializeModifier(composer, carrierColumnModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.set(composer, carrierColumnPolicy, setMeasurePolicy)
                        NodeUpdates.set(composer, carrierColumnLocals, setLocals)
                        NodeKeys.updateKeyHash(carrierColumnHash, composer, setKeyHash, composer)
                        NodeUpdates.set(composer, carrierColumnMaterialized, setModifier)
                        val membershipText = UiResources.stringResource(com.evdenia.app.R.string.membership_carrier, composer)
                        // The membership row is selected when vehicleType equals
                        // InvoiceVehicleTypeVip.
                        val vipSelected = (infoState.value as UInvoiceInfo).vehicleType == InvoiceVehicleType.InvoiceVehicleTypeVip
                        val changedHandlerVip = composer.changed(handler)
                        var onVip = composer.rememberedValue()
                        if (changedHandlerVip || onVip === empty) {
                            onVip = InvoiceActionLambda(handler, 2)
                            composer.updateRememberedValue(onVip)
                        }
                        InvoiceRows.carrierOption(0, composer, membershipText, onVip as Function0<Unit>, vipSelected)
                        UiKit.divider(
                            Backgrounds.background(
                                Sizing.height(Paddings.paddingSymmetric(Sizing.fillMaxWidth(modifier, 1.0f), 16.0f, 0.0f, 2), 0.5f),
                                ColorFactory.fromLong(4293585642L), rectangle
                            ),
                            0.0f, 0L, composer, 6, 6
                        )
                        // The mobile-barcode row is selected when vehicleType equals
                        // InvoiceVehicleTypePhone; the same comparison then decides whether the
                        // barcode field is shown.
                        val barcodeText = UiResources.stringResource(com.evdenia.app.R.string.mobile_barcode, composer)
                        val vehicleType = (infoState.value as UInvoiceInfo).vehicleType
                        val phoneType = InvoiceVehicleType.InvoiceVehicleTypePhone
                        val phoneSelected = vehicleType == phoneType
                        val changedHandlerPhone = composer.changed(handler)
                        var onPhone = composer.rememberedValue()
                        if (changedHandlerPhone || onPhone === empty) {
                            onPhone = InvoiceActionLambda(handler, 3)
                            composer.updateRememberedValue(onPhone)
                        }
                        InvoiceRows.carrierOption(0, composer, barcodeText, onPhone as Function0<Unit>, phoneSelected)
                        // The barcode input appears only when the phone carrier is selected.
                        // Otherwise an empty group with a different key is opened and closed in
                        // its place.
                        if ((infoState.value as UInvoiceInfo).vehicleType == phoneType) {
                            composer.startReplaceGroup(-1499095207)
                            // The current barcode string is passed in as the field's value, and
                            // edits go back through the handler callback.
                            val barcode = (infoState.value as UInvoiceInfo).phoneBarcode
                            val changedHandlerBarcode = composer.changed(handler)
                            var onBarcodeChange = composer.rememberedValue()
                            if (changedHandlerBarcode || onBarcodeChange === empty) {
                                // Input callbacks are InvoiceInputLambda instances over the
                                // handler, indexed 0 barcode, 1 company header and 2 unified
                                // number, each rebuilt when the handler changes.
                                onBarcodeChange = InvoiceInputLambda(handler, 0)
                                composer.updateRememberedValue(onBarcodeChange)
                            }
                            InvoiceRows.barcodeInput(barcode, onBarcodeChange as Function1<Any?, Unit>, composer, 0)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-1498912617)
                            composer.end(false)
                        }
                        // Closes the carrier column node first and then the carrier replace group,
                        // the reverse of the order they were opened.
                        composer.end(true)
                        composer.end(false)
                    } else if ((infoState.value as UInvoiceInfo).invoiceType == unifiedCode) {
                        composer.startReplaceGroup(798365631)
                        val fillingHeaderModifier = Sizing.height(modifier, 52.0f)
                        val fillingBoxPolicy = BoxPolicies.box(topStart, false)
                        val fillingHeaderHash = composer.compoundKeyHash.hashCode()
                        val fillingHeaderLocals = composer.currentLocals()
                        val fillingHeaderMaterialized = LayoutSupport.materializeModifier(composer, fillingHeaderModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.set(composer, fillingBoxPolicy, setMeasurePolicy)
                        NodeUpdates.set(composer, fillingHeaderLocals, setLocals)
                        NodeKeys.updateKeyHash(fillingHeaderHash, composer, setKeyHash, composer)
                        NodeUpdates.set(composer, fillingHeaderMaterialized, setModifier)
                        val fillingHeadingModifier = Paddings.padding(boxScope.align(modifier, centerStart), 16.0f, 0.0f, 0.0f, 0.0f, 14)
                        TextViews.text(
                            UiResources.stringResource(com.evdenia.app.R.string.information_filling, composer),
                            fillingHeadingModifier, ColorFactory.fromLong(4278190080L), TextUnits.sp(16), headingWeight,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056
                        )
                        composer.end(true)
                        val fillingColumnModifier = Sizing.fillMaxWidth(modifier, 1.0f)
                        val fillingColumnPolicy = ColumnPolicies.column(topArrangement, startAlignment, composer, 0)
                        val fillingColumnHash = composer.compoundKeyHash.hashCode()
                        val fillingColumnLocals = composer.currentLocals()
                        val fillingColumnMaterialized = LayoutSupport.materializeModifier(composer, fillingColumnModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.set(composer, fillingColumnPolicy, setMeasurePolicy)
                        NodeUpdates.set(composer, fillingColumnLocals, setLocals)
                        NodeKeys.updateKeyHash(fillingColumnHash, composer, setKeyHash, composer)
                        NodeUpdates.set(composer, fillingColumnMaterialized, setModifier)
                        // For the unified code the column holds two labelled text inputs, company
                        // header and registration number, each with its own placeholder resource.
                        val headerLabel = UiResources.stringResource(com.evdenia.app.R.string.company_header, composer)
                        val companyHeader = (infoState.value as UInvoiceInfo).companyHeader
                        val changedHandlerHeader = composer.changed(handler)
                        var onHeaderChange = composer.rememberedValue()
                        if (changedHandlerHeader || onHeaderChange === empty) {
                            onHeaderChange = InvoiceInputLambda(handler, 1)
                            composer.updateRememberedValue(onHeaderChange)
                        }
                        InvoiceRows.textInput(
                            headerLabel, companyHeader, onHeaderChange as Function1<Any?, Unit>,
                            UiResources.stringResource(com.evdenia.app.R.string.please_enter_company_header, composer),
                            composer, 0
                        )
                        // This divider is 1 high, twice the 0.5 used between the option rows.
                        UiKit.divider(
                            Backgrounds.background(
                                Sizing.height(Paddings.paddingSymmetric(Sizing.fillMaxWidth(modifier, 1.0f), 16.0f, 0.0f, 2), 1.0f),
                                ColorFactory.fromLong(4293585642L), rectangle
                            ),
                            0.0f, 0L, composer, 6, 6
                        )
                        val numberLabel = UiResources.stringResource(com.evdenia.app.R.string.company_unified_registration_number, composer)
                        val unifiedNumber = (infoState.value as UInvoiceInfo).unifiedNumber
                        val changedHandlerNumber = composer.changed(handler)
                        var onNumberChange = composer.rememberedValue()
                        if (changedHandlerNumber || onNumberChange === empty) {
                            onNumberChange = InvoiceInputLambda(handler, 2)
                            composer.updateRememberedValue(onNumberChange)
                        }
                        InvoiceRows.textInput(
                            numberLabel, unifiedNumber, onNumberChange as Function1<Any?, Unit>,
                            UiResources.stringResource(
                                com.evdenia.app.R.string.please_enter_company_unified_registration_number,
                                composer
                            ),
                            composer, 0
                        )
                        // Closes the filling column node and then its replace group, the reverse
                        // of the order they were opened.
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(800186726)
                        composer.end(false)
                    }
                    // Closes the outer content column that was started before the heading box.
                    composer.end(true)
                    // The button's width is capped at 640 and it fills that width; symmetric
                    // padding of 42 and 0 is then applied inside it.
                    val buttonModifier = Paddings.paddingSymmetric(Sizing.fillMaxWidth(Sizing.widthIn(modifier, 0.0f, 640.0f, 1), 1.0f), 42.0f, 0.0f, 2)
                    val changedElevation = composer.changedFloat(elevation)
                    var buttonBlock = composer.rememberedValue()
                    if (changedElevation || buttonBlock === empty) {
                        // The save button block uses variant 12 and is rebuilt whenever elevation
                        // changes.
                        buttonBlock = OffsetConstraintBlock(elevation, 12)
                        composer.updateRememberedValue(buttonBlock)
                    }
                    val constrainedButton = scope.constrainAs(buttonModifier, buttonRef, buttonBlock as Function1<Any?, Unit>)
                    val disabledColor = ColorFactory.fromLong(4292138196L)
                    // The save button's enabled flag is taken from canSubmit on each pass, so it
                    // follows the info record.
                    val canSubmit = (infoState.value as UInvoiceInfo).canSubmit
                    val buttonColors = ColorBox(disabledColor)
                    val changedHandlerSave = composer.changed(handler)
                    var onSave = composer.rememberedValue()
                    if (changedHandlerSave || onSave === empty) {
                        onSave = InvoiceActionLambda(handler, 4)
                        composer.updateRememberedValue(onSave)
                    }
                    val saveAction = onSave as Function0<Unit>
                    Buttons.primaryButton(
                        constrainedButton, InvoiceSaveLabel.CONTENT, null, null, null, buttonColors, canSubmit, 0L,
                        saveAction, composer, 196656, 156
                    )
                    // Closes the replace group opened after reset; the hash check must come after
                    // all children have composed.
                    composer.end(false)
                    // The layout's helpers changed while composing
                    if (scope.layoutHash != scopeC) {
                        Effects.sideEffect(onRecompose, composer)
                    }
                }
            }
            2.toByte() -> {
                val composer = p1 as UiComposer
                val changedFlags = (p2 as Number).toInt()
                // Here context must be an Activity or null, and localeState holds the selected
                // locale code as a String.
                val activity = context as Activity?
                if ((changedFlags and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    trigger.value = Unit
                    val scopeC = scope.layoutHash
                    scope.reset()
                    // This screen's replace group has its own key, separate from the other
                    // branches.
                    composer.startReplaceGroup(125142835)
                    val refs = scope
                    val titleRef = refs.createRef()
                    val listRef = refs.createRef()
                    val buttonRef = refs.createRef()
                    var titleBlock = composer.rememberedValue()
                    if (titleBlock === empty) {
                        titleBlock = LanguageConstraintBlocks.TITLE
                        composer.updateRememberedValue(titleBlock)
                    }
                    TopBars.topBar(
                        scope.constrainAs(modifier, titleRef, titleBlock as Function1<Any?, Unit>),
                        UiResources.stringResource(com.evdenia.app.R.string.language_setting, composer),
                        0L, null, null, null, false, false, null, null, composer, 0, 1020
                    )
                    // The language list is cached once with no key, so each LanguageItem's own
                    // flag reflects the locale at the time the list was first built. The row
                    // highlighting below is computed from localeState on every pass instead.
                    var languages = composer.rememberedValue()
                    if (languages === empty) {
                        // When AppConfig.brand() returns AppBrand.CSP, the list has eight entries
                        // with codes ja_JP, en_US, zh_TW, zh_HK, zh_CN, th_TH, ko_KR and it_IT.
                        // Any other brand gets the English entry only.
                        if (AppConfig.brand() == AppBrand.CSP) {
                            // The English flag uses a case-sensitive startsWith, so en_GB sets it,
                            // while every other entry needs an exact match.
                            languages = UiKit.listOf(
                                LanguageItem("日本語", "ja_JP", (localeState.value as String?) == "ja_JP"),
                                LanguageItem("English", "en_US", (localeState.value as String).startsWith("en", false)),
                                LanguageItem(
                                    "\u7e41\u9ad4\u4e2d\u6587\uff08\u81fa\u7063\uff09", "zh_TW",
                                    (localeState.value as String?) == "zh_TW"
                                ),
                                LanguageItem(
                                    "\u7e41\u9ad4\u4e2d\u6587\uff08\u9999\u6e2f\u53ca\u6fb3\u9580\uff09", "zh_HK",
                                    (localeState.value as String?) == "zh_HK"
                                ),
                                LanguageItem("\u7b80\u4f53\u4e2d\u6587", "zh_CN", (localeState.value as String?) == "zh_CN"),
                                LanguageItem(
                                    "\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22", "th_TH",
                                    (localeState.value as String?) == "th_TH"
                                ),
                                LanguageItem("\ud55c\uad6d\uc5b4", "ko_KR", (localeState.value as String?) == "ko_KR"),
                                LanguageItem("Italiano", "it_IT", (localeState.value as String?) == "it_IT")
                            )
                        } else {
                            languages = UiKit.listOf(
                                LanguageItem("English", "en_US", (localeState.value as String).startsWith("en", false))
                            )
                        }
                        composer.updateRememberedValue(languages)
                    }
                    val languageList = languages as List<*>
                    // The list is capped at 640 wide and placed between the title and button refs
                    // using block variant 12.
                    val listModifier = Sizing.widthIn(modifier, 0.0f, 640.0f, 1)
                    val changedRefs = composer.changed(titleRef) or composer.changed(buttonRef)
                    var listBlock = composer.rememberedValue()
                    if (changedRefs || listBlock === empty) {
                        listBlock = BetweenRefsConstraintBlock(titleRef, buttonRef, 12)
                        composer.updateRememberedValue(listBlock)
                    }
                    // The scroll modifier wraps the constrained modifier, so the list column
                    // scrolls inside the space its block gives it.
                    val scrollModifier = Scrolling.verticalScroll(
                        scope.constrainAs(listModifier, listRef, listBlock as Function1<Any?, Unit>),
                        Scrolling.rememberScrollState(composer), true
                    )
                    // The column setup matches the invoice column: top arrangement, start
                    // alignment, then the key hash, locals and materialized scrolling modifier.
                    val columnPolicy = ColumnPolicies.column(LayoutSupport.ARRANGE_TOP, Alignments.START, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = LayoutSupport.materializeModifier(composer, scrollModifier)
                    // Column node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, columnPolicy, NodeUpdaters.SET_MEASURE_POLICY)
                    NodeUpdates.set(composer, locals, NodeUpdaters.SET_LOCALS)
                    NodeUpdates.set(composer, keyHash, NodeUpdaters.SET_KEY_HASH)
                    NodeUpdates.applyPending(composer)
                    NodeUpdates.set(composer, materialized, NodeUpdaters.SET_MODIFIER)
                    // The row loop runs inside its own replace group, which is closed with
                    // end(false) before the column node is closed with end(true).
                    composer.startReplaceGroup(-218572930)
                    val iterator = languageList.listIterator(0)
                    while (iterator.hasNext()) {
                        val item = iterator.next() as LanguageItem
                        // Each iteration consumes its own remembered slot, so the slots used track
                        // the list size; because the list itself is cached, that count stays
                        // stable between passes.
                        val changedLocale = composer.changed(localeState)
                        var onSelect = composer.rememberedValue()
                        if (changedLocale || onSelect === empty) {
                            // Tapping a row calls a StateSetterLambda over localeState. A row is
                            // marked selected only when the stored code equals item.code exactly;
                            // for example, zh_HK matches only the zh_HK row.
                            onSelect = StateSetterLambda(localeState, 17)
                            composer.updateRememberedValue(onSelect)
                        }
                        LanguageRows.languageRow(
                            item, onSelect as Function1<Any?, Unit>, (localeState.value as String?) == item.code,
                            composer, 0
                        )
                    }
                    composer.end(false)
                    composer.end(true)
                    // The confirm button modifier is built the same way as the invoice save
                    // button's: capped at 640, filling that width, with padding of 42 and 0.
                    val buttonModifier = Paddings.paddingSymmetric(Sizing.fillMaxWidth(Sizing.widthIn(modifier, 0.0f, 640.0f, 1), 1.0f), 42.0f, 0.0f, 2)
                    val changedElevation = composer.changedFloat(elevation)
                    var buttonBlock = composer.rememberedValue()
                    if (changedElevation || buttonBlock === empty) {
                        // The button block uses variant 14 and is rebuilt when elevation changes;
                        // the constrained modifier is then clipped to rounded corners of 25.
                        buttonBlock = OffsetConstraintBlock(elevation, 14)
                        composer.updateRememberedValue(buttonBlock)
                    }
                    val clippedButton = Clipping.clip(
                        scope.constrainAs(buttonModifier, buttonRef, buttonBlock as Function1<Any?, Unit>),
                        Corners.rounded(25.0f)
                    )
                    val disabledColor = ColorFactory.fromLong(4292138196L)
                    val buttonColors = ColorBox(disabledColor)
                    // The confirm callback captures both the activity and the locale holder, so it
                    // is rebuilt when either reports a change; the activity is compared with
                    // changedInstance. Both checks run because or does not short-circuit.
                    val changedSave = composer.changed(localeState) or composer.changedInstance(activity)
                    var onSave = composer.rememberedValue()
                    if (changedSave || onSave === empty) {
                        onSave = LanguageConfirmLambda(activity, localeState, 0)
                        composer.updateRememberedValue(onSave)
                    }
                    val saveAction = onSave as Function0<Unit>
                    // The confirm button is always enabled, unlike the invoice save button, which
                    // follows canSubmit.
                    Buttons.primaryButton(
                        clippedButton, LanguageSaveLabel.CONTENT, null, null, null, buttonColors, true, 0L, saveAction,
                        composer, 1769520, 156
                    )
                    composer.end(false)
                    // The layout's helpers changed while composing
                    if (scope.layoutHash != scopeC) {
                        Effects.sideEffect(onRecompose, composer)
                    }
                }
            }
            else -> {
                // This branch reads context as a ShareSource for the grid content and hands
                // localeState to the card's click lambda.
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    trigger.value = Unit
                    val scopeC = scope.layoutHash
                    scope.reset()
                    // The share screen's replace group key is distinct from those of the other
                    // three branches.
                    composer.startReplaceGroup(233421099)
                    val refs = scope
                    val titleRef = refs.createRef()
                    val gridRef = refs.createRef()
                    val cardRef = refs.createRef()
                    var titleBlock = composer.rememberedValue()
                    if (titleBlock === empty) {
                        titleBlock = ShareConstraintBlocks.TITLE
                        composer.updateRememberedValue(titleBlock)
                    }
                    // The share top bar adds an action slot from ShareContent, which the invoice
                    // and language bars leave null.
                    TopBars.topBar(
                        scope.constrainAs(modifier, titleRef, titleBlock as Function1<Any?, Unit>),
                        UiResources.stringResource(com.evdenia.app.R.string.Share_to_friends, composer),
                        0L, null, ShareContent.TOP_BAR_ACTION, null, false, false, null, null, composer, 24576, 1004
                    )
                    // The grid is placed between the title and card refs using variant 25. The
                    // card ref already exists, so the grid block can capture it before the card
                    // composes.
                    val changedRefs = composer.changed(titleRef) or composer.changed(cardRef)
                    var gridBlock = composer.rememberedValue()
                    if (changedRefs || gridBlock === empty) {
                        gridBlock = BetweenRefsConstraintBlock(titleRef, cardRef, 25)
                        composer.updateRememberedValue(gridBlock)
                    }
                    val gridModifier = scope.constrainAs(modifier, gridRef, gridBlock as Function1<Any?, Unit>)
                    // Items are spaced 24 apart with an AlignmentLambda, and the row is arranged
                    // with ARRANGE_CENTER.
                    val spacing = SpacedArrangement(24.0f, true, AlignmentLambda(19))
                    // The row's items come from a ShareContentLambda built from context cast to
                    // ShareSource and wrapped by ComposableLambdas.remember under a fixed key.
                    FlowLayouts.flowRow(
                        gridModifier, LayoutSupport.ARRANGE_CENTER, spacing, null, 4, 0,
                        ComposableLambdas.remember(-1821253990, ShareContentLambda(context as ShareSource?, 7), composer),
                        composer, 1597872, 40
                    )
                    // The card block uses variant 27 and is rebuilt when elevation changes.
                    val changedElevation = composer.changedFloat(elevation)
                    var cardBlock = composer.rememberedValue()
                    if (changedElevation || cardBlock === empty) {
                        cardBlock = OffsetConstraintBlock(elevation, 27)
                        composer.updateRememberedValue(cardBlock)
                    }
                    // Modifier order matters here: the border wraps the constrained area, the
                    // shadow wraps the bordered modifier, and the background colour is applied
                    // last.
                    val borderedCard = Borders.border(
                        scope.constrainAs(modifier, cardRef, cardBlock as Function1<Any?, Unit>), 1.0f,
                        ColorFactory.fromLong(4283678719L), Corners.rounded(12.0f)
                    )
                    // A second rounded shape of 12 is built for the shadow so its outline matches
                    // the border's corners.
                    val cardShape = Corners.rounded(12.0f)
                    val shadowColor = ColorFactory.fromArgb(637534208)
                    val cardModifier = Backgrounds.background(
                        Shadows.shadow(borderedCard, cardShape, ShadowSpec(4.0f, 60, shadowColor)),
                        ColorFactory.fromLong(4294967295L), UiResources.RECTANGLE
                    )
                    // The click callback is remembered with no key, so it keeps the localeState
                    // instance captured on the first pass.
                    var onCardClick = composer.rememberedValue()
                    if (onCardClick === empty) {
                        onCardClick = StateActionLambda(localeState, 15)
                        composer.updateRememberedValue(onCardClick)
                    }
                    val cardAction = onCardClick as Function0<Unit>
                    // The card's content comes from ShareContent.CARD_CONTENT, and the cached
                    // callback runs when the surface is clicked.
                    Backgrounds.clickableSurface(cardModifier, ShareContent.CARD_CONTENT, false, 0L, cardAction, composer, 196656, 28)
                    composer.end(false)
                    // The layout's helpers changed while composing
                    if (scope.layoutHash != scopeC) {
                        Effects.sideEffect(onRecompose, composer)
                    }
                }
            }
        }
        // Every branch reaches this return, whether it composed its body or skipped to the group
        // end.
        return Unit
    }
}
