/*
 * Loads ClassDescriptors for nodes, lists items by FqName and tests acceptance.
 */
package unnamed;

import java.util.Collection;

public interface ItemSource {
    ClassDescriptor loadItem(Node node);

    Collection getItems(FqName fqName);

    boolean canAccept(FqName fqName, Visitor visitor);
}
