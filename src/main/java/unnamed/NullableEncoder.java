/*
 * An encoder entry whose encode never returns normally. A null root throws NullPointerException
 * through throw null, and any other root throws ClassCastException.
 */
package unnamed;

public final class NullableEncoder implements Consumer2 {
  public static final NullableEncoder INSTANCE = new NullableEncoder();

  @Override
  public final void encode(Object rootObject, Object valueWriter) {
    if (rootObject == null) {
      ValueWriter namedWriter = (ValueWriter) valueWriter;
      throw null;
    } else {
      throw new ClassCastException();
    }
  }

  static {
    // Runs once when the class loads, passing FieldDescriptor2 and a Factory(1) through
    // DescriptorBuilder calls.
    Class<FieldDescriptor2> fieldDescriptorType = FieldDescriptor2.class;
    DescriptorBuilder.l(DescriptorBuilder.e(FieldDescriptor2.class, DescriptorBuilder.h(DescriptorBuilder.e(fieldDescriptorType, new Factory(1)), 2)));
  }
}
