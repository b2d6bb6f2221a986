/*
 * Adapter factory that never produces adapters: create always throws an AssertionError. Outside
 * code can build it only through the int constructor, whose argument is ignored.
 */
package unnamed;

public class UnsupportedFactory implements AdapterFactory {
    private UnsupportedFactory() {
    }

    @Override
    public final TypeAdapterBase create(ApiRequest request, JsonTypeRef typeRef) {
        throw new AssertionError("Factory should not be used");
    }

    public UnsupportedFactory(int unused) {
        this();
    }
}
