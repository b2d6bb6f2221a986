/*
 * Lazily computes one of three values for a module descriptor, chosen by the kind byte. Kind 0
 * gives a new ModuleContent. Kind 1 gives a composite matcher over the query nodes of the module's
 * dependencies. Any other kind gives the value of the module's PRIMARY capability. The dependency
 * list comes from the first slot of the module's dependencies holder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ModuleContentProvider implements Function0 {
    public final byte kind;
    public final ModuleDescriptorImpl module;

    public ModuleContentProvider(ModuleDescriptorImpl moduleDescriptorImpl, byte b) {
        this.kind = b;
        this.module = moduleDescriptorImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ModuleContent(this.module);
            case 1:
                ModuleDescriptorImpl moduleDescriptorImpl = this.module;
                MultiTypeHolder2 multiTypeHolder2 = moduleDescriptorImpl.dependencies;
                // The dependencies must be set before this runs. Otherwise the code below builds
                // an error message from the module name.
                if (multiTypeHolder2 != null) {
                    List<ModuleDescriptorImpl> allDependencies = (List) multiTypeHolder2.first;
                    // ensureLoaded runs before any dependency's query node is read.
                    moduleDescriptorImpl.ensureLoaded();
                    allDependencies.contains(moduleDescriptorImpl);
                    Iterable<ModuleDescriptorImpl> iterable = allDependencies;
                    for (ModuleDescriptorImpl dependency : iterable) {
                        // This first pass only null-checks each dependency, so a null entry fails
                        // before any node is collected.
                        dependency.getClass();
                    }
                    List<QueryNode> nodes = new ArrayList<>(CollectionSizes.sizeOf(iterable, 10));
                    for (ModuleDescriptorImpl moduleDescriptorImpl2 : iterable) {
                        QueryNode queryNode = moduleDescriptorImpl2.queryNode;
                        // Each dependency's queryNode must be non-null. The nodes keep the order
                        // of the dependency list.
                        queryNode.getClass();
                        nodes.add(queryNode);
                    }
                    // The label names the module, so each composite can be told apart.
                    return new CompositeMatcher(nodes, "CompositeProvider@ModuleDescriptor for " + moduleDescriptorImpl.getName());
                }
                String nameText = moduleDescriptorImpl.getName().text;
                nameText.getClass();
                ErrorMessages.build(nameText, " were not set before querying module content", "Dependencies of module ");
                return null;
            default:
                // Every kind other than 0 and 1 ends here.
                return this.module.getCapability(ModuleCapabilities.PRIMARY).value;
        }
    }
}
