package unnamed

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer

/** Composables that genF's composer-style callers reach by these names. */
object AnimationHelper {
    /** A progress bar showing [progress]'s value (0..1) in the colour [color] (a packed Color). */
    @JvmStatic fun animateValue(progress: FloatSupplier, color: Long, composer: Composer, changed: Int) = composer.call {
        LinearProgressIndicator(progress = { progress.invoke() }, color = color(color))
    }
}
