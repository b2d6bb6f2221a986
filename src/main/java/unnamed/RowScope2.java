package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Row's scope as the compiled callers use it: weight(weight, modifier, fill). */
public final class RowScope2 {
    public static final RowScope2 instance = new RowScope2();

    private RowScope2() {
    }

    public Modifier weight(float weight, Modifier modifier, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    /** align(CenterVertically): the child centred in the row's height. */
    public Modifier alignInRow(Modifier modifier) {
        return RowScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getCenterVertically());
    }
}
