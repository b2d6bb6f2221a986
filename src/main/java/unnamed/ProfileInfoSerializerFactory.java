package unnamed;

public final class ProfileInfoSerializerFactory {
   /**
    * Returns the same shared instance on every call; no new serializer is created.
    */
   public final TypeSerializer serializer() {
      return ProfileInfoSerializer.INSTANCE;
   }
}
