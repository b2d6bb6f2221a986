package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Kotlin's type capturing (a projection captured against its parameter, and a substitution that
 * captures its arguments), as R8 merged it into ThreadUtils (moved here so that the thread helpers
 * and the ad-entry button contents build without it). Nothing in the tree calls it, and the
 * compiler internals it needs have no public API, so this file stays out of the build.
 */
public abstract class TypeCapturing {
    // Wraps the projection in a captured type unless the parameter's variance already matches it.
    public static final TypeProjection captureIfNeeded(final TypeProjection projection, final TypeParameterDescriptor parameter) {
        // A null parameter or an invariant projection is returned unchanged. Matching variance
        // gives a plain projection, or a lazily built type for star projections. Any other
        // variance is wrapped in a CapturedType.
        if (parameter != null && projection.getProjectionKind() != Variance.INVARIANT) {
            if (parameter.getVariance() == projection.getProjectionKind()) {
                return projection.isStarProjection() ? new TypeProjectionImpl(new LazyWrappedType(LockBasedStorageManager.NO_LOCKS, new ProjectionLambda(projection, (byte) 5))) : new TypeProjectionImpl(projection.getType());
            } else {
                CapturedType capturedType = new CapturedType(projection, new CapturedTypeConstructorImpl(projection), false, TypeAttributes.Empty);
                return new TypeProjectionImpl(capturedType);
            }
        } else {
            return projection;
        }
    }

    public static TypeSubstitution capturingSubstitution(final TypeSubstitution substitution) {
        substitution.getClass();
        if (substitution instanceof IndexedParametersSubstitution) {
            IndexedParametersSubstitution indexed = (IndexedParametersSubstitution) substitution;
            TypeParameterDescriptor[] parameters = indexed.parameters;
            TypeProjection[] arguments = indexed.arguments;
            arguments.getClass();
            parameters.getClass();
            // Only the first min(arguments, parameters) positions are paired. For example, 3
            // arguments and 2 parameters give 2 captured arguments, while all parameters are still
            // passed on.
            int size = Math.min(arguments.length, parameters.length);
            ArrayList pairs = new ArrayList<>(size);

            for (int i = 0; i < size; ++i) {
                TypeProjection argument = arguments[i];
                TypeParameterDescriptor parameter = parameters[i];
                pairs.add(new Pair(argument, parameter));
            }

            ArrayList captured = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(pairs, 10));


            for (Pair pair : (ArrayList<Pair>) pairs) {
                captured.add(captureIfNeeded((TypeProjection) pair.getFirst(), (TypeParameterDescriptor) pair.getSecond()));
            }

            TypeProjection[] capturedArguments = (TypeProjection[]) captured.toArray(new TypeProjection[0]);
            return new IndexedParametersSubstitution(parameters, capturedArguments, true);
        } else {
            // Other substitution types are wrapped as a whole instead of being captured argument
            // by argument.
            return new WrappedTypeSubstitution(substitution, (byte) 0);
        }
    }
}
