/*
 * Supplies a nullable-typed Boolean flag through isEnabled; implementations decide its value.
 */
package unnamed;

public interface FlagProvider {
  Boolean isEnabled();
}
