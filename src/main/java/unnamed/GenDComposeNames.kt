package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle

/**
 * The status bar as a screen sets it from its composition (StatusBarKt.applyStatusBar on the
 * hosting activity's window): edge to edge under a transparent bar, its icons dark (true, for the
 * white screen tops that call it) or light.
 */
object SystemBars {
    @JvmStatic @Composable fun update(statusBarDarkFont: Boolean) {
        val activity = LocalActivity.current
        SideEffect { activity?.window?.let { applyStatusBar(it, statusBarDarkFont) } }
    }

    @JvmStatic @Composable fun apply(statusBarDarkFont: Boolean) = update(statusBarDarkFont)
}

/** [SystemBars] under the other names its callers use. */
object SystemBarStyle {
    @JvmStatic @Composable fun apply(statusBarDarkFont: Boolean) = SystemBars.update(statusBarDarkFont)
}

object StatusBar {
    @JvmStatic @Composable fun apply(statusBarDarkFont: Boolean) = SystemBars.update(statusBarDarkFont)
}

/**
 * Material3's ProvideContentColorTextStyle (internal there): the content colour (packed) and the
 * text style merged into the current one, for [content].
 */
object TextStyleProviderKt {
    @JvmStatic @Composable fun ProvideTextStyle(contentColor: Long, textStyle: TextStyle, content: Function2<Composer, Int, Any?>) {
        val merged = LocalTextStyle.current.merge(textStyle)
        CompositionLocalProvider(LocalContentColor provides color(contentColor), LocalTextStyle provides merged) {
            content.invoke(currentComposer, 0)
        }
    }
}
