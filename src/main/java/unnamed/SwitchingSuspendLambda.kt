/*
 * Runs one of twenty-three small bodies, picked by `kind`, against the captured `target`. The
 * bodies update a state flow, dispose a delegate, finish activities, cancel jobs, flip flags,
 * attach a view or start follow-up coroutines. The coroutine machinery calls invoke with a
 * continuation, which builds a fresh instance of the same kind and runs its invokeSuspend once
 * with Unit. invokeSuspend never checks for COROUTINE_SUSPENDED, and invoke hands its result back
 * as it is, which is Unit for most kinds. Any kind outside 0–21 falls to the else branches, which
 * all treat the target as af0.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Binder
import android.view.View

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

// One suspend lambda class for several bodies; `kind` selects the body and `target` is its captured value.
class SwitchingSuspendLambda(
    val target: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * create ignores `value` and returns a new instance with the same target and kind. It casts
     * the target to the type its kind expects, so a mismatched pair fails here with
     * ClassCastException. Any kind other than 0–21 reaches the else branch and comes back as kind
     * 22, so a kind of 30, for example, is copied as 22.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> = when (kind.toInt()) {
        0 -> SwitchingSuspendLambda(
            target as StateHolder, completion as Continuation<Any?>, 0,
        )

        1 -> SwitchingSuspendLambda(
            target as ViewTargetHolder, completion as Continuation<Any?>, 1,
        )

        2 -> SwitchingSuspendLambda(
            target as CoroutineJobHolder, completion as Continuation<Any?>, 2,
        )

        3 -> SwitchingSuspendLambda(
            target as RentalUiState, completion as Continuation<Any?>, 3,
        )

        4 -> SwitchingSuspendLambda(
            target as ScopedStateHolder, completion as Continuation<Any?>, 4,
        )

        5 -> SwitchingSuspendLambda(
            target as KPayBridge, completion as Continuation<Any?>, 5,
        )

        6 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.e44, completion as Continuation<Any?>, 6,
        )

        7 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.nk, completion as Continuation<Any?>, 7,
        )

        8 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.em2, completion as Continuation<Any?>, 8,
        )

        9 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.en, completion as Continuation<Any?>, 9,
        )

        10 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.hj1, completion as Continuation<Any?>, 10,
        )

        11 -> SwitchingSuspendLambda(
            target as AdActivity, completion as Continuation<Any?>, 11,
        )

        12 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.kl3, completion as Continuation<Any?>, 12,
        )

        13 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.mz0, completion as Continuation<Any?>, 13,
        )

        14 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.c11, completion as Continuation<Any?>, 14,
        )

        15 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.q91, completion as Continuation<Any?>, 15,
        )

        16 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.cz0, completion as Continuation<Any?>, 16,
        )

        17 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.lx2, completion as Continuation<Any?>, 17,
        )

        18 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.od0, completion as Continuation<Any?>, 18,
        )

        19 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.ye0, completion as Continuation<Any?>, 19,
        )

        20 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.yj2, completion as Continuation<Any?>, 20,
        )

        21 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.c71, completion as Continuation<Any?>, 21,
        )

        else -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.af0, completion as Continuation<Any?>, 22,
        )
    }

    /**
     * Each branch runs a fresh instance bound to the given continuation. Kinds 0–5 get it through
     * create and the rest construct it directly with the same cast, so both paths build the same
     * instance. The first argument is never stored, and the instance that invoke is called on is
     * never run itself.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        0, 1, 2, 3, 4, 5 -> (create(p1, p2 as Continuation<Any?>) as SwitchingSuspendLambda).invokeSuspend(Unit)
        6 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.e44, p2 as Continuation<Any?>, 6,
        ).invokeSuspend(Unit)

        7 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.nk, p2 as Continuation<Any?>, 7,
        ).invokeSuspend(Unit)

        8 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.em2, p2 as Continuation<Any?>, 8,
        ).invokeSuspend(Unit)

        9 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.en, p2 as Continuation<Any?>, 9,
        ).invokeSuspend(Unit)

        10 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.hj1, p2 as Continuation<Any?>, 10,
        ).invokeSuspend(Unit)

        11 -> SwitchingSuspendLambda(
            target as AdActivity, p2 as Continuation<Any?>, 11,
        ).invokeSuspend(Unit)

        12 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.kl3, p2 as Continuation<Any?>, 12,
        ).invokeSuspend(Unit)

        13 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.mz0, p2 as Continuation<Any?>, 13,
        ).invokeSuspend(Unit)

        14 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.c11, p2 as Continuation<Any?>, 14,
        ).invokeSuspend(Unit)

        15 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.q91, p2 as Continuation<Any?>, 15,
        ).invokeSuspend(Unit)

        16 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.cz0, p2 as Continuation<Any?>, 16,
        ).invokeSuspend(Unit)

        17 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.lx2, p2 as Continuation<Any?>, 17,
        ).invokeSuspend(Unit)

        18 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.od0, p2 as Continuation<Any?>, 18,
        ).invokeSuspend(Unit)

        19 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.ye0, p2 as Continuation<Any?>, 19,
        ).invokeSuspend(Unit)

        20 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.yj2, p2 as Continuation<Any?>, 20,
        ).invokeSuspend(Unit)

        21 -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.c71, p2 as Continuation<Any?>, 21,
        ).invokeSuspend(Unit)

        else -> SwitchingSuspendLambda(
            target as ads_mobile_sdk.af0, p2 as Continuation<Any?>, 22,
        ).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val eq = (target as StateHolder).stateFlow()
            // Retry until the state update wins; only the fourth field is set, the rest keep their values.
            while (true) {
                val value = eq.value
                if (eq.compareAndSet(value, UiState.copyWithDefaults(value as UiState, null, null, 0, false, 7))) break
            }
            Unit
        }

        1 -> {
            val holder = target as ViewTargetHolder
            // Dispose runs only when a delegate is present. Clearing the field afterwards makes a
            // second run a no-op instead of disposing the same delegate again.
            holder.delegate?.dispose()
            holder.delegate = null
            Unit
        }

        2 -> {
            (target as CoroutineJobHolder).callback.invoke()
            Unit
        }

        3 -> {
            val response = (target as RentalUiState).response
            // The route is opened only when a response exists and carries an image URL; otherwise
            // the body does nothing and still returns Unit.
            if (response != null && (response.imageUrl != null)) {
                (RouteBuilder.of("rentalapp://pass_ad").param("image", response.imageUrl) as RouteBuilder).open(null, null)
            }
            Unit
        }

        4 -> {
            val holder = target as ScopedStateHolder
            // Starts LaunchTask for this holder in its view-model scope and returns at once
            // without waiting for it to finish.
            CoroutineLauncher.launch(CommonUtils.getViewModelScope(holder), null, null, LaunchTask(holder, null, 25), 3)
            Unit
        }

        5 -> {
            // The result is set before finish, so the calling activity receives RESULT_OK with the
            // "result" extra set to true.
            val intent = Intent()
            intent.putExtra("result", true)
            val activity = (target as KPayBridge).activity
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
            Unit
        }

        6 -> {
            val manager = target as ads_mobile_sdk.e44
            // The g flag is set before the disconnect. disconnect is called only when the
            // connection reports connected or connecting, so an idle connection is left alone.
            // Binder.flushPendingCommands then pushes any binder commands queued on this thread to
            // the kernel driver.
            manager.g.set(true)
            val connection = manager.d
            if (connection.isConnected() || connection.isConnecting()) connection.disconnect()
            Binder.flushPendingCommands()
            Unit
        }

        7 -> {
            val watchdog = target as ads_mobile_sdk.nk
            // Every run stores the current wall-clock time in w. The signal on x goes through
            // trySend, which never suspends, and is sent only when s is anything other than
            // NO_ANR.
            watchdog.w =
                unnamed.DurationUtils.fromMillis(System.currentTimeMillis(), TimeUnitRef.MILLISECONDS)
            if (watchdog.s != ads_mobile_sdk.xj.NO_ANR) watchdog.x.trySend(Unit)
            Unit
        }

        8 -> {
            // Each job in g is cancelled with the same message. The list itself is not cleared, so
            // the cancelled jobs stay in it afterwards.
            val jobs = (target as ads_mobile_sdk.em2).g as ArrayList<Job>
            val iterator = jobs.iterator()
            while (iterator.hasNext()) {
                iterator.next().cancel(CancellationException("Best possible ad config has been rendered, cancelling inflight renderers."))
            }
            Unit
        }

        9 -> {
            target as ads_mobile_sdk.en
        }

        10 -> {
            target as ads_mobile_sdk.hj1
        }

        11 -> {
            (target as AdActivity).finish()
            Unit
        }

        12 -> {
            val holder = target as ads_mobile_sdk.kl3
            val detector = holder.i
            if (detector != null) {
                val count = holder.h
                val flags = detector.i
                // This fires only when the counter equals the configured threshold exactly, and 3
                // is the default passed for the flag. With that default, a count of 3 triggers it
                // and a count of 4 does not. Nothing happens while the detector field is null.
                if (count == (flags.a(
                        "gads:inspector:shake_count",
                        FlagUtils.identityInt(flags, "gads:inspector:shake_count", 3),
                        ads_mobile_sdk.`is`.`a$8`,
                    ) as Number).toInt()
                ) {
                    ads_mobile_sdk.f34.a(
                        detector.d, null, ads_mobile_sdk.hh1(detector, null, 1), 3,
                    )
                }
            }
            Unit
        }

        13 -> {
            val holder = target as ads_mobile_sdk.mz0
            val detector = holder.m
            if (detector != null) {
                val count = holder.j
                val flags = detector.i
                // This is the same check as the shake case, but it reads the j counter and the
                // flick_count flag with a default of 2, and it builds hh1 with 0 instead of 1.
                if (count == (flags.a(
                        "gads:inspector:flick_count",
                        FlagUtils.identityInt(flags, "gads:inspector:flick_count", 2),
                        ads_mobile_sdk.`is`.`a$8`,
                    ) as Number).toInt()
                ) {
                    ads_mobile_sdk.f34.a(
                        detector.d, null, ads_mobile_sdk.hh1(detector, null, 0), 3,
                    )
                }
            }
            Unit
        }

        14 -> {
            (target as ads_mobile_sdk.c11).a(ads_mobile_sdk.pz.CUSTOM)
            Unit
        }

        15 -> {
            val holder = target as ads_mobile_sdk.q91
            // The view is hidden only if the reference currently holds one; the c.h flag is
            // cleared either way.
            val activeView = holder.b.d.get() as ads_mobile_sdk.d61?
            if (activeView != null) activeView.visibility = View.GONE
            holder.c.h.getAndSet(false)
            Unit
        }

        16 -> {
            (target as ads_mobile_sdk.cz0).a()
            Unit
        }

        17 -> {
            Unit
        }

        18 -> {
            target as ads_mobile_sdk.od0
        }

        19 -> {
            val checker = target as ads_mobile_sdk.ye0
            val context = checker.a
            // Installer tracking runs only while g is still null. It also needs a known installer
            // that is not the app's own package: one installed from another store is tracked,
            // while one naming itself as installer is skipped.
            if (checker.g == null) {
                val installer = InstallerUtils.getInstaller(context)
                if (installer != null && (installer != context.packageName)) {
                    InstallerUtils.track(context, installer, checker)
                }
            }
            Unit
        }

        20 -> {
            val container = target as ads_mobile_sdk.yj2
            val placement = container.U
            // Without a placement this kind returns null rather than Unit, and nothing is changed.
            if (placement != null) {
                val viewGroup = placement.c
                (container.J.value as ads_mobile_sdk.d61).u.set(false)
                // This check keeps a repeat run from adding the same child twice.
                // ViewGroup.addView rejects a child that already has a parent.
                if (viewGroup.indexOfChild(container.g()) == -1) {
                    viewGroup.addView(container.g(), placement.b, placement.a)
                }
                Unit
            } else {
                null
            }
        }

        21 -> {
            val session = target as ads_mobile_sdk.c71
            // The inner synchronized block takes the same monitor again, which is reentrant on the
            // JVM, so it does not block. Reading m, swapping i to ENDED and launching the update
            // all happen under the lock, so the update always receives the state that was actually
            // replaced.
            synchronized(session.f) {
                var flag: Boolean
                synchronized(session.f) { flag = session.m }
                val previousState = session.i
                val endedState = ads_mobile_sdk.w61.ENDED
                session.i = endedState
                CoroutineLauncher.launch(
                    session.a, null, null,
                    AdStateUpdate(session, previousState, endedState, flag, flag, null), 3,
                )
            }
            Unit
        }

        else -> {
            // Sets h on the checker, then runs the same installer tracking as kind 19. Here the
            // checker is the af0's c field rather than the target itself.
            val checker = (target as ads_mobile_sdk.af0).c
            checker.h.getAndSet(true)
            val context = checker.a
            if (checker.g == null) {
                val installer = InstallerUtils.getInstaller(context)
                if (installer != null && (installer != context.packageName)) {
                    InstallerUtils.track(context, installer, checker)
                }
            }
            Unit
        }
    }
}
