package unnamed

import android.app.Activity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdenia.app.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * The pass plan intro's view model (chargespot://pass_intro): [state] holds the plan's
 * introduction items, null until they are loaded. They load when the screen starts
 * ([loadOnStart]) and again when the page the screen opens comes back with no data or with
 * "result" true ([onJoinResult]).
 */
class StateHolder5 : ViewModel() {
    @JvmField val state = MutableStateFlow<ImmutableList<IntroductionItem>?>(null)

    @JvmField val loadOnStart: suspend CoroutineScope.() -> Unit = { load() }

    @JvmField val onJoinResult: (ActivityResult) -> Unit = { result ->
        val data = result.data
        if (data == null || data.getBooleanExtra("result", false)) load()
    }

    fun load() {
        viewModelScope.launch {
            val introductions = fetchIntro().data?.get("introductions") ?: return@launch
            state.value = introductions.jsonArray.map { item ->
                val fields = item.jsonObject
                IntroductionItem((fields["title"] as? JsonPrimitive)?.content, (fields["description"] as? JsonPrimitive)?.content)
            }.toImmutableList()
        }
    }

    /** GET /restful/v1/subscription/coupon/intro: the pass plan's introduction. */
    private suspend fun fetchIntro(): ApiResult<JsonObject> = withContext(Dispatchers.IO) {
        try {
            val builder = RequestBuilder()
            builder.setUrl(ApiContext.baseUrl + "/restful/v1/subscription/coupon/intro")
            HeaderMerger.merge(QueryParams, ApiContext.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v) }
            val call = HttpCall(builder, ApiContext.client()).execute()
            ApiResult(call.converter().convert<JsonObject?>(), call)
        } catch (e: ApiException) {
            ApiResult(error = e.error)
        } catch (e: Exception) {
            ApiResult(error = ApiError(e.message, 12))
        }
    }
}

/** The pass plan intro page, as PassPlanIntroActivity shows it. */
@Composable
fun PassPlanIntroScreen() {
    PassPlanScreens.PassPlanScreen(Modifier, null, null, currentComposer, 0)
}

/**
 * The pass plan intro's content in its ConstraintLayout: a back arrow and the title over the
 * introduction items, and the pricing-plan button at the bottom (above [bottomInset]), which opens
 * the join page through [launcher].
 */
@Composable
fun PassPlanIntroContent(
    scope: ConstraintLayoutScope,
    introductions: List<IntroductionItem>?,
    bottomInset: Float,
    launcher: ManagedActivityResultLauncher<*, *>,
    activity: Activity?,
) = with(scope) {
    val (bar, items, button) = createRefs()
    Box(Modifier.fillMaxWidth().statusBarsPadding().height(48.dp).constrainAs(bar) { top.linkTo(parent.top) }) {
        Image(
            painterResource(R.mipmap.icon_arrow_back), stringResource(R.string.back),
            Modifier.align(Alignment.CenterStart).padding(start = 16.dp).size(24.dp).clickable { activity?.finish() },
        )
        BasicText(
            stringResource(R.string.subscription_benefits), Modifier.align(Alignment.Center),
            TextStyle(color = Color(0xFF333333), fontSize = 17.sp, fontWeight = FontWeight.Bold),
        )
    }
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).constrainAs(items) {
            top.linkTo(bar.bottom)
            bottom.linkTo(button.top, 16.dp)
            height = androidx.constraintlayout.compose.Dimension.fillToConstraints
        },
    ) {
        introductions?.forEach { PassPlanScreens.PassPlanIntroItem(it, currentComposer, 0) }
    }
    Box(
        Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(50.dp)
            .background(Color(0xFF32C5FF), RoundedCornerShape(25.dp))
            .clickable { RouteBuilder.of("chargespot://pass_join").apply { this.launcher = launcher }.navigate(activity, null) }
            .constrainAs(button) { bottom.linkTo(parent.bottom, (bottomInset + 16f).dp) },
        contentAlignment = Alignment.Center,
    ) {
        BasicText(stringResource(R.string.pricing_plan), style = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold))
    }
}

/**
 * The pass's price-change notice (chargespot://pass_raise): the [image] that compares the prices and
 * its [message]; either may be missing. The other version's PassRaiseFeesInfo, whose names the
 * server's fields keep.
 */
@kotlinx.serialization.Serializable
data class PassNotice(
    @kotlinx.serialization.SerialName("priceDiffImageUrl") @JvmField val image: String? = null,
    @kotlinx.serialization.SerialName("description") @JvmField val message: String? = null,
)
