/*
 * Entry points for the inline body of a constraint layout composable. Each public method, under
 * several names, forwards to one worker: one opens a replace group, several create an object and
 * store it as remembered, one sets a node's key hash, and one closes groups. Every remember step
 * goes through stored, which writes the new value into the composer's current slot and returns it,
 * so the caller must already be on that slot. An open from startGroups has to be balanced later by
 * endGroups, with a false flag at the level where a replace group was opened.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Steps of ConstraintLayout's inline body (constraintlayout-compose) as the compiled callers call
 * them, each under several names: the group it opens, the remembered measurer, scope, constraint
 * set and content-tracking state (each made and stored in the composer's slot on first
 * composition), plus the node updater's key-hash step, the closing of nested groups and nodes, an
 * unboxed enum's ordinal and the remembered interaction source.
 */
public final class CameraTimestampFormatter {
    /**
     * The class has only static members, and the private constructor prevents instances.
     */
    private CameraTimestampFormatter() {
    }

    /** Opens ConstraintLayout's replace group ([outerKey]); [markerKey] is its body's source marker, no group of its own. */
    public static void startGroups(int outerKey, int markerKey, Composer composer, boolean unused) {
        // This start must be matched later by endReplaceGroup; an unmatched start leaves the
        // composer's group stack unbalanced.
        composer.startReplaceGroup(outerKey);
    }

    /**
     * Like every alias below, this forwards its arguments unchanged, so a change to a worker
     * reaches all of its names.
     */
    public static void markGroup(int outerKey, int markerKey, Composer composer, boolean unused) {
        startGroups(outerKey, markerKey, composer, unused);
    }

    public static void startLayoutGroups(int outerKey, int markerKey, Composer composer, boolean unused) {
        startGroups(outerKey, markerKey, composer, unused);
    }

    public static void v(int outerKey, int markerKey, Composer composer, boolean unused) {
        startGroups(outerKey, markerKey, composer, unused);
    }

    /**
     * The value goes in through updateRememberedValue and the same instance comes back. The
     * current slot is never read first, so each call of a remember method below builds a new
     * object instead of reusing the one already there.
     */
    private static <T> T stored(Composer composer, T value) {
        composer.updateRememberedValue(value);
        return value;
    }

    /** remember { Measurer2(density) } (as the callers' DisposableObserver, which measures through it). */
    public static Measurer2 rememberMeasurer(Density density, Composer composer) {
        // A DisposableObserver built from density is stored and returned, and callers see it only
        // as a Measurer2.
        return stored(composer, new DisposableObserver(density));
    }

    public static Measurer2 createMeasurer(Density density, Composer composer) {
        return rememberMeasurer(density, composer);
    }

    public static Measurer2 createObserver(Density density, Composer composer) {
        return rememberMeasurer(density, composer);
    }

    public static Measurer2 rememberObserver(Density density, Composer composer) {
        return rememberMeasurer(density, composer);
    }

    public static Measurer2 rememberDensityObserver(Density density, Composer composer) {
        return rememberMeasurer(density, composer);
    }

    public static Measurer2 l(Density density, Composer composer) {
        return rememberMeasurer(density, composer);
    }

    /** remember { ConstraintLayoutScope() }. */
    public static ConstraintLayoutScope rememberScope(Composer composer) {
        // rememberConstraintSet takes this scope as its argument, so this step has to run first.
        return stored(composer, new ConstraintLayoutScope());
    }

    public static ConstraintLayoutScope createScope(Composer composer) {
        return rememberScope(composer);
    }

    public static ConstraintLayoutScope rememberComposeScope(Composer composer) {
        return rememberScope(composer);
    }

    public static ConstraintLayoutScope rememberLayoutScope(Composer composer) {
        return rememberScope(composer);
    }

    public static ConstraintLayoutScope createLayoutScope(Composer composer) {
        return rememberScope(composer);
    }

    public static ConstraintLayoutScope rememberAnimationScope(Composer composer) {
        return rememberScope(composer);
    }

    public static ConstraintLayoutScope createAnimationScope(Composer composer) {
        return rememberScope(composer);
    }

    public static ConstraintLayoutScope i(Composer composer) {
        return rememberScope(composer);
    }

    /** remember { ConstraintSetForInlineDsl(scope) }. */
    public static ConstraintSetForInlineDsl rememberConstraintSet(ConstraintLayoutScope scope, Composer composer) {
        // The set wraps exactly the scope passed in. Passing a scope other than the remembered one
        // would keep the set apart from the references that scope creates.
        return stored(composer, new ConstraintSetForInlineDsl(scope));
    }

    public static ConstraintSetForInlineDsl createConstraintSet(ConstraintLayoutScope scope, Composer composer) {
        return rememberConstraintSet(scope, composer);
    }

