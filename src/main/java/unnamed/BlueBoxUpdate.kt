package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The restarts of GradientBoxes' green (kind 0), blue (kind 1) and orange (kind 2, whose model is its VariantEnum) boxes. */
class BlueBoxUpdate(
    @JvmField val modifier: Modifier, @JvmField val model: Any?, @JvmField val onClick: Function0<*>,
    @JvmField val changed: Int, @JvmField val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposeStateFlowKt.updateChangedFlags(changed or 1)
        when (kind.toInt()) {
            0 -> GradientBoxes.greenBox(modifier, model as MemberSubscriptionResponse?, onClick, composer, flags)
            2 -> GradientBoxes.orangeBox(modifier, model as VariantEnum?, onClick, composer, flags)
            else -> GradientBoxes.blueBox(modifier, model as MemberSubscriptionResponse?, onClick, composer, flags)
        }
    }
}
