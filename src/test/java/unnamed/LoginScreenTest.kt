/*
 * Drives the phone login end to end, the way a user would, against the backend rule's server,
 * across the real activities. Route navigation starts an activity, opened takes its intent from
 * Robolectric's started-activity queue and builds it, and click and type act on semantics nodes.
 * waitFor then idles the looper until a screen or a server record shows the expected result. The
 * session store and API headers are global, so start clears them before each test, and the sent
 * SMS codes are read back from the server rather than guessed.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.evdenia.app.MainActivity
import com.minebex.chargespot.feature.login.activity.LoginActivity
import com.minebex.chargespot.feature.login.activity.LoginPhoneActivity
import com.minebex.chargespot.feature.login.activity.LoginPickCountryActivity
import com.minebex.chargespot.feature.login.activity.UpdatePhoneActivity
import com.minebex.chargespot.feature.login.activity.VerifyPhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The phone login as a person does it: chargespot://login, SMS, the number, Next, the code, Confirm. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    /**
     * The getter reads the application each time it is used, not once when the test instance is
     * created.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule val backendRule = BackendRule()
    /**
     * Points at the server held by the rule above, which holds the sent codes, sessions and
     * members.
     */
    private val backend get() = backendRule.server

    @Before
    fun start() {
        // Clearing the auth headers and the stored user means each test starts logged out and
        // without a token from an earlier test.
        ApiContext.headers.clear()
        UserSessionStore.setUserState(null)
    }

    /**
     * Each call rebuilds the preorder node list from the current Compose root, so it always
     * reflects the latest recomposition.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all((content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Nodes with no Text property add nothing, because orEmpty turns null into an empty list.
     */
    private fun texts(activity: Activity) = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Waits (the backend answers off the main thread) until [done] holds, then gives what it found. */
    private fun <T> waitFor(what: String, done: () -> T?): T {
        // The ten-second deadline is checked after each attempt, so done always gets at least one
        // try.
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null result ends the wait and is returned; a result of null means keep
            // polling.
            done()?.let { return it }
            // If the deadline has passed, check throws an IllegalStateException with the message
            // "no " followed by what.
            check(System.currentTimeMillis() < until) { "no $what" }
            Thread.sleep(20)
        }
    }

    /** Clicks the control with this text once it is enabled. */
    private fun click(activity: Activity, label: String) {
        val target = waitFor(label) {
            // Takes the first node whose text equals the label exactly; a label that is only part
            // of a longer text does not match.
            val node = nodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
            // Walks up from the text node through its parents to the nearest node with a click
            // action, because the label is often a child of the clickable container.
            generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
                ?.takeIf { it.config.getOrNull(SemanticsProperties.Disabled) == null }
        }
        // At this point the target has a click action, so the lookup of OnClick here does not
        // fail.
        target.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(activity: Activity, text: String) {
        // Types into the first node that accepts SetText, so on a screen with several fields this
        // always fills the first one in tree order.
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Builds the next activity of this class that the app started. */
    private fun <T : Activity> opened(type: Class<T>): T {
        val intent = waitFor(type.simpleName) {
            // Drains the started-activity queue until an intent targets this class; intents for
            // other classes read before it are dropped from the queue.
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
        }
        // The matched intent is used to build the activity, so its extras reach it just as they
        // would in the app.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** From the login route to the code entry, which has the code sent to +852 [mobile]. */
    private fun codeEntryFor(mobile: String): VerifyPhoneActivity {
        RouteBuilder.of("chargespot://login").navigate(null, null)
        val login = opened(LoginActivity::class.java)
        click(login, "Continue with SMS")
        val phone = opened(LoginPhoneActivity::class.java)
        // Typing must wait until the default +852 calling code is shown, otherwise the number
        // could be sent before the code has loaded.
        waitFor("calling code") { texts(phone).firstOrNull { it == "+852" } }
        type(phone, mobile)
        click(phone, "Next")
        return opened(VerifyPhoneActivity::class.java)
    }

    @Test
    fun theLoginRouteSendsTheCodeAndLogsInToTheHomeScreen() {
        val verify = codeEntryFor("9012345678")
        // single() also checks that exactly one prompt line starts with this text, and that line
        // must mention the full number with its code.
        assertTrue("+852 9012345678" in texts(verify).single { it.startsWith("Please enter the 4 digit") })
        // The code is read from the server's record of the last login code sent to 852 and this
        // number, so the test types the real code.
        type(verify, waitFor("SMS") { backend.lastCode("login", "852", "9012345678") })
        click(verify, "Confirm")

        // The app's next screen is home; the session holds the token that the server gave.
        opened(MainActivity::class.java)
        assertTrue(UserSessionStore.isLoggedIn())
        assertEquals("9012345678", UserSessionStore.getUserState().mobile)
        // The header holds the token that the server issued, and the server's sessions must map it
        // to the uid stored in the session store.
        val token = ApiContext.headers["X-Auth-Uat"]
        assertNotNull(token)
        assertEquals(backend.sessions[token], UserSessionStore.getUserState().uid)
        assertTrue(verify.isFinishing)
    }

    @Test
    fun changingThePhoneVerifiesTheOldOneThenTheNewOne() {
        val login = codeEntryFor("9012345678")
        type(login, waitFor("SMS") { backend.lastCode("login", "852", "9012345678") })
        click(login, "Confirm")
        opened(MainActivity::class.java)

        // The profile's change of phone number opens the code entry for the phone the member has.
        RouteBuilder.of("chargespot://login_verifyphone").with("type", "update_verify").with("phoneNum", "9012345678")
            .with("countryCallingCode", "852").with("codeCountry", "84").navigate(null, null)
        val old = opened(VerifyPhoneActivity::class.java)
        type(old, waitFor("SMS") { backend.lastCode("update_verify", "852", "9012345678") })
        click(old, "Confirm")
        val update = opened(UpdatePhoneActivity::class.java)
        waitFor("calling code") { texts(update).firstOrNull { it == "+852" } }
        type(update, "8011112222")
        click(update, "Next")
        val new = opened(VerifyPhoneActivity::class.java)
        type(new, waitFor("SMS") { backend.lastCode("update", "852", "8011112222") })
        click(new, "Confirm")

        // takeIf turns false into null, so the wait continues until the new entry is finishing and
        // then returns true.
        waitFor("change") { new.isFinishing.takeIf { it } }
        assertTrue(update.isFinishing && old.isFinishing)
        assertEquals("8011112222", UserSessionStore.getUserState().mobile)
        // The server keys members by the calling code and number joined with a space, so the
        // stored uid must be the member that now owns the new number.
        assertEquals(UserSessionStore.getUserState().uid, backend.members["852 8011112222"]?.id)
    }

    @Test
    fun thePickedCountrysCallingCodeGetsTheCode() {
        RouteBuilder.of("chargespot://login_phone").navigate(null, null)
        val phone = opened(LoginPhoneActivity::class.java)
        // The shown "+852" is itself the control that opens the country picker.
        click(phone, waitFor("calling code") { texts(phone).firstOrNull { it == "+852" } })
        val picker = opened(LoginPickCountryActivity::class.java)
        click(picker, waitFor("Japan") { texts(picker).firstOrNull { it == "Japan" } })
        assertTrue(picker.isFinishing)
        // The picker's result is delivered to the phone screen by hand, because these activities
        // are built one by one rather than run as a live task stack.
        shadowOf(phone).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        waitFor("+81") { texts(phone).firstOrNull { it == "+81" } }
        type(phone, "9012345678")
        click(phone, "Next")
        opened(VerifyPhoneActivity::class.java)
        // The code must have been sent with calling code 81, which shows that the picked country
        // reached the request.
        waitFor("SMS") { backend.lastCode("login", "81", "9012345678") }
    }

    @Test
    fun aWrongCodeShowsTheServersError() {
        val verify = codeEntryFor("9012345678")
        waitFor("SMS") { backend.lastCode("login", "852", "9012345678") }
        // The server's codes have four digits from 1000 up, so this one is never the code it sent.
        type(verify, "0000")
        click(verify, "Confirm")

        // The wait ends only when this exact error text is on screen.
        waitFor("error") { texts(verify).firstOrNull { it == "The verification code is incorrect" } }
        assertFalse(UserSessionStore.isLoggedIn())
        // On a wrong code, the entry stays open and nobody is logged in.
        assertFalse(verify.isFinishing)
    }
}
