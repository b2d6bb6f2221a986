/*
 * Callable descriptor that returns an action built from two types, a list and a pair.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

public interface ChainableAction extends CallableDescriptor {
    ChainableAction withArguments(KotlinType kotlinType, ArrayList arrayList, KotlinType kotlinType2, Pair pair);
}
