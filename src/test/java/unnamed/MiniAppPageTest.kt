/*
 * Starts MiniAppActivity with the mini app's JSON config in the config extra and checks that the
 * name from that JSON appears among the page's texts. The activity is built and set up by
 * Robolectric and the main looper is idled. The unmerged semantics tree under the content view is
 * then flattened into strings.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.minebex.spotapp.miniapp.activity.MiniAppActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MiniAppPageTest {
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Collects the Text values of every node in depth-first order. A node without Text adds
     * nothing.
     */
    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun miniAppPageShowsTheMiniAppsNameOverItsWebPage() {
        val config = """{"appId":"app1","name":"Station Guide","miniAppUrl":"http://localhost/app1"}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), MiniAppActivity::class.java).putExtra("config", config)
        val activity = Robolectric.buildActivity(MiniAppActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.texts()

        // Only membership is asserted, and on failure the message prints every text that was
        // found.
        assertTrue(texts.toString(), "Station Guide" in texts)
    }
}
