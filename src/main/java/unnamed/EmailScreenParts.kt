@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.evdenia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

// The e-mail verification page's own parts (chargespot://verify_mail, EmailScreenKt.EmailSettingsScreen:
// the address and the marketing-mail answer come from the intent, a code is sent to the address and
// verified with the answer).

/**
 * The page's view model: sends a code to the address (POST /restful/v1/verification-code/email) and
 * verifies it (POST /restful/v1/email/verify with the marketing-mail answer); the verified address and answer are
 * kept on the member. [error] is the last refusal, [codeSent] and [verified] tell the page.
 */
class ScreenViewModel : ViewModel() {
    val error = MutableStateFlow<ApiError?>(null)
    val codeSent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val verified = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun sendCode(email: String) {
        viewModelScope.launch {
            val failure = fetchModel<JsonObject>("/restful/v1/verification-code/email", mapOf("email" to email)).error
            error.value = failure
            if (failure == null) codeSent.emit(Unit)
        }
    }

    fun verify(email: String, code: String, state: EmailMarketingState) {
        viewModelScope.launch {
            // The answer goes as its number: not answered 0, accepted 1, refused 2.
            val body = mapOf("email" to email, "code" to code, "emailMarketingState" to state.ordinal.toString())
            val failure = fetchModel<JsonObject>("/restful/v1/email/verify", body).error
            error.value = failure
            if (failure != null) return@launch
            UserSessionStore.setUserState(UserSessionStore.getUserState()?.copy(email = email, emailMarketingState = state))
            UserSessionStore.saveUserInfo(UserSessionStore.getUserState())
            verified.emit(Unit)
        }
    }

    /** The settings e-mail page's marketing-mail toggle: the answer (accepted 1, refused 2) goes to the member (POST /restful/v1/member) and is kept on it. */
    fun setMarketing(accepted: Boolean) {
        viewModelScope.launch {
            val state = if (accepted) EmailMarketingState.Accept else EmailMarketingState.Reject
            val failure = fetchModel<JsonObject>("/restful/v1/member", mapOf("emailMarketingState" to state.ordinal.toString())).error
            error.value = failure
            if (failure != null) return@launch
            UserSessionStore.setUserState(UserSessionStore.getUserState()?.copy(emailMarketingState = state))
            UserSessionStore.saveUserInfo(UserSessionStore.getUserState())
        }
    }
}

/** mutableIntStateOf(value) that the saved state keeps (a Parcelable), as rememberSaveable needs it: the resend countdown's seconds. */
class CounterState(value: Int) : MutableIntState by mutableIntStateOf(value), Parcelable {
    fun getCount(): Int = intValue
    fun setCount(count: Int) { intValue = count }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(intValue)

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CounterState> {
            override fun createFromParcel(source: Parcel) = CounterState(source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<CounterState>(size)
        }
    }
}

/** The first values of the page's saved states: the countdown's 60 seconds (kind 3), not counting (4), the empty code (5). */
class ComposeSupplier(private val kind: Byte) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        3 -> CounterState(60)
        4 -> mutableStateOf(false)
        5 -> mutableStateOf("")
        else -> throw IllegalStateException("ComposeSupplier kind $kind is not written yet")
    }
}

/** A sent code starts the resend countdown from 60 seconds. */
class ComposeCallbackHolder(@JvmField val counter: CounterState, @JvmField val counting: MutableState<Boolean>) {
    fun startCountdown() {
        counter.intValue = 60
        counting.value = true
    }
}

/**
 * The page's start: a sent code starts the countdown; while the page is started a verified address
 * closes it; then the code is sent to the address.
 */
class EmailScreenLaunch(
    private val viewModel: ScreenViewModel, private val email: String, private val callbacks: ComposeCallbackHolder,
    private val lifecycle: Lifecycle, private val activity: Activity?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { viewModel.codeSent.collect { callbacks.startCountdown() } }
        scope.launch { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.verified.collect { activity?.finish() } } }
        viewModel.sendCode(email)
    }
}

