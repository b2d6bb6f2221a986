/*
 * Renders CheckInContentLambda for a CheckInInfo of 30 and "09:00" in a bare ComponentActivity. It
 * checks the card's texts in tree order, then clicks every clickable node. Each callback appends
 * its name to clicks, so the list's order shows which callback each node calls.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckInCardTest {
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun cardShowsTheCheckInAndItsCoinsAndItsCornerCallsOnCoinsClick() {
        val clicks = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The first callback is the coins one and the third the close one; invoke passes
            // currentComposer and 0 as the composer and change flags.
            CheckInContentLambda({ clicks += "coins" }, CheckInInfo(30, "09:00"), { clicks += "close" }).invoke(currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

        val texts = root.all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
        // 30 appears as its own text, and the time "09:00" is not among the expected texts.
        assertEquals(
            listOf("Check in successful", "You have checked in for time s and obtained coins", "30", "You can redeem rewards with coins"),
            texts,
        )
        // Nodes are clicked in tree order, so the expected list shows the close node comes before
        // the coins node.
        root.all().filter { it.config.contains(SemanticsActions.OnClick) }.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(listOf("close", "coins"), clicks)
    }
}
