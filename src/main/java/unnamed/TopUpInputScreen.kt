package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The global wallet's amount page (chargespot://top_up_input) as GlobalWalletTopUpInputActivity
 * shows it: [TopUpScreen.TopUpContent], which reads its currency, balance, limits and tips from the
 * activity's intent and hands the amount back as "inputAmount".
 */
object GlobalWalletTopUpInputScreen {
    @JvmField val content: @Composable () -> Unit = { TopUpScreen.TopUpContent(Modifier, currentComposer, 0) }
}
