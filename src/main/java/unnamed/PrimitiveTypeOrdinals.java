/*
 * Maps each PrimitiveType constant's ordinal to a fixed case number from 1 to 8, so a switch can
 * select by these numbers. Any ordinal not assigned below stays 0.
 */
package unnamed;

public abstract class PrimitiveTypeOrdinals
{
    public static final int[] $SwitchMap$unnamed$PrimitiveType;

    static {
        // Sizing the array from values() means every ordinal is a valid index.
        final int[] ordinals = new int[PrimitiveType.values().length];
        // Each assignment is guarded on its own: a constant missing from PrimitiveType at run time
        // throws NoSuchFieldError, which is skipped so the remaining mappings still load.
        try {
            ordinals[PrimitiveType.BOOLEAN.ordinal()] = 1;
        } catch (final NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveType.CHAR.ordinal()] = 2;
        } catch (final NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveType.BYTE.ordinal()] = 3;
        } catch (final NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveType.SHORT.ordinal()] = 4;
        } catch (final NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveType.INT.ordinal()] = 5;
        } catch (final NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveType.FLOAT.ordinal()] = 6;
        } catch (final NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveType.LONG.ordinal()] = 7;
        } catch (final NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveType.DOUBLE.ordinal()] = 8;
        } catch (final NoSuchFieldError e) {}
        $SwitchMap$unnamed$PrimitiveType = ordinals;
    }
}
