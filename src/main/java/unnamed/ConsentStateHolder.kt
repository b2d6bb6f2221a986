package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The membership screen's view model (showSpotScreen): [state] holds the member's membership,
 * null until [load] has it from GET /restful/v1/member/membership.
 */
class ConsentStateHolder : ViewModel() {
    val state = MutableStateFlow<MembershipInfo?>(null)

    fun load() {
        viewModelScope.launch {
            val result = fetchModel<MembershipInfo>("/restful/v1/member/membership")
            if (result.error == null) state.value = result.data
        }
    }
}

/** MembershipActivity's page: SpotScreenUi's membership screen with the activity's view model. */
val MembershipScreenContent: @Composable () -> Unit = { showSpotScreen(Modifier, viewModel<ConsentStateHolder>(), null, currentComposer, 0) }
