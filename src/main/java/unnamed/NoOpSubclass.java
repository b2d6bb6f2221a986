/*
 * Final subclass of NoOpBase that adds no members or behavior of its own.
 */
package unnamed;

public final class NoOpSubclass extends NoOpBase {}
