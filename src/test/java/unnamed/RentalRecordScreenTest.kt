/*
 * Composes rental-record pieces from RentalScreens2, each in a fresh ComponentActivity, and checks
 * their texts and click behaviour. These are the record screen's title, the empty-history message
 * with its button, and the pricing section's contact details and header toggle.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RentalRecordScreenTest {
    @get:Rule val backend = BackendRule()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    /**
     * Builds a new activity on each call, so each render has its own composition and two renders
     * in one test never see each other's nodes. The looper is idled so the first composition is
     * done before the tree is returned.
     */
    private fun render(content: @Composable () -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (root.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    @Test
    fun recordScreenShowsItsTitleAndTheEmptyRecordItsButton() {
        assertTrue("Rental record" in render { RentalScreens2.RentalRecordScreen(null, null, null, null, currentComposer, 0) }.texts())
        val empty = render { RentalScreens2.EmptyRentalHistory(Modifier, currentComposer, 0) }.texts()
        // assertEquals on the whole list pins both that these are the only two texts and their
        // preorder order, message before button.
        assertEquals(listOf("No rental history found why not give it a try", "Scan to rent"), empty)
    }

    @Test
    fun pricingSheetListsTheContactDetailsAndItsHeaderToggles() {
        val expanded = mutableListOf<Boolean>()
        val root = render {
            RentalScreens2.PricingSection(Modifier, ContactDetails(description = "Hours 9-18", companyName = "ACME", telephone = "0123"), true,
                { expanded.add(it as Boolean) }, currentComposer, 0)
        }
        val texts = root.texts()
        for (text in listOf("Pricing overview", "Hours 9-18", "Company name s", "Telephone s")) assertTrue("$text in $texts", text in texts)
        // The first clickable node in preorder is taken as the section header. Pressing it while
        // the true argument is passed must report false, exactly once.
        root.all().first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(false), expanded)
    }
}
