/*
 * Declares a single abstract step that resolves a list into a TypeSerializer.
 */
package unnamed;

import java.util.List;

public abstract class BatchResolver {
    public abstract TypeSerializer resolve(List list);
}
