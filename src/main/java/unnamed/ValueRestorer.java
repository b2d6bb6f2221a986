package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Restores a {@link BundleSavedStateHolder} from the map that {@link ValueSaver} kept. */
public final class ValueRestorer implements Function1<Map, BundleSavedStateHolder> {
    public final byte kind;

    public ValueRestorer(byte kind) {
        this.kind = kind;
    }

    @Override
    public BundleSavedStateHolder invoke(Map values) {
        return new BundleSavedStateHolder(values);
    }
}
