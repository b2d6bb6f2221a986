/*
 * Maps DisplayMode ordinals to case numbers in an array sized to the enum: ordinal 0 maps to 1 and
 * ordinal 1 maps to 2. Any further ordinal keeps 0.
 */
package unnamed;

public abstract class SwitchMapHolder3 {
    public static final int[] $SwitchMap$unnamed$DisplayMode;

    static {
        int[] switchMap = new int[DisplayMode.values().length];
        try {
            DisplayMode[] values = DisplayMode.$VALUES;
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayMode[] values = DisplayMode.$VALUES;
            switchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DisplayMode = switchMap;
    }
}
