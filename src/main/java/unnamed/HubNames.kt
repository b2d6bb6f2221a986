package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

// Names that many compiled Compose callers give the real library types (Kotlin callers; Java
// callers name the real type with an import).

/** The ConstraintLayout content's scope (reset, helpersHashCode, createRef, constrainAs). */
typealias ComposeScope = ConstraintLayoutScope

/** The same ConstraintLayout scope as the animated screens name it. */
typealias AnimationScope = ConstraintLayoutScope

/** A float snapshot state (mutableFloatStateOf): web page progress, scroll offsets and limits. */
typealias DialogEventHandler = MutableFloatState

/**
 * `Modifier.constrainAs(ref, block)` with the modifier as the first argument, the form the compiled
 * callers use for the scope's member extension.
 */
fun ConstraintLayoutScope.constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference, block: (ConstrainScope) -> Unit): Modifier =
    with(this) { modifier.constrainAs(ref, block) }

/** A linear gradient brush from colours and two packed offsets (start, end), as the callers build it. */
class GradientBrush(colors: List<*>, start: Long, end: Long) : qu5(colors, start, end)

/** The launcher a screen starts an activity for its result with (rememberLauncherForActivityResult). */
typealias ActivityLauncher2 = androidx.activity.result.ActivityResultLauncher<android.content.Intent>
