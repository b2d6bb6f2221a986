package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** State and effects in the compiled callers' form (mutableStateOf, LaunchedEffect, DisposableEffect). */
public final class ComposeUtilsKt {
    private ComposeUtilsKt() {
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A state holding [value] from the start (the remembered state that a factory lambda makes). */
    public static <T> MutableState<T> handle(T value) {
        return mutableStateOf(value);
    }

    public static <T> MutableState<T> stateOf(T value) {
        return mutableStateOf(value);
    }

    /** SideEffect(effect). */
    public static void runSideEffect(Function0 effect, Composer composer) {
        Effects.sideEffect(effect, composer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** offset(x, y) in dp ([OffsetModifiers.offset]); mask bit 0 or 1 leaves that axis at 0. */
    public static androidx.compose.ui.Modifier offset(androidx.compose.ui.Modifier modifier, float x, float y, int mask) {
        return OffsetModifiers.offset(modifier, (mask & 1) != 0 ? 0.0F : x, (mask & 2) != 0 ? 0.0F : y);
    }

    /** LaunchedEffect(key1, key2, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffectWithKeys(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** rememberCoroutineScope() ([MutableStateFlow2.createCoroutineScope]). */
    public static kotlinx.coroutines.CoroutineScope createCoroutineScope(kotlin.coroutines.CoroutineContext context, Composer composer) {
        return MutableStateFlow2.createCoroutineScope(context, composer);
    }

    /** DisposableEffect(key, effect). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** Kotlin's check(value) { message }: throws IllegalStateException with [message] when [value] is false. */
    public static void checkState(String message, boolean value) {
        if (!value) {
            throw new IllegalStateException(message);
        }
    }

    /** SideEffect(onHelpersChanged): the ConstraintLayout content's report of changed helpers. */
    public static void updateScope(Function0 effect, Composer composer) {
        invokeEffect(effect, composer);
    }

    /** SideEffect(effect): runs after each composition that reaches it. */
    public static void invokeEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }
}
