/*
 * Sets BusinessMemberDetailScreenContent as the content of a bare ComponentActivity. It checks
 * that, before any company data arrives, the page title is the only text in the semantics tree.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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
class BusinessMemberDetailScreenTest {
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun memberPageShowsItsTitleBeforeTheCompanyArrives() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The content is passed as a composable value, not called, so setContent invokes it.
        activity.setContent(content = BusinessMemberDetailScreenContent)
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

        // Comparing the whole list, not using contains, also checks that nothing else is shown.
        assertEquals(listOf("Chargespot for business membership"), root.texts())
    }
}
