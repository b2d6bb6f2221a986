package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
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

/** The add-email page (chargespot://add_mail) as AdditionEmailActivity shows it. */
val AdditionEmailScreenContent: @Composable () -> Unit = { AdditionEmailScreen() }

private val blue = Color(0xFF32C5FF)
private val grey = Color(0xFFD4D4D4)

/**
 * Adding an email address, as the add_your_mail page of MailBindingContent lays it out: the
 * address, the consent to the promotional emails, and the button (enabled once an address is
 * typed) that goes on to the address's verification.
 */
@Composable
fun AdditionEmailScreen() {
    val context = LocalContext.current
    var email by rememberSaveable { mutableStateOf("") }
    var consent by rememberSaveable { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().background(Color.White).statusBarsPadding()) {
        BackTopBar(stringResource(R.string.add_your_mail))
        Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
            BasicText(
                stringResource(R.string.email), Modifier.padding(top = 24.dp),
                TextStyle(color = blue, fontSize = 30.sp, fontWeight = FontWeight.Medium),
            )
            BasicTextField(
                email, { email = it },
                Modifier.padding(top = 24.dp).fillMaxWidth().height(56.dp)
                    .border(1.dp, if (email.isNotEmpty()) blue else grey, RoundedCornerShape(30.dp))
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                textStyle = TextStyle(color = blue, fontSize = 18.sp, fontWeight = FontWeight.Bold),
                singleLine = true,
            )
            Row(Modifier.padding(top = 16.dp).clickable { consent = !consent }, verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painterResource(if (consent) R.mipmap.profile_check_box_selected else R.mipmap.profile_check_box_normal), null,
                    Modifier.size(16.dp),
                )
                BasicText(
                    stringResource(R.string.i_agree_to_receive_exclusive_offers_and_special_promotions_by_emails_from_chargespot),
                    Modifier.padding(start = 8.dp), TextStyle(color = Color(0xFF666666), fontSize = 12.sp),
                )
            }
            val enabled = email.isNotEmpty()
            Box(
                Modifier.padding(top = 40.dp).fillMaxWidth().height(50.dp).clip(RoundedCornerShape(25.dp))
                    .background(if (enabled) blue else grey).clickable(enabled) { goToVerification(context, email, consent) },
                contentAlignment = Alignment.Center,
            ) {
                BasicText(stringResource(R.string.confirm), style = TextStyle(color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold))
            }
        }
    }
}

/** As SwitchLambda2 does for this page (see [verifyMail]): the consent goes as "Accept", else "UnKnown". */
private fun goToVerification(context: Context, email: String, consent: Boolean) =
    verifyMail(context, email, if (consent) "Accept" else "UnKnown")
