/*
 * BaseList over the given list whose element function is a DispatchingFunction of kind 6 built
 * from keyType.
 */
package unnamed;

import java.util.List;

public final class KeyedList extends BaseList {
    public final KotlinType keyType;

    public KeyedList(List list, KotlinType kotlinType) {
        // A null type fails with NullPointerException before the list is built.
        kotlinType.getClass();
        super(list, new DispatchingFunction(kotlinType, (byte) 6));
        this.keyType = kotlinType;
    }
}