/** EmailSettingsScreen's restart block: reruns it with the modifier and model of the last pass. */
class EmailScreenRestart(private val modifier: Modifier, private val viewModel: ScreenViewModel, private val mask: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        EmailScreenKt.EmailSettingsScreen(modifier, viewModel, composer, ComposeStateFlowKt.updateChangedFlags(mask or 1))
}

private val Blue = Color(0xFF32C5FF)
private val Gray = Color(0xFFD4D4D4)

/**
 * The page's content (in the page's ConstraintLayout): the bar, the title, where the code went, the
 * code field, the last refusal, resend (a countdown while counting) and confirm, which verifies the
 * code with the marketing-mail answer.
 */
class EmailScreenContent(
    private val contentTracker: MutableState<Unit>, private val scope: ConstraintLayoutScope, private val onHelpersChanged: Function0<*>,
    private val email: String, private val code: MutableState<String>, private val modifier: Modifier,
    private val callbacks: ComposeCallbackHolder, private val viewModel: ScreenViewModel, private val coroutineScope: CoroutineScope,
    private val layoutDirection: LayoutDirection, private val state: EmailMarketingState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        contentTracker.value = Unit
        val helpers = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val body = createRef()
            val error by viewModel.error.collectAsState()
            Column(Modifier.constrainAs(body) { top.linkTo(parent.top) }.fillMaxWidth().statusBarsPadding()) {
                BackTopBar(stringResource(R.string.email))
                BasicText(
                    stringResource(R.string.please_enter_the_4_digit_verification_code_sent_to) + " " + email,
                    Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 24.dp), TextStyle(color = Blue, fontSize = 14.sp),
                )
                BasicTextField(
                    code.value, { code.value = it.filter(Char::isDigit); viewModel.error.value = null },
                    Modifier.widthIn(max = 640.dp).fillMaxWidth().padding(horizontal = 24.dp).height(52.dp)
                        .border(1.dp, if (code.value.isEmpty()) Gray else Blue, RoundedCornerShape(30.dp)).padding(horizontal = 20.dp, vertical = 14.dp),
                    textStyle = TextStyle(color = Color(0xFF333333), fontSize = 16.sp), singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    decorationBox = { inner ->
                        Box(contentAlignment = Alignment.CenterStart) {
                            if (code.value.isEmpty()) BasicText(stringResource(R.string.please_enter_the_verification_code), style = TextStyle(color = Color(0xFF999999), fontSize = 16.sp))
                            inner()
                        }
                    },
                )
                error?.message?.let {
                    BasicText(it, Modifier.padding(horizontal = 24.dp, vertical = 8.dp), TextStyle(color = Color(0xFFFF4D4F), fontSize = 14.sp))
                }
                val counting = callbacks.counting.value
                BasicText(
                    if (counting) stringResource(R.string.resend_code_ld_seconds, callbacks.counter.intValue.toLong()) else stringResource(R.string.resend_code),
                    Modifier.padding(start = 24.dp, top = 12.dp).clickable(enabled = !counting) { viewModel.sendCode(email) },
                    TextStyle(color = if (counting) Gray else Blue, fontSize = 14.sp, fontWeight = FontWeight.Medium),
                )
                val enabled = code.value.isNotEmpty()
                Box(
                    Modifier.widthIn(max = 640.dp).fillMaxWidth().padding(24.dp).height(48.dp).clip(RoundedCornerShape(30.dp))
                        .background(if (enabled) Blue else Gray).clickable(enabled = enabled) { viewModel.verify(email, code.value, state) },
                ) {
                    BasicText(stringResource(R.string.confirm), Modifier.align(Alignment.Center), TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold))
                }
            }
        }
        if (scope.helpersHashCode != helpers) SideEffect { onHelpersChanged.invoke() }
    }
}

private val verifyEmail: @androidx.compose.runtime.Composable () -> Unit = { EmailScreenKt.EmailSettingsScreen(null, null, androidx.compose.runtime.currentComposer, 0) }

/** The verification page as VerifyEmailActivity passes it to the screen host, in compiled form (SlotContentLambda's kind 26 lays it out alike). */
object VerifyEmailScreen : androidx.compose.runtime.internal.ComposableLambda by androidx.compose.runtime.internal.composableLambdaInstance(0x456d6101, false, verifyEmail)
