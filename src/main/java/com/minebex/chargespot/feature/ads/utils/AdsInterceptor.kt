/*
 * Forwards each intercepted route request to an AdsRequestTask launched in App.appScope, so handle
 * does not wait on it and no screen scope owns it.
 */
package com.minebex.chargespot.feature.ads.utils

import com.minebex.spotapp.base.App
import unnamed.AdsRequestTask
import unnamed.CoroutineLauncher
import unnamed.DefaultLaunchMode
import unnamed.RequestInterceptor
import unnamed.RouteBuilder

class AdsInterceptor : RequestInterceptor {
    // 在应用协程作用域中异步处理该请求
    override fun handle(request: RouteBuilder) {
        CoroutineLauncher.launch(App.appScope, DefaultLaunchMode.Default, block = AdsRequestTask(request, null, 0))
    }
}
