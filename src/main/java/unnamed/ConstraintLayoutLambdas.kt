@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.core.widgets.Optimizer

// The three lambdas that the inlined ConstraintLayout builds, as the compiled callers construct
// them (the byte is the compiled lambda's variant, the same step for every caller).

/** ConstraintLayout's measure policy: measures through the measurer with the inline DSL's constraint set. */
open class ModifierLambdaFactory(
    @JvmField val contentTracker: MutableState<*>,
    @JvmField val measurer: Measurer,
    @JvmField val constraintSet: ConstraintSetForInlineDsl,
    @JvmField val remeasureRequested: MutableState<*>,
    kind: Byte,
) : MeasurePolicy, ContentEffect {
    /** The form the callers that hold it as a ContentEffect (the e-mail page) measure through. */
    @Suppress("UNCHECKED_CAST")
    override fun measure(scope: MeasureScope, list: List<*>, constraints: Long): MeasureResult =
        with(scope) { measure(list as List<Measurable>, Constraints(constraints)) }

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        contentTracker.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, Optimizer.OPTIMIZATION_STANDARD)
        remeasureRequested.value
        return layout(size.width, size.height) { val placement = this; with(measurer) { placement.performLayout(measurables) } }
    }
}

/** ConstraintLayout's onHelpersChanged: asks for a remeasure and marks the constraint set dirty. */
open class ClickLambdaFactory(
    @JvmField val remeasureRequested: MutableState<Boolean>,
    @JvmField val constraintSet: ConstraintSetForInlineDsl,
    kind: Byte,
) : () -> Unit {
    override fun invoke() {
        remeasureRequested.value = !remeasureRequested.value
        constraintSet.knownDirty = true
    }
}

/** ConstraintLayout's semantics: the measurer (a Measurer or the callers' DisposableObserver) as the design-info provider. */
open class ChangeLambdaFactory(@JvmField val measurer: DesignInfoProvider, kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
