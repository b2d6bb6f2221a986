package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

// Compose calls under the names that the common helpers' compiled callers use (ScaffoldUi,
// LayoutDefaults and the screens beside them).

/** rememberSaveable(inputs, saver) { init() }; without a saver, the auto saver. */
object DelayUtils {
    @JvmStatic fun <T : Any> rememberSaveable(inputs: Array<Any?>, saver: Saver<T, out Any>, init: Function0<T>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): T =
        composer.call { rememberSaveable(*inputs, saver = saver) { init() } }
    @JvmStatic fun <T : Any> rememberSaveable(inputs: Array<Any?>, init: Function0<T>, composer: Composer, changed: Int): T =
        rememberSaveable(inputs, autoSaver(), init, composer, changed)
    @JvmStatic fun <T : Any> rememberSaved(inputs: Array<Any?>, init: Function0<T>, composer: Composer, changed: Int): T =
        rememberSaveable(inputs, autoSaver(), init, composer, changed)
}
