/*
 * Holds a named value that is either an int or a float, with kind recording which. toString prints
 * the name prefix and then formats the value by kind.
 */
package unnamed;

public final class TypedValue2 {
    public int intValue;
    public float floatValue;
    public String name;
    public short kind;

    /**
     * Kind 902 stores an int that toString prints as eight hex digits; the unused float is set to
     * NaN.
     */
    public TypedValue2(String name, int color) {
        this.floatValue = Float.NaN;
        this.name = name;
        this.kind = 902;
        this.intValue = color;
    }

    /**
     * Kind 901 stores a float; the unused int is set to Integer.MIN_VALUE.
     */
    public TypedValue2(float requiredRatio, String name) {
        this.intValue = Integer.MIN_VALUE;
        this.name = name;
        this.kind = 901;
        this.floatValue = requiredRatio;
    }

    public TypedValue2() {
    }

    /**
     * The new object ends up with the same name, kind, int and float as this one.
     */
    public final TypedValue2 copy() {
        TypedValue2 cv = new TypedValue2();
        cv.intValue = Integer.MIN_VALUE;
        cv.floatValue = Float.NaN;
        cv.name = name;
        cv.kind = kind;
        cv.intValue = intValue;
        cv.floatValue = floatValue;
        return cv;
    }

    public final String getName() {
        return name;
    }

    public final void setFloatValue(float value) {
        floatValue = value;
    }

    public final void setIntValue(int value) {
        intValue = value;
    }

    @Override
    public final String toString() {
        String prefix = CameraTimestampFormatter.join(new StringBuilder(), name, ':');
        switch (kind) {
            case 900:
                return new StringBuilder(prefix).append(intValue).toString();
            case 901:
                return new StringBuilder(prefix).append(floatValue).toString();
            case 902:
                // Padding with eight zeros and keeping the last eight characters gives a fixed
                // width. For example, 255 becomes 000000ff and -1 becomes ffffffff.
                String ret1 = "00000000" + Integer.toHexString(intValue);
                return prefix.concat("#".concat(ret1.substring(ret1.length() - 8)));
            case 903:
                return prefix.concat("null");
            default:
                // Any kind other than 900 to 903, including the 0 left by the no-argument
                // constructor, prints as "????".
                return prefix.concat("????");
        }
    }
}
