package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/**
 * The rent sheet's view model: [job] is the progress task it runs in its scope; starting a new one
 * cancels the one before (StatefulSuspendLambda kind 18).
 */
class PaymentProgressViewModel : ViewModel() {
    @JvmField var job: Job? = null
}

/** The rent request the rent sheet retries: its progress view model. */
typealias RentRequest = PaymentProgressViewModel
