/*
 * Renders the thank-you content for one recommended feature, checks its exact texts, and presses
 * the last clickable node. The dismiss callback must run exactly once.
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThankYouScreenTest {
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun surveySheetThanksListsTheFeaturesAndCloses() {
        // Counts dismiss calls; the test expects exactly one.
        var dismissed = 0
        // The feature has only an image URL and a route, so it adds no text of its own to the
        // list.
        val alert = Alert(listOf(RecommendedFeature("https://example.invalid/a.png", "app://pass")))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Called as a plain method with true, a callback that counts dismissals, currentComposer
        // and 0.
        activity.setContent { ThankYouScreenKt.ThankYouContent(alert, true, { dismissed++ }, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

        // Exactly these three texts, in tree order: heading, section title, close label.
        assertEquals(listOf("Thank you for completing the survey", "Recommended features", "Close"), root.texts())
        // Among the clickable nodes, the last in tree order is treated as the close button.
        val close = root.all().last { it.config.contains(SemanticsActions.OnClick) }
        close.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, dismissed)
        // The content stays composed after the click, still holding two clickable nodes.
        assertTrue(root.all().count { it.config.contains(SemanticsActions.OnClick) } == 2)
    }
}
