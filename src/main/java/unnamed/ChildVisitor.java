/*
 * Walks a yc4 tree depth first. Each child whose d() is true goes to the ChildVisitor that
 * resolver.c returns for its a field, or the walk recurses into that child when none is returned.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class ChildVisitor {
    public static void visitChildren(KeySignature keySignature, sfe resolver, yc4 node) {
        List<yc4> children = node.f;
        // A null child list counts as empty, so a leaf ends the walk.
        if (children == null) {
            children = Collections.emptyList();
        } else {
            children = Collections.unmodifiableList(children);
        }
        for (yc4 child : children) {
            if (!child.d()) {
                continue;
            }
            ChildVisitor visitor = resolver.c(child.a);
            if (visitor != null) {
                visitor.visit(keySignature, resolver, child);
            } else {
                visitChildren(keySignature, resolver, child);
            }
        }
    }

    public abstract Collection getChildren();

    public abstract void visit(KeySignature keySignature, sfe resolver, ad4 node);
}
