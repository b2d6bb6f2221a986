/*
 * Subclass of JsonTypeRef whose type argument is fixed to HashMap<String, ?>; its constructor
 * passes null to the base.
 */
package unnamed;

import java.util.HashMap;

final class StringMapTypeToken2 extends JsonTypeRef<HashMap<String, ?>> {
   protected StringMapTypeToken2() {
      super(null);
   }
}
