/*
 * A single-constant enum whose only value is IAPParameters.
 */
package unnamed;

public enum IapKey {
    IAPParameters;
}
