/*
 * Lite protocol-buffer message for a rental record with string and int fields; one shared default
 * instance backs getDefaultInstance and the s dispatch.
 */
package unnamed;

public final class RentalRecord extends GeneratedMessageLite {

    private int bitField0;
    private String title = "";
    private String subtitle = "";
    private String code = "";
    private int count;
    private String label = "";

    /**
     * Field initializers run before the static block in textual order, so this instance exists
     * when the block passes it to GeneratedMessageLite.o.
     */
    private static final RentalRecord defaultInstance = new RentalRecord();

    public static RentalRecord getDefaultInstance() {
        return defaultInstance;
    }

    static {
        GeneratedMessageLite.o(RentalRecord.class, defaultInstance);
    }

    public final int getCount() {
        return count;
    }

    public final String getLabel() {
        return label;
    }

    @Override
    public final Object s(int method) {
        // Cases are keyed on method minus one: 3 returns the message info, 4 a new empty record, 5
        // a RecordBuilder seeded with the default, 6 the default itself, and 7 the result of
        // GeneratedMessageLite.m; any other value gives null.
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance,
                        "",
                        new Object[]{
                                "",
                                "",
                                "",
                                "",
                                "",
                                ""
                        });

            case 3:
                return new RentalRecord();

            case 4:
                return new RecordBuilder(defaultInstance);

            case 5:
                return defaultInstance;

            case 6:
                return GeneratedMessageLite.m(RentalRecord.class);

            default:
                return null;
        }
    }
}
