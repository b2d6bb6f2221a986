package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A screen's activity-result callback; [kind] picks the screen. Kind 11: the membership screen
 * (showSpotScreen) reloads the membership when the screen it opened returns.
 */
class ResultHandler(private val owner: Any?, private val entry: Any?, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind.toInt()) {
            11 -> (owner as ConsentStateHolder).load()
            else -> throw IllegalStateException("ResultHandler kind $kind")
        }
    }
}

/**
 * A screen's launched effect (the compiled suspend lambda; the continuation argument is unused);
 * [kind] picks the screen. Kind 22: the membership screen (showSpotScreen) loads the membership.
 */
class LaunchedTask(private val owner: Any?, private val entry: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            22 -> (owner as ConsentStateHolder).load()
            else -> throw IllegalStateException("LaunchedTask kind $kind")
        }
    }
}
