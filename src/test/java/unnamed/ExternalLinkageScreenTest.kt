/*
 * Checks that the external-linkage screen shows a partner service that the backend rule's server
 * returns. The test adds the service to the server before composing, then polls the semantics
 * texts until the name appears or ten seconds pass. The answer arrives off the main thread, so a
 * single idle of the looper is not enough.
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
import backend.BackendServer
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The external-linkage page (AccountLinkageUtils) shows its title and the partner services it fetched. */
@RunWith(RobolectricTestRunner::class)
class ExternalLinkageScreenTest {
    @get:Rule val backend = BackendRule()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun pageShowsThePartnerServices() {
        // The service is added before the activity exists, so the screen's first fetch already
        // sees it.
        backend.server.partnerServices += BackendServer.PartnerService("tpoint", "T Point", "https://partner.example/tpoint/bind")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AccountLinkageUtils.externalLinkageScreen(null, null, null, currentComposer, 0) }
        // This is a lambda, so every call reads the current tree again instead of keeping an old
        // snapshot.
        val texts = {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
            (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
                .flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
        }
        // This ten-second deadline bounds the wait, so a missing response fails the test rather
        // than hanging it.
        val until = System.currentTimeMillis() + 10_000
        while ("T Point" !in texts() && System.currentTimeMillis() < until) {
            // Each pass runs the looper so that a delivered response can recompose, then sleeps 20
            // ms to let the off-thread call progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // If the loop stopped on the deadline, this assertion fails and prints whatever texts were
        // on screen at that point.
        assertTrue(texts().toString(), texts().containsAll(listOf("Partnership linkage", "T Point")))
    }
}
