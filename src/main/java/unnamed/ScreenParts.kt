package unnamed

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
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
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The screens' top bar, as the app's (ScaffoldUi.TopBarScaffold) draws it by default: the back
 * arrow, which closes the screen, and the title centred on the bar.
 */
@Composable
internal fun BackTopBar(title: String?, titleColor: Color = Color(0xFF333333)) {
    val activity = LocalContext.current as? Activity
    Box(Modifier.fillMaxWidth().height(44.dp)) {
        Image(
            painterResource(R.mipmap.icon_arrow_back), stringResource(R.string.back),
            Modifier.align(Alignment.CenterStart).padding(start = 16.dp).size(24.dp).clickable { activity?.finish() },
        )
        if (title != null) {
            BasicText(title, Modifier.align(Alignment.Center), TextStyle(color = titleColor, fontSize = 18.sp, fontWeight = FontWeight.Bold))
        }
    }
}

/**
 * A call of the backend's [path] (a GET, or a POST of [body] as JSON) with its reply decoded as
 * [T], made as the app's other calls are (the shared headers, off the main thread); a failure
 * gives its error.
 */
internal suspend inline fun <reified T> fetchModel(path: String, body: Map<String, Any?>? = null): ApiResult<T> = withContext(Dispatchers.IO) {
    try {
        val builder = RequestBuilder()
        builder.setUrl(ApiContext.baseUrl + path)
        if (body != null) {
            builder.method = io.ktor.http.HttpMethod.Post
            builder.contentType(ContentType.Application.Json)
            builder.setBody(ResponseCodec.toJsonElement(body))
        }
        HeaderMerger.merge(QueryParams, ApiContext.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v) }
        val call = HttpCall(builder, ApiContext.client()).execute()
        ApiResult(call.converter().convert<T?>(), call)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult(error = e.error)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult(error = ApiError(e.message, 12))
    }
}
