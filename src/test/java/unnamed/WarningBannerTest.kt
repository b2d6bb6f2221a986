/*
 * Renders WarningBanner with one message and checks that this message is the only text in the
 * tree.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WarningBannerTest {
    @Test
    fun bannerShowsItsWarningText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Called as a plain method with an empty Modifier, the message, currentComposer and 0.
        activity.setContent { WarningBanner.showWarning(Modifier, "Closed today", currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

        // A local recursive helper: a node's own texts first, then its children's.
        fun SemanticsNode.texts(): List<String> =
            config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + children.flatMap { it.texts() }
        // Exact equality: the banner may show no text besides the message.
        assertEquals(listOf("Closed today"), root.texts())
    }
}
