package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evdenia.app.R

/*
 * The screens and parts that ComposeScreenLambda's kinds call. Its restart kinds name about twenty
 * pages that are nowhere else in the tree (no view model, endpoint or text of theirs is given), so
 * each such page is the plainest one: its title and lines in a column ([PageTexts], [plainPage]),
 * a line tapped handing its index to the page's actions.
 */

/** A page's texts: its title and its lines (the plain pages below show nothing else). */
open class PageTexts(@JvmField val title: String? = null, @JvmField val lines: List<String> = emptyList())

/** What a plain page does when one of its lines is tapped. */
fun interface PageActions {
    fun onItem(index: Int)
}

class ChoiceState(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class HistoryState(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class ProfileState(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class ListSource(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class MenuState(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class OrderState(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class OrderDetailState(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class PointState(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class NewsState(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class NotificationState(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class CancellationSheetState(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class IntentScreenState(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class PanelContent(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class ReservationState(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class SettingsState(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class SettingsItemState(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class SupportState(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class DestinationState(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)
class PaymentMethodState(title: String? = null, lines: List<String> = emptyList()) : PageTexts(title, lines)

fun interface FormActions : PageActions
fun interface OrderActions : PageActions
fun interface OrderDetailActions : PageActions
fun interface PointActions : PageActions
fun interface NewsActions : PageActions
fun interface NotificationActions : PageActions
fun interface PaymentMethodActions : PageActions

/** An item's detail: its description and the text of its items (ItemDetailLoader fills both). */
data class DetailState(@JvmField val description: String? = null, @JvmField val itemsText: String? = null)

/** The search panel: the content it shows. */
class PanelState(@JvmField val content: PanelContent? = null)

/** Padding inside a page, in dp (start, top, end, bottom). */
class ContentPadding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** A length in dp. */
class DpValue(@JvmField val value: Float)

/** The title and lines of [texts] in a column; a tapped line goes to [onLine]. */
internal fun plainPage(modifier: Modifier, texts: PageTexts?, onLine: ((Int) -> Unit)?, composer: Composer) = composer.call {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        texts?.title?.let { Text(it, color = Color(0xFF333333), fontSize = 18.sp, fontWeight = FontWeight.Bold) }
        texts?.lines?.forEachIndexed { index, line ->
            val click = if (onLine != null) Modifier.clickable { onLine(index) } else Modifier
            Text(line, Modifier.fillMaxWidth().then(click).padding(vertical = 8.dp), color = Color(0xFF666666), fontSize = 14.sp)
        }
    }
}

object ChoiceComposables {
    @JvmStatic fun choiceList(state: ChoiceState, onSelect: Function1<Any?, Any?>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(Modifier, state, { onSelect(it) }, composer)
}

/** The registration form: a submit button (the form's own [FormState.submit]). */
object FormComposables {
    @JvmStatic fun form(state: FormState, @Suppress("UNUSED_PARAMETER") actions: FormActions, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call {
            Button({ state.submit(null) }, Modifier.fillMaxWidth().padding(16.dp)) { Text(stringResource(R.string.submit)) }
        }
}

object DetailComposables {
    @JvmStatic fun detail(modifier: Modifier, state: DetailState, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(modifier, PageTexts(state.description, listOfNotNull(state.itemsText)), null, composer)
}

object HistoryComposables {
    @JvmStatic fun history(modifier: Modifier, state: HistoryState, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(modifier, state, null, composer)
}

object AccountComposables {
    @JvmStatic fun profile(modifier: Modifier, state: ProfileState, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(modifier, state, null, composer)
    @JvmStatic fun orderSection(state: OrderState, actions: OrderActions, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(Modifier, state, actions::onItem, composer)
}

object ScaffoldComposables {
    /** [content] inside [padding]. */
    @JvmStatic fun scaffold(padding: ContentPadding, content: Function2<Composer, Int, Any?>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call { Box(Modifier.padding(padding)) { content(currentComposer, 0) } }
    @JvmStatic fun listScaffold(source: ListSource, onItem: Function1<Any?, Any?>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(Modifier, source, { onItem(it) }, composer)
}

object MenuComposables {
    @JvmStatic fun menu(modifier: Modifier, state: MenuState, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(modifier, state, null, composer)
}

object OrderComposables {
    @JvmStatic fun orderDetail(state: OrderDetailState, actions: OrderDetailActions, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(Modifier, state, actions::onItem, composer)
    @JvmStatic fun orderList(modifier: Modifier, actions: OrderActions, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(modifier, null, actions::onItem, composer)
}

object PointComposables {
    @JvmStatic fun points(state: PointState, actions: PointActions, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(Modifier, state, actions::onItem, composer)
}

object CouponComposables {
    /** The coupons of one state (its name as the title) inside [padding]. */
    @JvmStatic fun coupons(state: CouponState, padding: ContentPadding, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(Modifier.padding(padding), PageTexts(state.name), null, composer)
    /** A merchant coupon's banner that does nothing when tapped. */
    @JvmStatic fun couponBanner(modifier: Modifier, banner: MerchantCouponBanner, composer: Composer, changed: Int) =
        MerchantCouponBannerKt.MerchantCouponBanner(modifier, banner, {}, composer, changed)
}

object NewsComposables {
    @JvmStatic fun news(state: NewsState, actions: NewsActions, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(Modifier, state, actions::onItem, composer)
}

object IntentComposables {
    /** The state's texts, then the address the intent opens. */
    @JvmStatic fun intentScreen(intent: Intent, state: IntentScreenState, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(Modifier, PageTexts(state.title, state.lines + listOfNotNull(intent.dataString)), null, composer)
}

/**
 * Kind 22, which is also ChangePaymentMethodDialog's restart (PaymentMethodScreens, out of
 * the build with PurchaseViewModel): when that file comes in, kind 22 goes back to it, and
 * ContentSwitchLambda's kind 25 to ChangePaymentMethodDialog.
 */
object PaymentPages {
    @JvmStatic fun paymentMethod(state: PaymentMethodState, actions: PaymentMethodActions, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(Modifier, state, actions::onItem, composer)
    /** ContentSwitchLambda's kind 25 (ChangePaymentMethodDialog with no values) while PaymentMethodScreens is out. */
    @JvmStatic fun changePaymentMethodDialog(state: PaymentMethodState?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(Modifier, state, null, composer)
}

object ReservationComposables {
    @JvmStatic fun reservation(modifier: Modifier, state: ReservationState, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(modifier, state, null, composer)
}

object SettingsComposables {
    @JvmStatic fun settings(modifier: Modifier, state: SettingsState, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(modifier, state, null, composer)
}

object SettingsItemComposables {
    @JvmStatic fun settingsItem(modifier: Modifier, state: SettingsItemState, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(modifier, state, null, composer)
}

object SupportComposables {
    @JvmStatic fun support(modifier: Modifier, state: SupportState, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(modifier, state, null, composer)
}

object DestinationComposables {
    @JvmStatic fun destination(modifier: Modifier, state: DestinationState, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(modifier, state, null, composer)
}

object SurfaceComposables {
    /** A box running [onClick] when tapped (mask bit 2: enabled by default), [content] centred in it. */
    @JvmStatic fun clickableBox(
        modifier: Modifier, content: Function2<Composer, Int, Any?>, enabled: Boolean, @Suppress("UNUSED_PARAMETER") color: Long,
        onClick: Function0<Any?>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        Box(modifier.clickable(enabled = mask and 4 != 0 || enabled) { onClick() }, contentAlignment = Alignment.Center) {
            content(currentComposer, 0)
        }
    }
    /** The search panel: [content] when the panel has none of its own. */
    @JvmStatic fun panel(state: PanelState, content: PanelContent, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(Modifier, state.content ?: content, null, composer)
}

/** The member popup's card (ComposeHelpers' popup, kind 4): picture, texts, status and the button's label. */
class StatusCardModel(
    @JvmField val image: String? = null,
    @JvmField val status: Int = 0,
    @JvmField val heading: String? = null,
    @JvmField val subheading: String? = null,
    @JvmField val caption: String? = null,
    @JvmField val primaryText: String? = null,
    @JvmField val secondaryText: String? = null,
    @JvmField val buttonText: String? = null,
    @JvmField val popupType: Int = 0,
    @JvmField val level: Int = 0,
)

/** The popup's button label (kind 0): the card's button text in white. */
class CardLabelLambda(private val card: StatusCardModel?, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) return composer.skipToGroupEnd()
        composer.call { Text(card?.buttonText.orEmpty(), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold) }
    }
}

/** The popup's button (0) and close button (1): both close the popup ([onClose]). */
class CardClickLambda(@Suppress("unused") private val card: StatusCardModel?, private val onClose: Function0<*>, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onClose.invoke()
    }
}

/** The popup's close button content: a close icon. */
object FloatingButtonContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) return composer.skipToGroupEnd()
        composer.call { Icon(Icons.Filled.Close, stringResource(R.string.close), Modifier.size(32.dp), tint = Color.White) }
    }
}

/** A notice (kind 9): title and details. */
class NoticeScreenModel(@JvmField val title: String? = null, @JvmField val details: NoticeDetails? = null)

/** A notice's details: the subtitle (HTML), whether its checkbox shows, and the checkbox's label. */
class NoticeDetails(@JvmField val subtitle: String? = null, @JvmField val highlighted: Boolean = false, @JvmField val label: String? = null)

/** A rich text: the HTML it was given, as styled text. */
class RichTextState(@JvmField val text: AnnotatedString)

/** The text a rich text was first given. */
class TextSourceHolder(@JvmField val text: String?)

/** The rich text's callback (6): the notice does nothing with what it reports. */
class TextCallbackLambda(@Suppress("unused") private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

object RichTextComposables {
    @JvmStatic fun rememberState(html: String, @Suppress("UNUSED_PARAMETER") composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        RichTextState(AnnotatedString.fromHtml(html))
    @JvmStatic fun richText(
        state: RichTextState, modifier: Modifier, @Suppress("UNUSED_PARAMETER") selectable: Boolean, @Suppress("UNUSED_PARAMETER") style: Any?,
        @Suppress("UNUSED_PARAMETER") onText: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") other: Any?, @Suppress("UNUSED_PARAMETER") source: TextSourceHolder,
        @Suppress("UNUSED_PARAMETER") extra: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call { Text(state.text, modifier.verticalScroll(rememberScrollState()), color = Color(0xFF666666), fontSize = 14.sp) }
}

object TextDefaults {
    @JvmField val DEFAULT_VALUE: Int = 0
}

/** A sheet's header: [content] (its icon) running [onAction] when tapped, then the title centred. */
object SheetHeaders {
    @JvmStatic fun header(
        modifier: Modifier, title: String, @Suppress("UNUSED_PARAMETER") color: Long, @Suppress("UNUSED_PARAMETER") style: Any?,
        content: Function2<Composer, Int, Any?>, @Suppress("UNUSED_PARAMETER") trailing: Any?, @Suppress("UNUSED_PARAMETER") divider: Boolean,
        @Suppress("UNUSED_PARAMETER") centered: Boolean, onAction: Function0<Any?>, @Suppress("UNUSED_PARAMETER") other: Any?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        Row(modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.clickable { onAction() }) { content(currentComposer, 0) }
            Text(title, Modifier.weight(1f), color = Color(0xFF333333), fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
    }
}

/** The sheet header's icon: close. */
object SheetHeaderContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) return composer.skipToGroupEnd()
        composer.call { Icon(Icons.Filled.Close, stringResource(R.string.close), Modifier.size(24.dp), tint = Color(0xFF333333)) }
    }
}

/** The cancellation inquiry sheet's content: its texts, scrolling. */
object CancellationSheet {
    @JvmStatic fun content(modifier: Modifier, state: CancellationSheetState, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(modifier.verticalScroll(composer.call { rememberScrollState() }), state, null, composer)
}

/** The member popup's card under the name SwitchLambda's tracking kind uses. */
typealias MemberInfo = StatusCardModel

/** A length in dp, under the name ContextBoundContent's Kotlin callers use. */
typealias DpFormatter = DpValue

/** The member popup's display tracking (SwitchLambda's kind 16): once shown, the popup type's event with the member's level. */
class MemberPopupTrack(private val member: StatusCardModel?, @Suppress("unused") private val kind: Byte) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (!visible) return
        val event = when (member?.popupType) {
            1 -> "invite_show"
            2 -> "activate_show"
            3 -> "upgrade_show"
            else -> null
        }
        AnalyticsTracker.track(ScreenRoute.MemberPopup, ActionType.Display, ScreenName.Map, event, mapOf("user_level" to "VIP" + (member?.level ?: 0)))
    }
}

/** The app's image loader for a context. */
object ContextLoaders {
    @JvmStatic fun from(context: Context): ImageLoader = context.imageLoader
}

/** An image ([model]: a URL, resource or file) loaded through [loader], as a painter. */
object ImageStates {
    @JvmStatic fun rememberState(model: Any?, loader: ImageLoader, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): Painter =
        composer.call { rememberAsyncImagePainter(model, loader) }
}

/** ContextBoundContent's drawing (7): the image drawn [length] square. */
class StateBinding(private val painter: Painter, private val length: DpValue, @Suppress("unused") private val kind: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val side = length.value.dp.toPx()
        with(painter) { draw(Size(side, side)) }
    }
}
