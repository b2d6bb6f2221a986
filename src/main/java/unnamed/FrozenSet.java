/*
 * Combines Set and Collection with KeyValueMarker and declares no methods of its own.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface FrozenSet extends Set, Collection, KeyValueMarker {

}
