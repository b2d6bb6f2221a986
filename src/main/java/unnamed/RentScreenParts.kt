package unnamed

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdenia.app.R
import com.minebex.spotapp.miniapp.application.MiniAppConfig
import io.ktor.client.request.parameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.buildJsonObject

/** The coupon screen's state: the tab shown and the selected service segment. */
class CouponViewModel : ViewModel() {
    val state = MutableStateFlow(CouponScreenState())

    /** The segment bar's selection (bound by reference in RentScreenLambda). */
    fun setCurrentService(index: Int, service: ServiceModel) = state.update { it.copy(selectedIndex = index) }

    fun selectTab(tab: CouponTab) = state.update { it.copy(tab = tab) }
}

/** The coupon screen's pager: the page shown follows the tab picked. */
class CouponController : ViewModel() {
    var page by mutableStateOf(CouponTab.Rental)

    fun show(tab: CouponTab) {
        page = tab
    }
}

/** A coupon tab's click: 0 picks the rental tab, 1 the merchant tab. */
class TabClickLambda(private val viewModel: CouponViewModel?, private val controller: CouponController?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val tab = if (kind.toInt() == 0) CouponTab.Rental else CouponTab.Merchant
        viewModel?.selectTab(tab)
        controller?.show(tab)
    }
}

/** The coupon screen's link under the pager (kind 0): the expired coupons. */
class ButtonContentLambda(private val state: CouponScreenState?, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Text(stringResource(R.string.expired_coupons), color = Color(0xFF999999), fontSize = 14.sp)
    }
}

/** The expired coupons link's click (kind 1): opens the used and expired coupons. */
class StateClickLambda(private val state: CouponScreenState?, private val kind: Byte) : () -> Unit {
    override fun invoke() = RouteBuilder.fromUrl("chargespot://coupon_used").navigate(null, null)
}

/** The rent button (kind 0): opens the code scanner through the screen's launcher. */
class LauncherLambda(private val launcher: ActivityLauncher2?, private val activity: Activity?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val builder = RouteBuilder.from("spotapp://codescanner")
        builder.launcher = launcher
        builder.navigate(activity, null)
    }
}

object CouponPages {
    /** The rental and merchant pages side by side; the pager scrolls to the tab picked. */
    @JvmStatic fun couponPager(modifier: Modifier, tab: CouponTab, controller: CouponController?, composer: Composer, changed: Int) = composer.call {
        val pager = rememberPagerState { CouponTab.entries.size }
        LaunchedEffect(tab) { pager.animateScrollToPage(tab.ordinal) }
        HorizontalPager(pager, modifier, userScrollEnabled = false) { Box(Modifier.fillMaxSize()) }
    }
}

/**
 * A scope a mini app asks for ("location", "bluetooth", "userinfo") with the title and description
 * the permission sheet shows.
 */
@Serializable
data class Permission(val scope: String? = null, val title: String? = null, val description: String? = null)

/** A permission in a mini app's config: a bare scope name or the full object. */
object PermissionSerializer : JsonTransformingSerializer<Permission>(Permission.serializer()) {
    override fun transformDeserialize(element: JsonElement): JsonElement =
        if (element is JsonPrimitive) buildJsonObject { put("scope", element) } else element
}

/** The mini-app sheet's confirm: opens the mini app with its launch options and reports true. */
class MiniAppOpenLambda(
    private val launchOptions: String?, private val activity: Activity?, private val config: MiniAppConfig?,
    private val result: MutableStateHolder<Any?>?,
) : () -> Unit {
    override fun invoke() {
        RouteBuilder.fromUrl("chargespot://miniapp").withParam("appId", config?.appId).withParam("launchOptions", launchOptions).navigate(activity, null)
        result?.value = true
    }
}

/**
 * The QR payment screen's view model: after the user says the QR was paid, asks the server whether
 * the order is paid. [paid] stays false (unpaid) until the server says otherwise.
 */
class PaymentViewModel : ViewModel() {
    val paid = MutableStateFlow(false)

    /** The pass price-change notice's route request (the other plans), for its screen to open. */
    val route = MutableStateFlow<String?>(null)

    /** The price-change notice's error (30037: a rental runs; 31004: a bill is unpaid), or null. */
    @JvmField val statusFlow = MutableStateFlow<ApiError?>(null)

    /** The price-change notice (/subscription/plans/diff), once [loadNotice] has it. */
    @JvmField val stateFlow = MutableStateFlow<PassNotice?>(null)

