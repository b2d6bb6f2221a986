/*
 * A lite message of payment options, read through getters, with presence bits in bitField0 for
 * three optional parts. dynamicMethod answers the message runtime's requests for the default
 * instance, a builder, a new instance, schema info and a parser. The static block registers the
 * shared default instance with LiteMessage.
 */
package unnamed;

import java.util.List;

public final class PaymentOptions extends LiteMessage {
    private static final PaymentOptions DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Starts as the shared ProtoLists.EMPTY, and getItems returns this list itself.
     */
    private ProtoList items = ProtoLists.EMPTY;
    private boolean enabled;
    private int statusCode;
    private String name = "";
    private String label = "";
    private double amount;

    public final double getAmount() {
        return this.amount;
    }

    // Maps the stored number to its enum value; unknown numbers give 1.
    public final int getStatusCode() {
        int s = this.statusCode;
        // Traces: stored 0 gives 1, 3 gives 4, 4 gives 5, and 7 gives 0, which the next check
        // turns into 1.
        int n = s != 0 ? (s != 1 ? (s != 2 ? (s != 3 ? (s != 4 ? 0 : 5) : 4) : 3) : 2) : 1;
        if (n == 0) {
            return 1;
        }
        return n;
    }

    @Override
    public final Object dynamicMethod(int n) {
        // Codes are shifted down by one before matching: 3 gives the message info, 4 a new
        // instance, 5 a builder, 6 the default instance, 7 the parser, and any other code null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new LiteBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new PaymentOptions();
            }
            case 2: {
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", StatusVerifier.INSTANCE, "", PaymentOptions.class, "", "", "", ""});
            }
            case 6: {
                return LiteMessage.parserFor(PaymentOptions.class);
            }
        }
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasDescription() {
        // Each has-method tests one bit: 0x4 here, then 0x8 and 0x10.
        return (this.bitField0 & 0x4) != 0;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasNote() {
        return (this.bitField0 & 0x8) != 0;
    }

    public final List getItems() {
        return this.items;
    }

    static {
        PaymentOptions paymentOptions;
        DEFAULT_INSTANCE = paymentOptions = new PaymentOptions();
        LiteMessage.registerDefault(PaymentOptions.class, paymentOptions);
    }

    public final boolean hasTimeout() {
        return (this.bitField0 & 0x10) != 0;
    }
}
