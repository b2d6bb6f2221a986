package unnamed;

/**
 * Writes bytes using an {@link ads_mobile_sdk.sn3}; the mode selects the flag passed with them.
 */
public final class ByteWriterFunction implements ApplyFunction {

    public final ads_mobile_sdk.sn3 writer;
    public final byte mode;

    /**
     * @param byteWriter The byte writer to write to.
     * @param type       0 writes with the flag set, any other value without it.
     */
    public ByteWriterFunction(ads_mobile_sdk.sn3 byteWriter, byte type) {
        this.mode = type;
        writer = byteWriter;
    }

    /**
     * Each call creates a new qe4 and writes the whole array. The result is always null.
     */
    @Override // unnamed.ApplyFunction
    public final Object apply(Object input) {
        // Any input that is not a byte[] throws ClassCastException.
        byte[] data = (byte[]) input;
        // Mode 0 passes true. Every other mode value, not just 1, passes false.
        switch (mode) {
            case 0:
                writer.a(new ads_mobile_sdk.qe4(), data, true);
                return null;
            default:
                writer.a(new ads_mobile_sdk.qe4(), data, false);
                return null;
        }
    }
}
