@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** RowScope.align(CenterVertically) as its own element (R8 folded the constant alignment into the class). */
class d0b : Modifier by centerVertically

private val centerVertically: Modifier = with(RowScopeInstance) { Modifier.align(Alignment.CenterVertically) }
