/*
 * Iterates over an owned ArrayList that starts empty. The iterator reads the live list, so items
 * added later show up in later iterations.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListIterable implements Iterable {
    public final ArrayList items;

    public final IterableOwner owner;

    public ListIterable(IterableOwner owner) {
        this.owner = owner;
        ArrayList arrayList = new ArrayList<>();
        this.items = arrayList;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
