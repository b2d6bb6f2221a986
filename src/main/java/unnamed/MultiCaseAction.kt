/*
 * Runs one of four unrelated actions chosen by caseId, casting the six captured values to whatever
 * that case needs. Case 0 forwards them to an ActionHandler. Case 1 logs the survey answers and
 * submits them. Case 2 returns the list built by a ListAssembler. Any other id dispatches a wallet
 * action by its type. Only case 2 returns its own result; all the other cases return Unit.
 */
package unnamed

import android.app.Activity

import java.util.ArrayList
import java.util.LinkedHashMap

// Function0 shared by several call sites: caseId selects the body, the other values are its captured arguments.
class MultiCaseAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val caseId: Byte
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each case requires the captured values in its own order and types, and a mismatch throws
        // ClassCastException at the casts.
        when (caseId.toInt()) {
            0 -> {
                (first as ActionHandler).handle(second as () -> Unit, third as ActionOptions, fourth as String, fifth as ActionContext, sixth as ActionCallback)
            }

            1 -> {
                val onSubmit = first as (SurveyResult) -> Unit
                val q1 = second as MutableStateHolder
                val q2 = third as MutableStateHolder
                val q4 = fourth as MutableStateHolder
                // The fourth value is held as q4 and the fifth as q3. So answered_q3 and
                // answeredHelp read the fifth value, and answered_q4 and answeredWifi read the
                // fourth.
                val q3 = fifth as MutableStateHolder
                val npsScore = sixth as CounterState
                val analyticsEnabled = Analytics2.isEnabled
                    // answered_count counts every non-null answer, true or false, while each
                    // answered_qN is "true" only for a true answer. For example, q1=false,
                    // q2=null, q3=true, q4=null gives answered_count "2", answered_q1 "false" and
                    // answered_q3 "true".
                    Analytics2.logEvent(
                        AnalyticsScreen.Survey,
                        AnalyticsAction.Click,
                        AnalyticsSource.Survey,
                        "submit",
                        MapUtil.mapOf(arrayOf(
                            Pair("answered_count",
                                (listOf<Boolean?>(q1.value as Boolean?, q2.value as Boolean?, q4.value as Boolean?, q3.value as Boolean?).count { it != null}).toString()),
                            Pair("answered_q1",(q1.value as Boolean? ==true).toString()),
                            Pair("answered_q2",(q2.value as Boolean? ==true).toString()),
                            Pair("answered_q3",(q3.value as Boolean? ==true).toString()),
                            Pair("answered_q4",(q4.value as Boolean? ==true).toString()),
                            Pair("nps_score", (npsScore.intValue()).toString())
                        ))
                    )

                    // The answers stay nullable here, so an unanswered question reaches the result
                    // as null rather than false.
                    val result = SurveyResult(
                        npsScore       = npsScore.intValue(),
                        answeredBattery = q1.value as Boolean?,
                        answeredBookmark = q2.value as Boolean?,
                        answeredWifi   = q4.value as Boolean?,
                        answeredHelp   = q3.value as Boolean?
                    )
                    // The callback runs only after the submit event has been logged.
                    onSubmit(result)

            }

            2 -> {
                return (first as ListAssembler).assemble(second as AssemblyInput, third as ArrayList<*>, fourth as LinkedHashMap<*, *>, fifth as List<*>, sixth as ArrayList<*>)
            }

            else -> {
                // Every caseId other than 0, 1 and 2 lands here, including negative values.
                val coupon = first as WalletActionState
                val goToPendingPayment = second as NavigationTarget
                val activity = third as Activity
                val showContract = fourth as NavigationTarget
                val viewModel = fifth as RentalViewModel
                val showPaymentList = sixth as MutableStateHolder

                // Action types not listed below do nothing.
                when (coupon.actionType) {
                    WalletActionType.PAYMENT_LIST -> {
                        showPaymentList.value=true
                    }

                    WalletActionType.BIND_CARD -> {
                        // A current session with the JP country code gets the suggest bind link.
                        // Any other country, or no session at all, gets the global link with type
                        // 1 and source wallet.
                        if (UserSession.current()?.countryCode == CountryCode.JP) {
                            val builder = DeepLinkBuilder.from("exampleapp://bind_suggest")
                            builder.launcher = goToPendingPayment
                            builder.open(activity, null)
                        } else {
                            val builder = DeepLinkBuilder.from("exampleapp://bind_global")
                            builder.launcher = goToPendingPayment
                            val defaults = AppConstants.defaults
                            ((builder.putInt(1, "type") as DeepLinkBuilder)
                                .putString("source", "wallet") as DeepLinkBuilder)
                                .open(activity, null)
                        }

                    }

                    // Opens the coupon's own actionUrl, launched through showContract rather than
                    // goToPendingPayment.
                    WalletActionType.DEEP_LINK -> {
                        val builder = DeepLinkBuilder.from(coupon.actionUrl)
                        builder.launcher = showContract
                        (builder.putString("source", "wallet") as DeepLinkBuilder)
                            .open(activity, null)

                    }

                    // Starts the coupon flow in the view model's scope and does not wait for it.
                    WalletActionType.REFRESH -> {
                        Color2.launchCoroutine(
                            CommonUtils.viewModelScope(viewModel),
                            null,
                            null,
                            CouponFlowCoroutine(viewModel, null, 29),
                            3
                        )
                    }

                    else -> {}
                }
            }
        }
        // Cases 0, 1 and the wallet case end here; case 2 has already returned.
        return kotlin.Unit
    }

}
