@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider

// The inlined ConstraintLayout's lambdas under the names the gradient boxes build them with (see
// ConstraintLayoutLambdas.kt).

/** ConstraintLayout's onHelpersChanged. */
class ResetAction(remeasureRequested: MutableState<Boolean>, constraintSet: ConstraintSetForInlineDsl, kind: Byte) :
    ClickLambdaFactory(remeasureRequested, constraintSet, kind)

/** ConstraintLayout's semantics: the measurer as the design-info provider. */
class ModifierBlock(private val measurer: DisposableObserver, @Suppress("UNUSED_PARAMETER") kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
