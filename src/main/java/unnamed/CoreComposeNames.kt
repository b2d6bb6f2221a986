package unnamed

import android.view.KeyEvent
import android.view.SoundEffectConstants
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.input.key.Key
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

// Names that the merged helper files of part "core" (ComposeActionLambda, ...) give to Compose
// calls and to the app's own small holders.

/** The empty modifier that chains start from ([ColorPalette]). */
typealias ColorRes = ColorPalette

/** The focus direction that compose-ui's focus owner reports with a move. */
typealias FocusMove = FocusDirection

/** Text (Material 3) in the compiled callers' order ([Texts.text]). */
typealias Labels = Texts

/** A string resource read inside its own replace group. */
typealias ComposeText = GroupStrings

/** `shouldExecute(flags & 1, parametersChanged)` under the callers' name. */
fun Composer.shouldRender(forceFlag: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, forceFlag)

/** skipToGroupEnd() under the callers' name. */
fun Composer.skipGroup() = skipToGroupEnd()

object FocusDirections {
    /** The View focus direction of a Compose one; null for a move with none (enter, exit). */
    @JvmStatic fun toViewDirection(direction: FocusDirection): Int? = when (direction) {
        FocusDirection.Next -> View.FOCUS_FORWARD
        FocusDirection.Previous -> View.FOCUS_BACKWARD
        FocusDirection.Left -> View.FOCUS_LEFT
        FocusDirection.Right -> View.FOCUS_RIGHT
        FocusDirection.Up -> View.FOCUS_UP
        FocusDirection.Down -> View.FOCUS_DOWN
        else -> null
    }
}

object SoundEffects {
    /** The focus-move sound of a View direction (API 31+). */
    @JvmStatic fun forDirection(direction: Int, repeating: Boolean): Int =
        SoundEffectConstants.getConstantForFocusDirection(direction, repeating)
}

/**
 * The web view's navigator: whether the page history can go back or forward, as the web view
 * client reports it after each visited page. The top bar shows its back arrow while it can go back.
 */
class NavigatorState {
    val canGoBack = mutableStateOf(false)
    val canGoForward = mutableStateOf(false)

    fun showsBackButton(): Boolean = canGoBack.value

    /** The web view shown with this navigator (set by [WebViewContainer.show]). */
    @JvmField var webView: android.webkit.WebView? = null

    /** Goes one page back in the web view's history. */
    fun navigateBack() {
        webView?.goBack()
    }

    fun canGoBack(): Boolean = canGoBack.value

    fun goBack() = navigateBack()

    /** Loads [url] in the web view. */
    fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    companion object {
        @JvmStatic fun loadUrl(navigator: NavigatorState, url: String) = navigator.loadUrl(url)
    }
}

/** The code scanner's view model: the last code read, typed in or scanned. */
class ScannerViewModel : ViewModel() {
    val scannedCode = MutableStateFlow<String?>(null)
}

/** Hands a code read by the scanner to its view model. */
class ScanTask(
    val viewModel: ScannerViewModel,
    val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.scannedCode.value = text
    }
}

/** A marker that the compiled holders of composables implement; it has no members. */
interface ComposeMarker

/** A view of an int array as a list (Kotlin's IntArray.asList). */
class IntArrayAsList(array: IntArray) : List<Int> by array.asList()

object KeyEventUtils {
    /** The Compose key of a key event, packed as Key keeps it (the native key code in the high 32 bits). */
    @JvmStatic fun encode(event: KeyEvent): Long = Key(event.keyCode).keyCode
}

/**
 * The window insets that the compiled screens read through a theme lookup: [horizontal] the
 * status bars, [vertical] the navigation bars.
 */
class Theme private constructor(@JvmField val horizontal: WindowInsets, @JvmField val vertical: WindowInsets) {
    companion object {
        @JvmStatic fun current(composer: Composer) =
            Theme(composer.call { WindowInsets.statusBars }, composer.call { WindowInsets.navigationBars })
    }
}

object ThemeTokens {
    /** The insets as padding values ([InsetDimension]). */
    @JvmStatic fun resolveDimension(insets: WindowInsets, composer: Composer) = InsetDimension(composer.call { insets.asPaddingValues() })
}

/** Insets as padding: [dp] the top, [px] the bottom, both in dp. */
class InsetDimension(private val values: PaddingValues) {
    fun dp(): Float = values.calculateTopPadding().value
    fun px(): Float = values.calculateBottomPadding().value
}

object CollectionSizes {
    /** The size of [iterable] when it is a collection, else [default] (a capacity guess). */
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

object PaintModifiers {
    /**
     * Modifier.paint(painter) with the callers' arguments; a null alignment is the centre, and
     * [mask] bit 4 leaves the alpha at 1.
     */
    @JvmStatic fun paint(
        modifier: Modifier, painter: Painter, alignment: Alignment?, contentScale: ContentScale, alpha: Float,
        colorFilter: ColorFilter?, mask: Int,
    ): Modifier = modifier.paint(
        painter, alignment = alignment ?: Alignment.Center, contentScale = contentScale,
        alpha = if (mask and 16 != 0) 1f else alpha, colorFilter = colorFilter,
    )
}
