/*
 * Lets Java callers run, one at a time, the composer steps that inlined Layout and
 * ConstraintLayout code performs. The public methods either are, or forward unchanged to, one of a
 * few core methods: setCompositeKeyHash, endNodes, startGroups, the four remember-store methods
 * and weight. Every store method goes through store(), which writes into whichever slot the
 * composer is at and returns the same object. That is why these calls belong right after a
 * rememberedValue() read at that slot. Group calls must be balanced by the caller: startGroups
 * leaves its outer group open, and endNodes closes three groups, innermost first.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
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
 * Steps of the inlined Layout and ConstraintLayout calls that the compiled callers share, under
 * their several names: the key-hash update of a layout node, closing groups, the ConstraintLayout
 * groups, and the values that ConstraintLayout remembers (measurer, scope, constraint set and the
 * content tracker), each created and stored in the composer's current slot.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeErrors {
    // Holds only static members; the private constructor keeps the class from being instantiated.
    private ComposeErrors() {
    }

    /** Updater.set of the node's composite key hash, then the reconcile step that follows it. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2<?, Integer, Unit> setter, Composer nodeComposer) {
        // The unchecked cast only widens the setter's first type so that it fits NodeUpdater.set.
        // The hash is boxed with Integer.valueOf because the setter's value type is Integer.
        NodeUpdater.set(composer, Integer.valueOf(hash), (Function2<Object, Integer, Unit>) setter);
        // commitKey is given the second composer argument, so it acts on nodeComposer, and only
        // after the hash has gone through the first composer.
        NodeUpdater.commitKey(nodeComposer);
    }

    // This method and the next four run exactly the steps of setCompositeKeyHash with the same
    // arguments. A change to the key step therefore belongs in setCompositeKeyHash alone.
    public static void applyKeyHash(int hash, Composer composer, Function2<?, Integer, Unit> setter, Composer nodeComposer) {
        setCompositeKeyHash(hash, composer, setter, nodeComposer);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, Function2<?, Integer, Unit> setter, Composer nodeComposer) {
        setCompositeKeyHash(hash, composer, setter, nodeComposer);
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, Function2<?, Integer, Unit> setter, Composer nodeComposer) {
        setCompositeKeyHash(hash, composer, setter, nodeComposer);
    }

    public static void setCompositeKey(int hash, Composer composer, Function2<?, Integer, Unit> setter, Composer nodeComposer) {
        setCompositeKeyHash(hash, composer, setter, nodeComposer);
    }

    public static void setWithComposer(int hash, Composer composer, Function2<?, Integer, Unit> setter, Composer nodeComposer) {
        setCompositeKeyHash(hash, composer, setter, nodeComposer);
    }

    /** Closes three groups in turn: true a node, false a replace group. */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        // The first flag closes the innermost group. For example, endNodes(c, true, false, false)
        // runs endNode() and then endReplaceGroup() twice. Flags given in another order close
        // groups of the other kind.
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    // endCompositeGroup and endGroups are further names for endNodes and keep its flag order.
    public static void endCompositeGroup(Composer composer, boolean first, boolean second, boolean third) {
        endNodes(composer, first, second, third);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        endNodes(composer, first, second, third);
    }

    // Picks the closing call by kind, because the composer expects each end to match the kind of
    // start it pairs with.
    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /**
     * ConstraintLayout's opening: its replace group (outer key) and the empty inner group of the
     * animated branch that is not taken; the outer group stays open for the caller to close.
     */
    public static void startGroups(int outerKey, int innerKey, Composer composer, boolean innerIsNode) {
        // Trace: startGroups(k1, k2, c, false) runs startReplaceGroup(k1), startReplaceGroup(k2)
        // and then endReplaceGroup(). The inner key is still recorded in the group tree even
        // though nothing is emitted inside it.
        composer.startReplaceGroup(outerKey);
        composer.startReplaceGroup(innerKey);
        end(composer, innerIsNode);
    }

    // enterGroup, startConstraintLayout, traceEvent and beginRemember only open and close groups,
    // as startGroups does; none of them traces or remembers anything.
    public static void enterGroup(int outerKey, int innerKey, Composer composer, boolean innerIsNode) {
        startGroups(outerKey, innerKey, composer, innerIsNode);
    }

    public static void startConstraintLayout(int outerKey, int innerKey, Composer composer, boolean innerIsNode) {
        startGroups(outerKey, innerKey, composer, innerIsNode);
    }

    public static void traceEvent(int outerKey, int innerKey, Composer composer, boolean innerIsNode) {
        startGroups(outerKey, innerKey, composer, innerIsNode);
    }

    public static void beginRemember(int outerKey, int innerKey, Composer composer, boolean innerIsNode) {
        startGroups(outerKey, innerKey, composer, innerIsNode);
    }

    // Stores value in the composer's current slot and returns that same reference, so the caller
    // keeps working with the object now held there. Each public remember method builds a fresh
    // object per call. Reuse on later compositions depends on the caller reading rememberedValue()
    // first, as remember does.
    private static <T> T store(T value, Composer composer) {
        composer.updateRememberedValue(value);
        return value;
    }

    /** remember { Measurer(density) }, the store half. */
    public static Measurer rememberMeasurer(Density density, Composer composer) {
        // Builds a new Measurer for the given density on every call. rememberObserver,
        // createObserver and createScope(Density, Composer) return exactly what this returns.
        return store(new Measurer(density), composer);
    }

    public static Measurer rememberObserver(Density density, Composer composer) {
        return rememberMeasurer(density, composer);
    }

    public static Measurer createObserver(Density density, Composer composer) {
        return rememberMeasurer(density, composer);
    }

    public static Measurer createScope(Density density, Composer composer) {
        return rememberMeasurer(density, composer);
    }

    /** remember { ConstraintLayoutScope() }, the store half. */
    public static ConstraintLayoutScope rememberScope(Composer composer) {
        // The no-argument createScope differs from createScope(Density, Composer) only in its
        // parameter list, yet it returns a ConstraintLayoutScope rather than a Measurer.
        return store(new ConstraintLayoutScope(), composer);
    }

    public static ConstraintLayoutScope rememberLayoutScope(Composer composer) {
        return rememberScope(composer);
    }

    public static ConstraintLayoutScope rememberAnimationScope(Composer composer) {
        return rememberScope(composer);
    }

    public static ConstraintLayoutScope createScope(Composer composer) {
        return rememberScope(composer);
    }

    public static ConstraintLayoutScope createChannel(Composer composer) {
        return rememberScope(composer);
    }

    /** remember { ConstraintSetForInlineDsl(scope) }, the store half. */
    public static ConstraintSetForInlineDsl rememberConstraintSet(ConstraintLayoutScope scope, Composer composer) {
        // The set is built over the scope passed in. This method and its three other names store a
        // new set on every call.
        return store(new ConstraintSetForInlineDsl(scope), composer);
    }

    public static ConstraintSetForInlineDsl rememberScrollState(ConstraintLayoutScope scope, Composer composer) {
        return rememberConstraintSet(scope, composer);
    }

    public static ConstraintSetForInlineDsl createScrollState(ConstraintLayoutScope scope, Composer composer) {
        return rememberConstraintSet(scope, composer);
    }

    public static ConstraintSetForInlineDsl createFlow(ConstraintLayoutScope scope, Composer composer) {
        return rememberConstraintSet(scope, composer);
    }

    /** remember { mutableStateOf(value, policy) }, the store half (the content tracker). */
    public static MutableState<Object> rememberState(Object value, SnapshotMutationPolicy policy, Composer composer) {
        // The policy decides which writes count as changes. With a never-equal policy such as
        // DefaultValues2.statePolicy, every write invalidates readers, even one that stores an
        // equal value.
        return store(SnapshotStateKt.mutableStateOf(value, policy), composer);
    }

    public static MutableState<Object> rememberMutableState(Object value, SnapshotMutationPolicy policy, Composer composer) {
        return rememberState(value, policy, composer);
    }

    public static MutableState<Object> rememberContentTracker(Object value, SnapshotMutationPolicy policy, Composer composer) {
        return rememberState(value, policy, composer);
    }

    public static MutableState<Object> createSettableValue(Object value, SnapshotMutationPolicy policy, Composer composer) {
        return rememberState(value, policy, composer);
    }

    public static MutableState<Object> createState(Object value, SnapshotMutationPolicy policy, Composer composer) {
        return rememberState(value, policy, composer);
    }

    /** RowScope.weight(modifier, weight, fill). */
    public static Modifier weight(float weight, Modifier modifier, boolean fill) {
        // RowScopeInstance lets code outside a Row's content lambda call RowScope.weight. The
        // weight must be positive. For example, weights 1f and 2f split the Row's leftover width
        // one third to two thirds, and fill true makes the child take its whole share.
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
