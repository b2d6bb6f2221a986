package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.evdenia.app.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * PermissionScreensKt's own names: the info card's debounced click, the login entry's view model
 * and state (LocationViewModel/LocationUiState: the Google/Facebook/WeChat sign-in), its launchers,
 * contents and dialog, the location permission dialog's content, and the restarts.
 */

/** The time of a card's last accepted click. */
class ClickTimeHolder(@JvmField var time: Long)

/** A click that runs [onClick] unless the last accepted one was less than half a second ago. */
class DebouncedClick(private val last: ClickTimeHolder, private val onClick: Function0<*>, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        if (now - last.time < 500) return
        last.time = now
        onClick.invoke()
    }
}

/** Small lambdas with no captures: 5 the saved sign-in flag (false), 12 a dialog's outside tap (ignored). */
class NoArgAction(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        5 -> mutableStateOf(false)
        12 -> Unit
        else -> throw IllegalStateException("no NoArgAction body for kind $kind")
    }
}

/** The sign-in pages' contract: start the activity, get its result back. */
class ActionHolder(kind: Byte) : ResultContract(kind)

/** The sign-in providers of the login entry. */
enum class LoginProvider(@JvmField val route: String, @JvmField val activity: String, @JvmField val label: Int, @JvmField val icon: Int) {
    Google("google", "com.minebex.spotapp.share.GoogleLoginActivity", R.string.continue_with_google, R.mipmap.login_google_icon),
    Facebook("facebook", "com.minebex.spotapp.share.FacebookLoginActivity", R.string.continue_with_facebook, R.mipmap.login_facebook_icon),
    Wechat("wechat", "com.minebex.spotapp.share.WechatLoginActivity", R.string.continue_with_weChat, R.mipmap.login_wechat_icon),
}

/** Gets a provider's sign-in result: the user's id there, name, avatar and the raw answer. */
fun interface LoginCallback {
    fun onResult(sub: String?, name: String?, avatar: String?, rawData: String?, provider: LoginProvider)
}

/** An analytics event with its parameters (Firebase's logEvent). */
object LoggingMetadata {
    @JvmStatic fun logEvent(name: String, params: Map<String, Any?>) {
        runCatching {
            val bundle = Bundle()
            params.forEach { (key, value) -> bundle.putString(key, value?.toString()) }
            com.google.firebase.analytics.FirebaseAnalytics.getInstance(AppContextUtils.getContext()).logEvent(name, bundle)
        }
    }
}

/** How the member signed in last time: the provider's label and the provider. */
class LastLoginMethod(@JvmField val text: String?, @JvmField val info: LoginMethodInfo?)

class LoginMethodInfo(@JvmField val provider: LoginProvider, @JvmField val icon: Int)

/**
 * The login entry's state: [alert] the provider asked for while the last sign-in used another one
 * (the dialog asks which to use), [lastLoginMethod] the last sign-in's provider, [loading] while a
 * sign-in is sent.
 */
data class LocationUiState(
    @JvmField val alert: LoginProvider? = null,
    @JvmField val lastLoginMethod: LastLoginMethod? = null,
    @JvmField val loading: Boolean = false,
)

/**
 * Signs in with a provider's result (POST /restful/v1/member/third/{provider}), keeping the member
 * and token as the phone login does, and remembers the provider as the last sign-in method.
 */
class LocationViewModel : ViewModel(), LoginCallback {
    @JvmField val uiState = MutableStateFlow(LocationUiState(lastLoginMethod = lastMethod()))

    override fun onResult(sub: String?, name: String?, avatar: String?, rawData: String?, provider: LoginProvider) {
        uiState.update { it.copy(loading = true) }
        viewModelScope.launch {
            val body = mapOf("type" to provider.name.uppercase(), "openId" to sub, "nickName" to name, "avatar" to avatar, "code" to rawData)
            val result = fetchModel<ListingResponse>("/restful/v1/member/third/" + provider.route, body)
            if (result.error == null) {
                UserSessionStore.setUserState(UserSessionStore.handleResponseUser(result))
                UserSessionStore.getUserInfoProvider().value = UserSessionStore.getUserState()
                EnvConfig.putString(LAST_METHOD, provider.name)
            }
            uiState.update { it.copy(loading = false, lastLoginMethod = lastMethod()) }
        }
    }

    fun showAlert(provider: LoginProvider) = uiState.update { it.copy(alert = provider) }

    fun dismissAlert() = uiState.update { it.copy(alert = null) }

    private fun lastMethod(): LastLoginMethod? {
        val provider = LoginProvider.entries.firstOrNull { it.name == EnvConfig.getString(LAST_METHOD) } ?: return null
        return LastLoginMethod(AppContextUtils.getContext().getString(provider.label), LoginMethodInfo(provider, provider.icon))
    }

    private companion object {
        const val LAST_METHOD = "lastLoginMethod"
    }
}

/** Opens the sign-in page of the provider asked for through its launcher (Google, Facebook, WeChat). */
class LoginRequestAction(
    @Suppress("unused") private val state: LocationUiState?, private val context: Context,
    private val google: ActivityResultLauncher<Intent>, private val facebook: ActivityResultLauncher<Intent>,
    private val weChat: ActivityResultLauncher<Intent>, @Suppress("unused") private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(provider: Any?) {
        provider as LoginProvider
        val launcher = when (provider) {
            LoginProvider.Google -> google
            LoginProvider.Facebook -> facebook
            LoginProvider.Wechat -> weChat
        }
        launcher.launch(Intent().setClassName(context, provider.activity))
    }
}

/**
 * The last-method dialog's buttons: 4 signs in with the last method, 5 with the one asked for;
 * 28 closes the dialog.
 */
