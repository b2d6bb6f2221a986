/*
 * Singleton Consumer2 whose accept never returns normally: a null subject throws
 * NullPointerException after casting input to ValueWriter, and any other subject throws
 * ClassCastException. Loading the class also builds a LocMessage descriptor and discards it.
 */
package unnamed;

public final class ThrowingConsumer3
    implements Consumer2 {

  public static final ThrowingConsumer3 INSTANCE =
      new ThrowingConsumer3();

  static {
    Class<LocMessage> type = LocMessage.class;
    DescriptorBuilder.build(
        DescriptorBuilder.with(LocMessage.class,
            DescriptorBuilder.tagged(DescriptorBuilder.with(type, new Field2(1)), 2)));
  }

  @Override
  public final void accept(Object subject, Object input) {
    if (subject == null) {
      ValueWriter writer = (ValueWriter) input;
      throw null;
    }
    throw new ClassCastException();
  }
}
