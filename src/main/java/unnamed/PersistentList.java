/*
 * A random-access list whose removeAt returns a PersistentList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public abstract interface PersistentList extends List, RandomAccess {
    public abstract PersistentList removeAt(int i);
}
