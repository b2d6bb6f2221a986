/*
 * Launches the real coupon list activity against the backend rule's server and checks that the
 * expired-coupons link is shown. After the main looper is idled, the test finds the Compose root
 * by descending from the content view and collects the Text values from its unmerged semantics
 * tree.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.minebex.chargespot.feature.wallet.coupon.activity.CouponListActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The coupon page (chargespot://coupon, ScreenContentLambda's kind 4) as CouponListActivity shows it: its expired coupons link. */
@RunWith(RobolectricTestRunner::class)
class CouponListScreensTest {
    /**
     * The rule supplies the server that the activity talks to during this test.
     */
    @get:Rule val backend = BackendRule()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun couponPageShowsTheExpiredCouponsLink() {
        // setup() drives the activity through create, start and resume, so its content is set by
        // the time the looper is idled.
        val activity = Robolectric.buildActivity(CouponListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // Follows first children down until a view is a ViewRootForTest, so the depth of the
        // Compose root does not need to be known; first() throws NoSuchElementException if no such
        // view exists.
        val root = generateSequence<android.view.View>(view) { (it as? ViewGroup)?.getChildAt(0) }
            .filterIsInstance<ViewRootForTest>().first().semanticsOwner.unmergedRootSemanticsNode
        assertTrue(root.texts().toString(), root.texts().contains("Expired coupons"))
    }
}
