/*
 * Renders renderAccountPanel directly in a bare ComponentActivity for one Partnership, then checks
 * the texts and controls in its semantics tree. The link and toggle callbacks append to clicks, so
 * each test can tell which one a click reached. A linked panel of one id shows a footer and a
 * switch. An unlinked panel shows only a link button. A linked panel of the other id shows an
 * account label and no switch.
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountCardTest {
    /**
     * Both callbacks share this list. JUnit builds a new instance for each test, so it starts
     * empty every time.
     */
    private val clicks = mutableListOf<String>()

    private fun render(partnership: Partnership): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Called in compiled form, with currentComposer and 0 as the trailing composer and
            // change-flags arguments.
            renderAccountPanel(Modifier, partnership, { clicks += "link" }, { clicks += "toggle $it" }, currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // setContent puts a ComposeView under android.R.id.content, and that view's first child
        // owns the semantics.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Pre-order: the node, then its children depth-first, so the texts come out in tree order,
     * which the list assertions rely on.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun linkedTpointPanelShowsItsTextsAndAutoConnectSwitch() {
        val root = render(Partnership("tpoint", null, "T Point", "Earn points", "Auto-connect on rent", isLinked = true))

        // "Linked" sits between the subtitle and the footer, and the footer is the fifth
        // constructor argument.
        assertEquals(listOf("T Point", "Earn points", "Linked", "Auto-connect on rent"), root.texts())
        val switch = root.all().single { it.config.contains(SemanticsProperties.ToggleableState) }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("toggle true"), clicks)
    }

    @Test
    fun unlinkedPanelShowsTheLinkButtonAndNoFooter() {
        // The subtitle is null and the footer "not shown", and neither is expected below, so an
        // unlinked panel shows no footer.
        val root = render(Partnership("ssp", null, "ShareSPOT", null, "not shown"))

        assertEquals(listOf("ShareSPOT", "Link"), root.texts())
        assertFalse(root.all().any { it.config.contains(SemanticsProperties.ToggleableState) })
        // single also checks that the link button is the only clickable node.
        val button = root.all().single { it.config.contains(SemanticsActions.OnClick) }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("link"), clicks)
    }

    @Test
    fun linkedSspPanelShowsTheAccountLabelInsteadOfTheSwitch() {
        val root = render(Partnership("ssp", null, "ShareSPOT", isLinked = true))

        // Matched with contains, so other texts on the panel don't affect the check.
        assertTrue(root.texts().contains("ShareSPOT\u30a2\u30ab\u30a6\u30f3\u30c8\u7ba1\u7406"))
        assertFalse(root.all().any { it.config.contains(SemanticsProperties.ToggleableState) })
    }
}
