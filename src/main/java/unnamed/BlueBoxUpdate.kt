package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The restarts of GradientBoxes' green (kind 0) and blue (kind 1) boxes. */
class BlueBoxUpdate(
    @JvmField val modifier: Modifier, @JvmField val model: MemberSubscriptionResponse?, @JvmField val onClick: Function0<*>,
    @JvmField val changed: Int, @JvmField val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposeStateFlowKt.updateChangedFlags(changed or 1)
        if (kind.toInt() == 0) GradientBoxes.greenBox(modifier, model, onClick, composer, flags)
        else GradientBoxes.blueBox(modifier, model, onClick, composer, flags)
    }
}
