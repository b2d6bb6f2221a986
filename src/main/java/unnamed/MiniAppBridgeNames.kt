package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.content.ContextCompat
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.minebex.spotapp.miniapp.application.MiniAppConfig
import kotlin.coroutines.resume
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.full.memberFunctions
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

// The mini app's JS bridge (ModuleBridge and the modules of com.minebex.spotapp.miniapp.module):
// the calls JS makes, the replies that go back, and the dialogs and permission checks the modules use.

/** A call from the mini app's JS as a module receives it: its id, its method and its payload. */
interface NativeMethod {
    fun funcId(): String?
    fun methodName(): String?
    fun params(): JsonObject?
}

/**
 * A JS call request (ModuleBridge.postMessage): the caller's [id], the call's [name]
 * ("<module>/<method>") and its [params] (the payload, null when absent or not an object).
 */
class CouponRequest(@JvmField val id: String?, @JvmField val name: String?, @JvmField val params: JsonObject?) : NativeMethod {
    override fun funcId(): String? = id

    /** The method part of [name]: "ui/showToast" gives "showToast". */
    override fun methodName(): String? = name?.substringAfterLast('/')

    override fun params(): JsonObject? = params
}

/** A reply to JS (BaseModule): the call's id, the module and method it answers, and its payload. */
class JsCall(
    @JvmField val funcId: String?,
    @JvmField val moduleName: String?,
    @JvmField val methodName: String?,
    @JvmField val payload: JsonObject?,
)

/** The reply that ModuleDelegate.callJs sends ([JsCall]). */
typealias JsCallMethod = JsCall

/** Kotlin reflection over a module class: its member functions (ModuleBridge, GlobalModule.canIUse). */
object e3e {
    @JvmStatic fun d(type: KClass<*>): Collection<KFunction<*>> = type.memberFunctions
}

/** A module class's functions, among them those JS can call (the ones carrying BindMethod). */
fun KClass<*>.methodsOf(): Collection<KFunction<*>> = e3e.d(this)

/** Serializers as the compiled callers build them. */
object SerializerUtils {
    /** [serializer] that also reads and writes null. */
    @JvmStatic fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}

/** The kind of a [DialogBuilder]: a dialog with a message, or a sheet of actions. */
enum class DialogType { Alert, ActionSheet }

typealias ActionSheetType = DialogType
typealias ButtonType = ButtonStyle
typealias ActionStyle = ButtonStyle
typealias ActionItemType = ButtonStyle

/** One action of a [DialogBuilder] ([DialogButton]): its label, whether it cancels, its colour ("#rrggbb", not shown) and what a tap does. */
open class DialogItem(text: String?, style: ButtonStyle, @JvmField val colorText: String?, onClick: () -> Unit) :
    DialogButton(text.orEmpty(), androidx.compose.ui.graphics.Color.Black.value.toLong(), null, style) {
    init {
        this.onClick = onClick
    }

    constructor(text: String?, style: ButtonStyle, onClick: () -> Unit) : this(text, style, null, onClick)
}

/**
 * The dialog the mini app's modules show over [activity] (the platform's AlertDialog): a title and
 * message with its [buttons] ([DialogButton]s; a cancel one on the left), and an
 * input line when [addInput] was called; as an action sheet the non-cancel actions are its items.
 * Each action's tap runs the action; the caller dismisses.
 */
open class DialogBuilder(@JvmField val activity: Context, @JvmField val type: DialogType) {
    @JvmField val buttons = SnapshotStateList<DialogButton>()
    /** The texts and extras its composable form (LambdaDispatch kind 1) reads; [show] sets the title and message. */
    @JvmField val title = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
    @JvmField val message = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
    @JvmField val richTitle = kotlinx.coroutines.flow.MutableStateFlow<androidx.compose.ui.text.AnnotatedString?>(null)
    @JvmField val richMessage = kotlinx.coroutines.flow.MutableStateFlow<androidx.compose.ui.text.AnnotatedString?>(null)
    @JvmField val iconRes = kotlinx.coroutines.flow.MutableStateFlow<Int?>(null)
    @JvmField val imageRes = kotlinx.coroutines.flow.MutableStateFlow<Int?>(null)
    @JvmField val label = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
    @JvmField var error: ApiError? = null
    /** Composable content shown in place of the message (the ads dialog's notice, LambdaDispatch kind 4). */
    @JvmField var messageContent: Function2<androidx.compose.runtime.Composer, Int, Any?>? = null
    private var input: Pair<String?, (String) -> Unit>? = null
    private var dialog: android.app.Dialog? = null

    fun addAction(item: DialogButton) {
        buttons.add(item)
    }

    fun addItem(item: DialogButton) = addAction(item)

    /** An input line with [placeholder] as its hint; [onChange] hears each text typed. */
    fun addInput(placeholder: String?, onChange: (String) -> Unit) {
        input = placeholder to onChange
    }

