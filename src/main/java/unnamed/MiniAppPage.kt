@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package unnamed

import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import com.minebex.spotapp.miniapp.application.MiniAppConfig
import com.minebex.spotapp.miniapp.module.ModuleDelegate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * The mini app's page (spotapp://miniapp_launcher) that MiniAppActivity shows, under the name its
 * activity reads it by.
 */
abstract class ResultCallbackBase {
    companion object {
        @JvmField val screen: @Composable () -> Unit = { MiniAppPage() }
    }
}

/**
 * Sends the modules' replies to the page of [state]: `window.webApp.postMessage({id, name, payload})`
 * on its web view (on the web view's thread), name "<module>/<method>", payload the reply's JSON as
 * text; nothing when no web view is shown.
 */
class MiniAppJsDelegate(private val state: WebViewState) : ModuleDelegate {
    override fun callJs(method: JsCallMethod) {
        val view: WebView = state.getWebView() ?: return
        val message = JsonObject(
            mapOf(
                "id" to JsonPrimitive(method.funcId),
                "name" to JsonPrimitive(method.moduleName + "/" + method.methodName),
                "payload" to JsonPrimitive(method.payload?.toString()),
            )
        )
        view.post { view.evaluateJavascript("window.webApp.postMessage($message)", null) }
    }
}

/**
 * The mini app of the activity's intent ("config": its MiniAppConfig as JSON, "launchOptions": a
 * JSON object) in its web page (ComposeContentLambda's variant 1): the top bar with the page's
 * title (first the mini app's name), the load progress, and the web view on the mini app's url,
 * its calls answered through a [ModuleBridge] that lives as long as the activity.
 */
@Composable
private fun MiniAppPage() {
    val activity = LocalContext.current as BaseActivity
    val miniApp = remember {
        val config = activity.intent?.getStringExtra("config")?.let {
            runCatching { Json.decodeFromString(MiniAppConfig.serializer(), it) }.getOrNull()
        }
        val launchOptions = activity.intent?.getStringExtra("launchOptions")?.let {
            runCatching { Json.parseToJsonElement(it).jsonObject }.getOrNull()
        }
        MiniApp(config, launchOptions)
    }
    val navigator = remember { NavigatorState() }
    val progress = remember { mutableFloatStateOf(0f) }
    val webViewState = remember { WebViewState(WebPageConfig(miniApp.config?.miniAppUrl)) }
    val title: MutableState<Any?> = remember { mutableStateOf(miniApp.config?.name.orEmpty()) }
    val bridge = remember { ModuleBridge(activity, miniApp, MiniAppJsDelegate(webViewState)) }
    DisposableEffect(bridge) {
        activity.lifecycle.addObserver(bridge)
        onDispose { activity.lifecycle.removeObserver(bridge) }
    }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    val bottom = AmountFieldChanges.imeBottom(currentComposer)

    CompiledConstraintLayout(Modifier.fillMaxSize(), -1590340012) { contentTracker, scope, onHelpersChanged ->
        ComposeContentLambda(
            contentTracker, scope, onHelpersChanged, navigator, progress, bottom, webViewState, bridge, title,
            activity, miniApp, launcher,
        )
    }
}

/**
 * ConstraintLayout([modifier]) around a compiled content lambda, as the compiled pages lay it out
 * (TopUpScreen.TopUpContent): [content] gets the layout's content tracker, its scope and the
 * callback for changed helpers, and gives the body (a (Composer, Int) function) kept under [key].
 */
@Composable
internal fun CompiledConstraintLayout(
    modifier: Modifier, key: Int, content: (MutableState<Any?>, ConstraintLayoutScope, () -> Unit) -> Any,
) {
    val composer = currentComposer
    val empty = Composer.Empty
    val density = LocalDensity.current
    ComposeErrors.beginRemember(-1003410150, 212064437, composer, false)
    val measurer = composer.rememberedValue().let { if (it === empty) ComposeErrors.createScope(density, composer) else it } as Measurer
    val scope = composer.rememberedValue().let { if (it === empty) ComposeErrors.createChannel(composer) else it } as ConstraintLayoutScope
    val remeasure = composer.rememberedValue().let {
        if (it === empty) mutableStateOf<Boolean>(false).also { state -> composer.updateRememberedValue(state) } else it
    } as MutableState<Boolean>
    val constraintSet = composer.rememberedValue().let { if (it === empty) ComposeErrors.createFlow(scope, composer) else it } as ConstraintSetForInlineDsl
    val contentTracker = composer.rememberedValue().let {
        if (it === empty) ComposeErrors.createState(Unit, neverEqualPolicy<Any?>(), composer) else it
    } as MutableState<Any?>
    val measurePolicy = remember(measurer) { MeasureLambda(contentTracker, measurer, constraintSet, remeasure, 1) }
    val onHelpersChanged = remember { ResetLambda(remeasure, constraintSet, 1) }
    val semantics = remember(measurer) { SemanticsLambda(measurer, 1) }
    ComposeStateFlowKt.layout(
        ModifierHelper.addModifier(modifier, false, semantics),
        ComposableLambdas.rememberLambda(key, content(contentTracker, scope, onHelpersChanged), composer),
        measurePolicy, composer, 48,
    )
    composer.endReplaceGroup()
}
