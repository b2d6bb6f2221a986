/*
 * Renders PurchaseSheet directly in a bare ComponentActivity with a valid coupon that shows its
 * amount, and checks the exact list of texts in order.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The store coupon card (PassScreensKt.PurchaseSheet over CouponScreenLambda's kind 2) shows the coupon's texts. */
@RunWith(RobolectricTestRunner::class)
class StoreCouponCardTest {
    /**
     * Lists this node and all its descendants, each parent before its children, so texts below
     * come out in screen-tree order.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun validCouponShowsItsNameValidityAmountAndUseNow() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // showAmount is true here, so the amount line is part of the expected texts.
        val coupon = StoreCoupon(
            storeName = "Cafe", state = CouponState.Valid, validUntil = "2027-01-01", description = "One drink",
            showAmount = true, amountPrefix = "$", amount = "5",
        )
        // PurchaseSheet is called as a plain method, with currentComposer and 0 passed as its
        // trailing arguments.
        activity.setContent { PassScreensKt.PurchaseSheet(Modifier.height(96.dp), coupon, {}, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Uses the unmerged tree, so every Text entry appears on its own.
        val texts = root.all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

        // The order is store name, validity line, description, amount, then the use-now label. The
        // validity line comes from the valid_until resource formatted with the date. The amount
        // joins prefix and value, "$" and "5" giving "$5". Resource strings are read through
        // getString, so the test follows the app's own wording.
        assertEquals(listOf("Cafe", activity.getString(com.evdenia.app.R.string.valid_until, "2027-01-01"), "One drink", "$5", activity.getString(com.evdenia.app.R.string.use_now)), texts)
    }
}
