package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composer steps that R8 pulled out of the compiled callers: w sets a node's key hash, y closes up
 * to three groups (a node for true, a replace group for false), v opens ConstraintLayout's two
 * groups and closes the inner one, m is ColumnScope's weight, and i/j/l/o build ConstraintLayout's
 * remembered parts (scope, inline constraint set, measurer, content tracker) and write each to the
 * slot that the caller read empty.
 */
public final class ujb {
    private ujb() {
    }

    public static void w(int hash, Composer composer, Function2<Object, Integer, Unit> setter, Composer node) {
        KeyHashes.apply(hash, composer, setter, node);
    }

    public static void y(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    public static void v(int outerKey, int innerKey, Composer composer, boolean innerIsNode) {
        composer.startReplaceGroup(outerKey);
        composer.startReplaceGroup(innerKey);
        end(composer, innerIsNode);
    }

    public static Modifier m(float weight, Modifier modifier, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    public static ConstraintLayoutScope i(Composer composer) {
        ConstraintLayoutScope scope = new ConstraintLayoutScope();
        composer.updateRememberedValue(scope);
        return scope;
    }

    public static ConstraintSetForInlineDsl j(ConstraintLayoutScope scope, Composer composer) {
        ConstraintSetForInlineDsl constraintSet = new ConstraintSetForInlineDsl(scope);
        composer.updateRememberedValue(constraintSet);
        return constraintSet;
    }

    public static Measurer l(Density density, Composer composer) {
        Measurer measurer = new Measurer(density);
        composer.updateRememberedValue(measurer);
        return measurer;
    }

    public static <T> androidx.compose.runtime.MutableState<T> o(T value, SnapshotMutationPolicy<T> policy, Composer composer) {
        androidx.compose.runtime.MutableState<T> state = SnapshotStateKt.mutableStateOf(value, policy);
        composer.updateRememberedValue(state);
        return state;
    }
}
