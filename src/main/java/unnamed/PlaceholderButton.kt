package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** What a placeholder button calls when it is clicked. */
fun interface ClickTarget {
    fun onClick()
}

/** The click callback handed to the placeholder button: it calls the target (kinds 0 and 1 alike). */
class OnClickInvoker(private val target: ClickTarget, private val kind: Byte) : () -> Unit {
    override fun invoke() = target.onClick()
}

/** The placeholder button: a grey round knob, clickable while enabled. */
object PlaceholderButton {
    @JvmStatic fun Content(modifier: Modifier, onClick: () -> Unit, enabled: Boolean, composer: Composer, changed: Int) =
        composer.call {
            Box(modifier.size(24.dp).clip(CircleShape).background(if (enabled) Color.Gray else Color.LightGray)
                .clickable(enabled = enabled, onClick = onClick))
        }
}

/** Where the placeholder's row puts its button: at the end while enabled, at the start otherwise. */
object CertificatePinUtils {
    @JvmField val handlerExecutor: Arrangement.Horizontal = Arrangement.End
    @JvmField val jsonFactory: Arrangement.Horizontal = Arrangement.Start
}

/** The composer's empty-slot marker, as the placeholder reads it. */
object RememberDefaults {
    @JvmField val EMPTY: Any = Composer.Empty
}
