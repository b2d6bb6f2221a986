/*
 * Gives mini app JavaScript a chooseCoupon method under the coupon module. It fetches the coupon
 * config for the mini app's appId. Unless couponRouteSchema is 3, it opens the chargespot
 * couponusing route and relays that screen's result or error extra to the request. A null appId is
 * rejected before any network call. Any exception thrown while fetching or setting up the route is
 * reported as "Unknown error" with code -1.
 */
package com.minebex.chargespot.csp_miniapp.module

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import api.MiniAppApi
import bridge.JsRequest
import com.minebex.spotapp.miniapp.activity.MiniAppActivity
import com.minebex.spotapp.miniapp.module.BaseModule
import com.minebex.spotapp.miniapp.module.BindMethod
import com.minebex.spotapp.miniapp.module.BindModule
import com.minebex.spotapp.miniapp.module.ModuleDelegate
import ga.j_2
import ga.m
import kotlinx.coroutines.launch
import miniapp.MiniApp
import network.ApiClient
import qg.u_2

@BindModule(name = "coupon")
class CouponModule(
    miniApp: MiniApp,
    context: MiniAppActivity,
    delegate: ModuleDelegate
) : BaseModule(miniApp, context, delegate) {

    @BindMethod(method = "chooseCoupon")
    fun chooseCoupon(request : JsRequest) {

        val appId = miniApp.config?.appId
        // Replies with "Invalid appId" and code -1, then returns without starting a coroutine.
        if (appId == null) {
            callJSMethodWithNativeMethod(request, com.minebex.spotapp.miniapp.module.Error("Invalid appId", -1))
            return
        }

        context.lifecycleScope.launch {
            try {
                val network = ApiClient.create(MiniAppApi::class.java)
                val result = network.getCouponConfig(appId)

                // type is null when the config or its couponRouteSchema field is missing.
                val type = result?.u("couponRouteSchema")?.d()

                // A null type is not 3, so a missing couponRouteSchema still opens the coupon
                // screen. Only a value of exactly 3 skips it.
                if (type != 3) {
                    // appId is sent as both serviceId and miniAppId. defaultCouponId comes from
                    // the JS defaultCoupon parameter and can be null.
                    j_2.f("chargespot://couponusing")
                        .c("serviceId", appId)
                        .c("miniAppId", appId)
                        .c("defaultCouponId", request.params?.u("defaultCoupon")?.i())
                        .h(
                            context,
                            object : m() {
                                override fun onActivityResult(resultCode: Int, data: Intent?) {

                                    val ret = u_2()
                                    // A cancelled screen yields its error extra and any other
                                    // result code its result extra, both stored under the result
                                    // key.
                                    val extra = data?.getStringExtra(
                                        if (resultCode == Activity.RESULT_CANCELED)
                                            "error"
                                        else
                                            "result"
                                    )
                                    if (extra != null) {
                                        ret.t("result", extra)
                                    }
                                    callJSMethodWithNativeMethod(request, ret)
                                }
                            }
                        )
                } else {
                    // When the schema is 3, the request is answered with null and no screen opens.
                    callJSMethodWithNativeMethod(request, null as u_2?)
                }

            } catch (e: Exception) {

                // Catches every Exception from the fetch or route setup and replies with code -1.
                // Code inside the later onActivityResult callback runs outside this try.
                callJSMethodWithNativeMethod(request, com.minebex.spotapp.miniapp.module.Error("Unknown error", -1))
            }
        }
    }
}
