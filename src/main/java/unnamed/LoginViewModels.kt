/*
 * View models behind the code screen: VerificationViewModel posts the SMS-code request, and
 * LoginViewModel runs the login or the phone change through CodeRequestCoroutine. Each one
 * launches its work in viewModelScope and reports only through shared flows with one slot of extra
 * buffer and no replay, so the screen must be collecting to see an outcome. Failures come back
 * inside ApiResult rather than being thrown.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

/**
 * Sends the SMS verification code (POST /restful/v2/verification-code/{purpose}/{callingCode}/{mobile}).
 * [codeResult] gets null when the code went out, else the server's error.
 */
class VerificationViewModel : ViewModel() {
    /**
     * The flow is created on first read of value. Each send emits exactly once: null on success,
     * or the error.
     */
    val codeResult = lazy { MutableSharedFlow<ApiError?>(extraBufferCapacity = 1) }

    fun sendCode(purpose: String, countryCallingCode: String, mobile: String, countryId: String?, captcha: CaptchaResult?) {
        viewModelScope.launch {
            val path = "/restful/v2/verification-code/$purpose/$countryCallingCode/$mobile"
            // With no captcha, randStr and ticket go as null. countryId carries the code screen's
            // codeCountry.
            val body = mapOf("randStr" to captcha?.randStr, "ticket" to captcha?.ticket, "countryId" to countryId)
            codeResult.value.emit(post(path, body).error)
        }
    }

    /**
     * Same request shape as fetchCountries, but it is a POST whose JSON body is built from the
     * map. Any exception becomes an error inside the result.
     */
    private suspend fun post(path: String, body: Map<String, Any?>): ApiResult<JsonObject> = withContext(Dispatchers.IO) {
        try {
            val builder = RequestBuilder()
            builder.setUrl(ApiContext.baseUrl + path)
            builder.method = HttpMethod.POST
            HeaderMerger.merge(QueryParams, ApiContext.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v) }
            builder.contentType(ContentType.Application.Json)
            builder.setBody(ResponseCodec.toJsonElement(body))
            val call = HttpCall(builder, ApiContext.client()).execute()
            ApiResult(call.converter().convert<JsonObject?>(), call)
        } catch (e: ApiException) {
            ApiResult(error = e.error)
        } catch (e: Exception) {
            // An exception other than ApiException becomes an ApiError with its message and the
            // code 12.
            ApiResult(error = ApiError(e.message, 12))
        }
    }
}

/**
 * The phone login and the phone change: the app's own calls (CodeRequestCoroutine, kind 0 and 1)
 * that keep the member (and at login its token) in the session. [loginSuccess] or [loginError]
 * tells how it went.
 */
class LoginViewModel : ViewModel() {
    val loginError = lazy { MutableSharedFlow<ApiError>(extraBufferCapacity = 1) }
    val loginSuccess = lazy { MutableSharedFlow<Boolean>(extraBufferCapacity = 1) }

    fun login(mobile: String, countryCallingCode: String, codeCountry: String, code: String) {
        viewModelScope.launch {
            // Kind 0 is passed for login; run's result is cast to ApiResult to read its error.
            val result = CodeRequestCoroutine(mobile, countryCallingCode, codeCountry, code, 0).run() as ApiResult<*>
            val error = result.error
            if (error != null) {
                // Only a failed login is tracked, with the error's message or an empty string.
                AnalyticsTracker.track(ScreenRoute.Login, ActionType.ResponseFailed, ScreenName.Login, "sms", mapOf("error" to (error.message ?: "")))
                loginError.value.emit(error)
                return@launch
            }
            loginSuccess.value.emit(true)
        }
    }

    fun changeMobile(countryCallingCode: String, mobile: String, code: String, oldCode: String) {
        viewModelScope.launch {
            // The arguments are in a different order than in login: calling code, then mobile,
            // then the new and old codes, with kind 1.
            val result = CodeRequestCoroutine(countryCallingCode, mobile, code, oldCode, 1).run() as ApiResult<*>
            val error = result.error
            if (error != null) {
                // A failed change reports on loginError, the same flow as a failed login, and is
                // not tracked.
                loginError.value.emit(error)
                return@launch
            }
            loginSuccess.value.emit(true)
        }
    }
}
