/*
 * Wraps Collections.singleton to return an immutable one-element set; neither constructor does
 * anything.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public class Sets {

    public Sets() {
    }

    public static Set singleton(Object element) {
        Set set = Collections.singleton(element);
        return set;
    }

    public Sets(int ignored) {
    }
}
