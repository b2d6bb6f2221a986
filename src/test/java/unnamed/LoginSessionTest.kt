/*
 * Runs the phone login from end to end through the app's own request code and session store,
 * against the backend that BackendRule serves. Before each test, the shared headers and the stored
 * user are cleared. A test then asks for a verification code, reads the code the backend recorded
 * with lastCode, and logs in through CodeRequestCoroutine. The results are checked in two places:
 * the token under X-Auth-Uat as the app keeps it, and the backend's sessions, members and
 * requestLog. One test shows that a member call made with no login first comes back as a 401.
 */
package unnamed

import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The login against the backend's stand-in: the region lookup, the phone code, the login whose
 * token the session keeps, and a later call that carries it.
 */
@RunWith(RobolectricTestRunner::class)
class LoginSessionTest {
    /**
     * The server behind the rule is what the tests inspect: its baseUrl, the codes it sent
     * (lastCode), its sessions and members maps, and requestLog, which pairs each request with the
     * token it carried.
     */
    @get:Rule val backendRule = BackendRule()
    private val backend get() = backendRule.server

    @Before
    fun startBackend() {
        // ApiContext and UserSessionStore live beyond a single test instance. Without this reset,
        // a token or user left by one test would reach the next, and
        // aMemberCallWithoutTheTokenIsRefused could not get its 401.
        ApiContext.headers.clear()
        UserSessionStore.setUserState(null)
    }

    /** A call through the app's client, for the requests whose own callers do not compile yet. */
    private fun <T> call(method: HttpMethod, path: String, body: Map<String, Any?>?, decode: suspend (io.ktor.client.statement.HttpResponse) -> T?): ApiResult<T> = runBlocking {
        try {
            val builder = RequestBuilder()
            // The URL is the current baseUrl plus the path, so it follows whichever region
            // ConfigProvider made current.
            UrlBuilder.initUrl(builder.url, ApiContext.baseUrl + path)
            builder.method = method
            // Merged headers whose value is null are skipped rather than set, so an absent token
            // simply sends no X-Auth-Uat header.
            HeaderMerger.merge(QueryParams, ApiContext.defaultHeaders).forEach { (k, v) -> if (v != null) builder.headers.set(k, v) }
            if (body != null) {
                builder.contentType(ContentType.Application.Json)
                builder.setBody(ResponseCodec.toJsonElement(body))
            }
            // A failure reaches the catch only as an ApiException, which becomes an ApiResult with
            // the error and no data or response. Any other exception propagates and fails the
            // test.
            val response = HttpCall(builder, ApiContext.httpClient()).execute()
            ApiResult(decode(response), null, response)
        } catch (e: ApiException) {
            ApiResult(null, e.error, null)
        }
    }

    /**
     * The default calling code 81 serves the tests that skip the country lookup. A non-null error
     * fails the test at once, before any login is tried.
     */
    private fun sendCode(purpose: String, mobile: String, callingCode: String = "81") {
        // Purpose, calling code and mobile fill the path in that order, for example
        // /restful/v2/verification-code/login/81/9012345678. lastCode is later queried with the
        // same three values.
        val sent = call(HttpMethod.POST, "/restful/v2/verification-code/$purpose/$callingCode/$mobile", mapOf("countryId" to "99")) {
            it.converter().convert<JsonObject?>()
        }
        assertNull(sent.error)
    }

    /** The app's phone login (CodeRequestCoroutine, kind 0), as the login screen runs it. */
    private fun login(mobile: String, code: String, callingCode: String = "81"): ApiResult<*> =
        runBlocking { CodeRequestCoroutine(mobile, callingCode, "99", code, 0).run() } as ApiResult<*>

