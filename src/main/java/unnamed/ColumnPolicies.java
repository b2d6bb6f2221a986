/*
 * Builds a Column's measure policy by handing the arrangement, horizontal alignment, composer and
 * change bits to foundation's ColumnKt.columnMeasurePolicy, which keeps the policy remembered in
 * the composer. Every other public method is another name for the same call and goes through of,
 * so each returns what of returns for the same arguments. ColumnLayout.measurePolicy reaches the
 * policy through of too.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Column, remembered in the composer (foundation's columnMeasurePolicy). */
public final class ColumnPolicies {
    /**
     * Only static methods are used, so the constructor is private and no instance is made.
     */
    private ColumnPolicies() {
    }

    /**
     * This is the one call site of ColumnKt.columnMeasurePolicy. The changed bits pass through
     * untouched. Because the composer remembers the policy, this has to run during composition,
     * with the composer that is composing the Column.
     */
    public static MeasurePolicy of(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return of(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return of(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberColumnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return of(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return of(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return of(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return of(arrangement, alignment, composer, changed);
    }
}
