package unnamed

import com.minebex.chargespot.feature.webview.activity.WebViewActivity
import com.minebex.chargespot.feature.webview.module.BindMethod
import com.minebex.chargespot.feature.webview.module.BindModule
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * JS 레이어에서 사용자 인증 정보를 조회하기 위한 브릿지.
 *
 * 웹에서 네이티브 인증 정보를 요청할 때 사용하며, 현재 저장된 회원 정보와 UAT를
 * 반환한다.
 */
@BindModule(name = "auth")
class AuthModule(context: WebViewActivity, delegate: BridgeDelegate) :
    BridgeHandler(context, delegate) {

    /**
     * JS 측에서 저장된 인증 정보를 요청한다.
     *
     * @callBack {
     *   "memberId": String,
     *   "countryId": ...,
     *   "uat": String
     * }
     * - memberId: 회원 ID
     * - countryId: 국가 ID
     * - uat: 네이티브에 저장된 사용자 인증 토큰
     * 로그인 정보가 없으면 빈 객체를 반환한다.
     */
    @BindMethod(method = "getUserInfo")
    fun getUserInfo(request: BridgeMessage) {
        val userState = UserSessionStore.getUserState()
        if (userState == null) {
            reply(request, buildJsonObject { })
            return
        }

        reply(request, buildJsonObject {
            put("memberId", userState.memberId)
            put("countryId", userState.country)
            put("uat", UserSessionStore.authUatToken)
        })
    }
}
