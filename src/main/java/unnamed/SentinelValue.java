/*
 * Wraps an int and provides a shared instance holding -1.
 */
package unnamed;

public final class SentinelValue extends IntWrapper {
  public static final SentinelValue MINUS_ONE = new SentinelValue(-1);

  public SentinelValue(int value) {
    super(value);
  }
}
