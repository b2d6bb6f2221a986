package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * Lambdas that read a state; [kind] picks the body. Kinds 0 and 2 are the two-option selector's
 * highlight offset (RentButtonsContent): the animated Dp state as an x offset in pixels.
 */
class StateLambda(@JvmField val state: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?>, Function0<Any?> {
    constructor(kind: Byte) : this(null, kind)

    /** Kind 9 ticks or unticks a check box's state (the delete-account agreement). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind.toInt()) {
        9 -> (state as MutableState<Boolean>).let { it.value = !it.value }
        // Kind 11 opens the update-email page with the marketing-mail answer ("Accept", else "UnKnown").
        11 -> RouteBuilder.create("chargespot://modify_mail")
            .withParam("emailMarketingState", if ((state as MutableState<Boolean>).value) "Accept" else "UnKnown").navigate(null, null)
        // The survey's saved states: kind 4 the score (-1: none yet), 5-8 the four answers (null: none yet).
        4 -> androidx.compose.runtime.mutableIntStateOf(-1)
        5, 6, 7, 8 -> androidx.compose.runtime.mutableStateOf<Boolean?>(null)
        else -> throw IllegalStateException("no StateLambda body for kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        0, 2 -> with(p1 as Density) { IntOffset((state as State<Dp>).value.roundToPx(), 0) }
        else -> throw IllegalStateException("no StateLambda body for kind $kind")
    }
}

/**
 * Click handlers over a callback; [kind] picks the body. Kinds 3/4 (all spots / HOT spots) and 7/8
 * (rent / return) are the selector's two options: they select option 0 or 1.
 */
class ClickLambda(@JvmField val target: Any?, @JvmField val kind: Byte) : Function0<Any?>, Function1<Any?, Any?> {
    constructor(kind: Byte) : this(null, kind)

    /** Kinds 13-17 (the survey's score and answers) hand the value on to the callback they hold. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        13, 14, 15, 16, 17 -> (target as Function1<Any?, Any?>).invoke(p1)
        else -> throw IllegalStateException("no ClickLambda body for kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind.toInt()) {
        3, 7 -> (target as Function1<Any?, Any?>).invoke(0)
        4, 8 -> (target as Function1<Any?, Any?>).invoke(1)
        // The SSP card's detail box (CouponScreenLambda kinds 5 and 6): opens the order's page.
        15, 16 -> (target as? SspUsingOrderCard)?.actionUrl?.let { RouteBuilder.of(it).navigate(null, null) }
        // The plan details' purchase button: joins the pass.
        22 -> (target as PaymentViewModel?)?.join()
        else -> throw IllegalStateException("no ClickLambda body for kind $kind")
    }
}
