/*
 * Renders the login entry composable with null arguments and checks that it lists the four sign-in
 * options. After idling the main looper, the test collects the Text values from the unmerged
 * semantics tree under the content view's Compose root.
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login entry (PermissionScreensKt.LocationViewModelContent) shows its ways to sign in. */
@RunWith(RobolectricTestRunner::class)
class LoginEntryScreenTest {
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun entryShowsTheSignInOptions() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Both arguments are null here, so the test expects the options to render without any view
        // model or callback supplied.
        activity.setContent { PermissionScreensKt.LocationViewModelContent(null, null, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // The tree is flattened in preorder with the local all(), and nodes without text add
        // nothing.
        val texts = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
            .flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

        // All four option labels must be present, though their order on screen is not checked.
        assertTrue(texts.toString(), texts.containsAll(listOf("Continue with SMS", "Continue with google", "Continue with facebook", "Continue with weChat")))
    }
}
