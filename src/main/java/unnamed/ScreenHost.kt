@file:JvmName("ScreenHostKt")

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent as setComposeContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Makes an activity's Compose content. A screen here is composable content in its compiled form:
 * a function of (composer, changed), as ComposableLambda2 and the screen objects are.
 */
fun ComponentActivity.setScreen(screen: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    val content = screen as Function2<Composer, Int, Any?>
    setComposeContent { content(currentComposer, 0) }
}

fun ComponentActivity.setContent(screen: Function2<*, *, *>) = setScreen(screen)

fun ComponentActivity.setScreenContent(screen: Function2<*, *, *>) = setScreen(screen)

/**
 * Kotlin callers' form: the screen written as a composable lambda.
 */
fun ComponentActivity.setHostContent(content: @Composable () -> Unit) {
    setComposeContent(content = content)
}

@JvmName("setScreenComposable")
fun ComponentActivity.setScreen(content: @Composable () -> Unit) = setHostContent(content)

@JvmName("setScreenContentComposable")
fun ComponentActivity.setScreenContent(content: @Composable () -> Unit) = setHostContent(content)
