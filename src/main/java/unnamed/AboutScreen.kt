package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdenia.app.R
import kotlinx.serialization.Serializable

/** The company that runs the service, from /restful/v1/customer/company. */
@Serializable
data class CustomerCompany(val companyName: String? = null)

/** The about screen (chargespot://about) as AboutActivity shows it. */
val AboutScreenContent: @Composable () -> Unit = { AboutScreen() }

/**
 * About the app, as the about page of SettingsContentLambda lays it out: the lightning background,
 * a top bar with only the back arrow, the logo, "Version:" with the app's version and, at the
 * bottom, the company's name from the backend (the built-in name until that has come).
 */
@Composable
fun AboutScreen() {
    val context = LocalContext.current
    val version = remember(context) { context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty() }
    val companyName by produceState<String?>(null) { value = fetchModel<CustomerCompany>("/restful/v1/customer/company").data?.companyName }
    val white = Color(0xFFFFFFFF)
    Box(Modifier.fillMaxSize()) {
        Image(painterResource(R.mipmap.background_lightning_blue), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        Column(Modifier.fillMaxWidth().statusBarsPadding(), horizontalAlignment = Alignment.CenterHorizontally) {
            BackTopBar(null)
            Image(painterResource(R.mipmap.about_chargespot_logo), null, Modifier.padding(top = 60.dp))
            BasicText(
                stringResource(R.string.version) + ":" + version, Modifier.padding(top = 16.dp),
                TextStyle(color = white, fontSize = 18.sp, fontWeight = FontWeight.Bold),
            )
        }
        BasicText(
            companyName ?: "Example Co., Ltd.", Modifier.align(Alignment.BottomCenter).navigationBarsPadding().padding(bottom = 24.dp),
            TextStyle(color = white, fontSize = 14.sp),
        )
    }
}
