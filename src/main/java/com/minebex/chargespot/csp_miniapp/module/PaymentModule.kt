/*
 * Exposes a "payment" module to the mini app's JavaScript bridge that makes sure a payment binding
 * exists for the current mini app before reporting success. A JS call enters requestBindPayment,
 * which passes the app id to check. check queries the binding on the activity's lifecycle scope.
 * It then either answers at once or opens a routed bind screen and answers from that screen's
 * result. Two specific server error codes divert to alert-dialog flows (unbind, bind); these
 * either answer the request themselves or run check again, so check can run several times for one
 * JS request.
 */
package com.minebex.chargespot.csp_miniapp.module

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import bridge.JsRequest
import com.evdenia.app.R
import com.google.gson.JsonObject
import com.minebex.chargespot.csp_component.region.CountryId
import com.minebex.spotapp.base.network.HttpException
import com.minebex.spotapp.miniapp.activity.MiniAppActivity
import com.minebex.spotapp.miniapp.module.BaseModule
import com.minebex.spotapp.miniapp.module.BindMethod
import com.minebex.spotapp.miniapp.module.BindModule
import com.minebex.spotapp.miniapp.module.ModuleDelegate
import kotlinx.coroutines.launch
import miniapp.MiniApp
import network.ServiceLocator
import payment.PaymentApi
import region.RegionProvider
import routing.ActivityResultListener
import routing.UrlRouter
import toast.ToastUtil
import ui.AlertDialogBuilder
import ui.ButtonStyle
import ui.DialogButton
import ui.DialogType

@BindModule(name = "payment")
class PaymentModule(miniApp: MiniApp, context: MiniAppActivity, delegate: ModuleDelegate) : BaseModule(miniApp, context, delegate) {

    /**
     * JS entry point. It answers Error("Invalid appId", -1) without touching the network when the
     * active config has no appId, so check gets a non-null id from here.
     */
    @BindMethod(method = "requestBindPayment")
    fun requestBindPayment(request: JsRequest) {
        val appId = miniApp.activeConfig()?.appId
        if (appId == null) {
            callJSMethodWithNativeMethod(request, com.minebex.spotapp.miniapp.module.Error("Invalid appId", -1))
            return
        }

        check(request, appId)
    }

    /**
     * appId is nullable because the retry paths pass miniApp.config?.appId straight through. The
     * launch is tied to the activity's lifecycleScope, so the query and routing run only while
     * that scope is active.
     */
    private fun check(request: JsRequest, appId: String?) {
        val activity = this.context
        activity.lifecycleScope.launch {
            try {
                // A null result is not an error: it skips the valid test and opens the bind screen
                // with status 0.
                val result = ServiceLocator.get(PaymentApi::class.java).queryBinding(appId)
                if (result != null) {
                    val valid = result["valid"]
                    // Only a present "valid" that reads as true counts as bound. It answers
                    // {"result": true} and returns so that no bind screen opens.
                    if (valid != null && valid.asBoolean) {
                        val r = JsonObject()
                        r.addProperty("result", true)
                        callJSMethodWithNativeMethod(request, r)
                        return@launch
                    }
                }

                // status defaults to 0 when the result or its "status" field is missing. For
                // example, {"valid": false, "status": 2} opens the bind screen with status 2.
                var status = 0
                if (result != null) {
                    val statusValue = result["status"]
                    if (statusValue != null) {
                        status = statusValue.asInt
                    }
                }

                UrlRouter.create("chargespot://ssp_bind")
                    .withParam("serviceId", appId)
                    .withIntParam(status, "status")
                    .start(activity, object: ActivityResultListener() {
                        override fun onActivityResult(
                            resultCode: Int,
                            data: Intent?
                        ) {
                            // Success needs a returned Intent whose "result" extra is true. A
                            // screen that returns no data answers Error("fail", -1).
                            if (data != null && data.getBooleanExtra("result", false)) {
                                val r = JsonObject()
                                r.addProperty("result", true)
                                callJSMethodWithNativeMethod(request, r)
                            } else {
                                callJSMethodWithNativeMethod(request, com.minebex.spotapp.miniapp.module.Error("fail", -1))
                            }
                        }
                    })
            } catch (e: HttpException) {
                // Only HttpException is handled here. The two listed codes hand the request to
                // dialog flows that answer it later, and any other code is forwarded to JS with
                // the server's own code and message.
                val error = e.error
                when (error.code) {
                    30100008 -> {
                        unbind(request, e)
                    }
                    30100009 -> {
                        bind(request, e)
                    }
                    else -> {
                        val msg = error.message ?: "Unknown error"
                        callJSMethodWithNativeMethod(request, com.minebex.spotapp.miniapp.module.Error(msg, error.code))
                    }
                }

            }
        }
    }

