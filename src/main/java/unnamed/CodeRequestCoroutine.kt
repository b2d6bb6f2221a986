package unnamed

class CodeRequestCoroutine(
    val phoneNumber: String,
    val countryCode: String,
    val codeCountry: String,
    val verificationCode: String,
    val kind: Byte,
) : SuspendFrame<ApiResult<Any?>>() {
    override suspend fun run(): Any? {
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
        val map = MapUtil.toMap(
            "mobile" to this.phoneNumber,
            "countryCode" to this.countryCode,
            "codeCountry" to this.codeCountry,
            "verificationCode" to this.verificationCode,
            "positionCountry" to UserSession.current()?.country?.code?.toInt().toString(),
            "switchInApp" to "0"
        )
        val request = ApiRequestCoroutine2(
            json,
            RequestHeaders.VERIFY_CODE,
            QueryParams,
            map,
            null,
            4
        )
        val result = Color2.withContext(IoContext, request)
        val callback = result
        UserSessionStore.setUser(UserSessionStore.userOf(callback))
        UserSessionStore.userState().update(UserSessionStore.currentUser())
        return result
    }

    private suspend fun sendVerify(): Any? {
        val json = ApiContext
        val request = ApiRequestCoroutine2(
            json,
            RequestHeaders.CHANGE_MOBILE,
            QueryParams,
            MapUtil.toMap(
                "countryCode" to this.phoneNumber,
                "mobile" to this.countryCode,
                "code" to this.codeCountry,
                "oldCode" to this.verificationCode
            ), null, 6
        )
        val result = Color2.withContext(IoContext, request)

        if (result.error != null)
            return result

        UserSessionStore.setUser(UserSessionStore.currentUser()?.copy(
            mobile = this.countryCode
        ))
        UserSessionStore.saveUser(UserSessionStore.currentUser())
        UserSessionStore.userUpdates().emit(UserSessionStore.currentUser())
        return result
    }
}
