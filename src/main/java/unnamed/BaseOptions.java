/*
 * Options base type whose two constructors keep no state; the int is ignored.
 */
package unnamed;

public class BaseOptions {
    public BaseOptions() {}

    public BaseOptions(int i) {}
}
