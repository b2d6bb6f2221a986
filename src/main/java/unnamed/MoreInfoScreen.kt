package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdenia.app.R

/**
 * What the rows of the "see more" page open (DebugAction's settings branches do the same): the
 * language and notification settings, the ads option page, the legal pages (Japan's own, the
 * region's h5 pages elsewhere), the about page and, from the email page, adding an address.
 */
object SettingActions {
    private val inJapan get() = ConfigProvider.currentUser()?.country == CountryId.JP

    @JvmField
    val language: () -> Unit = { RouteBuilder.fromUrl("chargespot://language_setting").navigate(null, null) }

    @JvmField
    val notification: () -> Unit = { RouteBuilder.fromUrl("chargespot://notification_setting").navigate(null, null) }

    @JvmField
    val adSettings: () -> Unit = {
        RouteBuilder.fromUrl("chargespot://appview?url=" + ConfigProvider.currentUser()?.webUrl + "/ads-option").navigate(null, null)
    }

    @JvmField
    val userAgreement: () -> Unit = {
        val url = if (inJapan) "https://powerbank.example/legal/terms-of-use/" else ConfigProvider.currentUser()?.baseUrl + "/restful/v1/h5/public/1"
        RouteBuilder.fromUrl("chargespot://appview").withParam("url", url).navigate(null, null)
    }

    @JvmField
    val privacyPolicy: () -> Unit = {
        val url = if (inJapan) "https://powerbank.example/legal/privacy-policy" else ConfigProvider.currentUser()?.baseUrl + "/restful/v1/h5/public/4"
        RouteBuilder.fromUrl("chargespot://appview").withParam("url", url).navigate(null, null)
    }

    @JvmField
    val appPrivacyPolicy: () -> Unit = {
        RouteBuilder.fromUrl("chargespot://appview").withParam("url", "https://powerbank.example/legal/application-privacy-policy/").navigate(null, null)
    }

    @JvmField
    val aboutApp: () -> Unit = { RouteBuilder.fromUrl("chargespot://about").navigate(null, null) }

    /** The email page's row while no address is bound: adding one. */
    @JvmField
    val bindEmail: () -> Unit = { RouteBuilder.fromUrl("chargespot://add_mail").navigate(null, null) }

    /** The SSP combination card's detail button: the services in use (chargespot://ssp_using). */
    @JvmField
    val detailClick: () -> Unit = { RouteBuilder.fromUrl("chargespot://ssp_using").navigate(null, null) }

    /** Asks for a review of the app (the in-app review, chargespot://appreview) from [context]. */
    fun review(context: Context) = RouteBuilder.fromUrl("chargespot://appreview").navigate(context, null)
}

/** The "see more" page (chargespot://more_setting) as MoreInfoActivity shows it. */
val MoreInfoScreenContent: @Composable () -> Unit = { MoreInfoScreen() }

/**
 * The "see more" page, as its page in ScreenContentLambda3 lays it out: the title bar and one row
 * each for the language, the notifications, (in Japan) the ads option, the user agreement, the
 * privacy policy, (in Japan) the application privacy policy, the about page and the review.
 */
@Composable
fun MoreInfoScreen() {
    val context = LocalContext.current
    val inJapan = ConfigProvider.currentUser()?.country == CountryId.JP
    Column(Modifier.fillMaxSize().background(Color.White).statusBarsPadding()) {
        BackTopBar(stringResource(R.string.title_see_more))
        SettingRow(stringResource(R.string.language), SettingActions.language)
        SettingRow(stringResource(R.string.notification), SettingActions.notification)
        if (inJapan) {
            // A literal, not a resource: it reads the same in every language.
            SettingRow("広告表示の設定", SettingActions.adSettings)
        }
        SettingRow(stringResource(R.string.user_agreement), SettingActions.userAgreement)
        SettingRow(stringResource(R.string.privacy_policy), SettingActions.privacyPolicy)
        if (inJapan) {
            SettingRow(stringResource(R.string.application_privacy_policy), SettingActions.appPrivacyPolicy)
        }
        SettingRow(stringResource(R.string.about_app), SettingActions.aboutApp)
        SettingRow(stringResource(R.string.give_us_a_review)) { SettingActions.review(context) }
    }
}

/** One row: its label and the arrow; a tap runs [onClick]. */
@Composable
internal fun SettingRow(label: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().height(56.dp).clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        BasicText(label, Modifier.padding(start = 16.dp), TextStyle(color = Color(0xFF333333), fontSize = 16.sp))
        Spacer(Modifier.weight(1f))
        Image(painterResource(R.mipmap.icon_arrow_right_gray), null, Modifier.padding(end = 16.dp).size(16.dp))
    }
}
