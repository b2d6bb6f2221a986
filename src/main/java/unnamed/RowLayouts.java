/*
 * Forwards a Row's measure-policy request to `RowPolicies.of` under two more names, passing the
 * arrangement, alignment, composer and change flags through unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Row under the callers' names. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    /**
     * Same as `measurePolicy`; both end in `RowPolicies.of`.
     */
    public static MeasurePolicy policy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.of(arrangement, alignment, composer, changed);
    }
}
