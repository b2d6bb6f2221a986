/*
 * Fills PassHomeViewModel's uiState with one shortcut, one menu group holding one row, and a
 * footer. The activity's content is set with setScreenContent and BlockShift.table. The test
 * checks that each seeded title and its tag or badge appear as texts.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile page (PassScreenKt, ProfileActivity's content) shows its shortcuts, menu rows and footer. */
@RunWith(RobolectricTestRunner::class)
class ProfilePageTest {
    @get:Rule val backend = BackendRule()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun pageShowsItsTexts() {
        // showFooter is true and the footer's title is among the expected texts. The shortcut's
        // tag and the row's badge are each expected as texts of their own.
        val state = UiStateHolder(
            showFooter = true,
            shortcuts = listOf(PassMenuItem(title = "Coupons", tag = "New")),
            menuGroups = MenuGroups(listOf(MenuGroup(listOf(PassMenuItem(title = "Help", badge = "Hot"))))),
            footer = Footer(title = "Join the pass"),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The state is set before the content is set, so the activity-scoped view model already
        // holds it when the screen first composes.
        ViewModelProvider(activity)[PassHomeViewModel::class.java].uiState.value = state
        activity.setScreenContent(BlockShift.table)
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
            .flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

        assertTrue(texts.toString(), texts.containsAll(listOf("Coupons", "New", "Help", "Hot", "Join the pass")))
    }
}
