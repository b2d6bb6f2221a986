/*
 * Composes the rental order card alone in a plain ComponentActivity, with one order and four
 * callbacks that each log a name. It checks the texts the card shows, then clicks four labelled
 * buttons and checks which callback each one fired, in order.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RentalOrderCardTest {
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    /**
     * Picks the last clickable node in preorder whose subtree holds the text. A clickable ancestor
     * that also contains the text comes earlier in the list, so this lands on the innermost
     * clickable.
     */
    private fun SemanticsNode.click(text: String) =
        all().last { n -> n.config.contains(SemanticsActions.OnClick) && text in n.texts() }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun orderCardShowsTheOrderAndItsButtonsRunTheirActions() {
        val clicks = mutableListOf<String>()
        val order = UsageDetail(
            useTime = 3725, powerNo = "PB-1", lendBusinessName = "Station A", currencySymbol = "¥", amountStr = "330",
            showChargeRule = true, useCouponsName = "First ride", vipAvailable = true,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The four lambdas log right, left, rule and vip in the order they are passed, so the
            // click log shows which parameter each button is wired to.
            OrderDetailScreen.RentalOrderContent(Modifier, order, { clicks += "right" }, { clicks += "left" }, { clicks += "rule" }, { clicks += "vip" }, currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

        val texts = root.texts()
        // The test expects useTime 3725 to read as 01 : 03, and the currency symbol and the amount
        // to appear as separate texts.
        for (text in listOf("Station A", "Power bank sn：PB-1", "Rental time", "01 : 03", "Current fee", "¥", "330", "Pricing details",
            "Use coupon", "First ride", "How to return", "Return location", "Enter member offer zone")) {
            assertTrue("$text in $texts", text in texts)
        }
        root.click("How to return")
        root.click("Return location")
        root.click("Pricing details")
        root.click("Enter member offer zone")
        // Clicking How to return and then Return location yields left before right. So the first
        // of those labels fires the second callback, and the second label fires the first
        // callback.
        assertEquals(listOf("left", "right", "rule", "vip"), clicks)
    }
}
