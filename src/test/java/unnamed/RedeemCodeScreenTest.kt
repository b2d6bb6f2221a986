/*
 * Starts the pass-coupon redeem activity under Robolectric and reads its Compose semantics tree to
 * check the bar, field and button texts. It then feeds a code through the view model and checks
 * both its state and the field. The main looper is idled after setup and again after input, so
 * composition has run before the tree is read.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import com.minebex.chargespot.feature.pass.activity.PassCouponRedeemActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedeemCodeScreenTest {
    @get:Rule val backend = BackendRule()

    /**
     * Preorder walk: the node itself first, then each child's subtree in order, so a parent always
     * comes before its descendants.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun redeemPageShowsItsBarFieldAndButtonAndTakesTheTypedCode() {
        val activity = Robolectric.buildActivity(PassCouponRedeemActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Taken from the activity's own view-model store, so the test holds the same instance as
        // any caller asking that activity for this class; the field check below passes only if the
        // screen reads this instance.
        val viewModel = ViewModelProvider(activity)[RedeemCodeViewModel::class.java]
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner
        val texts = root.unmergedRootSemanticsNode.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Redeem pass coupon", "Please enter redeem code", "Redeem")))

        viewModel.inputRedeemCode("PASS2024")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.state.value.enabled)
        assertTrue(root.unmergedRootSemanticsNode.all().any { n -> n.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text == "PASS2024" })
    }
}
