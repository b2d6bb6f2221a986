/*
 * Builds the Compose content for four different screens behind one two-argument function object,
 * choosing the screen by a byte tag fixed at construction. Each public constructor packs its
 * screen's collaborators into six generic slots, and each screen body casts those slots back to
 * the types its constructor stored. Every body follows the same order: write the content tracker,
 * capture the scope's helpers hash, reset the scope, create constraint refs, emit nodes with
 * remembered callbacks, close every group it opened, and then compare the helpers hash. A changed
 * hash schedules the stored onDismiss function as a side effect. The callbacks cached through the
 * composer are rebuilt only when the states or objects they capture change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import com.evdenia.app.R

/**
 * Holds one screen's inputs. kind selects the branch in invoke. contentTracker, scope, onDismiss
 * and offset mean the same thing for every kind. What host, data, nameState, context, extra and
 * slot hold depends on kind, as laid out by the four public constructors below. The private
 * constructor and the casts in each screen body must agree slot by slot, so changing one side
 * without the other gives a ClassCastException when the content runs. The 2 passed to LambdaBase
 * matches the two arguments that invoke takes.
 */
class PageContentLambda private constructor(
    @JvmField val kind: Byte,
    @JvmField val contentTracker: WritableState,
    @JvmField val scope: LayoutConstraintScope,
    @JvmField val onDismiss: Function0<Unit>,
    @JvmField val offset: Float,
    @JvmField val host: Any?,
    @JvmField val data: Any?,
    @JvmField val nameState: WritableState,
    @JvmField val context: Any?,
    @JvmField val extra: Any?,
    @JvmField val slot: Any?
) : LambdaBase(2), Function2<Any?, Any?, Any?> {

    /**
     * Registration screen, stored with kind 3; the else branch of invoke handles it. controller
     * goes to host, info to data, firstState to nameState, secondState to context, thirdState to
     * extra, and submitting to slot. That branch casts them back in the same layout.
     */
    constructor(
        contentTracker: WritableState,
        scope: LayoutConstraintScope,
        onDismiss: Function0<Unit>,
        offset: Float,
        controller: RegistrationController,
        info: RegistrationInfo,
        firstState: WritableState,
        secondState: WritableState,
        thirdState: WritableState,
        submitting: ReadableState
    ) : this(3, contentTracker, scope, onDismiss, offset, controller, info, firstState, secondState, thirdState, submitting)

    /**
     * Installation form, kind 2. The parameters arrive in a different order from the storage
     * order. focus goes to host, contactPersonState to data, shopNameState to nameState,
     * contactNumberState to context, uiState to extra, and controller to slot, matching the casts
     * in installationContent.
     */
    constructor(
        contentTracker: WritableState,
        scope: LayoutConstraintScope,
        onDismiss: Function0<Unit>,
        shopNameState: WritableState,
        focus: FocusController,
        contactPersonState: WritableState,
        contactNumberState: WritableState,
        uiState: IntState,
        offset: Float,
        controller: InstallController
    ) : this(2, contentTracker, scope, onDismiss, offset, focus, contactPersonState, shopNameState, contactNumberState, uiState, controller)

    /**
     * Invite screen, kind 0. activity goes to host, the nullable info to data, detailsState to
     * nameState, context to context, clipboard to extra, and channels to slot. channels is cast
     * back only inside the flavor check near the end of that branch.
     */
    constructor(
        contentTracker: WritableState,
        scope: LayoutConstraintScope,
        onDismiss: Function0<Unit>,
        activity: Activity,
        offset: Float,
        info: InviteInfo?,
        context: Context,
        clipboard: ClipboardAccess,
        detailsState: WritableState,
        channels: ShareChannels
    ) : this(0, contentTracker, scope, onDismiss, offset, activity, info, detailsState, context, clipboard, channels)

    /**
     * Authorized-login screen, kind 1. activity goes to host, controller to data, accountState to
     * nameState, context to context, agreementModifier to extra, and agreed to slot, matching the
     * casts in authorizedLoginContent.
     */
    constructor(
        contentTracker: WritableState,
        scope: LayoutConstraintScope,
        onDismiss: Function0<Unit>,
        activity: Activity,
        controller: AuthController,
        accountState: WritableState,
        agreementModifier: UiModifier,
        offset: Float,
        agreed: WritableState,
        context: Context
    ) : this(1, contentTracker, scope, onDismiss, offset, activity, controller, accountState, context, agreementModifier, agreed)

    /**
     * Lays out the kind-1 screen inside the constraint scope. It places a title bar, a hint line,
     * a three-column account grid, an agreement row made of a checkbox and linked text, and a
     * confirm button, each constrained below the one before it. composerArg must be a UiComposer
     * and changedArg a Number, or the casts at the top throw. The method returns Unit on both the
     * skipped and the built path.
     */
    private fun authorizedLoginContent(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as UiComposer
        val changedFlags = (changedArg as Number).toInt()
        val appContext = this.context as Context
        val activity = this.host as Activity
        val agreed = this.slot as WritableState
        val controller = this.data as AuthController
        // When the two low bits of the changed flags equal 2 and the composer reports that it may
        // skip, skipToGroupEnd reuses what was emitted last time. In that case none of the state
        // reads below happen, and neither the tracker write nor the side effect check runs.
        if ((changedFlags and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Runs only on the built path and before any layout work. Anything observing
            // contentTracker therefore sees a write each time this body actually executes.
            contentTracker.value = Unit
            val scope = this.scope
            // Read before reset so that the check after the last group can tell whether declaring
            // the constraints changed the scope's helpers hash.
            val helpersHash = scope.helpersHashCode
            scope.reset()
            // Opens the group that the final end(false) closes. The remembered slots inside it are
            // read in a fixed positional order. Adding, removing or reordering any rememberedValue
            // or changed call shifts every slot after it.
            composer.startReplaceGroup(-1702294156)
            val refs = scope
            // Five refs are created after each reset, always in this order. Each later constraint
            // is built from the ref just above it, forming the chain header, hint, grid,
            // agreement, button.
            val headerRef = refs.createRef()
            val hintRef = refs.createRef()
            val gridRef = refs.createRef()
            val agreementRef = refs.createRef()
            val buttonRef = refs.createRef()
            // Remembered with no key. The first composition stores ConstraintLinks.loginHeader in
            // this slot, and every later composition reuses that same object.
            var headerLink = composer.rememberedValue()
            val empty = Composer.Empty
            if (headerLink === empty) {
                headerLink = ConstraintLinks.loginHeader
                composer.updateRememberedValue(headerLink)
            }
            val headerConstraint = headerLink as Function1<*, *>
            val root = ModifierRoot.INSTANCE
            val topBarModifier = scope.constrainAs(root, headerRef, headerConstraint)
            val title = UiRes.string(R.string.authorized_login, composer)
            // changedInstance compares the activity by identity. A new Activity object rebuilds
            // ActivityAction(activity, 1), while the same object keeps the cached action.
            val activityChanged = composer.changedInstance(activity)
            var backAction = composer.rememberedValue()
            if (activityChanged || backAction === empty) {
                backAction = ActivityAction(activity, 1)
                composer.updateRememberedValue(backAction)
            }
            TitleBar.render(topBarModifier, title, 0L, null, null, null, false, false, backAction as Function0<*>, null, composer, 0, 764)
            // The hint's constraint is built from headerRef and cached. composer.changed rebuilds
            // RefLink only when headerRef differs from the value seen last time.
            val headerChanged = composer.changed(headerRef)
            var hintLink = composer.rememberedValue()
            if (headerChanged || hintLink === empty) {
                hintLink = RefLink(headerRef, 8)
                composer.updateRememberedValue(hintLink)
            }
            val hintModifier = scope.constrainAs(root, hintRef, hintLink as Function1<*, *>)
            val hint = UiRes.string(R.string.please_select_the_regional_account_you_need_to_authorize, composer)
            val hintSize = TextUnits.sp(18)
            TextViews.text(hint, hintModifier, UiGraphics.color(4278190080L), hintSize, FontWeights.medium, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 1597824, 0, 262056)
            val hintChanged = composer.changed(hintRef)
            var gridLink = composer.rememberedValue()
            if (hintChanged || gridLink === empty) {
                gridLink = RefLink(hintRef, 9)
                composer.updateRememberedValue(gridLink)
            }
            val gridModifier = scope.constrainAs(root, gridRef, gridLink as Function1<*, *>)
            // Three fixed columns, with 24 between rows and 16 between columns. Both spacings use
            // the same AlignResolver argument.
            val columns = FixedColumns(3)
            val rowSpacing = SpacedArrangement(24.0f, true, AlignResolver(19))
            val columnSpacing = SpacedArrangement(16.0f, true, AlignResolver(19))
            val accountState = this.nameState
            // Two changed calls are joined with or rather than ||, so both are evaluated every
            // time. Each one reads and updates a slot of its own, and short-circuiting would leave
            // the later slots misaligned. The grid content captures accountState and controller.
            val gridChanged = composer.changed(accountState) or composer.changed(controller)
            var gridContent = composer.rememberedValue()
            if (gridChanged || gridContent === empty) {
                gridContent = StatePairContent(accountState, controller, 4)
                composer.updateRememberedValue(gridContent)
            }
            LazyGrids.verticalGrid(columns, gridModifier, null, null, rowSpacing, columnSpacing, null, false, null, null,
                gridContent as Function1<*, *>, composer, 102432768, 1692)
            // The agreement row starts from the modifier the caller passed in extra, not from
            // ModifierRoot. Caller-supplied modifiers therefore sit underneath the constraint
            // added here.
            val agreementBase = this.extra as UiModifier
            val gridRefChanged = composer.changed(gridRef)
            var agreementLink = composer.rememberedValue()
            if (gridRefChanged || agreementLink === empty) {
                agreementLink = RefLink(gridRef, 10)
                composer.updateRememberedValue(agreementLink)
            }
            val agreementModifier = scope.constrainAs(agreementBase, agreementRef, agreementLink as Function1<*, *>)
            val centerVertically = AlignmentSet.centerVertically
            // A row that starts at the leading edge and centres its children vertically. The node
            // created or reused below stays open until end(true) after the linked text.
            val rowPolicy = RowPolicies.rowPolicy(LayoutKit.startArrangement, centerVertically, composer, 48)
            val rowHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentLocalMap()
            val rowMaterialized = LayoutKit.materialize(composer, agreementModifier)
            // While the composer is inserting, a new node is created from the shared factory.
            // Otherwise the node already at this position is reused. The setters that follow apply
            // the measure policy, locals, key hash and modifier in that order, with afterKeyHash
            // between the key hash and the modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(UiNodeFactories.nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, rowPolicy, NodeSetters.setMeasurePolicy)
            NodeUpdates.set(composer, rowLocals, NodeSetters.setLocalMap)
            NodeUpdates.set(composer, rowHash, NodeSetters.setKeyHash)
            NodeUpdates.afterKeyHash(composer)
            NodeUpdates.set(composer, rowMaterialized, NodeSetters.setModifier)
            // A 20 by 20 tap target. Tapping it runs StateAction(agreed, 1), which stays cached
            // until agreed itself changes.
            val checkboxSize = Sizing.size(root, 20.0f, 20.0f)
            val agreedChanged = composer.changed(agreed)
            var toggleAction = composer.rememberedValue()
            if (agreedChanged || toggleAction === empty) {
                toggleAction = StateAction(agreed, 1)
                composer.updateRememberedValue(toggleAction)
            }
            val checkboxModifier = Clicks.clickable(checkboxSize, false, null, toggleAction as Function0<*>, 15)
            // The icon is chosen from agreed.value on every recomposition: true shows
            // icon_checkbox_checked and false shows icon_checkbox_unchecked. A value that is not a
            // Boolean makes the cast throw.
            UiGraphics.image(Painters.resource(if (agreed.value as Boolean) R.mipmap.icon_checkbox_checked
                    else R.mipmap.icon_checkbox_unchecked, composer), null, checkboxModifier, null, null, 0.0f, null,
                composer, 56, 120)
            Spacing.spacer(composer, Sizing.width(root, 8.0f))
            val agreement = UiRes.string(R.string.switching_accounts_means_you_agree_to_our_user_agreement_and_privacy_policy,
                composer)
            val agreementColor = UiGraphics.color(4284900966L)
            val agreementSize = TextUnits.sp(12)
            // Remembered with no key. The two link spans, including their strings read through
            // appContext and the accountState captured by StateAction 2 and 3, are built on the
            // first composition and then kept unchanged.
            var links = composer.rememberedValue()
            if (links === empty) {
                val linkWeight = FontWeights.bold
                links = WidgetKit.listOf(
                    LinkSpan(appContext.getString(R.string.login_user_agreement), UiGraphics.color(4281517567L), linkWeight,
                        StateAction(accountState, 2)),
                    LinkSpan(appContext.getString(R.string.privacy_policy), UiGraphics.color(4281517567L), linkWeight,
                        StateAction(accountState, 3))
                )
                composer.updateRememberedValue(links)
            }
            val spans = links as SpanList
            LinkedText.render(null, agreement, agreementColor, agreementSize, 0, spans, composer, 1576320, 49)
            // Closes the agreement row node. After this point, emitted content belongs to the
            // constraint scope again.
            composer.end(true)
            val agreementRefChanged = composer.changed(agreementRef)
            val offset = this.offset
            // The button's constraint depends on agreementRef and on offset. changedFloat compares
            // the Float, so a new offset rebuilds RefOffsetLink even when the ref is unchanged.
            val buttonChanged = agreementRefChanged or composer.changedFloat(offset)
            var buttonLink = composer.rememberedValue()
            if (buttonChanged || buttonLink === empty) {
                buttonLink = RefOffsetLink(agreementRef, offset, 1)
                composer.updateRememberedValue(buttonLink)
            }
            val buttonModifier = scope.constrainAs(root, buttonRef, buttonLink as Function1<*, *>)
            // The button is enabled only when agreed holds true and the AuthState in accountState
            // has a non-null selection. For example, agreed true with selection null gives false.
            // Agreed false gives false whatever is selected.
            val enabled = (agreed.value as Boolean) && (accountState.value as AuthState).selection != null
            val disabledColor = UiGraphics.color(4292138196L)
            val colors = ColorBox(disabledColor)
            // The confirm action captures accountState and controller. It is rebuilt when either
            // of them is no longer equal to the value seen last time.
            val confirmChanged = composer.changed(accountState) or composer.changed(controller)
            var confirmAction = composer.rememberedValue()
            if (confirmChanged || confirmAction === empty) {
                confirmAction = PairAction(accountState, controller, 5)
                composer.updateRememberedValue(confirmAction)
            }
            val onConfirm = confirmAction as Function0<*>
            Buttons.filled(buttonModifier, AuthSlots.confirmLabel, null, null, null, colors, enabled, 0L, onConfirm, composer,
                196656, 156)
            // Closes the group opened right after reset. Every start call above is matched by
            // exactly one end before this point.
            composer.end(false)
            // After all constraints are declared, a helpers hash that differs from the one
            // captured before reset makes Effects.sideEffect run the onDismiss function after this
            // composition. An unchanged hash adds nothing.
            if (scope.helpersHashCode != helpersHash) {
                Effects.sideEffect(this.onDismiss, composer)
            }
        }
        return Unit
    }

    /**
     * Lays out the kind-2 form. A title bar sits above a scrolling column, capped in width, that
     * holds a heading, a subheading, three type options and three text inputs. A footer box holds
     * the submit button. The body is constrained between the header and footer refs, so the footer
     * ref is created early even though the footer is emitted last.
     */
    private fun installationContent(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as UiComposer
        val changedFlags = (changedArg as Number).toInt()
        val contactNumberState = this.context as WritableState
        val contactPersonState = this.data as WritableState
        val focus = this.host as FocusController
        val uiState = this.extra as IntState
        if ((changedFlags and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Written only when the body is not skipped, in the same position as in the other
            // screens, before the scope is reset.
            contentTracker.value = Unit
            val scope = this.scope
            val helpersHash = scope.helpersHashCode
            scope.reset()
            composer.startReplaceGroup(-505059119)
            val refs = scope
            // Three refs are created in this fixed order after reset. The body's constraint reads
            // both headerRef and footerRef.
            val headerRef = refs.createRef()
            val bodyRef = refs.createRef()
            val footerRef = refs.createRef()
            var headerLink = composer.rememberedValue()
            val empty = Composer.Empty
            if (headerLink === empty) {
                // Remembered with no key, so ConstraintLinks.installHeader is stored once and then
                // reused.
                headerLink = ConstraintLinks.installHeader
                composer.updateRememberedValue(headerLink)
            }
            val headerConstraint = headerLink as Function1<*, *>
            val root = ModifierRoot.INSTANCE
            TitleBar.render(scope.constrainAs(root, headerRef, headerConstraint),
                UiRes.string(R.string.installation_request, composer), 0L, null, null, null, false, false, null, null,
                composer, 0, 1020)
            // Sets a maximum width of 640 and a minimum of 0. On a wider screen the body stays at
            // 640.
            val bodyWidth = Sizing.widthIn(root, 0.0f, 640.0f, 1)
            // The body's link is rebuilt when either the header ref or the footer ref changes.
            // Both changed calls always run, so their slots stay aligned.
            val bodyChanged = composer.changed(headerRef) or composer.changed(footerRef)
            var bodyLink = composer.rememberedValue()
            if (bodyChanged || bodyLink === empty) {
                bodyLink = BetweenRefsLink(headerRef, footerRef, 4)
                composer.updateRememberedValue(bodyLink)
            }
            // The constraint is applied first, then horizontal padding of 16, then vertical
            // scrolling. The scroll state is remembered at this position, so the scroll offset
            // survives recomposition.
            val bodyModifier = Scrolling.verticalScroll(Spacing.paddingSymmetric(
                scope.constrainAs(bodyWidth, bodyRef, bodyLink as Function1<*, *>), 16.0f, 0.0f, 2),
                Scrolling.rememberState(composer), true)
            // Top-arranged, start-aligned column. Its node stays open until end(true) after the
            // contact number input.
            val columnPolicy = ColumnPolicies.columnPolicy(LayoutKit.topArrangement, AlignmentSet.start, composer, 0)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentLocalMap()
            val columnMaterialized = LayoutKit.materialize(composer, bodyModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val nodeFactory = UiNodeFactories.nodeConstructor
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            NodeUpdates.set(composer, columnLocals, setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdates.set(composer, columnHash, setKeyHash)
            NodeUpdates.afterKeyHash(composer)
            val setModifier = NodeSetters.setModifier
            NodeUpdates.set(composer, columnMaterialized, setModifier)
            val titleSize = TextUnits.sp(24)
            val bold = FontWeights.bold
            val titleColor = UiGraphics.color(4281517567L)
            // Both headings share bold weight and the same trailing TextStyleSpec arguments, and
            // differ only in colour and size (24 versus 14).
            val titleStyle = TextStyleSpec(titleColor, titleSize, bold, 0L, 1, 0L, 16744440)
            TextViews.text(UiRes.string(R.string.thank_you_for_contacting_us, composer), null, 0L, 0L, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131070)
            Spacing.spacer(composer, Sizing.height(root, 10.0f))
            val subtitleSize = TextUnits.sp(14)
            val subtitleColor = UiGraphics.color(4281545523L)
            val subtitleStyle = TextStyleSpec(subtitleColor, subtitleSize, bold, 0L, 1, 0L, 16744440)
            TextViews.text(UiRes.string(R.string.please_fill_in_your_information_below_and_we_will_contact_you_soon,
                composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131070)
            Spacing.spacer(composer, Sizing.height(root, 24.0f))
            val alignResolver = AlignResolver(19)
            // A row with 12 between options and its children aligned to the top.
            // GroupSteps.endWithSpacer below is the call paired with this row's startReusableNode,
            // and it is given a gap of 32.
            val typeRowPolicy = RowPolicies.rowPolicy(SpacedArrangement(12.0f, true, alignResolver), AlignmentSet.top, composer, 6)
            val typeRowHash = composer.compoundKeyHash.hashCode()
            val typeRowLocals = composer.currentLocalMap()
            val typeRowMaterialized = LayoutKit.materialize(composer, root)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, typeRowPolicy, setMeasurePolicy)
            NodeUpdates.set(composer, typeRowLocals, setLocalMap)
            ComposeHelpers.applyKeyHash(typeRowHash, composer, setKeyHash, composer)
            NodeUpdates.set(composer, typeRowMaterialized, setModifier)
            val installationLabel = UiRes.string(R.string.installation, composer)
            // Each option reads uiState.current(). The values 1, 2 and 3 select installation,
            // advertising and others. Any other value, such as 0, leaves all three unselected.
            // Their actions are TypeSelectAction with 0, 1 and 2, each cached until uiState
            // changes.
            val installationSelected = uiState.current() == 1
            val installationChanged = composer.changed(uiState)
            var installationAction = composer.rememberedValue()
            if (installationChanged || installationAction === empty) {
                installationAction = TypeSelectAction(uiState, 0)
                composer.updateRememberedValue(installationAction)
            }
            FormFields.option(0, composer, installationLabel, installationAction as Function0<*>, installationSelected)
            val advertisingLabel = UiRes.string(R.string.advertising, composer)
            val advertisingSelected = uiState.current() == 2
            val advertisingChanged = composer.changed(uiState)
            var advertisingAction = composer.rememberedValue()
            if (advertisingChanged || advertisingAction === empty) {
                advertisingAction = TypeSelectAction(uiState, 1)
                composer.updateRememberedValue(advertisingAction)
            }
            FormFields.option(0, composer, advertisingLabel, advertisingAction as Function0<*>, advertisingSelected)
            val othersLabel = UiRes.string(R.string.others, composer)
            val othersSelected = uiState.current() == 3
            val othersChanged = composer.changed(uiState)
            var othersAction = composer.rememberedValue()
            if (othersChanged || othersAction === empty) {
                othersAction = TypeSelectAction(uiState, 2)
                composer.updateRememberedValue(othersAction)
            }
            FormFields.option(0, composer, othersLabel, othersAction as Function0<*>, othersSelected)
            GroupSteps.endWithSpacer(composer, true, root, 32.0f, composer)
            val shopLabel = UiRes.string(R.string.shop_name, composer)
            // For kind 2, nameState holds the shop name. Its value must be a String or the cast
            // throws. The same object is later passed to the submit action as this.nameState.
            val shopNameState = this.nameState
            val shopName = shopNameState.value as String
            // Each input's setter is a StateSetter on its own state, numbered 6, 7 and 8. A setter
            // is rebuilt only when that state object changes.
            val shopChanged = composer.changed(shopNameState)
            var shopSetter = composer.rememberedValue()
            if (shopChanged || shopSetter === empty) {
                shopSetter = StateSetter(shopNameState, 6)
                composer.updateRememberedValue(shopSetter)
            }
            val onShopNameChange = shopSetter as Function1<*, *>
            val shopHint = UiRes.string(R.string.please_enter_shop_name, composer)
            // Each field's IME action is a FocusAction keyed on the focus controller's identity.
            // The numbers 0, 1 and 2 tell the three fields apart.
            val shopFocusChanged = composer.changedInstance(focus)
            var shopImeAction = composer.rememberedValue()
            if (shopFocusChanged || shopImeAction === empty) {
                shopImeAction = FocusAction(focus, 0)
                composer.updateRememberedValue(shopImeAction)
            }
            val onShopIme = shopImeAction as Function0<*>
            FormFields.input(shopLabel, shopName, onShopNameChange, shopHint, 0, 6, onShopIme, composer, 196608, 16)
            Spacing.spacer(composer, Sizing.height(root, 16.0f))
            val personLabel = UiRes.string(R.string.contact_person, composer)
            val personName = contactPersonState.value as String
            val personChanged = composer.changed(contactPersonState)
            var personSetter = composer.rememberedValue()
            if (personChanged || personSetter === empty) {
                personSetter = StateSetter(contactPersonState, 7)
                composer.updateRememberedValue(personSetter)
            }
            val onPersonChange = personSetter as Function1<*, *>
            val personHint = UiRes.string(R.string.please_enter_contact_person_s_name, composer)
            val personFocusChanged = composer.changedInstance(focus)
            var personImeAction = composer.rememberedValue()
            if (personFocusChanged || personImeAction === empty) {
                personImeAction = FocusAction(focus, 1)
                composer.updateRememberedValue(personImeAction)
            }
            val onPersonIme = personImeAction as Function0<*>
            FormFields.input(personLabel, personName, onPersonChange, personHint, 0, 6, onPersonIme, composer, 196608, 16)
            Spacing.spacer(composer, Sizing.height(root, 16.0f))
            val numberLabel = UiRes.string(R.string.contact_number, composer)
            val number = contactNumberState.value as String
            val numberChanged = composer.changed(contactNumberState)
            var numberSetter = composer.rememberedValue()
            if (numberChanged || numberSetter === empty) {
                numberSetter = StateSetter(contactNumberState, 8)
                composer.updateRememberedValue(numberSetter)
            }
            val onNumberChange = numberSetter as Function1<*, *>
            val numberHint = UiRes.string(R.string.please_enter_contact_number, composer)
            val numberFocusChanged = composer.changedInstance(focus)
            var numberImeAction = composer.rememberedValue()
            if (numberFocusChanged || numberImeAction === empty) {
                numberImeAction = FocusAction(focus, 2)
                composer.updateRememberedValue(numberImeAction)
            }
            // The contact number field passes 4 and 7 where the other two fields pass 0 and 6,
            // along with a different flag word. FormFields.input receives these values as they
            // are.
            FormFields.input(numberLabel, number, onNumberChange, numberHint, 4, 7, numberImeAction as Function0<*>, composer,
                221184, 0)
            // Closes the scrolling body column. The footer that follows is emitted directly into
            // the constraint scope.
            composer.end(true)
            var footerLink = composer.rememberedValue()
            // Remembered with no key, so the footer keeps ConstraintLinks.installFooter from the
            // first composition.
            if (footerLink === empty) {
                footerLink = ConstraintLinks.installFooter
                composer.updateRememberedValue(footerLink)
            }
            val footerModifier = Backgrounds.background(
                scope.constrainAs(root, footerRef, footerLink as Function1<*, *>),
                UiGraphics.color(4294967295L), UiRes.rectangle)
            // A top-start box with no propagated minimum constraints. Its node stays open until
            // the first end(true) after the button.
            val footerPolicy = BoxPolicies.boxPolicy(AlignmentSet.topStart, false)
            val footerHash = composer.compoundKeyHash.hashCode()
            val footerLocals = composer.currentLocalMap()
            val footerMaterialized = LayoutKit.materialize(composer, footerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, footerPolicy, setMeasurePolicy)
            NodeUpdates.set(composer, footerLocals, setLocalMap)
            ComposeHelpers.applyKeyHash(footerHash, composer, setKeyHash, composer)
            NodeUpdates.set(composer, footerMaterialized, setModifier)
            // Built from the inside out. The modifier is aligned top-centre in the box, capped at
            // width 640, padded by (42, 12, 42, 20 + offset), made full width and 50 high, then
            // clipped to a radius of 25. For example, an offset of 34 gives a bottom padding of
            // 54. A radius of 25 is half of 50, so both ends are fully round.
            val buttonModifier = Clipping.clip(Sizing.height(Sizing.fillMaxWidth(Spacing.padding(
                Sizing.widthIn(BoxScopeImpl.instance.align(root, AlignmentSet.topCenter), 0.0f, 640.0f, 1), 42.0f, 12.0f,
                42.0f, 20.0f + this.offset + 0.0f), 1.0f), 50.0f), RoundedShapes.of(25.0f))
            // Enabled only when all three strings are non-empty. For example, shop "A", person "B"
            // and number "" give false. The type selection is not checked, so an unselected type
            // still allows submission.
            val enabled = (shopNameState.value as String).length > 0 && (contactPersonState.value as String).length > 0
                    && (contactNumberState.value as String).length > 0
            val disabledColor = UiGraphics.color(4292138196L)
            val colors = ColorBox(disabledColor)
            val controller = this.slot as InstallController
            // The submit action captures the controller, uiState and all three text states. It is
            // rebuilt when any of the five changes. All five changed calls run on every pass so
            // the slots stay aligned.
            val submitChanged = composer.changed(controller) or composer.changed(uiState) or composer.changed(shopNameState) or
                    composer.changed(contactPersonState) or composer.changed(contactNumberState)
            var submitAction = composer.rememberedValue()
            if (submitChanged || submitAction === empty) {
                submitAction = PageSubmitAction(controller, uiState, this.nameState, contactPersonState, contactNumberState, 0)
                composer.updateRememberedValue(submitAction)
            }
            val onSubmit = submitAction as Function0<*>
            Buttons.filled(buttonModifier, InstallSlots.submitLabel, null, null, null, colors, enabled, 0L, onSubmit, composer,
                196656, 156)
            // The first end closes the footer box node. The second closes the group opened after
            // reset, balancing every start above.
            composer.end(true)
            composer.end(false)
            // Same closing check as the other screens. A helpers hash that changed while the
            // constraints were declared schedules onDismiss as a side effect.
            if (scope.helpersHashCode != helpersHash) {
                Effects.sideEffect(onDismiss, composer)
            }
        }
        return Unit
    }

    /**
     * Dispatches on kind. 0 builds the invite screen inline, 1 and 2 delegate to the two helpers
     * above, and any other value, including the 3 set by the registration constructor, builds the
     * registration screen. Every branch returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Looked up once and shared by both inline branches for creating nodes and testing
        // remembered slots.
        val nodeFactory = UiNodeFactories.nodeConstructor
        val empty = Composer.Empty
        when (kind.toInt()) {
            0 -> {
                val composer = composerArg as UiComposer
                val changedFlags = (changedArg as Number).toInt()
                val clipboard = extra as ClipboardAccess
                val appContext = context as Context
                val activity = host as Activity
                // info may be null. Every field read from it below falls back to null, and each
                // null case emits an empty group in place of that content.
                val info = data as InviteInfo?
                if ((changedFlags and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Written only on the built path, before the scope's hash is captured and the
                    // scope is reset.
                    contentTracker.value = Unit
                    val helpersHash = scope.helpersHashCode
                    scope.reset()
                    composer.startReplaceGroup(1791684210)
                    val refs = scope
                    // Only two refs are used here. Everything below the title bar lives in one
                    // scrolling column constrained to the header.
                    val headerRef = refs.createRef()
                    val bodyRef = refs.createRef()
                    var headerLink = composer.rememberedValue()
                    if (headerLink === empty) {
                        headerLink = PageLinks.inviteHeader
                        composer.updateRememberedValue(headerLink)
                    }
                    val headerConstraint = headerLink as Function1<*, *>
                    val root = ModifierRoot.INSTANCE
                    // The constraint is applied first, then bars padding, then a fixed height of
                    // 44.
                    val topBarModifier = Sizing.height(UiRes.barsPadding(
                        scope.constrainAs(root, headerRef, headerConstraint)), 44.0f)
                    val transparent = UiGraphics.colorInt(0)
                    // The back action, ActivityAction(activity, 13), is compared by identity and
                    // rebuilt only for a different Activity object.
                    val activityChanged = composer.changedInstance(activity)
                    var backAction = composer.rememberedValue()
                    if (activityChanged || backAction === empty) {
                        backAction = ActivityAction(activity, 13)
                        composer.updateRememberedValue(backAction)
                    }
                    val onBack = backAction as Function0<*>
                    TitleBar.render(topBarModifier, null, transparent, InviteSlots.title, InviteSlots.navigation, null, false,
                        false, onBack, null, composer, 12610944, 610)
                    // The body is placed from headerRef and offset. A change to either one
                    // rebuilds RefOffsetLink(headerRef, offset, 9).
                    val bodyChanged = composer.changed(headerRef) or composer.changedFloat(offset)
                    var bodyLink = composer.rememberedValue()
                    if (bodyChanged || bodyLink === empty) {
                        bodyLink = RefOffsetLink(headerRef, offset, 9)
                        composer.updateRememberedValue(bodyLink)
                    }
                    // The body scrolls vertically with a scroll state remembered at this position.
                    // Its column centres children horizontally and stays open until the third
                    // end(true) after the share section.
                    val bodyModifier = Scrolling.verticalScroll(
                        scope.constrainAs(root, bodyRef, bodyLink as Function1<*, *>),
                        Scrolling.rememberState(composer), true)
                    val centerHorizontally = AlignmentSet.centerHorizontally
                    val topArrangement = LayoutKit.topArrangement
                    val bodyPolicy = ColumnPolicies.columnPolicy(topArrangement, centerHorizontally, composer, 48)
                    val bodyHash = composer.compoundKeyHash.hashCode()
                    val bodyLocals = composer.currentLocalMap()
                    val bodyMaterialized = LayoutKit.materialize(composer, bodyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdates.set(composer, bodyPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdates.set(composer, bodyLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdates.set(composer, bodyHash, setKeyHash)
                    NodeUpdates.afterKeyHash(composer)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdates.set(composer, bodyMaterialized, setModifier)
                    // The banner gets 16 of horizontal padding, is centred horizontally, and is
                    // then filled.
                    val bannerModifier = Spacing.paddingSymmetric(root, 16.0f, 0.0f, 2).then(AlignModifier(centerHorizontally))
                    val fillAll = Sizing.fillAll
                    val bannerFilled = bannerModifier.then(fillAll)
                    // With no info, RemoteImage.show is still called, and it receives a null URL.
                    val bannerUrl = if (info != null) info.bannerUrl else null
                    val crop = ContentScales.crop
                    RemoteImage.show(bannerUrl, "Invite Friends Image", bannerFilled, crop, composer, 1572912, 1976)
                    // The card is full width up to a cap of 640 and clipped to a radius of 12
                    // before its background is drawn, so the background follows the rounded
                    // corners.
                    val cardClip = Clipping.clip(Sizing.fillMaxWidth(Sizing.widthIn(root, 0.0f, 640.0f, 1), 1.0f),
                        RoundedShapes.of(12.0f))
                    val white = UiGraphics.color(4294967295L)
                    val rectangle = UiRes.rectangle
                    val cardModifier = Backgrounds.background(cardClip, white, rectangle)
                    val centerArrangement = LayoutKit.centerArrangement
                    val cardPolicy = ColumnPolicies.columnPolicy(centerArrangement, centerHorizontally, composer, 54)
                    val cardHash = composer.compoundKeyHash.hashCode()
                    val cardLocals = composer.currentLocalMap()
                    val cardMaterialized = LayoutKit.materialize(composer, cardModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, cardPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, cardLocals, setLocalMap)
                    ComposeHelpers.applyKeyHash(cardHash, composer, setKeyHash, composer)
                    NodeUpdates.set(composer, cardMaterialized, setModifier)
                    // The inner column pads by (20, 24, 20, 24) and holds all the remaining card
                    // content, down to the flavor-specific share channels.
                    val innerModifier = Spacing.padding(Sizing.fillMaxWidth(root, 1.0f), 20.0f, 24.0f, 20.0f, 24.0f)
                    val innerPolicy = ColumnPolicies.columnPolicy(topArrangement, centerHorizontally, composer, 54)
                    val innerHash = composer.compoundKeyHash.hashCode()
                    val innerLocals = composer.currentLocalMap()
                    val innerMaterialized = LayoutKit.materialize(composer, innerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, innerPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, innerLocals, setLocalMap)
                    ComposeHelpers.applyKeyHash(innerHash, composer, setKeyHash, composer)
                    NodeUpdates.set(composer, innerMaterialized, setModifier)
                    val imageUrl: String?
                    if (info != null) {
                        imageUrl = info.imageUrl
                    } else {
                        imageUrl = null
                    }
                    RemoteImage.show(imageUrl, "Invite Friends Image", null, crop, composer, 1572912, 1980)
                    Spacing.spacer(composer, Sizing.height(root, 12.0f))
                    val buttonPadding = ButtonMetrics.padding
                    // The badge box is clipped to ShapeRes.rounded(6) before the background is
                    // painted. Its node is closed by GroupSteps.endWithSpacer after the badge
                    // text.
                    val badgeModifier = Backgrounds.background(Clipping.clip(root, ShapeRes.rounded(6, composer)),
                        UiGraphics.color(4294887993L), rectangle)
                    val topStart = AlignmentSet.topStart
                    val badgePolicy = BoxPolicies.boxPolicy(topStart, false)
                    val badgeHash = composer.compoundKeyHash.hashCode()
                    val badgeLocals = composer.currentLocalMap()
                    val badgeMaterialized = LayoutKit.materialize(composer, badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, badgePolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, badgeLocals, setLocalMap)
                    ComposeHelpers.applyKeyHash(badgeHash, composer, setKeyHash, composer)
                    NodeUpdates.set(composer, badgeMaterialized, setModifier)
                    val badgeText: String?
                    if (info != null) {
                        badgeText = info.badgeText
                    } else {
                        badgeText = null
                    }
                    // A null badge text still opens and closes a group. Its key is one less than
                    // the key of the text branch, so the two outcomes never share remembered
                    // slots. The other optional fields below follow the same pattern.
                    if (badgeText == null) {
                        composer.startReplaceGroup(-1269920918)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1269920917)
                        TextViews.text(badgeText, Spacing.padding(root, 18.0f, 6.0f, 18.0f, 6.0f), UiGraphics.color(4294967295L),
                            TextUnits.sp(16), FontWeights.bold, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
                            null, composer, 1597872, 0, 261032)
                        composer.end(false)
                    }
                    // Paired with the badge box's startReusableNode, and given a 16 gap before the
                    // stats row.
                    GroupSteps.endWithSpacer(composer, true, root, 16.0f, composer)
                    val minMode = IntrinsicMode.Min
                    val minModeAgain = IntrinsicMode.Min
                    // The stats row is full width and rounded to a radius of 8, with its height
                    // taken from IntrinsicHeightModifier. Its children, the invited column, a
                    // divider and the coupon column, are spaced evenly and centred vertically.
                    val statsModifier = Backgrounds.background(Clipping.clip(Sizing.fillMaxWidth(IntrinsicHeightModifier(), 1.0f),
                        RoundedShapes.of(8.0f)), UiGraphics.colorInt(438026214), rectangle)
                    val centerVertically = AlignmentSet.centerVertically
                    val statsPolicy = RowPolicies.rowPolicy(LayoutKit.evenArrangement, centerVertically, composer, 54)
                    val statsHash = composer.compoundKeyHash.hashCode()
                    val statsLocals = composer.currentLocalMap()
                    val statsMaterialized = LayoutKit.materialize(composer, statsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, statsPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, statsLocals, setLocalMap)
                    ComposeHelpers.applyKeyHash(statsHash, composer, setKeyHash, composer)
                    NodeUpdates.set(composer, statsMaterialized, setModifier)
                    val invitedWidth = Sizing.fillMaxWidth(root, 1.0f)
                    // Each stat column gets weight 1, so the two split the width left after the
                    // divider equally. The guard and the clamp both leave 1.0 unchanged.
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero")
                    }
                    val invitedModifier = Spacing.paddingAll(invitedWidth.then(
                        WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)), 10.0f)
                    val invitedPolicy = ColumnPolicies.columnPolicy(centerArrangement, centerHorizontally, composer, 54)
                    val invitedHash = composer.compoundKeyHash.hashCode()
                    val invitedLocals = composer.currentLocalMap()
                    val invitedMaterialized = LayoutKit.materialize(composer, invitedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, invitedPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, invitedLocals, setLocalMap)
                    ComposeHelpers.applyKeyHash(invitedHash, composer, setKeyHash, composer)
                    NodeUpdates.set(composer, invitedMaterialized, setModifier)
                    val invitedLabel = UiRes.string(R.string.friends_invited, composer)
                    val invitedLabelSize = TextUnits.sp(12)
                    val bold = FontWeights.bold
                    TextViews.text(invitedLabel, null, UiGraphics.color(4281517567L), invitedLabelSize, bold, null, 0L, null,
                        TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261034)
                    Spacing.spacer(composer, Sizing.height(root, 2.0f))
                    val invitedCount: Number?
                    if (info != null) {
                        invitedCount = info.invitedCount
                    } else {
                        invitedCount = null
                    }
                    if (invitedCount == null) {
                        composer.startReplaceGroup(1657731313)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1657731314)
                        // Number.toInt drops any fraction. For example, 12 shows "12" and 3.7
                        // shows "3".
                        val countText = invitedCount.toInt().toString()
                        val countSize = TextUnits.sp(28)
                        TextViews.text(countText, null, UiGraphics.color(4281517567L), countSize, bold, null, 0L, null,
                            TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261034)
                        composer.end(false)
                    }
                    // Closes the invited column. The vertical divider that follows sits between
                    // the two stat columns.
                    composer.end(true)
                    // The divider is 1 wide with 10 of padding above and below.
                    WidgetKit.verticalDivider(Spacing.padding(root, 0.0f, 10.0f, 0.0f, 10.0f), 1.0f,
                        UiGraphics.color(4294967295L), composer, 438, 0)
                    val couponWidth = Sizing.fillMaxWidth(root, 1.0f)
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero")
                    }
                    val couponModifier = Spacing.paddingAll(couponWidth.then(
                        WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)), 10.0f)
                    val couponPolicy = ColumnPolicies.columnPolicy(centerArrangement, centerHorizontally, composer, 54)
                    val couponHash = composer.compoundKeyHash.hashCode()
                    val couponLocals = composer.currentLocalMap()
                    val couponMaterialized = LayoutKit.materialize(composer, couponModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, couponPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, couponLocals, setLocalMap)
                    ComposeHelpers.applyKeyHash(couponHash, composer, setKeyHash, composer)
                    NodeUpdates.set(composer, couponMaterialized, setModifier)
                    val couponLabel = UiRes.string(R.string.coupon_earned, composer)
                    val couponLabelSize = TextUnits.sp(12)
                    val couponLabelColor = UiGraphics.color(4281517567L)
                    TextViews.text(couponLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec(couponLabelColor, couponLabelSize, bold, 0L, 3, 0L, 16744440), composer, 0, 0, 131070)
                    Spacing.spacer(composer, Sizing.height(root, 2.0f))
                    // Without info, the coupon value is skipped entirely, but the label above is
                    // still shown.
                    if (info == null) {
                        composer.startReplaceGroup(-34138048)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-34138047)
                        // composer.changed compares info with the value from last time. A
                        // different info rebuilds the styled text, and an equal one reuses the
                        // cached StyledText.
                        val infoChanged = composer.changed(info)
                        var couponText = composer.rememberedValue()
                        if (infoChanged || couponText === empty) {
                            val builder = StyledTextBuilder()
                            // The prefix is pushed at size 20 and the amount at size 28, with one
                            // space between them. For example, prefix "P" and amount "10" produce
                            // "P 10", where "P" is the smaller text.
                            val prefixStyle = builder.push(SpanStyleSpec(0L, TextUnits.sp(20), null, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, 65533))
                            // pop runs in finally so that the builder's style stack stays balanced
                            // even if appendValue throws.
                            try {
                                builder.appendValue(info.couponPrefix)
                            } finally {
                                builder.pop(prefixStyle)
                            }
                            val amountStyle = builder.push(SpanStyleSpec(0L, TextUnits.sp(28), null, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, 65533))
                            try {
                                builder.appendText(" ")
                                builder.appendValue(info.couponAmount)
                            } finally {
                                builder.pop(amountStyle)
                            }
                            couponText = builder.build()
                            composer.updateRememberedValue(couponText)
                        }
                        TextViews.styledText(couponText as StyledText, null, UiGraphics.color(4281517567L), 0L, bold, 0L,
                            TextAlignValue(3), 0L, 0, false, 0, 0, null, null, null, composer, 1573248, 0, 523194)
                        composer.end(false)
                    }
                    // The first end closes the coupon column, the second closes the stats row.
                    composer.end(true)
                    composer.end(true)
                    Spacing.spacer(composer, Sizing.height(root, 16.0f))
                    // The ticket is fixed at 303 by 85. Its background uses colorInt(0) with the
                    // shared rectangle shape.
                    val ticketModifier = Backgrounds.background(Sizing.size(root, 303.0f, 85.0f), UiGraphics.colorInt(0), rectangle)
                    // The press source is read from the next slot. When that slot is empty,
                    // ComposeHelpers.newPressSource receives the composer to provide one. This
                    // read must stay ahead of the copy action's slot.
                    val pressCache = composer.rememberedValue()
                    val pressSource = (if (pressCache === empty) ComposeHelpers.newPressSource(composer) else pressCache) as PressSource
                    // CopyAction is rebuilt when the context or the clipboard is a different
                    // instance, or when info changes. With a null info it is still built, and it
                    // captures null.
                    val copyChanged = composer.changedInstance(appContext) or composer.changedInstance(clipboard) or
                            composer.changed(info)
                    var copyAction = composer.rememberedValue()
                    if (copyChanged || copyAction === empty) {
                        copyAction = CopyAction(appContext, clipboard, info, 4)
                        composer.updateRememberedValue(copyAction)
                    }
                    val copyHandler = copyAction as Function0<*>
                    // A no-op handler remembered with no key, so the same NoOpActions.emptyAction
                    // object is passed on every pass.
                    var noopCache = composer.rememberedValue()
                    if (noopCache === empty) {
                        noopCache = NoOpActions.emptyAction
                        composer.updateRememberedValue(noopCache)
                    }
                    // combinedClickable receives the copy handler and the no-op handler together
                    // with the press source. The 444 is passed on as is.
                    val ticketClickable = Clicks.combinedClickable(ticketModifier, pressSource, copyHandler,
                        noopCache as Function0<*>, 444)
                    val ticketPolicy = BoxPolicies.boxPolicy(topStart, false)
                    val ticketHash = composer.compoundKeyHash.hashCode()
                    val ticketLocals = composer.currentLocalMap()
                    val ticketMaterialized = LayoutKit.materialize(composer, ticketClickable)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, ticketPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, ticketLocals, setLocalMap)
                    ComposeHelpers.applyKeyHash(ticketHash, composer, setKeyHash, composer)
                    NodeUpdates.set(composer, ticketMaterialized, setModifier)
                    // The border image fills the ticket box and is scaled with fillBounds, so it
                    // stretches to 303 by 85.
                    UiGraphics.image(Painters.resource(R.drawable.vector_ticket_border_01, composer),
                        "Invite Friends Image", fillAll, null, ContentScales.fillBounds, 0.0f, null, composer, 25016, 104)
                    // The content box is inset by (16, 6, 16, 6) from the filled ticket, and its
                    // three texts are each aligned by boxScope.
                    val ticketContent = Spacing.padding(fillAll, 16.0f, 6.0f, 16.0f, 6.0f)
                    val ticketContentPolicy = BoxPolicies.boxPolicy(topStart, false)
                    val ticketContentHash = composer.compoundKeyHash.hashCode()
                    val ticketContentLocals = composer.currentLocalMap()
                    val ticketContentMaterialized = LayoutKit.materialize(composer, ticketContent)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, ticketContentPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, ticketContentLocals, setLocalMap)
                    ComposeHelpers.applyKeyHash(ticketContentHash, composer, setKeyHash, composer)
                    NodeUpdates.set(composer, ticketContentMaterialized, setModifier)
                    val topCenter = AlignmentSet.topCenter
                    val boxScope = BoxScopeImpl.instance
                    val codeLabelModifier = boxScope.align(root, topCenter)
                    val codeLabel = UiRes.string(R.string.invitation_code, composer)
                    val codeLabelSize = TextUnits.sp(14)
                    val codeLabelColor = UiGraphics.color(4281545523L)
                    TextViews.text(codeLabel, codeLabelModifier, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        TextStyleSpec(codeLabelColor, codeLabelSize, bold, 0L, 3, 0L, 16744440), composer, 0, 24960, 110588)
                    val inviteCode: String?
                    if (info != null) {
                        inviteCode = info.inviteCode
                    } else {
                        inviteCode = null
                    }
                    // With no invite code, only the label and the hint remain in the ticket.
                    if (inviteCode == null) {
                        composer.startReplaceGroup(-1813777266)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1813777265)
                        // The code is centred in the ticket with 2 of top padding and shown at
                        // size 32.
                        val codeModifier = boxScope.align(Spacing.paddingDefaults(root, 0.0f, 2.0f, 0.0f, 0.0f, 13),
                            AlignmentSet.center)
                        val codeSize = TextUnits.sp(32)
                        TextViews.text(inviteCode, codeModifier, UiGraphics.color(4281517567L), codeSize, bold, null, 0L, null,
                            TextAlignValue(3), 0L, 2, false, 1, 0, null, null, composer, 1597824, 24960, 240552)
                        composer.end(false)
                    }
                    val hintModifier = boxScope.align(root, AlignmentSet.bottomCenter)
                    val hint = UiRes.string(R.string.long_press_to_copy, composer)
                    val hintSize = TextUnits.sp(10)
                    TextViews.text(hint, hintModifier, UiGraphics.color(4288256409L), hintSize, null, null, 0L, null,
                        TextAlignValue(3), 0L, 2, false, 1, 0, null, null, composer, 24960, 24960, 240616)
                    // The first end closes the ticket content box, the second closes the ticket
                    // box itself.
                    composer.end(true)
                    composer.end(true)
                    Spacing.spacer(composer, Sizing.height(root, 16.0f))
                    val note: String?
                    if (info != null) {
                        note = info.note
                    } else {
                        note = null
                    }
                    // The note is optional. A null note leaves only the 16 spacers on either side
                    // of it.
                    if (note == null) {
                        composer.startReplaceGroup(1741847668)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1741847669)
                        val noteSize = TextUnits.sp(14)
                        TextViews.text(note, null, UiGraphics.color(4288256409L), noteSize, null, null, 0L, null,
                            TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261098)
                        composer.end(false)
                    }
                    Spacing.spacer(composer, Sizing.height(root, 16.0f))
                    // The details text is centred and clickable. Tapping it runs
                    // StateAction(detailsState, 4), which is cached until detailsState changes.
                    val detailsAlign = AlignModifier(centerHorizontally)
                    val detailsState = this.nameState
                    val detailsChanged = composer.changed(detailsState)
                    var detailsAction = composer.rememberedValue()
                    if (detailsChanged || detailsAction === empty) {
                        detailsAction = StateAction(detailsState, 4)
                        composer.updateRememberedValue(detailsAction)
                    }
                    val detailsModifier = Clicks.clickable(detailsAlign, false, null, detailsAction as Function0<*>, 15)
                    val details = UiRes.string(R.string.view_details, composer)
                    val detailsSize = TextUnits.sp(14)
                    val detailsColor = UiGraphics.color(4281517567L)
                    val centerAlign = TextAlignValue(3)
                    TextViews.text(details, detailsModifier, detailsColor, detailsSize, bold, null, 0L, TextDecorations.underline,
                        centerAlign, 0L, 0, false, 0, 0, null, null, composer, 806904192, 0, 260520)
                    Spacing.spacer(composer, Sizing.height(root, 16.0f))
                    // The share button is full width inside 20 of horizontal padding, 50 high, and
                    // centred.
                    val shareModifier = Sizing.height(Sizing.fillMaxWidth(Spacing.paddingSymmetric(root, 20.0f, 0.0f, 2), 1.0f),
                        50.0f).then(AlignModifier(centerHorizontally))
                    // The share action is rebuilt when the activity is a different instance or
                    // info changes. It captures both, even when info is null.
                    val shareChanged = composer.changedInstance(activity) or composer.changed(info)
                    var shareAction = composer.rememberedValue()
                    if (shareChanged || shareAction === empty) {
                        shareAction = PairAction(activity, info, 21)
                        composer.updateRememberedValue(shareAction)
                    }
                    val onShare = shareAction as Function0<*>
                    Buttons.filled(shareModifier, InviteSlots.shareLabel, null, null, null, null, false, 0L, onShare, composer,
                        48, 252)
                    // Only the CSP flavor adds a 24 gap and a wrapping row of share channels. slot
                    // is cast to ShareChannels only here, so other flavors never touch it. The
                    // else branch opens and closes an empty group with its own key.
                    if (FlavorInfo.current() == AppVariant.CSP) {
                        SpacerSteps.groupWithSpacer(composer, 1744989240, root, 24.0f, composer)
                        // A full-width row, centred, with 12 between lines. Its content lambda is
                        // remembered under a fixed key and captures appContext and the channels.
                        FlowLayouts.row(Sizing.fillMaxWidth(root, 1.0f), centerArrangement,
                            SpacedArrangement(12.0f, true, AlignResolver(19)), null, 0, 0,
                            ComposableLambdas.remember(1331999541, ChannelContent(appContext, slot as ShareChannels, 0), composer),
                            composer, 1573302, 56)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1747069805)
                        composer.end(false)
                    }
                    // These ends close, in order, the inner column and then the card. After a 16
                    // spacer, the body column is closed, and then the group opened after reset.
                    composer.end(true)
                    composer.end(true)
                    Spacing.spacer(composer, Sizing.height(root, 16.0f))
                    composer.end(true)
                    composer.end(false)
                    // The helpers hash is compared only after all groups are closed. A difference
                    // makes Effects.sideEffect run onDismiss after this composition.
                    if (scope.helpersHashCode != helpersHash) {
                        Effects.sideEffect(this.onDismiss, composer)
                    }
                }
                return Unit
            }
            // Kind 1 delegates to authorizedLoginContent, which reads its own slot layout.
            1 -> {
                return authorizedLoginContent(composerArg, changedArg)
            }
            // Kind 2 delegates to installationContent.
            2 -> {
                return installationContent(composerArg, changedArg)
            }
            else -> {
                // Registration slot layout: submitting is in slot, thirdState in extra,
                // secondState in context and info in data. firstState (in nameState) and the
                // controller (in host) are read further down.
                val submitting = slot as ReadableState
                val composer = composerArg as UiComposer
                val changedFlags = (changedArg as Number).toInt()
                val thirdState = extra as WritableState
                val secondState = context as WritableState
                val info = data as RegistrationInfo
                if ((changedFlags and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    contentTracker.value = Unit
                    val helpersHash = scope.helpersHashCode
                    scope.reset()
                    composer.startReplaceGroup(-459299618)
                    val refs = scope
                    val headerRef = refs.createRef()
                    val bodyRef = refs.createRef()
                    val footerRef = refs.createRef()
                    val buttonRef = refs.createRef()
                    // In this screen the header itself depends on offset. A new offset rebuilds
                    // OffsetLink(offset, 13), while the body and button follow from the refs.
                    val offsetChanged = composer.changedFloat(offset)
                    var headerLink = composer.rememberedValue()
                    if (offsetChanged || headerLink === empty) {
                        headerLink = OffsetLink(offset, 13)
                        composer.updateRememberedValue(headerLink)
                    }
                    val headerConstraint = headerLink as Function1<*, *>
                    val root = ModifierRoot.INSTANCE
                    val topBarModifier = scope.constrainAs(root, headerRef, headerConstraint)
                    val title = UiRes.string(R.string.enterprise_member_registration, composer)
                    // The trailing action is remembered once with no key and passed together with
                    // RegistrationSlots.action.
                    var trailingCache = composer.rememberedValue()
                    if (trailingCache === empty) {
                        trailingCache = NoOpActions.emptyTrailing
                        composer.updateRememberedValue(trailingCache)
                    }
                    val trailingAction = trailingCache as Function0<*>
                    TitleBar.render(topBarModifier, title, 0L, null, null, RegistrationSlots.action, false, false, null,
                        trailingAction, composer, 805502976, 476)
                    // The body is capped at width 640 and placed from both headerRef and
                    // footerRef. The footer ref is created above, even though the footer is
                    // emitted after the body.
                    val bodyWidth = Sizing.widthIn(root, 0.0f, 640.0f, 1)
                    val bodyChanged = composer.changed(headerRef) or composer.changed(footerRef)
                    var bodyLink = composer.rememberedValue()
                    if (bodyChanged || bodyLink === empty) {
                        bodyLink = BetweenRefsLink(headerRef, footerRef, 11)
                        composer.updateRememberedValue(bodyLink)
                    }
                    val bodyModifier = Scrolling.verticalScroll(
                        scope.constrainAs(bodyWidth, bodyRef, bodyLink as Function1<*, *>),
                        Scrolling.rememberState(composer), true)
                    val bodyPolicy = ColumnPolicies.columnPolicy(LayoutKit.topArrangement, AlignmentSet.start, composer, 0)
                    val bodyHash = composer.compoundKeyHash.hashCode()
                    val bodyLocals = composer.currentLocalMap()
                    val bodyMaterialized = LayoutKit.materialize(composer, bodyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdates.set(composer, bodyPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdates.set(composer, bodyLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdates.set(composer, bodyHash, setKeyHash)
                    NodeUpdates.afterKeyHash(composer)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdates.set(composer, bodyMaterialized, setModifier)
                    Spacing.spacer(composer, Sizing.height(root, 24.0f))
                    // A null merchant name skips the line. Otherwise the localized label and the
                    // name are joined by TextJoin.concat and shown with 16 of side padding.
                    val merchantName = info.merchantName
                    if (merchantName == null) {
                        composer.startReplaceGroup(-105263923)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-105263922)
                        val merchantModifier = Spacing.paddingDefaults(root, 16.0f, 0.0f, 16.0f, 0.0f, 10)
                        TextViews.text(TextJoin.concat(UiRes.string(R.string.merchant_name, composer), merchantName),
                            merchantModifier, UiGraphics.color(4281545523L), TextUnits.sp(16), FontWeights.medium, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056)
                        composer.end(false)
                    }
                    Spacing.spacer(composer, Sizing.height(root, 24.0f))
                    // The divider is 1 high with 16 of side padding, and it separates the merchant
                    // line from the section title.
                    WidgetKit.horizontalDivider(Spacing.paddingDefaults(Sizing.height(root, 1.0f), 16.0f, 0.0f, 16.0f, 0.0f, 10),
                        0.0f, UiGraphics.color(4293585642L), composer, 390, 2)
                    Spacing.spacer(composer, Sizing.height(root, 24.0f))
                    val sectionModifier = Spacing.paddingDefaults(root, 16.0f, 0.0f, 16.0f, 0.0f, 10)
                    TextViews.text(UiRes.string(R.string.enterprise_member_registration, composer), sectionModifier,
                        UiGraphics.color(4281545523L), TextUnits.sp(16), FontWeights.medium, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 1597872, 0, 262056)
                    Spacing.spacer(composer, Sizing.height(root, 24.0f))
                    // Each of the three fields appears only when info gives it a label. A null
                    // label leaves the field's state unread. A null state value is shown as "", so
                    // for example secondState holding null renders an empty field rather than
                    // throwing.
                    val firstLabel = info.firstLabel
                    val firstState = this.nameState
                    if (firstLabel == null) {
                        composer.startReplaceGroup(-104159703)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-104159702)
                        val fieldModifier = Spacing.paddingDefaults(Sizing.fillMaxWidth(root, 1.0f), 16.0f, 0.0f, 16.0f, 0.0f, 10)
                        var value = firstState.value as String?
                        if (value == null) {
                            value = ""
                        }
                        val firstChanged = composer.changed(firstState)
                        var firstSetter = composer.rememberedValue()
                        if (firstChanged || firstSetter === empty) {
                            // The setters are numbered 14, 15 and 16. Each one is rebuilt only
                            // when its own state object changes.
                            firstSetter = StateSetter(firstState, 14)
                            composer.updateRememberedValue(firstSetter)
                        }
                        LabeledField.render(fieldModifier, firstLabel, value, firstSetter as Function1<*, *>, composer, 6)
                        // Adds a 16 spacer and closes the group this field opened, so a missing
                        // and a present field both leave exactly one group.
                        GroupSteps.spacerThenEnd(root, 16.0f, composer, false)
                    }
                    val secondLabel = info.secondLabel
                    if (secondLabel == null) {
                        composer.startReplaceGroup(-103660727)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-103660726)
                        val fieldModifier = Spacing.paddingDefaults(Sizing.fillMaxWidth(root, 1.0f), 16.0f, 0.0f, 16.0f, 0.0f, 10)
                        val value = secondState.value as String?
                        val shown = if (value == null) "" else value
                        val secondChanged = composer.changed(secondState)
                        var secondSetter = composer.rememberedValue()
                        if (secondChanged || secondSetter === empty) {
                            secondSetter = StateSetter(secondState, 15)
                            composer.updateRememberedValue(secondSetter)
                        }
                        LabeledField.render(fieldModifier, secondLabel, shown, secondSetter as Function1<*, *>, composer, 6)
                        GroupSteps.spacerThenEnd(root, 16.0f, composer, false)
                    }
                    val thirdLabel = info.thirdLabel
                    if (thirdLabel == null) {
                        composer.startReplaceGroup(-103161751)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-103161750)
                        val fieldModifier = Spacing.paddingDefaults(Sizing.fillMaxWidth(root, 1.0f), 16.0f, 0.0f, 16.0f, 0.0f, 10)
                        val value = thirdState.value as String?
                        val shown = if (value == null) "" else value
                        val thirdChanged = composer.changed(thirdState)
                        var thirdSetter = composer.rememberedValue()
                        if (thirdChanged || thirdSetter === empty) {
                            thirdSetter = StateSetter(thirdState, 16)
                            composer.updateRememberedValue(thirdSetter)
                        }
                        LabeledField.render(fieldModifier, thirdLabel, shown, thirdSetter as Function1<*, *>, composer, 6)
                        GroupSteps.spacerThenEnd(root, 16.0f, composer, false)
                    }
                    // The rights header row is full width with 16 of side padding. Its node is
                    // closed by GroupSteps.endWithSpacer after the second line.
                    val rightsHeader = Spacing.paddingDefaults(SpacerSteps.spacerThenFill(root, 8.0f, composer, root, 1.0f),
                        16.0f, 0.0f, 16.0f, 0.0f, 10)
                    val centerVertically = AlignmentSet.centerVertically
                    val rowPolicy = RowPolicies.rowPolicy(LayoutKit.startArrangement, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocalMap()
                    val rowMaterialized = LayoutKit.materialize(composer, rightsHeader)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, rowLocals, setLocalMap)
                    ComposeHelpers.applyKeyHash(rowHash, composer, setKeyHash, composer)
                    NodeUpdates.set(composer, rowMaterialized, setModifier)
                    val lineHeight = Sizing.height(root, 1.0f)
                    val rowScope = RowScopeImpl.instance
                    // Weights of 0.5, 1 and 0.5 split the row in proportion. The title gets 1/(0.5
                    // + 1 + 0.5) = half the width, and each line gets a quarter.
                    WidgetKit.horizontalDivider(rowScope.weight(0.5f, lineHeight, true), 0.0f, UiGraphics.color(4291875024L),
                        composer, 384, 2)
                    val weighted = rowScope.weight(1.0f, root, true)
                    val centerHorizontally = AlignmentSet.centerHorizontally
                    // Wrap the title's width around the chosen horizontal alignment
                    val rightsTitleModifier = weighted.then(if (centerHorizontally == centerHorizontally) Sizing.wrapWidthCenter
                        else if (centerHorizontally == AlignmentSet.start) Sizing.wrapWidthStart
                        else WrapModifier(Axis.Horizontal, AlignmentBias(centerHorizontally, 19), centerHorizontally))
                    TextViews.text(UiRes.string(R.string.member_rights_description, composer), rightsTitleModifier,
                        UiGraphics.color(4284900966L), TextUnits.sp(14), FontWeights.normal, null, 0L, null, TextAlignValue(3),
                        0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261032)
                    WidgetKit.horizontalDivider(rowScope.weight(0.5f, Sizing.height(root, 1.0f), true), 0.0f,
                        UiGraphics.color(4291875024L), composer, 384, 2)
                    GroupSteps.endWithSpacer(composer, true, root, 24.0f, composer)
                    // A null rights list emits one empty group. A non-null list is cast to
                    // Iterable<RightItem>. An empty list emits the outer group with nothing inside
                    // it.
                    val rights = info.rights
                    if (rights == null) {
                        composer.startReplaceGroup(-101448784)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-101448783)
                        // Each item emits an optional title, an 8 spacer that is always present,
                        // and an optional detail. Every optional part opens and closes its own
                        // group, so items with and without titles stay balanced.
                        for (item in rights as Iterable<RightItem>) {
                            val itemTitle = item.title
                            if (itemTitle == null) {
                                composer.startReplaceGroup(340840861)
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(340840862)
                                TextViews.text(itemTitle, Spacing.paddingDefaults(root, 16.0f, 0.0f, 16.0f, 0.0f, 10),
                                    UiGraphics.color(4281545523L), TextUnits.sp(14), FontWeights.medium, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056)
                                composer.end(false)
                            }
                            Spacing.spacer(composer, Sizing.height(root, 8.0f))
                            val itemDetail = item.detail
                            if (itemDetail == null) {
                                composer.startReplaceGroup(341296127)
                                composer.end(false)
                                // After a missing detail, the item's empty group is already
                                // closed, and continue moves on to the next item.
                                continue
                            }
                            composer.startReplaceGroup(341296128)
                            TextViews.text(itemDetail, Spacing.paddingDefaults(root, 16.0f, 0.0f, 16.0f, 0.0f, 10),
                                UiGraphics.color(4288256409L), TextUnits.sp(14), FontWeights.normal, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 1597872, 0, 262056)
                            composer.end(false)
                        }
                        composer.end(false)
                    }
                    // Closes the scrolling body column. The footer and button are then emitted
                    // directly into the constraint scope.
                    composer.end(true)
                    var footerLink = composer.rememberedValue()
                    if (footerLink === empty) {
                        footerLink = PageLinks.registrationFooter
                        composer.updateRememberedValue(footerLink)
                    }
                    // A footer box 105 high, placed by the footer link that was remembered once
                    // with no key.
                    BoxPolicies.box(Backgrounds.background(Sizing.height(
                        scope.constrainAs(root, footerRef, footerLink as Function1<*, *>), 105.0f),
                        UiGraphics.color(4294967295L), UiRes.rectangle), composer, 0)
                    // The button is full width up to 640, with 42 of horizontal padding. Its link
                    // is built from footerRef and rebuilt only when that ref changes.
                    val buttonWidth = Spacing.paddingSymmetric(Sizing.fillMaxWidth(Sizing.widthIn(root, 0.0f, 640.0f, 1), 1.0f),
                        42.0f, 0.0f, 2)
                    val footerChanged = composer.changed(footerRef)
                    var buttonLink = composer.rememberedValue()
                    if (footerChanged || buttonLink === empty) {
                        buttonLink = AboveLink(footerRef, 6)
                        composer.updateRememberedValue(buttonLink)
                    }
                    val buttonModifier = scope.constrainAs(buttonWidth, buttonRef, buttonLink as Function1<*, *>)
                    // The label is a composable lambda remembered under a fixed key. It captures
                    // the submitting state, so it can update without a new lambda.
                    val label = ComposableLambdas.remember(1266037841, ButtonLabel(submitting, 0), composer)
                    val disabledColor = UiGraphics.color(4292138196L)
                    val colors = ColorBox(disabledColor)
                    // The enabled flag is read straight from submitting: the button is enabled
                    // exactly when that state holds true. A value that is not a Boolean makes the
                    // cast throw.
                    val enabled = submitting.value as Boolean
                    // The submit action captures the controller from host, info and the three
                    // field states. A change to any of the five rebuilds PageSubmitAction with 2.
                    val submitChanged = composer.changed(host as RegistrationController) or composer.changed(info) or
                            composer.changed(firstState) or composer.changed(secondState) or composer.changed(thirdState)
                    var submitAction = composer.rememberedValue()
                    if (submitChanged || submitAction === empty) {
                        submitAction = PageSubmitAction(host as RegistrationController, info, firstState, secondState, thirdState, 2)
                        composer.updateRememberedValue(submitAction)
                    }
                    Buttons.filled(buttonModifier, label, null, null, null, colors, enabled, 0L, submitAction as Function0<*>,
                        composer, 196656, 156)
                    // Closes the group opened after reset. Only the helpers hash check follows it.
                    composer.end(false)
                    if (scope.helpersHashCode != helpersHash) {
                        Effects.sideEffect(this.onDismiss, composer)
                    }
                }
                // Both the skipped path and the built path end here with Unit.
                return Unit
            }
        }
    }
}
