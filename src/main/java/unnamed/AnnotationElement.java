/*
 * A named descriptor that also holds the annotation it describes; the visitor is passed up to
 * NamedDescriptor.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationElement extends NamedDescriptor {
    public final Annotation annotation;


    public AnnotationElement(
            Visitor visitor,
            Annotation value) {
        super(visitor);
        this.annotation = value;
    }
}
