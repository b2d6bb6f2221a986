/*
 * Wraps a map in MapWrapper; a null map throws NullPointerException.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class ReadOnlyMap extends MapWrapper {
  public ReadOnlyMap(Map delegate) {
    super(Objects.requireNonNull(delegate));
  }
}
