/*
 * A Function0 whose invoke result depends on $r8$classId. Id 0 passes n73's ca5 and a one-element
 * list built from ewa.H of target.c to ewa.H. Any other id returns a new d15 for the owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KTypeProjection;

public final class ProviderLambda implements Function0 {
    public final byte $r8$classId;
    public final owner this$0;

    public ProviderLambda(owner target, byte classId) {
        this.$r8$classId = classId;
        this.this$0 = target;
    }

    @Override
    public final Object invoke() {
        owner target = this.this$0;
        switch (this.$r8$classId) {
            case 0: {
                ca5 kClass = rl8.a.b(n73.class);
                ec5 projection = KTypeProjection.c;
                y4 argumentType = ewa.H(target.c, null, 7);
                // Calling getClass on the static field throws NullPointerException if it is null;
                // the result is not used.
                projection.getClass();
                return ewa.H(kClass, cm1.c(ec5.a(argumentType)), 6);
            }
            default:
                return new d15(target);
        }
    }
}
