/*
 * Handles one registration or card-payment response inside a coroutine, with variant choosing
 * which response type the argument holds. Each path first clears busy and logs the outcome. It
 * then either sets one of the passed Compose states to drive the screen or, when action is
 * "recharge", hands a result Intent to the activity and finishes it. invoke always builds a fresh
 * instance through create before running it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation

internal class CardLinkSuspendLambda(
    private val variant: Byte,
    private val tag: String,
    private val action: String,
    private val activity: Activity?,
    private val busy: MutableState<Any?>,
    private val flagOne: State<Any?>,
    private val flagTwo: MutableState<Any?>,
    private val holder: State<Any?>,
    private val extra: Any,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Set only by create; invokeSuspend casts it to RegistrationResponse or CardResponse by
     * variant, so a mismatched value throws ClassCastException.
     */
    private var argument: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val c = CardLinkSuspendLambda(variant, tag, action, activity, busy, flagOne, flagTwo, holder, extra, completion as Continuation<Any?>)
        c.argument = value
        return c
    }

    /**
     * Each call gets its own copy holding p1, so one instance never carries two arguments.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? = (create(p1, p2) as CardLinkSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(p0: Any?): Any? {
        // Variant 0 handles a registration response; any other value handles a card payment
        // response.
        if (variant.toInt() == 0) {
            val registration = argument as RegistrationResponse
            busy.value = false

            val ok = registration.success
            val error = registration.error
            // The error message is logged only when registration failed and an error is present;
            // otherwise null is passed.
            CardRegistrationUi.logRegistrationResult(if (!ok && error != null) error.message else null, tag, ok)

            // Checked before the success flag, so error code 30055 sets flagOne even when success
            // is true.
            if (error != null && error.code == 30055) {
                (flagOne as MutableState<Any?>).value = true
                return Unit
            }

            if (!registration.success) {
                flagTwo.value = true
                return Unit
            }

            if (action == "recharge") {
                val intent = Intent().apply {
                    putExtra("result", true)
                    putExtra("type", "credit_card")
                    // The info comes from the response stored in holder, not from this argument;
                    // if holder is null, toString yields the text "null".
                    val info = (holder.value as RegistrationResponse?)?.info.toString()
                    putExtra("info", info)
                }
                // With a null activity the Intent is dropped and nothing finishes.
                activity?.let {
                    it.setResult(Activity.RESULT_OK, intent)
                    it.finish()
                }
                return Unit
            }

            (extra as MutableState<Any?>).value = true
            return Unit
        } else {
            val cardResult = argument as CardResponse
            busy.value = false
            // The third argument is always true here, whatever the payment outcome.
            CreditCardLinkHelper.logCreditCardResult(cardResult.errMessage, tag, true)

            val paySuccess = cardResult.success
            // A redirect happens only when payment succeeded and isThreeDomainSecure equals
            // exactly 1; it navigates with extra as the launcher and skips the recharge handling
            // below.
            if (paySuccess && cardResult.isThreeDomainSecure == 1) {
                val route = RouteBuilder.of("chargespot://card_tw_web")
                route.launcher = extra as ActivityLauncher
                route
                    .withParam("url", cardResult.paymentUrl)
                    .withParam("type", action)
                    .navigate(activity, null)
                return Unit
            }

            if (action == "recharge") {
                val intent = Intent().apply {
                    // RESULT_OK is set even on failure, so the caller must read the "result" extra
                    // to tell the cases apart.
                    putExtra("result", paySuccess)
                    if (paySuccess) {
                        val info = (flagOne.value as CardResponse?)?.paymentInfo.toString()
                        putExtra("info", info)
                    } else {
                        // Falls back to "failed" when the response has no error message.
                        putExtra("msg", cardResult.errMessage ?: "failed")
                    }
                }
                activity?.let {
                    it.setResult(Activity.RESULT_OK, intent)
                    it.finish()
                }
                return Unit
            }

            // Success sets flagTwo; failure sets holder, which this variant treats as mutable.
            if (paySuccess) {
                flagTwo.value = true
            } else {
                (holder as MutableState<Any?>).value = true
            }
            return Unit
        }
    }
}
