/*
 * Seeds the activity-scoped TopUpViewModel with a balance, one amount and one payment method,
 * renders PromotionTermsScreen, and checks that their texts appear with the pay button.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopUpPageTest {
    @get:Rule val backend = BackendRule()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun topUpPageShowsTheBalanceAmountsAndMethods() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val method = PaymentMethod(id = "7", title = "Visa", actionUrl = "chargespot://card")
        // The state is set before setContent, so the first composition already shows it. The
        // asserted texts come from this state.
        ViewModelProvider(activity)[TopUpViewModel::class.java].uiState.value = TopUpUiState(
            BalanceInfo("120", "$"), TopUpCardInfo("Top-Up Amount", listOf(TopUpAmount("50", "$"))), listOf(method),
        )
        // Every parameter except the composer and 0 is null.
        activity.setContent { PaymentScreensKt.PromotionTermsScreen(null, null, null, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.texts()

        // The amount joins symbol and value, "$" and "50" giving "$50".
        assertTrue(texts.toString(), texts.containsAll(listOf("Top up", "Current balance", "Top-Up Amount", "$50", "Visa", "Pay now")))
    }
}
