@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import com.evdenia.app.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

// Names of the coupon card, the coupon detail page and the power bank tips row (CouponUiKt) that
// the tree lacked.

/** Steps the compiled coupon composables inline around a string, a spacer or a remembered colour. */
object ComposeSteps {
    /** The string [id] read inside a replace group under [key]. */
    @JvmStatic fun stringInGroup(composer: Composer, key: Int, id: Int, same: Composer, unused: Boolean): String =
        PassSteps.resolveLabel(composer, key, id, same, unused)

    /** A spacer [height] dp high, then the node (true) or the replace group (false) is closed. */
    @JvmStatic fun heightSpacerAndEnd(modifier: Modifier, height: Float, composer: Composer, isNode: Boolean) {
        LayoutUtils.spacer(composer, modifier.height(height.dp))
        composer.end(isNode)
    }

    /** Closes the node (true) or the replace group (false), then a spacer [height] dp high. */
    @JvmStatic fun endAndHeightSpacer(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, same: Composer) =
        PassSteps.endGroupWithSpacer(composer, isNode, modifier, height, same)

    @JvmStatic fun rememberColor(color: Long, composer: Composer): Color2 = PassSteps.rememberColor(color, composer)
}

/** The coupon composables' images and layout. */
object Widgets {
    @JvmStatic fun resourceImage(modifier: Modifier?, contentDescription: String?, id: Int, contentScale: ContentScale?, composer: Composer, changed: Int, mask: Int) =
        IconKt.resourceImage(modifier, contentDescription, id, contentScale, composer, changed, mask)

    @JvmStatic fun remoteImage(url: String?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale?, composer: Composer, changed: Int, mask: Int) =
        IconKt.networkImage(url, contentDescription, modifier, contentScale, composer, changed, mask)

    @JvmStatic fun layout(modifier: Modifier, content: Function2<Composer, Int, Any?>, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) =
        UiPrimitives.layout(modifier, content, measurePolicy, composer, changed)

    /** An image of [bitmap] (none while it is null). */
    @JvmStatic fun bitmapImage(modifier: Modifier, contentDescription: String?, bitmap: Bitmap?, @Suppress("UNUSED_PARAMETER") p3: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call { if (bitmap != null) Image(bitmap.asImageBitmap(), contentDescription, modifier) }
}

/** Lambdas and the painter modifier of the coupon page. */
object ComposeKit {
    @JvmStatic fun lambda(key: Int, block: Any, composer: Composer) = ComposableLambdas.remember(key, block, composer)

    /** Modifier.paint(painter) behind the content: mask bit 2 centres it, bit 4 draws it opaque. */
    @JvmStatic fun paint(modifier: Modifier, painter: Painter, alignment: Alignment?, contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?, mask: Int): Modifier =
        modifier.paint(painter, false, alignment ?: Alignment.Center, contentScale, if (mask and 16 != 0) 1f else alpha, colorFilter)
}

/** Modifier.semantics(mergeDescendants, properties) ([ModifierHelper.semantics]). */
object Semantics {
    @JvmStatic fun apply(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier = ModifierHelper.semantics(modifier, mergeDescendants, properties)
}

/** A size in dp, packed as DpSize packs it (width in the high half). */
object SizeKit {
    @JvmStatic fun pack(width: Float, height: Float): Long =
        (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL)
}

/** A coupon's code drawn as a QR code or a barcode (zxing) of a packed dp size, remembered for its content. */
object CodeImages {
    @JvmStatic fun render(content: String?, format: BarcodeFormat, size: Long, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): Bitmap? = composer.call {
        val density = LocalDensity.current
        remember(content, format, size) {
            if (content.isNullOrEmpty()) return@remember null
            val dpSize = DpSize(java.lang.Float.intBitsToFloat((size ushr 32).toInt()).dp, java.lang.Float.intBitsToFloat(size.toInt()).dp)
            val width = with(density) { dpSize.width.roundToPx() }.coerceAtLeast(1)
            val height = with(density) { dpSize.height.roundToPx() }.coerceAtLeast(1)
            val matrix = MultiFormatWriter().encode(content, format, width, height)
            val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) AndroidColor.BLACK else AndroidColor.WHITE }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        }
    }
}

/** How a gift coupon is shown: its code as a QR code, a third party's page, or a barcode. */
@Serializable
enum class CodeType {
    @SerialName("1") QrCode,
    @SerialName("3") BarCode,
    @SerialName("2") ThirdParty,
}

/** The coupon states as the coupon composables' switch numbers them (Valid 1, Used 2, Expire 3, Invalid 4). */
object CouponStateMappings {
    @JvmField val `$SwitchMap$unnamed$CouponState` = IntArray(CouponState.entries.size) { it + 1 }
}

