package unnamed

import androidx.compose.runtime.Composer

/**
 * The bodies of composable singletons that UnpaidBillsContent (kinds 0 and 1) and
 * PaymentComposablesKt2 (kind 14) hold in static fields. Kind 14 (DEFAULT_STYLE, which
 * RentalCabinetErrorActivity shows) is the rental-station error page ([RentalCabinetErrorPage]); the
 * other bodies are not in the tree, so each one composes nothing: it only skips its group when
 * the composer allows. Kinds 21 and 22 are the check-in dialog's button contents (ComposableSingletons),
 * whose bodies are not in the tree either.
 */
class LambdaBody(@JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) composer.skipToGroupEnd()
        else if (kind.toInt() == 14) composer.call { RentalCabinetErrorPage() }
    }
}
