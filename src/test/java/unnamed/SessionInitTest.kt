/*
 * Checks that App.onCreate brings back a saved session. User info and the auth token are saved,
 * the in-memory user is cleared, and a fresh onCreate must restore both the logged-in user and
 * ApiContext's X-Auth-Uat header.
 */
package unnamed

import com.minebex.spotapp.base.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionInitTest {
    @After
    fun logOut() {
        UserSessionStore.setUserState(null)
        // Clears the restored user and header so the session does not carry into other tests.
        ApiContext.headers.remove("X-Auth-Uat")
    }

    @Test
    fun theSessionTheLastLoginSavedIsBackAfterTheAppStartsAgain() {
        UserSessionStore.saveUserInfo(ListingResponse(uid = "42", name = "Ann"))
        EnvConfig.putString("auth", "token-1")
        // Clears only the in-memory state, leaving the saved info and token for onCreate to read.
        UserSessionStore.setUserState(null)

        (RuntimeEnvironment.getApplication() as App).onCreate()

        assertTrue(UserSessionStore.isLoggedIn())
        assertEquals("42", UserSessionStore.getUserState().uid)
        assertEquals("token-1", ApiContext.headers["X-Auth-Uat"])
    }
}
