/*
 * Routes one finished activity result, payment result or permission map to one of twenty screens,
 * picked by the kind byte and cast from target to that screen's class. Most payment branches
 * dismiss a loading dialog, read the boolean "result" and string "info" extras, record the outcome
 * and finish. Some branches instead show the dialog again and start a status-polling coroutine.
 * The wallet-binding branches copy extras into a fresh Intent and finish with RESULT_OK. Kind and
 * target must agree, because each branch casts both target and result without a check.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Pairs a fixed target with a fixed kind, so one class serves every screen. The kind byte alone
 * decides what type result must have: ActivityResult, PaymentResult or a Map.
 */
class ResultDispatcher(
    val target: Any,
    val kind: Byte,
) : ResultCallback5 {
    /**
     * A kind that does not match the target's real class throws ClassCastException at the cast,
     * before anything is dismissed or finished.
     */
    override fun onResult(result: Any?) {
        when (kind.toInt()) {
            0 -> with(target as com.minebex.chargespot.feature.payment.afteepay.AfteeContextActivity) {
                val activityResult = result as ActivityResult
                loadingDialog.value.dismiss()
                val data = activityResult.data
                // The comparison with true turns a missing result Intent into false, so no data
                // counts as a failed payment.
                val paramBoolean = data?.getBooleanExtra("result", false) == true
                val str = data?.getStringExtra("info")
                if (!paramBoolean) {
                    // The template turns a null info into the text "null" for tracking, while
                    // finishWithResult below still gets the raw, possibly null, str.
                    trackPaymentResult("$str", false)
                    finishWithResult(false, error = str)
                } else {
                    trackPaymentResult(null, true)
                    finishWithResult(true, str)
                }
            }

            1 -> with(target as com.minebex.chargespot.feature.payment.alipay_sg.context.AlipayContextActivity) {
                val activityResult = result as ActivityResult
                progressDialog.dismiss()
                // -1 is Activity.RESULT_OK; any other code, cancel included, fails at once with no
                // polling.
                if (activityResult.resultCode != -1) {
                    trackPayment(null, false)
                    finishWithResult(false)
                } else {
                    // The dialog was dismissed above before the code check, so it is shown again
                    // for the wait. The final outcome comes from the poller launched next, not
                    // from this callback.
                    progressDialog.show()
                    CoroutineLauncher.launch(
                        LifecycleScopes.scopeOf(this), null, null,
                        PaymentStatusPoller(
                            this,
                            null,
                            1.toByte(),
                        ),
                        3
                    )
                }
            }

            2 -> with(target as com.minebex.chargespot.feature.payment.fetpay.context.FetPayContextActivity) {
                val activityResult = result as ActivityResult
                loadingDialog.value.dismiss()
                val data = activityResult.data
                val paramBoolean = data?.getBooleanExtra("result", false) == true
                val str = data?.getStringExtra("info")
                if (!paramBoolean) {
                    trackResult("$str", false)
                    finishWithResult(false, error = str)
                } else {
                    trackResult(null, true)
                    finishWithResult(true, str)
                }
            }

            3 -> with(target as com.minebex.chargespot.feature.wallet.global.context.GlobalWalletBindContextActivity) {
                val activityResult = result as ActivityResult
                val intent = Intent()
                val data = activityResult.data
                // With no returned Intent the "result" key is still written, but its value is null
                // rather than a boolean.
                intent.putExtra(
                    "result",
                    if (data != null) data.getBooleanExtra(
                        "result",
                        false
                    ) else null
                )
                // msg and info are copied only when they are non-null, so the caller sees only the
                // keys the child screen actually set.
                if (data != null) {
                    if (data.getStringExtra("msg") != null) {
                        intent.putExtra("msg", data.getStringExtra("msg"))
                    }
                }
                if (data != null) {
                    if (data.getStringExtra("info") != null) {
                        intent.putExtra("info", data.getStringExtra("info"))
                    }
                }
                // The code is always RESULT_OK, even when the inner result is false, so the caller
                // must read the "result" extra to learn the outcome.
                setResult(-1, intent)
                finish()
            }

            // Same forwarding as kind 3, for the deposit-recharge screen.
            4 -> with(target as com.minebex.chargespot.feature.wallet.global.context.GlobalWalletDepositRechargeContextActivity) {
                val activityResult = result as ActivityResult
                val intent = Intent()
                val data = activityResult.data
                intent.putExtra(
                    "result",
                    if (data != null) data.getBooleanExtra(
                        "result",
                        false
                    ) else null
                )
                if (data != null) {
                    if (data.getStringExtra("msg") != null) {
                        intent.putExtra("msg", data.getStringExtra("msg"))
                    }
                }
                if (data != null) {
                    if (data.getStringExtra("info") != null) {
                        intent.putExtra("info", data.getStringExtra("info"))
                    }
                }
                setResult(-1, intent)
                finish()
            }

            5 -> with(target as com.minebex.chargespot.feature.payment.googlepay_hk.GooglePayHKContextActivity) {
                val payResult = result as PaymentResult
                val status = payResult.status
                // Status 0 goes on to extract a token, 16 is reported as a cancellation, and any
                // other code finishes with the status message. A null message shows up as "null"
                // in the text.
                when (status.statusCode) {
                    0 -> {
                        // If status is 0 but data is null, nothing further happens here: no
                        // request is sent and the screen is not finished.
                        val data = payResult.data as GooglePayData?
                        if (data != null) {
                            val payload = data.payload
                            // Token path: paymentMethodData.tokenizationData.token
                            val tokenString = runCatching {
                                JsonCasts.toObject(JsonFormat.DEFAULT.parseToElement(payload))
                            }.getOrNull()?.get("paymentMethodData")
                                ?.let { JsonCasts.toObject(it)["tokenizationData"] }
                                ?.let { JsonCasts.toObject(it)["token"] }
                                ?.let { JsonCasts.toPrimitive(it) }
                                ?.takeUnless { it is JsonNullValue }
                                ?.content
                            // A null token stops the flow silently, leaving the screen open with
                            // no finish call.
                            if (tokenString != null) {
                                val paymentType = type
                                // The request pairs the token with this screen's amount and the
                                // businessId extra of the launching Intent. That extra may be
                                // null.
                                val params = mapOf(
                                    "stripeToken" to tokenString,
                                    "amount" to amount,
                                    "businessId" to intent.getStringExtra("businessId")
                                )
                                // The charge request runs on the main dispatcher in the activity's
                                // lifecycle scope, and its result is handled by that task rather
                                // than here.
                                CoroutineLauncher.launch(
                                    LifecycleScopes.scopeOf(this), MainDispatcherHolder.dispatcher, null,
                                    ActivityTask(4.toByte(), this, null, paymentType, params),
                                    2
                                )
                            }
                        }
                    }

                    16 -> {
                        finishWithResult(false, "Payment cancelled")
                    }

                    else -> {
                        finishWithResult(false, "Payment error: ${status.statusMessage}")
                    }
                }
            }

            // Mirrors kind 5 for its own screen class. The only other difference is the task kind
            // passed to ActivityTask.
            6 -> with(target as com.minebex.chargespot.feature.payment.googlepay_sg.GooglePaySGContextActivity) {
                val payResult = result as PaymentResult
                val status = payResult.status
                when (status.statusCode) {
                    0 -> {
                        val data = payResult.data as GooglePayData?
                        if (data != null) {
                            val payload = data.payload
                            // Token path: paymentMethodData.tokenizationData.token
                            val tokenString = runCatching {
                                JsonCasts.toObject(JsonFormat.DEFAULT.parseToElement(payload))
                            }.getOrNull()?.get("paymentMethodData")
                                ?.let { JsonCasts.toObject(it)["tokenizationData"] }
                                ?.let { JsonCasts.toObject(it)["token"] }
                                ?.let { JsonCasts.toPrimitive(it) }
                                ?.takeUnless { it is JsonNullValue }
                                ?.content
                            if (tokenString != null) {
                                val paymentType = type
                                val params = mapOf(
                                    "stripeToken" to tokenString,
                                    "amount" to amount,
                                    "businessId" to intent.getStringExtra("businessId")
                                )
                                CoroutineLauncher.launch(
                                    LifecycleScopes.scopeOf(this), MainDispatcherHolder.dispatcher, null,
                                    ActivityTask(6.toByte(), this, null, paymentType, params),
                                    2
                                )
                            }
                        }
                    }

                    // Status 16 finishes as a cancellation without sending a request.
                    16 -> {
                        finishWithResult(false, "Payment cancelled")
                    }

                    else -> {
                        finishWithResult(false, "Payment error: ${status.statusMessage}")
                    }
                }
            }

            7 -> with(target as com.minebex.chargespot.feature.payment.card_hk.activity.HKCreditCardContextActivity) {
                val activityResult = result as ActivityResult
                // This screen's dialog is a plain field, not a lazy value, so dismiss is called on
                // it directly.
                loadingDialog.dismiss()
                val data = activityResult.data
                val paramBoolean = data?.getBooleanExtra("result", false) == true
                val str = data?.getStringExtra("info")
                if (!paramBoolean) {
                    // Failure is tracked with fixed text instead of the returned info, and
                    // finishes with no error detail.
                    trackResult("payment failed", false)
                    finishWithResult(false)
                } else {
                    // On success the next step depends on channel. The first value re-shows the
                    // dialog and polls. The second finishes at once with info. Any other value
                    // leaves the dialog dismissed and the screen open.
                    if (channel == "kpay") {
                        loadingDialog.show()
                        CoroutineLauncher.launch(
                            LifecycleScopes.scopeOf(this), null, null,
                            PaymentStatusPoller(
                                this,
                                null,
                                3.toByte(),
                            ),
                            3
                        )
                    } else {
                        if (channel == "stripe") {
                            trackResult(null, true)
                            finishWithResult(true, str)
                        }
                    }
                }
            }

            // Kind 8 hands the whole ActivityResult to a handler object, with no unwrapping of
            // extras.
            8 -> (target as ActivityResultHandler).invoke(result as ActivityResult)
            9 -> with(target as com.minebex.chargespot.feature.miniapp.context.MiniAppAuthRouterContextActivity) {
                val activityResult = result as ActivityResult
                // A non-OK code finishes without calling finishWithResult, so no result is set in
                // this branch.
                if (activityResult.resultCode != -1) {
                    finish()
                } else {
                    // On OK, a missing Intent or missing extra is passed on as false.
                    finishWithResult(activityResult.data?.getBooleanExtra("result", false) == true)
                }
            }

            10 -> with(target as com.minebex.chargespot.feature.miniapp.context.MiniAppContextActivity) {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode != -1) {
                    finish()
                } else {
                    // On OK the screen is not finished here. The exit work runs in a coroutine in
                    // the activity's lifecycle scope.
                    CoroutineLauncher.launch(
                        LifecycleScopes.scopeOf(this), null, null,
                        MiniAppExitSuspendLambda(
                            this,
                            null,
                            0.toByte(),
                        ),
                        3
                    )
                }
            }

            11 -> with(target as com.minebex.chargespot.feature.map.context.MissionIntegralContextActivity) {
                val activityResult = result as ActivityResult
                val data = activityResult.data
                if (data != null) {
                    // Point history opens only when the child returned confirm_record as true.
                    // Finish runs in every case, including null data.
                    if (data.getBooleanExtra("confirm_record", false)) {
                        openPointHistory()
                    }
                }
                finish()
            }

            12 -> with(target as com.minebex.chargespot.feature.payment.paidy.context.PaidyContextActivity) {
                val activityResult = result as ActivityResult
                progressDialog.value.dismiss()
                val data = activityResult.data
                val paramBoolean = data?.getBooleanExtra("result", false) == true
                val str = data?.getStringExtra("info")
                if (!paramBoolean) {
                    trackPayment("$str", false)
                    finishWithResult(false, error = str)
                } else {
                    trackPayment(null, true)
                    finishWithResult(true, str)
                }
            }

            13 -> with(target as com.minebex.chargespot.feature.payment.paypay.activity.PayPayLinkContextActivity) {
                val activityResult = result as ActivityResult
                val data = activityResult.data
                // This local result shadows the callback parameter. Note that finishWithResult
                // here takes info first and the boolean second.
                val result = data?.getBooleanExtra("result", false) == true
                val str = data?.getStringExtra("info")
                finishWithResult(str, result)
            }

            14 -> with(target as com.minebex.spotapp.base.auth.PermissionActivity) {
                // Here result is a map from permission name to granted flag. The cast is
                // unchecked, so a wrong map type fails only when a value is read.
                val result = result as Map<String, Boolean>
                val allGranted =
                    permissions?.any { result[it] == true } == true
                // If permissionSet holds no value, nothing is sent, but the activity still
                // finishes.
                permissionSet.value?.send(
                    Activity.RESULT_OK,
                    Bundle().apply {
                        putBoolean("granted", allGranted)
                    },
                )
                finish()
            }

            15 -> with(target as com.minebex.chargespot.feature.map.context.QRCodeContextActivity) {
                val activityResult = result as ActivityResult
                val data = activityResult.data
                // A null Intent is recorded as a failed scan with the error text "Unknown error",
                // and the screen closes.
                if (data == null) {
                    AnalyticsTracker.track(
                        screenRoute = ScreenRoute.QR,
                        actionType = ActionType.ResponseFailed,
                        screenName = ScreenName.QRScan,
                        params = ArgsHashing.singletonMap(
                            "error",
                            "Unknown error"
                        ),
                    )
                    finish()
                } else if (data.hasExtra("result") || !data.hasExtra("error")) {
                    loadingDialog.value.show()
                    val url = data.getStringExtra("result")
                    val qrViewModel = viewModel.value
                    // The scanned url is processed in the view model's scope, so the work is tied
                    // to the view model rather than the activity.
                    CoroutineLauncher.launch(
                        ViewModelScopes.scopeOf(qrViewModel), null, null,
                        ActivityTask(url, qrViewModel, null, 9.toByte()),
                        3
                    )
                } else {
                    // An "error" key whose value is null falls back to "Unknown error".
                    val error = data.getStringExtra("error") ?: "Unknown error"
                    AnalyticsTracker.track(
                        screenRoute = ScreenRoute.QR,
                        actionType = ActionType.ResponseFailed,
                        screenName = ScreenName.QRScan,
                        params = ArgsHashing.singletonMap(
                            "error",
                            error
                        ),
                    )
                    finish()
                }
            }

            16 -> with(target as com.minebex.chargespot.feature.payment.rakutenpay.context.RakutenPayContextActivity) {
                val activityResult = result as ActivityResult
                loadingDialog.value.dismiss()
                val data = activityResult.data
                val paramBoolean = data?.getBooleanExtra("result", false) == true
                val str0 = data?.getStringExtra("info")
                // str1 is the failure message. If info exists it is parsed as JSON and its "msg"
                // field is used, with "" when the field is missing or JSON null. If info is absent
                // the message is "failed". For example, {"msg":"declined"} gives "declined".
                // Parsing happens before the outcome check, so it runs on success too.
                val str1 =
                    if (str0 != null) {
                        val msg = JsonCasts.toObject(JsonFormat.DEFAULT.parseToElement(str0))["msg"]
                        (if (msg != null) {
                            JsonCasts.toPrimitive(msg).takeUnless { it is JsonNullValue }?.content
                        } else {
                            null
                        }) ?: ""
                    } else {
                        "failed"
                    }
                if (!paramBoolean) {
                    trackResult("$str0", false)
                    // Tracking gets the raw info text, while the screen finishes with the
                    // extracted message.
                    finishWithResult(false, error = str1)
                } else {
                    trackResult(null, true)
                    finishWithResult(true, str0)
                }
            }

            17 -> with(target as com.minebex.chargespot.feature.payment.card_sg.activity.SGCreditCardContextActivity) {
                val activityResult = result as ActivityResult
                // As with kind 7, the dialog here is a direct field rather than a lazy value.
                loadingDialog.dismiss()
                val data = activityResult.data
                val paramBoolean = data?.getBooleanExtra("result", false) == true
                val str = data?.getStringExtra("info")
                if (!paramBoolean) {
                    trackResult("$str", false)
                    finishWithResult(false, error = str)
                } else {
                    trackResult(null, true)
                    finishWithResult(true, str)
                }
            }

            18 -> with(target as com.minebex.chargespot.feature.payment.wechatpay_sg.context.SGWechatPayContextActivity) {
                val activityResult = result as ActivityResult
                loadingDialog.dismiss()
                // Non-OK codes fail at once; on OK the dialog is re-shown and a poller decides the
                // outcome, as in kind 1.
                if (activityResult.resultCode != -1) {
                    trackResult(null, false)
                    finishWithResult(false)
                } else {
                    loadingDialog.show()
                    CoroutineLauncher.launch(
                        LifecycleScopes.scopeOf(this), null, null,
                        PaymentStatusPoller(
                            this,
                            null,
                            9.toByte(),
                        ),
                        3
                    )
                }
            }

            // Same forwarding as kind 3, for the pre-bind wallet screen.
            19 -> with(target as com.minebex.chargespot.feature.wallet.wallet.context.WalletPreBindContextActivity) {
                val activityResult = result as ActivityResult
                val intent = Intent()
                val data = activityResult.data
                intent.putExtra(
                    "result",
                    if (data != null) data.getBooleanExtra(
                        "result",
                        false
                    ) else null
                )
                if (data != null) {
                    if (data.getStringExtra("msg") != null) {
                        intent.putExtra("msg", data.getStringExtra("msg"))
                    }
                }
                if (data != null) {
                    if (data.getStringExtra("info") != null) {
                        intent.putExtra("info", data.getStringExtra("info"))
                    }
                }
                setResult(-1, intent)
                finish()
            }

            else -> with(target as com.minebex.chargespot.feature.wallet.wallet.context.WalletRechargeBindContextActivity) {
                // Every kind not matched above, whether 20 and up or negative, lands here. The
                // target must then be a recharge-bind screen.
                val activityResult = result as ActivityResult
                val intent = Intent()
                val data = activityResult.data
                intent.putExtra(
                    "result",
                    if (data != null) data.getBooleanExtra(
                        "result",
                        false
                    ) else null
                )
                if (data != null) {
                    if (data.getStringExtra("msg") != null) {
                        intent.putExtra("msg", data.getStringExtra("msg"))
                    }
                }
                if (data != null) {
                    if (data.getStringExtra("info") != null) {
                        intent.putExtra("info", data.getStringExtra("info"))
                    }
                }
                setResult(-1, intent)
                finish()
            }
        }
    }
}
