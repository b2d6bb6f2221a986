/*
 * Adapts a two-argument function reference to a ComposableLambda2 receiver. The first argument is
 * cast to Composer and the second is unboxed to int. Both go to invokeComposable in swapped order,
 * and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContentRenderer extends FunctionReferenceImpl implements Function2 {
    public ContentRenderer(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        ((ComposableLambda2) this.receiver).invokeComposable(intValue, composer);
        return Unit.INSTANCE;
    }
}
