/*
 * Defines a callback that takes a class reference and an item list and returns any result.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemsCallback {
    Object process(KClassRef kClassRef, ArrayList arrayList);
}
