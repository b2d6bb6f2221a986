package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdenia.app.R
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The screens' top bar: the app's (ScaffoldUi.TopBarScaffold) with its defaults, the back arrow
 * (described as "back"), which closes the screen, and the title centred on the bar.
 */
@Composable
internal fun BackTopBar(title: String?) {
    val back = stringResource(R.string.back)
    val arrow: (Composer, Int) -> Unit = { composer, _ ->
        composer.call { Image(painterResource(R.mipmap.icon_arrow_back), back, Modifier.size(24.dp)) }
    }
    // Mask: every argument but the title and the leading slot takes its default.
    ScaffoldUi.TopBarScaffold(Modifier.fillMaxWidth().height(44.dp), title, 0L, null, arrow, null, false, false, null, null, currentComposer, 0, 940)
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
