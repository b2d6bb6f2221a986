package unnamed;

public final class NullCheckingValidator implements Consumer2 {
  /**
   * Stateless shared instance.
   */
  public static final NullCheckingValidator INSTANCE = new NullCheckingValidator();

  static {
    // Runs once when the class loads, after INSTANCE has been created.
    Descriptors.forEventGrouping(Descriptors.forClass(ProtoMessage.class, new ClassFactory(1)));
  }

  // Encoding is not supported: null input fails with a NullPointerException, anything else with a ClassCastException
  @Override
  public final void accept(Object object, Object out) {
    if (object == null) {
      ValueWriter writer = (ValueWriter) out;
      throw null;
    }
    throw new ClassCastException();
  }
}
