/*
 * Puts two IntroductionItem entries into StateHolder5's state, composes PassPlanIntroScreen and
 * asserts the complete text list in order. The view model is obtained from the activity's
 * ViewModelProvider before setContent, so the screen reads the instance the test filled.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PassPlanIntroScreenTest {
    @get:Rule val backend = BackendRule()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun passPlanIntroShowsItsItemsUnderTheTitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = androidx.lifecycle.ViewModelProvider(activity)[StateHolder5::class.java]
        // The second item's first field is null. The expected list still has an empty string in
        // its place, so a null title is shown as an empty Text rather than dropped.
        viewModel.state.value = persistentListOf(IntroductionItem("Unlimited rentals", "48 hours each"), IntroductionItem(null, "No deposit"))
        activity.setContent { PassPlanIntroScreen() }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

        // The expected order is the heading, the two texts of each item, then the pricing heading.
        // The empty string at index 3 is the second item's null title.
        assertEquals(listOf("Subscription benefits", "Unlimited rentals", "48 hours each", "", "No deposit", "Pricing plan"), root.texts())
    }
}