    fun show(message: String?, title: String?) {
        val actions = buttons.map { button -> Triple(button.text, button.style, button.onClick ?: {}) }
        this.title.value = title
        this.message.value = message
        val builder = android.app.AlertDialog.Builder(activity).setTitle(title).setCancelable(false)
        messageContent?.let { content ->
            // The dialog's window has no lifecycle of its own: the composed view takes the activity's.
            val view = androidx.compose.ui.platform.ComposeView(activity)
            (activity as? androidx.activity.ComponentActivity)?.let {
                view.setViewTreeLifecycleOwner(it)
                view.setViewTreeSavedStateRegistryOwner(it)
            }
            view.setContent { content.invoke(androidx.compose.runtime.currentComposer, 0) }
            builder.setView(view)
        }
        val cancel = actions.firstOrNull { it.second == ButtonStyle.Cancel }
        val others = actions.filter { it !== cancel }
        if (type == DialogType.ActionSheet) {
            if (message != null && title == null) builder.setTitle(message)
            builder.setItems(others.map { it.first }.toTypedArray()) { _, which -> others[which].third() }
        } else {
            builder.setMessage(message)
            others.getOrNull(0)?.let { action -> builder.setPositiveButton(action.first) { _, _ -> action.third() } }
            others.getOrNull(1)?.let { action -> builder.setNeutralButton(action.first) { _, _ -> action.third() } }
        }
        cancel?.let { action -> builder.setNegativeButton(action.first) { _, _ -> action.third() } }
        input?.let { (placeholder, onChange) ->
            val field = EditText(activity)
            field.hint = placeholder
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = onChange(s?.toString().orEmpty())
            })
            builder.setView(field)
        }
        dialog = builder.show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}

typealias AlertDialog = DialogBuilder
typealias ActionSheet = DialogBuilder

/** A text a dialog's input line fills in (InterfaceModule.showModal); null until typed. */
class ResultHolder {
    @JvmField var value: String? = null
}

/** The mini app's permissions (its config's answers) and the device's runtime permissions. */
object PermissionHelper {
    /** The mini app's answer for [scope] ("location", "bluetooth", "userinfo"). */
    @JvmStatic fun getStatus(config: MiniAppConfig, scope: String): PermissionStatus = ConfigPermissions.status(config, scope)

    @JvmStatic fun permissionOf(config: MiniAppConfig, scope: String): PermissionStatus = getStatus(config, scope)

    @JvmStatic fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /**
     * True when at least one of [permissions] is granted. When none is, spotapp://requestauth asks
     * for them over the front activity, and the answer is read again once it returns.
     */
    @JvmStatic suspend fun requestPermissions(permissions: List<String>): Boolean {
        fun granted() = permissions.any { checkSelfPermission(AppContextUtils.appContext(), it) == PackageManager.PERMISSION_GRANTED }
        if (granted()) return true
        return suspendCancellableCoroutine { continuation ->
            val front: Activity? = ActivityLifecycleTracker.current?.activities?.lastOrNull()
            DeepLinkBuilder.create("spotapp://requestauth").withPermissions(permissions.toTypedArray())
                .start(front, object : ActivityResultBase() {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        if (continuation.isActive) continuation.resume(granted())
                    }

                    override fun onResult(result: RouteResult) {
                        // Without a front activity (or when the route fails) no result comes back: the answer is what is granted now.
                        if ((front == null || !result.isSuccess) && continuation.isActive) continuation.resume(granted())
                    }
                })
        }
    }
}

typealias PermissionRequester = PermissionHelper
typealias PermissionUtils = PermissionHelper
typealias PermissionState = PermissionStatus

/** play-services-location's LocationRequest.Builder under the location module's renamed calls. */
class nz5(intervalMillis: Long) {
    private val builder = LocationRequest.Builder(intervalMillis)

    fun d(intervalMillis: Long) = apply { builder.setIntervalMillis(intervalMillis) }
    fun f(maxUpdateDelayMillis: Long) = apply { builder.setMaxUpdateDelayMillis(maxUpdateDelayMillis) }
    fun g(maxUpdates: Int) = apply { builder.setMaxUpdates(maxUpdates) }
    fun h(minUpdateIntervalMillis: Long) = apply { builder.setMinUpdateIntervalMillis(minUpdateIntervalMillis) }
    fun i(priority: Int) = apply { builder.setPriority(priority) }
    fun a(): LocationRequest = builder.build()
}

/** Hands the first location that [client] reports to [continuation] (null when the result has none). */
class LocationResultCallback(
    @Suppress("unused") private val client: FusedLocationProviderClient,
    private val continuation: CancellableContinuation<Location?>,
) : LocationCallback() {
    constructor(continuation: CancellableContinuation<Location?>, client: FusedLocationProviderClient) : this(client, continuation)

    override fun onLocationResult(result: LocationResult) {
        if (continuation.isActive) continuation.resume(result.lastLocation)
    }
}
