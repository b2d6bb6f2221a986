/*
 * Renders the body of one of five constraint-laid-out screens (SMS verification, phone number
 * entry, bank selection, adding PayPay as a payment method, and a titled web view), picked by
 * caseIndex each time invoke runs. Each constructor fixes caseIndex and stores the values the
 * matching branch reads back from the untyped slots stateA, stateB, capturedO, capturedP and
 * capturedQ, so the constructor used must match the slot types that branch casts to. Every branch
 * follows one order: write Unit into resultState, snapshot boxScope.b, call boxScope.e(), take
 * references from layoutScope.c() and emit the children against them. At the end it calls
 * gp0.g(onDismiss, composer) only if boxScope.b changed during the pass. Callback and constraint
 * objects are read back from the composer and rebuilt only when the qr1.a sentinel comes back or a
 * key check reports a change, so later passes reuse them.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.evdenia.app.R
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * A two-argument function: p1 is cast to the composer xw3 and p2 to an Int of change flags, and
 * the arity 2 is passed up to sj5. The same object is invoked on every pass, so all state it needs
 * between passes lives in the ax6 holders or in values cached on the composer, not in fields.
 */
class PaymentFlowLambda : sj5, Function2<Any?, Any?, Any?> {
    /**
     * Read by invoke to choose a branch: 0 through 3 each have their own branch, and every other
     * value falls to the web view branch. For example, a caseIndex of 7 passed to the generic
     * constructor renders the web view screen.
     */
    @JvmField val caseIndex: Byte
    /**
     * Every rendering branch writes Unit into this holder before emitting anything, so each pass
     * that is not skipped sets it again.
     */
    @JvmField val resultState: ax6
    /**
     * Read twice per pass: b is saved before e() is called and compared again after all children
     * are emitted, and d().b is cast to zu1 to obtain the references that the constraint lambdas
     * are built against.
     */
    @JvmField val boxScope: zu1
    /**
     * Passed to gp0.g only on passes where boxScope.b differs from the value saved at the start of
     * the branch.
     */
    @JvmField val onDismiss: Function0<*>
    /**
     * The five generic slots change meaning per branch. capturedQ holds an n92? in case 0, a
     * String? in case 1, a qm9? in case 2, a non-null Context in case 3 and a j9b? navigator in
     * the web view branch.
     */
    @JvmField val capturedQ: Any?
    @JvmField val stateA: Any?
    @JvmField val capturedP: Any?
    @JvmField val stateB: Any?
    @JvmField val capturedO: Any?

    constructor(
        resultState: ax6,
        boxScope: zu1,
        onDismiss: Function0<*>,
        viewModel: n92?,
        stateA: ax6,
        stateB: ax6,
        capturedO: ax6,
        capturedP: ax6,
    ) : super(2) {
        // Case 0 is the SMS verification form. It reads stateA as the submit state, stateB as the
        // phone text, capturedO as the code text, capturedP as the SMS status holder and capturedQ
        // as the view model.
        this.caseIndex = 0
        this.resultState = resultState
        this.boxScope = boxScope
        this.onDismiss = onDismiss
        // Read back in case 0 as n92? and handed to the send-code callback u6 and the submit
        // callback l92. It is also one of the keys of both callbacks, so a different view model
        // rebuilds them.
        this.capturedQ = viewModel
        this.stateA = stateA
        this.stateB = stateB
        this.capturedO = capturedO
        this.capturedP = capturedP
    }

    /**
     * Builds the PayPay screen (caseIndex 3). The Context goes into capturedQ and is cast without
     * a null check in renderAddPaypayContent, so it must be non-null whenever that branch renders.
     */
    constructor(
        resultState: ax6,
        boxScope: zu1,
        onDismiss: Function0<*>,
        activity: Activity?,
        stateA: ax6,
        capturedP: wp7?,
        stateB: ax6,
        context: Context?,
    ) : super(2) {
        // Selects the branch that only delegates to renderAddPaypayContent.
        this.caseIndex = 3
        this.resultState = resultState
        this.boxScope = boxScope
        this.onDismiss = onDismiss
        // renderAddPaypayContent reads this slot back as Activity?, and the activity also serves
        // as a key for its back, button and confirm callbacks.
        this.capturedO = activity
        this.stateA = stateA
        this.capturedP = capturedP
        this.stateB = stateB
        // Read only on the first pass that builds the dialog button list, to resolve the cancel
        // and OK labels.
        this.capturedQ = context
    }

    /**
     * Builds the web view screen (caseIndex 4). webViewState goes into capturedO, which that
     * branch casts as non-null s9b, so it must not be null when the branch renders.
     */
    constructor(
        resultState: ax6,
        boxScope: zu1,
        onDismiss: Function0<*>,
        activity: Activity?,
        webViewState: s9b?,
        progressHandler: ok7?,
        navigator: j9b?,
        stateA: ax6,
    ) : super(2) {
        // 4 is the only index that this constructor and the else branch of invoke agree on. Any
        // other value outside 0 through 3 would render the same screen.
        this.caseIndex = 4
        this.resultState = resultState
        this.boxScope = boxScope
        this.onDismiss = onDismiss
        this.stateB = activity
        // Read back as the non-null s9b that decides whether the progress bar is shown and that is
        // handed to y8b.a.
        this.capturedO = webViewState
        this.capturedP = progressHandler
        this.capturedQ = navigator
        this.stateA = stateA
    }

    /**
     * Generic constructor used for cases 1 and 2, or any index, with untyped slots. Case 1 expects
     * stateA ax6, stateB Activity?, capturedO l66?, capturedP l26? and capturedQ String?. Case 2
     * expects stateA vq5?, stateB k77, capturedO l77?, capturedP Activity? and capturedQ qm9?. A
     * mismatch fails at the cast inside invoke, not here.
     */
    constructor(
        resultState: ax6,
        boxScope: zu1,
        onDismiss: Function0<*>,
        stateA: Any?,
        stateB: Any?,
        capturedO: Any?,
        capturedP: Any?,
        capturedQ: Any?,
        caseIndex: Byte,
    ) : super(2) {
        // Stored as given without a range check. Values above 3 or below 0 all reach the web view
        // branch.
        this.caseIndex = caseIndex
        this.resultState = resultState
        this.boxScope = boxScope
        this.onDismiss = onDismiss
        this.stateA = stateA
        this.stateB = stateB
        this.capturedO = capturedO
        this.capturedP = capturedP
        this.capturedQ = capturedQ
    }

