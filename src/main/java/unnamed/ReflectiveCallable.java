/*
 * Lazy loaders for a property's compile-time constant and default value, chosen by variant.
 * Variants 0 and 1 wrap a new instance of this class (variant 2 or 3) in a LazyValue backed by the
 * loader's shared store and hand the loading over to it. Variant 2 asks the constant loader for
 * the constant, and any other variant asks it for the default value. Both use the property's
 * container, proto and return type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReflectiveCallable implements Function0 {
    public final byte variant;
    public final MemberLoader loader;
    public final PropertyProto proto;
    public final LoadedProperty property;

    public ReflectiveCallable(MemberLoader loader, PropertyProto proto, LoadedProperty property, byte variant) {
        this.variant = variant;
        this.loader = loader;
        this.proto = proto;
        this.property = property;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LazyValueStore store = ((LoaderComponents) this.loader.context.components).store;
                // Same loader, proto and property, with variant 2 so the wrapped call loads the
                // constant.
                ReflectiveCallable constantCall = new ReflectiveCallable(this.loader, this.proto, this.property, (byte) 2);
                store.getClass();
                return new LazyValue(store, constantCall);
            case 1:
                LazyValueStore defaultStore = ((LoaderComponents) this.loader.context.components).store;
                // Variant 3 falls through to the default branch, which loads the default value.
                ReflectiveCallable defaultCall = new ReflectiveCallable(this.loader, this.proto, this.property, (byte) 3);
                defaultStore.getClass();
                return new LazyValue(defaultStore, defaultCall);
            case 2:
                LoaderContext context = this.loader.context;
                AbstractScopedTask container = this.loader.containerOf((Declaration) context.container);
                // containerOf must find a container for the loader's declaration, and the property
                // must report a return type. A null from either throws NullPointerException here
                // or below.
                container.getClass();
                ConstantLoader constantLoader = ((LoaderComponents) context.components).constantLoader;
                ResolvedType returnType = this.property.getReturnType();
                returnType.getClass();
                // The loader's result must be a ConstValue, or the cast throws ClassCastException.
                return (ConstValue) constantLoader.loadConstant(container, this.proto, returnType);
            default:
                LoaderContext context2 = this.loader.context;
                AbstractScopedTask container2 = this.loader.containerOf((Declaration) context2.container);
                container2.getClass();
                ConstantLoader constantLoader2 = ((LoaderComponents) context2.components).constantLoader;
                ResolvedType returnType2 = this.property.getReturnType();
                returnType2.getClass();
                return (ConstValue) constantLoader2.loadDefaultValue(container2, this.proto, returnType2);
        }
    }
}