    @Test
    fun loginBringsTheTokenIntoTheSessionAndLaterCallsCarryIt() {
        // Passing 1 asks for the list of service regions. The JP entry is made current, and the
        // next assertion checks that this points ApiContext.baseUrl at the backend.
        val regions = runBlocking { ConfigFetchSuspend(ApiContext, RequestHeaders.DEFAULT, QueryParams, 1).invoke() }
        @Suppress("UNCHECKED_CAST")
        val japan = (regions.data as List<CouponServiceItem>).first { it.country == CountryId.JP }
        ConfigProvider.setCurrent(japan)
        assertEquals(backend.baseUrl, ApiContext.baseUrl)

        val countries = call(HttpMethod.GET, "/restful/v3/location/country", null) {
            it.converter().convert<Map<String, List<CountryPhoneCode>>?>()
        }
        // The countries come grouped under keys. Flattening them and taking the entry whose
        // codeCountry is 99 gives the calling code that both the code request and the login then
        // use.
        val callingCode = countries.data!!.values.flatten().first { it.codeCountry == "99" }.countryCallingCode!!
        sendCode("login", "9012345678", callingCode)
        // The code passed in is the one the backend recorded for this purpose, calling code and
        // number, so the login can succeed.
        login("9012345678", backend.lastCode("login", callingCode, "9012345678")!!, callingCode)

        val user = UserSessionStore.getUserState()
        assertEquals("9012345678", user.mobile)
        assertEquals(true, UserSessionStore.isLoggedIn())
        // One token has to be in four places: the request headers, the session store, EnvConfig
        // under auth, and the backend's sessions map, where it must point to the logged-in uid.
        val token = ApiContext.headers["X-Auth-Uat"]
        assertNotNull(token)
        assertEquals(token, UserSessionStore.authUatToken)
        assertEquals(token, EnvConfig.getString("auth"))
        assertEquals(backend.sessions[token], user.uid)

        // This call goes through call's header merge, so getting the session user's uid back shows
        // that the token was sent and accepted.
        val profile = call(HttpMethod.GET, "/restful/v1/member", null) { it.converter().convert<ListingResponse?>() }
        assertNull(profile.error)
        assertEquals(user.uid, profile.data?.uid)

        // A second regions fetch after login must be the last logged request and must carry the
        // token, so the config call also picks up the session header.
        runBlocking { ConfigFetchSuspend(ApiContext, RequestHeaders.DEFAULT, QueryParams, 1).invoke() }
        assertEquals("GET /restful/v3/regions/supported/app" to token, backend.requestLog.last())
    }

    @Test
    fun aWrongCodeComesBackAsTheServersError() {
        sendCode("login", "9012345678")
        // The server's codes have six digits from 100000 up, so this one is never the code it sent.
        val result = login("9012345678", "000000")

        // Code 10002 and its message are the backend's own error, passed through unchanged. No
        // login state and no token may remain afterwards.
        assertEquals(10002, result.error?.code)
        assertEquals("The verification code is incorrect", result.error?.message)
        assertEquals(false, UserSessionStore.isLoggedIn())
        assertNull(ApiContext.headers["X-Auth-Uat"])
    }

    @Test
    fun changingThePhoneNumberIsAMemberCallThatCarriesTheToken() {
        sendCode("login", "9012345678")
        login("9012345678", backend.lastCode("login", "81", "9012345678")!!)
        sendCode("update", "8011112222")

        // Kind 1 takes its arguments in another order than the login: calling code first, then the
        // new number, the update code and an empty string.
        val result = runBlocking {
            CodeRequestCoroutine("81", "8011112222", backend.lastCode("update", "81", "8011112222")!!, "", 1).run()
        } as ApiResult<*>

        assertNull(result.error)
        assertEquals("8011112222", UserSessionStore.getUserState().mobile)
        // Members are keyed as calling code, space, number. After the change, the entry for the
        // new number must carry the session user's id.
        assertEquals(UserSessionStore.getUserState().uid, backend.members["81 8011112222"]?.id)
    }

    @Test
    fun aMemberCallWithoutTheTokenIsRefused() {
        sendCode("update", "8011112222")

        val result = runBlocking {
            CodeRequestCoroutine("81", "8011112222", backend.lastCode("update", "81", "8011112222")!!, "", 1).run()
        } as ApiResult<*>

        // The headers were cleared and no login ran, so the update goes out without a token. The
        // backend's 401 comes back as the result's error code.
        assertEquals(401, result.error?.code)
    }
}
