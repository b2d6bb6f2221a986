/*
 * Mirrors Compose's Updater for hand-built layout nodes: set writes a value into the current node
 * only on insert or when it differs from the remembered one. The many key, commit and init methods
 * all reduce to commitKey, which queues the node's deactivation assertion, so callers may use
 * whichever name they hold.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Updater: applies a setter to the node being composed. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Updater.set: applies the setter when inserting or when the value changed. */
    public static <T, V> void set(Composer composer, V value, Function2<T, V, Unit> setter) {
        // While inserting there is no earlier value, so the setter always runs; otherwise equal
        // values, two nulls included, skip the apply.
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            // Remembering first makes the next recomposition compare against this value; setting
            // the same modifier twice applies it once.
            composer.apply(value, setter);
        }
    }

    public static <T, V> void update(Composer composer, V value, Function2<T, V, Unit> setter) {
        set(composer, value, setter);
    }

    public static void update(Composer composer) {
        commitKey(composer);
    }

    public static void prepareModifier(Composer composer) {
        commitKey(composer);
    }

    public static void reuse(Composer composer) {
        commitKey(composer);
    }

    public static void afterKeyHash(Composer composer) {
        commitKey(composer);
    }

    public static void finishKeyHash(Composer composer) {
        commitKey(composer);
    }

    public static void prepare(Composer composer) {
        commitKey(composer);
    }

    public static void init(Composer composer) {
        commitKey(composer);
    }

    public static void endInit(Composer composer) {
        commitKey(composer);
    }

    /** Updater.reconcile with the node's deactivation check, as Layout does with the key hash. */
    @SuppressWarnings("unchecked")
    public static void commitKey(Composer composer) {
        // The assertion takes a node; the double cast lets it accept the untyped node that the
        // composer's apply hands over.
        Function1<Object, Unit> check = (Function1<Object, Unit>) (Function1<?, ?>) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        // Unit is only the value that apply requires; the lambda ignores it and checks the node.
        composer.apply(Unit.INSTANCE, (Object node, Unit unit) -> check.invoke(node));
    }

    public static void finishKey(Composer composer) {
        commitKey(composer);
    }

    public static void applyKeyHash(Composer composer) {
        commitKey(composer);
    }

    public static void commit(Composer composer) {
        commitKey(composer);
    }

    /** Updater.set of the composite key hash, then the reconcile step ([ComposeErrors.updateCompositeKeyHash]). */
    public static void updateCompositeKeyHash(int hash, Composer composer, Function2<?, Integer, Unit> setter, Composer nodeComposer) {
        ComposeErrors.updateCompositeKeyHash(hash, composer, setter, nodeComposer);
    }
}
