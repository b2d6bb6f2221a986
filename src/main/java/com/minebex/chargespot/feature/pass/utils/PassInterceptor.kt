/*
 * Forwards each intercepted route request to an AdsRequestTask in App.appScope, like
 * AdsInterceptor but passing 1 instead of 0 as the task's last argument.
 */
package com.minebex.chargespot.feature.pass.utils

import com.minebex.spotapp.base.App
import unnamed.AdsRequestTask
import unnamed.CoroutineLauncher
import unnamed.DefaultLaunchMode
import unnamed.RequestInterceptor
import unnamed.RouteBuilder

class PassInterceptor : RequestInterceptor {
    // 在应用协程作用域中异步处理该请求
    override fun handle(request: RouteBuilder) {
        CoroutineLauncher.launch(App.appScope, DefaultLaunchMode.Default, block = AdsRequestTask(request, null, 1))
    }
}
