/*
 * A message type with one string field. Its shared default instance is registered with
 * GeneratedMessage when the class loads.
 */
package unnamed;

public final class LiteMessage extends GeneratedMessage {
  private static final LiteMessage defaultInstance = new LiteMessage();
  private int bitField;
  private String value = "";

  static {
    GeneratedMessage.k(LiteMessage.class, defaultInstance);
  }

  /**
   * Maps n through n - 1. 1 gives the byte 1, 3 the message info, 4 a fresh instance, 5 a parser
   * bound to the default instance, and 6 the default itself. 2 and any other value throw
   * NullPointerException via throw null.
   */
  @Override
  public final Object dispatchMethod(int n) {
    Object modelInstance;
    switch (n - 1) {
      case 0:
        modelInstance = (byte) 1;
        break;
      case 2:
        modelInstance = new MessageInfo(defaultInstance, "", new Object[]{"", ""});
        break;
      case 3:
        modelInstance = new LiteMessage();
        break;
      case 4:
        modelInstance = new DefaultParser(defaultInstance);
        break;
      case 5:
        modelInstance = defaultInstance;
        break;
      default:
        throw null;
    }
    return modelInstance;
  }
}
