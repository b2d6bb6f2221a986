package unnamed;

public final class ProtoMessage4 extends MessageBase {
    private static final ProtoMessage4 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessage4();
        MessageBase.registerDefault(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    // Returns the object requested by the given operation code
    @Override
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                byte b = (byte) 1;
                return Byte.valueOf(b);
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new ProtoMessage4();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
