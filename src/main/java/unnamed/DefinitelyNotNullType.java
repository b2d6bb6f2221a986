/*
 * Marks a wrapped type as definitely non-null: isMarkedNullable is false and isDefinitelyNotNull
 * is true. Attribute changes rebuild the wrapper around the delegate with the new attributes.
 * refine unwraps a type and strips its nullability, wrapping the result again only where the
 * flexibility check holds.
 */
package unnamed;

public final class DefinitelyNotNullType extends SimpleKotlinType implements NotNullMarker {
    public final AbstractKotlinType delegate;

    public DefinitelyNotNullType(AbstractKotlinType abstractKotlinType) {
        super();
        this.delegate = abstractKotlinType;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final AbstractKotlinType getDelegate() {
        return this.delegate;
    }

    @Override
    public final ChainableFilter refineAttributes(ConfigSource configSource) {
        return new DefinitelyNotNullType(this.delegate.replaceAttributes(configSource));
    }

    @Override
    public final AbstractKotlinType withNullability(boolean bl) {
        // Asking for nullable drops the wrapper and returns the delegate made nullable; asking for
        // non-null returns this unchanged.
        return bl ? this.delegate.withNullability(true) : this;
    }

    @Override
    public final ChainableFilter refine(KotlinType kotlinType) {
        ChainableFilter unwrapped = kotlinType.unwrap();
        // A type that is neither flexible nor nullable by these checks is returned as is.
        if (!NullabilityUtils.isFlexible(unwrapped) && !NullabilityUtils.isNullable(unwrapped)) {
            return unwrapped;
        }
        // A simple type loses its nullability; the result is wrapped again only when the original
        // type is flexible.
        if (unwrapped instanceof AbstractKotlinType) {
            AbstractKotlinType simpleType = (AbstractKotlinType) unwrapped;
            AbstractKotlinType notNullType = simpleType.withNullability(false);
            if (!NullabilityUtils.isFlexible(simpleType)) {
                return notNullType;
            }
            return new DefinitelyNotNullType(notNullType);
        }
        // For a flexible type each bound is made non-null on its own and wrapped when that bound
        // is flexible; a new flexible type is built from the two bounds and given the annotations
        // of the unwrapped input.
        if (unwrapped instanceof FlexibleType) {
            FlexibleType flexibleType = (FlexibleType) unwrapped;
            AbstractKotlinType lower = flexibleType.lower;
            AbstractKotlinType lowerNotNull = lower.withNullability(false);
            AbstractKotlinType newLower = NullabilityUtils.isFlexible(lower) ? new DefinitelyNotNullType(lowerNotNull) : lowerNotNull;
            AbstractKotlinType upper = flexibleType.upper;
            AbstractKotlinType upperNotNull = upper.withNullability(false);
            return AnnotationUtils.withAnnotations(FlexibleTypeFactory.flexibleOf(newLower, NullabilityUtils.isFlexible(upper) ? new DefinitelyNotNullType(upperNotNull) : upperNotNull), AnnotationUtils.annotationsOf(unwrapped));
        }
        // Any other kind of unwrapped type goes to Preconditions3.fail, and null is returned if
        // that call comes back.
        Preconditions3.fail();
        return null;
    }

    @Override
    public final AbstractKotlinType replaceAttributes(ConfigSource configSource) {
        return new DefinitelyNotNullType(this.delegate.replaceAttributes(configSource));
    }

    @Override
    public final boolean isDefinitelyNotNull() {
        return true;
    }
}
