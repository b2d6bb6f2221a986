/*
 * Holds description text and countdown state, with the countdown defaulting to 60 and stopped.
 */
package unnamed

data class BindCslPayUiState(
    val description: String = "",
    val isCountDownStart: Boolean = false,
    val countDownTime: Int = 60
)
