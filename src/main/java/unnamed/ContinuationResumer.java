/*
 * Adapts a ContinuationResume to a one-argument Kotlin function: each invoke resumes the held
 * continuation and returns Unit, and the stored tag only decides what value the continuation
 * receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinuationResumer implements Function1 {
    // indicates what kind of behavior will be done
    public final byte tag;
    public final ContinuationResume continuation;

    public ContinuationResumer(ContinuationResume continuation, byte tag) {
        this.tag = tag;
        this.continuation = continuation;
    }

    /**
     * The argument is never read, so whatever value is passed in has no effect, and each call
     * resumes the continuation again.
     */
    @Override
    public final Object invoke( Object throwable) {
        // Only tag 2 differs; tags 0, 1, 3, 4, 5 and any other byte, which falls through to the
        // code after the switch, all resume with Unit.
        switch (tag) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                continuation.resume(unit);
                return unit;
            }

            case 1: {
                Unit unit = Unit.INSTANCE;
                continuation.resume(unit);
                return unit;
            }

            case 2: {
                // resumes with null instead of Unit
                continuation.resume(null);
                return Unit.INSTANCE;
            }
            case 3: {
                Unit unit = Unit.INSTANCE;
                continuation.resume(unit);
                return unit;
            }
            case 4: {
                Unit unit = Unit.INSTANCE;
                continuation.resume(unit);
                return unit;
            }
            case 5: {
                Unit unit = Unit.INSTANCE;
                continuation.resume(unit);
                return unit;

            }
        }
        Unit unit = Unit.INSTANCE;
        continuation.resume(unit);
        return unit;
    }
}