class LoginAlertAction(
    private val onRequest: Function1<Any?, *>?, private val state: LocationUiState?, private val viewModel: LocationViewModel,
    private val kind: Byte,
) : () -> Unit {
    constructor(viewModel: LocationViewModel, kind: Byte) : this(null, null, viewModel, kind)

    override fun invoke() {
        when (kind.toInt()) {
            4 -> state?.lastLoginMethod?.info?.provider?.let { onRequest?.invoke(it) }
            5 -> state?.alert?.let { onRequest?.invoke(it) }
            28 -> Unit
            else -> throw IllegalStateException("no LoginAlertAction body for kind $kind")
        }
        viewModel.dismissAlert()
    }
}

/** While the login entry is shown, its loading flag follows the view model's sign-in. */
class LifecycleObserverEffect(
    private val viewModel: LocationViewModel?, private val lifecycle: Lifecycle?, private val saved: MutableState<Any?>,
    private val loading: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        lifecycle!!.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel!!.uiState.collect {
                loading.value = it.loading || saved.value == true
                if (!it.loading) saved.value = false
            }
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/** The login entry's content: SMS opens the phone login; the providers ask [onRequest] (through the last-method check). */
class LoginOptionsContent(
    @Suppress("unused") private val loading: MutableState<Any?>, private val state: LocationUiState?, private val viewModel: LocationViewModel,
    private val onRequest: Function1<Any?, *>, @Suppress("unused") private val saved: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        val context = androidx.compose.ui.platform.LocalContext.current
        Column(Modifier.fillMaxSize().background(Color.White), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.chargespot), Modifier.padding(top = 96.dp, bottom = 40.dp), color = Color(0xFF32C5FF), fontSize = 30.sp)
            LoginRow(R.mipmap.login_phone_icon, stringResource(R.string.continue_with_SMS)) {
                RouteBuilder.of("chargespot://login_phone").navigate(context as? android.app.Activity, null)
            }
            for (provider in LoginProvider.entries) LoginRow(provider.icon, stringResource(provider.label)) {
                val last = state?.lastLoginMethod?.info?.provider
                if (last != null && last != provider) viewModel.showAlert(provider) else onRequest.invoke(provider)
            }
        }
    }
}

@androidx.compose.runtime.Composable
private fun LoginRow(icon: Int, label: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 6.dp).height(48.dp).clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(icon), null, Modifier.size(24.dp))
        Text(label, Modifier.padding(start = 16.dp), fontSize = 16.sp, color = Color(0xFF333333))
    }
}

/** The semantics of the login entry: its test tags serve as resource ids. */
@OptIn(ExperimentalComposeUiApi::class)
class HttpConfigBuilder(@Suppress("unused") private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}

object ModifierExtKt {
    @JvmStatic fun withProperties(modifier: Modifier, properties: Function1<SemanticsPropertyReceiver, Unit>): Modifier = modifier.semantics(properties = properties)
}

object LoginButtonKt {
    /**
     * The last-method dialog, shown while [visible]: the last method ([methodText]) as the primary
     * choice, the one asked for as the secondary; outside taps call [onDismiss].
     */
    @JvmStatic fun content(
        modifier: Modifier, visible: Boolean, methodText: String?, @Suppress("UNUSED_PARAMETER") info: LoginMethodInfo?,
        onPrimary: Function0<*>, onSecondary: Function0<*>, onDismiss: Function0<*>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.call {
        if (visible) AlertDialog(
            { onDismiss.invoke() },
            { TextButton({ onPrimary.invoke() }) { Text(methodText.orEmpty()) } },
            modifier,
            dismissButton = { TextButton({ onSecondary.invoke() }) { Text(stringResource(R.string.continue_with_selected_method)) } },
        )
    }

    /** [content] under a spinner while [loading]. */
    @JvmStatic fun withLoading(
        modifier: Modifier?, @Suppress("UNUSED_PARAMETER") dim: Boolean, loading: Boolean?, content: Function2<Composer, Int, *>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        Box(modifier ?: Modifier, contentAlignment = Alignment.Center) {
            content.invoke(androidx.compose.runtime.currentComposer, 0)
            if (loading == true) CircularProgressIndicator()
        }
    }
}

/** The location permission dialog's content: the picture, [message] and its two choices for [onResult]. */
class LocationDialogContent(
    private val message: String, @Suppress("unused") private val allowLabel: String, private val onResult: Function1<Any?, *>,
    @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Column(Modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(R.mipmap.map_enable_location_cover), null, Modifier.size(179.dp, 120.dp))
            Text(message, Modifier.padding(top = 16.dp), fontSize = 14.sp, color = Color(0xFF333333))
            Row(Modifier.padding(top = 16.dp)) {
                TextButton({ onResult.invoke(false) }) { Text(stringResource(R.string.cancel)) }
                TextButton({ onResult.invoke(true) }) { Text(stringResource(R.string.go_to_settings)) }
            }
        }
    }
}

/** Restarts of PermissionScreensKt's composables with their arguments. */
class InfoCardUpdate(
    private val modifier: Modifier, private val iconRes: Int, private val title: String, private val badge: String?,
    private val onClick: Function0<*>, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        PermissionScreensKt.InfoCard(modifier, iconRes, title, badge, onClick, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

class LocationContentUpdate(
    private val viewModel: LocationViewModel?, private val state: LocationUiState?, private val changed: Int, @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        PermissionScreensKt.LocationViewModelContent(viewModel, state, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

class PermissionScreenUpdate(
    private val visible: Boolean, private val onResult: Function1<*, *>, private val changed: Int, @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        PermissionScreensKt.LocationPermissionDialog(visible, onResult, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}
