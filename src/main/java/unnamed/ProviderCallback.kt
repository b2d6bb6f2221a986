/*
 * Routes a provider's result and error callbacks, reading its four untyped fields differently for
 * each. onResult treats them as an action name, a host activity, a PaymentHolder and a CreditCard,
 * and starts a recharge or bind coroutine in the holder's viewModelScope. onError treats them as a
 * provider object, a CancellationSignal, an Executor and a Callback, and tag chooses which
 * provider handler receives the error.
 */
package unnamed

import android.app.Activity
import android.os.CancellationSignal

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController
import androidx.lifecycle.viewModelScope

import java.util.concurrent.Executor

import kotlinx.coroutines.launch

class ProviderCallback(
    val action: Any?,
    val activity: Any?,
    val scope: Any?,
    val callback: Any?,
    val tag: Byte
) : ProviderResultListener {

    fun onResult(resultData: String, apiLevelValue: String) {
        // Only "recharge" and "bind" do anything; any other action, including null, is ignored.
        // holder!! throws when no holder was given.
        val actionName = action as String?
        val hostActivity = activity as Activity?
        val holder = scope as PaymentHolder?
        val card = callback as CreditCard?
        if (actionName == "recharge") {
            // preAuthFee is read from the host activity's intent and is null when the extra or the
            // activity is absent.
            val preAuthFee = hostActivity?.intent?.getStringExtra("preAuthFee")
            holder!!.viewModelScope.launch {
                holder.recharge(resultData, card, preAuthFee)
            }
            return
        }
        if (actionName == "bind") {
            holder!!.viewModelScope.launch {
                holder.bind(resultData, card, apiLevelValue)
            }
        }
    }

    override fun onError(error: Exception) {
        when (tag) {
            0.toByte() -> CredentialProviderGetDigitalCredentialController.`$r8$lambda$g1NK9BtcsObnn4c8oTppRxi0Lyw`(action as CredentialProviderGetDigitalCredentialController?,
                activity as CancellationSignal?, scope as Executor?, callback as Callback?, error)

            else -> CredentialProviderPlayServicesImpl.`$r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y`(action as CredentialProviderPlayServicesImpl?,
                activity as CancellationSignal?, scope as Executor?, callback as Callback?, error)
        }
    }
}
