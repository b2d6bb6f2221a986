package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The invoice setting (chargespot://invoice_setting) as InvoiceSettingActivity shows it: the
 * compiled page (LogHelper.viewModelScreen, laid out by SettingsContentLambda's invoice kind with
 * LogHelper's rows), its view model resolved there.
 */
val InvoiceSettingScreenContent: @Composable () -> Unit = { LogHelper.viewModelScreen(Modifier, null, currentComposer, 0) }
