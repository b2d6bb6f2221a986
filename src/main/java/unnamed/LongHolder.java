/*
 * Value subtype holding one immutable long; the two-argument constructor ignores marker.
 */
package unnamed;

public final class LongHolder extends Value {
  public final long value;

  public LongHolder(long value) {

    this.value = value;
  }

  public final long getValue() {
    return this.value;
  }

  public LongHolder(int marker, long value) {
    this(value);
  }
}
