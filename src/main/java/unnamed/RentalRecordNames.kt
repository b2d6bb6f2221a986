package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.evdenia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Which rentals the record lists: the regular ones or those under the pass. */
enum class PassType { Normal, Pass }

/**
 * The rental record's state: the provider whose records show ("chargespot" for the app's own), the
 * rental kind, the providers' tab labels (none: no tab bar) and the selected one, and whether the
 * regular/pass switch shows.
 */
data class RentalRecordUiState(
    @JvmField val provider: String = "chargespot",
    @JvmField val passType: PassType = PassType.Normal,
    @JvmField val tabs: List<String>? = null,
    @JvmField val selectedTab: Int = 0,
    @JvmField val showPassTabs: Boolean = true,
)

/** The rental record's model: its state and the orders of /restful/v1/orders, a page at a time. */
class RentalRecordViewModel : ViewModel() {
    @JvmField val uiState = MutableStateFlow(RentalRecordUiState())

    @JvmField val records = Pager(PagingConfig(pageSize = PAGE_SIZE)) { OrderPages(uiState.value) }.flow.cachedIn(viewModelScope)

    /** The screen opened for a provider (extra "provider") shows that provider's records. */
    fun start(activity: Activity?) {
        val provider = activity?.intent?.getStringExtra("provider") ?: return
        uiState.value = uiState.value.copy(provider = provider)
    }

    fun selectTab(index: Int) {
        val state = uiState.value
        uiState.value = state.copy(selectedTab = index, provider = state.tabs?.getOrNull(index) ?: state.provider)
    }

    fun selectPassType(type: PassType) {
        uiState.value = uiState.value.copy(passType = type)
    }

    private class OrderPages(private val state: RentalRecordUiState) : PagingSource<Int, OrderItem>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderItem> {
            val page = params.key ?: 1
            val query = "?page=$page&size=${params.loadSize}&provider=${state.provider}&passType=${state.passType.ordinal}"
            val result = fetchModel<List<OrderItem>>("/restful/v1/orders$query")
            val error = result.error
            if (error != null) return LoadResult.Error(ApiException(error))
            val orders = result.data.orEmpty()
            return LoadResult.Page(orders, if (page == 1) null else page - 1, if (orders.size < params.loadSize) null else page + 1)
        }

        override fun getRefreshKey(state: PagingState<Int, OrderItem>): Int? = null
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

/** The record's start effect (kind 14): the provider the screen was opened for. */
class pp7(private val activity: Activity?, private val viewModel: RentalRecordViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Byte) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.start(activity)
        return Unit
    }
}

/** Reloads the records when the provider changes (kind 2). */
class pf6(private val records: LazyPagingItems<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Byte) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        records.refresh()
        return Unit
    }
}

/** A provider tab's click (kind 18). */
class am7(private val viewModel: RentalRecordViewModel, private val kind: Byte) : (Int, Any?) -> Unit {
    override fun invoke(index: Int, tab: Any?) = viewModel.selectTab(index)
}

/** The regular (kind 0) and pass (kind 1) switch: shows that kind's records. */
class rsa(private val viewModel: RentalRecordViewModel, private val records: LazyPagingItems<*>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        viewModel.selectPassType(if (kind.toInt() == 0) PassType.Normal else PassType.Pass)
        records.refresh()
    }
}

/** collectAsLazyPagingItems. */
object yq5 {
    @JvmStatic fun <T : Any> a(flow: kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<T>>, composer: Composer): LazyPagingItems<T> =
        composer.call { flow.collectAsLazyPagingItems() }
}

/** The system bars' style of the record screen ([WindowEffects]). */
object lga {
    @JvmStatic fun a(darkIcons: Boolean, composer: Composer, changed: Int) = WindowEffects.apply(darkIcons, composer, changed)
}

