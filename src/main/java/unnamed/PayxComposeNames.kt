package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * ContentSwitchLambda's kinds 0, 19, 20, 27 and 28: composable singletons whose composables are not
 * in the tree. Each is called with no values (nulls and 0), so each is the plain page of nothing.
 */

object HeaderComposables {
    @JvmStatic fun header(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) = plainPage(Modifier, null, null, composer)
}

object ChargeComposables {
    @JvmStatic fun chargeScreen(modifier: Modifier?, texts: PageTexts?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(modifier ?: Modifier, texts, null, composer)
}

object YesNoComposables {
    @JvmStatic fun confirmDialog(modifier: Modifier?, texts: PageTexts?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        plainPage(modifier ?: Modifier, texts, null, composer)
}

object TicketComposables {
    @JvmStatic fun ticketItem(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) = plainPage(Modifier, null, null, composer)
}

object ScreenPreviews {
    @JvmStatic fun previewScreen(
        modifier: Modifier?, texts: PageTexts?, onLine: ((Int) -> Unit)?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = plainPage(modifier ?: Modifier, texts, onLine, composer)
}
