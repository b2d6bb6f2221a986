/*
 * Renders the popup card composable directly in a Robolectric activity and reads its unmerged
 * semantics tree. ComposeScreenLambda is built from the StatusCardModel and a callback that counts
 * closes, then invoked with the current composer. Idling the main looper lets composition finish
 * before the tree is read. The test checks the card's five texts in order and that each clickable
 * node closes the card.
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
class MemberPopupCardTest {
    /**
     * Flattens the tree depth first, placing each node before its children, so the order of texts
     * follows the order of the layout.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun popupCardShowsItsTextsAndBothButtonsClose() {
        var closed = 0
        val card = StatusCardModel(
            status = 1, heading = "Gold member", caption = "Until 2027", primaryText = "Upgrade now",
            secondaryText = "30% off", buttonText = "Upgrade", popupType = 3, level = 2,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ComposeScreenLambda(card, { closed++ }, 0, 4.toByte()).invoke(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // The content view's first child hosts Compose. Its unmerged tree keeps the text inside a
        // clickable row on that row's own node.
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

        val texts = root.all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
        assertEquals(listOf("Gold member", "Until 2027", "Upgrade now", "30% off", "Upgrade"), texts)
        // Every OnClick node is invoked once. Expecting exactly 2 means the card has two clickable
        // nodes and each one fires the close callback once.
        root.all().filter { it.config.contains(SemanticsActions.OnClick) }.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(2, closed)
    }
}
