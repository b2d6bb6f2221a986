/*
 * A message of three ints and two booleans whose single default instance is built and registered
 * with LiteMessage when the class loads; dynamicMethod answers requests by code with its schema, a
 * new instance, a builder or that default.
 */
package unnamed;

public final class SettingsMessage3 extends LiteMessage {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int mode;
    private int status;
    private int code;
    private boolean enabled;
    private boolean visible;

    static {
        DEFAULT_INSTANCE = new SettingsMessage3();
        LiteMessage.registerDefault(SettingsMessage3.class, DEFAULT_INSTANCE);
    }

    /**
     * Operation 1 (case 0) returns the byte 1; codes other than 1, 3, 4, 5 and 6 reach throw null,
     * which raises a NullPointerException.
     */
    @Override
    public final Object dynamicMethod(int operation) {
        // Operation codes are one-based.
        switch (operation - 1) {
            case 2: {
                final String s = "";
                return new SchemaInfo(SettingsMessage3.DEFAULT_INSTANCE, s, new Object[] { s, s, StateVerifier.verifier, s, ViewUtils.enumVerifier, s, s });
            }
            case 3: {
                return new SettingsMessage3();
            }
            case 4: {
                return new LiteBuilder(SettingsMessage3.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingsMessage3.DEFAULT_INSTANCE;
            }
            case 0: {
                return (byte)1;
            }
        }
        throw null;
    }
}