/** The map's tips row: whether the power bank was returned, and whether a malfunction was reported. */
@Serializable
data class PrimaryTipsBannerCard(
    @JvmField @SerialName("isShowBatteryReturnReminderBanner") val returned: Boolean = false,
    @JvmField @SerialName("isShowBadBatteryReturnReminderBanner") val malfunctionApplied: Boolean = false,
)

/**
 * A merchant coupon's detail: its title, description, images (its picture and the store's logo),
 * value and currency (shown when [showPrice]), the tag under it (when it expires), its state, and
 * its code with the way it is shown.
 */
@Serializable
data class Coupon(
    @JvmField val title: String? = null,
    @JvmField val description: String? = null,
    @JvmField @SerialName("offersImg") val pic: String? = null,
    @JvmField @SerialName("businessmenLogoUrl") val logo: String? = null,
    @JvmField @SerialName("amount") val price: String? = null,
    @JvmField @SerialName("currencySymbol") val priceUnit: String? = null,
    @JvmField @SerialName("showAmount") val showPrice: Boolean = false,
    @JvmField @SerialName("expiredTime") val tagText: String? = null,
    @JvmField val state: CouponState? = null,
    @JvmField @SerialName("couponsCode") val code: String? = null,
    @JvmField @SerialName("giftType") val codeType: CodeType? = null,
)

/**
 * The coupon detail page's view model: [uiState] holds the coupon, null until [load] has it from
 * GET /restful/v1/coupons/{id} (a gift coupon, type 2, from /restful/v1/coupons-gifts/{id});
 * [use] marks it used and loads it again.
 */
class CouponDetailViewModel : ViewModel() {
    @JvmField val uiState = MutableStateFlow<Coupon?>(null)

    private fun path(type: Int, id: String) = (if (type == 2) "/restful/v1/coupons-gifts/" else "/restful/v1/coupons/") + id

    fun load(type: Int, id: String) {
        if (id.isEmpty()) return
        viewModelScope.launch {
            val result = fetchModel<Coupon>(path(type, id))
            if (result.error == null) uiState.value = result.data
        }
    }

    fun use(type: Int, id: String) {
        if (id.isEmpty()) return
        viewModelScope.launch {
            if (fetchModel<JsonObject>(path(type, id) + "/use", emptyMap()).error == null) load(type, id)
        }
    }
}

/** The coupon page's effect: loads the coupon each time the page is resumed. */
class LoadCouponEffect(
    @JvmField val couponType: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @JvmField val lifecycle: Lifecycle,
    @JvmField val viewModel: CouponDetailViewModel, @JvmField val couponId: String,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch { lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { viewModel.load(couponType, couponId) } }
        return Unit
    }
}

/**
 * The coupon page's actions: the use dialog's buttons (1 marks the coupon used, either closes the
 * dialog); kind 3 is the dialog's hook when it is shown (nothing to do for a coupon).
 */
class CouponDetailAction private constructor(
    @JvmField val couponType: Int, @JvmField val coupon: Coupon?, @JvmField val viewModel: CouponDetailViewModel?,
    @JvmField val couponId: String?, @JvmField val dialog: MutableState<Boolean>?, @JvmField val kind: Byte,
) : () -> Unit, (Any?) -> Unit {
    constructor(couponType: Int, coupon: Coupon?, viewModel: CouponDetailViewModel, couponId: String, dialog: MutableState<Boolean>) :
        this(couponType, coupon, viewModel, couponId, dialog, 0.toByte())

    constructor(coupon: Coupon?, kind: Byte) : this(0, coupon, null, null, null, kind)

    override fun invoke() = Unit

    override fun invoke(button: Any?) {
        dialog?.value = false
        if (button == 1) viewModel?.use(couponType, couponId.orEmpty())
    }
}

/** A modifier that runs [action] when its node is attached (the coupon dialog's hook). */
object ModifierHooks {
    @JvmStatic fun attach(modifier: Modifier, action: Function0<*>): Modifier = modifier.then(AttachElement(action))

    private class AttachElement(val action: Function0<*>) : ModifierNodeElement<AttachNode>() {
        override fun create() = AttachNode(action)
        override fun update(node: AttachNode) {
            node.action = action
        }
        override fun equals(other: Any?) = other is AttachElement && other.action == action
        override fun hashCode() = action.hashCode()
    }

    private class AttachNode(var action: Function0<*>) : Modifier.Node() {
        override fun onAttach() {
            action.invoke()
        }
    }
}

