/*
 * Holds one of four delayed or periodic jobs, chosen by type, with each companion factory fixing
 * the type and deciding which fields hold which arguments. invoke casts its receiver differently
 * per type: to a TextClassifier for type 0, to a ScrollReceiver for type 1, and to a
 * CoroutineScope for types 3 and above, while type 2 ignores it. Types 2 and 3 both call the
 * script function __handleTimerTrigger with the source id, passing false for a one-shot timer and
 * true for a repeating one.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class TimerTriggerCoroutine(
    private val type: Int,
    private val context: Any?,
    private val delayMillis: Long,
    private val source: Serializable,
    private val target: Any? = null
) {
    companion object {

        /**
         * Type 0 never waits on delayMillis and instead passes it to classify as a plain argument.
         */
        fun forTimeout(lw: PassPurchaseContinuation, s: String, l: Long) = TimerTriggerCoroutine(
            type = 0,
            context = lw,
            delayMillis = l,
            source = s
        )

        fun forScroll(m: ScrollableController, l: Long, tj: TimerDescriptor) = TimerTriggerCoroutine(
            type = 1,
            context = m,
            delayMillis = l,
            source = tj
        )

        /**
         * This is the only factory that sets target, because type 2 reads its evaluator from
         * target while type 3 reads it from context.
         */
        fun forTrigger(l: Long, h: JsEvaluator, s: String, hf: ads_mobile_sdk.hf3) = TimerTriggerCoroutine(
            type = 2,
            context = hf,
            delayMillis = l,
            source = s,
            target = h
        )

        fun forInterval(l: Long, h: JsEvaluator, s: String) = TimerTriggerCoroutine(
            type = 3,
            context = h,
            delayMillis = l,
            source = s
        )
    }

    suspend operator fun invoke(receiver: Any?): Unit {
        when (type) {
            0 -> {
                val lw = context as PassPurchaseContinuation
                val s = source as String
                val l = delayMillis

                lw.classify(s, l, receiver as TextClassifier)
            }

            1 -> {
                val m = context as ScrollableController
                val v = receiver as ScrollReceiver
                val l = delayMillis
                // The delay value serves here as the position argument, and nothing waits on it.
                val h = m.positionAt(l)
                val tj = source as TimerDescriptor

                Animations.animate(h, null, CaptureFunction(
                    tj,
                    m,
                    v,
                    16.toByte()
                ), 12)

            }

            2 -> {
                // One-shot timer: fires once, then drops its id from the pending map.
                val set = (context as ads_mobile_sdk.hf3).b as ConcurrentHashMap<String, *>

                val s = source as String
                // A cancellation during this wait throws before the try block starts, so in that
                // case the id stays in the map.
                delay(delayMillis)

                try {
                    try {
                        val h = target as JsEvaluator

                        h.evaluate("globalThis.__handleTimerTrigger('$s', false);")
                    } catch (th: Throwable) {
                        ads_mobile_sdk.j21.a
                        ads_mobile_sdk.j21.c(
                            "Failed to execute setTimeout trigger: ${th.message}",
                            null
                        )
                    }
                } finally {
                    // Runs after a successful evaluation and also after a logged failure, so the
                    // id never outlives a completed trigger.
                    set.remove(s)
                }
            }

            else -> {
                // Repeating timer: fires every delay until the scope is inactive or evaluation fails.
                val v = receiver as CoroutineScope
                // The scope is checked before the first wait and after every evaluation. With a
                // delay of 1000 ms, the trigger fires at about 1 s, 2 s and so on until the scope
                // becomes inactive.
                if (!v.isActive) return
                delay(delayMillis)
                while (true) {
                    try {
                        val h = context as JsEvaluator
                        h.evaluate("globalThis.__handleTimerTrigger('" + (source as String) + "', true);")
                    } catch (th: Throwable) {
                        ads_mobile_sdk.j21.a
                        ads_mobile_sdk.j21.c(
                            "Failed to execute setInterval trigger. Stopping loop: ${th.message}",
                            null
                        )
                        // Any evaluation error ends the loop for good, and no retry follows.
                        return
                    }
                    if (!v.isActive) return
                    delay(delayMillis)
                }
            }
        }
    }
}
