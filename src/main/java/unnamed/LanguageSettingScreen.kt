package unnamed

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdenia.app.R
import java.util.Locale

/**
 * A language that the app offers: its name in itself, its code (language_COUNTRY) and whether it
 * was the app's when the list was built.
 */
data class LanguageItem(val name: String, val code: String, val selected: Boolean = false)

/**
 * The language setting (chargespot://language_setting) as LanguageSettingActivity shows it: the
 * compiled page (TipsDialogs.showTopBar, laid out by SettingsContentLambda's language kind): the
 * title bar, the languages (the app's current one marked; a row is marked only when its code is
 * the language exactly) and the save button, which makes the marked language the app's.
 */
val LanguageSettingScreenContent: @Composable () -> Unit = { TipsDialogs.showTopBar(Modifier, currentComposer, 0) }

/** One language: its name and the radio mark of the chosen one. */
@Composable
internal fun LanguageRow(item: LanguageItem, selected: Boolean, onSelect: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().height(56.dp).background(Color.White).selectable(selected, onClick = onSelect),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BasicText(item.name, Modifier.padding(start = 16.dp), TextStyle(color = Color(0xFF333333), fontSize = 16.sp))
        Spacer(Modifier.weight(1f))
        Image(
            painterResource(if (selected) R.mipmap.icon_radio_button_selected else R.mipmap.icon_radio_button_normal), null,
            Modifier.padding(end = 16.dp).size(24.dp),
        )
    }
}

/**
 * Makes [code] the app's language (ResultUtils.localeValue, which App and every screen opened
 * after use) and closes the page.
 */
internal fun saveLanguage(activity: Activity?, code: String) {
    ResultUtils.localeValue = Locale(code.substringBefore('_'), code.substringAfter('_', ""))
    activity?.finish()
}
