/*
 * Holds the credential, charge id and callback for one payment flow, plus static registries that
 * key provider classes by lowercase name. handleResponse must run first: it stores the charge id
 * and opens the redirect. handleRedirectStatus later reads the status from the return URI and
 * reports a result that carries that id. buildPaymentToken turns the credential's provider and
 * method names into the code string used in an error.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.json.JSONObject
import java.util.Locale

abstract class PaymentProvider {

    /**
     * buildPaymentToken reads providerName and paymentMethodName from this credential, and
     * handleResponse reads redirectUrl and redirectType, so it must be assigned before either
     * runs.
     */
    lateinit var credential: RedirectInfo
    /**
     * Stays null until handleResponse runs, and a status handled before that yields a result with
     * a null id.
     */
    var chargeId: String? = null
    lateinit var callback: MallUtils

    companion object {
        @JvmField
        var current: PaymentProvider? = null

        /**
         * The LinkedHashMap keeps the listed order when iterated, and "mock" maps to
         * AbstractBaseType.
         */
        @JvmField
        val providerClasses: LinkedHashMap<String, Class<out PaymentProvider>> =
            linkedMapOf(
                "mock" to AbstractBaseType::class.java,
                "alipayplus" to AlipayPlusProvider::class.java,
                "amazonpay" to AmazonPayProvider::class.java,
                "aupay" to AuPayProvider::class.java,
                "docomopay" to DocomoPayProvider::class.java,
                "jcoinpay" to JCoinPayProvider::class.java,
                "linepay" to LinePayProvider::class.java,
                "merpay" to MerpayProvider::class.java,
                "paypay" to PayPayProvider::class.java,
                "aeonpay" to AeonPayProvider::class.java)

        /**
         * These classes are named only by string, and four keys share the same class name.
         */
        @JvmField
        val providerClassNames: Map<String, String> = mapOf(
            "stripe" to "io.dalnenor.stripe.StripeProvider",
            "rakutenbank" to "io.dalnenor.creditcard.CreditCardProvider",
            "gmo" to "io.dalnenor.creditcard.CreditCardProvider",
            "sonypayment" to "io.dalnenor.creditcard.CreditCardProvider",
            "paygent" to "io.dalnenor.creditcard.CreditCardProvider")
    }

    fun buildPaymentToken(): String {
        val prefix = "6"
        val paymentProvider = "PROVIDER_" + credential.providerName.uppercase(Locale.ROOT)
        // Entries are handled as ints; 0 means no entry matched and falls back to entry 1
        var providerType = 0
        // Keeps the first value from EnumValues.of(32) whose name equals the prefixed uppercase
        // name; for example, providerName "linePay" is matched as "PROVIDER_LINEPAY".
        for (value in EnumValues.of(32)) {
            if (EnumNames.nameOf(value) == paymentProvider) {
                providerType = value
                break
            }
        }
        val providerCode = EnumNames.codeOf(if (providerType == 0) 1 else providerType)
        // The same first-match search as for the provider, with a "PM_" prefix.
        val paymentMethod = "PM_" + credential.paymentMethodName.uppercase(Locale.ROOT)
        var pmType = 0
        for (value in EnumValues.of(32)) {
            if (EnumNames.nameOf(value) == paymentMethod) {
                pmType = value
                break
            }
        }

        // Joined with underscores as 6, provider code, method code and the code of 14; when
        // neither name matches, both middle parts are EnumNames.codeOf(1).
        return listOf(
            prefix,
            providerCode,
            EnumNames.codeOf(if (pmType != 0) pmType else 1),
            EnumNames.codeOf(14)
        ).joinToString("_")
    }

    fun handleResponse(context: Context, json: JSONObject) {
        // org.json getters throw JSONException on a missing key, and chargeId is stored before any
        // later step can throw.
        chargeId = json.getString("id")
        val livemode = json.getBoolean("liveMode")
        val objectName = json.getString("object")

        // Only "charge" and "source" objects are handled in each mode; any other object value does
        // nothing.
        if (livemode) {
            if (objectName == "charge") {
                // Live charges use the AeonPay provider's redirect handling
                val provider = this as AeonPayProvider
                try {
                    if (provider.credential.redirectType != 2) {
                        FontResourceUtil.openWebView(
                            context,
                            provider.credential.redirectUrl ?: throw PaymentException("", "")
                        )
                    } else {
                        // Type 2 opens the redirect URL in an external browser
                        val url = provider.credential.redirectUrl ?: throw PaymentException("", "")
                        // Any exception from startActivity is printed and passed to this handler
                        // instead of propagating.
                        val onError = MallUtils(provider, 4)
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            // An activity started from a Context that is not an Activity needs
                            // FLAG_ACTIVITY_NEW_TASK.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onError.invoke(e)
                        }
                    }
                } catch (e: ActivityNotFoundException) {
                    throw ActivityLaunchException(e)
                }
            } else if (objectName == "source") {
                // A live "source" is reported through the callback, not thrown.
                callback.invoke(DalnenorResult(UnsupportedMethodException("handleSetup")))
            }
        } else { // TestMode
            if (objectName == "charge") {
                // In test mode both object types open the in-app web view with this provider's own
                // credential, and a missing URL throws PaymentException.
                FontResourceUtil.openWebView(context, credential.redirectUrl ?: throw PaymentException("", ""))
            } else if (objectName == "source") {
                FontResourceUtil.openWebView(context, credential.redirectUrl ?: throw PaymentException("", ""))
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun handleRedirectStatus(context: Context, intent: Uri, onResult: (PaymentResult) -> Unit) {

        // getQueryParameter returns null when the parameter is absent, and null falls through to
        // the error branch.
        val status = intent.getQueryParameter("status")

        // "cancelled" maps to a cancelled result, "captured" or "active" to processing, and
        // anything else to an error whose first argument is the payment token.
        val result = when (status) {
            "cancelled" -> CancelledResult(chargeId)
            "captured", "active" -> ProcessingResult(chargeId)
            else -> DalnenorResult(
                PaymentException(
                    buildPaymentToken(),
                    "No valid type found."
                )
            )
        }

        onResult.invoke(result)
    }

}
