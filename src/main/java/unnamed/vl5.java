package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The layout weight of a row or column child (RowScope/ColumnScope weight(weight, fill)) as the
 * compiled callers construct it; g chains another modifier after it (then).
 */
public final class vl5 implements Modifier {
    private final Modifier weight;

    public vl5(float weight, boolean fill) {
        this.weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    public Modifier g(Modifier other) {
        return then(other);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return weight.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return weight.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return weight.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return weight.all(predicate);
    }
}
