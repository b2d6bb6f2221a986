/*
 * Runs a one-minute countdown against a view model's state: each of the 60 iterations decrements a
 * counter field and then suspends for 1000 ms, and the running flag is cleared after the loop. The
 * two methods run the same loop on different state types. Each casts the view model first, so
 * calling the one that does not match throws ClassCastException.
 */
package unnamed

class TickLoop(private val viewModel: BaseViewModel) {
    suspend fun runCountdown() {
        val countdownModel = viewModel as CountdownViewModel
        // Ticks once per second for 60 seconds
        repeat(60) {
            countdownModel.uiState().updateState(
                null,
                (countdownModel.uiState().value as CountdownState).copy(
                    count = (countdownModel.uiState().value as CountdownState).count - 1
                )
            )
            // The delay follows the update, so the first decrement happens at once and a full
            // second passes after the last one before running turns false.
            TimeHelpers.delay(1000L)
        }
        countdownModel.uiState().updateState(
            null,
            (countdownModel.uiState().value as CountdownState).copy(running = false)
        )
    }

    suspend fun runTimerCountdown() {
        val timerModel = viewModel as TimerViewModel
        // Ticks once per second for 60 seconds
        repeat(60) {
            timerModel.uiState().updateState(
                null,
                (timerModel.uiState().value as TimerState).copy(
                    secondsLeft = (timerModel.uiState().value as TimerState).secondsLeft - 1
                )
            )
            TimeHelpers.delay(1000L)
        }
        timerModel.uiState().updateState(
            null,
            (timerModel.uiState().value as TimerState).copy(running = false)
        )
    }
}
