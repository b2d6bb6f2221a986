/*
 * Predicate over a yo3 for one fixed index: kind picks the check, and invoke returns the Boolean
 * result boxed as an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexPredicate implements Function1 {
    public final byte kind;
    public final int index;

    public IndexPredicate(byte kind, int index) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        int index = this.index;
        yo3 segment = (yo3) obj;
        boolean result;
        // Kinds 0 to 3 all call f1(index). Any other kind, including negative bytes, calls
        // Y0(index); for example, kind 4 uses Y0.
        switch (kind) {
            case 0:
                result = segment.f1(index);
                break;
            case 1:
                result = segment.f1(index);
                break;
            case 2:
                result = segment.f1(index);
                break;
            case 3:
                result = segment.f1(index);
                break;
            default:
                result = segment.Y0(index);
                break;
        }
        return result;
    }
}
