package unnamed

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdenia.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The help screen (chargespot://help) as HelpActivity shows it. */
val HelpScreenContent: @Composable () -> Unit = { HelpScreen() }

/**
 * The help center: a top bar with the back arrow and the title, then the help content that the
 * backend gives, once it has come.
 */
@Composable
fun HelpScreen() {
    val activity = LocalContext.current as? Activity
    val helpInfo by produceState<HelpInfo?>(null) { value = fetchCustomerHelp().data }
    Column(Modifier.fillMaxSize().background(Color.White).statusBarsPadding()) {
        Box(Modifier.fillMaxWidth().height(44.dp)) {
            Image(
                painterResource(R.mipmap.icon_arrow_back), stringResource(R.string.back),
                Modifier.align(Alignment.CenterStart).padding(start = 16.dp).size(24.dp).clickable { activity?.finish() },
            )
            BasicText(
                stringResource(R.string.help_center), Modifier.align(Alignment.Center),
                TextStyle(color = Color(0xFF333333), fontSize = 18.sp, fontWeight = FontWeight.Bold),
            )
        }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            HelpComposables.render(helpInfo)
        }
    }
}

/** GET /restful/v2/customer/help, made as the app's other calls are; a failure gives its error. */
private suspend fun fetchCustomerHelp(): ApiResult<HelpInfo> = withContext(Dispatchers.IO) {
    try {
        val builder = RequestBuilder()
        builder.setUrl(ApiContext.baseUrl + "/restful/v2/customer/help")
        HeaderMerger.merge(QueryParams, ApiContext.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v) }
        val call = HttpCall(builder, ApiContext.client()).execute()
        ApiResult(call.converter().convert<HelpInfo?>(), call)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult(error = e.error)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult(error = ApiError(e.message, 12))
    }
}

object HelpComposables {
    /**
     * The help content: the FAQ in its sort order (entries without a sort value tie at 0 and keep
     * the backend's order), each question over its answer. Nothing while there is no content.
     */
    @JvmStatic
    @Composable
    fun render(helpInfo: HelpInfo?) {
        val faq = helpInfo?.faq?.sortedBy { it.sort } ?: return
        for (item in faq) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                BasicText(item.question ?: "", style = TextStyle(color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Bold))
                BasicText(item.answer ?: "", Modifier.padding(top = 6.dp), TextStyle(color = Color(0xFF666666), fontSize = 14.sp))
            }
        }
    }
}
