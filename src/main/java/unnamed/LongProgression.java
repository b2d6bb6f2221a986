package unnamed;

import java.util.Iterator;

/**
 * Stores first and last; iteration is delegated to LongProgressionIterator with these two bounds.
 */
public abstract class LongProgression implements Iterable, KeyValueMarker {
    public final long first;
    public final long last;

    public LongProgression(long first, long last) {
        this.first = first;
        // the step is always 1, so the end itself is the last element
        this.last = first < last ? last - (0L < 0L ? 1L : 0L) : last;
    }

    public static final LongProgressionCompanion Companion = new LongProgressionCompanion(null);

    @Override
    public final Iterator iterator() {
        return new LongProgressionIterator(first, last);
    }

}
