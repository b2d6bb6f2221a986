/*
 * Three names for one operation: each public method appends a semantics modifier to the given
 * Modifier, passing the boolean and the property block straight to Compose's semantics function.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class ModifierHelper {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final Modifier addModifier(Modifier before, boolean after, Function1 modifier) {
        return SemanticsModifierKt.semantics(before, after, modifier);
    }

    public static final Modifier withSemantics(Modifier before, boolean after, Function1 modifier) {
        return addModifier(before, after, modifier);
    }

    public static final Modifier semantics(Modifier before, boolean after, Function1 modifier) {
        return addModifier(before, after, modifier);
    }
}