/** The providers' tab bar: [tabs] with [selected] marked; a click gives the index and label. */
object TabBarKt {
    @JvmStatic fun TabBar(modifier: Modifier, tabs: List<*>, selected: Int, onSelect: Function2<Int, Any?, Any?>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call {
            TabRow(selected.coerceIn(0, (tabs.size - 1).coerceAtLeast(0)), modifier) {
                tabs.forEachIndexed { index, tab ->
                    Tab(index == selected, { onSelect.invoke(index, tab) }, text = { Text(tab.toString(), fontSize = 14.sp) })
                }
            }
        }
}

/**
 * The rental record's list: each order as the order card draws it (a click opens its detail), the
 * empty record ([empty]) when there is none, [footer] while a page loads.
 */
object PagingListKt {
    @JvmStatic fun PagingList(
        modifier: Modifier, items: LazyPagingItems<OrderItem>, spacing: Float, contentPadding: PaddingValues,
        @Suppress("UNUSED_PARAMETER") refreshing: Boolean, empty: Function2<Composer, Int, Any?>, footer: Function2<Composer, Int, Any?>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        if (items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading) {
            Box(modifier) { empty.invoke(androidx.compose.runtime.currentComposer, 0) }
        } else {
            LazyColumn(modifier, contentPadding = contentPadding, verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
                items(items.itemCount) { index ->
                    val order = items[index]
                    if (order != null) {
                        CookieUtils.orderCard(Modifier.padding(horizontal = 16.dp), order, OrderOpenAction(order, 25), androidx.compose.runtime.currentComposer, 0)
                    }
                }
                if (items.loadState.append is LoadState.Loading) item { footer.invoke(androidx.compose.runtime.currentComposer, 0) }
            }
        }
    }
}

/**
 * An order of the rental record (/restful/v1/orders), under the names the server's fields keep (the
 * other version's UsageItem).
 */
@kotlinx.serialization.Serializable
data class OrderItem(
    @JvmField val serviceId: String? = null,
    @JvmField val serviceName: String? = null,
    @JvmField @kotlinx.serialization.SerialName("id") val orderId: String? = null,
    @JvmField val orderNo: String? = null,
    @JvmField val lendTime: String? = null,
    @JvmField val returnTime: String? = null,
    @JvmField val fromBusinessName: String? = null,
    @JvmField val toBusinessName: String? = null,
    @JvmField val currencySymbol: String? = null,
    @JvmField val payAmountStr: String? = null,
    @JvmField val type: Int = 0,
    @JvmField val subscription: OrderUsage? = null,
    @JvmField @kotlinx.serialization.SerialName("showState") @kotlinx.serialization.Serializable(with = OrderStatusSerializer::class) val status: OrderStatus? = null,
)

/** The record's order card: the order as the order card's [OrderInfo]. */
object CookieUtils {
    @JvmStatic fun orderCard(modifier: Modifier, order: OrderItem, onClick: () -> Unit, composer: Composer, changed: Int) = orderCard(
        modifier,
        OrderInfo(
            title = order.serviceName, orderId = order.orderNo, orderType = order.type, status = order.status,
            rentalTime = order.lendTime, rentalLocation = order.fromBusinessName, returnLocation = order.toBusinessName,
            feePrefix = order.currencySymbol, fee = order.payAmountStr,
            counts = order.subscription?.let { OrderCounts(it.useNum, it.extendingNum) },
        ),
        onClick, composer, changed,
    )
}

/**
 * An order's click (kind 25): an order in use opens the order detail with its id, any other the
 * usage detail, which also needs the service id.
 */
class OrderOpenAction(private val order: OrderItem, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (order.status == OrderStatus.IN_USE) {
            RouteBuilder.from("chargespot://order_detail").withParam("orderId", order.orderId).navigate(null, null)
        } else {
            RouteBuilder.from("chargespot://usagedetail").withParam("orderId", order.orderId).withParam("serviceId", order.serviceId).navigate(null, null)
        }
    }
}

