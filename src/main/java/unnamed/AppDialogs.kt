package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** How a dialog button reads: an ordinary action, or the one that cancels. */
enum class ButtonStyle { Default, Cancel }

/** One button of the app's alert dialog: its label, colour (packed) and weight. */
open class DialogButton @JvmOverloads constructor(
    @JvmField val text: String,
    @JvmField val color: Long,
    @JvmField val fontWeight: FontWeight? = null,
    @JvmField val style: ButtonStyle = ButtonStyle.Default,
) {
    /** What a tap does in the mini app's dialog ([DialogBuilder]); null in the composable one. */
    @JvmField var onClick: (() -> Unit)? = null
}

/**
 * The app's alert dialog (Material 3's AlertDialog), shown while [visible]: [icon] over [title] and
 * [message], one text button per item of [buttons]; a tap hands the button's index to
 * [onButtonClick], a dismissal runs [onDismiss]. The slots the callers leave null stay unused.
 */
@Composable
private fun AppAlert(
    title: String?, message: String?, visible: Boolean, buttons: List<*>?, icon: Int?,
    onButtonClick: Function1<Any?, Any?>?, onDismiss: Function0<Any?>?,
) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = { onDismiss?.invoke() },
        confirmButton = {
            Row {
                buttons.orEmpty().forEachIndexed { index, item ->
                    val button = item as? DialogButton
                    TextButton({ onButtonClick?.invoke(index) }) {
                        Text(
                            button?.text ?: item.toString(),
                            color = button?.let { Color(it.color.toULong()) } ?: Color.Unspecified,
                            fontWeight = button?.fontWeight,
                        )
                    }
                }
            }
        },
        icon = icon?.let { { Image(painterResource(it), null, Modifier.size(48.dp)) } },
        title = title?.let { { Text(it) } },
        text = message?.let { { Text(it) } },
    )
}

/** The alert dialog in its compiled callers' form (the middle and trailing slots they leave null). */
object MiscUtils {
    /** The Bluetooth module's permission request ([PermissionHelper.requestPermissions]). */
    @JvmStatic suspend fun requestPermissions(permissions: List<String>): Boolean = PermissionHelper.requestPermissions(permissions)

    /**
     * Opens the location settings when both the GPS and network providers are off, otherwise the
     * app's details page; a screen that does not open is skipped.
     */
    @JvmStatic fun openLocationSettings() {
        val context = AppContextUtils.appContext()
        val manager = context.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        val intent = if (!manager.isProviderEnabled("gps") && !manager.isProviderEnabled("network")) {
            android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        } else {
            android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", context.packageName, null))
        }
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { context.startActivity(intent) }
    }

