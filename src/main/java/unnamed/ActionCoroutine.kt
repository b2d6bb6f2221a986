/*
 * Runs one of thirty coroutine bodies on behalf of a screen, view model or repository held in
 * source, with the byte kind choosing the body. invoke casts its two arguments, gets a fresh copy
 * from create with the same kind and source, and starts that copy by calling invokeSuspend with
 * Unit. Most bodies run in two phases. On first entry a body sets started, makes one suspending
 * call, and returns the suspension marker if that call suspended. On resume the call's result
 * arrives as the argument and the body carries on from the shared tail. Results end up in state
 * flows through compare-and-set loops, or as routes, dialogs, toasts and activity results.
 */
package unnamed

import android.content.ClipData
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.evdenia.app.R
import com.minebex.chargespot.feature.map.activity.IntegralCheckInDialogActivity
import com.minebex.chargespot.feature.map.context.HelpContextActivity
import com.minebex.chargespot.feature.map.context.IntegralCheckInContextActivity
import com.minebex.chargespot.feature.payment.afteepay.AfteeContextActivity
import com.minebex.chargespot.feature.payment.card_hk.activity.HKCreditCardContextActivity
import com.minebex.chargespot.feature.payment.fetpay.context.FetPayContextActivity
import com.minebex.chargespot.feature.payment.kbankpay.context.KBankPayContextActivity
import com.minebex.chargespot.feature.payment.merpay.MerPayContextActivity
import com.minebex.chargespot.feature.wallet.global.context.GlobalWalletBindContextActivity
import com.minebex.chargespot.feature.wallet.global.context.GlobalWalletTopUpContextActivity

