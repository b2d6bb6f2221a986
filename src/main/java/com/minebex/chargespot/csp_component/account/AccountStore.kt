/*
 * Keeps the signed-in account for the app: the session token, the current user and two flows that
 * announce logins and profile edits. Every call that returns a user goes through handleResponse,
 * which copies the X-Auth-Uat response header into memory, the ApiClient default headers and
 * preferences, then stores the user as JSON. initialize restores the token and user from
 * preferences so later requests carry the header, and logout undoes that and also clears web
 * cookies, web storage, Facebook login and credential state. Login-type calls emit on loginState
 * and profile edits emit on userState; every suspending method runs on the main dispatcher.
 */
package com.minebex.chargespot.csp_component.account

import android.webkit.CookieManager
import android.webkit.WebStorage

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.edit
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager

import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.minebex.chargespot.csp_component.push.PushService
import com.minebex.chargespot.csp_component.region.CountryId
import com.minebex.spotapp.base.App
import com.minebex.spotapp.base.network.HttpException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

import network.ApiClient
import network.ApiError

import region.RegionStore

import retrofit2.Response

import storage.PreferenceStore

/**
 * 账号模块数据存储
 *
 */
object AccountStore {
    /**
     * 令牌
     */
    var auth: String? = null

    /**
     * 当前用户
     */
    var user: User? by mutableStateOf(null)

    /**
     * 登录状态, SharedFlow
     */
    private val _loginState by lazy {
        // Created with no replay and no buffer, so emit suspends until current collectors take the
        // value and a collector that subscribes later never sees it.
        MutableSharedFlow<User?>()
    }
    /**
     * Gets the new user from login, thirdLogin and updateRegion, and gets null from logout.
     */
    val loginState: SharedFlow<User?> = _loginState.asSharedFlow()

    /**
     * 用户信息变更, SharedFlow
     */
    private val _userState by lazy {
        MutableSharedFlow<User?>()
    }
    /**
     * Gets values from fetch, thirdBind, unThirdBind, updateEmail, updatePhone and updateUser.
     */
    val userState: SharedFlow<User?> = _userState.asSharedFlow()

    /**
     * 保存响应头中的令牌, 返回并保存响应中的用户
     */
    private fun Response<User>?.handleResponse(): User {
        // The header is optional; when a response lacks it, the token already held stays in use.
        val newAuth: String? = this?.headers()?.get("X-Auth-Uat")
        if (newAuth != null) {
            auth = newAuth
            ApiClient.setHeader("X-Auth-Uat", newAuth)
            saveAuthorization(newAuth)
        }
        // A null response or an empty body throws HttpException, so callers never receive a null
        // user, and nothing is persisted in that case.
        return (this?.body() ?: throw HttpException(ApiError(0, 13, "Unknown error")))
            .apply {
                saveLoginInfo(this)
            }
    }

    private fun saveAuthorization(newAuth: String?) {
        PreferenceStore.sharedPreferences.edit {
            putString("auth", newAuth)

        }
    }

    /**
     * A null user leaves the stored JSON as it is, and runCatching drops any serialization
     * failure.
     */
    private fun saveLoginInfo(response: User?) {
        if (response != null) {
            runCatching {
                PreferenceStore.sharedPreferences.edit {
                    putString("userinfo", Gson().toJson(response))
                }
            }
        }
    }


    /**
     * 获取登录信息
     */
    suspend fun fetch() = withContext(Dispatchers.Main) {
        // The fetched user is persisted by handleResponse and then broadcast on userState.
        ApiClient.create(APIs::class.java).member().handleResponse().apply {
            _userState.emit(this)
        }
    }

    /**
     * 登录
     */
    suspend fun login(
        phone: String, countryCallingCode: String, codeCountry: String, verificationCode: String
    ) = withContext(Dispatchers.Main) {
        // countryId may be null, and then a null id is sent; countryIdType "0" marks a plain
        // login, while updateRegion sends "1" with source and target ids.
        RegionStore.currentRegion()?.countryId.let { countryId ->
            ApiClient.create(APIs::class.java)
                .login(LoginRequestBody(phone, codeCountry, countryCallingCode, verificationCode, countryId?.id, "0"))
                .handleResponse()
                .apply {
                    // user is assigned before emit, so collectors that read AccountStore.user see
                    // the new value.
                    user = this
                    _loginState.emit(this)
                }
        }
    }