    fun loadNotice() {
        viewModelScope.launch {
            stateFlow.value = withContext(Dispatchers.IO) {
                try {
                    val builder = RequestBuilder()
                    builder.setUrl(ApiContext.baseUrl + "/restful/v1/subscription/plans/diff")
                    builder.method = HttpMethod.GET
                    HeaderMerger.merge(QueryParams, ApiContext.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v) }
                    HttpCall(builder, ApiContext.client()).execute().converter().convert<PassNotice?>()
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    /** Set once the new price is accepted. */
    val accepted = MutableStateFlow(false)

    /** Continues the pass under its new price (/member/subscription/new-price); an error goes to [statusFlow]. */
    fun acceptNewPrice() {
        viewModelScope.launch {
            val error = withContext(Dispatchers.IO) {
                try {
                    val builder = RequestBuilder()
                    builder.setUrl(ApiContext.baseUrl + "/restful/v1/member/subscription/new-price")
                    builder.method = HttpMethod.GET
                    HeaderMerger.merge(QueryParams, ApiContext.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v) }
                    HttpCall(builder, ApiContext.client()).execute().converter().convert<JsonObject?>()
                    null
                } catch (e: ApiException) {
                    e.error
                } catch (e: Exception) {
                    ApiError(e.message)
                }
            }
            if (error == null) accepted.value = true else statusFlow.value = error
        }
    }

    /** The pass's pricing plan (the pricing plan screen), null until [loadPricing] has it. */
    @JvmField val paymentStatus = MutableStateFlow<PricingInfo?>(null)

    /** Why the last [join] failed (30037: a rental is ongoing, 31004: bills are unpaid), or null. */
    @JvmField val userError = MutableStateFlow<ApiError?>(null)

    fun loadPricing() {
        viewModelScope.launch {
            val result = fetchModel<PricingInfo>("/restful/v1/subscription/marketing/plan")
            if (result.error == null) paymentStatus.value = result.data
        }
    }

    /** Set once [join] succeeded. */
    @JvmField val joined = MutableStateFlow(false)

    /** Joins the pass (POST /restful/v1/subscription); a refusal is kept in [userError]. */
    fun join() {
        viewModelScope.launch {
            val error = fetchModel<JsonObject>("/restful/v1/subscription", emptyMap()).error
            userError.value = error
            if (error == null) joined.value = true
        }
    }

    fun checkPaid(orderNo: String?) {
        viewModelScope.launch {
            paid.value = withContext(Dispatchers.IO) {
                try {
                    val builder = RequestBuilder()
                    builder.setUrl(ApiContext.baseUrl + "/restful/v1/validate/order/paid")
                    builder.method = HttpMethod.GET
                    HeaderMerger.merge(QueryParams, ApiContext.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v) }
                    builder.parameter("orderNo", orderNo)
                    HttpCall(builder, ApiContext.client()).execute().converter().convert<JsonObject?>() != null
                } catch (e: Exception) {
                    false
                }
            }
        }
    }
}

/** The QR screen's "payment completed" (kind 16): a bind or recharge QR asks whether its order is paid. */
class QrActionLambda(private val mode: String?, private val actions: PaymentViewModel?, private val info: XenditPaymentInfo?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (mode == "bind" || mode == "recharge") actions?.checkPaid(info?.orderNo)
    }
}

/** The QR screen's bar action: what the QR pays for (a top-up or a binding). */
class QrModeLambda(private val mode: String?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        val label = when (mode) {
            "recharge" -> R.string.top_up
            "bind" -> R.string.binding
            else -> null
        }
        if (label != null) Text(stringResource(label), Modifier.padding(end = 16.dp), color = Color(0xFF333333), fontSize = 14.sp)
    }
}

/** The payment detail screen's model: the unpaid total and the unpaid bills. */
data class PaymentDetail(val summary: UnpaidBill? = null, val items: List<UnpaidBill>? = null)

object SummaryCards {
    /** The unpaid total as the wallet's unpaid section draws it, without its buttons. */
    @JvmStatic fun summary(modifier: Modifier, summary: UnpaidBill, composer: Composer, changed: Int) =
        UnpaidBillsContent.UnpaidBillsSection(modifier, summary, null, null, composer, changed, 12)
}

object PaymentRows {
    /** One unpaid bill's row; a click runs [onClick]. */
    @JvmStatic fun itemRow(item: UnpaidBill, onClick: () -> Unit, composer: Composer, changed: Int) =
        UnpaidBillsContent.UnpaidBillRow(Modifier.clickable(onClick = onClick), item, composer, changed)
}
