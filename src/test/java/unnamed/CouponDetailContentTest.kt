/*
 * Renders several coupon, rental and region composables in plain Robolectric activities and checks
 * that the expected strings appear on screen. Each test either sets Compose content directly or
 * launches an activity with an intent. It then calls shownTexts, which runs pending main-looper
 * work and walks the unmerged semantics tree to collect every Text value. The assertions use
 * containsAll, so order and any extra texts do not matter, and the whole list becomes the failure
 * message.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.constraintlayout.compose.ConstraintLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.minebex.chargespot.feature.rental.rental.activity.LowBatteryTipsActivity

@RunWith(RobolectricTestRunner::class)
class CouponDetailContentTest {
    /**
     * Flattens the tree in preorder: the node itself comes first, then each child's subtree
     * depth-first, so a root with children A and B, where A has child C, gives root, A, C, B.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Nodes without a Text property add nothing through the empty default, and a node holding
     * several text entries adds each of them in order.
     */
    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    private fun shownTexts(activity: ComponentActivity): List<String> {
        // Runs queued composition and layout on the main looper first, so the semantics tree read
        // below holds the content just set.
        shadowOf(Looper.getMainLooper()).idle()
        // Assumes the content view's first child is a ViewGroup whose own first child is the
        // Compose root; any other hierarchy fails here with a ClassCastException.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.texts()
    }

    @Test
    fun rentalCouponDetailShowsTheCouponAndItsRows() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val coupon = RentCoupon(
            title = "30 min free", currencySymbol = "¥", discountAmount = "100", maxDiscountValue = "up to 30 min",
            state = CouponState.Valid, gainTips = "Campaign", description = "At any spot", timeLimitTips = "Weekdays",
            couponsType = CouponsType.Reduction, expiredTime = "2027-01-01",
        )
        activity.setContent {
            ConstraintLayout(Modifier.fillMaxSize()) {
                // This overload returns a composable function value, which is called at once with
                // the current composer and 0 inside the ConstraintLayout scope passed as this.
                CouponDetailContent(mutableStateOf<Any?>(Unit), this, {}, activity, 0f, "use", coupon, activity).invoke(currentComposer, 0)
            }
        }
        val texts = shownTexts(activity)
        // "Coupon details" and "Use now" are not fields of the coupon built above, so they must
        // come from the composable itself, while the other five strings come from the coupon.
        assertTrue(texts.toString(), texts.containsAll(listOf("Coupon details", "30 min free", "up to 30 min", "Campaign", "At any spot", "Weekdays", "Use now")))
    }

    @Test
    fun lowBatteryNoticeShowsTheRentalsTips() {
        // The tips object is built with its defaults, and the assertion reads its expected strings
        // back from this same object, so the test does not depend on what those defaults are.
        val info = LowBatteryInfo("c1", RentalLowBatteryTips(), "100m")
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), LowBatteryTipsActivity::class.java)
            .putExtra("info", ResponseCodec.Default.json.encodeToString(LowBatteryInfo.serializer(), info))
        val activity = Robolectric.buildActivity(LowBatteryTipsActivity::class.java, intent).setup().get()
        val texts = shownTexts(activity)
        // The !! throws a NullPointerException if the info carries no tips, which fails the test
        // before the assertion runs.
        assertTrue(texts.toString(), texts.containsAll(listOf(info.tips!!.tips1, info.tips!!.tips5, info.tips!!.tips6)))
    }

    @Test
    fun outstandingPaymentsAndRegionsRender() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A second overload takes a list of unpaid entries, and the test expects the "U100" entry
        // in the list to be rendered as text.
        val accounts = listOf(CabinetStatusMultiUnpaid("mobile", listOf("U100")))
        val regions = RegionsState(listOf(CouponServiceItem(name = "Japan")), listOf("J"))
        activity.setContent {
            ConstraintLayout(Modifier.fillMaxSize()) {
                CouponDetailContent(mutableStateOf<Any?>(Unit), this, {}, mutableStateOf<Any?>(false), accounts, 0f, mutableStateOf<Any?>(false), {}).invoke(currentComposer, 0)
            }
        }
        val texts = shownTexts(activity)
        assertTrue(texts.toString(), texts.contains("U100"))
        // A fresh activity gets the regions content, so its texts are read without the
        // unpaid-payments tree mixed in.
        val activity2 = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity2.setContent {
            // The list state and coroutine scope must be remembered inside composition, which is
            // why they are created within setContent rather than beforehand.
            val listState = androidx.compose.foundation.lazy.rememberLazyListState()
            val scope = androidx.compose.runtime.rememberCoroutineScope()
            ConstraintLayout(Modifier.fillMaxSize()) {
                CouponDetailContent(mutableStateOf<Any?>(Unit), this, {}, 0f, listState, regions, { _: Any? -> Unit }, scope, 2.toByte()).invoke(currentComposer, 0)
            }
        }
        val texts2 = shownTexts(activity2)
        // "J" is the second list given to RegionsState, and it is expected to show next to the
        // region item's name and the "Regions" heading.
        assertTrue(texts2.toString(), texts2.containsAll(listOf("Regions", "Japan", "J")))
    }
}
