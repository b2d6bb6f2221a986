package unnamed

import androidx.lifecycle.compose.collectAsStateWithLifecycle
import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.WeakHashMap

// Names of the composer-style files of part genE (ScaffoldUi's app root) that the tree lacked.

/** The system bars' insets as the app root reads them (WindowInsets.systemBars). */
class InsetsLocal private constructor(@JvmField val systemInsets: WindowInsets) {
    companion object {
        @JvmStatic fun current(composer: Composer) = InsetsLocal(composer.call { WindowInsets.systemBars })
    }
}

/** What a WebViewState shows: the url to load (none when null). */
class WebPageConfig(@JvmField val url: String?)

/** The loading state of a WebViewState's page. */
abstract class PageState

/** The state of a page before anything was loaded. */
object InitialPageState : PageState()

/** The web view's navigator, remembered with the scope its navigation runs in. */
class UrlRouter(@JvmField val scope: CoroutineScope)

object WebViewHelpers {
    /** A WebViewState remembered for [url] (nothing to load when null). */
    @JvmStatic fun rememberWebViewState(url: String?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): WebViewState =
        composer.call { remember(url) { WebViewState(WebPageConfig(url)) } }

    /** A UrlRouter over the composition's coroutine scope. */
    @JvmStatic fun rememberRouter(composer: Composer): UrlRouter = composer.call {
        val scope = rememberCoroutineScope()
        remember(scope) { UrlRouter(scope) }
    }

    /**
     * The web view of [state], filling the content above [bottomInset] (dp); the view is stored in
     * the state's webViewRef and loads the config's url when one is given.
     */
    @JvmStatic fun webView(state: WebViewState, bottomInset: Float, composer: Composer) = composer.call {
        AndroidView(
            factory = { context ->
                WebView(context).also { view ->
                    state.webViewRef.value = view
                    (state.config.value as WebPageConfig?)?.url?.let { view.loadUrl(it) }
                }
            },
            modifier = Modifier.fillMaxSize().padding(bottom = bottomInset.dp),
        )
    }
}

/**
 * The initial values and callbacks the app root remembers once: kind 10 the saved holder's state
 * (empty), 11 the dialog events' state (0), 12 the back handler's callback (back is consumed).
 */
class InitialValueFactory(private val kind: Byte) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        10 -> mutableStateOf<Any?>(null)
        11 -> mutableFloatStateOf(0f)
        else -> Unit
    }
}

/**
 * The app root's effect, started once when it enters the composition (its kind is 13); nothing
 * in the tree says it has work of its own, so it completes at once.
 */
class LaunchedBlock(
    @JvmField val activity: Activity?,
    @JvmField val router: UrlRouter?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}

/** WindowInsetsHolder's map of views (InsetsRegistry), as LogHelper reads it. */
object pbb {
    @JvmField val v: WeakHashMap<View, Any> = InsetsRegistry.VIEW_INSETS
}

/** WindowInsetsHolder.current(): [f] the status bars, [g] the system bars. */
class xga private constructor(@JvmField val f: WindowInsets, @JvmField val g: WindowInsets) {
    companion object {
        @JvmStatic fun c(composer: Composer) = xga(composer.call { WindowInsets.statusBars }, composer.call { WindowInsets.systemBars })
    }
}

// Compose calls under the names the pass payment list (ItemListUi) uses.

object Shapes {
    @JvmStatic fun rounded(radius: Float): Shape = BorderStrokeFactory.rounded(radius)
    /** Corners topStart, topEnd, bottomEnd, bottomStart; see [BorderStrokeFactory.rounded]. */
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): Shape =
        BorderStrokeFactory.rounded(topStart, topEnd, bottomEnd, bottomStart, mask)
}

object Boxes {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BackgroundBox.measurePolicy(alignment, propagateMinConstraints)
    /** An empty Box(modifier). */
    @JvmStatic fun box(modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call { Box(modifier) }
}

object Columns {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.of(arrangement, alignment, composer, changed)
}

object Rows {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.of(arrangement, alignment, composer, changed)
}

object UiUtils {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    /** background(brush, shape, alpha); the callers take the default alpha. */
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        modifier.background(brush, shape)
    @JvmStatic fun <I, O> rememberLauncher(contract: ActivityResultContract<I, O>, onResult: Function1<O, Unit>, composer: Composer) =
        ModifierUtilsKt.rememberLauncher(contract, onResult, composer)
}

object Clicks {
    /** Taps on [modifier] run [onTap], without a ripple. */
    @JvmStatic fun onTap(modifier: Modifier, onTap: Function0<*>): Modifier =
        modifier.clickable(interactionSource = null, indication = null) { onTap.invoke() }
}

object FlowStates {
    @JvmStatic fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = composer.call { flow.collectAsState() }

    /** collectAsStateWithLifecycle(), with the given lifecycle owner or the composition's (null). */
    @JvmStatic fun <T> collectWithLifecycle(flow: StateFlow<T>, owner: androidx.lifecycle.LifecycleOwner?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): State<T> =
        composer.call { if (owner == null) flow.collectAsStateWithLifecycle() else flow.collectAsStateWithLifecycle(owner) }
}

object ActivityLocals {
    @JvmField val ACTIVITY: ProvidableCompositionLocal<Activity?> = ActivityLocal.local
}

/** A named key of one value type; getOrCreateKey keeps one per name in [REGISTRY]. */
class TypedKey(@JvmField val name: String, @JvmField val type: Class<*>) {
    override fun toString() = name

    companion object {
        @JvmField val REGISTRY: HashMap<String, Any> = HashMap()
    }
}

/** A remembered action that does nothing (kind 13: a tap or dismiss that is only consumed). */
class NoOpAction(@JvmField val kind: Byte) : () -> Unit {
    override fun invoke() = Unit
}
