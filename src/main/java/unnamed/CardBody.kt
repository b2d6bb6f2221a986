package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.evdenia.app.R

/**
 * The label of the link button on an account panel (kind 1): "Linked" in the button's blue on
 * its white face once linked, else "Link" in white on the blue gradient.
 */
class CardBody(private val partnership: Partnership, private val kind: Byte) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind.toInt()) {
            1 -> composer.call {
                val linked = partnership.isLinked
                Text(
                    stringResource(if (linked) R.string.linked else R.string.link),
                    color = if (linked) Color(0xFF3370FF) else Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
