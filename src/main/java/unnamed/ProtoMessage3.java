/*
 * A generated message type whose dynamicMethod answers runtime requests by index. After
 * subtracting one, 0 returns a marker byte, 2 schema info, 3 a new instance, 4 a wrapper around
 * the default instance and 5 the shared default instance.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessage {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int bitField0;
    private int value;
    private ProtoMessage4 nested;
    private ProtoMessage2 subMessage;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Index 2, and any index outside 1 to 6, reaches the throw, which raises a
        // NullPointerException.
        i -= 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        throw null;
                    }
                    return new ProtoWrapper(DEFAULT_INSTANCE);
                }
                return new ProtoMessage3();
            }
            Object[] objArr = {"", "", ViewUtils.fieldInfo, "", ""};
            return new MessageInfo(
                    DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
