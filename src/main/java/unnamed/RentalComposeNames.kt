package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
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

private fun label(key: Int, text: Int, color: Long) = composableLambdaInstance(key, false) { _: androidx.compose.foundation.layout.RowScope, composer: Composer, changed: Int ->
    composer.call { Text(stringResource(text), color = Color(color), fontSize = 16.sp, fontWeight = FontWeight.Bold) }
}

/** The labels of the rental order card's buttons: how to return, where to return, the VIP offers. */
object ButtonContents {
    @JvmField val LEFT: ComposableLambda = label(-1840212001, R.string.how_to_return, 0xFF32C5FFL)
    @JvmField val RIGHT: ComposableLambda = label(-1840212002, R.string.return_location, 0xFF32C5FFL)
    @JvmField val VIP: ComposableLambda = label(-1840212003, R.string.enter_member_offer_zone, 0xFF32C5FFL)
    /** The card error sheet's button (ScreenContentLambda3): OK on the blue button. */
    @JvmField val content: ComposableLambda = label(-1840212004, R.string.ok, 0xFFFFFFFFL)
}

/** Image(painterResource(id)) and the icon form. */
object ImageComposables {
    @JvmStatic fun Image(modifier: Modifier, id: Int, composer: Composer, changed: Int) =
        IconKt.resourceImage(modifier, null, id, null, composer, changed, 8)
    @JvmStatic fun icon(modifier: Modifier?, contentDescription: String?, id: Int, contentScale: androidx.compose.ui.layout.ContentScale?, composer: Composer, changed: Int, mask: Int) =
        IconKt.icon(modifier, contentDescription, id, contentScale, composer, changed, mask)
    /** A picture from [url] across the width, [height] tall, cropped to fit. */
    @JvmStatic fun headerImage(modifier: Modifier, url: String?, height: DpValue, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call { AsyncImage(url, null, modifier.fillMaxWidth().height(height.value.dp), contentScale = androidx.compose.ui.layout.ContentScale.Crop) }
}

/**
 * The pass price-change card's button contents: the close icon, then the labels of the two
 * choices (see the other plans; continue under the new price).
 */
object PassCardSlots {
    @JvmField val closeContent: ComposableLambda = composableLambdaInstance(-1840212010, false) { _: androidx.compose.foundation.layout.RowScope, composer: Composer, changed: Int ->
        IconKt.icon(Modifier, null, R.mipmap.icon_pass_close, null, composer, 6, 10)
    }
    @JvmField val primaryContent: ComposableLambda = passLabel(-1840212011, "他のプランを見る", 0xFFFFFFFFL)
    @JvmField val secondaryContent: ComposableLambda = passLabel(-1840212012, "新しい料金で継続する", 0xFF32C5FFL)
}

private fun passLabel(key: Int, text: String, color: Long) =
    composableLambdaInstance(key, false) { _: androidx.compose.foundation.layout.RowScope, composer: Composer, changed: Int ->
        composer.call { Text(text, color = Color(color), fontSize = 16.sp, fontWeight = FontWeight.Bold) }
    }

/** The price-change card's main button: the brand colour once the terms are ticked, [disabled] before. */
object CheckboxColor {
    @JvmStatic fun colors(disabled: Long): androidx.compose.material3.ButtonColors = androidx.compose.material3.ButtonColors(
        Color(0xFF32C5FF), Color.White, color(disabled), Color.White,
    )
}

/** Sets [ratio] to the loaded image's width over its height (kind 0), so the image keeps its shape. */
class ResultCallback4(private val ratio: androidx.compose.runtime.MutableFloatState, private val kind: Byte) : coil.request.ImageRequest.Listener {
    override fun onSuccess(request: coil.request.ImageRequest, result: coil.request.SuccessResult) {
        val drawable = result.drawable
        if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            ratio.floatValue = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
        }
    }
}

/**
 * The price-change card's two choices: kind 11 opens the other plans; kind 17 continues under the
 * new price once the terms are ticked (else a toast asks for it, at the bottom, 100px up).
 */
class DialogAction(
    private val context: android.content.Context?, private val viewModel: PaymentViewModel,
    private val agreed: androidx.compose.runtime.State<Boolean>?, private val kind: Byte,
) : () -> Unit {
    constructor(viewModel: PaymentViewModel, kind: Byte) : this(null, viewModel, null, kind)

    override fun invoke() {
        if (kind.toInt() == 11) {
            viewModel.route.value = "chargespot://pass_join"
            return
        }
        val context = context ?: return
        if (agreed?.value != true) {
            val view = android.view.LayoutInflater.from(context).inflate(R.layout.toast, null)
            view.findViewById<android.widget.TextView>(R.id.custom_toast_text)!!.text = context.getString(R.string.please_tick_the_user_agreement)
            val toast = android.widget.Toast(context.applicationContext)
            @Suppress("DEPRECATION")
            toast.view = view
            toast.setGravity(android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL, 0, 100)
            toast.show()
            return
        }
        viewModel.acceptNewPrice()
    }
}

