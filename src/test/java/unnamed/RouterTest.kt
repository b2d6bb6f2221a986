/*
 * Drives the app's route table through RouteBuilder and DeepLinkBuilder under Robolectric and
 * checks what each route does. This covers which activity a route starts and with which extras,
 * how an interceptor delays a start, what back_home finishes, how a route posts an app event, how
 * a result is handed back, and what an unknown route reports.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import com.evdenia.app.MainActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The routes as the running app opens them: App loads the table at its start (RouterInit). */
@RunWith(RobolectricTestRunner::class)
class RouterTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The activity started to the class, skipping any other. */
    private fun startedTo(className: String): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return null
            if (intent.component?.className == className) return intent
        }
    }

    @Test
    fun aRoutesQueryAndAddedParamsBecomeExtrasAndTheQueryWins() {
        // As DRouter reads a query: a value runs to the next '&', undecoded, so a URL may stand in it.
        RouteBuilder.of("chargespot://appview?url=https://web.example/help?issue=charge&title=Query")
            .withParam("title", "Param").withParam("source", "wallet").navigate(null, null)

        val intent = startedTo("com.minebex.chargespot.feature.webview.activity.WebViewActivity")!!
        assertEquals("https://web.example/help?issue=charge", intent.getStringExtra("url"))
        // The query's title beats the one given to withParam, while source, absent from the query,
        // passes through.
        assertEquals("Query", intent.getStringExtra("title"))
        assertEquals("wallet", intent.getStringExtra("source"))
        // navigate got no activity here, and the started intent must carry FLAG_ACTIVITY_NEW_TASK,
        // which Android requires when starting an activity from a non-activity context.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun interceptedRouteOpensOnceItsInterceptorLetsItGo() {
        var result: RouteResult? = null
        RouteBuilder.of("chargespot://advertisement").navigate(null) { result = it }
        // AdsInterceptor's task runs on App.appScope; the activity waits for it.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(result)

        // startedTo idles the main looper, after which the landing activity has started and the
        // callback has reported success.
        assertTrue(startedTo("com.minebex.chargespot.feature.ads.activity.AdvertisementLandingActivity") != null)
        assertTrue(result!!.isSuccess)
    }

    @Test
    fun eitherAlternativeOfAKeyOpensItsTarget() {
        for (name in listOf("chargespot_pass", "pass")) {
            RouteBuilder.of("chargespot://$name").navigate(null, null)
            // startedTo consumes each match, so the second key's check needs a start of its own.
            assertTrue(startedTo("com.minebex.chargespot.feature.pass.activity.PassGuideActivity") != null)
        }
    }

    @Test
    fun backHomeLeavesOnlyTheHomeScreen() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val above = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        RouteBuilder.of("chargespot://back_home").navigate(above, null)

        // Navigating from the top screen finishes it and the screen under it but keeps the home
        // activity, and no new MainActivity is started.
        assertTrue(screen.isFinishing && above.isFinishing)
        assertFalse(home.isFinishing)
        assertNull(startedTo(MainActivity::class.java.name))
    }

    @Test
    fun myLocationTellsTheMap() = runBlocking {
        var posted: Any? = null
        // Unconfined with UNDISPATCHED runs the collector up to its first suspension at once, so
        // it is subscribed before navigate posts the event.
        val listener = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { AppEvents.events("my_location").collect { posted = it } }

        RouteBuilder.of("chargespot://my_location").navigate(null, null)

        assertEquals(Unit, posted)
        // runBlocking waits for all its children, so the listener is cancelled once the event is
        // seen.
        listener.cancel()
    }

    @Test
    fun startHandsTheTargetsResultBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var answer: Intent? = null
        DeepLinkBuilder.create("chargespot://recharge_view").withParam("paymentId", "p1").start(activity, object : ActivityResultBase() {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                // Only a RESULT_OK answer keeps its data; any other code leaves answer null, and
                // the last assertion then fails.
                answer = if (resultCode == Activity.RESULT_OK) data else null
            }
        })

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("p1", started.intent.getStringExtra("paymentId"))
        // receiveResult delivers the result for the started intent to the activity, which is the
        // path by which it reaches the callback passed to start.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("result", true))
        assertTrue(answer!!.getBooleanExtra("result", false))
    }

    @Test
    fun unknownRouteOpensNothing() {
        var result: RouteResult? = null
        RouteBuilder.of("chargespot://nowhere").navigate(null) { result = it }

        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        // Idling first means the state is final rather than pending: nothing has started and the
        // state is NOT_FOUND.
        assertEquals(RouteResult.NOT_FOUND, result!!.state)
    }
}
