package unnamed;

public final class TypeHolder extends TypeHolderBase {
   public static final TypeHolder INSTANCE = new TypeHolder(ReflectionSupport.factory.classOf(SerializedBase.class));

   public TypeHolder(ReflectedClass type) {
      super(type);
   }
}
