package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The delete-account screen (chargespot://delete_account) as DeleteAccountActivity shows it. */
val DeleteAccountScreenContent: @Composable () -> Unit = {
    AccountDeletionScreens.DeleteAccountContent(null, null, null, currentComposer, 0)
}

/** Whether the account can be (or was) deleted; the backend sends 0 or 1. */
@Serializable
enum class DeleteStatus {
    @SerialName("0")
    Fail,

    @SerialName("1")
    Success,
}

/**
 * What the delete-account screen shows: the status (Fail shows why the account cannot go, and no
 * agreement or button), the card's title, message and link, and the notice with its highlighted part.
 */
@Serializable
data class DeleteAccountState(
    @JvmField val status: DeleteStatus? = null,
    @JvmField val cardTitle: String? = null,
    @JvmField val cardMessage: String? = null,
    @JvmField val linkText: String? = null,
    @JvmField val notice: String? = null,
    @JvmField val noticeHighlight: String? = null,
)

/**
 * The delete-account screen's view model: the backend's check of the account (may it be deleted,
 * and what the screen says about it), and the deletion itself.
 */
class ServiceViewModel : ViewModel() {
    private val state = MutableStateFlow(DeleteAccountState())

    @JvmField
    val stateFlow: StateFlow<DeleteAccountState> = state

    /** Asks the backend again whether the account may be deleted. */
    fun check() {
        viewModelScope.launch {
            fetchModel<DeleteAccountState>("/restful/v1/member/delete/check").data?.let { state.value = it }
        }
    }

    /** Deletes the account; a refusal shows as the Fail state, a deletion goes out as the app's delete_account event. */
    fun delete() {
        viewModelScope.launch {
            val result = fetchModel<DeleteAccountState>("/restful/v1/member/delete", emptyMap())
            result.data?.let { state.value = it }
            if (result.error == null && result.data?.status != DeleteStatus.Fail) AppEvents.post("delete_account", Unit)
        }
    }
}

/** Lambdas without captures; [kind] picks the body. */
class StaticLambda(@JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        // The agreement check box starts unticked.
        23 -> mutableStateOf(false)
        // The delete-account user agreement.
        24 -> SettingActions.userAgreement()
        else -> throw IllegalStateException("no StaticLambda body for kind $kind")
    }
}

/** Lambdas given a text; [kind] picks the body. */
class TextLambda(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        // The delete-account card's link: opened in the app's web view.
        8 -> RouteBuilder.fromUrl("chargespot://appview").withParam("url", p1.toString()).navigate(null, null)
        else -> throw IllegalStateException("no TextLambda body for kind $kind")
    }
}

/** Calls on a view model; [kind] picks the body. */
class ViewModelLambda(@JvmField val viewModel: Any?, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        6 -> (viewModel as ServiceViewModel).delete()
        25 -> (viewModel as TopUpViewModel).dismissWarning()
        else -> throw IllegalStateException("no ViewModelLambda body for kind $kind")
    }
}

/**
 * Suspend bodies of launched effects over a view model and the screen's lifecycle; [kind] picks the
 * body. Kind 5: while the delete-account screen is resumed, its check is asked for again.
 */
class EffectLambda(
    @JvmField val viewModel: Any?,
    @JvmField val lifecycle: Lifecycle?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        when (kind.toInt()) {
            5 -> lifecycle!!.repeatOnLifecycle(Lifecycle.State.RESUMED) { (viewModel as ServiceViewModel).check() }
            else -> throw IllegalStateException("no EffectLambda body for kind $kind")
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/** Restart blocks of composables (they run the composable again with its arguments); [kind] picks it. */
class RecomposeLambda(
    @JvmField val kind: Byte,
    @JvmField val changed: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = when (kind.toInt()) {
        9 -> AccountDeletionScreens.DeleteAccountContent(
            first as Modifier?, second as ServiceViewModel?, third as DeleteAccountState?, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1),
        )
        else -> throw IllegalStateException("no RecomposeLambda body for kind $kind")
    }
}
