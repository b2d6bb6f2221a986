/*
 * Each method passes its arrangement, alignment, composer and changed flags unchanged to
 * RowPolicies.of or ColumnPolicies.of, so the argument types alone decide whether a Row or a
 * Column policy comes back.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The remembered measure policy of a Row (a horizontal arrangement with a vertical alignment) or of
 * a Column (the other way round), under the callers' names.
 */
public final class RememberHelper {
    /**
     * Only static forwarders live here, so no instance is ever made.
     */
    private RememberHelper() {
    }

    /**
     * A horizontal arrangement with a vertical alignment picks this overload and a Row policy.
     */
    public static MeasurePolicy rememberKey(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.of(arrangement, alignment, composer, changed);
    }

    /**
     * A vertical arrangement with a horizontal alignment resolves here and yields a Column policy.
     */
    public static MeasurePolicy rememberKey(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.of(arrangement, alignment, composer, changed);
    }

    /**
     * Gives the same result as the Row overload of rememberKey.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.of(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.of(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.of(arrangement, alignment, composer, changed);
    }
}
