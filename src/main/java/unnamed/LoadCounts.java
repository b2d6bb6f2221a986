/*
 * Holds four counts and maps a LoadType to the presented-item count for one side. Equality and
 * hash compare all four counts.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class LoadCounts {
    public final int originalPageOffsetFirst;
    public final int originalPageOffsetLast;
    public final int presentedItemsBefore;
    public final int presentedItemsAfter;

    /**
     * Argument order differs from field order: n and n2 are the presented counts before and after,
     * n3 and n4 the first and last page offsets.
     */
    public LoadCounts(int n, int n2, int n3, int n4) {
        this.presentedItemsBefore = n;
        this.presentedItemsAfter = n2;
        this.originalPageOffsetFirst = n3;
        this.originalPageOffsetLast = n4;
    }

    public final int getPresentedItems(LoadType loadType) {
        // Ordinal 0, which the warning names REFRESH, logs and returns 0; ordinal 1 gives the
        // count before and ordinal 2 the count after.
        int ordinal = loadType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return this.presentedItemsBefore;
            }
            if (ordinal == 2) {
                return this.presentedItemsAfter;
            }
            // Any other ordinal goes to Preconditions3.fail, and 0 is returned if that call comes
            // back.
            Preconditions3.fail();
        } else {
            Logger4.warn("Cannot get presentedItems for loadType: REFRESH");
        }
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadCounts)) {
            return false;
        }
        LoadCounts loadCounts = (LoadCounts)object;
        return this.presentedItemsBefore == loadCounts.presentedItemsBefore && this.presentedItemsAfter == loadCounts.presentedItemsAfter && this.originalPageOffsetFirst == loadCounts.originalPageOffsetFirst && this.originalPageOffsetLast == loadCounts.originalPageOffsetLast;
    }

    @Override
    public int hashCode() {
        // The hash is the sum of the four Integer hashes, which are the values themselves: counts
        // 1, 2, 3 and 4 hash to 10, and any reordering of the same values gives the same hash.
        int n = Integer.hashCode(this.presentedItemsBefore);
        int n2 = Integer.hashCode(this.presentedItemsAfter);
        n += n2;
        n2 = Integer.hashCode(this.originalPageOffsetFirst);
        n += n2;
        n2 = Integer.hashCode(this.originalPageOffsetLast);
        return n + n2;
    }
}
