package unnamed;

public final class QrcodeActionCompanion {
  public final DeserializationStrategy serializer() {
    return QrcodeActionAdapter.a;
  }
}