    /**
     * 登出
     */
    suspend fun logout() {
        withContext(Dispatchers.Main) {
            PushService.clientFactory.unregister()

            user = null
            auth = null

            // Each edit block commits on its own, so the stored user and the token are removed in
            // two writes.
            PreferenceStore.sharedPreferences.edit {
                remove("userinfo")
            }
            PreferenceStore.sharedPreferences.edit {
                remove("auth")
            }

            // Clears the token header, so later ApiClient requests are sent without it.
            ApiClient.setHeader("X-Auth-Uat", null)

            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies { }
            cookieManager.flush()

            WebStorage.getInstance().deleteAllData()

            LoginManager.getInstance().logOut()

            // A failure here is dropped, so logout still goes on to emit null.
            runCatching {
                CredentialManager.create(App.context).clearCredentialState(ClearCredentialStateRequest())
            }

            // Emitted only after all local state is cleared, so collectors see a fully logged-out
            // store.
            _loginState.emit(null)
        }


    }

    /**
     * 是否已登录
     */
    fun isLogin(): Boolean {
        // Depends only on user; a token restored without a readable user still counts as logged
        // out.
        return user != null
    }

    /**
     * 从本地存储恢复用户信息与令牌
     */
    fun initialize() {
        // Stored JSON that fails to parse gives a null user instead of a crash.
        user = PreferenceStore.sharedPreferences.getString("userinfo", null)?.let {
            runCatching {
                Gson().fromJson(it, User::class.java)
            }.getOrNull()
        }

        auth = PreferenceStore.sharedPreferences.getString("auth", null)
        if (auth != null) {
            ApiClient.setHeader("X-Auth-Uat", auth)
        }
    }

    /**
     * 第三方绑定
     */
    suspend fun thirdBind(
        rawData: String?, token: String?, nickName: String, type: ThirdLoginType
    ) = withContext(Dispatchers.Main) {
        ApiClient.create(APIs::class.java).thirdBind(
                type.type,
                ThirdBindRequestBody(rawData, nickName, token)
            ).also {
                // The response is the new binding object; if no user is loaded, user stays null,
                // nothing is saved, and null is still emitted.
                user = user?.copy(thirdBindingAccount = it)
                saveLoginInfo(user)
            }.let {
                _userState.emit(user)
                user
            }
    }

    /**
     * 第三方登录
     */
    suspend fun thirdLogin(
        token: String?,
        name: String?,
        avatar: String?,
        rawData: String?,
        type: ThirdLoginType
    ) = withContext(Dispatchers.Main) {
        ApiClient.create(APIs::class.java).run {
            // rawData travels as advice and token as code; thirdType repeats the path type.
            thirdLogin(
                type.type, ThirdLoginRequestBody(
                    advice = rawData,
                    name = name,
                    thumb = avatar,
                    countryId = RegionStore.currentRegion()?.countryId?.id,
                    countryIdType = "0",
                    code = token,
                    thirdType = type.type
                )
            )
        }.handleResponse().apply {
            user = this
            _loginState.emit(this)
        }
    }

    /**
     * 第三方解除绑定
     */
    suspend fun unThirdBind(type: ThirdLoginType?) = withContext(Dispatchers.Main) {
        ApiClient.create(APIs::class.java).let { api ->
            api.unThirdBind(type?.type)
            // Only the slot for the given type is cleared locally; a null or other type makes the
            // whole thirdBindingAccount null.
            user = user?.copy(
                thirdBindingAccount = user?.thirdBindingAccount?.let {
                    when (type) {
                        ThirdLoginType.FB -> it.copy(facebook = null)
                        ThirdLoginType.Google -> it.copy(google = null)
                        ThirdLoginType.Wechat -> it.copy(wechat = null)
                        else -> null
                    }
                }
            )
            saveLoginInfo(user)
        }.let {
            _userState.emit(user)
            user
        }
    }

