package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImage
import com.evdenia.app.R
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

// The store (POI) detail page's model, state and parts (StoreDetailScreenKt, the map's poi_detail page).

/** The store itself as the detail page shows it. */
@Serializable
data class StoreInfo(
    val name: String? = null,
    val rentableCount: Int? = null,
    val returnableCount: Int? = null,
    val introduction: String? = null,
    val facilities: List<Int>? = null,
    val openingHours: List<String>? = null,
    val isOpen24Hours: Boolean? = null,
    val businessHours: String? = null,
    val isOpen: Boolean? = null,
    val address: String? = null,
    val hasPriceTable: Boolean? = null,
    val phone: String? = null,
    val website: String? = null,
    val tag: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
)

/** The store's promotion section. */
@Serializable
data class StorePromotion(val title: String? = null, val description: String? = null)

/** The store's benefit section; [url] is the page it opens. */
@Serializable
data class StoreBenefit(val title: String? = null, val description: String? = null, val url: String? = null)

/** GET /restful/v1/map/pois/{id}/detail's reply: the store's images, the store, its promotion and benefit. */
@Serializable
data class StoreDetail(
    val images: List<String>? = null,
    val store: StoreInfo? = null,
    val promotion: StorePromotion? = null,
    val benefit: StoreBenefit? = null,
)

/** What the detail page shows: the loaded detail, whether an order is ongoing, and whether the map is open. */
data class StoreDetailUiState(
    val detail: StoreDetail? = null,
    val hasActiveOrder: Boolean = false,
    val isMapVisible: Boolean = false,
)

/** The detail page's model: loads the store and the ongoing order; the main button opens the store's map. */
class StoreDetailViewModel : ViewModel() {
    private val state = MutableStateFlow(StoreDetailUiState())
    val uiState: StateFlow<StoreDetailUiState> = state

    /** Nothing is loaded without an id; a null countryId is left out of the query. */
    fun loadStoreDetail(id: String?, countryId: String?) {
        if (id == null) return
        viewModelScope.launch {
            val query = if (countryId != null) "?countryId=$countryId" else ""
            val detail = fetchModel<StoreDetail>("/restful/v1/map/pois/$id/detail$query").data ?: return@launch
            state.value = state.value.copy(detail = detail)
        }
    }

    /** An order in use on the first page of the member's orders makes the order button show. */
    fun refreshOrderStatus() {
        viewModelScope.launch {
            val orders = fetchModel<List<OrderItem>>("/restful/v1/orders?page=1&size=20").data ?: return@launch
            state.value = state.value.copy(hasActiveOrder = orders.any { it.status == OrderStatus.IN_USE })
        }
    }

    fun onMainButtonClick() {
        state.value = state.value.copy(isMapVisible = true)
    }

    fun closeMap() {
        state.value = state.value.copy(isMapVisible = false)
    }
}

/** Whether the hosting page draws edge to edge. */
val LocalShouldEnableEdgeToEdge = staticCompositionLocalOf { false }

/** The point on the map. */
typealias Coordinate = LatLng

@Composable
operator fun StatusBarStyle.invoke(darkFont: Boolean) = apply(darkFont, currentComposer, 0)

/** The app's top bar with the back arrow and [title]. */
@Composable
operator fun TitleBar.invoke(modifier: Modifier, title: String?) = Box(modifier) { BackTopBar(title) }

@Composable
fun ResourceImage(modifier: Modifier = Modifier, resId: Int, contentScale: ContentScale = ContentScale.Fit) =
    Image(painterResource(resId), null, modifier, contentScale = contentScale)

/** A line (or bar) filled with [color]; a bar drawn by its modifier keeps the default. */
@Composable
fun HorizontalLine(modifier: Modifier = Modifier, color: Color = Color.Transparent) = Box(modifier.background(color))

/** The page's image [page] of the store's images. */
@Composable
fun StoreImagePage(state: StoreDetailUiState, page: Int) =
    AsyncImage(state.detail?.images?.getOrNull(page), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)

fun Modifier.contentInput(block: suspend PointerInputScope.() -> Unit): Modifier = pointerInput(Unit, block)

@Composable
fun IntroductionText(modifier: Modifier, text: String) = Text(text, modifier, color = Color(0xFF666666), fontSize = 14.sp)

@Composable
fun FacilityItem(modifier: Modifier, facility: Int) = Text(facility.toString(), modifier, color = Color(0xFF666666), fontSize = 14.sp)

@Composable
fun PromotionSection(modifier: Modifier, promotion: StorePromotion) = Column(modifier) {
    Text(promotion.title ?: "", color = Color(0xFF333333), fontSize = 14.sp)
    Text(promotion.description ?: "", color = Color(0xFF666666), fontSize = 12.sp)
}

