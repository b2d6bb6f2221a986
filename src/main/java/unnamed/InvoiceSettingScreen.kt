package unnamed

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evdenia.app.R

/** The invoice setting (chargespot://invoice_setting) as InvoiceSettingActivity shows it. */
val InvoiceSettingScreenContent: @Composable () -> Unit = { InvoiceSettingScreen() }

/**
 * The invoice setting, as its page in SettingsContentLambda lays it out (with the rows of
 * LogHelper): the title bar, the invoice type (personal or unified number); for a personal
 * invoice its carrier (membership or mobile barcode, with the barcode's field), for a unified one
 * the company header and number; the save button, enabled when the setting can be saved. The view
 * model loads the member's setting and closes the page once a save went through
 * ([ScreenEffectLambda]).
 */
@Composable
fun InvoiceSettingScreen(viewModel: InvoiceViewModel = viewModel()) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(viewModel, lifecycle) { ScreenEffectLambda(viewModel, lifecycle, context, context as? Activity, null, 6).invoke(this) }
    val state by viewModel.uiState.collectAsState()
    val info = state as InvoiceInfo
    Column(Modifier.fillMaxSize().background(Color(0xFFF5F7FB)).statusBarsPadding().navigationBarsPadding()) {
        BackTopBar(stringResource(R.string.invoice_setting))
        Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState())) {
            Heading(stringResource(R.string.types_of_invoices))
            val individual = info.invoiceType == InvoiceType.InvoiceTypeIndividualInvoice
            OptionRow(stringResource(R.string.personal_invoice), individual) {
                viewModel.update { it.copy(invoiceType = InvoiceType.InvoiceTypeIndividualInvoice) }
            }
            OptionRow(stringResource(R.string.unified_identification_number), !individual) {
                viewModel.update { it.copy(invoiceType = InvoiceType.InvoiceTypeUnifiedCode) }
            }
            if (individual) {
                Heading(stringResource(R.string.electronic_invoice_carrier))
                val phone = info.vehicleType == InvoiceVehicleType.InvoiceVehicleTypePhone
                OptionRow(stringResource(R.string.membership_carrier), !phone) {
                    viewModel.update { it.copy(vehicleType = InvoiceVehicleType.InvoiceVehicleTypeVip) }
                }
                OptionRow(stringResource(R.string.mobile_barcode), phone) {
                    viewModel.update { it.copy(vehicleType = InvoiceVehicleType.InvoiceVehicleTypePhone) }
                }
                if (phone) {
                    InputField(info.phoneBarcode, "") { value -> viewModel.update { it.copy(vehicleCode = value) } }
                }
            } else {
                Heading(stringResource(R.string.information_filling))
                LabeledField(stringResource(R.string.company_header), info.companyHeader, stringResource(R.string.please_enter_company_header)) { value ->
                    viewModel.update { it.copy(companyLetterhead = value) }
                }
                LabeledField(
                    stringResource(R.string.company_unified_registration_number), info.unifiedNumber,
                    stringResource(R.string.please_enter_company_unified_registration_number),
                ) { value -> viewModel.update { it.copy(companyCode = value) } }
            }
        }
        val enabled = info.canSubmit
        Box(
            Modifier.padding(horizontal = 42.dp, vertical = 16.dp).fillMaxWidth().height(50.dp)
                .clip(RoundedCornerShape(25.dp)).background(if (enabled) Color(0xFF3478FF) else Color(0xFFD2D5D4))
                .clickable(enabled) { viewModel.submit() },
            contentAlignment = Alignment.Center,
        ) {
            BasicText(stringResource(R.string.save), style = TextStyle(color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold))
        }
    }
}

@Composable
private fun Heading(text: String) {
    BasicText(text, Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp), TextStyle(color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Medium))
}

/** An option of 56 high: its text and the radio mark of the chosen one. */
@Composable
private fun OptionRow(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().height(56.dp).background(Color.White).selectable(selected, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BasicText(text, Modifier.padding(start = 16.dp), TextStyle(color = Color(0xFF333333), fontSize = 16.sp))
        Spacer(Modifier.weight(1f))
        Image(
            painterResource(if (selected) R.mipmap.icon_radio_button_selected else R.mipmap.icon_radio_button_normal), null,
            Modifier.padding(end = 16.dp).size(24.dp),
        )
    }
}

/** A title above the bordered field (LogHelper.labeledTextField). */
@Composable
private fun LabeledField(title: String, value: String?, hint: String, onValueChange: (String) -> Unit) {
    Column(Modifier.fillMaxWidth().background(Color.White)) {
        BasicText(title, Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp), TextStyle(color = Color(0xFF333333), fontSize = 16.sp))
        InputField(value, hint, onValueChange)
    }
}

/** A bordered field of 48 high; its border is grey while it is empty. */
@Composable
private fun InputField(value: String?, hint: String, onValueChange: (String) -> Unit) {
    val text = value ?: ""
    Box(
        Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp, vertical = 8.dp).height(48.dp)
            .border(1.dp, if (text.isEmpty()) Color(0xFFD2D5D4) else Color(0xFF3478FF), RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        if (text.isEmpty()) BasicText(hint, style = TextStyle(color = Color(0xFF999999), fontSize = 14.sp))
        BasicTextField(text, onValueChange, Modifier.fillMaxWidth(), textStyle = TextStyle(color = Color(0xFF333333), fontSize = 14.sp), singleLine = true)
    }
}
