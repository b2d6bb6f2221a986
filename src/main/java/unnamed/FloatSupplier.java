/*
 * Single-method callback that produces a float on each invoke.
 */
package unnamed;

public interface FloatSupplier {
    float invoke();
}
