/*
 * Static helpers that null-check a QueryNode and a name, then either ask the node whether it
 * contains the name or collect its matches into a new list.
 */
package unnamed;

import java.util.ArrayList;

public abstract class QueryHelpers {

    public static final boolean contains(QueryNode receiver, FqName fqName) {
        receiver.getClass();
        fqName.getClass();
        return receiver.contains(fqName);
    }

    public static final ArrayList collectAll(QueryNode receiver, FqName fqName) {
        receiver.getClass();
        fqName.getClass();

        ArrayList result = new ArrayList();
        receiver.collectInto(fqName, result);
        return result;
    }
}
