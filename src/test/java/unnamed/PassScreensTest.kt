/*
 * Composes three pass screens, each in a plain activity, after putting state into that screen's
 * view model through the activity's ViewModelProvider. The screen then reads the same instance.
 * root idles the main looper before reading the tree, so the seeded state is what gets composed.
 * The membership test pins the whole text list in order, while the pass and pricing tests only
 * require certain texts to be present.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PassScreensTest {
    @get:Rule val backend = BackendRule()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    /**
     * Idling comes first, so the tree that is read reflects composition of the seeded state.
     */
    private fun root(activity: ComponentActivity): SemanticsNode {
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    @Test
    fun membershipScreenShowsTheMembershipItsBenefitsAndTheRegisterButton() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ConsentStateHolder::class.java]
        // Three of the strings show up as texts: the first appears both inside the heading and on
        // its own, followed by the next two. The 1 and the link add no text to the expected list.
        viewModel.state.value = MembershipInfo("Business", "Acme membership", "For Acme staff", 1, "https://example.com/lost")
        activity.setContent { showSpotScreen(Modifier, viewModel, null, currentComposer, 0) }

        val texts = root(activity).texts()
        // Besides the seeded strings, the list holds the screen's fixed benefits section and the
        // Register button, in layout order.
        assertEquals(
            listOf(
                "VOLTARA Pass for Business", "Business", "Acme membership", "For Acme staff", "Subscription benefits", "Unlimited use with a flat monthly fee",
                "No time limits per rental", "Unlimited rentals every month", "If you lose the battery", "Register",
            ),
            texts,
        )
    }

    @Test
    fun passScreenShowsThePassCardAndItsUsage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[PassViewModel::class.java]
        // Only the title and the feature's text come from this state. The usage label and the
        // question row asserted below are the screen's fixed texts.
        viewModel.couponFlow.value = ProductInfo(
            type = RentalType.Normal, title = "Monthly pass", features = listOf(Feature("Unlimited rentals")), currency = "$",
            timesUsed = 3, rentalFee = 500, selected = true,
        )
        activity.setContent { PassComposables.passScreen(null, null, currentComposer, 0) }

        val texts = root(activity).texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Monthly pass", "Unlimited rentals", "Number of times used this month", "Question regarding chargespot pass")))
    }

    @Test
    fun pricingPlanShowsItsNoticeAndButtons() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[PaymentViewModel::class.java]
        // The highlight is a substring of the notice, yet the notice is still expected as one
        // whole text.
        viewModel.paymentStatus.value = PricingInfo(notice = "Prices include tax", highlight = "tax")
        activity.setContent { PaymentComposablesKt.drawPaymentState(null, currentComposer, 0) }

        val texts = root(activity).texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Pricing plan", "Prices include tax", "Register", "Plan details")))
    }
}
