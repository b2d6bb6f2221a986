/*
 * Captures HashMap<String, String> as a type argument by subclassing JsonTypeRef.
 */
package unnamed;

import java.util.HashMap;

final class StringMapTypeToken extends JsonTypeRef<HashMap<String, String>> {
   protected StringMapTypeToken() {
      super(null);
   }
}
