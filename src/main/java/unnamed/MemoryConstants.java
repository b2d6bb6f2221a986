package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Refers to the Memory class so that it is resolved with this one
        Class<Memory> memoryClass = Memory.class;
    }
}
