package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstraintLayoutScope

// The names PageContentLambda (the invite, authorized login, installation request and member
// registration pages) gives Compose's types.

/** A state the page writes (its fields, its content tracker). */
typealias WritableState = MutableState<Any?>

/** A state the page only reads (whether a registration is being submitted). */
typealias ReadableState = State<Any?>

/** ConstraintLayout's scope, in which the pages place their parts. */
typealias LayoutConstraintScope = ConstraintLayoutScope
