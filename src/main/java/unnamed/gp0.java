package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.util.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose state and effects, and two preconditions, under the short names the compiled callers use:
 * F is mutableStateOf, c LaunchedEffect, g SideEffect, q checkState and o checkNotNull.
 */
public final class gp0 {
    private gp0() {
    }

    public static <T> MutableState<T> F(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void g(Function0<Unit> effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void q(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    public static <T> T o(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
