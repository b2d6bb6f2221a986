/*
 * Each call to invoke reads the Number from value.a.d() and returns it as a float.
 */
package unnamed;

public final class FloatProvider implements FloatSupplier {
  public final FloatStateHolder value;

  public FloatProvider(FloatStateHolder floatStateHolder) {
    this.value = floatStateHolder;
  }

  @Override
  public final float invoke() {
    return ((Number) this.value.a.d()).floatValue();
  }
}
