package unnamed;

public final class ProtoDefaultMessage2 extends LiteMessageBase {

    private static final ProtoDefaultMessage2 DEFAULT_INSTANCE;

    static {
        ProtoDefaultMessage2 defaultInstance = new ProtoDefaultMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefault(ProtoDefaultMessage2.class, defaultInstance);
    }

    @Override
    public final Object invokeOperation(int operation) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new ProtoDefaultMessage2();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
