package unnamed;

import androidx.compose.ui.Modifier;

/** A Row's scope as the receipt card calls it: align (in the row's vertical centre) and weight(weight, modifier, fill). */
public final class LayoutScope {
    public static final LayoutScope INSTANCE = new LayoutScope();

    private LayoutScope() {
    }

    public Modifier align(Modifier modifier) {
        return RowScope2.instance.alignInRow(modifier);
    }

    public Modifier weight(float weight, Modifier modifier, boolean fill) {
        return RowScope2.instance.weight(weight, modifier, fill);
    }
}
