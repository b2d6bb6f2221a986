package unnamed;

public final class ProtoDefaultMessage extends GeneratedMessage {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;

    static {
        ProtoDefaultMessage protoDefaultMessage = new ProtoDefaultMessage();
        DEFAULT_INSTANCE = protoDefaultMessage;
        GeneratedMessage.registerDefaultInstance(ProtoDefaultMessage.class, protoDefaultMessage);
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke) {
        int i = methodToInvoke - 1;
        ProtoDefaultMessage protoDefaultMessage = DEFAULT_INSTANCE;
        switch (i) {
            case 0: return (byte) 1;
            case 2: return new MessageInfo(protoDefaultMessage, "\u0004\u0000", null);
            case 3: return new ProtoDefaultMessage();
            case 4: return new ProtoMessageWrapper(protoDefaultMessage);
            case 5: return protoDefaultMessage;
            default: throw null;
        }
    }
}
