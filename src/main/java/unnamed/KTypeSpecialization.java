/*
 * Holds static helpers over type objects. toSpecializedType handles a type whose classifier is a
 * KClassRef and that has at least one non-invariant argument. It rebuilds the type with each such
 * argument replaced by a captured type, whose upper bounds are the matching parameter's bounds
 * after substitution with the new arguments; an OUT argument also adds its own type as a bound. In
 * every other case it returns null. skipUpTo, skipAll and bufferSize work through a
 * Continuation6's k() value, and consumeEach repeats a block until the receiver's v() reports
 * true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KTypeProjection;

/**
 * kotlin-reflect's specialization of a type over its captured arguments, and a buffered source's
 * skip and a channel's drain, as R8 merged them into AdEntryKt (moved here so that the ad entry
 * banner builds without them). Nothing in the tree calls them, and the reflection internals they
 * need have no public API, so this file stays out of the build.
 */
public abstract class KTypeSpecialization {
  public static final List typeParameters(KClassRef $this$typeParameters) {
    // Calling getClass() on a null receiver throws NullPointerException, so a null class fails
    // here.
    $this$typeParameters.getClass();
    return SequenceUtils.o(SequenceUtils.j(SequenceMapper.f(ActionHandler.p, $this$typeParameters), ActionHandler.q));
  }

  public static final KTypeImpl toSpecializedType(KotlinType2 $this$toSpecializedType) {
    ClassifierRef tmp = $this$toSpecializedType.z();
    KClassRef classDescriptor = tmp instanceof KClassRef ? (KClassRef) tmp : null;
    // A classifier that is not a KClassRef falls through to the final null.
    if (classDescriptor != null) {
      List args = $this$toSpecializedType.y();
      boolean z = args instanceof Collection;
      // Empty arguments also end in the final null. Example: Box<out String> stops the scan at its
      // OUT argument and goes on to specialization, while Pair<A, B> with two invariant arguments
      // returns null from the scan.
      if ((!z || !args.isEmpty())) {
        Iterator it = args.iterator();
        // Only types with at least one non-invariant argument are specialized.
        while (true) {
          if (!it.hasNext()) {
            return null;
          } else if (((KTypeProjection) it.next()).a != Variance.INVARIANT) {
            break;
          }
        }
        List params = typeParameters(classDescriptor);
        // A mismatch between the parameter count and the argument count returns null here rather
        // than throwing.
        if (params.size() != args.size()) {
          return null;
        }
        List<KTypeProjection> typeArgs = new ArrayList<>(CollectionSizes.o(args, 10));
        for (Object arg : args) {
          KTypeProjection it2 = (KTypeProjection) arg;
          Variance variance = it2.a;
          if (variance != Variance.INVARIANT) {
            KotlinTypeRef kotlinType2 = it2.b;
            // An IN projection passes its own type as the holder's first argument; an OUT
            // projection passes null.
            KotlinTypeRef other = variance == Variance.IN ? kotlinType2 : null;
            TypeProjections companion = KTypeProjection.c;
            CapturedTypeHolder captured = new CapturedTypeHolder(other, new CapturedType(it2), false);
            companion.getClass();
            it2 = TypeProjections.a(captured);
          }
          typeArgs.add(it2);
        }
        KTypeSubstitutor substitutor = KTypeSubstitutor.c;
        List params2 = typeParameters(classDescriptor);
        // typeArgs has one entry per argument, so after the earlier check this throws only if
        // typeParameters yields a different count on its second call.
        if (params2.size() != typeArgs.size()) {
          String message = "Params vs args count mismatch (" + params2.size() + " != " + typeArgs.size()
              + ") for class '" + classDescriptor + "' with args: "
              + CollectionsKt.joinToString(typeArgs, ", ", "", "", -1, "...", null);
          throw new IllegalStateException(message.toString());
        } else if (params2.isEmpty()) {
          substitutor = KTypeSubstitutor.c.a(false);
        } else {
          // zip pairs each parameter with the rebuilt argument at the same position. The counts
          // were just checked to be equal, so nothing is dropped.
          substitutor = new KTypeSubstitutor(HeaderMerger.j(CollectionsKt.zip(params2, typeArgs)), false);
        }
        int size = args.size();
        for (int index = 0; index < size; index++) {
          KTypeProjection projection = (KTypeProjection) args.get(index);
          // This repeats the first loop's variance test, so the entry of typeArgs at this index is
          // the CapturedTypeHolder built there, and the later cast holds.
          if (projection.a != Variance.INVARIANT) {
            Iterable bounds = (Iterable) ((TypeParameter) params.get(index)).getUpperBounds();
            ArrayList newUpperBounds = new ArrayList<>();
            for (KotlinTypeRef item : (Iterable<KotlinTypeRef>) bounds) {
              newUpperBounds.add(substitutor.c(item, null));
            }
            // An OUT argument appends its projected type after the substituted bounds. Example:
            // out String over a parameter bounded by Any gives the substituted Any, then String.
            if (projection.a == Variance.OUT) {
              KotlinTypeRef outType = projection.b;
              outType.getClass();
              newUpperBounds.add(outType);
            }
            KotlinTypeRef capturedType = ((KTypeProjection) typeArgs.get(index)).b;
            capturedType.getClass();
            ((CapturedTypeHolder) capturedType).c.b = newUpperBounds;
          }
        }
        // The new type keeps the class and four values of the original type, and gets the rebuilt
        // argument list.
        return new KTypeImpl(classDescriptor, typeArgs, $this$toSpecializedType.n(), $this$toSpecializedType.q(), $this$toSpecializedType.e(), false, false, false, $this$toSpecializedType.s(), null);
      }
    }
    return null;
  }

  public static final long skipUpTo(Continuation6 $this$skipUpTo, long max) {
    $this$skipUpTo.getClass();
    // n(max) runs before k().c is read, so the minimum uses the value k().c holds after that call.
    $this$skipUpTo.n(max);
    // Example: max 100 and k().c 40 give 40, which is passed to f and returned. skipAll passes
    // Long.MAX_VALUE, so it always takes k().c.
    long j = Math.min(max, $this$skipUpTo.k().c);
    $this$skipUpTo.k().f(j);
    return j;
  }

  public static void skipAll(Continuation6 continuation6) {
    skipUpTo(continuation6, Long.MAX_VALUE);
  }

  public static final long bufferSize(Continuation6 $this$bufferSize) {
    $this$bufferSize.getClass();
    return $this$bufferSize.k().c;
  }

  public static final void consumeEach(ChannelReceiver $this$consumeEach, Action block) {
    do {
      // v() is tested before each call: if it is already true, block never runs, and if it never
      // becomes true, the loop does not end.
      if ($this$consumeEach.v()) {
        return;
      }
      block.invoke($this$consumeEach);
    } while (true);
  }
}