    /**
     * Shows the server message in an alert. OK deletes the default payment method and, if that
     * succeeds, restarts check; Cancel answers Error("fail", -1).
     */
    internal fun unbind(request: JsRequest, error: HttpException) {
        val dialog = AlertDialogBuilder(context, DialogType.Alert).apply {
            addButton(
                DialogButton(
                    "OK",
                    ButtonStyle.Default,
                    { deleteDefaultPaymentMethod(request) },
                    0
                )
            )
            addButton(
                DialogButton(
                    "Cancel",
                    ButtonStyle.Cancel,
                    { callJSMethodWithNativeMethod(request, com.minebex.spotapp.miniapp.module.Error("fail", -1)) },
                    0
                )
            )
        }

        // No title is passed; the body falls back to "Unknown error" when the server message is
        // null.
        dialog.show(null, error.error.message ?: "Unknown error")
    }

    /**
     * After a successful delete, check runs again from the start, so the binding is re-queried
     * rather than assumed valid.
     */
    private fun deleteDefaultPaymentMethod(request: JsRequest) {
        context.lifecycleScope.launch {
            try {
                ServiceLocator.get(PaymentApi::class.java).deleteDefaultPaymentMethod()

                val appId = this@PaymentModule.miniApp.config?.appId ?: ""
                check(request, appId)
            } catch (e: HttpException) {
                val error = e.error

                // Outstanding balance: show the unpaid alert with the amount owed
                if (error.code == 30027) {
                    val errorData = error.data
                    val amount = errorData?.get("balanceArrears")?.toString()
                    val currency = errorData?.get("currencySymbol")?.toString()

                    var amountDisplay = ""
                    val region = RegionProvider.current()
                    // Only the order of the balance text differs by region. With amount "120" and
                    // currency "$", TH gives "<account_balance>: 120 $" and every other region
                    // gives "<account_balance>: $ 120".
                    when (region?.countryId) {
                        CountryId.TH -> {
                            amountDisplay = context.getString(R.string.account_balance) + ": " + amount + " " + currency
                        }
                        else -> {
                            amountDisplay = context.getString(R.string.account_balance) + ": " + currency + " " + amount
                        }
                    }

                    val message = errorData?.get("tips")?.toString()
                    // The unpaid-alert screen receives the server "tips" text as its message, plus
                    // the formatted balance line and a localized confirm label.
                    UrlRouter.create("chargespot://unpaid_alert")
                        .withParam("title", "Attention")
                        .withParam("message", message)
                        .withParam("balanceDesc", amountDisplay)
                        .withParam("confirmButtonTitle", context.getString(R.string.confirm))
                        .start(context, object: ActivityResultListener() {
                            override fun onActivityResult(
                                resultCode: Int,
                                data: Intent?
                            ) {
                                // A null Intent is treated like confirmation and goes on to
                                // actionUrl. Only an Intent whose "result" is false ends the flow
                                // here.
                                if (data != null) {
                                    if (!data.getBooleanExtra("result", false)) {
                                        return
                                    }
                                }

                                // actionUrl comes from the same error data. When its screen
                                // returns, check runs again regardless of resultCode or data.
                                val actionUrl = errorData?.get("actionUrl")?.toString()
                                UrlRouter.create(actionUrl)
                                    .start(context, object: ActivityResultListener() {
                                        override fun onActivityResult(
                                            resultCode: Int,
                                            data: Intent?
                                        ) {
                                            check(request, miniApp.config?.appId)
                                        }
                                    })
                            }
                        })
                } else {
                    // For other codes the message is shown as a toast only; no callback is made to
                    // JS on this path.
                    val msg = error.message ?: "Unknown error"
                    ToastUtil.show(msg)
                }
            }
        }
    }

    /**
     * Same alert layout as unbind, but OK runs confirmAction. On this path the card screen's
     * result answers the request directly, and check is not run again.
     */
    internal fun bind(request: JsRequest, error: HttpException) {
        // Opens card registration and reports its outcome to the mini app
        val confirmAction = {
            UrlRouter.create("chargespot://card_jp")
                .withParam("type", "subscription")
                .start(context, object: ActivityResultListener() {
                    override fun onActivityResult(
                        resultCode: Int,
                        data: Intent?
                    ) {
                        // Same success rule as the bind screen: a returned Intent with "result"
                        // true, otherwise Error("fail", -1).
                        if (data != null && data.getBooleanExtra("result", false)) {
                            val r = JsonObject()
                            r.addProperty("result", true)
                            callJSMethodWithNativeMethod(request, r)
                        } else {
                            callJSMethodWithNativeMethod(request, com.minebex.spotapp.miniapp.module.Error("fail", -1))
                        }
                    }
                })
        }

        // The buttons are added OK first, then Cancel, matching unbind.
        val dialog = AlertDialogBuilder(context, DialogType.Alert).apply {
            addButton(
                DialogButton(
                    "OK",
                    ButtonStyle.Default,
                    confirmAction,
                    0
                )
            )
            addButton(
                DialogButton(
                    "Cancel",
                    ButtonStyle.Cancel,
                    { callJSMethodWithNativeMethod(request, com.minebex.spotapp.miniapp.module.Error("fail", -1)) },
                    0
                )
            )
        }

        dialog.show(null, error.error.message ?: "Unknown error")
    }
}
