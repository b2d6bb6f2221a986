/*
 * Launches the forced-logout activity and reads the texts of the Compose content inside the dialog
 * it shows. The dialog is taken from the latest dialog recorded by Robolectric, not from the
 * activity's own view tree. From the dialog's decor view, the test descends through first children
 * to the Compose root and collects every Text value in its unmerged semantics tree.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.minebex.chargespot.core.component.network.ForceLogoutAlertDialogActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The forced-logout dialog (ForceLogoutAlertDialogActivity's content) shows its title, message and OK. */
@RunWith(RobolectricTestRunner::class)
class ForceLogoutDialogTest {
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun dialogShowsItsTexts() {
        // The activity reference is not kept, because the texts under test live in its dialog.
        Robolectric.buildActivity(ForceLogoutAlertDialogActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test with a NullPointerException if no dialog was shown.
        val dialog = ShadowDialog.getLatestDialog()!!
        // Starts at the decor view's first child and follows first children until a
        // ViewRootForTest is found; first() throws if none is.
        val root = ((dialog.window!!.decorView as ViewGroup).getChildAt(0) as ViewGroup).let { view ->
            generateSequence(view as android.view.View) { (it as? ViewGroup)?.getChildAt(0) }.filterIsInstance<ViewRootForTest>().first()
        }.semanticsOwner.unmergedRootSemanticsNode
        val texts = root.all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Account expired", "Please log in again", "OK")))
    }
}
