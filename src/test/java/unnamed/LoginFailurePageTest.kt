/*
 * Renders the login failure message screen from an error passed in the activity's intent and
 * checks the texts it shows. The error is JSON, Base64-encoded under the "error" extra. The
 * expected member line is built from the app's user_id string, so the test follows whatever that
 * resource holds.
 */
package unnamed

import android.content.Intent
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

@RunWith(RobolectricTestRunner::class)
class LoginFailurePageTest {
    /**
     * Collects texts in preorder without a separate flattening step: this node's own texts first,
     * then each child's recursively.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + children.flatMap { it.texts() }

    @Test
    fun failurePageShowsTheErrorsMessageAndMembers() {
        val error = """{"message":"Contact us to unlock it","memberIds":[{"uid":"42","type":"A"}]}"""
        // The extra holds Base64 of the JSON's bytes, encoded with the platform default charset,
        // rather than the raw JSON.
        val intent = Intent().putExtra("error", java.util.Base64.getEncoder().encodeToString(error.toByteArray()))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java, intent).setup().get()
        // The screen reads its data from the activity that hosts it, since only 0 and the composer
        // are passed here.
        activity.setContent { MessageScreenKt.MessageScreen(0, currentComposer) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.texts()

        // The label is read from resources, so the expected line does not hard-code its wording.
        val userId = activity.getString(com.evdenia.app.R.string.user_id)
        // The member line joins the label, a full-width colon, the uid and the type with a space;
        // for uid "42" and type "A" this gives "<label>：42 A".
        assertTrue(texts.toString(), texts.containsAll(listOf("This account can not be logged in", "Contact us to unlock it", "$userId：42 A")))
    }
}
