package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// The constraint blocks and the bill's click of UnpaidBillsContent2 (not in the tree). The cover
// (a gradient box with the coin) sits on top of the dialog, the lightning over it; the transparent
// top bar, the title and the message are drawn over the cover, each below the one before, and the
// bill list follows the message.

/** The cover's and the top bar's blocks: both span the top of the parent. */
object ActionFunction {
    @JvmField val coinBoxConstraints: (ConstrainScope) -> Unit = ::spanTop
    @JvmField val surfaceConstraints: (ConstrainScope) -> Unit = ::spanTop

    private fun spanTop(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }
}

/** Blocks against one reference: 19 the lightning over the cover, 20 the title below the top bar, 21 the message below the title. */
class UnpaidBillsConstraints(private val reference: ConstrainedLayoutReference, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            19 -> {
                top.linkTo(reference.top)
                bottom.linkTo(reference.bottom)
                start.linkTo(reference.start)
                end.linkTo(reference.end)
            }
            20 -> {
                top.linkTo(reference.bottom)
                start.linkTo(parent.start)
            }
            else -> {
                top.linkTo(reference.bottom, 8.dp)
                start.linkTo(parent.start)
            }
        }
    }
}

/** The bill list's block (kind 23): below the message, [margin] dp apart, across the parent. */
class ConstrainLambda(private val reference: ConstrainedLayoutReference, private val margin: Float, private val kind: Byte) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(reference.bottom, margin.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

/** A bill's click (kind 15): opens the page that pays it with its payment and service ids, through the screen's launcher. */
class SelectLambda(
    private val bill: UnpaidBill, private val launcher: ActivityResultLauncher<*>?, private val activity: Activity?,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val route = bill.route ?: return
        val builder = RouteBuilder.from(route).with("paymentId", bill.paymentId).with("serviceId", bill.serviceId)
        builder.launcher = launcher
        builder.navigate(activity, null)
    }
}
