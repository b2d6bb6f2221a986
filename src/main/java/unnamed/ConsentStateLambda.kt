/*
 * Runs one of three suspending jobs picked by kind, each reading its inputs from the untyped
 * payload, source and owner fields and returning Unit. Kind 0 posts a redeem request off the main
 * thread and emits the response's error to the owner's state. Kind 1 reports a visibility change
 * through the payload client. Any other kind waits a flag-set delay, then pushes fresh consent
 * signals through an updater unless either of two holder flags is set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ConsentStateLambda(
    val kind: Byte,
    var payload: Any?,
    var source: Any?,
    val forceCreate: Boolean,
    val owner: Any?,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> {
                val code = payload as String
                val params = LinkedHashMap<String, Any?>()
                params["code"] = code
                params["forceCreate"] = forceCreate
                // The purpose key is always present: it holds the fixed string only when source
                // equals ConsentSource.Sugotoku, and null otherwise.
                params["purpose"] = ("sugotoku".takeIf { source == ConsentSource.Sugotoku })
                // The request runs on the IO dispatcher, and run suspends until it returns.
                val response = withContext(Dispatchers.IO) {
                    ApiClient.redeem.request(MemberHttpMethod.POST, ApiContext, params)
                }

                val message = response.error
                (owner as ConsentStateHolder).state.emit(message)

                return Unit
            }
            1 -> {
                val client = payload as ads_mobile_sdk.d61
                client.a(source as SignalData, "onAdVisibilityChanged")
                // The owner is cast only when forceCreate is true, because && short-circuits; the
                // second call needs both forceCreate and the ON_VISIBLE state.
                if (forceCreate && (owner as ads_mobile_sdk.dd4).c.v == ads_mobile_sdk.o00.ON_VISIBLE) {
                    client.a(owner.d)
                }
                return Unit
            }
            else -> {
                val holder = owner as ads_mobile_sdk.uh3
                val flags = holder.d.s
                val updateDelay = flags.getFlag(
                    "gads:flag_update_delay_sec",
                    60.toDuration(DurationUnit.SECONDS),
                    ads_mobile_sdk.`is`.`a$15`,
                ) as Duration
                delay(updateDelay)

                // This check comes after the delay, so a flag set while waiting stops the update
                // and nothing is sent.
                if (holder.y.get() || holder.z) {
                    return Unit
                }
                val provider = holder.A
                    ?: throw UninitializedPropertyAccessException("lateinit property consentStringsProvider has not been initialized")
                provider.D.awaitResume()

                val updater = holder.p.get() as ads_mobile_sdk.yy0
                // A is read again after the suspension rather than reusing provider, so the
                // signals come from whatever provider is set after the wait.
                val currentProvider = holder.A
                    ?: throw UninitializedPropertyAccessException("lateinit property consentStringsProvider has not been initialized")
                val signals = ads_mobile_sdk.x40.d(currentProvider) as SignalData
                ads_mobile_sdk.yy0.a(updater, holder, signals, forceCreate)

                return Unit
            }
        }
    }
}
