/*
 * Declares two constants, Lsq2 and Impulse, whose ordinals are 0 and 1.
 */
package unnamed;

public enum ResampleKernel {
    Lsq2,
    Impulse
}
