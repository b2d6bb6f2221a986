/*
 * Gives three ConstraintLayout lambda factories extra class names by subclassing each one and
 * passing every constructor argument through unchanged, including the kind byte; the file-wide
 * suppressions let these signatures name ConstraintLayout's internal types such as Measurer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer

// ConstraintLayout's three inlined lambdas (ConstraintLayoutLambdas.kt) under the names that more
// compiled callers construct; the byte is the caller's variant.

class MeasureLambda(
    contentTracker: MutableState<*>, measurer: Measurer,
    constraintSet: ConstraintSetForInlineDsl, remeasureRequested: MutableState<*>, kind: Byte,
) : ModifierLambdaFactory(contentTracker, measurer, constraintSet, remeasureRequested, kind)

/**
 * Takes the flag as MutableState<Boolean>, unlike MeasureLambda's star-projected states.
 */
class ResetLambda(
    remeasureRequested: MutableState<Boolean>, constraintSet: ConstraintSetForInlineDsl, kind: Byte,
) : ClickLambdaFactory(remeasureRequested, constraintSet, kind)

/**
 * Takes the measurer only through its DesignInfoProvider type.
 */
class SemanticsLambda(measurer: DesignInfoProvider, kind: Byte) : ChangeLambdaFactory(measurer, kind)
