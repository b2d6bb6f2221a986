package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.serialization.Serializable

/** A way to pay the wallet lists: its [title], its [value] and its [type] (0 the credit card, 1 the bound one). */
@Serializable
class PaymentOption(@JvmField val title: String? = null, @JvmField val value: String? = null, @JvmField val type: Int = 0)

/** A payment option's row (CaptureFunction kind 25): its title and value; a tap calls [onClick]. */
@Composable
fun PaymentOptionRow(modifier: Modifier, option: PaymentOption, onClick: () -> Unit) =
    Column(modifier.clickable(onClick = onClick).padding(16.dp)) {
        Text(option.title ?: "", color = Color(0xFF333333), fontSize = 14.sp)
        if (option.value != null) Text(option.value, color = Color(0xFF666666), fontSize = 12.sp)
    }

/** The payment-method page's row of an option (RentalScreens3), full width. */
object PaymentOptionRow {
    @JvmStatic
    @Composable
    fun render(option: PaymentOption, onClick: () -> Unit) = PaymentOptionRow(Modifier.fillMaxWidth(), option, onClick)
}
