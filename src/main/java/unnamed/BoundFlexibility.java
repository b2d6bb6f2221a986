/*
 * Three choices: fixed bounds, or a flexible upper or lower bound.
 */
package unnamed;

public enum BoundFlexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND
}
