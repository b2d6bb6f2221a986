/*
 * Dispatches each invoke call to one of eleven bodies chosen by kind. Each body casts the four
 * captures and the argument to the types it needs, so a mismatch throws ClassCastException.
 * Several bodies set a SettableValue flag and hand CoroutineLauncher.F a coroutine object built
 * from the captures and Intent extras. Others advance animation or gesture state held in mutable
 * holders. Kind 7 also reads another StateActionLambda's captures in the layout kind 8 uses.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.minebex.spotapp.base.App
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

// One function object for several captured lambda bodies; kind selects the body.
class StateActionLambda(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            6 -> {
                val kk = capture1 as PaymentStatusPoller
                val ik = capture2 as ConsentStateHolder
                val hz = capture3 as SettableValue
                val hz2 = capture4 as SettableValue
                p1 as Int
                // The Int argument is only type-checked. hz is cleared before hz2's string is read
                // and passed, with true, into the new ConsentStateLambda.
                hz.setValue(false)
                val value2 = hz2.getValue() as String
                CoroutineLauncher.F(CommonUtils.w(kk), null, null, ConsentStateLambda(value2, true, ik, kk, null), 3)
                return Unit
            }
            0 -> {
                val fs = capture1 as LegacyTextFieldState
                val q6a1 = capture2 as AtomicOwnerRef
                val l6a1 = capture3 as TextFieldValue
                val ln = capture4 as OnImeAction
                val nt1 = p1 as StateHolder
                // A new ConditionalForwarder is built only when fs.b() holds; either way the same
                // DisposeResult is returned.
                if (fs.b()) {
                    val d1 = fs.d
                    val v = fs.v
                    val w = fs.w
                    // wj is created empty so that oj can capture it. After a2.d runs, wj is filled
                    // with the forwarder, which is also stored in q6a1.b and fs.e, so all three
                    // refer to one object.
                    val wj = CoroutineRef(0)
                    val oj = CallbackDispatcher2(d1, v, wj, 23.toByte())
                    val a2 = q6a1.a
                    a2.d(l6a1, ln, oj, w)
                    val t6a1 = ConditionalForwarder(q6a1, a2)
                    q6a1.b.set(t6a1)
                    wj.a = t6a1
                    fs.e = t6a1
                }
                return DisposeResult(1.toByte())
            }
            1 -> {
                val rg = capture1 as ScrollableController
                val zfa1 = capture2 as ObservableValue?
                val zfa2 = capture3 as ObservableValue?
                val zfa3 = capture4 as ObservableValue?
                val kv = p1 as AnimationValueHolder
                // Three values are resolved the same way. Each starts from the observed value or a
                // default, is overridden from rg while rg.g() and its snapshot flag are true, is
                // stored back into rg, and is then applied to kv.
                var fVal: Float
                if (zfa1 != null) {
                    fVal = (zfa1.getValue() as Number).toFloat()
                } else {
                    fVal = 1.0f
                }
                val k = rg.k
                val b1 = rg.b
                val c1 = b1.c as ConsentSource
                val gVal =
                    if (rg.g() && (b1.b as SnapshotValue).getValue() as Boolean) 1 else 0
                // While catching up with a pending value, the result is that pending value plus
                // how far c1 has moved since rg.i: pending 2.0, c1.g() 5.0 and rg.i 4.0 give 3.0.
                // While only mutating, c1.g() is used as is.
                if (gVal != 0 && rg.b() == MutationPhase.MutatingCatchingUp && (k.getValue() as PendingValue).e()) {
                    fVal = ((k.getValue() as PendingValue).d() as Number).toFloat() + (c1.g() - rg.i)
                } else if (gVal != 0 && (rg.b() == MutationPhase.MutatingCatchingUp || rg.b() == MutationPhase.Mutating)) {
                    fVal = c1.g()
                }
                if (rg.g()) {
                    rg.e = fVal
                }
                kv.c(fVal)
                if (zfa2 != null) {
                    fVal = (zfa2.getValue() as Number).toFloat()
                } else {
                    fVal = 1.0f
                }
                val l = rg.l
                val e1 = b1.e as ConsentSource
                val hVal =
                    if (rg.g() && (b1.d as SnapshotValue).getValue() as Boolean) 1 else 0
                if (hVal != 0 && rg.b() == MutationPhase.MutatingCatchingUp && (l.getValue() as PendingValue).e()) {
                    fVal = ((l.getValue() as PendingValue).d() as Number).toFloat() + (e1.g() - rg.j)
                } else if (hVal != 0 && (rg.b() == MutationPhase.MutatingCatchingUp || rg.b() == MutationPhase.Mutating)) {
                    fVal = e1.g()
                }
                if (rg.g()) {
                    rg.f = fVal
                    // With the second flag set, a timed sample is pushed to an Animator2 that is
                    // created on first use and kept in rg.o.
                    if (hVal != 0) {
                        e1.g()
                        var o1 = rg.o
                        if (o1 == null) {
                            o1 = Animator2()
                            rg.o = o1
                        }
                        val c2 = rg.c
                        val a2 = MonotonicClock.a()
                        val unit = TimeUnits.NANOSECONDS
                        // ((c2 - 1) or 1) equals Long.MAX_VALUE only when c2 is Long.MAX_VALUE or
                        // Long.MIN_VALUE, since MIN - 1 wraps to MAX. Those two take the k0 path;
                        // any other c2 is measured against the clock reading a2.
                        val e2 = CameraRetryConfig.e(
                            if (((c2 - 1L) or 1L) == Long.MAX_VALUE)
                                CameraRetryConfig.p(DurationMath.k0(c2))
                            else
                                DurationMath.w0(a2, c2)
                        )
                        // The float's raw bits fill the upper 32 bits and the lower 32 are zero,
                        // so 1.0f with bits 0x3F800000 becomes 0x3F80000000000000.
                        val l1 = fVal.toRawBits().toLong() shl 32
                        o1.a.a(e2, l1)
                    }
                }
                kv.l(fVal)
                kv.n(fVal)
                var iVal: Long
                // The third value is a packed Offset Long. Without zfa3 it defaults to
                // StatusBarKt.a(0.5f, 0.5f), and the override reads the Offset in b1.g.
                if (zfa3 != null) {
                    iVal = (zfa3.getValue() as Offset).a
                } else {
                    iVal = StatusBarKt.a(0.5f, 0.5f)
                }
                val n = rg.n
                val jVal =
                    if (rg.g() && (b1.f as SnapshotValue).getValue() as Boolean) 1 else 0
                if (jVal != 0 && rg.b() == MutationPhase.MutatingCatchingUp && (n.getValue() as PendingValue).e()) {
                    iVal = ((n.getValue() as PendingValue).d() as Offset).a
                } else if (jVal != 0 && (rg.b() == MutationPhase.MutatingCatchingUp || rg.b() == MutationPhase.Mutating)) {
                    iVal = ((b1.g as SnapshotValue).getValue() as Offset).a
                }
                if (rg.g()) {
                    rg.g = iVal
                }
                kv.u(iVal)
                return Unit
            }
            2 -> {
                val activity = capture1 as Activity?
                val u = capture2 as PaymentViewModel
                val s = capture3 as String
                val ax = capture4 as SettableValue
                val h = p1 as CardDetails
                // The flag is set before the hand-off. Each extra is null when activity is null,
                // has no intent or lacks the key, and is passed on as is.
                ax.setValue(true)
                val amount = activity?.intent?.getStringExtra("amount")
                val businessId = activity?.intent?.getStringExtra("businessId")
                CoroutineLauncher.F(
                    CommonUtils.w(u),
                    null,
                    null,
                    ActionCoroutine(s, u, h, businessId, amount, null),
                    3
                )
                return Unit
            }
            3 -> {
                val context = capture1 as Context
                val ax = capture2 as SettableValue
                val l = capture3 as ActivityLauncher2
                val ax1 = capture4 as SettableValue
                if (p1 as Boolean) {
                    // The temp file gets a random UUID prefix and a .jpg suffix. If
                    // externalCacheDir is null, File.createTempFile uses the system temp directory
                    // instead.
                    val file = File.createTempFile(
                        UUID.randomUUID().toString(),
                        ".jpg",
                        context.externalCacheDir
                    )
                    // The file's Uri uses the package name plus .provider as authority. It is
                    // stored in ax and then read back, and it reaches l.a only when non-null.
                    ax.setValue(
                        FileProvider.b(
                            context,
                            0,
                            context.packageName + ".provider"
                        ).c(file)
                    )
                    val value = ax.getValue() as Uri?
                    if (value != null) {
                        l.a(value)
                    }
                } else {
                    // A false argument skips the file and only sets ax1.
                    ax1.setValue(true)
                }
                return Unit
            }
            4 -> {
                val bq = capture1 as SettableValue
                val tr = capture2 as ResumableContinuation2
                val tj = capture3 as FloatHolder
                val m = capture4 as CoroutineScope
                // The frame time comes from bq's ValueSource when one is set, else from the
                // argument; tr.c is always taken from the argument.
                val longValue = p1 as Long
                val value2 = bq.getValue() as ValueSource?
                val l = if (value2 != null) {
                    (value2.getValue() as Number).toLong()
                } else {
                    longValue
                }
                val c1 = tr.c
                val a2 = tr.a
                // Long.MIN_VALUE in tr.c means no start yet. Starting, or a change in the scale
                // from ResultUtils.J, resets tr.c and flags every child to re-base its start.
                if (c1 == Long.MIN_VALUE || tj.a != ResultUtils.J(m.b())) {
                    tr.c = longValue
                    val items = a2.a
                    val size = a2.c
                    for (index in 0 until size) {
                        (items[index] as ChildAnimation).f = true
                    }
                    tj.a = ResultUtils.J(m.b())
                }
                val a3 = tj.a
                // A zero scale skips the division: each child jumps to qr.d.c and stays flagged.
                if (a3 == 0.0f) {
                    val items = a2.a
                    val size = a2.c
                    for (index in 0 until size) {
                        val qr = items[index] as ChildAnimation
                        qr.c.setValue(qr.d.c)
                        qr.f = true
                    }
                } else {
                    // Elapsed time is divided by the scale: l 3000000, tr.c 1000000 and a3 2.0
                    // give 1000000. A flagged child records that as g, so its own time l2 starts
                    // at 0.
                    val ff = (l - tr.c) / a3
                    val l1 = ff.toLong()
                    val items = a2.a
                    val size = a2.c
                    var finished = true
                    for (index in 0 until size) {
                        val qr = items[index] as ChildAnimation
                        var e1 = qr.e
                        if (!e1) {
                            qr.h.b.setValue(false)
                            if (qr.f) {
                                qr.f = false
                                qr.g = l1
                            }
                            val l2 = l1 - qr.g
                            val o1 = qr.d.g(l2)
                            qr.c.setValue(o1)
                            e1 = qr.d.f(l2)
                            qr.e = e1
                        }
                        // finished stays true only if every child reports done, so tr.d is true
                        // while any child still runs.
                        if (!e1) {
                            finished = false
                        }
                    }
                    tr.d.setValue(!finished)
                }
                return Unit
            }
            5 -> {
                val v = capture1 as Alert
                val context = capture2 as Context
                val bq = capture3 as SettableValue
                val function = capture4 as (Any?) -> Any?
                p1 as Int
                // The toast is shown, and the callback skipped, only when v.f exists, f.d is set
                // and bq is false. Otherwise function gets f.j as an Int when v.f and f.j are both
                // non-null.
                val f = v.f
                if (f != null && f.d && !(bq.getValue() as Boolean)) {
                    val string = context.getString(com.evdenia.app.R.string.please_check_the_term_above)
                    if (string != null) {
                        val app = App.a
                        val view = ToastUtils.u(com.evdenia.app.R.layout.toast, null)
                        val view1 = view.findViewById<View>(com.evdenia.app.R.id.custom_toast_text)
                        (view1 as TextView).text = string
                        val toast = Toast(AppContextUtils.S())
                        toast.view = view
                        ToastUtils.z(toast, 0, 81, 0, 100)
                    }
                    return Unit
                } else {
                    val f1 = v.f
                    if (f1 != null) {
                        val j = f1.j
                        if (j != null) {
                            function.invoke(j.toInt())
                        }
                    }
                    return Unit
                }
            }
            7 -> {
                val vs = capture1 as StateAction
                val vj = capture2 as LongHolder
                val j = capture3 as TouchDragHandler
                val qz = capture4 as StateActionLambda
                val ku1 = p1 as ItemsCallback
                val value3 = ku1.e.getValue()
                val g = vs.f.g(value3)
                var vj2 = vj.a
                val f = vs.f
                // When f.d(b1) is false, b1 is passed through f.m and j.a.d, and the result is
                // combined with b1 again via f.b. If f.d still fails, ku1.a() is called and the
                // body returns; otherwise vj.a is updated through f.j.
                val b1 = f.b(g, vj2)
                if (!f.d(b1)) {
                    val m2 = f.m(b1)
                    val a4 = j.a
                    val d = a4.d(a4.k, m2, 1)
                    if (!f.d(f.b(b1, f.a(d)))) {
                        ku1.a()
                        return Unit
                    } else {
                        vj.a = f.j(vj.a, b1)
                    }
                }
                val a3 = vj.a
                // qz's captures are read in the order kind 8 casts them. The rest repeats kind 8,
                // except that the last check combines d1.a with vj.a instead of 0.
                val b2 = qz.capture1 as StateAction
                val c1 = qz.capture2 as CoroutineRef
                val d1 = qz.capture3 as LongHolder
                val e1 = qz.capture4 as ResultHolder
                val i1 = b2.i
                val f1 = b2.f
                val qs = StateAction.l(i1)
                var jVal = false
                if (qs != null) {
                    val e2 = b2.e
                    val q1 = qs.b
                    val curToken = qs.a
                    val pn = e2.b as ProcessingNode
                    // curToken packs two floats: the upper 32 bits go to e2.b and the lower 32
                    // bits to e2.c, each with qs.b.
                    pn.a(Float.fromBits((curToken shr 32).toInt()), q1)
                    val pn2 = e2.c as ProcessingNode
                    pn2.a(Float.fromBits((curToken and 0xFFFFFFFFL).toInt()), q1)
                    val r1 = c1.a as Range
                    val qs1 = r1.a(qs)
                    c1.a = qs1
                    val a5 = qs1.a
                    d1.a = f1.a(a5)
                    val b4 = f1.b(d1.a, a3)
                    e1.a = !f1.d(b4)
                    jVal = true
                }
                if (jVal) {
                    ku1.a()
                }
                return Unit
            }
            8 -> {
                val vs = capture1 as StateAction
                val wj = capture2 as CoroutineRef
                val vj = capture3 as LongHolder
                val sj = capture4 as ResultHolder
                val k = p1 as GestureInput
                val i1 = vs.i
                val f = vs.f
                // If StateAction.l gives nothing, no holder changes and false is returned.
                // Otherwise the ranged value replaces wj.a, its mapped position goes to vj, and sj
                // records whether f.d rejects that position combined with 0.
                val qs = StateAction.l(i1)
                var mVal = false
                if (qs != null) {
                    val e1 = vs.e
                    val q1 = qs.b
                    val curToken = qs.a
                    val qPn = e1.b as ProcessingNode
                    qPn.a(Float.fromBits((curToken shr 32).toInt()), q1)
                    val qPn2 = e1.c as ProcessingNode
                    qPn2.a(Float.fromBits((curToken and 0xFFFFFFFFL).toInt()), q1)
                    val r1 = wj.a as Range
                    // wj.a is cast to Range, so it must already hold one before the first call.
                    val qs1 = r1.a(qs)
                    wj.a = qs1
                    val l2 = f.a(qs1.a)
                    vj.a = l2
                    val b1 = f.b(l2, 0L)
                    val b2 = !f.d(b1)
                    sj.a = b2
                    mVal = true
                }
                return mVal
            }
            9 -> {
                val activity = capture1 as Activity?
                val v = capture2 as StripeClient
                val s = capture3 as String
                val ax = capture4 as SettableValue
                val h = p1 as CardDetails
                // Same flow as kind 2, but only the amount extra is read.
                ax.setValue(true)
                val amount = activity?.intent?.getStringExtra("amount")
                CoroutineLauncher.F(
                    CommonUtils.w(v),
                    null,
                    null,
                    ActionCoroutine(s, v, h, amount, null),
                    3
                )
                return Unit
            }
            else -> {
                val s = capture1 as String
                val activity = capture2 as Activity?
                val cz = capture3 as MediaViewModel
                val ax = capture4 as SettableValue
                val h = p1 as CardDetails
                ax.setValue(true)
                var preAuth: String?
                if (s == "deposit") {
                    preAuth = activity?.intent?.getStringExtra("depositAmount")
                } else {
                    preAuth = activity?.intent?.getStringExtra("preAuthFee")
                }
                // cz gets the card details before BuildCoroutine is created.
                cz.h = h
                CoroutineLauncher.F(
                    CommonUtils.w(cz),
                    null,
                    null,
                    BuildCoroutine(s, preAuth, cz, h, null),
                    3
                )
                return Unit
            }
        }
    }
}
