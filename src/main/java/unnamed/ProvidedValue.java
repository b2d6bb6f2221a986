/*
 * Carries a value provided for a local key, together with its mutation policy, a start function,
 * and flags for dynamic and skipped values. canOverride starts as true and stays mutable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProvidedValue {
  public final LocalKey key;
  public final boolean skipValue;
  public final MutationPolicy compositionData;
  public final Function1 start;
  public final boolean isDynamic;
  public final Object value;
  public boolean canOverride;

  public ProvidedValue(LocalKey key, Object value, boolean skipValue, MutationPolicy compositionData, Function1 start, boolean isDynamic) {
    this.key = key;
    this.skipValue = skipValue;
    this.compositionData = compositionData;
    this.start = start;
    this.isDynamic = isDynamic;
    this.value = value;
    this.canOverride = true;
  }

  /**
   * Returns null whenever skipValue is set, even if value is non-null. Otherwise a null value is
   * rejected with an illegal-state error.
   */
  public final Object getValue() {
    if (this.skipValue) {
      return null;
    }
    Object obj = this.value;
    if (obj == null) {
      throw CameraTimestampFormatter.illegalState("Unexpected form of a provided value");
    }
    return obj;
  }
}
