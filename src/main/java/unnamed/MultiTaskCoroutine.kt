/*
 * Runs one of five suspend tasks picked by a byte index fixed at construction: logout cleanup, a
 * partnership POST, a deposit confirmation POST, a subscription POST, or a sequence of calls on an
 * ad controller. Constructors pack their inputs into two untyped slots plus a boolean, and each
 * task casts those slots back to the types its constructor supplied. Network tasks run their
 * request through CoroutineLauncher on IoDispatcher and report by emitting into a view model flow,
 * where null means success.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.webkit.CookieManager
import android.webkit.WebStorage

import ads_mobile_sdk.ek3
import ads_mobile_sdk.ke2
import ads_mobile_sdk.yt0

import com.appsflyer.AppsFlyerLib
import com.minebex.chargespot.core.component.push.PushService

import kotlinx.coroutines.CoroutineScope

// Suspend block that runs one of several tasks, chosen by caseIndex.
class MultiTaskCoroutine private constructor(
    private val caseIndex: Byte,
    private val flag: Boolean,
    private val arg1: Any?,
    private val arg2: Any?,
) {
    /**
     * Index 4 has no case of its own and reaches the ad branch through else.
     */
    constructor(request: ek3, controller: ke2, flag: Boolean) : this(4, flag, request, controller)

    /**
     * Index 0 is logout, which takes no arguments; flag here forces cleanup even when push
     * unregistering fails.
     */
    constructor(flag: Boolean) : this(0, flag, null, null)

    /**
     * The caller supplies the index; 1, 2 and 3 select partnership, deposit and subscription, each
     * casting viewModel to its own view model type.
     */
    constructor(id: String, flag: Boolean, viewModel: BaseViewModel, caseIndex: Byte) : this(caseIndex, flag, id, viewModel)

    suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex.toInt()) {
            0 -> runLogout(scope)
            1 -> runPartnership(scope)
            2 -> runDepositConfirm(scope)
            3 -> runSubscribeEvent(scope)
            else -> runAdWaterfall(scope)
        }
    }

    /**
     * If unregistering reports an error and flag is false, nothing is cleared and that result is
     * returned; otherwise everything is wiped and the same result is still returned, so callers
     * can see the error.
     */
    private suspend fun runLogout(scope: CoroutineScope): Any? {
        val result = PushService.relay.unregister()
        if (result.error != null && !flag) {
            return result
        }
        UserSessionStore.setUserState(null)
        UserSessionStore.authUatToken = null
        val prefs: SharedPreferences = EnvConfig.prefs
        prefs.edit().remove("userinfo").apply()
        prefs.edit().remove("auth").apply()
        RequestContext.instance.headers.remove("X-Auth-Uat")
        WebStorage.getInstance().deleteAllData()
        // Only the CSP build variant also resets the current token, config and JSON set and turns
        // off express login.
        if (BuildVariant.current() == Mode.CSP) {
            val store = AccessTokenPreferences.instance()
            TokenManager.instance().setCurrentToken(null, true)
            ConfigProvider.setCurrent(null)
            JsonSet.instance().setCurrent(null, true)
            store.preferences.edit().putBoolean("express_login_allowed", false).apply()
        }
        try {
            CookieManager.getInstance().removeAllCookies(CookieRemover(0.toByte()))
            CookieManager.getInstance().flush()
            val context: Context = AppContextUtils.appContext()
            val b = ResourceLoader(context)
            val pi = SuspendBlock()
            b.execute(pi)
        } catch (e: Throwable) {
            // failures while clearing cookies or stored credentials are ignored
        }
        // Emitted last, after the catch-all above, so collectors of a null auth state find stored
        // session data already removed.
        UserSessionStore.authFlow().emit(null)
        return result
    }

    private suspend fun runPartnership(scope: CoroutineScope): Any? {
        val viewModel = arg2 as PartnershipViewModel
        val config = RequestContext.instance
        // For id "42" the path is /restful/v1/member/partnerships/42, and the body carries
        // hasAgreeDeduct set to flag.
        val path = StringUtils2.concat("/restful/v1/member/partnerships/", arg1 as String)
        val params = HashSetCapacity.singletonMap(Pair<String, Boolean>("hasAgreeDeduct", flag))
        val headers = ApiClient
        val request = SendRequestContinuation(config, path, HttpMethod.POST, headers, params, null, 4.toByte())
        val response = CoroutineLauncher.runOn(IoDispatcher, request)
        val error = (response as ApiResult).error
        if (error == null) {
            viewModel.onSuccess()
            viewModel.resultFlow().emit(null)
        } else {
            viewModel.resultFlow().emit(error)
        }
        return Unit
    }

    private suspend fun runDepositConfirm(scope: CoroutineScope): Any? {
        val config = RequestContext.instance
        val pair = Pair<String, String>("orderDepositId", arg1 as String)
        // Example: flag true and id "D7" send orderDepositId=D7 and isConfirm=1.
        val confirm = if (flag) "1" else "0"
        val map = HeaderMerger.mapOf(pair, Pair<String, String>("isConfirm", confirm))
        val request = PaymentApiRequest(config, HttpMethod.POST, ApiClient, map, null, 9.toByte())
        val response = CoroutineLauncher.runOn(IoDispatcher, request)
        val error = (response as ApiResult).error
        val viewModel = arg2 as DepositViewModel
        if (error == null) {
            return viewModel.resultFlow.emit(null)
        }
        val data = error.data
        val orderId = arg1 as String
        val code = error.code
        // For these two codes the UI state gets depositBlocked=true before the error state is
        // emitted.
        if (code == 30012 || code == 30027) {
            val state = viewModel.uiState()
            // Compare-and-set retry: if another writer changes the state between read and write,
            // the copy is rebuilt from the fresh value, so no concurrent update is lost.
            while (true) {
                val cur = state.value
                if (state.compareAndSet(cur, cur.copy(depositBlocked = true))) {
                    break
                }
            }
        }
        val value = viewModel.resultFlow
        val message = error.message
        // Each extra field is read from the error data as a string; a missing key or null data
        // leaves that field null.
        return value.emit(
            DepositState(
                code = code,
                orderDepositId = orderId,
                tips = data?.get("tips")?.toString(),
                currencySymbol = data?.get("currencySymbol")?.toString(),
                balanceArrears = data?.get("balanceArrears")?.toString(),
                depositRefund = data?.get("depositRefund")?.toString(),
                actionUrl = data?.get("actionUrl")?.toString(),
                errorMessage = message,
            ),
        )
    }

    private suspend fun runSubscribeEvent(scope: CoroutineScope): Any? {
        val viewModel = arg2 as SubscribeViewModel
        val config = RequestContext.instance
        val pairs = arrayOf(Pair<String, String>("code", arg1 as String), Pair<String, Boolean>("forceCreate", flag))
        val map = HeaderMerger.mapOf(*pairs)
        val request = ApiRequestLambda(config, HttpMethod.POST, ApiClient, map, null, 26.toByte())
        val response = CoroutineLauncher.runOn(IoDispatcher, request)
        val error = (response as ApiResult).error
        // On success an af_subscribe event with fixed revenue 4000 and currency JPY is logged
        // before null is emitted.
        return if (error == null) {
            val logPairs = arrayOf(Pair<String, Int>("revenue", 4000), Pair<String, String>("currency", "JPY"))
            val eventMap = HeaderMerger.mapOf(*logPairs)
            val instance = AppsFlyerLib.getInstance()
            val context: Context = AppContextUtils.appContext()
            instance.logEvent(context, "af_subscribe", eventMap)
            viewModel.resultFlow.emit(null)
        } else {
            viewModel.resultFlow.emit(error)
        }
    }

    private suspend fun runAdWaterfall(scope: CoroutineScope): Any? {
        val controller = arg2 as ke2
        val ekArg = arg1 as ek3
        val ma = controller.e
        val bj = controller.d
        val ea = controller.j
        val token = ekArg.b.t
        // The three-argument call runs only when a token is present, and always before the
        // two-argument call whose result picks the follow-up.
        if (token != null) {
            val name = bj.id()
            ea.a(token, name, ma)
        }
        val name = bj.id()
        val result: yt0 = ea.a(name, ma)
        // flag false: any result but INVALID triggers d; flag true: only HAS_WATERFALL triggers c.
        return if (!flag) {
            if (result == yt0.INVALID) {
                Unit
            } else {
                ea.d(bj.id(), ma)
                Unit
            }
        } else {
            if (result == yt0.HAS_WATERFALL) {
                ea.c(bj.id(), ma)
            }
            Unit
        }
    }
}