    /** Whether the device's location is switched on (the mini app's location module). */
    @JvmStatic fun isLocationEnabled(manager: android.location.LocationManager): Boolean =
        androidx.core.location.LocationManagerCompat.isLocationEnabled(manager)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun ContentSection(
        modifier: Modifier?, title: String?, message: String?, p3: Any?, p4: Any?, p5: Any?, visible: Boolean, buttons: List<*>?,
        icon: Int?, p9: Any?, p10: Any?, p11: Any?, onButtonClick: Function1<*, *>?, onDismiss: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composer.call {
        AppAlert(title, message, visible, buttons, icon, onButtonClick as Function1<Any?, Any?>?, onDismiss as Function0<Any?>?)
    }

    @JvmStatic fun alertDialog(
        modifier: Modifier?, title: String?, message: String?, p3: Any?, p4: Any?, p5: Any?, visible: Boolean, buttons: List<*>?,
        icon: Int?, p9: Any?, p10: Any?, p11: Any?, onButtonClick: Function1<*, *>?, onDismiss: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = ContentSection(modifier, title, message, p3, p4, p5, visible, buttons, icon, p9, p10, p11, onButtonClick, onDismiss, composer, changed, changed1, mask)
}

/** The alert dialog ([MiscUtils.ContentSection]) under the callers' other names. */
object AlertDialogs {
    @JvmStatic fun show(
        modifier: Modifier?, title: String?, message: String?, p3: Any?, p4: Any?, p5: Any?, visible: Boolean, buttons: List<*>?,
        icon: Int?, p9: Any?, p10: Any?, p11: Any?, onButtonClick: Function1<*, *>?, onDismiss: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = MiscUtils.ContentSection(modifier, title, message, p3, p4, p5, visible, buttons, icon, p9, p10, p11, onButtonClick, onDismiss, composer, changed, changed1, mask)
}

object AlertDialogHost {
    @JvmStatic fun show(
        modifier: Modifier?, title: String?, message: String?, p3: Any?, p4: Any?, p5: Any?, visible: Boolean, buttons: List<*>?,
        icon: Int?, p9: Any?, p10: Any?, p11: Any?, onButtonClick: Function1<*, *>?, onDismiss: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = MiscUtils.ContentSection(modifier, title, message, p3, p4, p5, visible, buttons, icon, p9, p10, p11, onButtonClick, onDismiss, composer, changed, changed1, mask)
}

object AppAlertDialogKt {
    @JvmStatic fun AppAlertDialog(
        modifier: Modifier?, title: String?, message: String?, p3: Any?, p4: Any?, p5: Any?, visible: Boolean, buttons: List<*>?,
        icon: Int?, p9: Any?, p10: Any?, p11: Any?, onButtonClick: Function1<*, *>?, onDismiss: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = MiscUtils.ContentSection(modifier, title, message, p3, p4, p5, visible, buttons, icon, p9, p10, p11, onButtonClick, onDismiss, composer, changed, changed1, mask)
}

object DialogComposables {
    @JvmStatic fun messageDialog(
        modifier: Modifier?, title: String?, message: String?, p3: Any?, p4: Any?, p5: Any?, visible: Boolean, buttons: List<*>?,
        icon: Int?, p9: Any?, p10: Any?, p11: Any?, onButtonClick: Function1<*, *>?, onDismiss: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = MiscUtils.ContentSection(modifier, title, message, p3, p4, p5, visible, buttons, icon, p9, p10, p11, onButtonClick, onDismiss, composer, changed, changed1, mask)
}

/**
 * The app's loading overlay: while [visible], a spinner over the page that the back key and taps
 * outside do not dismiss; [modifier] (the page's full size) places it.
 */
object LoadingOverlay {
    /** [content] over the page, with the loading overlay on top while [visible]. */
    @JvmStatic fun show(
        modifier: Modifier?, @Suppress("UNUSED_PARAMETER") p1: Boolean, visible: Boolean,
        content: Function3<androidx.compose.foundation.layout.BoxScope, Composer, Int, Any?>, composer: Composer, changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        Box(modifier ?: Modifier.fillMaxSize()) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        show(null, visible, androidx.compose.runtime.currentComposer, changed)
    }
    @JvmStatic fun show(modifier: Modifier?, visible: Boolean, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call {
        if (visible) {
            Dialog({}, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
                Box(modifier ?: Modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
    }
}

/** The loading overlay ([LoadingOverlay.show]) under the callers' other names. */
object ProgressOverlay {
    @JvmStatic fun show(modifier: Modifier?, visible: Boolean, composer: Composer, changed: Int) = LoadingOverlay.show(modifier, visible, composer, changed)
}

object LoadingOverlayKt {
    @JvmStatic fun LoadingOverlay(modifier: Modifier?, visible: Boolean, composer: Composer, changed: Int) = LoadingOverlay.show(modifier, visible, composer, changed)
}

object ProgressKt {
    @JvmStatic fun Progress(modifier: Modifier?, visible: Boolean, composer: Composer, changed: Int) = LoadingOverlay.show(modifier, visible, composer, changed)
}

/** The loading overlay's placement: the whole page. */
object LoadingStyle {
    @JvmField val DEFAULT: Modifier = Modifier.fillMaxSize()
}

object OverlayStyle {
    @JvmField val standard: Modifier = Modifier.fillMaxSize()
}

/** A dialog button ([DialogButton]) under the callers' other names. */
class AlertButton @JvmOverloads constructor(text: String, color: Long, fontWeight: FontWeight? = null, style: ButtonStyle = ButtonStyle.Default) :
    DialogButton(text, color, fontWeight, style) {
    /** A button of the mini app's dialog ([DialogBuilder]): [color] ("#rrggbb") is not shown there. */
    constructor(text: String, style: ButtonStyle, @Suppress("UNUSED_PARAMETER") color: String?, onClick: () -> Unit) :
        this(text, Color.Black.value.toLong(), null, style) {
        this.onClick = onClick
    }
}

class ButtonSpec @JvmOverloads constructor(text: String, color: Long, fontWeight: FontWeight? = null, style: ButtonStyle = ButtonStyle.Default) :
    DialogButton(text, color, fontWeight, style)

/** The start-for-result contract ([ResultContract]) under the card and wallet screens' other names. */
class wb(kind: Byte) : ResultContract(kind)

class ResultContracts(kind: Byte) : ResultContract(kind)

class BorderSpec(kind: Byte) : ResultContract(kind)

class StartForResultContract(kind: Byte) : ResultContract(kind)
