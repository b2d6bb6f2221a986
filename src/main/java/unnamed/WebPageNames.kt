package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The web pages' (ScreenContentLambda2's) chrome clients under the names each page's variant gives
// them: each keeps the page's title state and its load progress (DialogEventHandler) up to date.

typealias CoreDialogCallbacks = ProgressTitleChromeClient
typealias BasicDialogCallbacks = ProgressTitleChromeClient
typealias FirstDialogCallbacks = ProgressTitleChromeClient
typealias SecondDialogCallbacks = ProgressTitleChromeClient
typealias ThirdDialogCallbacks = ProgressTitleChromeClient
typealias FormDialogCallbacks = ProgressTitleChromeClient
typealias ExtraDialogCallbacks = ProgressTitleChromeClient
typealias SectionDialogCallbacks = ProgressTitleChromeClient
typealias SecondSectionDialogCallbacks = ProgressTitleChromeClient
typealias ThirdSectionDialogCallbacks = ProgressTitleChromeClient

/** A modifier of the given height in dp (the web pages' 2 dp progress bar). */
object ModifierSizes {
    @JvmStatic fun withSize(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}

/** A modifier filling the width its constraints give (the web pages' web view). */
object ModifierFills {
    @JvmStatic fun fill(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}

/**
 * BackHandler(enabled, onBack) in the compiled callers' form: mask bit 1 leaves enabled at its
 * default (true).
 */
object ActionEffects {
    @JvmStatic fun register(enabled: Boolean, onBack: Function0<*>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) =
        composer.call { BackHandler(if (mask and 1 != 0) true else enabled) { onBack.invoke() } }
}