/** A box's centred loading indicator. */
object Body {
    @JvmStatic fun body(modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call { CircularProgressIndicator(modifier) }
}

/** The record's slots: a the empty record, b the loading footer, c the empty record's button label. */
object q0e {
    @JvmField val a: ComposableLambda = composableLambdaInstance(-1840212020, false) { composer: Composer, changed: Int ->
        RentalScreens2.EmptyRentalHistory(Modifier.fillMaxWidth().padding(vertical = 24.dp), composer, 6)
    }
    @JvmField val b: ComposableLambda = composableLambdaInstance(-1840212021, false) { composer: Composer, changed: Int ->
        composer.call { Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
    }
    @JvmField val c: ComposableLambda = composableLambdaInstance(-1840212022, false) { _: androidx.compose.foundation.layout.RowScope, composer: Composer, changed: Int ->
        composer.call { Text(stringResource(R.string.scan_to_rent), color = Color(0xFF32C5FF), fontSize = 16.sp) }
    }
}

/** The empty record's button (kind 22): opens the rental. */
class ana(private val kind: Byte) : () -> Unit {
    override fun invoke() {
        RouteBuilder.from("chargespot://rental").navigate(null, null)
    }
}

/** A dp value as the compiled code reads it ([a]). */
class dv2(@JvmField val a: Float)

/** derivedStateOf. */
object gm9 {
    @JvmStatic fun <T> a(calculation: () -> T): State<T> = derivedStateOf(calculation)
}

/** animateDpAsState over [dv2]. */
object qt {
    @JvmStatic fun a(target: Float, spec: AnimationSpec<Dp>, @Suppress("UNUSED_PARAMETER") label: String?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int): State<dv2> =
        composer.call {
            val dp = animateDpAsState(target.dp, spec)
            androidx.compose.runtime.remember(dp) { derivedStateOf { dv2(dp.value.value) } }
        }
}

/**
 * The pricing sheet's heights from whether it is expanded and the bottom inset: kind 0 the sheet
 * (expanded 400, else the 64 header), kind 1 the header (64, plus the inset when collapsed).
 */
class yn7(private val expanded: Boolean, private val bottomInset: Float, private val kind: Byte) : () -> dv2 {
    override fun invoke(): dv2 = when {
        kind.toInt() == 0 -> dv2((if (expanded) 400f else 64f) + bottomInset)
        expanded -> dv2(64f)
        else -> dv2(64f + bottomInset)
    }
}

/** The pricing sheet's header and title clicks (kinds 5, 6): expand or collapse the sheet. */
class cj(private val onExpand: (Boolean) -> Unit, private val expanded: Boolean, private val kind: Byte) : () -> Unit {
    override fun invoke() = onExpand(!expanded)
}

/** The pricing sheet's title bar arrow. */
object znd {
    @JvmField val b: ComposableLambda = composableLambdaInstance(-1840212023, false) { composer: Composer, changed: Int ->
        composer.call { Image(painterResource(R.mipmap.icon_arrow_gray_up), null, Modifier.padding(start = 16.dp)) }
    }
}

/** A merchant's contact details as the pricing sheet lists them. */
data class ContactDetails(
    @JvmField val description: String? = null,
    @JvmField val companyName: String? = null,
    @JvmField val address: String? = null,
    @JvmField val telephone: String? = null,
    @JvmField val email: String? = null,
    @JvmField val url: String? = null,
)

/** The action card's content: the merchant's company name. */
class ActionCardContent(@Suppress("UNUSED_PARAMETER") onClick: () -> Unit, private val info: ContactDetails?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Text(info?.companyName.orEmpty(), Modifier.padding(16.dp), color = Color(0xFF333333), fontSize = 14.sp)
    }
}

/** A contact link's click: kind 0 dials, 1 (the two-argument form) writes a mail, 2 opens the page. */
class wn7(private val context: Context, private val value: String, private val kind: Byte) : () -> Unit {
    constructor(context: Context, value: String) : this(context, value, 1)

    override fun invoke() {
        val uri = when (kind.toInt()) {
            0 -> Uri.parse("tel:$value")
            1 -> Uri.parse("mailto:$value")
            else -> Uri.parse(value)
        }
        val action = if (kind.toInt() == 0) Intent.ACTION_DIAL else if (kind.toInt() == 1) Intent.ACTION_SENDTO else Intent.ACTION_VIEW
        runCatching { context.startActivity(Intent(action, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}

/** ColumnScope.align(alignment) for a child of a column. */
class tb4(alignment: Alignment.Horizontal) : Modifier by Modifier.fillMaxWidth().wrapContentWidth(alignment)

// The restart blocks of RentalScreens2's composables.

class q22(
    private val modifier: Modifier, private val info: ContactDetails, private val expanded: Boolean, private val onExpand: (Boolean) -> Unit,
    private val changed: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        RentalScreens2.PricingSection(modifier, info, expanded, onExpand, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

class o14(private val info: ContactDetails?, private val selected: Boolean, private val onClick: () -> Unit, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        RentalScreens2.ActionCard(info, selected, onClick, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

class xn7(private val modifier: Modifier, private val info: ContactDetails, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        RentalScreens2.ContactDetailsSection(modifier, info, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

class iy5(private val modifier: Modifier, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        RentalScreens2.EmptyRentalHistory(modifier, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

class av(private val modifier: Modifier, private val records: LazyPagingItems<OrderItem>, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        RentalScreens2.ToggleDivider(modifier, records, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

class ne(
    private val modifier: Modifier, private val model: RentalRecordViewModel?, private val state: RentalRecordUiState?,
    private val records: LazyPagingItems<OrderItem>?, private val changed: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        RentalScreens2.RentalRecordScreen(modifier, model, state, records, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/** The app's selectable card: [content] in a rounded box, outlined in the brand colour while [selected]. */
internal object SelectableCard {
    @JvmStatic fun card(modifier: Modifier, selected: Boolean, onClick: () -> Unit, content: Function2<Composer, Int, Any?>, composer: Composer) = composer.call {
        Box(
            modifier.border(BorderStroke(1.dp, if (selected) Color(0xFF32C5FF) else Color(0xFFE0E0E0)), RoundedCornerShape(12.dp))
                .clickable(onClick = onClick),
        ) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    }
}

/** PaddingValues(bottom = [value] dp), for the Java callers. */
object ContentPaddings {
    @JvmStatic fun bottom(value: Float) = PaddingValues(bottom = value.dp)
}
