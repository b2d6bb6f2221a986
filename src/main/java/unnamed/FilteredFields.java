/*
 * Collects the descriptors of a node's children, as returned by TextNode.childrenOf, that a
 * FieldFilter accepts, and keeps the node's message type beside them.
 */
package unnamed;

import java.util.List;

public final class FilteredFields {
    public final MessageType type;
    public final IntHolder fieldSet;

    public FilteredFields(TextNode node, FieldFilter fieldFilter) {
        this.type = node.type;
        List listChildrenOf = TextNode.childrenOf(4, node);
        // Sized for every child, though only accepted descriptors are added.
        this.fieldSet = new IntHolder(listChildrenOf.size());
        int size = listChildrenOf.size();
        for (int i = 0; i < size; i++) {
            TextNode textNode = (TextNode) listChildrenOf.get(i);
            if (fieldFilter.accept(textNode.descriptor)) {
                this.fieldSet.add(textNode.descriptor);
            }
        }
    }
}
