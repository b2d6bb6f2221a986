/*
 * Holds an array of raw values and turns them into wrapper objects chosen by each element's
 * runtime type. Nested arrays become new ArrayArgument instances, and their own elements are
 * wrapped only when wrapElements is called on them.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class ArrayArgument extends NamedDescriptor {

    public final Object[] elements;

    public ArrayArgument(Visitor visitor, Object[] elements) {
        super(visitor);
        this.elements = elements;
    }

    // Wraps each element in the argument type matching its runtime class.
    public final ArrayList wrapElements() {
        ArrayList arrayList = new ArrayList(this.elements.length);
        for (Object obj : this.elements) {
            // A null element throws NullPointerException here, before any wrapper is built.
            obj.getClass();
            Class type = obj.getClass();
            List knownTypes = ArgumentSupport.knownTypes;
            // Each wrapper gets a null visitor. Primitive arrays such as int[] are not Object[],
            // so they end up in ValueArgument.
            arrayList.add(Enum.class.isAssignableFrom(type) ? new EnumArgument(null, (Enum) obj) : obj instanceof Annotation ? new AnnotationElement(null, (Annotation) obj) : obj instanceof Object[] ? new ArrayArgument(null, (Object[]) obj) : obj instanceof Class ? new ClassArgument(null, (Class) obj) : new ValueArgument(null, obj));
        }
        return arrayList;
    }

}