/** The use dialog's question. */
object DialogContents {
    @JvmField val body: (Composer, Int) -> Unit = { composer, _ -> composer.call { Text(stringResource(R.string.use_now) + "?") } }
}

/**
 * The app's alert dialog with a [body] slot, shown while [visible]: one text button per item of
 * [buttons] (its index to [onButtonClick]); a dismissal runs [onDismiss].
 */
object Dialogs {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun show(
        @Suppress("UNUSED_PARAMETER") modifier: Modifier?, title: String?, message: String?, @Suppress("UNUSED_PARAMETER") p3: Any?,
        @Suppress("UNUSED_PARAMETER") p4: Any?, body: Function2<Composer, Int, Any?>?, visible: Boolean, buttons: List<*>?,
        @Suppress("UNUSED_PARAMETER") icon: Int?, @Suppress("UNUSED_PARAMETER") p9: Any?, @Suppress("UNUSED_PARAMETER") p10: Any?,
        @Suppress("UNUSED_PARAMETER") p11: Any?, onButtonClick: Function1<*, *>?, onDismiss: Function0<*>?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        if (visible) {
            val onClick = onButtonClick as Function1<Any?, Any?>?
            AlertDialog(
                onDismissRequest = { onDismiss?.invoke() },
                confirmButton = {
                    buttons.orEmpty().forEachIndexed { index, item ->
                        val button = item as? DialogButton
                        TextButton({ onClick?.invoke(index) }) {
                            Text(button?.text ?: item.toString(), color = button?.let { Color(it.color.toULong()) } ?: Color.Unspecified, fontWeight = button?.fontWeight)
                        }
                    }
                },
                title = title?.let { { Text(it) } },
                text = (message?.let { { Text(it) } } ?: body?.let { { it.invoke(currentComposer, 0) } }),
            )
        }
    }
}

/**
 * The coupon page's content in its ConstraintLayout: the back arrow and the title under the status
 * bar ([topPadding]), the coupon's detail card below, and for a valid coupon its use button, which
 * opens the use dialog.
 */
class CouponScreenContent(
    @JvmField val contentTracker: MutableState<Unit>, @JvmField val scope: ConstraintLayoutScope, @JvmField val onHelpersChanged: Function0<*>,
    @JvmField val activity: Activity?, @JvmField val coupon: Coupon?, @JvmField val couponType: Int, @JvmField val topPadding: Float,
    @JvmField val dialogVisible: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        contentTracker.value = Unit
        val helpers = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (bar, body) = createRefs()
            Text(
                stringResource(R.string.coupon_details), Modifier.constrainAs(bar) { top.linkTo(parent.top, topPadding.dp); centerHorizontallyTo(parent) }
                    .padding(vertical = 12.dp), fontSize = 18.sp,
            )
            Image(
                painterResource(R.mipmap.icon_arrow_back), stringResource(R.string.back),
                Modifier.constrainAs(createRef()) { top.linkTo(bar.top); bottom.linkTo(bar.bottom); start.linkTo(parent.start, 16.dp) }
                    .size(24.dp).clickable { activity?.finish() },
            )
            Column(Modifier.constrainAs(body) { top.linkTo(bar.bottom, 16.dp); centerHorizontallyTo(parent) }.fillMaxWidth().padding(horizontal = 16.dp)) {
                CouponUiKt.showCouponDetail(Modifier.fillMaxWidth(), coupon, currentComposer, 0)
                if (coupon?.state == CouponState.Valid) {
                    TextButton({ dialogVisible.value = true }, Modifier.align(Alignment.CenterHorizontally)) { Text(stringResource(R.string.use_now)) }
                }
            }
        }
        if (scope.helpersHashCode != helpers) SideEffect { onHelpersChanged.invoke() }
    }
}

/** The restart of the power bank tips row (kind 26). */
class ComposableRestart(@JvmField val kind: Byte, @JvmField val changed: Int, @JvmField val modifier: Modifier, @JvmField val item: PrimaryTipsBannerCard, @JvmField val onClick: Function0<*>) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        CouponUiKt.showPowerBankTips(modifier, item, onClick, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/** The restarts of the coupon card (kind 0) and of the coupon detail card (kind 1). */
class CouponRestart(@JvmField val modifier: Modifier, @JvmField val item: Coupon?, @JvmField val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposeStateFlowKt.updateChangedFlags(changed or 1)
        if (kind.toInt() == 0) CouponUiKt.showCouponCard(modifier, item, composer, flags) else CouponUiKt.showCouponDetail(modifier, item, composer, flags)
    }
}

