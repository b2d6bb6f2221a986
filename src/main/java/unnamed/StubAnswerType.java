/*
 * Enum whose entries each carry a fixed number, 0 through 3 in declaration order, which getNumber
 * returns.
 */
package unnamed;

public enum StubAnswerType
  implements NumberedEnum {
  RETURNS_CONSTANT(0),
  CALLS(1),
  RETURNS_NOT_NULL(2),
  RETURNS_RESULT_OF(3),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  public final byte value;

  private StubAnswerType(int value) {
    // Numbers are stored as bytes, so they must fit in -128 to 127.
    this.value = (byte) value;
  }
}
