/*
 * Composes the screen shown after a card is linked. It resolves a view model when none is
 * supplied, reads the launching activity's "source" and "type" intent extras once, and keeps three
 * saveable flags for the success dialog, the result dialog and the loading overlay. Callbacks and
 * the launched effect are rebuilt only when the composer reports a change in the values they
 * capture. Slots are read with rememberedValue in a fixed order, so any new slot must keep that
 * order stable. trackCardResult reports a card result to analytics.
 */
package unnamed

import android.app.Activity
import com.evdenia.app.R

fun CardLinkedScreen(viewModel: CardLinkedViewModel?, composer: Composer2, changed: Int) {
    composer.startRestartGroup(-1770227016)
    val dirty = changed or 2
    var currentViewModel = viewModel
    // The body runs only when composer.shouldExecute agrees; otherwise the group is skipped and
    // the previous output is kept.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        composer.startDefaults()
        // With bit 1 of changed set and defaults still valid, the default-argument block is
        // skipped and the passed viewModel is used as is.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            // Without an owner the view model can't be resolved, so an illegal-state failure is
            // reported and the function returns.
            val owner = ViewModelOwners.current(composer)
            if (owner == null) {
                Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = ViewModelExtras.defaultsFor(owner)
            currentViewModel =
                ViewModelLookup.resolve(CardLinkedViewModel::class, owner, extras, composer) as CardLinkedViewModel
        }
        composer.endDefaults()
        val activity = composer.consume(LocalActivityHolder.local) as Activity?
        val lifecycle = (composer.consume(LocalLifecycleHolder.local) as LifecycleSource).lifecycle
        var sourceValue = composer.rememberedValue()
        val empty = ComposerSentinels.empty
        // Computed once for this slot: "wallet" maps to "mypage", any other present value maps to
        // "rental", and a missing extra, intent or activity gives "unknown"; e.g. source=card
        // gives "rental".
        if (sourceValue === empty) {
            val intent = activity?.intent
            sourceValue = if (intent != null) {
                val extra = intent.getStringExtra("source")
                if (extra != null) {
                    if (extra == "wallet") "mypage" else "rental"
                } else {
                    "unknown"
                }
            } else {
                "unknown"
            }
            composer.updateRememberedValue(sourceValue)
        }
        val source = sourceValue as String
        var typeValue = composer.rememberedValue()
        if (typeValue === empty) {
            // May stay null; it is passed as is to the result handler, the effect and the bind
            // callback.
            typeValue = activity?.intent?.getStringExtra("type")
            composer.updateRememberedValue(typeValue)
        }
        val type = typeValue as String?
        var successFactory = composer.rememberedValue()
        if (successFactory === empty) {
            // The factory is remembered so the same instance reaches rememberSaveable on every
            // recomposition; the next two flags follow the same pattern.
            successFactory = FlagStateFactory(5.toByte())
            composer.updateRememberedValue(successFactory)
        }
        val successDialogVisible =
            SaveableState.rememberSaveable(arrayOf<Any?>(), successFactory as () -> Any, composer, 48) as ValueState
        var resultFactory = composer.rememberedValue()
        if (resultFactory === empty) {
            resultFactory = FlagStateFactory(6.toByte())
            composer.updateRememberedValue(resultFactory)
        }
        val resultDialogVisible =
            SaveableState.rememberSaveable(arrayOf<Any?>(), resultFactory as () -> Any, composer, 48) as ValueState
        var loadingFactory = composer.rememberedValue()
        if (loadingFactory === empty) {
            loadingFactory = FlagStateFactory(7.toByte())
            composer.updateRememberedValue(loadingFactory)
        }
        val loadingVisible =
            SaveableState.rememberSaveable(arrayOf<Any?>(), loadingFactory as () -> Any, composer, 48) as ValueState
        val contract = LaunchContract(2.toByte())
        val handlerChanged = composer.changed(currentViewModel) or composer.changed(resultDialogVisible)
        var resultHandler = composer.rememberedValue()
        // Rebuilt when the view model or the result-dialog flag changes, so the launcher's
        // callback never holds a stale view model or state.
        if (handlerChanged || resultHandler === empty) {
            resultHandler = LinkResultHandler(type, currentViewModel, resultDialogVisible, 20.toByte())
            composer.updateRememberedValue(resultHandler)
        }
        val launcher = LauncherRegistry.rememberLauncher(contract, resultHandler as Function1<*, *>, composer)
        val uiState = StateCollectors.collectAsState(currentViewModel!!.uiState, composer)
        StatusBarAppearance.apply(true, composer, 6)
        val effectChanged = composer.changed(currentViewModel) or composer.changedInstance(lifecycle) or
            composer.changed(loadingVisible) or composer.changedInstance(activity) or
            composer.changedInstance(launcher) or composer.changed(successDialogVisible) or
            composer.changed(resultDialogVisible)
        var effect = composer.rememberedValue()
        // The effect captures everything the linking flow needs; type and source are not
        // change-checked because their slots are filled only once.
        if (effectChanged || effect === empty) {
            effect = CardLinkedEffect(
                currentViewModel, lifecycle, loadingVisible, activity, launcher, type, source,
                successDialogVisible, resultDialogVisible, null
            )
            composer.updateRememberedValue(effect)
        }
        Effects.launchedEffect(composer, Unit, effect as Function2<*, *, *>)
        val callbackChanged = composer.changed(loadingVisible) or composer.changedInstance(activity) or
            composer.changed(currentViewModel)
        var onBindResult = composer.rememberedValue()
        if (callbackChanged || onBindResult === empty) {
            onBindResult = CardBindCallback(type, activity, currentViewModel, loadingVisible, 10.toByte())
            composer.updateRememberedValue(onBindResult)
        }
        val bindCallback = onBindResult as Function1<*, *>
        val activityChanged = composer.changedInstance(activity)
        var onCancel = composer.rememberedValue()
        if (activityChanged || onCancel === empty) {
            onCancel = ActivityAction(activity, 21.toByte())
            composer.updateRememberedValue(onCancel)
        }
        // The bind callback and the cancel action are remembered the same way, each keyed on what
        // it captures.
        CardBindListener.attach(false, bindCallback, onCancel as Function0<*>, composer, 0, 1)
        val message = StringResources.get(R.string.credit_card_linked, composer)
        val successShown = successDialogVisible.value as Boolean
        var buttons = composer.rememberedValue()
        // Built once, because the single OK button never depends on state.
        if (buttons === empty) {
            buttons = listOf(DialogButton("OK", ColorUtils.color(4283678719L), TextTone.emphasis, ButtonStyle.Default))
            composer.updateRememberedValue(buttons)
        }
        val buttonList = buttons as List<*>
        val icon: Int = R.mipmap.icon_alert_success
        // Rebuilt when uiState or the activity changes, so pressing OK acts on the current state.
        val buttonChanged = composer.changed(uiState) or composer.changedInstance(activity)
        var onButton = composer.rememberedValue()
        if (buttonChanged || onButton === empty) {
            onButton = DialogButtonAction(activity, uiState, 9.toByte())
            composer.updateRememberedValue(onButton)
        }
        AlertDialogHost.show(
            null, null, message, null, null, null, successShown, buttonList, icon, null, null, null,
            onButton as Function1<*, *>, null, composer, 0, 0, 28219
        )
        val resultShown = resultDialogVisible.value as Boolean
        val resultChanged = composer.changed(resultDialogVisible)
        var onDismiss = composer.rememberedValue()
        // The dismiss action resets the result flag, and that reset is what hides the result
        // dialog on the next recomposition.
        if (resultChanged || onDismiss === empty) {
            onDismiss = StateReset(resultDialogVisible, 23.toByte())
            composer.updateRememberedValue(onDismiss)
        }
        ResultDialog.show(resultShown, onDismiss as Function0<*>, composer, 0)
        // The overlay reads the loading flag directly on each recomposition.
        LoadingOverlay.show(OverlayStyle.standard, loadingVisible.value as Boolean, composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart action captures the original changed bits and the resolved view model,
        // letting the composer rerun this function for this group alone.
        scope.updateScope(RecomposeAction(11.toByte(), changed, currentViewModel))
    }
}

/**
 * Builds the parameter map and logs one deposit payment event: success true gives "1" and false
 * gives "0", via is stored even when null, and reason is added only when present.
 */
fun trackCardResult(reason: String?, type: String?, via: String?, success: Boolean) {
    val successFlag = if (success) "1" else "0"
    val params = mutableMapOf("success" to successFlag, "via" to via)
    if (reason != null) {
        params["reason"] = reason
    }
    // Any type other than "bind", including null, gives "card_th_deposit"; e.g. type "bind" with
    // success false logs "card_th_no_deposit" with success "0".
    AnalyticsTracker.logEvent(
        ScreenRoute.Deposit, ActionType.RegistPayment, ScreenName.Deposit,
        if (type == "bind") "card_th_no_deposit" else "card_th_deposit",
        params
    )
}
