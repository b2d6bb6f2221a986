package unnamed;

import androidx.collection.ScatterMapKt;

/** The control bytes of an empty scatter map (androidx.collection's EmptyGroup). */
public final class LongArrayConstants {
    public static final long[] DEFAULT = ScatterMapKt.EmptyGroup;

    private LongArrayConstants() {
    }
}
