/*
 * Stateless class with a single shared INSTANCE, created when the class loads.
 */
package unnamed;

public final class SharedInstance {

    public static final SharedInstance INSTANCE = new SharedInstance();
}
