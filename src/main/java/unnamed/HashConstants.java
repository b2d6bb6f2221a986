package unnamed;

public abstract class HashConstants {
    public static final long HASH_SEED;
    public static final long NEG_MASK;
    public static final long MASK_50;

    static {
        // Touches SeedHolder so that it is initialized first.
        SeedHolder.Companion companion = SeedHolder.Companion;
        // MASK_50 works out as 2^50 - 1, which is the low 50 bits set.
        HASH_SEED = -1151795604700004353L;
        NEG_MASK = -1125899873288193L;
        MASK_50 = 1125899906842623L;
    }
}
