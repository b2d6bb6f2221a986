package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import com.evdenia.app.R

/** The extension an order in use runs under: how many times it was extended. */
@kotlinx.serialization.Serializable
data class ExtensionInfo(@JvmField val count: Int = 0)

/** The rental order card's VIP button (kind 21): runs the card's VIP action. */
class VipClickAction(private val order: UsageDetail?, private val onVipClick: () -> Unit, private val kind: Byte) : () -> Unit {
    override fun invoke() = onVipClick()
}

/** The rental order card's restart block: draws the card again with the same arguments. */
class OrderContentLambda(
    private val modifier: Modifier, private val order: UsageDetail?, private val onRightClick: () -> Unit,
    private val onLeftClick: () -> Unit, private val onChargeRuleClick: () -> Unit, private val onVipClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = OrderDetailScreen.RentalOrderContent(
        modifier, order, onRightClick, onLeftClick, onChargeRuleClick, onVipClick, composer,
        ComposeStateFlowKt.updateChangedFlags(changed or 1),
    )
}

/** The tip row's restart block. */
class TipLambda(private val text: String, private val drawableId: Int, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        OrderDetailScreen.renderTip(drawableId, ComposeStateFlowKt.updateChangedFlags(changed or 1), composer, text)
}

/** A spaced arrangement's alignment (kind 19: top, so the items start at 0). */
class ArrangementLambda(private val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = 0
}

private fun label(key: Int, text: Int, color: Long) = composableLambdaInstance(key, false) { composer: Composer, changed: Int ->
    composer.call { Text(stringResource(text), color = Color(color), fontSize = 16.sp, fontWeight = FontWeight.Bold) }
}

/** The labels of the rental order card's buttons: how to return, where to return, the VIP offers. */
object ButtonContents {
    @JvmField val LEFT: ComposableLambda = label(-1840212001, R.string.how_to_return, 0xFF32C5FFL)
    @JvmField val RIGHT: ComposableLambda = label(-1840212002, R.string.return_location, 0xFF32C5FFL)
    @JvmField val VIP: ComposableLambda = label(-1840212003, R.string.enter_member_offer_zone, 0xFF32C5FFL)
}

/** Image(painterResource(id)) and the icon form. */
object ImageComposables {
    @JvmStatic fun Image(modifier: Modifier, id: Int, composer: Composer, changed: Int) =
        IconKt.resourceImage(modifier, null, id, null, composer, changed, 8)
    @JvmStatic fun icon(modifier: Modifier?, contentDescription: String?, id: Int, contentScale: androidx.compose.ui.layout.ContentScale?, composer: Composer, changed: Int, mask: Int) =
        IconKt.icon(modifier, contentDescription, id, contentScale, composer, changed, mask)
}
