/*
 * Opens the profile pages the way the app does: it hands a chargespot route to RouteBuilder, then
 * builds whichever activity that route started. Each test runs with BackendRule's server, and
 * start and stop set and then clear the app locale. For pages fed by a backend call, shownWhen
 * repeatedly idles the main looper until a condition on the shown texts holds or time runs out.
 * tap, marked and started read clicks, selection and the next activity from the same semantics
 * tree and Robolectric shadows.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.text.AnnotatedString
import com.evdenia.app.R
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.minebex.chargespot.feature.profile.activity.AboutActivity
import com.minebex.chargespot.feature.profile.activity.AdditionEmailActivity
import com.minebex.chargespot.feature.profile.activity.DeleteAccountActivity
import com.minebex.chargespot.feature.profile.activity.InviteActivity
import com.minebex.chargespot.feature.profile.activity.ExtServiceActivity
import com.minebex.chargespot.feature.profile.activity.HelpActivity
import com.minebex.chargespot.feature.profile.activity.InvoiceSettingActivity
import com.minebex.chargespot.feature.profile.activity.LanguageSettingActivity
import com.minebex.chargespot.feature.profile.activity.MoreInfoActivity
import com.minebex.chargespot.feature.profile.activity.ProfileEmailActivity
import com.minebex.chargespot.feature.profile.activity.UpdateEmailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import backend.BackendServer
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/**
 * The profile area's pages as the app opens them: their route, their activity, their content from
 * the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    /**
     * This is read from RuntimeEnvironment on each use, so it is always the current test's
     * application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule val backendRule = BackendRule()
    private val backend get() = backendRule.server

    @Before
    fun start() {
        // Pages are expected to build with this locale, as the resource checks show, and the
        // language setting test relies on it being Japan when its page opens.
        ResultUtils.localeValue = Locale.JAPAN
        // Without this, debug logs under AnalyticsTracker would not be captured, and the help test
        // could not find its page event.
        ShadowLog.setLoggable("AnalyticsTracker", Log.DEBUG)
    }

    @After
    fun stop() {
        // The locale outlives the test, so it is cleared here to keep the next test from
        // inheriting it.
        ResultUtils.localeValue = null
    }

    /**
     * Puts a node's own Text values before those of its children, depth first, so this order
     * matches the layout order in the assertions.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun root(activity: Activity): SemanticsNode {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun shownTexts(activity: Activity): List<String> = texts(root(activity))

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Taps what shows [text], as a finger on it would. */
    private fun tap(activity: Activity, text: String) {
        // Takes the last matching node in depth-first order. When a clickable container and a
        // clickable child both hold the text, this picks the child, and it also picks the later of
        // two matching siblings.
        nodes(root(activity)).last { SemanticsActions.OnClick in it.config && text in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idling runs whatever the click posted, such as recomposition or an activity start,
        // before the caller looks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the texts under every node whose Selected flag is true, so a selected row
     * contributes its label.
     */
    private fun marked(activity: Activity): List<String> =
        nodes(root(activity)).filter { it.config.getOrNull(SemanticsProperties.Selected) == true }.flatMap { texts(it) }

    /** Opens [route] as the app does and builds the activity that the route started. */
    private fun <T : Activity> open(route: String, activityClass: Class<T>): T {
        // Both the route and its context arguments are null, and idling then lets any start the
        // navigation posted be recorded.
        RouteBuilder.of(route).navigate(null, null)
        shadowOf(Looper.getMainLooper()).idle()
        var intent: Intent
        // A route may start several activities, so started intents are discarded until one names
        // the requested class. If none does, the !! fails the test.
        do {
            intent = shadowOf(app).nextStartedActivity!!
        } while (intent.component?.className != activityClass.name)
        // The activity is built from the intent the route produced, so the extras the route set
        // reach the page.
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    private fun openHelp() = open("chargespot://help", HelpActivity::class.java)

    /** Lets the screen's backend call come back (it runs off the main thread). */
    private fun shownWhen(activity: Activity, waitMillis: Long = 10_000, done: (List<String>) -> Boolean): List<String> {
        // The limit is measured on the wall clock. On timeout, the last texts are still returned,
        // so the following assertion reports what was shown.
        val until = System.currentTimeMillis() + waitMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = shownTexts(activity)
            if (done(shown) || System.currentTimeMillis() > until) return shown
            // The pause gives the background call time to post its result before the next idle.
            Thread.sleep(20)
        }
    }

    @Test
    fun helpRouteShowsTheHelpCenterWithTheBackendsFaqInItsOrder() {
        // The third field sets the order: entries added as 2 then 1 are expected back as 1 then 2.
        backend.faq += BackendServer.Faq("How do I return a battery?", "Insert it into any free slot.", 2)
        backend.faq += BackendServer.Faq("How do I rent a battery?", "Scan the code on the stand.", 1)

        val activity = openHelp()
        // More than one text means the FAQ entries have arrived beneath the title.
        val shown = shownWhen(activity) { it.size > 1 }

        assertEquals(
            listOf(
                "Help center",
                "How do I rent a battery?", "Scan the code on the stand.",
                "How do I return a battery?", "Insert it into any free slot.",
            ),
            shown,
        )
        // The screen was built in the language chosen for the app.
        assertEquals(Locale.JAPAN, activity.resources.configuration.locales[0])
        assertTrue(backend.requestLog.any { it.first == "GET /restful/v2/customer/help" })
        // HelpActivity's analytics page: Support under the MyPage event.
        val page = ShadowLog.getLogsForTag("AnalyticsTracker").map { it.msg }.single { it.startsWith("F_mypage\n") }
        // single passes only if exactly one captured event starts with F_mypage and a line break.
        // Its body must then contain both the category pair and the action pair.
        assertTrue(page.contains("page_category=support") && page.contains("action_type=display"))
    }

    @Test
    fun unreachableBackendLeavesTheHelpCenterWithoutContent() {
        backend.faq += BackendServer.Faq("How do I rent a battery?", "Scan the code on the stand.")
        // The backend is stopped after the entry is seeded, so the help call fails and the seeded
        // entry can never show.
        backend.stop()

        val activity = openHelp()
        // The failed call has nothing to show, so the page stays as it first was.
        val shown = shownWhen(activity, 1_500) { false }

        // The condition never holds, so shownWhen waits the full 1500 ms before returning, which
        // leaves the failed call time to settle.
        assertEquals(listOf("Help center"), shown)
    }

    @Test
    fun deleteAccountRouteShowsTheQuestionTheCautionAndTheAgreement() {
        // This page's texts need no backend reply, so they are read right after open.
        val activity = open("chargespot://delete_account", DeleteAccountActivity::class.java)

        assertEquals(
            listOf(
                "Delete account", "Do you want to delete this account",
                "Caution if you delete your account all below data will be deleted and cannot be recovered",
                "Agree to user agreement and delete my account", "Delete account",
            ),
            shownTexts(activity),
        )
    }

    @Test
    fun anAccountThatCannotGoShowsWhyAndNoDeleteButton() {
        // Members are keyed as calling code, space, number. The session maps the token to the
        // member's id 7, and setting the header makes the app send that token.
        backend.members["81 9012345678"] = BackendServer.Member("7", "81", "JP", "9012345678", 99)
        backend.sessions["session-7"] = "7"
        ApiContext.headers["X-Auth-Uat"] = "session-7"
        // With a refusal reason set, the delete check answers with it, and the page shows that
        // reason in place of the agreement and the button.
        backend.deleteRefusal = "A battery is still rented."
        try {
            val activity = open("chargespot://delete_account", DeleteAccountActivity::class.java)
            val shown = shownWhen(activity) { "Failed to delete account" in it }

            assertEquals(listOf("Delete account", "Failed to delete account", "A battery is still rented."), shown)
            // Log entries pair method and path with the token sent, so this shows the check went
            // out as session-7.
            assertTrue(backend.requestLog.any { it == "GET /restful/v1/member/delete/check" to "session-7" })
        } finally {
            // Removing the token keeps later tests from starting with a session.
            ApiContext.headers.remove("X-Auth-Uat")
        }
    }

    @Test
    fun inviteRouteShowsTheMembersInvitationCode() {
        backend.members["81 9012345678"] = BackendServer.Member("7", "81", "JP", "9012345678", 99)
        backend.sessions["session-7"] = "7"
        ApiContext.headers["X-Auth-Uat"] = "session-7"
        try {
            val activity = open("chargespot://invite", InviteActivity::class.java)
            // Waits for the invitation code, since it is the text that depends on the backend
            // reply. The expected 0 is the count of friends invited.
            val shown = shownWhen(activity) { "CS7" in it }

            assertTrue(shown.containsAll(listOf("Invite friends", "Friends invited", "0", "Invitation code", "CS7", "Share")))
            assertTrue(backend.requestLog.any { it == "GET /restful/v1/member/share" to "session-7" })
        } finally {
            ApiContext.headers.remove("X-Auth-Uat")
        }
    }

    @Test
    fun aboutRouteShowsTheVersionAndTheCompanyFromTheBackend() {
        // The name is set before open, so the page's request gets it back.
        backend.companyName = "Spot Power Co., Ltd."

        val activity = open("chargespot://about", AboutActivity::class.java)
        // The built-in name stands until the backend's has come.
        assertEquals(listOf("Version:", "Example Co., Ltd."), shownTexts(activity))
        // Polls until the backend's name replaces the built-in one that was asserted just above.
        val shown = shownWhen(activity) { "Spot Power Co., Ltd." in it }

        assertEquals(listOf("Version:", "Spot Power Co., Ltd."), shown)
        assertEquals(Locale.JAPAN, activity.resources.configuration.locales[0])
        assertTrue(backend.requestLog.any { it.first == "GET /restful/v1/customer/company" })
    }

    @Test
    fun languageSettingMarksTheAppsLanguageAndSavesTheOneChosen() {
        val activity = open("chargespot://language_setting", LanguageSettingActivity::class.java)

        assertEquals(
            listOf(
                "Language setting", "日本語", "English", "繁體中文（臺灣）", "繁體中文（香港及澳門）", "简体中文", "ภาษาไทย",
                "한국어", "Italiano", "Save",
            ),
            shownTexts(activity),
        )
        // The mark follows ResultUtils.localeValue, which start set to Japan.
        assertEquals(listOf("日本語"), marked(activity))

        tap(activity, "English")
        // Tapping another row moves the mark, so only one language is marked at a time.
        assertEquals(listOf("English"), marked(activity))
        // Only saving makes it the app's language.
        assertEquals(Locale.JAPAN, ResultUtils.localeValue)

        tap(activity, "Save")
        // Save turns English into Locale.US, stores it as the app's locale and closes the page.
        assertEquals(Locale.US, ResultUtils.localeValue)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun invoiceSettingShowsTheCarrierOrTheCompanyFieldsOfTheTypeChosen() {
        // Before any choice, the page shows the carrier types. The first reading asserts the full
        // list, including every row.
        val activity = open("chargespot://invoice_setting", InvoiceSettingActivity::class.java)

        assertEquals(
            listOf(
                "Invoice setting", "Types of invoices", "Personal invoice", "Unified identification number",
                "Electronic invoice carrier", "Membership carrier", "Mobile barcode", "Save",
            ),
            shownTexts(activity),
        )
        // Choosing this type swaps the carrier rows for the company fields. Empty Text values are
        // dropped from this reading before it is compared.
        tap(activity, "Unified identification number")
        assertEquals(
            listOf(
                "Invoice setting", "Types of invoices", "Personal invoice", "Unified identification number",
                "Information filling", "Company header", "Please enter company header",
                "Company unified registration number", "Please enter company unified registration number", "Save",
            ),
            shownTexts(activity).filter { it.isNotEmpty() },
        )
    }

    /** The next activity started, as the route left it. */
    private fun started(): Intent {
        // Idling first records a start posted by the preceding tap. The !! fails the test if no
        // activity was started.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity!!
    }

    @Test
    fun seeMoreOpensEachSettingAndTheRegionsLegalPages() {
        // Both URLs of the Hong Kong region point at the backend, so legal pages built from the
        // region land under its base URL.
        ConfigProvider.setCurrent(CouponServiceItem(CountryId.HK, "Hong Kong", backend.baseUrl, backend.baseUrl))
        val activity = open("chargespot://more_setting", MoreInfoActivity::class.java)

        assertEquals(
            listOf("Title see more", "Language", "Notification", "User agreement", "Privacy policy", "About app", "Give us a review"),
            shownTexts(activity),
        )
        tap(activity, "Language")
        assertEquals(LanguageSettingActivity::class.java.name, started().component?.className)
        tap(activity, "About app")
        assertEquals(AboutActivity::class.java.name, started().component?.className)
        tap(activity, "Privacy policy")
        // Outside Japan, the privacy policy link is the region's base URL followed by a fixed
        // path.
        assertEquals(backend.baseUrl + "/restful/v1/h5/public/4", started().getStringExtra("url"))
    }

    @Test
    fun seeMoreInJapanAddsTheAdsOptionAndTheAppPrivacyPolicyAndOpensJapansLegalPages() {
        // With Japan as the region, the list gains two rows, the ads option and the app privacy
        // policy.
        ConfigProvider.setCurrent(CouponServiceItem(CountryId.JP, "Japan", backend.baseUrl, backend.baseUrl))
        val activity = open("chargespot://more_setting", MoreInfoActivity::class.java)

        assertEquals(
            listOf(
                "Title see more", "Language", "Notification", "広告表示の設定", "User agreement", "Privacy policy",
                "Application privacy policy", "About app", "Give us a review",
            ),
            shownTexts(activity),
        )
        tap(activity, "Privacy policy")
        // In Japan, the privacy policy opens a fixed address rather than one under the region URL,
        // while the ads option below still sits under it.
        assertEquals("https://powerbank.example/legal/privacy-policy", started().getStringExtra("url"))
        tap(activity, "広告表示の設定")
        assertEquals(backend.baseUrl + "/ads-option", started().getStringExtra("url"))
    }

    @Test
    fun partnerServicesShowTheirPanelsAndAnUnlinkedOneOpensItsBindingPage() {
        // The first service's binding URL has a query string, and the binding page must receive it
        // encoded with Uri.encode.
        backend.partnerServices += BackendServer.PartnerService("tpoint", "T Point", "https://partner.example/tpoint/bind?from=app")
        backend.partnerServices += BackendServer.PartnerService("ssp", "ShareSPOT", "https://partner.example/ssp")

        val activity = open("chargespot://extservice", ExtServiceActivity::class.java)
        val shown = shownWhen(activity) { it.size > 1 }

        // Both panels show Link, so neither service is bound. The first Link belongs to the
        // service added first.
        assertEquals(listOf("Partnership linkage", "T Point", "Link", "ShareSPOT", "Link"), shown)
        // T Point's "Link", the first of the two.
        nodes(root(activity)).first { SemanticsActions.OnClick in it.config && "Link" in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val binding = started()
        assertEquals("com.minebex.chargespot.feature.profile.activity.VPointWebViewActivity", binding.component?.className)
        assertEquals(Uri.encode("https://partner.example/tpoint/bind?from=app"), binding.getStringExtra("bindUrl"))
    }

    @Test
    fun agreeingToBeChargedThroughALinkedServiceIsSentAndShown() {
        // A bound service with a deduction text. Its agreement starts unset, so the switch first
        // reads Off.
        val tpoint = BackendServer.PartnerService("tpoint", "T Point", "https://partner.example/tpoint/bind", "Charge rentals to your points")
        tpoint.bound = true
        backend.partnerServices += tpoint

        val activity = open("chargespot://extservice", ExtServiceActivity::class.java)
        shownWhen(activity) { "T Point" in it }
        // The switch is looked up again on every use because recomposition can replace nodes, and
        // single requires exactly one toggle on the page.
        val switch = { nodes(root(activity)).single { SemanticsProperties.ToggleableState in it.config } }
        assertEquals(ToggleableState.Off, switch().config[SemanticsProperties.ToggleableState])

        switch().config[SemanticsActions.OnClick].action!!.invoke()
        val until = System.currentTimeMillis() + 10_000
        // The switch turns On only after the change has gone through, so this loop polls for up to
        // ten seconds, idling the looper each round.
        while (switch().config[SemanticsProperties.ToggleableState] != ToggleableState.On && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // agreeDeduct is on the backend's own object, so it shows the agreement request reached
        // the server.
        assertTrue(tpoint.agreeDeduct)
        assertEquals(ToggleableState.On, switch().config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun addingAnEmailChecksTheAddressThenGoesOnToItsVerification() {
        val activity = open("chargespot://add_mail", AdditionEmailActivity::class.java)
        // SetText on the page's only text field replaces its content with the given text, and then
        // the looper is idled.
        val type = { text: String ->
            nodes(root(activity)).single { SemanticsActions.SetText in it.config }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The consent text is read from the app's resources, so the assertion follows the
        // resource's wording.
        val consent = activity.getString(R.string.i_agree_to_receive_exclusive_offers_and_special_promotions_by_emails_from_chargespot)
        assertEquals(listOf("Add your mail", "Email", consent, "Confirm"), shownTexts(activity))

        type("someone@mail")
        tap(activity, "Confirm")
        // The toast uses a custom view, so its text is read from custom_toast_text.
        val told = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.custom_toast_text)!!.text
        assertEquals("Your email address is incorrect please try again", told.toString())
        assertEquals(null, shadowOf(app).nextStartedActivity)

        type("someone@mail.jp")
        // The check box beside the consent takes the tap (the consent's text is not clickable).
        // (the last clickable without a text: the bar's back arrow comes before it, the button has one).
        nodes(root(activity)).last { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config && texts(it).isEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idling applies the checked consent before Confirm reads it, and the verify page then
        // receives that answer as Accept.
        shadowOf(Looper.getMainLooper()).idle()
        tap(activity, "Confirm")
        val verify = started()
        assertEquals("com.minebex.chargespot.feature.profile.activity.VerifyEmailActivity", verify.component?.className)
        assertEquals("someone@mail.jp", verify.getStringExtra("email"))
        assertEquals("Accept", verify.getStringExtra("emailMarketingState"))
    }

    @Test
    fun theEmailSettingsOfferToBindAnAddressWhenNoneIsBound() {
        val activity = open("chargespot://updatemail", ProfileEmailActivity::class.java)
        // With no user stored, the row reads Unbound. Both the title and the row label are Email,
        // and empty Text values are filtered out first.
        assertEquals(listOf("Email", "Email", "Unbound"), shownTexts(activity).filter { it.isNotEmpty() })

        tap(activity, "Unbound")
        assertEquals("com.minebex.chargespot.feature.profile.activity.AdditionEmailActivity", started().component?.className)
    }

    @Test
    fun theEmailSettingsShowTheBoundAddressWhichGoesOnToItsUpdate() {
        // A user with a bound address and Accept is stored before opening. The finally block
        // removes it so later tests start with no user.
        UserSessionStore.setUserState(ListingResponse(uid = "1", email = "someone@mail.jp", emailMarketingState = EmailMarketingState.Accept))
        try {
            val activity = open("chargespot://updatemail", ProfileEmailActivity::class.java)
            assertTrue(shownTexts(activity).toString(), "someone@mail.jp" in shownTexts(activity))

            tap(activity, "someone@mail.jp")
            val update = started()
            assertEquals("com.minebex.chargespot.feature.profile.activity.UpdateEmailActivity", update.component?.className)
            assertEquals("Accept", update.getStringExtra("emailMarketingState"))
        } finally {
            UserSessionStore.setUserState(null)
        }
    }

    @Test
    fun updatingTheEmailGoesOnToTheNewAddresssVerificationWithTheGivenAnswer() {
        // The answer arrives as a query parameter of the route, and the page passes it unchanged
        // to the verify page.
        val activity = open("chargespot://modify_mail?emailMarketingState=Accept", UpdateEmailActivity::class.java)
        assertEquals(listOf("Update email", "Registered email", "Bind a new email address", "Please enter your mail address", "Confirm"), shownTexts(activity).filter { it.isNotEmpty() })

        // Entering the new address through SetText and then idling lets Confirm see the updated
        // field.
        nodes(root(activity)).single { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("someone@mail.jp"))
        shadowOf(Looper.getMainLooper()).idle()
        tap(activity, "Confirm")
        val verify = started()
        assertEquals("com.minebex.chargespot.feature.profile.activity.VerifyEmailActivity", verify.component?.className)
        assertEquals("someone@mail.jp", verify.getStringExtra("email"))
        assertEquals("Accept", verify.getStringExtra("emailMarketingState"))
    }
}
