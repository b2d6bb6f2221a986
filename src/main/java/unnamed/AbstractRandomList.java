/*
 * Abstract list base tagged with the RandomAccess marker, which declares that indexed access is
 * fast.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends AbstractListBase implements RandomAccess {
}
