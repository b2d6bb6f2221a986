/*
 * Type parameter descriptor built from serialized parameter data. The constructor resolves the
 * name through the context's name table, maps the stored variance to a TypeVariance and passes
 * both, with the index and owning declaration, to the base class. Upper bounds are worked out on
 * request through the context's type lookup and type resolver. Annotations come from a
 * LazyAnnotations wrapper over this descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyTypeParameter extends TypeParameterDescriptorBase {
    public final LazyContext context;
    public final TypeParameterData parameter;
    public final LazyAnnotations annotations;

    public LazyTypeParameter(LazyContext lazyContext, TypeParameterData typeParameterData, int i) {
        ModuleNotifier moduleNotifier = (ModuleNotifier) lazyContext.applyModuleNotifier;
        TypeParameterContainer container = moduleNotifier.components;
        Declaration declaration = (Declaration) lazyContext.declaration;
        VisibilityKind visibility = VisibilityDefaults.DEFAULT;
        Identifier name = NameLookup.nameOf((NameTable) lazyContext.disallowFlexible, typeParameterData.nameIndex);
        ParameterVariance parameterVariance = typeParameterData.variance;
        int ordinal = parameterVariance.ordinal();
        TypeVariance variance;
        // Ordinal 0 maps to IN_VARIANCE, 1 to OUT_VARIANCE and 2 to INVARIANT. Any other ordinal
        // calls Preconditions3.fail, and the throw null stops construction if fail returns.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Preconditions3.fail();
                    throw null;
                }
                variance = TypeVariance.INVARIANT;
            } else {
                variance = TypeVariance.OUT_VARIANCE;
            }
        } else {
            variance = TypeVariance.IN_VARIANCE;
        }
        boolean reified = typeParameterData.reified;
        // Everything passed here is computed from the arguments before super, so no instance field
        // is read before the base class is built.
        super(i, visibility, declaration, container, name, variance, reified);
        this.context = lazyContext;
        this.parameter = typeParameterData;
        this.annotations = new LazyAnnotations(moduleNotifier.components, new AnnotationsFactory(this, (byte) 21));
    }

    @Override
    public final List resolveUpperBounds() {
        LazyContext context = this.context;
        TypeLookup typeLookup = (TypeLookup) context.typeLookup;
        List resolveTypeParameters = TypeParameterResolution.resolveTypeParameters(parameter, typeLookup);
        // With no declared bounds the result is a one-element list holding the built-ins' default
        // bound. Otherwise each bound is converted in order, so the result keeps the declared
        // order.
        if (resolveTypeParameters.isEmpty()) {
            int flags = ModuleFlags.DEFAULT;
            ModuleHolder moduleHolder = MappingUtils.moduleOf(this);
            return SingletonLists.of(moduleHolder.builtIns().defaultBound());
        }
        PaymentRequest paymentRequest = (PaymentRequest) context.typeResolver;
        ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(resolveTypeParameters, 10));
        for (TileRequest type : (Iterable<TileRequest>) resolveTypeParameters) {
            arrayList.add(paymentRequest.toType(type));
        }
        return arrayList;
    }

    @Override
    public final AnnotationGroup getAnnotations() {
        return annotations;
    }
}
