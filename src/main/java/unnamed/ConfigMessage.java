package unnamed;

public final class ConfigMessage extends LiteMessage {

    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    // Field names are read reflectively by the message schema.
    private int zzb;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        LiteMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int stage) {
        int i = stage - 1;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        if (i != 6) {
                            return null;
                        }
                        return LiteMessage.parserFor(ConfigMessage.class);
                    }
                    return new LiteBuilder(DEFAULT_INSTANCE);
                }
                return new ConfigMessage();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.categoryVerifier, "", EnumVerifiers.statusVerifier, "", EnumVerifiers.typeVerifier});
        }
        return null;
    }

    public final int getCategory() {
        int a = CategoryCodes.fromValue(zzd);
        return a == 0 ? 1 : a;
    }

    public final int getStatus() {
        int i = zze;
        int i2;
        // Stored values 0..2 map to 1..3; anything else falls back to 1.
        if (i == 0) {
            i2 = 1;
        } else if (i == 1) {
            i2 = 2;
        } else if (i == 2) {
            i2 = 3;
        } else {
            i2 = 0;
        }
        return i2 == 0 ? 1 : i2;
    }
}
