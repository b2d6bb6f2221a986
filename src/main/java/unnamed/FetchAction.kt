/*
 * Packs many small coroutine bodies into one class. Each instance carries a variant number that
 * picks the body to run, plus up to three captured values in input, target and extra. A caller
 * invokes it with a value and a continuation. invoke asks create for a fresh instance of the same
 * variant, with the captured values cast and copied across, and then runs invokeSuspend on that
 * copy. Each body checks the resume result, then works on the UI objects it captured or launches
 * further jobs through Launcher, and ends by returning Unit or a launched job.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.evdenia.app.R
import com.minebex.spotapp.base.App
import com.minebex.spotapp.miniapp.module.BaseModule
import java.util.concurrent.CancellationException

/**
 * Coroutine body shared by several screens; [variant] selects which body runs,
 * [input], [target] and [extra] hold the values it captured.
 */
class FetchAction : CoroutineLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body in both create and invokeSuspend. Values 0 to 21 have their own branch, and
     * any other value falls to the last branch, which create rebuilds as 22.
     */
    val variant: Byte
    val target: Any?
    var input: Any? = null
    val extra: Any?

    constructor(variant: Byte, completion: CoroutineContinuation?, target: Any?, extra: Any?, input: String?) : super(2, completion) {
        this.variant = variant
        this.target = target
        this.input = input
        this.extra = extra
    }

    /**
     * Leaves input null. create uses this form for variants that take input from the invoke
     * argument rather than from captured state, and assigns it right after.
     */
    constructor(target: Any?, extra: Any?, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.target = target
        this.extra = extra
    }

    /**
     * Takes all three captured values up front, for variants whose input was captured when the
     * lambda was first built.
     */
    constructor(input: Any?, target: Any?, extra: Any?, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.input = input
        this.target = target
        this.extra = extra
    }

    /**
     * Builds the per-call copy: the captured values are cast back to their expected types and
     * passed to a new instance with this variant and the given completion. For variants 5, 6, 8,
     * 10, 12, 15, 16, 18 and 19 the invoke argument becomes input, so variant 5, for example,
     * receives the scope it later launches into. The other variants keep their own input and
     * ignore value.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val extra = this.extra
        val target = this.target
        when (variant.toInt()) {
            0 -> return FetchAction(input as String?, target as AdsGuideViewModel?, extra as ObservableValue?, completion, 0.toByte())
            1 -> return FetchAction(input as Drawable?, target as Function0<*>?, extra as Function0<*>?, completion, 1.toByte())
            // Variants 2, 9 and 20 use the constructor that takes input as a string; the argument
            // order differs, but the values land in the same fields.
            2 -> {
                val scanResult = target as ScanResult?
                val error = input as String?
                return FetchAction(2.toByte(), completion, scanResult, extra as Activity?, error)
            }
            3 -> return FetchAction(input as Int?, target as ServiceTypeViewModel?, extra as ScreenAction?, completion, 3.toByte())
            4 -> return FetchAction(input as Activity?, target as ServiceState?, extra as ScreenAction?, completion, 4.toByte())
            5 -> {
                val task = FetchAction(target as ListViewModel?, extra as UiHost?, completion, 5.toByte())
                task.input = value
                return task
            }
            6 -> {
                val task = FetchAction(target as DetailViewModel?, extra as UiHost?, completion, 6.toByte())
                task.input = value
                return task
            }
            7 -> return FetchAction(input as CallableRef?, target as BaseModule?, extra as CallArgs?, completion, 7.toByte())
            8 -> {
                val task = FetchAction(target as TrackingEvent?, extra as Long?, completion, 8.toByte())
                task.input = value
                return task
            }
            9 -> {
                val formViewModel = target as FormViewModel?
                val text = input as String?
                return FetchAction(9.toByte(), completion, formViewModel, extra as String?, text)
            }
            10 -> {
                val task = FetchAction(target as SessionController?, extra as SessionListener?, completion, 10.toByte())
                task.input = value
                return task
            }
            11 -> return FetchAction(input as Activity?, target as WebViewModel?, extra as ObservableValue?, completion, 11.toByte())
            12 -> {
                val task = FetchAction(target as PlanViewModel?, extra as UiHost?, completion, 12.toByte())
                task.input = value
                return task
            }
            13 -> return FetchAction(input as PassInfo?, target as RouteHost?, extra as Activity?, completion, 13.toByte())
            14 -> return FetchAction(input as String?, target as AgreementViewModel?, extra as String?, completion, 14.toByte())
            15 -> {
                val task = FetchAction(target as ResultViewModel?, extra as ObservableValue?, completion, 15.toByte())
                task.input = value
                return task
            }
            16 -> {
                val task = FetchAction(target as RecordViewModel?, extra as PageHost?, completion, 16.toByte())
                task.input = value
                return task
            }
            17 -> return FetchAction(input as ValueRef?, target as ValueRef?, extra as ValueRef?, completion, 17.toByte())
            18 -> {
                val task = FetchAction(target as StreamHolder?, extra as CancellationException?, completion, 18.toByte())
                task.input = value
                return task
            }
            19 -> {
                val task = FetchAction(target as PageViewModel?, extra as UiHost?, completion, 19.toByte())
                task.input = value
                return task
            }
            20 -> {
                val webViewModel = target as WebViewModel?
                val url = input as String?
                return FetchAction(20.toByte(), completion, webViewModel, extra as ObservableValue?, url)
            }
            21 -> return FetchAction(input as String?, target as ConsentViewModel?, extra as String?, completion, 21.toByte())
            else -> return FetchAction(input as CallableRef?, target as BridgeHost?, extra as BridgeArgs?, completion, 22.toByte())
        }
    }

    /**
     * p2 must be a CoroutineContinuation or the cast throws. The fresh copy from create starts
     * with Unit as its resume result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as CoroutineContinuation) as FetchAction).invokeSuspend(Unit)

    /**
     * Each branch calls ResultChecks.throwOnFailure on result before any side effect. Some
     * branches read a captured value into a local first, which only casts.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val extra = this.extra
        val target = this.target
        when (variant.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val text = input as String?
                if (AppFlags.reportEnabled) {
                    Launcher.launch(App.scope, AppDispatchers.background, null, ReportJob(text, null, 0.toByte()), 2)
                }
                // The observable becomes true only when the stored ads_guide_finished value is
                // exactly false; a missing or non-boolean value gives false.
                val viewModel = target as AdsGuideViewModel?
                Launcher.launch(ViewModelScopes.scopeOf(viewModel), null, null, ViewModelJob(viewModel, null, 2.toByte()), 3)
                (extra as ObservableValue).value = Prefs.get("ads_guide_finished") == false
                return Unit
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                // input must be a non-null AnimatedImageDrawable or the cast throws. The two
                // callbacks may be null and are passed to AnimationEndCallback unchanged.
                val drawable = input as AnimatedImageDrawable
                val onStart = target as Function0<*>?
                val onEnd = extra as Function0<*>?
                drawable.registerAnimationCallback(AnimationEndCallback(onStart, onEnd))
                return Unit
            }
            2 -> {
                val activity = extra as Activity?
                ResultChecks.throwOnFailure(result)
                // Hands scan data back to the activity's caller. The intent gets result when a
                // scan was captured and error when an error string was captured. Both, one or
                // neither may be set, and the result code is RESULT_OK in every case.
                val intent = Intent()
                val scanResult = target as ScanResult?
                if (scanResult != null) {
                    intent.putExtra("result", scanResult.barcode.rawValue)
                }
                val error = input as String?
                if (error != null) {
                    intent.putExtra("error", error)
                }
                // Nothing happens to the screen when no activity was captured. setResult comes
                // before finish so the result is in place when the activity closes.
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK, intent)
                }
                if (activity != null) {
                    activity.finish()
                }
                return Unit
            }
            3 -> {
                val viewModel = target as ServiceTypeViewModel?
                ResultChecks.throwOnFailure(result)
                val type = input as Int?
                if (type != null && type == 1) {
                    viewModel!!.setServiceType(ServiceType.Merchant)
                }
                val config = RegionConfigs.current()
                // For the JP region, action 5 of the view model runs in its own scope and the
                // captured ScreenAction is skipped. Any other region, or no current config, runs
                // the ScreenAction directly.
                if (config?.region == Region.JP) {
                    Launcher.launch(ViewModelScopes.scopeOf(viewModel!!), null, null, ViewModelAction(viewModel, null, 5.toByte()), 3)
                } else {
                    (extra as ScreenAction).run()
                }
                return Unit
            }
            4 -> {
                ResultChecks.throwOnFailure(result)
                val activity = input as Activity?
                val intent = activity?.intent
                // Reads serviceId and type from the launching intent. When the activity or intent
                // is absent both stay null, and a missing type extra reads as -1.
                val serviceId: String? = intent?.getStringExtra("serviceId")
                var type: Int? = null
                if (activity != null) {
                    val launchIntent = activity.intent
                    if (launchIntent != null) {
                        type = launchIntent.getIntExtra("type", -1)
                    }
                }
                // Maps type 1 to Merchant and everything else, including -1 and null, to Rental.
                // For example, an intent without a type extra yields Rental.
                var serviceType = ServiceType.Merchant
                if (type == null || type != 1) {
                    serviceType = ServiceType.Rental
                }
                // The state is updated before the ScreenAction runs, so the action sees the new
                // type and serviceId.
                val state = target as ServiceState
                state.type = serviceType
                state.serviceId = serviceId
                (extra as ScreenAction).run()
                return Unit
            }
            5 -> {
                val scope = input as LaunchScope?
                ResultChecks.throwOnFailure(result)
                // Starts view model tasks 1 and then 0 in the view model's scope. The collector
                // that gets the UiHost runs instead in the scope received from invoke.
                val viewModel = target as ListViewModel
                Launcher.launch(ViewModelScopes.scopeOf(viewModel), null, null, ListViewModelTask(viewModel, null, 1.toByte()), 3)
                Launcher.launch(ViewModelScopes.scopeOf(viewModel), null, null, ListViewModelTask(viewModel, null, 0.toByte()), 3)
                Launcher.launch(scope, null, null, CollectTask(viewModel, extra as UiHost?, null, 28.toByte()), 3)
                return Unit
            }
            6 -> {
                val scope = input as LaunchScope?
                ResultChecks.throwOnFailure(result)
                val viewModel = target as DetailViewModel
                // refresh runs synchronously before DetailTask is launched with the UiHost in the
                // invoke scope.
                viewModel.refresh()
                Launcher.launch(scope, null, null, DetailTask(viewModel, extra as UiHost?, null, 0.toByte()), 3)
                return Unit
            }
            // Variant 7 and the fallback branch both forward the captured receiver and arguments
            // to a CallableRef; only the receiver and argument types differ.
            7 -> {
                ResultChecks.throwOnFailure(result)
                (input as CallableRef).call(target as BaseModule?, extra as CallArgs?)
                return Unit
            }
            8 -> {
                ResultChecks.throwOnFailure(result)
                // input here is the value passed to invoke and is cast to TrackingSession with no
                // null allowance; the captured event and time may be null.
                val event = target as TrackingEvent?
                val time = extra as Long?
                val session = input as TrackingSession
                session.record(event, time)
                return Unit
            }
            9 -> {
                ResultChecks.throwOnFailure(result)
                val holder = (target as FormViewModel).state.value as StateHolder
                val text = input as String?
                val secondText = extra as String?
                while (true) {
                    val current = holder.value
                    if (holder.compareAndSet(current, FormState.copyWith(current as FormState?, null, text, secondText, false, false, 25))) {
                        break
                    }
                }
                return Unit
            }
            10 -> {
                val scope = input as LaunchScope?
                ResultChecks.throwOnFailure(result)
                // Both session tasks get the same start mode and the invoke scope. Task 1 is
                // launched first, and the value returned by launching task 2 becomes the result of
                // this body.
                val start = StartMode.UNDISPATCHED
                val controller = target as SessionController?
                val listener = extra as SessionListener?
                Launcher.launch(scope, null, start, SessionTask(controller, listener, null, 1.toByte()), 1)
                return Launcher.launch(scope, null, start, SessionTask(controller, listener, null, 2.toByte()), 1)
            }
            11 -> {
                ResultChecks.throwOnFailure(result)
                val activity = input as Activity?
                if (activity != null) {
                    val intent = activity.intent
                    if (intent != null) {
                        val url = intent.getStringExtra("url")
                        if (url != null) {
                            val webViewModel = target as WebViewModel?
                            val redirectValue = extra as ObservableValue?
                            WebViewModel.loadUrl(webViewModel, url)
                            // Publishes the redirect_uri query parameter of the loaded url, or an
                            // empty string when the url has none. For example, a url ending in
                            // ?redirect_uri=x sets the value to x.
                            val uri = Uri.parse(url)
                            val redirectUri = uri.getQueryParameter("redirect_uri")
                            redirectValue!!.value = redirectUri ?: ""
                        }
                    }
                }
                return Unit
            }
            12 -> {
                val scope = input as LaunchScope?
                ResultChecks.throwOnFailure(result)
                val viewModel = target as PlanViewModel
                // Same order as variant 6: refresh first, then ScreenTask variant 0 with the
                // UiHost in the invoke scope.
                viewModel.refresh()
                Launcher.launch(scope, null, null, ScreenTask(viewModel, extra as UiHost?, null, 0.toByte()), 3)
                return Unit
            }
            13 -> {
                ResultChecks.throwOnFailure(result)
                // The route opens only for a pass that is present, has Normal status and has
                // raiseAvailable set; any other pass, or none, does nothing.
                val pass = input as PassInfo?
                if (pass != null && pass.status == PassStatus.Normal && pass.raiseAvailable) {
                    val route = Router.build("chargespot://pass_raise")
                    route.host = target as RouteHost?
                    route.navigate(extra as Activity?, null)
                }
                return Unit
            }
            14 -> {
                ResultChecks.throwOnFailure(result)
                // A null text skips the launch entirely. The second string may be null and is
                // passed to AgreementTask as it is.
                val text = input as String?
                if (text != null) {
                    val viewModel = target as AgreementViewModel
                    val secondText = extra as String?
                    Launcher.launch(ViewModelScopes.scopeOf(viewModel), null, null, AgreementTask(text, secondText, viewModel, null, 0.toByte()), 3)
                }
                return Unit
            }
            15 -> {
                val error = input as ErrorResult?
                ResultChecks.throwOnFailure(result)
                (extra as ObservableValue).value = false
                // The busy observable is cleared first, in both outcomes. With an error, its
                // message is shown in a toast and every screen stays open. Without one, the view
                // model's busy flag is cleared and screens are closed.
                if (error != null) {
                    val message = error.message.toString()
                    // The custom layout is inflated with no parent, filled with the message and
                    // set as the toast's view before showToast places it.
                    val view = ViewUtils.inflate(R.layout.toast, null)
                    val textView = view.findViewById<View>(R.id.custom_toast_text)
                    (textView as TextView).text = message
                    val toast = Toast(AppContext.get())
                    toast.view = view
                    ViewUtils.showToast(toast, 0, 81, 0, 100)
                    return Unit
                } else {
                    (target as ResultViewModel).setBusy(false)
                    // Close every screen except the main one
                    for (activity in AppContext.activities() as ArrayList<Activity>) {
                        // Activities are matched by simple class name, so any activity whose class
                        // is named MainActivity stays open.
                        if (activity.javaClass.simpleName != "MainActivity") {
                            activity.finish()
                        }
                    }
                    return Unit
                }
            }
            16 -> {
                val scope = input as LaunchScope?
                ResultChecks.throwOnFailure(result)
                val viewModel = target as RecordViewModel
                viewModel.refresh()
                // Unlike variants 6 and 12, this ScreenTask takes the page host before the view
                // model and uses variant 3.
                Launcher.launch(scope, null, null, ScreenTask(extra as PageHost?, viewModel, null, 3.toByte()), 3)
                return Unit
            }
            17 -> {
                // Clears the value held by each of the three captured ValueRef objects; all three
                // casts require non-null references.
                ResultChecks.throwOnFailure(result)
                (input as ValueRef).value = null
                (target as ValueRef).value = null
                (extra as ValueRef).value = null
                return Unit
            }
            18 -> {
                ResultChecks.throwOnFailure(result)
                // Closes the stream. If closing throws, that error is attached as suppressed to
                // the captured CancellationException rather than rethrown. A null holder makes the
                // non-null assertion throw inside the try, so that error is attached the same way.
                val holder = target as StreamHolder?
                val outcome: Any? = try {
                    holder!!.stream.close()
                    Unit
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                val cancellation = extra as CancellationException?
                val closeError = Outcome.exceptionOrNull(outcome)
                if (closeError != null) {
                    ThrowableUtils.addSuppressed(cancellation, closeError)
                }
                return Unit
            }
            19 -> {
                val scope = input as LaunchScope?
                ResultChecks.throwOnFailure(result)
                // Launches ScreenTask variant 6 in the invoke scope with no refresh beforehand,
                // unlike variants 6, 12 and 16.
                Launcher.launch(scope, null, null, ScreenTask(target as PageViewModel?, extra as UiHost?, null, 6.toByte()), 3)
                return Unit
            }
            20 -> {
                ResultChecks.throwOnFailure(result)
                // The observable's value must be a non-null Boolean. When it is true the captured
                // url is loaded as it is; when false, the current config's base url plus a fixed
                // path is loaded.
                val useGivenUrl = (extra as ObservableValue).value as Boolean
                val webViewModel = target as WebViewModel?
                if (useGivenUrl) {
                    val url = input as String
                    WebViewModel.loadUrl(webViewModel, url)
                } else {
                    val config = RegionConfigs.current()
                    WebViewModel.loadUrl(webViewModel, config?.baseUrl + "/restful/v1/h5/public/17")
                }
                return Unit
            }
            21 -> {
                ResultChecks.throwOnFailure(result)
                // Mirrors variant 14, except that the second string must be non-null here because
                // of its cast.
                val text = input as String?
                if (text != null) {
                    val viewModel = target as ConsentViewModel
                    val secondText = extra as String
                    Launcher.launch(ViewModelScopes.scopeOf(viewModel), null, null, ConsentTask(text, secondText, viewModel, null, 23.toByte()), 3)
                }
                return Unit
            }
            else -> {
                // Reached for variant 22 and any variant create does not list; input must be a
                // non-null CallableRef.
                ResultChecks.throwOnFailure(result)
                (input as CallableRef).call(target as BridgeHost?, extra as BridgeArgs?)
                return Unit
            }
        }
    }
}
