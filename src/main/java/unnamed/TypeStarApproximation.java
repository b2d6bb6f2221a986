/*
 * Approximates a type and, when it has arguments, turns it into a flexible type. The lower bound
 * keeps the classifier and the type's own nullability, and gives each argument either a star (when
 * isMarkedNullable is true) or an invariant projection of the parameter's approximated first upper
 * bound. The upper bound puts a star in every argument slot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KTypeProjection;

/**
 * kotlin-reflect's star approximation of a type's arguments, as R8 merged it into
 * PaymentComposables2 (moved here so that the payment text field builds without it). Nothing in
 * the tree calls it, and the reflection internals it needs (the type approximator, the type
 * system context, flexible types) have no public API, so this file stays out of the build.
 */
public abstract class TypeStarApproximation {
    public static final ScreenState approximateType(ScreenState ktType2, ScreenState ktType, boolean isMarkedNullable) {
        ScreenState approximated = (ScreenState) TypeSubstitution.unwrap(TypeApproximator.approximate(RenderLambda.TYPE_BOUND, ktType2));
        // getClass() throws a NullPointerException if the approximation gave null.
        approximated.getClass();
        ScreenState typeImpl = (KotlinType2) approximated;
        List arguments = typeImpl.getArguments();
        // With no arguments there is nothing to replace, so the approximated type is returned as
        // is.
        if (arguments.isEmpty()) {
            return approximated;
        }
        AppContextUtils typeSystem = AppContextUtils.typeSystem;
        TypeHead head = typeSystem.typeConstructor((RigidType) approximated);
        int count = typeSystem.parameterCount(head);
        ArrayList parameters = new ArrayList<>(count);
        int i = 0;
        for (int index = 0; index < count; index++) {
            parameters.add((TypeParameter2) typeSystem.parameterAt(head, index));
        }
        // Parameters and arguments must pair one to one; for example, 2 parameters against 1
        // argument throws here.
        if (parameters.size() != arguments.size()) {
            String message = "Error inside type '" + ktType + "'. '" + approximated + "' params (" + parameters.size()
                    + ") vs args (" + arguments.size() + ") mismatch.";
            throw new IllegalStateException(message.toString());
        }
        ArrayList projections = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(parameters, 10));
        for (TypeParameter2 parameter : (ArrayList<TypeParameter2>) parameters) {
            KTypeProjection starTypeProjection;
            if (isMarkedNullable) {
                KTypeProjection.Companion.getClass();
                starTypeProjection = KTypeProjection.star;
            } else {
                // Only the first upper bound is used; every parameter has at least the default
                // one.
                ScreenState kotlinType = (ScreenState) CollectionsKt.firstOrNull(parameter.getUpperBounds());
                if (kotlinType == null) {
                    Failures.raise("Error inside type '", ktType, "'. Parameter '", parameter,
                            "' has no upper bounds. There must always be at least the default 'Any?' upper bound");
                    return null;
                }
                // Passing true makes the nested call take the star branch for every argument, so
                // the recursion never goes deeper than one level.
                ScreenState approximatedBound = approximateType(kotlinType, ktType, true);
                KTypeProjection.Companion.getClass();
                starTypeProjection = TypeProjections.invariantOf(approximatedBound);
            }
            projections.add(starTypeProjection);
        }
        TypeClassifier classifier = typeImpl.getClassifier();
        if (classifier != null) {
            KotlinType2 starProjectedType = ColumnKt.createType(classifier, projections, typeImpl.isNullable(), null, 12);
            int size = parameters.size();
            ArrayList starProjections = new ArrayList<>(size);
            // i was set to 0 before the parameter loop and not changed since, so this adds exactly
            // one star per parameter.
            for (; i < size; i++) {
                KTypeProjection.Companion.getClass();
                starProjections.add(KTypeProjection.star);
            }
            // For a type with 2 parameters, the second type here has 2 stars.
            return TypeFactory2.flexibleType(starProjectedType, ColumnKt.createType(classifier, starProjections, true, null, 12), !isMarkedNullable);
        }
        // Reached only when the type has no classifier to rebuild it from.
        Failures.raise("Error inside type '", ktType, "'. The current type '", approximated, "' is not denotable");
        return null;
    }
}
