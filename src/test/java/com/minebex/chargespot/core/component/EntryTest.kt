/*
 * Opens EntryActivity with VIEW intents and PushEntryActivity with a notification's extras, then
 * reads which activities they start. With no session, a link leads to login. With a session set in
 * UserSessionStore, a route link opens its screen with the query as string extras, and an https
 * link opens the web view with the url. A push names its target in "action" and its parameters in
 * the "data" bundle. The session is cleared after each test.
 */
package com.minebex.chargespot.core.component

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.evdenia.app.MainActivity
import com.minebex.chargespot.core.component.activity.EntryActivity
import com.minebex.chargespot.core.component.push.PushEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ListingResponse
import unnamed.UserSessionStore

/** The deep-link and push entries, opened with the intents that a link or a notification sends. */
@RunWith(RobolectricTestRunner::class)
class EntryTest {
    /**
     * A getter, so each test reads its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The session store is shared across tests, so a session left set would make the logged-out
     * test see a logged-in user.
     */
    @After
    fun logOut() = UserSessionStore.setUserState(null)

    private fun started(): List<Intent> {
        // Idling first lets queued main-looper work that starts activities run before the started
        // intents are drained.
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric hands the started activities back newest first.
        return generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
    }

    private fun openLink(link: String): EntryActivity =
        Robolectric.buildActivity(EntryActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

    @Test
    fun aDeepLinkWithNoOneLoggedInOpensLoginInstead() {
        val entry = openLink("chargespot://wallet")

        // Expected order: index 0 is MainActivity, and after it only LoginActivity.
        val started = started()
        // As the task's root, the entry brings up the home screen under whatever it opens.
        assertEquals(MainActivity::class.java.name, started[0].component!!.className)
        assertEquals(listOf("com.minebex.chargespot.feature.login.activity.LoginActivity"), started.drop(1).map { it.component!!.className })
        assertTrue(entry.isFinishing)
    }

    @Test
    fun aLoggedInUsersRouteLinkOpensItsScreenWithItsQuery() {
        // A session with uid "1", so the link is routed as for a logged-in user.
        UserSessionStore.setUserState(ListingResponse(uid = "1"))

        openLink("chargespot://coupondetail?couponId=7")

        // last() is used because other activities, such as the home screen under the entry, can be
        // started before the target.
        val coupon = started().last()
        assertEquals("com.minebex.chargespot.feature.wallet.coupon.activity.CouponDetailActivity", coupon.component!!.className)
        // The query couponId=7 arrives as a string extra of the same name.
        assertEquals("7", coupon.getStringExtra("couponId"))
    }

    @Test
    fun aLoggedInUsersWebLinkOpensInTheAppsWebView() {
        UserSessionStore.setUserState(ListingResponse(uid = "1"))

        val entry = openLink("https://app.example/legal/terms-of-use/")

        val page = started().last()
        assertEquals("com.minebex.chargespot.feature.webview.activity.WebViewActivity", page.component!!.className)
        assertEquals("https://app.example/legal/terms-of-use/", page.getStringExtra("url"))
        assertTrue(entry.isFinishing)
    }

    @Test
    fun aPushOpensItsActionWithItsDataAsParams() {
        // The action carries no query, so the couponId checked below can only come from the "data"
        // bundle.
        val push = Intent(app, PushEntryActivity::class.java)
            .putExtra("action", "chargespot://coupondetail")
            .putExtra("data", Bundle().apply { putString("couponId", "7") })

        Robolectric.buildActivity(PushEntryActivity::class.java, push).setup()

        val coupon = started().last()
        assertEquals("com.minebex.chargespot.feature.wallet.coupon.activity.CouponDetailActivity", coupon.component!!.className)
        assertEquals("7", coupon.getStringExtra("couponId"))
    }
}
