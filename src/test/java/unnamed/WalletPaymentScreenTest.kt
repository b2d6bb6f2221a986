/*
 * Seeds the activity-scoped PaymentScreenState with an unpaid bill and one payment method, renders
 * PaymentScreen, and checks that the bill and the method are listed.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletPaymentScreenTest {
    @get:Rule val backend = BackendRule()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun unpaidBillPageShowsTheBillAndItsPaymentMethods() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The same activity-scoped instance that the composed screen uses.
        val viewModel = ViewModelProvider(activity)[PaymentScreenState::class.java]
        // The state is set before setContent, so the first frame shows this bill.
        viewModel.uiState.value = PaymentUiState(
            UnpaidBill(amount = "300", label = "¥", orderId = "R001"),
            listOf(PaymentMethod2(title = "PayPay", description = "Pay with PayPay", route = "chargespot://paypay")),
        )
        // All arguments except the composer and 0 are null.
        activity.setContent { WalletComposables.PaymentScreen(null, null, null, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.texts()

        // The amount joins label and value, "¥" and "300" giving "¥300". The order id, the method
        // title and the description each appear as their own text.
        assertTrue(texts.toString(), texts.containsAll(listOf("Payment", "¥300", "R001", "Payment method", "PayPay", "Pay with PayPay")))
    }
}
