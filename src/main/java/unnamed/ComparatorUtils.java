/*
 * Holds a shared cached-outcome object built once in the static initializer, plus a check on
 * whether a collection is ordered by a given comparator.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;

public abstract class ComparatorUtils {
    public static final CachedOutcomeHolder defaultCache;

    static {
        SingletonLambda lambda = new SingletonLambda((byte) 9);
        defaultCache = new CachedOutcomeHolder(899122238, false, lambda);
    }

    /**
     * Returns true only when the collection is a SortedSet or SortedCollection whose comparator
     * equals the given one. A SortedSet without a comparator counts as natural ordering, and any
     * other collection gives false.
     */
    public static boolean hasSameComparator(Comparator comparator, Collection collection2) {
        Comparator comparator2;
        comparator.getClass();
        collection2.getClass();
        if (collection2 instanceof SortedSet) {
            comparator2 = ((SortedSet) collection2).comparator();
            if (comparator2 == null) {
                comparator2 = NaturalOrdering.INSTANCE;
            }
        } else if (collection2 instanceof SortedCollection) {
            comparator2 = ((SortedCollection) collection2).comparator;
        } else {
            boolean result = false;
            return result;
        }
        return comparator.equals(comparator2);
    }
}