    /**
     * Renders the screen for linking PayPay: a header with a back action, a centred column with a
     * status icon, a title, a message and an action button, all driven by the vp7 value in stateB,
     * plus a cancel dialog whose visibility comes from stateA. It returns Unit, or null if the
     * status ordinal is not 0, 1 or 2; in that case zy8.f() is called and nothing after that point
     * is emitted.
     */
    private fun renderAddPaypayContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as xw3
        val changed = (p2 as Number).toInt()
        // The non-null cast means a null Context throws here on every rendering pass, even though
        // the Context is used only when the dialog buttons are first built.
        val context = capturedQ as Context
        val paymentLauncher = capturedP as wp7?
        val cancelDialogVisible = stateA as ax6
        val activity = capturedO as Activity?
        val linkStatus = stateB as ax6
        // When the low two bits of the change flags equal 2 and composer.E() returns true, only
        // composer.W() is called and the whole body is left out of this pass.
        if ((changed and 3) == 2 && composer.E()) {
            composer.W()
        } else {
            // Written before the body so that every pass that renders sets the holder again.
            resultState.setValue(Unit)
            val scope = boxScope
            // Saved so that the check at the end can tell whether boxScope.b changed while this
            // body was emitted.
            val helpersHashCode = scope.b
            // Called before d() is read, in the same order as every other branch in invoke.
            scope.e()
            // The c0 here has its counterpart in the composer.p(false) before the final boxScope.b
            // check. The else branches of the when blocks below also call c0 and p(false) back to
            // back before returning.
            composer.c0(1119928838)
            val layoutScope = scope.d().b as zu1
            // References are handed out in call order, title then content. The content constraints
            // are built from titleRef, so the content is placed relative to the header.
            val titleRef = layoutScope.c()
            val contentRef = layoutScope.c()
            // No key guards this value, so t67.t is stored once on the first pass and the stored
            // object is reused afterwards.
            var titleConstraints = composer.Q()
            val empty = qr1.a
            if (titleConstraints === empty) {
                titleConstraints = t67.t
                composer.m0(titleConstraints)
            }
            val titleConstrain = titleConstraints as Function1<Any?, Unit>
            val modifier = ar6.b
            val titleModifier = zu1.b(modifier, titleRef, titleConstrain)
            val title = f00.Q(R.string.adding_paypay_payment_method, composer)
            // The back callback is keyed only on the activity. A new ph5 is built when composer.h
            // reports a different activity, or on the first pass when the sentinel comes back.
            val activityChanged = composer.h(activity)
            var onBack = composer.Q()
            if (activityChanged || onBack === empty) {
                onBack = ph5(paymentLauncher, activity, 9.toByte())
                composer.m0(onBack)
            }
            val onBackClick = onBack as Function0<Unit>
            // Emits the header with the localized title, the back callback and eod.a in the fifth
            // argument.
            die.a(titleModifier, title, 0L, null, eod.a, null, false, false, onBackClick, null, composer, 24576, 748)
            // The content constraint lambda depends on titleRef, so it is rebuilt whenever the
            // reference changes identity.
            val titleRefChanged = composer.f(titleRef)
            var contentConstraints = composer.Q()
            if (titleRefChanged || contentConstraints === empty) {
                contentConstraints = sp6(titleRef, 22.toByte())
                composer.m0(contentConstraints)
            }
            val contentModifier = zu1.b(modifier, contentRef, contentConstraints as Function1<Any?, Unit>)
            val centerHorizontally = q39.n
            // The column is laid out with ewa.m and centred horizontally by q39.n, so the icon,
            // texts and button below all share one centre line.
            val columnPolicy = zm1.a(ewa.m, centerHorizontally, composer, 48)
            // The hash, the local map and the materialized modifier are taken before g0. They are
            // then written into the node in a fixed order: measure policy, locals, hash, l7a.e and
            // the modifier.
            val compositeKeyHash = composer.U.hashCode()
            val localMap = composer.l()
            val materialized = ewa.v0(composer, contentModifier)
            composer.g0()
            // When composer.T is true, a new node is created through cl5.S; otherwise
            // composer.p0() is called instead of creating one.
            if (composer.T) {
                composer.k(cl5.S)
            } else {
                composer.p0()
            }
            l7a.f(composer, columnPolicy, si3.g)
            l7a.f(composer, localMap, si3.f)
            l7a.f(composer, compositeKeyHash, si3.h)
            l7a.e(composer)
            l7a.f(composer, materialized, si3.e)
            // The status icon is 72 in size and has no padding of its own. The texts below add
            // their own top spacing.
            val iconModifier = jk9.n(modifier, 72.0f)
            // The status ordinal picks one of three mipmaps: 0 waiting, 1 success, 2 failure. For
            // example, a status with ordinal 2 shows icon_paypay_link_failure here and also picks
            // the failure title and the retry message below.
            val iconRes = when ((linkStatus.getValue() as vp7).ordinal) {
                0 -> R.mipmap.icon_paypay_link_waiting
                1 -> R.mipmap.icon_paypay_link_success
                2 -> R.mipmap.icon_paypay_link_failure
                else -> {
                    zy8.f()
                    return null
                }
            }
            nuc.d(iconModifier, null, iconRes, null, composer, 6, 10)
            // Top padding 16 separates the title from the icon. The same padding is used for the
            // message below.
            val titleTextModifier = pg2.X(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13)
            // Each string is read through zp4.o with its own key. Ordinal 0 reuses the header
            // string adding_paypay_payment_method as the title.
            val titleText = when ((linkStatus.getValue() as vp7).ordinal) {
                0 -> zp4.o(composer, 1637414371, R.string.adding_paypay_payment_method, composer, false)
                1 -> zp4.o(composer, 1637417644, R.string.successfully_added_paypay_to_payments, composer, false)
                2 -> zp4.o(composer, 1637421179, R.string.adding_paypay_failed, composer, false)
                else -> {
                    composer.c0(1637412641)
                    composer.p(false)
                    zy8.f()
                    return null
                }
            }
            // The title is drawn at size 24 with f3a(3) text alignment. The message below uses the
            // same alignment at size 14 with a different colour.
            w6a.b(
                titleText, titleTextModifier, ap0.d(4281545523L), a8a.e(24), null, null, 0L, null, f3a(3), 0L, 0,
                false, 0, 0, null, null, composer, 25008, 0, 261096,
            )
            val messageModifier = pg2.X(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13)
            // For ordinal 1, the message repeats the title string
            // successfully_added_paypay_to_payments, so the success screen shows the same sentence
            // twice.
            val message = when ((linkStatus.getValue() as vp7).ordinal) {
                0 -> zp4.o(
                    composer, 1637433620,
                    R.string.processing_authentication_with_paypay_paypay_payment_method_will_be_added_once_its_approved_from_paypay_app_or_paypay_account_permission_page,
                    composer, false,
                )
                1 -> zp4.o(composer, 1637440396, R.string.successfully_added_paypay_to_payments, composer, false)
                2 -> zp4.o(
                    composer, 1637443988,
                    R.string.please_try_again_or_you_can_add_other_payment_methods_to_your_payment_setting,
                    composer, false,
                )
                else -> {
                    composer.c0(1637431947)
                    composer.p(false)
                    zy8.f()
                    return null
                }
            }
            w6a.b(
                message, messageModifier, ap0.d(4288256409L), a8a.e(14), null, null, 0L, null, f3a(3), 0L, 0,
                false, 0, 0, null, null, composer, 25008, 0, 261096,
            )
            // The button sits 32 below the message and is fixed at 170 by 36, with a 1-wide border
            // in ap0.d(4281517567L) drawn on shape tx8.a.
            val buttonSize = jk9.o(pg2.X(modifier, 0.0f, 32.0f, 0.0f, 0.0f, 13), 170.0f, 36.0f)
            val borderColor = ap0.d(4281517567L)
            val shape = tx8.a
            val borderedButton = uoc.k(buttonSize, 1.0f, borderColor, shape)
            val status = linkStatus.getValue() as vp7
            // The status is mapped through the rp7 switch table, not through its raw ordinal. Only
            // statuses that map to 3 get a fill in the same colour as the border; every other
            // status gets ap0.d(4294967295L).
            val backgroundColor = when (rp7.`$SwitchMap$unnamed$vp7`[status.ordinal]) {
                3 -> ap0.d(4281517567L)
                else -> ap0.d(4294967295L)
            }
            val buttonModifier = boc.n(borderedButton, backgroundColor, shape)
            // The button content is built by w14 from linkStatus under key -682508970, so its
            // label reads the current status each time it is composed.
            val buttonContent = ja5.J(-682508970, w14(linkStatus, 1.toByte()), composer)
            // The three change checks are combined with or, so every check runs and any single
            // change rebuilds the click callback.
            val buttonChanged = composer.f(linkStatus) or composer.f(cancelDialogVisible) or composer.h(activity)
            var onButtonClick = composer.Q()
            if (buttonChanged || onButtonClick === empty) {
                // l92 receives the launcher, the activity, the status holder and the cancel dialog
                // holder, so the click handler can both launch work and change dialog visibility.
                onButtonClick = l92(paymentLauncher, activity, linkStatus, cancelDialogVisible)
                composer.m0(onButtonClick)
            }
            boc.d(buttonModifier, buttonContent, false, 0L, onButtonClick as Function0<Unit>, composer, 48, 28)
            // Matches the g0 call before the column setup. The icon, texts and button emitted in
            // between are laid out under columnPolicy.
            composer.p(true)
            val dialogTitle = f00.Q(R.string.cancel_adding_paypay, composer)
            val dialogMessage = f00.Q(
                R.string.do_you_want_to_cancel_the_process_of_adding_paypay_to_your_payments,
                composer,
            )
            // Dialog visibility is read on every pass, so a change to cancelDialogVisible shows or
            // hides the dialog on the next pass.
            val dialogVisible = cancelDialogVisible.getValue() as Boolean
            var buttons = composer.Q()
            // The button list has no keys, so it is built once with labels resolved through the
            // Context at that time and reused on every later pass.
            if (buttons === empty) {
                val buttonItems = arrayOfNulls<ga2>(2)
                val cancelText = context.getString(R.string.cancel)
                val cancelColor = ap0.d(4284900966L)
                gj.Default
                // Index 0 is the cancel button, which gets only a label and a colour. Index 1 is
                // the OK button, which also gets weight zp3.k and style gj.Default.
                // onButtonSelected receives whatever f5c.a passes for a chosen button.
                buttonItems[0] = ga2(cancelText, cancelColor)
                val okText = context.getString(R.string.ok)
                val okColor = ap0.d(4283678719L)
                val okWeight = zp3.k
                val okStyle = gj.Default
                buttonItems[1] = ga2(okText, okColor, okWeight, okStyle)
                val buttonList = im9()
                // The two-element array is converted by t30.Q and copied into a fresh im9, and
                // that list is the object stored for reuse.
                buttonList.addAll(t30.Q(buttonItems) as Collection<Any?>)
                composer.m0(buttonList)
                buttons = buttonList
            }
            val dialogButtons = buttons as im9
            val confirmActivityChanged = composer.h(activity)
            var onConfirm = composer.Q()
            if (confirmActivityChanged || onConfirm === empty) {
                // The confirm handler is keyed only on the activity and receives both the launcher
                // and the activity.
                onConfirm = w6(paymentLauncher, activity, 24.toByte())
                composer.m0(onConfirm)
            }
            val onButtonSelected = onConfirm as Function1<Any?, Unit>
            val dialogStateChanged = composer.f(cancelDialogVisible)
            var onDialogDismiss = composer.Q()
            if (dialogStateChanged || onDialogDismiss === empty) {
                // rd receives the dialog holder itself, so the dismiss action works on the same
                // state that controls visibility.
                onDialogDismiss = rd(cancelDialogVisible, 10.toByte())
                composer.m0(onDialogDismiss)
            }
            // Shows the cancel dialog with its title, message, visibility flag, button list,
            // selection handler and dismiss handler. The composer and the three integers are
            // passed last, as in every other call here.
            f5c.a(
                null, dialogTitle, dialogMessage, null, null, null, dialogVisible, dialogButtons, null, null, null,
                null, onButtonSelected, onDialogDismiss as Function0<Unit>, composer, 12582912, 0, 20281,
            )
            // Matches the c0(1119928838) call near the top of the body.
            composer.p(false)
            // When boxScope.b no longer equals the value saved at the start, gp0.g is called with
            // onDismiss and the composer.
            if (scope.b != helpersHashCode) {
                gp0.g(onDismiss, composer)
            }
        }
        // Unit is returned both after rendering and when the pass is skipped. Only the
        // unexpected-status exits return null.
        return Unit
    }

    // Each caseIndex renders the body of a different constrained dialog screen.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Passed to composer.k whenever composer.T is true while any row, column or box in the
        // branches below is set up.
        val layoutNodeFactory = cl5.S
        val modifier = ar6.b
        val empty = qr1.a
        // Cases 0 to 2 are written inline, case 3 delegates, and every other value reaches the web
        // view branch.
        when (caseIndex.toInt()) {
            // SMS verification screen: a header, then a form column with a label, a status line, a
            // phone row, a code row with a send-code box, and a submit button constrained below
            // the form.
            0 -> {
                val composer = p1 as xw3
                val changed = (p2 as Number).toInt()
                // Casts happen before the skip check, so a slot holding the wrong type throws even
                // on passes that would otherwise be skipped.
                val submitState = stateA as ax6
                val smsStatus = capturedP as bq9
                val viewModel = capturedQ as n92?
                val codeState = capturedO as ax6
                val phoneState = stateB as ax6
                if ((changed and 3) == 2 && composer.E()) {
                    composer.W()
                } else {
                    resultState.setValue(Unit)
                    // Saved for the comparison at the end of this branch, as in every other
                    // branch.
                    val helpersHashCode = boxScope.b
                    boxScope.e()
                    composer.c0(28885110)
                    // Three references are taken in order: title, form and button. The form is
                    // constrained to titleRef and the button to formRef.
                    val layoutScope = boxScope.d().b as zu1
                    val titleRef = layoutScope.c()
                    val formRef = layoutScope.c()
                    val buttonRef = layoutScope.c()
                    // The title constraints have no key, so yy1.n is stored once.
                    var titleConstraints = composer.Q()
                    if (titleConstraints === empty) {
                        titleConstraints = yy1.n
                        composer.m0(titleConstraints)
                    }
                    val titleConstrain = titleConstraints as Function1<Any?, Unit>
                    // The header has no back callback in this screen.
                    die.a(
                        zu1.b(modifier, titleRef, titleConstrain), f00.Q(R.string.sms_verification, composer), 0L,
                        null, null, null, false, false, null, null, composer, 0, 1020,
                    )
                    // The form is limited to a width of 640 through jk9.t and gets horizontal
                    // padding 24 from pg2.V.
                    val formBase = jk9.t(pg2.V(modifier, 24.0f, 0.0f, 2), 0.0f, 640.0f, 1)
                    val titleRefChanged = composer.f(titleRef)
                    var formConstraints = composer.Q()
                    // r1 captures titleRef, so a new titleRef identity rebuilds the form
                    // constraints.
                    if (titleRefChanged || formConstraints === empty) {
                        formConstraints = r1(titleRef, 25.toByte())
                        composer.m0(formConstraints)
                    }
                    val formModifier = zu1.b(formBase, formRef, formConstraints as Function1<Any?, Unit>)
                    // The column uses ewa.m with q39.m alignment and 0 as its flags, unlike the
                    // centred column of the PayPay screen.
                    val columnPolicy = zm1.a(ewa.m, q39.m, composer, 0)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.l()
                    val materialized = ewa.v0(composer, formModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(layoutNodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = si3.g
                    l7a.f(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = si3.f
                    l7a.f(composer, localMap, setLocalMap)
                    val setCompositeKeyHash = si3.h
                    l7a.f(composer, compositeKeyHash, setCompositeKeyHash)
                    l7a.e(composer)
                    val setModifier = si3.e
                    l7a.f(composer, materialized, setModifier)
                    val darkText = ap0.d(4281545523L)
                    val titleSize = a8a.e(24)
                    val medium = zp3.k
                    // The heading text is the fixed literal "SMS Verification:", not a string
                    // resource, drawn at size 24 in weight medium.
                    w6a.b(
                        "SMS Verification:", modifier, darkText, titleSize, medium, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597878, 0, 262056,
                    )
                    val statusModifier = pg2.X(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13)
                    // The status line shows field a of the cl0 value held by smsStatus, so it
                    // changes whenever that holder gets a new cl0.
                    w6a.b(
                        (smsStatus.getValue() as cl0).a, statusModifier, ap0.d(4284900966L), a8a.e(14), medium,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056,
                    )
                    // The phone row is 60 tall, sits 24 below the status line, is clipped to shape
                    // and gets a 1-wide border in ap0.d(4292138196L) on the same shape.
                    val phoneRowBase = jk9.f(pg2.X(modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13), 60.0f)
                    val shape = tx8.a
                    val phoneRowModifier = uoc.k(byc.i(phoneRowBase, shape), 1.0f, ap0.d(4292138196L), shape)
                    val centerVertically = q39.l
                    val rowArrangement = ewa.k
                    // Both rows use ewa.k with vertical centring q39.l and flags 48.
                    val phoneRowPolicy = iy8.a(rowArrangement, centerVertically, composer, 48)
                    val phoneRowHash = composer.U.hashCode()
                    val phoneRowLocals = composer.l()
                    val phoneRowMaterialized = ewa.v0(composer, phoneRowModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(layoutNodeFactory)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, phoneRowPolicy, setMeasurePolicy)
                    l7a.f(composer, phoneRowLocals, setLocalMap)
                    // Here the hash is written through ujb.w, in place of the separate l7a.f hash
                    // write followed by l7a.e used for the column.
                    ujb.w(phoneRowHash, composer, setCompositeKeyHash, composer)
                    l7a.f(composer, phoneRowMaterialized, setModifier)
                    // The country code is the fixed literal "+852" in a box 80 wide. The code row
                    // below uses an 80-wide label too, so the two input fields start at the same
                    // offset.
                    w6a.b(
                        "+852", jk9.r(modifier, 80.0f), ap0.d(4281545523L), a8a.e(16), medium, null, 0L, null,
                        f3a(3), 0L, 0, false, 0, 0, null, null, composer, 1597878, 0, 261032,
                    )
                    // A 20-tall k00.k element with thickness 1 separates the prefix from the input
                    // field.
                    k00.k(jk9.f(modifier, 20.0f), 1.0f, ap0.d(4292138196L), composer, 438, 0)
                    if (!(1.0f > 0.0)) {
                        cs4.a("invalid weight; must be greater than zero")
                    }
                    // The field gets vl5 with weight 1.0 and the flag true, then padding 12 on one
                    // side and 24 on the other, and finally the jk9.c modifier appended through g.
                    val phoneFieldBase = pg2.X(
                        vl5(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 12.0f, 0.0f,
                        24.0f, 0.0f, 10,
                    )
                    val fillMaxHeight = jk9.c
                    val phoneFieldModifier = phoneFieldBase.g(fillMaxHeight)
                    // The phone field shows the text held by phoneState, and each edit goes back
                    // through qd into that same holder.
                    val phoneValue = phoneState.getValue() as String
                    val phoneTextSize = a8a.e(16)
                    val phoneTextColor = ap0.d(4278190080L)
                    val phoneTextStyle = t7a(phoneTextColor, phoneTextSize, null, 0L, 0, 0L, 16777212)
                    val phoneHint = f00.Q(R.string.please_enter_your_phone_number, composer)
                    val phoneHintSize = a8a.e(16)
                    val phoneHintColor = ap0.d(4288256409L)
                    val phoneHintStyle = t7a(phoneHintColor, phoneHintSize, null, 0L, 0, 0L, 16777212)
                    rd5.d
                    // Both input fields use keyboard options rd5.a(4).
                    val phoneKeyboard = rd5.a(4)
                    val phoneChanged = composer.f(phoneState)
                    var onPhoneChange = composer.Q()
                    // The edit callback is keyed on phoneState only. Tag 9 here and tag 10 for the
                    // code field select different qd variants.
                    if (phoneChanged || onPhoneChange === empty) {
                        onPhoneChange = qd(phoneState, 9.toByte())
                        composer.m0(onPhoneChange)
                    }
                    n3e.a(
                        phoneValue, onPhoneChange as Function1<Any?, Unit>, phoneFieldModifier, phoneHint,
                        phoneTextStyle, phoneHintStyle, false, false, null, null, null, phoneKeyboard, composer, 0, 0,
                        1984,
                    )
                    // Matches the g0 call of the phone row, so the code row below becomes a
                    // sibling of it inside the column.
                    composer.p(true)
                    // Same shape, border and height as the phone row, but only 12 below it.
                    val codeRowModifier = uoc.k(
                        byc.i(jk9.f(pg2.X(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), 60.0f), shape), 1.0f,
                        ap0.d(4292138196L), shape,
                    )
                    val codeRowPolicy = iy8.a(rowArrangement, centerVertically, composer, 48)
                    val codeRowHash = composer.U.hashCode()
                    val codeRowLocals = composer.l()
                    val codeRowMaterialized = ewa.v0(composer, codeRowModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(layoutNodeFactory)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, codeRowPolicy, setMeasurePolicy)
                    l7a.f(composer, codeRowLocals, setLocalMap)
                    ujb.w(codeRowHash, composer, setCompositeKeyHash, composer)
                    l7a.f(composer, codeRowMaterialized, setModifier)
                    val codeLabelModifier = jk9.r(modifier, 80.0f)
                    w6a.b(
                        f00.Q(R.string.code, composer), codeLabelModifier, ap0.d(4281545523L), a8a.e(16), medium,
                        null, 0L, null, f3a(3), 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 261032,
                    )
                    k00.k(jk9.f(modifier, 20.0f), 1.0f, ap0.d(4292138196L), composer, 438, 0)
                    if (!(1.0f > 0.0)) {
                        cs4.a("invalid weight; must be greater than zero")
                    }
                    // Unlike the phone field, no trailing padding is added, because the send-code
                    // box follows in the same row.
                    val codeFieldModifier = pg2.X(
                        vl5(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 12.0f, 0.0f,
                        0.0f, 0.0f, 14,
                    ).g(fillMaxHeight)
                    val codeValue = codeState.getValue() as String
                    val codeTextSize = a8a.e(16)
                    val codeTextColor = ap0.d(4278190080L)
                    val codeTextStyle = t7a(codeTextColor, codeTextSize, null, 0L, 0, 0L, 16777212)
                    val codeHint = f00.Q(R.string.please_enter_the_verification_code, composer)
                    val codeHintSize = a8a.e(16)
                    val codeHintColor = ap0.d(4288256409L)
                    val codeHintStyle = t7a(codeHintColor, codeHintSize, null, 0L, 0, 0L, 16777212)
                    val codeKeyboard = rd5.a(4)
                    val codeChanged = composer.f(codeState)
                    var onCodeChange = composer.Q()
                    // Keyed on codeState only, with qd tag 10.
                    if (codeChanged || onCodeChange === empty) {
                        onCodeChange = qd(codeState, 10.toByte())
                        composer.m0(onCodeChange)
                    }
                    n3e.a(
                        codeValue, onCodeChange as Function1<Any?, Unit>, codeFieldModifier, codeHint,
                        codeTextStyle, codeHintStyle, false, false, null, null, null, codeKeyboard, composer, 0, 0,
                        1984,
                    )
                    // The send-code box starts from jk9.b with padding 12 and 18 and is made
                    // clickable through ln.k with onSendCode.
                    val sendCodeBase = pg2.X(jk9.b, 12.0f, 0.0f, 18.0f, 0.0f, 10)
                    val sendChanged = composer.f(viewModel) or composer.f(phoneState)
                    var onSendCode = composer.Q()
                    if (sendChanged || onSendCode === empty) {
                        // u6 receives the view model and the phone holder, and the callback is
                        // rebuilt when either of them changes.
                        onSendCode = u6(viewModel, phoneState, 12.toByte())
                        composer.m0(onSendCode)
                    }
                    val sendCodeModifier = ln.k(sendCodeBase, false, null, onSendCode as Function0<Unit>, 15)
                    // The box places its label using q39.b, and the label itself is aligned inside
                    // the box through tp0.a.a with q39.f.
                    val boxPolicy = op0.c(q39.b, false)
                    val sendCodeHash = composer.U.hashCode()
                    val sendCodeLocals = composer.l()
                    val sendCodeMaterialized = ewa.v0(composer, sendCodeModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(layoutNodeFactory)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, boxPolicy, setMeasurePolicy)
                    l7a.f(composer, sendCodeLocals, setLocalMap)
                    ujb.w(sendCodeHash, composer, setCompositeKeyHash, composer)
                    l7a.f(composer, sendCodeMaterialized, setModifier)
                    val sendCodeTextModifier = pg2.V(tp0.a.a(modifier, q39.f), 8.0f, 0.0f, 2)
                    val sendCodeText: String
                    // When field b of the status is true, the label is field c turned into a
                    // string. For example, with b true and c equal to 45 the box reads "45".
                    // Otherwise it reads the sms_verification string.
                    if ((smsStatus.getValue() as cl0).b) {
                        composer.c0(122794875)
                        composer.p(false)
                        // The true branch calls c0 and p(false) with nothing in between, so both
                        // branches go through a c0 call before the label is emitted.
                        sendCodeText = (smsStatus.getValue() as cl0).c.toString()
                    } else {
                        sendCodeText = zp4.o(composer, 122881644, R.string.sms_verification, composer, false)
                    }
                    w6a.b(
                        sendCodeText, sendCodeTextModifier, ap0.d(4281517567L), a8a.e(14), medium, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056,
                    )
                    // At this point the form column, the code row and the send-code box have no
                    // matching p(true) of their own. ujb.y is called with three true flags before
                    // the submit button is placed by constraints.
                    ujb.y(composer, true, true, true)
                    // The submit button shares the form's width limit of 640 and its padding of
                    // 24, takes fraction 1.0 through jk9.d and is clipped to tx8.a(25.0f).
                    val buttonBase = byc.i(
                        pg2.V(jk9.d(jk9.t(modifier, 0.0f, 640.0f, 1), 1.0f), 24.0f, 0.0f, 2),
                        tx8.a(25.0f),
                    )
                    val formRefChanged = composer.f(formRef)
                    var buttonConstraints = composer.Q()
                    // r1 tag 26 captures formRef, so the button is constrained below the whole
                    // form, not below the last row.
                    if (formRefChanged || buttonConstraints === empty) {
                        buttonConstraints = r1(formRef, 26.toByte())
                        composer.m0(buttonConstraints)
                    }
                    val buttonModifier = zu1.b(buttonBase, buttonRef, buttonConstraints as Function1<Any?, Unit>)
                    // The button is enabled only when both texts are non-empty. For example, phone
                    // "91234567" with an empty code gives false and disables submit.
                    val canSubmit = (phoneState.getValue() as String).length > 0 &&
                        (codeState.getValue() as String).length > 0
                    val disabledColor = ap0.d(4292138196L)
                    val buttonColors = mm1(disabledColor)
                    // Four keys guard the submit callback, and all of them are evaluated because
                    // they are combined with or.
                    val submitChanged = composer.f(submitState) or composer.f(viewModel) or
                        composer.f(phoneState) or composer.f(codeState)
                    var onSubmit = composer.Q()
                    if (submitChanged || onSubmit === empty) {
                        onSubmit = l92(viewModel, submitState, phoneState, codeState, 0.toByte())
                        composer.m0(onSubmit)
                    }
                    val onSubmitClick = onSubmit as Function0<Unit>
                    // Emits the submit button with content iqc.b, colours built from
                    // disabledColor, the enabled flag and onSubmitClick.
                    x32.F(
                        buttonModifier, iqc.b, null, null, null, buttonColors, canSubmit, 0L, onSubmitClick,
                        composer, 196656, 156,
                    )
                    composer.p(false)
                    // Same onDismiss check as in the other branches, comparing against the value
                    // saved at the start of this pass.
                    if (boxScope.b != helpersHashCode) {
                        gp0.g(onDismiss, composer)
                    }
                }
                // Returns Unit for both rendered and skipped passes.
                return Unit
            }
            // Phone number entry screen: a header 44 tall, a heading, a description, a bordered
            // input row with a country selector and a phone field, and a send button, each
            // constrained below the previous reference.
            1 -> {
                val composer = p1 as xw3
                val changed = (p2 as Number).toInt()
                // The nullable slots are passed on to callbacks without a null check, while
                // formState is cast as non-null.
                val phoneInput = capturedP as l26?
                val countryPicker = capturedO as l66?
                val activity = stateB as Activity?
                val formState = stateA as ax6
                if ((changed and 3) == 2 && composer.E()) {
                    composer.W()
                } else {
                    // Same opening sequence as the other branches: set resultState, save
                    // boxScope.b, call e(), then read the references.
                    resultState.setValue(Unit)
                    val helpersHashCode = boxScope.b
                    boxScope.e()
                    composer.c0(-555241648)
                    // Five references are taken in order: title, heading, description, input and
                    // button. Each one after the title is constrained against the one before it.
                    val layoutScope = boxScope.d().b as zu1
                    val titleRef = layoutScope.c()
                    val headingRef = layoutScope.c()
                    val descriptionRef = layoutScope.c()
                    val inputRef = layoutScope.c()
                    val buttonRef = layoutScope.c()
                    // gka.k has no key, so it is stored once.
                    var titleConstraints = composer.Q()
                    if (titleConstraints === empty) {
                        titleConstraints = gka.k
                        composer.m0(titleConstraints)
                    }
                    die.a(
                        jk9.f(zu1.b(modifier, titleRef, titleConstraints as Function1<Any?, Unit>), 44.0f),
                        f00.Q(R.string.enter_phone_number, composer), 0L, null, null, null, false, false, null,
                        null, composer, 0, 1020,
                    )
                    // Heading constraints use d68 tag 28 over titleRef. The description uses tag
                    // 29 over headingRef.
                    val titleRefChanged = composer.f(titleRef)
                    var headingConstraints = composer.Q()
                    if (titleRefChanged || headingConstraints === empty) {
                        headingConstraints = d68(titleRef, 28.toByte())
                        composer.m0(headingConstraints)
                    }
                    val headingModifier = zu1.b(modifier, headingRef, headingConstraints as Function1<Any?, Unit>)
                    // The heading is change_phone_number at size 30 in weight zp3.m, drawn under a
                    // header whose title is enter_phone_number.
                    w6a.b(
                        f00.Q(R.string.change_phone_number, composer), headingModifier, ap0.d(4281517567L),
                        a8a.e(30), zp3.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0,
                        262056,
                    )
                    val headingRefChanged = composer.f(headingRef)
                    var descriptionConstraints = composer.Q()
                    if (headingRefChanged || descriptionConstraints === empty) {
                        descriptionConstraints = d68(headingRef, 29.toByte())
                        composer.m0(descriptionConstraints)
                    }
                    val descriptionModifier = zu1.b(
                        modifier, descriptionRef,
                        descriptionConstraints as Function1<Any?, Unit>,
                    )
                    w6a.b(
                        f00.Q(R.string.you_will_receive_an_sms_verification_code_from_us, composer),
                        descriptionModifier, ap0.d(4281517567L), a8a.e(14), null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 24960, 0, 262120,
                    )
                    // The input row is limited to a width of 640 with horizontal padding 24, and
                    // is constrained to descriptionRef through bra tag 0.
                    val inputBase = pg2.V(jk9.t(modifier, 0.0f, 640.0f, 1), 24.0f, 0.0f, 2)
                    val descriptionRefChanged = composer.f(descriptionRef)
                    var inputConstraints = composer.Q()
                    if (descriptionRefChanged || inputConstraints === empty) {
                        inputConstraints = bra(descriptionRef, 0.toByte())
                        composer.m0(inputConstraints)
                    }
                    // The border colour follows field d of the k26 form value. When d is true it
                    // uses the same colour passed as disabledColor to the buttons; otherwise it
                    // uses ap0.d(4281517567L). The border is drawn on tx8.a(30.0f).
                    val inputModifier = uoc.k(
                        jk9.f(zu1.b(inputBase, inputRef, inputConstraints as Function1<Any?, Unit>), 60.0f), 1.0f,
                        if ((formState.getValue() as k26).d) ap0.d(4292138196L) else ap0.d(4281517567L),
                        tx8.a(30.0f),
                    )
                    val centerVertically = q39.l
                    val rowArrangement = ewa.k
                    val inputRowPolicy = iy8.a(rowArrangement, centerVertically, composer, 48)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.l()
                    val materialized = ewa.v0(composer, inputModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(layoutNodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = si3.g
                    l7a.f(composer, inputRowPolicy, setMeasurePolicy)
                    val setLocalMap = si3.f
                    l7a.f(composer, localMap, setLocalMap)
                    val setCompositeKeyHash = si3.h
                    l7a.f(composer, compositeKeyHash, setCompositeKeyHash)
                    l7a.e(composer)
                    val setModifier = si3.e
                    l7a.f(composer, materialized, setModifier)
                    pg2.g(composer, jk9.r(modifier, 24.0f))
                    // The country picker callback is rebuilt when either the picker or the
                    // activity changes; s12 receives both.
                    val pickerChanged = composer.h(countryPicker) or composer.h(activity)
                    var onPickCountry = composer.Q()
                    if (pickerChanged || onPickCountry === empty) {
                        onPickCountry = s12(countryPicker, activity, 4.toByte())
                        composer.m0(onPickCountry)
                    }
                    // The selector is a nested row made clickable through ln.k, so clicks on the
                    // code text or the arrow icon both reach onPickCountry.
                    val countrySelector = ln.k(modifier, false, null, onPickCountry as Function0<Unit>, 15)
                    val selectorPolicy = iy8.a(rowArrangement, centerVertically, composer, 48)
                    val selectorHash = composer.U.hashCode()
                    val selectorLocals = composer.l()
                    val selectorMaterialized = ewa.v0(composer, countrySelector)
                    composer.g0()
                    if (composer.T) {
                        composer.k(layoutNodeFactory)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, selectorPolicy, setMeasurePolicy)
                    l7a.f(composer, selectorLocals, setLocalMap)
                    ujb.w(selectorHash, composer, setCompositeKeyHash, composer)
                    l7a.f(composer, selectorMaterialized, setModifier)
                    // The selector label is "+" followed by field b of the form value. For
                    // example, b of 852 shows "+852".
                    val selectedCountryText = "+".plus((formState.getValue() as k26).b)
                    val darkText = ap0.d(4281545523L)
                    val countryTextSize = a8a.e(16)
                    val medium = zp3.k
                    w6a.b(
                        selectedCountryText, null, darkText, countryTextSize, medium, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597824, 0, 262058,
                    )
                    // The arrow icon is 20 in size and sits in the selector row after the code
                    // text.
                    nuc.d(jk9.n(modifier, 20.0f), null, R.mipmap.login_arrow_down, null, composer, 6, 10)
                    composer.p(true)
                    pg2.g(composer, jk9.r(modifier, 4.0f))
                    // A 2-wide k00.k element padded 20 above and below sits between the selector
                    // and the phone field, drawn on f00.j with background ap0.d(4292138196L).
                    k00.k(
                        boc.n(
                            pg2.W(jk9.r(jk9.b, 2.0f), 0.0f, 20.0f, 0.0f, 20.0f), ap0.d(4292138196L),
                            f00.j,
                        ),
                        0.0f, ap0.c(0), composer, 390, 2,
                    )
                    pg2.g(composer, jk9.r(modifier, 12.0f))
                    // The phone field shows field a of the form value, and edits go to j26 built
                    // over phoneInput, not directly into formState.
                    val phoneNumber = (formState.getValue() as k26).a
                    val phoneTextStyle = t7a(0L, a8a.e(18), medium, 0L, 0, 0L, 16777209)
                    // This field uses rd5(3, 0, 123, 0) as its keyboard options, not the rd5.a(4)
                    // used on the SMS screen.
                    val phoneKeyboard = rd5(3, 0, 123, 0)
                    val phoneHint = f00.Q(R.string.please_enter_your_phone_number, composer)
                    val phoneHintStyle = t7a(ap0.d(4288256409L), a8a.e(14), null, 0L, 0, 0L, 16777212)
                    val phoneInputChanged = composer.f(phoneInput)
                    var onPhoneChange = composer.Q()
                    if (phoneInputChanged || onPhoneChange === empty) {
                        onPhoneChange = j26(phoneInput, 1.toByte())
                        composer.m0(onPhoneChange)
                    }
                    n3e.a(
                        phoneNumber, onPhoneChange as Function1<Any?, Unit>, null, phoneHint, phoneTextStyle,
                        phoneHintStyle, false, false, null, null, null, phoneKeyboard, composer, 221184, 48, 1988,
                    )
                    // Matches the g0 call of the input row, so the button below is emitted against
                    // the constraint layout again.
                    composer.p(true)
                    // The button has the same width limit and padding as the input row and is
                    // fixed at 50 tall.
                    val buttonBase = pg2.V(jk9.d(jk9.t(modifier, 0.0f, 640.0f, 1), 1.0f), 24.0f, 0.0f, 2)
                    val inputRefChanged = composer.f(inputRef)
                    var buttonConstraints = composer.Q()
                    if (inputRefChanged || buttonConstraints === empty) {
                        buttonConstraints = bra(inputRef, 1.toByte())
                        composer.m0(buttonConstraints)
                    }
                    val buttonModifier = jk9.f(
                        zu1.b(buttonBase, buttonRef, buttonConstraints as Function1<Any?, Unit>),
                        50.0f,
                    )
                    // Whether the button is enabled comes from field e of the form value and is
                    // not computed here.
                    val canSend = (formState.getValue() as k26).e
                    val disabledColor = ap0.d(4292138196L)
                    val buttonColors = mm1(disabledColor)
                    // Keyed on formState and the activity. sd also receives capturedQ read as
                    // String?, which is not one of the keys.
                    val sendChanged = composer.f(formState) or composer.h(activity)
                    var onSend = composer.Q()
                    if (sendChanged || onSend === empty) {
                        onSend = sd(capturedQ as String?, activity, formState, 14.toByte())
                        composer.m0(onSend)
                    }
                    val onSendClick = onSend as Function0<Unit>
                    // Emits the send button with content xzd.a.
                    x32.F(
                        buttonModifier, xzd.a, null, null, null, buttonColors, canSend, 0L, onSendClick, composer,
                        196656, 156,
                    )
                    composer.p(false)
                    // Same onDismiss check against the value saved at the start of this branch.
                    if (boxScope.b != helpersHashCode) {
                        gp0.g(onDismiss, composer)
                    }
                }
                return Unit
            }
            // Bank selection screen: a header, a bordered search row, a labelled box and a bank
            // list, each constrained below the one before it.
            2 -> {
                val composer = p1 as xw3
                val changed = (p2 as Number).toInt()
                val activity = capturedP as Activity?
                val searchHandler = capturedQ as qm9?
                val listState = stateA as vq5?
                val bankState = stateB as k77
                // bankState is cast as non-null k77 and read directly for the search text and the
                // list. The other slots only reach callbacks.
                val bankActions = capturedO as l77?
                if ((changed and 3) == 2 && composer.E()) {
                    composer.W()
                } else {
                    // Same opening sequence as the other branches.
                    resultState.setValue(Unit)
                    val helpersHashCode = boxScope.b
                    boxScope.e()
                    composer.c0(1039365356)
                    // Four references are taken in order: title, search, label and list. Each
                    // later one is constrained through sp6 over the one before it, with tags 9, 10
                    // and 11.
                    val layoutScope = boxScope.d().b as zu1
                    val titleRef = layoutScope.c()
                    val searchRef = layoutScope.c()
                    val labelRef = layoutScope.c()
                    val listRef = layoutScope.c()
                    // t67.b has no key, so it is stored once.
                    var titleConstraints = composer.Q()
                    if (titleConstraints === empty) {
                        titleConstraints = t67.b
                        composer.m0(titleConstraints)
                    }
                    die.a(
                        zu1.b(modifier, titleRef, titleConstraints as Function1<Any?, Unit>),
                        f00.Q(R.string.select_a_bank, composer), 0L, null, null, null, false, false, null, null,
                        composer, 0, 1020,
                    )
                    // The search row is limited to a width of 640 with horizontal padding 16 and
                    // bordered on tx8.a(25.0f).
                    val searchBase = pg2.V(jk9.t(modifier, 0.0f, 640.0f, 1), 16.0f, 0.0f, 2)
                    val titleRefChanged = composer.f(titleRef)
                    var searchConstraints = composer.Q()
                    if (titleRefChanged || searchConstraints === empty) {
                        searchConstraints = sp6(titleRef, 9.toByte())
                        composer.m0(searchConstraints)
                    }
                    val searchModifier = uoc.k(
                        zu1.b(searchBase, searchRef, searchConstraints as Function1<Any?, Unit>), 1.0f,
                        ap0.d(4293585642L), tx8.a(25.0f),
                    )
                    val centerVertically = q39.l
                    val searchRowPolicy = iy8.a(ewa.k, centerVertically, composer, 48)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.l()
                    val materialized = ewa.v0(composer, searchModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(layoutNodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = si3.g
                    l7a.f(composer, searchRowPolicy, setMeasurePolicy)
                    val setLocalMap = si3.f
                    l7a.f(composer, localMap, setLocalMap)
                    val setCompositeKeyHash = si3.h
                    l7a.f(composer, compositeKeyHash, setCompositeKeyHash)
                    l7a.e(composer)
                    val setModifier = si3.e
                    l7a.f(composer, materialized, setModifier)
                    // pg2.g is called with 24-sized jk9.r elements before and after the icon and
                    // field, and with an 8-sized one between the icon and the field.
                    pg2.g(composer, jk9.r(modifier, 24.0f))
                    // The search icon is 24 in size, starts from d0b(0) and is tinted with lx1.b.
                    nuc.d(jk9.n(d0b(0), 24.0f), null, R.mipmap.icon_wallet_search, lx1.b, composer, 3072, 2)
                    pg2.g(composer, jk9.r(modifier, 8.0f))
                    // The field shows field g of bankState, and edits go through g2 over
                    // bankActions, not into a local holder.
                    val searchText = bankState.g
                    val searchTextStyle = t7a(0L, a8a.e(16), null, 0L, 0, 0L, 16777213)
                    val searchHint = f00.Q(R.string.search_bank_name_or_code, composer)
                    val searchHintSize = a8a.e(16)
                    val searchHintColor = ap0.d(4288256409L)
                    val searchHintStyle = t7a(searchHintColor, searchHintSize, null, 0L, 0, 0L, 16777212)
                    // The search action is rebuilt when the handler or the list state changes; w6
                    // tag 21 receives both.
                    val searchHandlerChanged = composer.f(searchHandler) or composer.h(listState)
                    var onSearch = composer.Q()
                    if (searchHandlerChanged || onSearch === empty) {
                        onSearch = w6(searchHandler, listState, 21.toByte())
                        composer.m0(onSearch)
                    }
                    val onSearchAction = onSearch as Function1<Any?, Unit>
                    // The search callback is wrapped in pd5 as the keyboard actions of the field,
                    // so it runs from the keyboard action, not on every edit.
                    val keyboardActions = pd5(onSearchAction, null, 62)
                    val bankActionsChanged = composer.f(bankActions)
                    var onSearchChange = composer.Q()
                    // Keyed on bankActions only.
                    if (bankActionsChanged || onSearchChange === empty) {
                        onSearchChange = g2(bankActions, 27.toByte())
                        composer.m0(onSearchChange)
                    }
                    n3e.a(
                        searchText, onSearchChange as Function1<Any?, Unit>, null, searchHint, searchTextStyle,
                        searchHintStyle, false, false, null, null, keyboardActions, null, composer, 24576, 0, 3012,
                    )
                    pg2.g(composer, jk9.r(modifier, 24.0f))
                    // Matches the g0 call of the search row.
                    composer.p(true)
                    // The label box uses the same 640 width limit and fraction 1.0, but no
                    // horizontal padding, so its background spans the full constrained width.
                    val labelBase = jk9.d(jk9.t(modifier, 0.0f, 640.0f, 1), 1.0f)
                    val searchRefChanged = composer.f(searchRef)
                    var labelConstraints = composer.Q()
                    if (searchRefChanged || labelConstraints === empty) {
                        labelConstraints = sp6(searchRef, 10.toByte())
                        composer.m0(labelConstraints)
                    }
                    val labelConstrained = zu1.b(labelBase, labelRef, labelConstraints as Function1<Any?, Unit>)
                    val labelBackground = ap0.d(4294309883L)
                    val rectangle = f00.j
                    // The label box and the list both use the f00.j shape, with different
                    // backgrounds.
                    val labelModifier = boc.n(labelConstrained, labelBackground, rectangle)
                    val boxPolicy = op0.c(q39.b, false)
                    val labelHash = composer.U.hashCode()
                    val labelLocals = composer.l()
                    val labelMaterialized = ewa.v0(composer, labelModifier)
                    composer.g0()
                    if (composer.T) {
                        composer.k(layoutNodeFactory)
                    } else {
                        composer.p0()
                    }
                    l7a.f(composer, boxPolicy, setMeasurePolicy)
                    l7a.f(composer, labelLocals, setLocalMap)
                    ujb.w(labelHash, composer, setCompositeKeyHash, composer)
                    l7a.f(composer, labelMaterialized, setModifier)
                    // The label is aligned with q39.e inside the box, padded 16 on one side, and
                    // drawn with f3a(1) at size 14.
                    val labelTextModifier = pg2.X(tp0.a.a(modifier, q39.e), 16.0f, 0.0f, 0.0f, 0.0f, 14)
                    w6a.b(
                        f00.Q(R.string.other_local_banks_or_institutions, composer), labelTextModifier,
                        ap0.d(4281545523L), a8a.e(14), zp3.k, null, 0L, null, f3a(1), 0L, 0, false, 0, 0, null, null,
                        composer, 1597824, 0, 261032,
                    )
                    // Matches the g0 call of the label box.
                    composer.p(true)
                    val labelRefChanged = composer.f(labelRef)
                    var listConstraints = composer.Q()
                    if (labelRefChanged || listConstraints === empty) {
                        listConstraints = sp6(labelRef, 11.toByte())
                        composer.m0(listConstraints)
                    }
                    // The list is constrained below the label through sp6 tag 11 and drawn on a
                    // plain f00.j background.
                    val listModifier = boc.n(
                        zu1.b(modifier, listRef, listConstraints as Function1<Any?, Unit>), ap0.d(4294967295L),
                        rectangle,
                    )
                    // The list items come from field b of bankState and are read on every pass.
                    val banks = bankState.b
                    val selectChanged = composer.f(bankActions) or composer.h(activity)
                    var onSelectBank = composer.Q()
                    if (selectChanged || onSelectBank === empty) {
                        // Selecting a bank calls w6 tag 22 with the bank actions and the activity,
                        // and the callback is rebuilt when either of them changes.
                        onSelectBank = w6(bankActions, activity, 22.toByte())
                        composer.m0(onSelectBank)
                    }
                    // tfe.a receives the nullable listState directly, the same state that the
                    // search action gets.
                    tfe.a(listModifier, listState, banks, onSelectBank as Function1<Any?, Unit>, composer, 64)
                    composer.p(false)
                    // Same onDismiss check against the saved value.
                    if (boxScope.b != helpersHashCode) {
                        gp0.g(onDismiss, composer)
                    }
                }
                return Unit
            }
            // The PayPay screen has its own method, and its result, including the null on an
            // unknown status, is passed straight back.
            3 -> return renderAddPaypayContent(p1, p2)
            else -> {
                // This branch reads capturedO as non-null, so the web view state must be present
                // for any caseIndex that reaches it.
                val webViewState = capturedO as s9b
                val composer = p1 as xw3
                val changed = (p2 as Number).toInt()
                // titleState is used twice: as the header text and as an argument to the z09
                // chrome client.
                val titleState = stateA as ax6
                val progressHandler = capturedP as ok7?
                val activity = stateB as Activity?
                if ((changed and 3) == 2 && composer.E()) {
                    // Skipped passes emit nothing and return Unit, as in the other branches.
                    composer.W()
                } else {
                    // Same opening sequence as the other branches.
                    resultState.setValue(Unit)
                    val helpersHashCode = boxScope.b
                    boxScope.e()
                    // Three references are taken in order: title, progress and web view. Both the
                    // progress bar and the web view are constrained to titleRef, through d68 tags
                    // 12 and 13.
                    composer.c0(1532945002)
                    val layoutScope = boxScope.d().b as zu1
                    val titleRef = layoutScope.c()
                    val progressRef = layoutScope.c()
                    val webViewRef = layoutScope.c()
                    // fv8.j has no key, so it is stored once.
                    var titleConstraints = composer.Q()
                    if (titleConstraints === empty) {
                        titleConstraints = fv8.j
                        composer.m0(titleConstraints)
                    }
                    val titleModifier = zu1.b(modifier, titleRef, titleConstraints as Function1<Any?, Unit>)
                    // The header text is read from titleState on every pass, so a new value there
                    // changes the header on the next pass.
                    val titleText = titleState.getValue() as String
                    // The back callback is keyed only on the activity.
                    val activityChanged = composer.h(activity)
                    var onBack = composer.Q()
                    if (activityChanged || onBack === empty) {
                        onBack = ii(activity, 29.toByte())
                        composer.m0(onBack)
                    }
                    // The web view header passes its back callback, with 764 as the last integer
                    // where the other headers use 1020.
                    die.a(
                        titleModifier, titleText, 0L, null, null, null, false, false, onBack as Function0<Unit>, null,
                        composer, 0, 764,
                    )
                    // The progress bar is only shown until the page has finished loading.
                    if (webViewState.a() != jy5.a) {
                        // This c0 and the p(false) after the progress bar match. The else branch
                        // calls c0 with another key and p(false) with nothing in between.
                        composer.c0(1533525476)
                        val titleRefChanged = composer.f(titleRef)
                        var progressConstraints = composer.Q()
                        if (titleRefChanged || progressConstraints === empty) {
                            progressConstraints = d68(titleRef, 12.toByte())
                            composer.m0(progressConstraints)
                        }
                        // The progress bar is constrained below the title and given a height of 2
                        // through acd.b.
                        val progressModifier = acd.b(
                            zu1.b(modifier, progressRef, progressConstraints as Function1<Any?, Unit>),
                            2.0f,
                        )
                        val progressColor = ap0.d(4284473343L)
                        val trackColor = ap0.d(4294967295L)
                        // The progress supplier ji is rebuilt when the handler changes, and is
                        // passed to o68.b as its first argument.
                        val progressHandlerChanged = composer.f(progressHandler)
                        var progress = composer.Q()
                        if (progressHandlerChanged || progress === empty) {
                            progress = ji(progressHandler, 12.toByte())
                            composer.m0(progress)
                        }
                        o68.b(
                            progress as Function0<Unit>, progressModifier, progressColor, trackColor, 0, 0.0f, null,
                            composer, 3456,
                        )
                        composer.p(false)
                    } else {
                        // No progress bar is emitted, but the c0 and p(false) pair still runs with
                        // its own key.
                        composer.c0(1534022623)
                        composer.p(false)
                    }
                    // The web view constraints are rebuilt when titleRef changes, like the other
                    // constraint lambdas.
                    val titleRefChanged = composer.f(titleRef)
                    var webViewConstraints = composer.Q()
                    if (titleRefChanged || webViewConstraints === empty) {
                        webViewConstraints = d68(titleRef, 13.toByte())
                        composer.m0(webViewConstraints)
                    }
                    // f00.q is applied to the constrained modifier before it is handed to the web
                    // view.
                    val webViewModifier = f00.q(
                        zu1.b(modifier, webViewRef, webViewConstraints as Function1<Any?, Unit>),
                    )
                    // No key guards the y09 client, so one instance is created on the first pass
                    // and reused.
                    var client = composer.Q()
                    if (client === empty) {
                        client = y09()
                        composer.m0(client)
                    }
                    val webViewClient = client as y09
                    var chromeClient = composer.Q()
                    if (chromeClient === empty) {
                        // The z09 chrome client is also cached without keys, so it keeps the
                        // titleState and progressHandler it was first built with.
                        chromeClient = z09(titleState, progressHandler)
                        composer.m0(chromeClient)
                    }
                    val webChromeClient = chromeClient as z09
                    // The navigator is read only here and passed to y8b.a as its fourth argument.
                    val navigator = capturedQ as j9b?
                    val createdActivityChanged = composer.h(activity)
                    // The created callback ni tag 7 is rebuilt when the activity changes.
                    var onCreated = composer.Q()
                    if (createdActivityChanged || onCreated === empty) {
                        onCreated = ni(activity, 7.toByte())
                        composer.m0(onCreated)
                    }
                    val onCreatedCallback = onCreated as Function1<Any?, Unit>
                    // fv8.k is cached once as the dispose callback.
                    var onDispose = composer.Q()
                    if (onDispose === empty) {
                        onDispose = fv8.k
                        composer.m0(onDispose)
                    }
                    val onDisposeCallback = onDispose as Function1<Any?, Unit>
                    i9.c
                    h9.b
                    // Emits the web view with its state, modifier, navigator, both callbacks and
                    // both clients. The third argument is false.
                    y8b.a(
                        webViewState, webViewModifier, false, navigator, onCreatedCallback, onDisposeCallback,
                        webViewClient, webChromeClient, composer, 19070976, 260,
                    )
                    // Matches the c0(1532945002) call near the top of the branch.
                    composer.p(false)
                    // Same onDismiss check as the other branches, comparing boxScope.b with the
                    // value saved at the start of the pass.
                    if (boxScope.b != helpersHashCode) {
                        gp0.g(onDismiss, composer)
                    }
                }
                // Returns Unit for both the skipped and the rendered paths.
                return Unit
            }
        }
    }
}
