/*
 * Pairs a Class with a ValueHandler; both fields are final.
 */
package unnamed;

public final class TypeHandler {

    public final ValueHandler handler;
    public final Class type;

    public TypeHandler(Class type, ValueHandler handler) {
        this.handler = handler;
        this.type = type;
    }

}
