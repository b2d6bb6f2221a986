/*
 * Runs Robolectric checks on how BaseActivity subclasses host Compose screens: locale wrapping,
 * status bar styling, recording the analytics page, result launching and closing the loading
 * dialog. Two sample activities act as screens. One carries the Analytics annotation and uses
 * wrapLocale and applyStatusBar. The other has no annotation and goes through wrap,
 * setStatusBarStyle and setScreen. Each test builds one with setup, drains the main looper so
 * Compose draws, then reads the unmerged semantics tree or the AnalyticsTracker log. Every test
 * starts with Japanese chosen and tracker logging on, and ends with the choice cleared.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.WindowCompat
import com.minebex.chargespot.core.component.analyse.Analytics
import com.minebex.chargespot.feature.payment.xenditpay.context.XenditPayContextActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.Locale

/**
 * A screen activity built the way the app's screens are: locale wrapped in attachBaseContext,
 * status bar set and Compose content shown in onCreate, analytics page on the class.
 */
@Analytics(analyzerPage = ScreenName.Pass, event = ScreenRoute.Pass, analyzerLabel = "chargespot_pass_lp")
class PassLikeScreenActivity : BaseActivity() {
    /**
     * Written only by the launcher's callback, so it stays null until a result has been delivered.
     */
    var lastResult: ActivityResult? = null
    /**
     * Registered in a field initializer, so registration happens before the activity is started,
     * as AndroidX requires.
     */
    val launcher = registerForActivityResult(ResultContract(2)) { lastResult = it }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped before it reaches super, so the configuration the screen
        // reads carries the chosen locale. With Locale.JAPAN its first locale gives the tag
        // "ja-JP".
        super.attachBaseContext(newBase.wrapLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar test expects this call with false to leave light status-bar appearance
        // off and the bar colour transparent.
        applyStatusBar(window, false)
        setHostContent {
            // The text is built from the configuration's first locale, so the rendered string
            // shows which locale the wrapped context carried.
            BasicText("pass " + LocalConfiguration.current.locales[0].toLanguageTag())
        }
    }
}

/** A screen given in its compiled form, as the Java activities pass their screen objects. */
class CompiledScreenActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context) {
        // Same wrapping as above, through wrap instead of wrapLocale.
        super.attachBaseContext(wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarStyle(window, false)
        // This body uses only the language, so Locale.JAPAN gives "notice ja" rather than a full
        // tag.
        val body: @Composable () -> Unit = { BasicText("notice " + LocalConfiguration.current.locales[0].language) }
        // setScreen receives the body wrapped by composableLambdaInstance with a fixed key and
        // tracking on, not the plain lambda.
        setScreen(composableLambdaInstance(-1945281293, true, body))
    }
}

@RunWith(RobolectricTestRunner::class)
class ScreenHostTest {
    /**
     * A getter, so each use fetches the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pickJapanese() {
        // The language setting's choice, which App and every screen then use.
        ResultUtils.localeValue = Locale.JAPAN
        // Routes AnalyticsTracker's debug output into ShadowLog, where pageEvents and the other
        // assertions read the recorded events.
        ShadowLog.setLoggable("AnalyticsTracker", Log.DEBUG)
    }

    @After
    fun followSystemAgain() {
        // Clears the shared static so the Japanese choice does not leak into other test classes.
        ResultUtils.localeValue = null
    }

    /**
     * Walks depth-first, putting a node's own Text entries before its children's. Nodes with no
     * Text add nothing, through orEmpty.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun shownTexts(activity: android.app.Activity): List<String> {
        // Takes the content frame's first child as the Compose host. A different view layout makes
        // these casts throw ClassCastException.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // Reads the unmerged tree, so each child's text stays a separate entry instead of being
        // merged into its parent's.
        return texts((content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Keeps only messages whose first line is the pass page's event name and that carry
     * action_type=display.
     */
    private fun pageEvents() = ShadowLog.getLogsForTag("AnalyticsTracker").map { it.msg }
        .filter { it.startsWith("F_chargespot_pass\n") && it.contains("action_type=display") }

