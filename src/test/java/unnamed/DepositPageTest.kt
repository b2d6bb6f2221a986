/*
 * Renders the deposit and refund screen from a session view model and a prepared page state, then
 * checks its headings. The page holds a balance, one deposit record and a refund note. After the
 * main looper is idled, the Text values of the unmerged semantics tree must include the three
 * section labels.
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
class DepositPageTest {
    @get:Rule val backend = BackendRule()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun depositPageShowsItsBarRecordsAndRefund() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The session comes from the activity's ViewModelProvider, so it is scoped to this
        // activity.
        val session = ViewModelProvider(activity)[Session::class.java]
        val record = GlobalWalletDepositInfo(currencySymbol = "$", remainingDepositAmount = "30", payMethod = "Visa", payTime = "2024-01-02")
        // The balance of "30" with "$" matches the record's remaining amount, which keeps the page
        // data consistent with itself.
        val page = DepositPageState(BalanceInfo("30", "$"), listOf(record), "Refunds take 3 days")
        // Unlike the other screen calls in these tests, this one passes 1 as the last argument.
        activity.setContent { DepositRefundUi.DepositRefundScreen(androidx.compose.ui.Modifier, session, page, currentComposer, 1) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.texts()

        // Only the fixed headings are asserted; the record's amount, method and time are not
        // checked.
        assertTrue(texts.toString(), texts.containsAll(listOf("Deposit", "Deposit records", "Refund")))
    }
}
