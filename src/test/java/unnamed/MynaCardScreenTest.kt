/*
 * Renders MynaCardUi.MynaCardScreen in a plain activity with null for all three of its arguments
 * while BackendRule is active. It then checks that four fixed texts appear somewhere in the
 * semantics tree. containsAll makes the check indifferent to extra texts and to their order.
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The My Number card page (MynaCardUi) shows its title, the card section and its link state. */
@RunWith(RobolectricTestRunner::class)
class MynaCardScreenTest {
    @get:Rule val backend = BackendRule()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun screenShowsItsTexts() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Since all three arguments are null, whatever the screen shows comes from its own
        // defaults and state, not from the test.
        activity.setContent { MynaCardUi.MynaCardScreen(null, null, null, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
            .flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

        // On failure, the message lists every text found, which shows what the screen rendered
        // instead.
        assertTrue(texts.toString(), texts.containsAll(listOf("マイナンバーカード連携", "マイナンバーカード", "連携状態", "未連携")))
    }
}
