/*
 * Pairs a name with a map keyed by annotation class. getAnnotation looks an annotation up by its
 * type, and equals and hashCode both use the name and the map.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/**
 * Describes the properties of a field definition.
 */
public final class FieldDescriptor {

    public final String name;

    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static ProcessingNode builder(String name) {
        return new ProcessingNode(name);
    }

    /**
     * Uses the shared immutable empty map, so getAnnotation on the result returns null for any
     * type.
     */
    public static FieldDescriptor empty(String name) {
        return new FieldDescriptor(name, Collections.EMPTY_MAP);
    }

    public final Annotation getAnnotation(Class type) {
        return (Annotation) this.properties.get(type);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FieldDescriptor)) return false;

        FieldDescriptor that = (FieldDescriptor) other;
        return this.name.equals(that.name)
                && this.properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        // Uses the standard 31-multiplier combination, which stays consistent with equals because
        // both depend only on name and properties.
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + '}';
    }

}
