package unnamed

import android.app.Application

/**
 * Brings back at start the session that the last login saved: UserSessionStore keeps the member
 * under "userinfo" and the X-Auth-Uat token under "auth" in EnvConfig's preferences, and nothing
 * else reads them again, so without this every start would be logged out. Listed in
 * META-INF/services/unnamed.AppInitCallback.
 */
class SessionInit : AppInitCallback {
    override fun onInit(app: Application) {
        EnvConfig.getString("auth")?.let { token ->
            UserSessionStore.authUatToken = token
            ApiContext.headers["X-Auth-Uat"] = token
        }
        EnvConfig.getString("userinfo")?.let { saved ->
            // A copy that no longer decodes is dropped, as if no one had logged in.
            runCatching { ResponseCodec.Default.json.decodeFromString(ListingResponse.serializer(), saved) }
                .getOrNull()
                ?.let { UserSessionStore.setUserState(it) }
        }
    }
}
