/*
 * Three variance kinds: invariant, in (contravariant) and out (covariant).
 */
package unnamed;

public enum Variance {
    INVARIANT,
    IN,
    OUT;
}
