package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.layout.onVisibilityChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.evdenia.app.R

/** Composables that genF's composer-style callers reach by these names. */
object AnimationHelper {
    /** A progress bar showing [progress]'s value (0..1) in the colour [color] (a packed Color). */
    @JvmStatic fun animateValue(progress: FloatSupplier, color: Long, composer: Composer, changed: Int) = composer.call {
        LinearProgressIndicator(progress = { progress.invoke() }, color = color(color))
    }
}

/** The dialog that the callers open: material3's BasicAlertDialog around [content]. */
object DialogHost {
    /** An alert of [title] and [message] with one [confirmText] button, shown while [visible]. */
    @JvmStatic fun show(
        @Suppress("UNUSED_PARAMETER") modifier: Modifier?, title: String?, @Suppress("UNUSED_PARAMETER") p2: Any?, @Suppress("UNUSED_PARAMETER") p3: Any?,
        message: String?, confirmText: String?, visible: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        if (visible) androidx.compose.material3.AlertDialog(
            onDismiss,
            { androidx.compose.material3.TextButton(onConfirm) { androidx.compose.material3.Text(confirmText.orEmpty()) } },
            title = title?.let { { androidx.compose.material3.Text(it) } },
            text = message?.let { { androidx.compose.material3.Text(it) } },
        )
    }

    /** Mask bit 1 leaves the modifier at its default. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun show(
        onDismissRequest: () -> Unit, modifier: Modifier?, properties: DialogProperties,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, mask: Int,
    ) = composer.call {
        BasicAlertDialog(onDismissRequest, modifier ?: Modifier, properties) { content.invoke(currentComposer, 0) }
    }
}

/**
 * The deposit notice (ComposeContentLambda2's kind 2 drawn as a plain composable): the notice
 * title, the prompt's message, the paid and still required deposit when above zero, and a
 * gradient bar with Cancel ([onCancel]) and Ok ([onConfirm]).
 */
class DepositNoticeContent(
    private val prompt: RentalDepositPrompt,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) return composer.skipToGroupEnd()
        composer.call { DepositNotice(prompt, onCancel, onConfirm) }
    }
}

@Composable
private fun DepositNotice(prompt: RentalDepositPrompt, onCancel: () -> Unit, onConfirm: () -> Unit) {
    val dark = Color(0xFF333333)
    val blue = Color(0xFF3385FF)
    Column(
        Modifier.width(304.dp).clip(RoundedCornerShape(12.dp)).background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(24.dp))
        Text(stringResource(R.string.notice), Modifier.padding(horizontal = 16.dp), dark, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        prompt.prompt?.let {
            Spacer(Modifier.height(16.dp))
            Text(it, Modifier.padding(horizontal = 16.dp), dark, fontSize = 14.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
        }
        val currency = prompt.currencySymbol
        if (prompt.depositAmount > 0) {
            Spacer(Modifier.height(16.dp))
            Text(stringResource(R.string.deposit_paid) + ": " + currency + " " + prompt.depositAmount, Modifier.padding(horizontal = 16.dp),
                blue, fontSize = 16.sp, fontWeight = FontWeight.W600, textAlign = TextAlign.Center)
        }
        if (prompt.remainDepositAmount > 0) {
            Spacer(Modifier.height(4.dp))
            Text(stringResource(R.string.deposit_amount_required) + ": " + currency + " " + prompt.remainDepositAmount, Modifier.padding(horizontal = 16.dp),
                Color(0xFFFF8C5F), fontSize = 16.sp, fontWeight = FontWeight.W600, textAlign = TextAlign.Center)
        }
        Spacer(Modifier.height(16.dp))
        HorizontalDivider(Modifier.fillMaxWidth())
        Row(Modifier.fillMaxWidth().height(64.dp).background(Brush.linearGradient(listOf(blue, Color(0xFF7463F0))))) {
            Box(Modifier.weight(1f).fillMaxHeight().clickable(onClick = onCancel)) {
                Text(stringResource(R.string.cancel), Modifier.align(Alignment.Center), Color.White, fontSize = 18.sp)
            }
            VerticalDivider(Modifier.width(1.dp), color = Color.White)
            Box(Modifier.weight(1f).fillMaxHeight().clickable(onClick = onConfirm)) {
                Text(stringResource(R.string.ok), Modifier.align(Alignment.Center), Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/** Small helpers the callers reach under this name. */
object ToastUtils {
    /** One step of a data class's hashCode: (acc + value) * multiplier. */
    @JvmStatic fun accumulateHash(value: Int, acc: Int, multiplier: Int): Int = (acc + value) * multiplier
}

/**
 * Lambdas selected by [kind]. Kind 26 is the deposit notice's dismiss request, which does nothing:
 * the notice closes only through its buttons.
 */
class ByteSerializerTag(@JvmField val kind: Byte) : () -> Unit {
    override fun invoke() = Unit
}

/** Modifiers under the callers' name. */
object ColumnKt2 {
    /** onVisibilityChanged: [onVisible] hears true when the element comes into view, false when it leaves. */
    @JvmStatic fun modify(modifier: Modifier, onVisible: (Boolean) -> Unit): Modifier = modifier.onVisibilityChanged(callback = onVisible)
}

/** The rulers block of ComposeSlotRenderer's full-size layout (kind 25): it provides no rulers. */
class ShapeProvider(@JvmField val kind: Byte) : (RulerScope) -> Unit {
    override fun invoke(scope: RulerScope) = Unit
}

/** The placement of ComposeSlotRenderer's full-size layout (kind 1): the child at the origin. */
class LayoutPositionBlock(private val placeable: Placeable, @JvmField val kind: Byte) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.place(0, 0) }
}
