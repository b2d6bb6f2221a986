/*
 * Opens the get-coupons activity with a code in its intent and checks that the bar title, that
 * code and the redeem button all appear in the Compose semantics tree.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.robolectric.RuntimeEnvironment
import com.minebex.chargespot.feature.wallet.coupon.activity.RedeemCouponActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The get-coupons page (chargespot://coupon_redeem): its bar, the code the intent brings and the redeem button. */
@RunWith(RobolectricTestRunner::class)
class RedeemCouponScreenTest {
    @get:Rule val backend = BackendRule()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Adds EditableText values to the Text values so that text shown in an input field, such as
     * the intent's code, is counted too. The key is checked with contains first because indexing a
     * SemanticsConfiguration by an absent key throws.
     */
    private fun SemanticsNode.texts() = all().flatMap { n ->
        n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
            (if (n.config.contains(SemanticsProperties.EditableText)) listOf(n.config[SemanticsProperties.EditableText].text) else emptyList())
    }

    @Test
    fun pageShowsTheIntentsCode() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RedeemCouponActivity::class.java).putExtra("code", "SPOT2024")
        val activity = Robolectric.buildActivity(RedeemCouponActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // Walks first children down from the content view until one is a ViewRootForTest, so the
        // test does not depend on how many wrappers sit between them. first() throws if the walk
        // ends at a non-group or an empty group without finding one.
        val screen = generateSequence<android.view.View>(view) { (it as? ViewGroup)?.getChildAt(0) }
            .filterIsInstance<ViewRootForTest>().first().semanticsOwner.unmergedRootSemanticsNode
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Get coupons", "SPOT2024", "Redeem")))
    }
}