/** The restart of the coupon page (kind 2). */
class ScreenRestart(@JvmField val kind: Byte, @JvmField val changed: Int, @JvmField val modifier: Modifier, @JvmField val viewModel: CouponDetailViewModel?, @JvmField val coupon: Coupon?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        CouponUiKt.showCouponScreen(modifier, viewModel, coupon, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

// The coupon-choose sheet (CouponUi.CouponScreen, CouponScreenLambda2): the rental's coupons, one
// of which the member picks for the rental.

/** The coupon-choose sheet's state: the coupon picked (its id), none at first. */
data class CouponChooseState(@JvmField val selectedCouponId: String? = null)

/**
 * The coupon-choose sheet's view model: [rentInfoFlow] pages the coupons usable for the rental
 * (GET /restful/v1/coupons for the service and business the sheet was opened for); [uiState]
 * holds the pick, at first the coupon the caller passed ([defaultCouponId]).
 */
class CouponChooseViewModel : ViewModel() {
    @JvmField val uiState = MutableStateFlow(CouponChooseState())

    @JvmField var defaultCouponId: String? = null
    @JvmField var businessId: String? = null
    @JvmField var serviceId: String? = null

    @JvmField val rentInfoFlow: StateFlow<PagingData<RentCoupon>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { CouponPages(serviceId, businessId) }.flow.cachedIn(viewModelScope)
            .stateIn(viewModelScope, SharingStarted.Lazily, PagingData.empty())

    /** The sheet was opened with these extras (CouponChooseEffect). */
    fun start(defaultCouponId: String?, businessId: String?, serviceId: String?) {
        this.defaultCouponId = defaultCouponId
        this.businessId = businessId
        this.serviceId = serviceId
        if (uiState.value.selectedCouponId == null) uiState.value = CouponChooseState(defaultCouponId)
    }

    /** Picks [coupon], or drops the pick when it is the coupon picked already. */
    fun select(coupon: RentCoupon) {
        val id = coupon.couponId
        uiState.value = CouponChooseState(if (uiState.value.selectedCouponId == id) null else id)
    }

    private class CouponPages(private val serviceId: String?, private val businessId: String?) : PagingSource<Int, RentCoupon>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RentCoupon> {
            val page = params.key ?: 1
            val query = "?page=$page&size=${params.loadSize}" + (serviceId?.let { "&serviceId=$it" } ?: "") + (businessId?.let { "&businessId=$it" } ?: "")
            val result = fetchModel<List<RentCoupon>>("/restful/v1/coupons$query")
            val error = result.error
            if (error != null) return LoadResult.Error(ApiException(error))
            val coupons = result.data.orEmpty()
            return LoadResult.Page(coupons, if (page == 1) null else page - 1, if (coupons.size < params.loadSize) null else page + 1)
        }

        override fun getRefreshKey(state: PagingState<Int, RentCoupon>): Int? = null
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

/** The coupon-choose sheet's start (kind 6): the launching intent's default coupon, business and service. */
class CouponChooseEffect(
    @JvmField val viewModel: CouponChooseViewModel, @JvmField val activity: Activity?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val intent = activity?.intent
        viewModel.start(intent?.getStringExtra("defaultCouponId"), intent?.getStringExtra("businessId"), intent?.getStringExtra("serviceId"))
        return Unit
    }
}

/**
 * The coupon-choose sheet's back arrow (kind 14): closes the sheet handing back the coupon picked
 * ("couponId", none for no coupon).
 */
class LambdaInvoker(@JvmField val state: CouponChooseState?, @JvmField val activity: Activity?, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Image(
            painterResource(R.mipmap.icon_arrow_back), stringResource(R.string.back),
            Modifier.size(24.dp).clickable {
                activity?.setResult(Activity.RESULT_OK, android.content.Intent().putExtra("couponId", state?.selectedCouponId))
                activity?.finish()
            },
        )
    }
}

/** The coupon-choose sheet's pull to refresh state (material3's rememberPullToRefreshState). */
object ScaffoldStates {
    @JvmStatic fun rememberState(composer: Composer): PullToRefreshState = composer.call { rememberPullToRefreshState() }
}

/** okio's bounds check of a write of [count] items from [offset] into [size] (an out-of-range one throws). */
object BufferOps {
    @JvmStatic fun checkBounds(size: Long, offset: Long, count: Long) {
        if (offset or count < 0 || offset > size || size - offset < count) throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$count")
    }
}

/** CouponDetailActivity's page: CouponUiKt's coupon detail with its own view model. */
object CouponDetailScreen : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = CouponUiKt.showCouponScreen(Modifier, null, null, composer, 0)
}
