/*
 * Default scope whose lookups all return the shared empty list or null, and whose name sets are
 * derived from getContributedDescriptors, so a subclass that overrides only that method also gets
 * getFunctionNames and getVariableNames.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public abstract class AbstractMemberScope implements ScopeOwner {
    @Override
    public Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter) {
        return EmptyList.a;
    }

    @Override
    public Set getClassifierNames() {
        return null;
    }

    @Override
    public Collection getContributedFunctions(Visitor name, Location context) {
        return EmptyList.a;
    }

    @Override
    public Set getFunctionNames() {
        // Asks for function-kind descriptors with no name filtering, keeps only BaseDescriptor
        // instances and collects their names; the LinkedHashSet drops repeats, such as overloads
        // sharing a name, and keeps first-seen order.
        Iterable onEachWith = (Iterable) getContributedDescriptors(KindFilter.functions, NameFilters.ALL);
        LinkedHashSet d = new LinkedHashSet();
        for (Object next : onEachWith) {
            if (next instanceof BaseDescriptor) {
                Visitor name2 = ((BaseDescriptor) next).getName();
                d.add(name2);
            }
        }
        return d;
    }

    @Override
    public Collection getContributedVariables(Visitor name, Location context) {
        return EmptyList.a;
    }

    @Override
    public Classifier getContributedClassifier(Visitor name, Location location) {
        return null;
    }

    @Override
    public Set getVariableNames() {
        // Same derivation as getFunctionNames, but for variable-kind descriptors that are
        // ValueDescriptor instances.
        Iterable onEachWith = (Iterable) getContributedDescriptors(KindFilter.variables, NameFilters.ALL);
        LinkedHashSet d = new LinkedHashSet();
        for (Object next : onEachWith) {
            if (next instanceof ValueDescriptor) {
                Visitor name = ((ValueDescriptor) next).getName();
                d.add(name);
            }
        }
        return d;
    }
}
