/*
 * Launches the e-mail verification activity with address and marketing-state extras and checks
 * that it names where the code went and offers resend and confirm.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.minebex.chargespot.feature.profile.activity.VerifyEmailActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The e-mail verification page (chargespot://verify_mail) shows where the code went, resend and confirm. */
@RunWith(RobolectricTestRunner::class)
class VerifyEmailPageTest {
    @get:Rule val backendRule = BackendRule()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun pageShowsItsTexts() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VerifyEmailActivity::class.java)
            .putExtra("email", "mail@example.com").putExtra("emailMarketingState", "Accept")
        val activity = Robolectric.buildActivity(VerifyEmailActivity::class.java, intent).setup().get()
        // Lets Compose draw before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Nodes without a Text entry contribute nothing, through orEmpty.
        val texts = root.all().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The first text must contain the e-mail extra in full.
        val wanted = listOf("Please enter the 4 digit verification code sent to mail@example.com", "Resend code", "Confirm")
        assertTrue(texts.toString(), texts.containsAll(wanted))
    }
}