    @Test
    fun screenShowsItsComposeContentInTheChosenLocaleAndRecordsItsPage() {
        // setup drives create, start and resume. idle then runs what the main looper has queued,
        // including Compose's first frame.
        val activity = Robolectric.buildActivity(PassLikeScreenActivity::class.java, Intent(app, PassLikeScreenActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one text, and it carries the tag of the chosen locale, not the device default.
        assertEquals(listOf("pass ja-JP"), shownTexts(activity))

        val events = pageEvents()
        // A single launch must log exactly one display event, and its content field must equal the
        // annotation's analyzerLabel.
        assertEquals(1, events.size)
        assertTrue(events[0].contains("page_category=chargespot_pass"))
        assertTrue(events[0].contains("content=chargespot_pass_lp"))
    }

    @Test
    fun screenInItsCompiledFormIsShownToo() {
        // Built without an intent, so Robolectric supplies a default one.
        val activity = Robolectric.buildActivity(CompiledScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Robolectric keeps ShadowLog entries for a single test, so any AnalyticsTracker output
        // here would have come from this activity.
        assertEquals(listOf("notice ja"), shownTexts(activity))
        // No Analytics annotation on this class, so no page is recorded for it.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsTracker").isEmpty())
    }

    @Test
    fun recreatedScreenDoesNotRecordItsPageAgain() {
        val controller = Robolectric.buildActivity(PassLikeScreenActivity::class.java).setup()
        // recreate destroys this instance and builds a new one through the full lifecycle. Across
        // both instances only one display event may appear.
        controller.recreate()

        assertEquals(1, pageEvents().size)
    }

    @Test
    fun statusBarDarkFontSetsTheStatusBarIconsOverATransparentBar() {
        val activity = Robolectric.buildActivity(PassLikeScreenActivity::class.java).setup().get()
        // Controller for the same window that applyStatusBar styled in onCreate.
        val insets = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        assertFalse(insets.isAppearanceLightStatusBars)
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)

        // Switching to true must show up in the controller obtained earlier, without fetching it
        // again.
        setLightStatusBar(activity.window, true)

        assertTrue(insets.isAppearanceLightStatusBars)
    }

    @Test
    fun launcherDeliversTheStartedActivitysResult() {
        val activity = Robolectric.buildActivity(PassLikeScreenActivity::class.java).setup().get()
        val child = Intent(app, XenditPayContextActivity::class.java)

        // launch records a started-for-result intent on the shadow instead of starting anything.
        activity.launcher.launch(child)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(child.component, started.intent.component)
        // Delivers result code -1, which is Activity.RESULT_OK, with a data intent, as if the
        // child had finished. This reaches the launcher's callback.
        shadowOf(activity).receiveResult(started.intent, -1, Intent().putExtra("result", true))

        assertEquals(-1, activity.lastResult!!.resultCode)
        assertTrue(activity.lastResult!!.data!!.getBooleanExtra("result", false))
    }

    @Test
    fun loadingDialogClosesWithItsScreen() {
        val controller = Robolectric.buildActivity(PassLikeScreenActivity::class.java).setup()
        // The dialog is obtained for this activity and shown while the activity is resumed.
        val dialog = LoadingDialog.get(controller.get())
        dialog.show()
        assertTrue(dialog.isShowing)

        // Moves the activity to DESTROYED. The dialog is expected to close along with it.
        controller.destroy()
        // Lets Compose's main-thread dispatcher run what the teardown posted; left pending, the
        // reset between tests drops it and the dispatcher waits for it in every later test.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
    }

    @Test
    fun compiledDefaultsLeaveOutTheLabelAndParameters() {
        // Passes route MyPage, a Display action, page Deposit, label "wallet", a parameter map and
        // 24.
        AnalyticsTracker.track(ScreenRoute.MyPage, ActionType.Display, ScreenName.Deposit, "wallet", mapOf("via" to "push"), 24)

        val event = ShadowLog.getLogsForTag("AnalyticsTracker").last().msg
        // The first line of the logged event comes from the route.
        assertTrue(event.startsWith("F_mypage\n"))
        // Matches "content=" followed directly by a comma or closing brace, so the label is empty
        // in the event.
        assertTrue(Regex("content=[,}]").containsMatchIn(event))
        // The map's "via" key must not reach the event.
        assertFalse(event.contains("via"))
    }
}