@Composable
fun BenefitSection(modifier: Modifier, benefit: StoreBenefit, onClick: () -> Unit) = Column(modifier.clickable(onClick = onClick)) {
    Text(benefit.title ?: "", color = Color(0xFF333333), fontSize = 14.sp)
    Text(benefit.description ?: "", color = Color(0xFF666666), fontSize = 12.sp)
}

/** Calls [onShown] once, the first time the element is laid out. */
fun Modifier.onSectionShown(onShown: () -> Unit): Modifier = composed {
    var shown by remember { mutableStateOf(false) }
    onGloballyPositioned {
        if (!shown) {
            shown = true
            onShown()
        }
    }
}

/** The promotion's display event for the store [id]. */
fun onPromotionShown(@Suppress("UNUSED_PARAMETER") edgeToEdge: Boolean, promotion: StorePromotion, id: String?) =
    AnalyticsTracker.track(ScreenRoute.Spot, ActionType.Display, ScreenName.Map, promotion.title, mapOf("poiId" to id))

fun onBenefitClick(state: StoreDetailUiState) {
    val url = state.detail?.benefit?.url ?: return
    RouteBuilder.from(url).navigate()
}

@Composable
fun OpenStatusLabel(modifier: Modifier, open: Boolean) =
    Text(stringResource(if (open) R.string.opening else R.string.closed), modifier, color = Color(if (open) 0xFF32C5FF else 0xFF999999), fontSize = 14.sp)

@Composable
fun OpeningHoursText(modifier: Modifier, openingHours: List<String>, color: Color) =
    Text(openingHours.joinToString("\n"), modifier, color = color, fontSize = 14.sp)

/** The store's price table page (no page of this name is registered in RouterLoader yet). */
fun onPriceTableClick(id: String?, countryId: String?) =
    RouteBuilder.from("chargespot://price_table").withParam("poiId", id).withParam("countryId", countryId).navigate()

/** The store's website in the browser. */
fun onWebsiteClick(state: StoreDetailUiState) {
    val website = state.detail?.store?.website ?: return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(website)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    AppContextUtils.current().startActivity(intent)
}

/** The member's orders, where the ongoing one is. */
fun onOngoingOrderClick() = RouteBuilder.from("chargespot://orderlist").navigate()

@Composable
fun OutlinedActionButton(modifier: Modifier, content: @Composable () -> Unit, onClick: () -> Unit) =
    OutlinedButton(onClick, modifier) { content() }

fun Modifier.animateButtonSize(): Modifier = animateContentSize()

@Composable
fun OngoingOrderButtonContent() = Text(stringResource(R.string.in_use), color = Color(0xFF32C5FF), fontSize = 16.sp)

/** The rent button; [showLabel] shows its text. */
@Composable
fun MainActionButton(modifier: Modifier, enabled: Boolean, showLabel: Boolean, onClick: () -> Unit) =
    Button(onClick, modifier, enabled) { if (showLabel) Text(stringResource(R.string.rent), fontSize = 16.sp) }

/** The store's location over the page while [visible]: its address and point, and a close button. */
@Composable
fun StoreLocationMap(modifier: Modifier, visible: Boolean, storeId: String?, location: Coordinate, address: String?, onClose: () -> Unit) {
    if (!visible) return
    Column(modifier.background(Color(0xFFFFFFFF)).padding(16.dp)) {
        Text(address ?: "", color = Color(0xFF333333), fontSize = 14.sp)
        Text("${location.latitude}, ${location.longitude}", color = Color(0xFF666666), fontSize = 12.sp)
        Button(onClose, Modifier.fillMaxWidth()) { Text(stringResource(R.string.close)) }
    }
}

/** A key of a [PropertyBag]: a repeating key holds many values, another one value. */
class PropertyKey(@JvmField val name: String, val isRepeating: Boolean)

/** The values of a set of keys, one map for the single keys and one for the repeating ones. */
class PropertyBag {
    @JvmField var fallback: FallbackFunction? = null
    @JvmField val singleValues = LinkedHashMap<PropertyKey, Any?>()
    @JvmField val repeatingValues = LinkedHashMap<PropertyKey, Any?>()

    companion object {
        @JvmField val EMPTY_SINGLE: Any? = null
        @JvmField val EMPTY_REPEATING: List<Any?> = emptyList()
    }
}

/** A bag's value for a key it holds nothing for (kind 1: none). */
class FallbackFunction(@Suppress("unused") private val kind: Int) : (PropertyKey) -> Any? {
    override fun invoke(key: PropertyKey): Any? = null
}
