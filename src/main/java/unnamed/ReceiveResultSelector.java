/*
 * Function object of arity three, bound to the receive-result method of mr0 and shared as one
 * instance. Invoking it returns the third argument unless that argument is the marker or0.l. In
 * that case it throws whatever source.k() produces. The second argument is ignored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ReceiveResultSelector extends wu3 implements au3 {

    public static final ReceiveResultSelector INSTANCE =
            new ReceiveResultSelector(3, mr0.class, "processResultSelectReceive",
                    "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
                    0);

    public ReceiveResultSelector(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object arg1 = p1;
        try {
            mr0 source = (mr0) arg1;
            AtomicLongFieldUpdater updater = mr0.d;
            source.getClass();
            if (p3 == or0.l) {
                throw source.k();
            }
            return p3;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws the given Throwable unchanged, checked ones included, because the cast to T is erased
     * at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
