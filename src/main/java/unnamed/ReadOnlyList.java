package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Combines List with KeyValueMarker and declares no members of its own.
 */
public interface ReadOnlyList extends List, Collection, KeyValueMarker {
}
