/*
 * Declares a single method that maps one float value to another.
 */
package unnamed;

public interface FloatTransform2 {
  float transform(float value);
}
