/*
 * Models a type as a pair of bounds plus its own nullability flag. Most queries are answered by
 * the lower bound alone. The upper bound is returned by getUpperBound and is rebuilt by the two
 * with…Nullability methods. isMarkedNullable reads the stored flag instead of asking either bound.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

public final class FlexibleType extends KotlinType2 {

    public final KotlinType2 lowerBound;
    public final KotlinType2 upperBound;
    public final boolean isNullable;

    public FlexibleType(KotlinType2 lowerBound, KotlinType2 upperBound, boolean isNullable, Function0 function) {
        super(function);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.isNullable = isNullable;
    }

    @Override
    public final TypeRef getAnnotations() {
        // When the lower bound yields a KClassRef, it is turned into its Java class and a nullable
        // type of that class is returned in its place; any other result passes through unchanged.
        TypeRef annotations = lowerBound.getAnnotations();
        if (annotations instanceof KClassRef) {
            Class javaClass = DurationUtils.toJavaClass((KClassRef) annotations);
            return Reflection.factory.nullableTypeOf(javaClass);
        }
        return annotations;
    }

    @Override
    public final KSerializer getConstructor() {
        return lowerBound.getConstructor();
    }

    @Override
    public final List getArguments() {
        return lowerBound.getArguments();
    }

    @Override
    public final boolean isMarkedNullable() {
        return isNullable;
    }

    @Override
    public final KClassRef getMemberScope() {
        return lowerBound.getMemberScope();
    }

    @Override
    public final KotlinType2 getLowerBound() {
        return lowerBound;
    }

    @Override
    public final KotlinType2 getUpperBound() {
        return upperBound;
    }

    @Override
    public final KotlinType2 withLowerNullability(boolean nullable) {
        // Both bounds get the same change and the result is rebuilt through
        // SeedWrapper.flexibleType, keeping this object's isNullable as it was.
        return SeedWrapper.flexibleType(lowerBound.withLowerNullability(nullable), upperBound.withLowerNullability(nullable), isNullable);
    }

    @Override
    public final boolean isRaw() {
        return false;
    }

    @Override
    public final boolean isCapturedType() {
        return lowerBound.isCapturedType();
    }

    @Override
    public final boolean isDynamic() {
        return false;
    }

    @Override
    public final ScreenState getClassifier() {
        // Has no classifier of its own and returns null, unlike the queries that fall back to the
        // lower bound.
        return null;
    }

    @Override
    public final KotlinType2 withUpperNullability(boolean nullable) {
        return SeedWrapper.flexibleType(lowerBound.withUpperNullability(nullable), upperBound.withUpperNullability(nullable), isNullable);
    }

    @Override
    public final boolean isSpecial() {
        return false;
    }
}
