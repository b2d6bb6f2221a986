package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdenia.app.R

/** The help screen (chargespot://help) as HelpActivity shows it. */
val HelpScreenContent: @Composable () -> Unit = { HelpScreen() }

/**
 * The help center: a top bar with the back arrow and the title, then the help content that the
 * backend gives, once it has come.
 */
@Composable
fun HelpScreen() {
    val helpInfo by produceState<HelpInfo?>(null) { value = fetchModel<HelpInfo>("/restful/v2/customer/help").data }
    Column(Modifier.fillMaxSize().background(Color.White).statusBarsPadding()) {
        BackTopBar(stringResource(R.string.help_center))
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            HelpComposables.render(helpInfo)
        }
    }
}

object HelpComposables {
    /**
     * The help content: the FAQ in its sort order (entries without a sort value tie at 0 and keep
     * the backend's order), each question over its answer. Nothing while there is no content.
     */
    @JvmStatic
    @Composable
    fun render(helpInfo: HelpInfo?) {
        val faq = helpInfo?.faq?.sortedBy { it.sort } ?: return
        for (item in faq) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                BasicText(item.question ?: "", style = TextStyle(color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Bold))
                BasicText(item.answer ?: "", Modifier.padding(top = 6.dp), TextStyle(color = Color(0xFF666666), fontSize = 14.sp))
            }
        }
    }
}
