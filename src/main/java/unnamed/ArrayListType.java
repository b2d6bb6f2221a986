/*
 * Serial descriptor for an ArrayList of the given element descriptor that reports
 * kotlin.collections.ArrayList as its type name.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListType extends ClassifierType {
    public ArrayListType(SerialDescriptor element) {
        super(element);
    }

    @Override
    public final String typeName() {
        return "kotlin.collections.ArrayList";
    }
}
