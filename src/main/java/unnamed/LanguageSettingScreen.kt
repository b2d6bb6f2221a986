package unnamed

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdenia.app.R
import java.util.Locale

/**
 * A language that the app offers: its name in itself, its code (language_COUNTRY) and whether it
 * was the app's when the list was built.
 */
data class LanguageItem(val name: String, val code: String, val selected: Boolean = false)

/** The languages of the language setting, in the order the page lists them. */
val appLanguages = listOf(
    LanguageItem("日本語", "ja_JP"),
    LanguageItem("English", "en_US"),
    LanguageItem("繁體中文（臺灣）", "zh_TW"),
    LanguageItem("繁體中文（香港及澳門）", "zh_HK"),
    LanguageItem("简体中文", "zh_CN"),
    LanguageItem("ภาษาไทย", "th_TH"),
    LanguageItem("한국어", "ko_KR"),
    LanguageItem("Italiano", "it_IT"),
)

/** The language setting (chargespot://language_setting) as LanguageSettingActivity shows it. */
val LanguageSettingScreenContent: @Composable () -> Unit = { LanguageSettingScreen() }

/**
 * The language setting, as its page in SettingsContentLambda lays it out: the title bar, the
 * languages (the app's current one marked; a row is marked only when its code is the language
 * exactly) and the save button, which makes the marked language the app's.
 */
@Composable
fun LanguageSettingScreen() {
    val activity = LocalContext.current as? Activity
    var chosen by remember { mutableStateOf(currentLanguage) }
    Column(Modifier.fillMaxSize().background(Color.White).statusBarsPadding().navigationBarsPadding()) {
        BackTopBar(stringResource(R.string.language_setting))
        Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState())) {
            for (item in appLanguages) {
                LanguageRow(item, chosen == item.code) { chosen = item.code }
            }
        }
        Box(
            Modifier.padding(horizontal = 42.dp, vertical = 16.dp).fillMaxWidth().height(50.dp)
                .clip(RoundedCornerShape(25.dp)).background(Color(0xFF32C5FF))
                .clickable { saveLanguage(activity, chosen) },
            contentAlignment = Alignment.Center,
        ) {
            BasicText(stringResource(R.string.save), style = TextStyle(color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold))
        }
    }
}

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