// One suspend block shared by several screens; kind selects which block runs.
class ActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Picks the body in create and in invokeSuspend. Values 0 to 28 each have their own branch.
     * Any other value falls to the last branch, which create rebuilds with kind 29.
     */
    val kind: Byte
    /**
     * The object a body works on. Each branch casts it to the type that branch expects, so a
     * source of the wrong type for its kind throws ClassCastException on first use.
     */
    val source: Any?

    // true once the block has suspended and is being resumed
    var started: Boolean

    /**
     * Always builds kind 19. For that kind, started is not a resume marker but the flag that the
     * body writes into the payment view state. That is why it comes in as an argument and create
     * passes it on.
     */
    constructor(source: PaymentViewModel, started: Boolean, qy: qy1?) : super(2, qy) {
        this.kind = 19
        this.source = source
        this.started = started
    }

    /**
     * Builds every other kind. started begins false, so the first invokeSuspend takes the setup
     * path.
     */
    constructor(source: Any?, qy: qy1?, kind: Byte) : super(2, qy) {
        this.kind = kind
        this.source = source
        this.started = false
    }

    /**
     * Copies this coroutine for the continuation qy, casting source again to the type its kind
     * expects. Kind 19 uses the other constructor so its started flag carries over. Every other
     * kind starts again with started false. The argument o is not used.
     */
    override fun create(o: Any?, qy: qy1): qy1 {
        val source = this.source
        return when (kind.toInt()) {
            0 -> ActionCoroutine(source as CardAuPaymentSource, qy, 0)
            1 -> ActionCoroutine(source as gb, qy, 1)
            2 -> ActionCoroutine(source as ViewModelHolder, qy, 2)
            3 -> ActionCoroutine(source as AfteeContextActivity, qy, 3)
            4 -> ActionCoroutine(source as CouponViewModel, qy, 4)
            5 -> ActionCoroutine(source as ku0, qy, 5)
            6 -> ActionCoroutine(source as x11, qy, 6)
            7 -> ActionCoroutine(source as p31, qy, 7)
            8 -> ActionCoroutine(source as am, qy, 8)
            9 -> ActionCoroutine(source as PaymentSource, qy, 9)
            10 -> ActionCoroutine(source as CouponHolder, qy, 10)
            11 -> ActionCoroutine(source as ClipData?, qy, 11)
            12 -> ActionCoroutine(source as EventStatsHolder, qy, 12)
            13 -> ActionCoroutine(source as FetPayContextActivity, qy, 13)
            14 -> ActionCoroutine(source as am3, qy, 14)
            15 -> ActionCoroutine(source as cp3, qy, 15)
            16 -> ActionCoroutine(source as GlobalWalletBindContextActivity, qy, 16)
            17 -> ActionCoroutine(source as FormStateHolder, qy, 17)
            18 -> ActionCoroutine(source as GlobalWalletTopUpContextActivity, qy, 18)
            19 -> ActionCoroutine(source as PaymentViewModel, started, qy)
            20 -> ActionCoroutine(source as HKCreditCardContextActivity, qy, 20)
            21 -> ActionCoroutine(source as HelpContextActivity, qy, 21)
            22 -> ActionCoroutine(source as CardPaymentRepository, qy, 22)
            23 -> ActionCoroutine(source as IntegralCheckInContextActivity, qy, 23)
            24 -> ActionCoroutine(source as DataRepository, qy, 24)
            25 -> ActionCoroutine(source as KBankPayContextActivity, qy, 25)
            26 -> ActionCoroutine(source as CollapsibleHolder, qy, 26)
            27 -> ActionCoroutine(source as CountryState, qy, 27)
            28 -> ActionCoroutine(source as MapPositionInfo, qy, 28)
            else -> ActionCoroutine(source as MerPayContextActivity, qy, 29)
        }
    }

    /**
     * Two-argument entry point. The first argument is cast to m02 and handed to create, which
     * ignores it. A fresh copy then runs, so the started flag of this instance is left unchanged.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val m = o as m02
        val qy = o1 as qy1
        return (create(m, qy) as ActionCoroutine).invokeSuspend(Unit)
    }

    /**
     * Called first with Unit, then again with the suspended call's result on resume. Every path
     * passes the incoming value to pg2.k0 before any other work. Bodies return Unit at the end
     * unless their branch comment says otherwise.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val source = this.source
        when (kind.toInt()) {
            // Emits a failed response into the source's state flow; the response carries a
            // lifecycle error with the text and number given here.
            0 -> {
                val n = n02.COROUTINE_SUSPENDED
                // On resume started is already true, so the setup step is skipped and only the
                // incoming value goes to pg2.k0. The same guard shape repeats in most branches
                // below.
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                } else {
                    pg2.k0(o)
                    val flow = (source as CardAuPaymentSource).stateFlow()
                    val response = CardAuResponse(false, null, LifecycleError("3ds failed", 12), 2)
                    // started has to be set before the suspending call. If emit suspends, the
                    // resume re-enters this method and must take the resume branch rather than
                    // emit a second time.
                    started = true
                    if (flow.emit(response, this) === n) {
                        return n
                    }
                }
                return Unit
            }

            // Waits on boc.G with gb1.a.v and a new fb. When that wait finishes, either at once or
            // after a resume, it calls gb1.d.a().
            1 -> {
                val gb1 = source as gb
                val n = n02.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                } else {
                    pg2.k0(o)
                    val v1 = gb1.a.v
                    val fb1 = fb(2, null, 0)
                    started = true
                    if (boc.G(v1, fb1, this) === n) {
                        return n
                    }
                }
                // Reached from both the immediate path and the resume path, so this runs exactly
                // once per completed wait.
                gb1.d.a()
                return Unit
            }

            // Fetches the user with a GET call, run by ap0.g0 on li2.c, then stores a UserState
            // built from the response data in the holder's flow.
            2 -> {
                val n = n02.COROUTINE_SUSPENDED
                val o2: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                    o2 = o
                } else {
                    pg2.k0(o)
                    val call = ApiCall(ApiClients.client, HttpMethod.GET, j53.a, null, 7)
                    started = true
                    o2 = ap0.g0(li2.c, call, this)
                    if (o2 === n) {
                        return n
                    }
                }
                // The data is cast to User?, so a response whose data has another type throws
                // here. A null user is stored as it is.
                val user = (o2 as ApiResult<*>).data as User?
                val flow = (source as ViewModelHolder).state.value as eq9<Any?>
                // Compare-and-set loop. j only succeeds while the flow still holds oldState, so a
                // concurrent update makes the loop read again and retry instead of overwriting it.
                while (true) {
                    val oldState = flow.value
                    if (flow.j(oldState, UserState(user))) {
                        return Unit
                    }
                }
            }

            // Reads the type extra from the intent. If the extra is missing, the body ends before
            // suspending and started stays false. Otherwise it asks the activity for the payment
            // result and opens a web route with that result's webPaymentUrl.
            3 -> {
                val activity = source as AfteeContextActivity
                val n = n02.COROUTINE_SUSPENDED
                val o2: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                    o2 = o
                } else {
                    pg2.k0(o)
                    val type = activity.intent.getStringExtra("type")
                    if (type == null) {
                        return Unit
                    }
                    started = true
                    o2 = activity.requestPaymentResult(type, this)
                    if (o2 === n) {
                        return n
                    }
                }
                val result = o2 as x55?
                if (result == null) {
                    return Unit
                }
                // url stays null when the key is missing or when b55.h gives a t55 value.
                // Otherwise url is the string from b(). Later branches read their fields the same
                // way.
                val element = result.get("webPaymentUrl") as z45?
                var url: String? = null
                if (element != null) {
                    val primitive = b55.h(element)
                    if (primitive !is t55) {
                        url = primitive.b()
                    }
                }
                val route = RouteBuilder.of("chargespot://aftee_web")
                // The activity's order number becomes the route launcher before the url parameter
                // is added and the route is opened from the activity.
                route.launcher = activity.orderNo
                (route.with("url", url) as RouteBuilder).open(activity, null)
                return Unit
            }

            // Fetches a list with a GET call, then replaces the coupon state's items and keeps its
            // current user.
            4 -> {
                val n = n02.COROUTINE_SUSPENDED
                val o2: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                    o2 = o
                } else {
                    pg2.k0(o)
                    val call = ApiCall(ApiClients.client, HttpMethod.GET, j53.a, null, 11)
                    started = true
                    o2 = ap0.g0(li2.c, call, this)
                    if (o2 === n) {
                        return n
                    }
                }
                val list = (o2 as ApiResult<*>).data as List<*>?
                val flow = (source as CouponViewModel).state.value as eq9<Any?>
                while (true) {
                    val oldState = flow.value
                    val current = oldState as CouponState
                    // The list goes through k00.R when present. A null list from the response
                    // stores null items, not an empty list.
                    val items = if (list != null) k00.R(list) else null
                    val user = current.user
                    // Keeps retrying with a fresh read until no concurrent write intervenes, so
                    // the user read from the latest state is the one kept.
                    if (flow.j(oldState, CouponState(items, user))) {
                        return Unit
                    }
                }
            }

            // Returns whatever a.f(1, this) produces, whether it completes at once or arrives on
            // resume. This body's result is that value, not Unit.
            5 -> {
                val n = n02.COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        pg2.k0(o)
                        return o
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    pg2.k0(o)
                    val a = (source as ku0).a
                    started = true
                    val result = a.f(1, this)
                    if (result === n) {
                        return n
                    }
                    return result
                }
            }

            // Collects the flow x.j into an mp collector built around the same x. The body
            // finishes only when that collection completes.
            6 -> {
                val n = n02.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                } else {
                    pg2.k0(o)
                    val x = source as x11
                    val flow = x.j
                    val collector = mp(x, 2)
                    started = true
                    if (flow.collect(collector, this) === n) {
                        return n
                    }
                }
                return Unit
            }

            // Logs a shutdown, then handles each entry of backends.c. For each one it calls bh6.o
            // with the entry's b.f and launches an ap0.m job running z9 for it. The jobs go into a
            // list sized to the map, and x32.n0 awaits the whole list.
            7 -> {
                val n = n02.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                } else {
                    pg2.k0(o)
                    val backends = source as p31
                    started = true
                    Log.d("CXCP", "CameraBackends#shutdown")
                    val c = backends.c
                    val list = ArrayList<Any?>(c.size)
                    for (entry in c.entries) {
                        val value = entry.value as c11
                        Log.d("CXCP", "Camera2Backend#shutdownAsync")
                        bh6.o(value.b.f, null)
                        list.add(ap0.m(value.a.a, null, z9(value, null, 2), 3))
                    }
                    val o2 = x32.n0(list, this)
                    // Any non-suspending result of n0 is mapped to Unit, so the body returns early
                    // only when the await really suspended.
                    if ((if (o2 !== n02.COROUTINE_SUSPENDED) Unit else o2) === n) {
                        return n
                    }
                }
                return Unit
            }

            // Waits on boc.G with am1.v and a new fb, then turns the resulting g81 into this
            // body's return value.
            8 -> {
                val am1 = source as am
                val n = n02.COROUTINE_SUSPENDED
                val o3: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                    o3 = o
                } else {
                    pg2.k0(o)
                    val v1 = am1.v
                    val fb1 = fb(2, null, 3)
                    started = true
                    o3 = boc.G(v1, fb1, this)
                    if (o3 === n) {
                        return n
                    }
                }
                // An l81 gives x97 wrapping am1. A k81 or j81 first calls am1.b(), then gives x97
                // with that value's field. An r81 calls am1.b(), passes itself and a message to
                // ri3.n, and gives null. Any other subtype calls zy8.f() and gives null.
                val g = o3 as g81
                if (g is l81) {
                    return x97(am1, null, 2)
                } else if (g is k81) {
                    am1.b()
                    return x97(null, g.a, 1)
                } else {
                    if (g !is j81) {
                        if (g is r81) {
                            am1.b()
                            ri3.n(g, "Unexpected CameraState: ")
                            return null
                        }
                        zy8.f()
                        return null
                    }
                    am1.b()
                    return x97(null, g.i, 1)
                }
            }

            // Writes one copy of the payment source state into the flow with l. Nothing here
            // suspends, so the body always finishes on its first entry.
            9 -> {
                val holder = source as PaymentSource
                val n = n02.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                } else {
                    pg2.k0(o)
                    val flow = holder.state()
                    // state() is read a second time to get the value to copy. The literal
                    // arguments and the final 479 go to the copy helper as they are.
                    val value = PaymentSourceState.copy(
                        holder.state().value as PaymentSourceState,
                        null,
                        false,
                        0L,
                        0L,
                        0L,
                        false,
                        null,
                        null,
                        null,
                        479,
                    )
                    started = true
                    flow.l(null, value)
                }
                return Unit
            }

            // Puts a copy of the countdown state, built with true and 60, into the holder's flow.
            // It does not suspend.
            10 -> {
                val holder = source as CouponHolder
                val n = n02.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                } else {
                    pg2.k0(o)
                    val flow = holder.state()
                    // The value comes from the flow's current value, so any fields the copy helper
                    // does not replace keep their present values.
                    val value = CountdownState.copy(holder.state().value as CountdownState, true, 60, 1)
                    started = true
                    flow.l(null, value)
                }
                return Unit
            }

            // Fetches the push token. On null the body ends without output. Otherwise the token is
            // added to the ClipData source as a new item, and a toast confirms the copy.
            11 -> {
                val n = n02.COROUTINE_SUSPENDED
                val o2: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                    o2 = o
                } else {
                    pg2.k0(o)
                    started = true
                    o2 = PushTokens.fetchToken(this)
                    if (o2 === n) {
                        return n
                    }
                }
                val token = o2 as String?
                if (token == null) {
                    return Unit
                }
                val data = source as ClipData?
                data?.addItem(ClipData.Item(token))
                val view = ToastUtils.inflate(R.layout.toast, null)
                val tvToast = view.findViewById<View>(R.id.custom_toast_text)
                (tvToast as TextView).text = "fcm token copied."
                val toast = Toast(ContextHolder.context())
                toast.view = view
                ToastUtils.show(toast, 0, 81, 0, 100)
                return Unit
            }

            // Creates three counters starting at 0 and passes them, with the holder, to a
            // CountingCollector. It then runs og9.l over the event source's flow. The first entry
            // always returns the suspension marker, whatever og9.l returned, and a later resume
            // returns Unit.
            12 -> {
                val n = n02.COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        pg2.k0(o)
                        return Unit
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    pg2.k0(o)
                    val total = Counter(0)
                    val scanned = Counter(0)
                    val important = Counter(0)
                    val holder = source as EventStatsHolder
                    val flow = holder.eventSource.flow
                    // The collector updates the three counters while events arrive; they are local
                    // to this run, so each copy from create counts from zero.
                    val collector = CountingCollector(total, scanned, important, holder, 1)
                    started = true
                    og9.l(flow, collector, this)
                    return n
                }
            }

            // Fetches the payment result and reads txId from it. It then opens a web route built
            // from the session user's domain, a fixed bind-view path and that id, using the
            // activity's result launcher.
            13 -> {
                val activity = source as FetPayContextActivity
                val n = n02.COROUTINE_SUSPENDED
                val o2: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                    o2 = o
                } else {
                    pg2.k0(o)
                    started = true
                    o2 = activity.fetchPaymentResult(this)
                    if (o2 === n) {
                        return n
                    }
                }
                val result = o2 as x55?
                if (result == null) {
                    return Unit
                }
                val element = result.get("txId") as z45?
                var txid: String? = null
                if (element != null) {
                    val primitive = b55.h(element)
                    if (primitive !is t55) {
                        txid = primitive.b()
                    }
                }
                val user = SessionHolder.user()
                // A null user or null txId still goes to concat. The route is opened with whatever
                // string concat builds from them.
                val url = StringUtils.concat(user?.domain, "/restful/v1/fet-dpay/bind/view?txid=", txid)
                val route = RouteBuilder.of("chargespot://fetpay_web")
                route.launcher = activity.resultLauncher
                (route.with("url", url) as RouteBuilder).open(activity, null)
                return Unit
            }

            // Collects the am3 flow into q37.a. Any result that is not the suspension marker
            // counts as completion.
            14 -> {
                val n = n02.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                } else {
                    pg2.k0(o)
                    val flow = source as am3
                    started = true
                    val o2 = flow.collect(q37.a, this)
                    if ((if (o2 !== n) Unit else o2) === n) {
                        return n
                    }
                }
                return Unit
            }

            // Runs xue.a on the cp3 source with a null second argument and ends when that call
            // completes.
            15 -> {
                val n = n02.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                } else {
                    pg2.k0(o)
                    val cp = source as cp3
                    started = true
                    if (xue.a(cp, null, this) === n) {
                        return n
                    }
                }
                return Unit
            }

            // Runs a GET call and reads only its error. With no error, the activity opens the
            // payment method list. Error code 30012 shows an alert built from the error data. Any
            // other error shows its message in a toast.
            16 -> {
                val n = n02.COROUTINE_SUSPENDED
                val o2: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                    o2 = o
                } else {
                    pg2.k0(o)
                    val call = ApiCall(ApiClients.client, HttpMethod.GET, j53.a, null, 16)
                    started = true
                    o2 = ap0.g0(li2.c, call, this)
                    if (o2 === n) {
                        return n
                    }
                }
                val bindError = (o2 as ApiResult<*>).error
                val activity = source as GlobalWalletBindContextActivity
                if (bindError != null) {
                    val data = bindError.data
                    if (bindError.code == 30012) {
                        // Missing data or keys fall back to empty strings. The alert can then show
                        // empty tips, and the OK handler gets an empty actionUrl.
                        val tips = data?.get("tips")?.toString() ?: ""
                        var actionUrl = ""
                        data?.get("actionUrl")?.toString()?.let { actionUrl = it }
                        val alertDialog = AppAlert(activity, AlertType.Alert)
                        val cancelButton = DialogButton(
                            activity.getString(R.string.cancel),
                            ButtonType.Cancel,
                            null,
                            DialogAction(alertDialog, activity, 14),
                        )
                        // Cancel is added before OK, and the alert shows the tips under the
                        // attention title only after both buttons are in place.
                        alertDialog.buttons.add(cancelButton)
                        val okButton = DialogButton(
                            activity.getString(R.string.ok),
                            ButtonType.Default,
                            null,
                            ActionHandler(actionUrl, activity, alertDialog, 7),
                        )
                        alertDialog.buttons.add(okButton)
                        alertDialog.show(tips, activity.getString(R.string.attention))
                    } else {
                        // In Kotlin, toString on a null message gives the text "null", so this
                        // toast always shows, even when the error has no message.
                        val errorMessage = bindError.message.toString()
                        val toastView = ToastUtils.inflate(R.layout.toast, null)
                        val tvToast = toastView.findViewById<View>(R.id.custom_toast_text)
                        (tvToast as TextView).text = errorMessage
                        val toast = Toast(ContextHolder.context())
                        toast.view = toastView
                        ToastUtils.show(toast, 0, 81, 0, 100)
                    }
                    return Unit
                } else {
                    activity.openPaymentMethodList()
                    return Unit
                }
            }

            17 -> {
                val holder = source as FormStateHolder
                val n = n02.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                } else {
                    pg2.k0(o)
                    val flow = holder.state()
                    val value = FormState.copy(
                        holder.state().value as FormState,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        false,
                        63,
                    )
                    started = true
                    flow.l(null, value)
                }
                return Unit
            }

            // Same pattern as kind 16 for top-up. Code 30061 shows the alert. Other errors show a
            // toast only when they carry a message. Success opens the top-up route with source
            // wallet through the activity's result launcher.
            18 -> {
                val n = n02.COROUTINE_SUSPENDED
                val o2: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                    o2 = o
                } else {
                    pg2.k0(o)
                    val call = ApiCall(ApiClients.client, HttpMethod.GET, j53.a, null, 18)
                    started = true
                    o2 = ap0.g0(li2.c, call, this)
                    if (o2 === n) {
                        return n
                    }
                }
                val topError = (o2 as ApiResult<*>).error
                val activity = source as GlobalWalletTopUpContextActivity
                if (topError != null) {
                    val data = topError.data
                    if (topError.code == 30061) {
                        val tips = data?.get("tips")?.toString() ?: ""
                        var actionUrl = ""
                        // actionUrl keeps its empty default unless the data has a non-null
                        // actionUrl entry.
                        data?.get("actionUrl")?.toString()?.let { actionUrl = it }
                        val alertDialog = AppAlert(activity, AlertType.Alert)
                        val cancelButton = DialogButton(
                            activity.getString(R.string.cancel),
                            ButtonType.Cancel,
                            null,
                            DialogAction(alertDialog, activity, 15),
                        )
                        val buttons = alertDialog.buttons
                        buttons.add(cancelButton)
                        buttons.add(
                            DialogButton(
                                activity.getString(R.string.ok),
                                ButtonType.Default,
                                null,
                                ActionHandler(alertDialog, actionUrl, activity, 8),
                            ),
                        )
                        alertDialog.show(tips, activity.getString(R.string.attention))
                    } else {
                        val errorMessage = topError.message
                        if (errorMessage != null) {
                            val toastView = ToastUtils.inflate(R.layout.toast, null)
                            val tvToast = toastView.findViewById<View>(R.id.custom_toast_text)
                            (tvToast as TextView).text = errorMessage
                            val toast = Toast(ContextHolder.context())
                            toast.view = toastView
                            ToastUtils.show(toast, 0, 81, 0, 100)
                        }
                    }
                    return Unit
                } else {
                    // The source parameter is added before the launcher is set, and the route is
                    // opened from the activity so its result comes back through that launcher.
                    val route = RouteBuilder.of("chargespot://global_topup").with("source", "wallet") as RouteBuilder
                    route.launcher = activity.resultLauncher
                    route.open(activity, null)
                    return Unit
                }
            }

            // Writes the started flag from the constructor into a copy of the payment view state
            // and retries until compare-and-set succeeds. Nothing suspends and started is not
            // changed here, so running a copy made by create writes the same flag again.
            19 -> {
                pg2.k0(o)
                val flow = (source as PaymentViewModel).state()
                // The flag is read once before the loop, so every retry writes the same value.
                val flag = started
                while (true) {
                    val oldState = flow.value
                    val newState = PaymentViewState.copy(
                        oldState as PaymentViewState,
                        null,
                        null,
                        null,
                        flag,
                        null,
                        null,
                        55,
                    )
                    if (flow.j(oldState, newState)) {
                        break
                    }
                }
                return Unit
            }

            // For channel kpay, fetches payment parameters and may suspend. For the other
            // recognized channel, opens the card route with via, type, businessId and amount,
            // using the order number as launcher. Any other channel, including null, does nothing
            // and returns Unit.
            20 -> {
                val activity = source as HKCreditCardContextActivity
                val n = n02.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                } else {
                    pg2.k0(o)
                    val channel = activity.channel
                    // Kotlin == compares string content and is null-safe, so a null channel
                    // matches neither branch.
                    if (channel == "kpay") {
                        started = true
                        if (activity.fetchPaymentParams(this) === n) {
                            return n
                        }
                    } else if (channel == "stripe") {
                        // Each with call adds one parameter and its result is cast back to
                        // RouteBuilder before the next one is chained.
                        val route = (
                            (
                                (
                                    RouteBuilder.of("chargespot://card_hk_stripe")
                                        .with("source", activity.via) as RouteBuilder
                                    ).with("type", activity.type) as RouteBuilder
                                ).with("businessId", activity.businessId) as RouteBuilder
                            ).with("amount", activity.amount) as RouteBuilder
                        route.launcher = activity.orderNo
                        route.open(activity, null)
                    }
                }
                return Unit
            }

            // Fetches a help url with a GET call, finishes the activity, and then opens a route
            // for that url with no context. url is null when the data or its url key is missing.
            21 -> {
                val n = n02.COROUTINE_SUSPENDED
                val o2: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                    o2 = o
                } else {
                    pg2.k0(o)
                    val call = ApiCall(ApiClients.client, HttpMethod.GET, j53.a, null, 26)
                    started = true
                    o2 = ap0.g0(li2.c, call, this)
                    if (o2 === n) {
                        return n
                    }
                }
                val result = (o2 as ApiResult<*>).data as x55?
                var url: String? = null
                if (result != null) {
                    val element = result.get("url") as z45?
                    if (element != null) {
                        url = b55.h(element).b()
                    }
                }
                (source as HelpContextActivity).finish()
                // The activity has already finished at this point, so the route is opened with
                // null in place of the activity.
                RouteBuilder.of(url).open(null, null)
                return Unit
            }

            // Emits a failed response with the same lifecycle error text and number as kind 0,
            // into the card payment repository's state flow.
            22 -> {
                val n = n02.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                } else {
                    pg2.k0(o)
                    val flow = (source as CardPaymentRepository).state()
                    val response = CardPaymentResponse(false, null, LifecycleError("3ds failed", 12), 2)
                    started = true
                    if (flow.emit(response, this) === n) {
                        return n
                    }
                }
                return Unit
            }

            // Posts the check-in request and dismisses the loading dialog. With data, it starts
            // the check-in dialog activity with the info encoded as an extra, then finishes. With
            // an error, it dismisses the dialog again, toasts any message, and finishes.
            23 -> {
                val activity = source as IntegralCheckInContextActivity
                val checkInDialog = activity.checkInDialog
                val n = n02.COROUTINE_SUSPENDED
                val o2: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                    o2 = o
                } else {
                    pg2.k0(o)
                    // checkInDialog is read before the call, but its value is only taken after the
                    // result arrives, so the dialog shown at that time is the one dismissed.
                    val fetch = ApiFetch(ApiClients.client, HttpMethod.POST, j53.a, null, 0)
                    started = true
                    o2 = ap0.g0(li2.c, fetch, this)
                    if (o2 === n) {
                        return n
                    }
                }
                val result = o2 as ApiResult<*>
                (checkInDialog.value as LoadingDialog).dismiss()
                val info = result.data as IntegralCheckInInfo?
                if (info != null) {
                    val intent = Intent(activity, IntegralCheckInDialogActivity::class.java)
                    // runCatching swallows any encoding failure. The extra is then null and the
                    // dialog activity still starts.
                    val encoded = runCatching {
                        z65.a.c(IntegralCheckInInfo.serializer() as yb5, info)
                    }.getOrNull()
                    intent.putExtra("info", encoded as String?)
                    activity.startActivity(intent)
                    activity.finish()
                }
                // Data and error are checked separately, so a result that carries both runs both
                // paths and finish is called twice.
                val error = result.error
                if (error != null) {
                    (checkInDialog.value as LoadingDialog).dismiss()
                    val message = error.message
                    if (message != null) {
                        val toastView = ToastUtils.inflate(R.layout.toast, null)
                        val tvToast = toastView.findViewById<View>(R.id.custom_toast_text)
                        (tvToast as TextView).text = message
                        val toast = Toast(ContextHolder.context())
                        toast.view = toastView
                        ToastUtils.show(toast, 0, 81, 0, 100)
                    }
                    activity.finish()
                }
                return Unit
            }

            // Reads a value from the data store's data through boc.H. Returns its a() result, or
            // j53.a when that value is null. This value, not Unit, is the body's result.
            24 -> {
                val n = n02.COROUTINE_SUSPENDED
                val o2: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                    o2 = o
                } else {
                    pg2.k0(o)
                    val data = (source as DataRepository).dataStore.data
                    started = true
                    o2 = boc.H(data, this)
                    if (o2 === n) {
                        return n
                    }
                }
                val preferences = o2 as lw6?
                return if (preferences != null) preferences.a() else j53.a
            }

            // Shows the loading dialog before the POST and dismisses it once the result arrives.
            25 -> {
                val activity = source as KBankPayContextActivity
                val n = n02.COROUTINE_SUSPENDED
                val o2: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                    o2 = o
                } else {
                    pg2.k0(o)
                    // The dialog is shown only on the setup path; a resume goes straight to
                    // dismissing it.
                    activity.loadingDialog().show()
                    val fetch = ApiFetch(ApiClients.client, HttpMethod.POST, j53.a, null, 3)
                    started = true
                    o2 = ap0.g0(li2.c, fetch, this)
                    if (o2 === n) {
                        return n
                    }
                }
                val result = o2 as ApiResult<*>
                activity.loadingDialog().dismiss()
                val kError = result.error
                // On error, the error message is tracked as a failure and the activity finishes
                // with that failure and message.
                if (kError != null) {
                    val errorMessage = kError.message
                    activity.trackResult(errorMessage, false)
                    KBankPayContextActivity.finishWithResult(activity, false, null, errorMessage, 2)
                    return Unit
                } else {
                    // Without an error, registrationUrl from the data opens a web route through
                    // the bind launcher. url is null when the data or key is missing or the value
                    // is t55.
                    val value = result.data as x55?
                    var url: String? = null
                    if (value != null) {
                        val element = value.get("registrationUrl") as z45?
                        if (element != null) {
                            val primitive = b55.h(element)
                            if (primitive !is t55) {
                                url = primitive.b()
                            }
                        }
                    }
                    val route = RouteBuilder.of("chargespot://kbank_web").with("url", url) as RouteBuilder
                    route.launcher = activity.bindLauncher
                    route.open(activity, null)
                    return Unit
                }
            }

            // Animates the source's value toward 0. The spec comes from ja5.Q(0, 400, 0.5, 1), and
            // pg2.k also gets true and w49(12). The body ends when that call returns.
            26 -> {
                val n = n02.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                } else {
                    pg2.k0(o)
                    val animatable = (source as CollapsibleHolder).value as mu
                    val target: Float? = 0.0f
                    val spec = ja5.Q(0.0f, 400.0f, 0.5f, 1)
                    started = true
                    if (pg2.k(animatable, target, spec, true, w49(12), this) === n) {
                        return n
                    }
                }
                return Unit
            }

            // Loads the popular and country lists, then builds grouped rows. Each distinct
            // non-null symbol becomes a header row, in first-seen order, followed by every country
            // item with that symbol.
            27 -> {
                val n = n02.COROUTINE_SUSPENDED
                val o2: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                    o2 = o
                } else {
                    pg2.k0(o)
                    val fetch = ApiFetch(ApiClients.client, HttpMethod.GET, j53.a, null, 5)
                    started = true
                    o2 = ap0.g0(li2.c, fetch, this)
                    if (o2 === n) {
                        return n
                    }
                }
                val result = (o2 as ApiResult<*>).data as Map<*, *>?
                val popular: List<*>?
                val country: List<*>?
                if (result != null) {
                    popular = result.get("popular") as List<*>?
                    country = result.get("country") as List<*>?
                } else {
                    country = null
                    popular = null
                }
                // LinkedHashSet keeps symbols in first-seen order and drops repeats. Items with a
                // null symbol never reach rows. Example: item symbols A, B, A give groups A, B and
                // rows A, item1, item3, B, item2.
                val distinct = LinkedHashSet<Any?>()
                if (country != null) {
                    for (item in country) {
                        val symbol = (item as CountryItem).symbol
                        if (symbol != null) {
                            distinct.add(symbol)
                        }
                    }
                }
                val distinctList = distinct.toList()
                val groups = im9<Any?>()
                groups.addAll(distinctList)
                val rows = im9<Any?>()
                // Each group scans the whole country list again, so the work grows with groups
                // times items.
                val iterator = groups.listIterator()
                while (true) {
                    val stateIterator = iterator as gq9<*>
                    if (!stateIterator.hasNext()) {
                        break
                    }
                    val group = stateIterator.next() as String
                    rows.add(group)
                    if (country != null) {
                        val mapped = ArrayList<Any?>()
                        for (item in country) {
                            if ((item as CountryItem).symbol == group) {
                                mapped.add(item)
                            }
                        }
                        rows.addAll(mapped)
                    }
                }
                // Publishes rows, popular and groups, each through k00.R, in a compare-and-set
                // loop. A null response gives empty rows and groups and null popular.
                val flow = (source as CountryState).state.value as eq9<Any?>
                while (true) {
                    val oldValue = flow.value
                    val newValue = CountryUiState(
                        k00.R(rows),
                        if (popular != null) k00.R(popular) else null,
                        k00.R(groups),
                    )
                    // The new value is rebuilt on each retry; it does not depend on oldValue, so a
                    // lost race just writes the same lists again.
                    if (flow.j(oldValue, newValue)) {
                        break
                    }
                }
                return Unit
            }

            28 -> {
                val n = n02.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                } else {
                    pg2.k0(o)
                    val info = source as MapPositionInfo
                    started = true
                    // Sends the map_search_selected event with the position info and ends once
                    // tracking completes.
                    if (MapSearchTracker.track("map_search_selected", info, this) === n) {
                        return n
                    }
                }
                return Unit
            }

            else -> {
                // Validates a payment with a GET call carrying payMethod and the activity's
                // paymentId. It then dismisses the loading dialog and finishes the activity with a
                // result.
                val activity = source as MerPayContextActivity
                val n = n02.COROUTINE_SUSPENDED
                val o2: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pg2.k0(o)
                    o2 = o
                } else {
                    pg2.k0(o)
                    // mapOf keeps insertion order, so payMethod comes before paymentId in the
                    // parameters.
                    val params = mapOf(
                        Pair("payMethod", "Merpay"),
                        Pair("paymentId", activity.paymentId),
                    )
                    val call = ApiCallWithParams(ApiClients.client, HttpMethod.GET, j53.a, params, null, 22)
                    started = true
                    o2 = ap0.g0(li2.c, call, this)
                    if (o2 === n) {
                        return n
                    }
                }
                val result = o2 as ApiResult<*>
                activity.loadingDialog().dismiss()
                val kError = result.error
                val value = result.data
                // An error finishes the activity with its message. Data that is null finishes with
                // the fixed failure text.
                if (kError != null) {
                    MerPayContextActivity.finishWithResult(activity, false, kError.message, null, 4)
                    return Unit
                } else if (value == null) {
                    MerPayContextActivity.finishWithResult(
                        activity,
                        false,
                        null,
                        "Failed to validate payment",
                        2,
                    )
                    return Unit
                } else {
                    val element = (value as x55).get("state") as z45?
                    val state: Int? = if (element != null) b55.e(b55.h(element)) else null
                    // state is read as an integer through b55.e, and only the value 1 counts as
                    // success. In that case the whole data object's text is returned as the
                    // result. A missing key or any other value ends with the same fixed failure as
                    // empty data.
                    if (state != null && state == 1) {
                        MerPayContextActivity.finishWithResult(activity, true, value.toString(), null, 4)
                    } else {
                        MerPayContextActivity.finishWithResult(
                            activity,
                            false,
                            null,
                            "Failed to validate payment",
                            2,
                        )
                    }
                    return Unit
                }
            }
        }
    }
}