/**
 * IndexedActionLambda's kinds 0 and 1: an item and a row of card content at [index]; a click hands the index to
 * [action]. Written for that lambda from what it passes (nothing else in the tree shows these).
 */
object CardContentKt {
    @JvmStatic fun CardContentItem(modifier: Modifier, index: Int, action: (Any?) -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call { Text("${index + 1}", modifier.clickable { action(index) }, color = Color(0xFF333333), fontSize = 14.sp) }

    @JvmStatic fun CardContentRow(modifier: Modifier, index: Int, action: (Any?) -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call { Row(modifier.fillMaxWidth().clickable { action(index) }) { Text("${index + 1}", color = Color(0xFF333333), fontSize = 14.sp) } }
}

/** IndexedActionLambda's kind 2: the charge spot list's entry at [index]; a click hands the index to [action]. */
object ChargeSpotScreensKt {
    @JvmStatic fun ChargeSpotList(modifier: Modifier, index: Int, action: (Any?) -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call { Column(modifier.fillMaxWidth().clickable { action(index) }) { Text("${index + 1}", color = Color(0xFF333333), fontSize = 14.sp) } }
}

/** A card of the map's SSP area as its content draws it: its picture ([imageUrl]) and [label]. */
open class MSSPCardItem(@JvmField val imageUrl: String?, @JvmField val label: String?)

/**
 * The map's card of an SSP order in use (the other version's MapSSPUsingOrderCard): its icon and title, when it started
 * and the time now (the card shows the hours and minutes between them), and where a click leads.
 */
class SspUsingOrderCard(
    iconUrl: String? = null, title: String? = null, @JvmField val startTimeMillis: Long = 0L, @JvmField val endTimeMillis: Long = 0L,
    @JvmField val actionUrl: String? = null,
) : MSSPCardItem(iconUrl, title), PaymentCard

/** The member's additional-info prompt (profile): whether it is needed or done, where it leads, its title, subtitle and picture. */
@kotlinx.serialization.Serializable
data class MemberAdditional(
    @JvmField val needAdditionalInfo: Boolean = false, @JvmField val isComplete: Boolean = false, @JvmField val actionUrl: String? = null,
    @JvmField val title: String? = null, @JvmField val subTitle: String? = null, @JvmField val imageUrl: String? = null,
)

/** A merchant's coupon as a banner: logo, title, description, validity and (when shown) the amount; a click runs [onClick]. */
object MerchantCouponBannerKt {
    @JvmStatic fun MerchantCouponBanner(modifier: Modifier, banner: MerchantCouponBanner, onClick: () -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call {
            Row(modifier.fillMaxWidth().clickable { onClick() }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(banner.iconUrl, null, Modifier.size(40.dp))
                Column(Modifier.weight(1f).padding(start = 8.dp)) {
                    Text(banner.title.orEmpty(), color = Color(0xFF333333), fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    banner.description?.let { Text(it, color = Color(0xFF666666), fontSize = 12.sp) }
                    banner.expiredTime?.let { Text(it, color = Color(0xFF999999), fontSize = 12.sp) }
                }
                if (banner.showAmount) Text(banner.currency.orEmpty() + banner.discountAmount.orEmpty(), color = Color(0xFFFF5F5F), fontSize = 18.sp)
            }
        }
}

/** A payment method as a row: icon, title and subtitle; a click hands the method to [onSelect]. */
object PaymentMethodKt {
    @JvmStatic fun PaymentMethodRow(modifier: Modifier, method: PaymentMethod, onSelect: (Any?) -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call {
            Row(modifier.fillMaxWidth().clickable { onSelect(method) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(method.iconUrl, null, Modifier.size(24.dp))
                Column(Modifier.weight(1f).padding(start = 12.dp)) {
                    Text(method.title.orEmpty(), color = Color(0xFF333333), fontSize = 16.sp)
                    method.subTitle?.let { Text(it, color = Color(0xFF999999), fontSize = 12.sp) }
                }
            }
        }
}

/** The texts of CaptureFunction's input form (kind 21): its title, tag, field label, placeholder and note. */
class InputFormTexts(
    @JvmField val title: String? = null, @JvmField val tag: String? = null, @JvmField val label: String? = null,
    @JvmField val placeholder: String? = null, @JvmField val note: String? = null,
)
