package unnamed

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The card that CardContentLambda's kind 0 restarts: a card holding the title text (its kind 1). */
object CardContent {
    @JvmStatic @Composable fun render(dark: Boolean, title: String) {
        Card { CardContentLambda(dark, title).invoke(currentComposer, 0) }
    }
}
