/*
 * Suspend task that picks one of two account requests by its kind byte. For either request, the
 * network call runs on Dispatchers.IO and the session update runs after the call returns. sendCode
 * posts the four constructor values plus position and switch fields and always rebuilds the user
 * state from the response. sendVerify sends a PUT through updateMobile, and only on success writes
 * a new mobile into the stored user, saves it and emits it to the auth provider.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CodeRequestCoroutine(
    val phoneNumber: String,
    val countryCode: String,
    val codeCountry: String,
    val verificationCode: String,
    val kind: Byte,
) : SuspendFrame<ApiResult<Any?>>() {
    override suspend fun run(): Any? {
        // Only 0 selects sendCode, and every other byte value, negatives included, selects
        // sendVerify.
        when (this.kind) {
            0.toByte() -> {
                var result = this.sendCode()
                return result
            }

            else -> {
                var result = this.sendVerify()
                return result
            }
        }
    }

    private suspend fun sendCode(): Any {
        val json = ApiContext
        // If ConfigProvider.current(), its country or the country code is null, the safe-call
        // chain yields null and toString() sends the text "null", while switchInApp is always "0".
        val map = MapUtil.toMap(
            "mobile" to this.phoneNumber,
            "countryCode" to this.countryCode,
            "codeCountry" to this.codeCountry,
            "verificationCode" to this.verificationCode,
            "positionCountry" to ConfigProvider.current()?.country?.countryCode?.toInt().toString(),
            "switchInApp" to "0"
        )
        val request = ApiRequestCoroutine2(
            json,
            HttpMethod.POST,
            QueryParams,
            map
        )
        val result = withContext(Dispatchers.IO) { request.fetchMemberListing() }
        val callback = result
        UserSessionStore.setUserState(UserSessionStore.handleResponseUser(callback))
        UserSessionStore.getUserInfoProvider().value = UserSessionStore.getUserState()
        return result
    }

    private suspend fun sendVerify(): Any? {
        val json = ApiContext
        val request = ApiRequestCoroutine2(
            json,
            HttpMethod.PUT,
            QueryParams,
            MapUtil.toMap(
                "countryCode" to this.phoneNumber,
                "mobile" to this.countryCode,
                "code" to this.codeCountry,
                "oldCode" to this.verificationCode
            )
        )
        val result = withContext(Dispatchers.IO) { request.updateMobile() }

        // On error the stored user is left untouched and the failed result is returned as is.
        if (result.error != null)
            return result

        // If no user state exists, copy is skipped and null is stored, saved and emitted.
        UserSessionStore.setUserState(UserSessionStore.getUserState()?.copy(
            mobile = this.countryCode
        ))
        UserSessionStore.saveUserInfo(UserSessionStore.getUserState())
        UserSessionStore.getAuthProvider().emit(UserSessionStore.getUserState())
        return result
    }
}
