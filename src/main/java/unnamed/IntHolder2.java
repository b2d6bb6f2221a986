/*
 * Wraps one mutable int in a Serializable object whose text form is that number.
 */
package unnamed;

import java.io.Serializable;

public final class IntHolder2 implements Serializable {
    public int element;

    public IntHolder2() {
    }

    @Override
    public final String toString() {
        return String.valueOf(this.element);
    }

    public IntHolder2(int value) {
    }
}
