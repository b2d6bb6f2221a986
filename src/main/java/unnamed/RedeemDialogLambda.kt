/*
 * Draws or handles parts of a redeem-code screen, with kind picking the branch and first and
 * second carrying its captured values. Kind 0 tests both arguments against the captured pair. Kind
 * 1 draws a clickable redeem-code label that passes clicks to the prompt. Kind 2 draws a close
 * icon that finishes the activity. Other kinds launch handleRedeem on the main dispatcher with a
 * started flag and a message.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdenia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RedeemDialogLambda(
    val kind: Byte,
    val first: Any?,
    val second: Any?,
) {
    @Composable
    operator fun invoke(arg0: Any?, arg1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // This branch returns a Boolean, unlike the others. It is true only when arg0
                // matches first and arg1 matches second, in that order.
                return arg0 == first && arg1 == second
            }
            1 -> {
                val activity = second as Activity
                val prompt = first as RegionPermissionPrompt

                // The redeem entry is only shown for the HK region
                if (Logger2.current()?.region == Region.HK) {
                    // remember, keyed on prompt and activity, keeps the same click lambda across
                    // recompositions until either key changes.
                    val modifier = Modifier.clickable(
                        onClick = remember(prompt, activity) {
                            {
                                prompt.onClick(activity)
                            }
                        },
                    )
                    Text(
                        text = stringResource(R.string.redeem_code),
                        modifier = modifier,
                        color = Color(0xFFFFFFFF),
                    )
                }
                return Unit
            }
            2 -> {
                val activity = first as Activity

                // size comes before clickable, so the tap area is the 24 dp icon bounds.
                val modifier = Modifier.size(24.dp).clickable(
                    onClick = remember(activity) {
                        {
                            activity.finish()
                        }
                    },
                )
                Image(
                    painter = painterResource(R.mipmap.icon_close_white),
                    contentDescription = null,
                    modifier = modifier,
                )
                return Unit
            }
            else -> {
                val started = arg0 as Boolean
                val message = arg1 as String
                val activity = second as Activity
                (first as CoroutineScope).launch(Dispatchers.Main) {
                    // launch returns at once, so the composable returns Unit before handleRedeem
                    // runs.
                    handleRedeem(activity, started, message)
                }
                return Unit
            }
        }
    }
}
