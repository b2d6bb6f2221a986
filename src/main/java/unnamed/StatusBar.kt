@file:JvmName("StatusBarKt")

package unnamed

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * With false the window draws edge to edge: content goes under the system bars and the screen
 * applies the insets itself.
 */
fun Window.setDecorFitsSystemWindows(decorFitsSystemWindows: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(this, decorFitsSystemWindows)
}

/**
 * The edge-to-edge helpers' name for [setDecorFitsSystemWindows].
 */
fun setFitsSystemWindows(window: Window, fitsSystemWindows: Boolean) {
    window.setDecorFitsSystemWindows(fitsSystemWindows)
}

/**
 * Draws the screen edge to edge under a transparent status bar. With statusBarDarkFont the status
 * bar icons and text are dark (for a light screen top), otherwise light.
 */
fun applyStatusBar(window: Window, statusBarDarkFont: Boolean) {
    window.setDecorFitsSystemWindows(false)
    window.statusBarColor = Color.TRANSPARENT
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = statusBarDarkFont
}

fun setLightStatusBar(window: Window, statusBarDarkFont: Boolean) = applyStatusBar(window, statusBarDarkFont)

fun setStatusBarStyle(window: Window, statusBarDarkFont: Boolean) = applyStatusBar(window, statusBarDarkFont)

fun setStatusBar(window: Window, statusBarDarkFont: Boolean) = applyStatusBar(window, statusBarDarkFont)

fun Window.configureStatusBar(isDarkTheme: Boolean) = applyStatusBar(this, isDarkTheme)

/**
 * Two floats packed into one long (Compose's packFloats), as TransformState's centre origin is.
 */
fun packFloats(val1: Float, val2: Float): Long = androidx.compose.ui.util.packFloats(val1, val2)