    /**
     * 更新邮箱信息
     */
    suspend fun updateEmail(
        email: String,
        verificationCode: String,
        state: EmailNotificationState
    ) = withContext(Dispatchers.Main) {
        // The response is ignored; the local user changes only when this call returns without
        // throwing.
        ApiClient.create(APIs::class.java).let { api ->
            api.updateEmail(
                UpdateEmailRequestBody(
                    email = email,
                    mailCode = verificationCode,
                    onDemandEmails = state.state
                )
            )
        }
        // Only the email is copied locally; the notification state sent to the server is not kept
        // on user.
        user = user?.copy(email = email);
        saveLoginInfo(user)
        _userState.emit(user)
    }

    /**
     * 更新手机信息
     */
    suspend fun updatePhone(
        phone: String,
        countryCode: String,
        verificationCode: String,
        preVerificationCode: String
    ) = withContext(Dispatchers.Main) {
        ApiClient.create(APIs::class.java).apply {
            updatePhone(UpdatePhoneRequestBody(countryCode, phone, verificationCode, preVerificationCode))
        }
        // Only mobile is copied locally; countryCode is sent but not stored on user.
        user = user?.copy(mobile = phone);
        saveLoginInfo(user)
        _userState.emit(user);
    }

    /**
     * 更新区域信息
     */
    suspend fun updateRegion(sourceRegion: CountryId?) = withContext(Dispatchers.Main) {
        // The current region becomes the target, and sourceRegion is the region being left.
        val login = RegionStore.currentRegion()?.countryId

        // Chooses how to sign in again in the target region: a user with no mobile uses the
        // third-party path, with openId taken from the binding that matches registerType, and a
        // user with a mobile uses phone login without a verification code. For example, a user who
        // registered with Google and has no mobile is sent as thirdLogin with the Google openId.
        when (user?.mobile) {
            // A null registerType gives an empty path type and a null openId.
            null -> ApiClient.create(APIs::class.java).thirdLogin(
                user?.registerType?.type ?: "", ThirdLoginRequestBody(
                    name = user?.name,
                    thirdType = user?.registerType?.type,
                    code = user?.code,
                    openId = when (user?.registerType) {
                        ThirdLoginType.FB -> user?.thirdBindingAccount?.facebook?.openId
                        ThirdLoginType.Google -> user?.thirdBindingAccount?.google?.openId
                        ThirdLoginType.Wechat -> user?.thirdBindingAccount?.wechat?.openId
                        else -> null
                    },
                    targetCountryId = login?.id,
                    sourceCountryId = sourceRegion?.id,
                    countryIdType = "1",
                )
            )

            else -> ApiClient.create(APIs::class.java).login(
                LoginRequestBody(
                    mobile = user?.mobile,
                    codeCountry = user?.codeCountry,
                    countryCallingCode = user?.countryCallingCode,
                    countryIdType = "1",
                    targetCountryId = login?.id,
                    sourceCountryId = sourceRegion?.id,
                )
            )
        }.handleResponse().run {
            // The returned user replaces the current one and is sent out on loginState, the same
            // as after a fresh login.
            user = this
            _loginState.emit(this)
        }
    }

    /**
     * 更新用户信息
     */
    suspend fun updateUser(key: String, value: String) = withContext(Dispatchers.Main) {
        // value is a non-null String, so the body is always the single property {key: value}.
        JsonObject().apply {
            value?.let {
                addProperty(key, it)
            }
        }.let {
            ApiClient.create(APIs::class.java).updateUser(it)
        }
        // Only name and emailMarketingState are mirrored locally; any other key re-saves and
        // re-emits the user unchanged.
        when (key) {
            "name" -> user?.copy(name = value)
            "emailMarketingState" -> user?.copy(emailMarketingState = EmailNotificationState.state(value))
            else -> user
        }.apply {
            user = this
            saveLoginInfo(user)
            _userState.emit(user)
        }
    }
}
