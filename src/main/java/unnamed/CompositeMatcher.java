/*
 * Combines child QueryNode conditions. collect and collectInto gather results from every child,
 * and matches requires every child to contain the name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CompositeMatcher implements QueryNode {
    public final List conditions;
    public final String description;

    public CompositeMatcher(List conditions, String description) {
        this.conditions = conditions;
        this.description = description;
        conditions.size();
        CollectionsKt.toSet(conditions).size();
    }

    @Override
    public final Collection collect(QualifiedName name, Function1 filter) {
        // The HashSet drops results found by more than one child, and it does not keep their
        // order.
        HashSet hashSet = new HashSet();
        Iterator it = this.conditions.iterator();
        while (it.hasNext()) {
            hashSet.addAll(((QueryNode) it.next()).collect(name, filter));
        }
        return hashSet;
    }

    @Override
    public final void collectInto(QualifiedName name, ArrayList output) {
        // Unlike collect, this appends in child order and keeps duplicates.
        Iterator it = this.conditions.iterator();
        while (it.hasNext()) {
            ((QueryNode) it.next()).collectInto(name, output);
        }
    }

    @Override
    public final boolean matches(QualifiedName name) {
        // Stops at the first child that does not contain the name. An empty conditions list
        // matches every name.
        Iterator it = this.conditions.iterator();
        while (true) {
            if (!it.hasNext()) {
                return true;
            }
            if (!QueryHelpers.contains((QueryNode) it.next(), name)) {
                return false;
            }
        }
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
