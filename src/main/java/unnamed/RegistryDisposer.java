package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The effect of one key's content in a {@link BundleSavedStateHolder}: while the content is shown
 * its registry is the key's live one (and the key's saved values are dropped); when it leaves,
 * what the registry saves is kept under the key.
 */
public final class RegistryDisposer implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final BundleSavedStateHolder holder;
    public final Object key;
    public final SaveableStateRegistry registry;
    public final byte kind;

    public RegistryDisposer(BundleSavedStateHolder holder, Object key, SaveableStateRegistry registry, byte kind) {
        this.holder = holder;
        this.key = key;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        if (holder.registry.containsKey(key)) {
            throw new IllegalArgumentException("Key " + key + " was used multiple times ");
        }
        holder.values.remove(key);
        holder.registry.set(key, registry);
        return () -> {
            if (holder.registry.remove(key) == registry) {
                saveTo(registry, holder.values, key);
            }
        };
    }

    /** Keeps what [registry] saves under [key], or drops the key when it saves nothing. */
    @SuppressWarnings("unchecked")
    static void saveTo(SaveableStateRegistry registry, Map values, Object key) {
        Map saved = registry.performSave();
        if (saved.isEmpty()) {
            values.remove(key);
        } else {
            values.put(key, saved);
        }
    }
}
