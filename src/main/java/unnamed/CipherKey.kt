package unnamed

import androidx.compose.runtime.Composer

/**
 * The block of three composable singletons (kinds 13, 26 and 28; 28 is AccountCardKt's screen
 * content). Their bodies are not in the tree: each composes nothing until its screen is written.
 */
class CipherKey(val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
    }
}
