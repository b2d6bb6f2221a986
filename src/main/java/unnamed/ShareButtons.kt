package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The share targets of the invite page's share row (SnsShareButtonsLambda): the app's icon over its
 * name; a click shares to that app (the click, SnsShareAction, names the app itself, so
 * [packageName] only tells the targets apart).
 */
object ShareButtons {
    @JvmStatic
    fun shareButton(
        icon: Int, label: String, @Suppress("UNUSED_PARAMETER") packageName: String, onClick: () -> Unit,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.call { ShareButton(icon, label, onClick) }
}

@Composable
private fun ShareButton(icon: Int, label: String, onClick: () -> Unit) {
    Column(Modifier.clickable(onClick = onClick).padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(icon), label, Modifier.size(48.dp))
        BasicText(label, Modifier.padding(top = 8.dp), TextStyle(color = Color(0xFF333333), fontSize = 12.sp, textAlign = TextAlign.Center))
    }
}
