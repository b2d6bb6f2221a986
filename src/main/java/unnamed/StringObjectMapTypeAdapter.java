/*
 * A subclass that fixes the type argument of JsonTypeRef to HashMap<String, Object>.
 */
package unnamed;

import java.util.HashMap;

final class StringObjectMapTypeAdapter extends JsonTypeRef<HashMap<String, Object>> {
    protected StringObjectMapTypeAdapter() {
        super(null);
    }
}
