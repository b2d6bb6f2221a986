/*
 * Launches the top-up amount activity with currency, balance and limit extras and checks that the
 * page shows the balance and the allowed range built from them.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.minebex.chargespot.feature.wallet.global.activity.GlobalWalletTopUpInputActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopUpAmountPageTest {
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun amountPageShowsTheBalanceAndTheLimitsOfItsIntent() {
        // All four values travel as string extras.
        val intent = Intent(RuntimeEnvironment.getApplication(), GlobalWalletTopUpInputActivity::class.java)
            .putExtra("currencySymbol", "S$").putExtra("balanceAmount", "12.50")
            .putExtra("minAmount", "10").putExtra("maxAmount", "200")
        val activity = Robolectric.buildActivity(GlobalWalletTopUpInputActivity::class.java, intent).setup().get()
        // Lets Compose draw before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.texts()

        // The balance has a space after the symbol ("S$ 12.50"). The range joins the symbol
        // directly to each limit ("S$10 - S$200").
        assertTrue(texts.toString(), texts.containsAll(listOf("Top up", "Current balance", "S$ 12.50", "Top up amount", "S$10 - S$200")))
    }
}
