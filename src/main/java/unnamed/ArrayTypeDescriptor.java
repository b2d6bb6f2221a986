/*
 * Wraps an element descriptor and reports, as its type name, the element's a() value with "Array"
 * appended.
 */
package unnamed;

public final class ArrayTypeDescriptor extends WrappedDescriptor {
    public final String arrayTypeName;

    public ArrayTypeDescriptor(nb9 elementDescriptor) {
        super(elementDescriptor);
        elementDescriptor.getClass();
        this.arrayTypeName = elementDescriptor.a() + "Array";
    }

    @Override
    public final String getTypeName() {
        return this.arrayTypeName;
    }
}
