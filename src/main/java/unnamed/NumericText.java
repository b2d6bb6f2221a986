/*
 * A Number that keeps its text and parses it again on every conversion. Equality and hashing
 * follow the exact text rather than the numeric value. Java serialization is refused in both
 * directions.
 */
package unnamed;

import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;

public final class NumericText extends Number {
    public final String text;

    public NumericText(String str) {
        this.text = str;
    }

    /**
     * Both hooks throw, so writing or reading this object through Java serialization fails.
     */
    private void readObject(ObjectInputStream objectInputStream) throws NotSerializableException {
        throw new NotSerializableException("serialization is not supported");
    }

    private Object writeReplace() throws NotSerializableException {
        throw new NotSerializableException("serialization is not supported");
    }

    @Override // java.lang.Number
    public final double doubleValue() {
        return Double.parseDouble(this.text);
    }

    /**
     * Equality compares text, so "1" and "1.0" are unequal even though they hold the same value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NumericText) {
            return this.text.equals(((NumericText) obj).text);
        }
        return false;
    }

    @Override // java.lang.Number
    public final float floatValue() {
        return Float.parseFloat(this.text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override // java.lang.Number
    public final int intValue() {
        String str = this.text;
        try {
            // Tries int first, then a long cut to its low 32 bits ("3000000000" gives
            // -1294967296), then BigDecimal for decimals ("1.5" gives 1). Text that none of them
            // accept throws NumberFormatException.
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException e2) {
                return new BigDecimal(str).intValue();
            }
        }
    }

    @Override // java.lang.Number
    public final long longValue() {
        String str = this.text;
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            return new BigDecimal(str).longValue();
        }
    }

    public final String toString() {
        return this.text;
    }
}
