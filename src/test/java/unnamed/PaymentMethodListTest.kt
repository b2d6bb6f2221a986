/*
 * Fills PaymentListViewModel's items with two rows, renders ItemListUi.renderItemList and checks
 * that the bar's title and each row's non-null texts are present. The items are set through the
 * activity's ViewModelProvider before setContent, so the first composition already has both rows.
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The payment method list (ItemListUi) shows its bar's title and each method's title, label and subtitle. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodListTest {
    @get:Rule val backendRule = BackendRule()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun listShowsItsRows() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The second, third and fourth fields are title, label and subtitle. The second row's
        // label is null and adds no text, so wanted holds the bar title plus five row texts.
        val items = listOf(Item(null, "Credit card", "Recommended", "Visa, Mastercard", null), Item(null, "PayPay", null, "Pay with PayPay", null))
        androidx.lifecycle.ViewModelProvider(activity)[PaymentListViewModel::class.java].items.value = items
        activity.setContent { ItemListUi.renderItemList(null, null, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val texts = root.all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
        val wanted = listOf("Payment method", "Credit card", "Recommended", "Visa, Mastercard", "PayPay", "Pay with PayPay")
        // containsAll ignores order and any other texts, and the failure message prints everything
        // found.
        assertTrue(texts.toString(), texts.containsAll(wanted))
    }
}
