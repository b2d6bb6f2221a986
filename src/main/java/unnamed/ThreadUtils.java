package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import kotlin.Pair;

public abstract class ThreadUtils {
    public static final ComposableLambdaImpl actionButtonContent;
    public static final ComposableLambdaImpl slotRendererContent;
    public static final ComposableLambdaImpl secondarySlotRendererContent;

    static {
        ActionButtonContent actionButton = new ActionButtonContent((byte) 1);
        actionButtonContent = new ComposableLambdaImpl(141923781, false, actionButton);
        ComposeSlotRenderer slotRenderer = new ComposeSlotRenderer((byte) 7);

        slotRendererContent = new ComposableLambdaImpl( -31647836, false, slotRenderer);

        ComposeSlotRenderer secondarySlotRenderer = new ComposeSlotRenderer((byte) 8);
        secondarySlotRendererContent = new ComposableLambdaImpl( -2164083, false, secondarySlotRenderer);
    }

    public static void assertMainThread() {
        // Fails through checkState with this message when the caller is not on the main looper's
        // thread.
        ComposeUtilsKt.checkState("Not in application's main thread", isMainThread());
    }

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

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void runOnMainThread(final Runnable runnable) {
        // On the main thread the runnable runs synchronously, before this method returns.
        // Elsewhere it is posted and runs later, and checkState fails if post returns false.
        if (isMainThread()) {
            runnable.run();
        } else {
            ComposeUtilsKt.checkState("Unable to post to main thread", (new Handler(Looper.getMainLooper())).post(runnable));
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
