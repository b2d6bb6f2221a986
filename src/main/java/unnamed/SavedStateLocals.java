/*
 * Exposes savedstate-compose's CompositionLocal for the `SavedStateRegistryOwner`, read once when
 * the class loads, so callers read `LOCAL_OWNER` inside a composition to get the current owner.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

/** The composition's SavedStateRegistryOwner (savedstate-compose's LocalSavedStateRegistryOwner). */
public final class SavedStateLocals {
    public static final ProvidableCompositionLocal<SavedStateRegistryOwner> LOCAL_OWNER =
            LocalSavedStateRegistryOwnerKt.getLocalSavedStateRegistryOwner();

    private SavedStateLocals() {
    }
}
