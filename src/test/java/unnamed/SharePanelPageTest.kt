/*
 * Launches the share panel activity with title and url extras and checks that its Compose tree
 * shows the heading, each share target and the share button.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.minebex.spotapp.share.SharePanelActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SharePanelPageTest {
    /**
     * Lists this node and all its descendants, each parent before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Joins the Text entries of every node in the subtree. Nodes with no Text give an empty list.
     */
    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun sharePanelOffersTheShareTargets() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SharePanelActivity::class.java)
            .putExtra("title", "Station Guide").putExtra("url", "https://example.org/app1")
        val activity = Robolectric.buildActivity(SharePanelActivity::class.java, intent).setup().get()
        // Lets the main looper run Compose's first frame before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The content frame's first child is the Compose host, and its first child is the root
        // that exposes the semantics owner.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.texts()

        // containsAll ignores order and extra texts. On failure the message prints every text
        // found.
        assertTrue(texts.toString(), texts.containsAll(listOf("Share to friends", "Facebook", "LINE", "WhatsApp", "Share")))
    }
}
