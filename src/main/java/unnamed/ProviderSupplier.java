/*
 * Supplies one of two values from the owner's config, chosen by kind. Kind 0 builds a TargetSpec
 * from the config's target through the companion, and any other kind returns a new SuppliedValue.
 * owner.config is read on each invoke, not at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
    public final byte kind;
    public final SupplierOwner owner;

    public ProviderSupplier(SupplierOwner supplierOwner, byte b) {
        this.kind = b;
        this.owner = supplierOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        SupplierOwner supplierOwner = this.owner;
        switch (b) {
            case 0:
                TargetSpecCompanion companion = TargetSpec.Companion;
                TargetSpec target = supplierOwner.config.target;
                companion.getClass();
                return TargetSpecCompanion.create(target);
            default:
                SupplierConfig config = supplierOwner.config;
                // getClass makes a null config throw NullPointerException before the value is
                // built.
                config.getClass();
                SuppliedValue suppliedValue = new SuppliedValue();
                String name = config.descriptor.name;
                return suppliedValue;
        }
    }
}
