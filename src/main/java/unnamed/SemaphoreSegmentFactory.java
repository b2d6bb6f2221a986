/*
 * Function reference that wraps SemaphoreSegments.createSegment as a two-argument function,
 * exposed as the singleton FACTORY.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

public final class SemaphoreSegmentFactory extends FunctionReference implements Function2
{
    public static final SemaphoreSegmentFactory FACTORY;
    
    @Override
    public final Object invoke(final Object o, final Object previous) {
        // The first argument arrives boxed and is unboxed as the segment id. The second is the
        // preceding segment, passed to the new segment's constructor along with 0.
        final long longValue = ((Number)o).longValue();
        final SemaphoreSegment segment = (SemaphoreSegment)previous;
        final int segmentSize = SemaphoreSegments.segmentSize;
        return new SemaphoreSegment(longValue, segment, 0);
    }
    
    public SemaphoreSegmentFactory(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
    
    static {
        // Arity 2, owner class, name and JVM signature describe the referenced function for the
        // reference's equals and toString. The signature takes a long and a segment and returns a
        // segment.
        FACTORY = new SemaphoreSegmentFactory(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }
}
