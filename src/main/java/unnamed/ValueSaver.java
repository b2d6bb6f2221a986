package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Saves a {@link BundleSavedStateHolder}: the state of every key still shown is written into its
 * map of saved values, which is kept (null when it holds nothing).
 */
public final class ValueSaver implements Function2<SaverScope, BundleSavedStateHolder, Map> {
    public final byte kind;

    public ValueSaver(byte kind) {
        this.kind = kind;
    }

    @Override
    public Map invoke(SaverScope scope, BundleSavedStateHolder holder) {
        holder.registry.forEach((key, registry) -> {
            RegistryDisposer.saveTo((androidx.compose.runtime.saveable.SaveableStateRegistry) registry, holder.values, key);
            return kotlin.Unit.INSTANCE;
        });
        return holder.values.isEmpty() ? null : holder.values;
    }
}
