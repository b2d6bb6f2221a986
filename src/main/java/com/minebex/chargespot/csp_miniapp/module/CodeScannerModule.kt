/*
 * Gives mini app JavaScript a scanCode method under the scan module. It maps the requested
 * scanType name to an integer and opens the chargespot codescanner route with it. When that screen
 * returns, it replies to the same request. The reply is sent whether or not the scanner returned
 * any extra.
 */
package com.minebex.chargespot.csp_miniapp.module

import android.app.Activity
import android.content.Intent
import bridge.JsRequest
import com.minebex.spotapp.miniapp.activity.MiniAppActivity
import com.minebex.spotapp.miniapp.module.BaseModule
import com.minebex.spotapp.miniapp.module.BindMethod
import com.minebex.spotapp.miniapp.module.BindModule
import com.minebex.spotapp.miniapp.module.ModuleDelegate
import ga.j_2
import ga.m
import miniapp.MiniApp
import qg.u_2

@BindModule(name = "scan")
class CodeScannerModule(
    miniApp: MiniApp,
    context: MiniAppActivity,
    delegate: ModuleDelegate
) : BaseModule(miniApp, context, delegate) {

    @BindMethod(method = "scanCode")
    fun scanCode(request: JsRequest) {
        // params can be null, in which case typeStr is null and the type falls to 4. Matching is
        // exact: "qrCode" gives 1, but "QRCode" or a missing scanType gives 4.
        val paramsOp = request.params

        // 1. JS 파라미터에서 scanType 추출
        val typeStr = paramsOp?.u("scanType")?.i()

        // 2. 스캔 코드 타입 변환
        val scanTypeInt = when (typeStr) {
            "barCode"       -> 0
            "qrCode"        -> 1
            "datamatrix"    -> 2
            "pdf417"        -> 3
            else -> 4 // 명시되지 않은 경우 (기본값)
        }

        // 3. 코드 스캐너 실행 후 결과를 JS로 전달
        j_2.f("chargespot://codescanner")
            .a(scanTypeInt,"scanType")
            .h(context, object : m() {
                override fun onActivityResult(resultCode: Int, data: Intent?) {

                    val ret = u_2()

                    // A cancelled scan reads the error extra, and any other result code reads
                    // result. Either value is stored under the same result key.
                    val extra = data?.getStringExtra(
                        if (resultCode == Activity.RESULT_CANCELED)
                            "error"
                        else
                            "result"
                    )
                    // If data is null or the extra is absent, ret is sent without a result entry,
                    // so the JS request still gets its reply.
                    if (extra != null) {
                        ret.t("result", extra)
                    }

                    callJSMethodWithNativeMethod(request, ret)
                }
            }
        )
    }
}
