package unnamed

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The member-invoice paths of the backend. */
object InvoiceEndpoints {
    const val INVOICE_INFO = "/restful/v1/member-invoice/invoiceInfo"
}

/**
 * The invoice setting screen's view model: [invoiceState] holds the member's InvoiceInfo
 * (individual with the VIP vehicle type until the server's is loaded), [errorEvents] gets null
 * when a save went through, else the server's error.
 */
class InvoiceViewModel : ViewModel() {
    val invoiceState = MutableStateFlow<Any?>(InvoiceInfo())
    @JvmField val uiState: StateFlow<Any?> = invoiceState
    var extraInfo: String? = null
    val errorEvents = lazy { MutableSharedFlow<ApiError?>(extraBufferCapacity = 1) }

    /** Loads the member's invoice setting. */
    fun load() {
        viewModelScope.launch { InvoiceSubmitLambda(this@InvoiceViewModel, 0).invoke(this) }
    }

    /** Saves the current setting; the outcome comes through [errorEvents]. */
    fun submit() {
        viewModelScope.launch { InvoiceSubmitLambda(this@InvoiceViewModel, 1).invoke(this) }
    }

    /** Replaces the setting with [update] of the current one. */
    fun update(update: (InvoiceInfo) -> InvoiceInfo) {
        invoiceState.value = update(invoiceState.value as InvoiceInfo)
    }
}

/** The name SettingsContentLambda gives the invoice setting's view model. */
typealias InvoiceSettingHandler = InvoiceViewModel

/**
 * The invoice setting screen's effect (LogHelper.viewModelScreen, kind 6): loads the member's
 * setting, then while the screen is started answers each save: a save that went through closes
 * the screen, a failed one shows the server's message.
 */
class ScreenEffectLambda(
    private val viewModel: InvoiceViewModel,
    private val lifecycle: Lifecycle,
    private val context: Context?,
    private val activity: Activity?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.load()
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.errorEvents.value.collect { error ->
                if (error == null) activity?.finish() else if (context != null) Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
