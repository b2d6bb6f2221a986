package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The add-email page (chargespot://add_mail) as AdditionEmailActivity shows it: StringUtils4's mail
 * binding page (MailBindingContent's first screen: the address, the consent to the promotional
 * emails, and the button that goes on to the address's verification).
 */
val AdditionEmailScreenContent: @Composable () -> Unit = { StringUtils4.PaymentContent(Modifier, currentComposer, 0) }
