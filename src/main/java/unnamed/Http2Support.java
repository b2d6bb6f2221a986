/*
 * Provides HTTP/2 helpers: one starts a session object with a random UUID, fresh state and zeroed
 * counters, and the other computes how much of a frame's payload remains after its padding.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public abstract class Http2Support {

    public static final KeyedComposableLambda DEFAULT_SETTINGS = new KeyedComposableLambda(1890680436, false, new ComposeLambdas((byte) 23));

    public static ads_mobile_sdk.s02 newSession(final ads_mobile_sdk.w31 source, final List list, final boolean b) {
        // A null argument fails here with a NullPointerException before any session is built.
        source.getClass();
        list.getClass();
        final UUID randomUUID = UUID.randomUUID();
        final ads_mobile_sdk.s24 state = new ads_mobile_sdk.s24(new ads_mobile_sdk.a53(), new ads_mobile_sdk.uq1(), new ads_mobile_sdk.p83(0, 255, null, false), new ads_mobile_sdk.mc());
        int n = 0;
        int n2 = 0;
        return new ads_mobile_sdk.s02(source, list, randomUUID, state, n, n2, null, b);
    }

    /**
     * n is the frame length, n2 the flags and n3 the pad length. When flag bit 0x8 is set, one
     * byte for the pad-length field is subtracted first: length 10 with pad 4 gives 9 - 4 = 5. A
     * pad longer than the remainder is reported as a protocol error and 0 is returned.
     */
    public static int unpaddedLength(int n, final int n2, final int n3) {
        if ((n2 & 0x8) != 0x0) {
            --n;
        }
        if (n3 <= n) {
            return n - n3;
        }
        ErrorLogger.report(MessageText.join(n3, n, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }
}
