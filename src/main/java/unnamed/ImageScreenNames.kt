package unnamed

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import coil.compose.AsyncImage
import com.evdenia.app.R

/** The pass advertisement dialog's view model (its screen reads nothing from it yet). */
class ImageViewModel : ViewModel()

/**
 * A screen's content under a loading cover: [content], and over it a spinner while [loading]. Mask
 * bit 0 leaves the modifier out.
 */
object Config2 {
    /** The coupon sheet's host: [content] in a column filling the screen (or [modifier]). */
    @JvmStatic fun container(
        modifier: Modifier?, @Suppress("UNUSED_PARAMETER") p1: Boolean, @Suppress("UNUSED_PARAMETER") p2: Boolean,
        content: Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Any?>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        androidx.compose.foundation.layout.Column(modifier ?: Modifier.fillMaxSize()) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
    }

    /** clickable(enabled, onClickLabel, onClick) ([Clickables.clickable]). */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int) =
        Clickables.clickable(modifier, enabled, onClickLabel, onClick, mask)

    /** clickable(interactionSource, indication, enabled, role, onClick) with the default interaction and indication. */
    @JvmStatic fun clickable(modifier: Modifier, interactionSource: Any?, indication: Any?, enabled: Boolean, role: Any?, onClick: () -> Any?) =
        Clickables.clickable(modifier, enabled, null, onClick, 0)

    @JvmStatic fun render(
        modifier: Modifier?, @Suppress("UNUSED_PARAMETER") dimmed: Boolean, loading: Boolean?, content: Function2<Composer, Int, Any?>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        Box(if (mask and 1 != 0 || modifier == null) Modifier.fillMaxSize() else modifier) {
            content(androidx.compose.runtime.currentComposer, 0)
            if (loading == true) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

/**
 * The pass advertisement dialog's content: the advertisement [image] over a dimmed screen, with a
 * close mark under it that closes the dialog; [loading] is set while the image loads.
 */
class ImageContentLambda(
    @JvmField val viewModel: ImageViewModel?,
    @JvmField val image: String?,
    @JvmField val loading: State<*>,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        composer.call {
            val activity = LocalContext.current as? Activity
            val loadingState = loading as? MutableState<Boolean>
            Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    AsyncImage(
                        image, null, Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                        onLoading = { loadingState?.value = true },
                        onSuccess = { loadingState?.value = false },
                        onError = { loadingState?.value = false },
                    )
                    Image(
                        painterResource(R.mipmap.icon_close_black), null,
                        Modifier.padding(top = 16.dp).size(32.dp).clickable { activity?.finish() },
                    )
                }
            }
        }
    }
}

/** Reruns the name screen ([ImageScreenKt.NamedScreen]) when its scope is invalidated. */
class NamedRestartLambda(@JvmField val modifier: Modifier?, @JvmField val changed: Int, @JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        ImageScreenKt.NamedScreen(modifier, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}
