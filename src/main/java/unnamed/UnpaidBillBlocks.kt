package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The restart blocks of UnpaidBillsContent (not in the tree): each reruns its composable with the
 * caller's flags, the low bit set so that the rerun is forced.
 */
class UnpaidBillsSectionBlock(
    private val modifier: Modifier, private val bill: UnpaidBill, private val onSeeAll: Function0<*>?,
    private val onPayNow: Function0<*>?, private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = UnpaidBillsContent.UnpaidBillsSection(
        modifier, bill, onSeeAll, onPayNow, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1), defaults,
    )
}

/** The row's restart block; kind 8 is the only one the tree makes. */
class UnpaidBillRowBlock(
    private val modifier: Modifier, private val bill: UnpaidBill, private val changed: Int, @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        UnpaidBillsContent.UnpaidBillRow(modifier, bill, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}
