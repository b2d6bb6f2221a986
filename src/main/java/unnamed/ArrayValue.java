/*
 * A ConstantValue that wraps a list of elements. Its equality, hash code and text all come from
 * that list.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayValue extends ConstantValue {
    public final ArrayList elements;

    public ArrayValue(ArrayList arrayList) {
        this.elements = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two ArrayValues are equal when their lists hold equal elements in the same order; any
        // other type is unequal.
        if (obj instanceof ArrayValue) {
            ArrayValue arrayValue = (ArrayValue) obj;
            if (this.elements.equals(arrayValue.elements)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public final String toString() {
        return "ArrayValue(" + String.valueOf(this.elements) + ")";
    }
}