    public static ConstraintSetForInlineDsl rememberConstraints(ConstraintLayoutScope scope, Composer composer) {
        return rememberConstraintSet(scope, composer);
    }

    public static ConstraintSetForInlineDsl createHandle(ConstraintLayoutScope scope, Composer composer) {
        return rememberConstraintSet(scope, composer);
    }

    public static ConstraintSetForInlineDsl rememberScrollState(ConstraintLayoutScope scope, Composer composer) {
        return rememberConstraintSet(scope, composer);
    }

    public static ConstraintSetForInlineDsl createScrollState(ConstraintLayoutScope scope, Composer composer) {
        return rememberConstraintSet(scope, composer);
    }

    public static ConstraintSetForInlineDsl rememberScrollPosition(ConstraintLayoutScope scope, Composer composer) {
        return rememberConstraintSet(scope, composer);
    }

    public static ConstraintSetForInlineDsl j(ConstraintLayoutScope scope, Composer composer) {
        return rememberConstraintSet(scope, composer);
    }

    /** remember { mutableStateOf(value, policy) } (the content tracker: Unit under neverEqualPolicy). */
    public static <T> MutableState<T> rememberState(T value, SnapshotMutationPolicy<T> policy, Composer composer) {
        // The policy decides when a write counts as a change. Under neverEqualPolicy, writing Unit
        // again still counts, so readers are invalidated on every write.
        return stored(composer, SnapshotStateKt.mutableStateOf(value, policy));
    }

    public static <T> MutableState<T> createState(T value, SnapshotMutationPolicy<T> policy, Composer composer) {
        return rememberState(value, policy, composer);
    }

    public static <T> MutableState<T> rememberMutableState(T value, SnapshotMutationPolicy<T> policy, Composer composer) {
        return rememberState(value, policy, composer);
    }

    public static <T> MutableState<T> rememberSettable(T value, SnapshotMutationPolicy<T> policy, Composer composer) {
        return rememberState(value, policy, composer);
    }

    public static <T> MutableState<T> createSettableValue(T value, SnapshotMutationPolicy<T> policy, Composer composer) {
        return rememberState(value, policy, composer);
    }

    public static <T> MutableState<T> createFlow(T value, SnapshotMutationPolicy<T> policy, Composer composer) {
        return rememberState(value, policy, composer);
    }

    public static <T> MutableState<T> o(T value, SnapshotMutationPolicy<T> policy, Composer composer) {
        return rememberState(value, policy, composer);
    }

    /** Sets the node's composite key hash (Updater.set with an int). */
    public static <T> void setCompositeKeyHash(int hash, Composer composer, Function2<T, Integer, Unit> setter, Composer node) {
        // The hash reaches the node through NodeUpdater.set with this composer and setter. Every
        // alias below forwards all four of its arguments unchanged.
        NodeUpdater.set(composer, hash, setter);
    }

    public static <T> void setKeyHash(int hash, Composer composer, Function2<T, Integer, Unit> setter, Composer node) {
        setCompositeKeyHash(hash, composer, setter, node);
    }

    public static <T> void updateKeyHash(int hash, Composer composer, Function2<T, Integer, Unit> setter, Composer node) {
        setCompositeKeyHash(hash, composer, setter, node);
    }

    public static <T> void updateCompositeKeyHash(int hash, Composer composer, Function2<T, Integer, Unit> setter, Composer node) {
        setCompositeKeyHash(hash, composer, setter, node);
    }

    public static <T> void updateHash(int hash, Composer composer, Function2<T, Integer, Unit> setter, Composer node) {
        setCompositeKeyHash(hash, composer, setter, node);
    }

    /** Closes three levels, innermost first: a node where the flag is set, else a replace group. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        // The order matters because closing runs from the innermost level outward. For example,
        // (true, false, false) ends a node and then two replace groups.
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    public static void endNestedGroups(Composer composer, boolean first, boolean second, boolean third) {
        endGroups(composer, first, second, third);
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        endGroups(composer, first, second, third);
    }

    /**
     * The flag has to match what was opened at that level. endNode where a replace group was
     * opened, or the reverse, breaks the composer's group structure.
     */
    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** The ordinal of an enum value that the shipped code carries as ordinal + 1. */
    public static int ordinal(int value) {
        // For example, a carried 3 gives ordinal 2, and a carried 0 gives -1.
        return value - 1;
    }

    /** remember { MutableInteractionSource() }. */
    public static MutableInteractionSource create(Composer composer) {
        // A new MutableInteractionSource is written to the slot, the same way the other remember
        // steps store theirs.
        return stored(composer, InteractionSourceKt.MutableInteractionSource());
    }
}
