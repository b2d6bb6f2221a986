package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdenia.app.R

/**
 * What a share sends: a title, a link, the text that goes with them and an image, as the web and
 * mini-app bridges' setShareInfo receive them (a missing one is null).
 */
class ShareContent(@JvmField val title: String?, @JvmField val url: String?, desc: String?, @JvmField val image: String?) {
    /** The text shared beside the title and link (the bridges' "description"). */
    @JvmField val content: String? = desc

    val description: String? get() = content

    val desc: String? get() = content

    /** The share page's slots (SettingsContentLambda): its title bar has no actions; its card says share. */
    companion object {
        @JvmField val TOP_BAR_ACTION: ComposableLambda = composableLambdaInstance(-1800200021, false) { _: Composer, _: Int -> }
        @JvmField val CARD_CONTENT: ComposableLambda = composableLambdaInstance(-1800200022, false) { composer: Composer, _: Int ->
            composer.call { Text(stringResource(R.string.share), Modifier.padding(16.dp), Color(0xFF3478FF), fontSize = 16.sp) }
        }
    }
}

/** The share targets, in the order ShareUtil dispatches on. */
typealias ShareTarget = ShareChannel

/** The invite page's names (PageContentLambda) for its share row and the content it shares. */
typealias ChannelContent = SnsShareButtonsLambda
typealias ShareChannels = ShareContent
