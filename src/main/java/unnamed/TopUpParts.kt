package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.flow.drop

/** The top-up amount field's helpers: its text reported to the caller, and the keyboard's height. */
object AmountFieldChanges {
    /** Hands each new text of [state] (after the first) to [onValueChanged], the latest one passed. */
    @JvmStatic fun report(state: TextFieldState, onValueChanged: Function1<Any?, Any?>, composer: Composer) = composer.call {
        val callback by rememberUpdatedState(onValueChanged)
        LaunchedEffect(state) {
            snapshotFlow { state.text.toString() }.drop(1).collect { callback(it) }
        }
    }

    /** The IME's bottom inset in dp, read on every pass so the page follows the keyboard. */
    @JvmStatic fun imeBottom(composer: Composer): Float = composer.call {
        with(LocalDensity.current) { WindowInsets.ime.getBottom(this).toDp().value }
    }
}

/** Kind 28: the top-up amount's saveable state, empty at first. */
class StateInitializer(@Suppress("unused") private val kind: Byte) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
