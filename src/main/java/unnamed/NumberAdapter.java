/*
 * JSON type adapter for floating-point numbers: type 0 reads and writes doubles, any other type
 * floats. Both directions map JSON null to Java null. Writing checks that the value is finite
 * before emitting it.
 */
package unnamed;

import java.io.IOException;

public final class NumberAdapter extends TypeAdapterBase
{
    public final byte type;
    
    public NumberAdapter(final byte type) {
        this.type = type;
    }
    
    @Override
    public final Object read(final JsonInput jsonInput) {
        Number valueOf = null;
        switch (type) {
            default: {
                if (jsonInput.peek() == 9) {
                    jsonInput.nextNull();
                    return null;
                }
                // The double read is narrowed to float, so 0.1 comes back as 0.1f and values
                // beyond float range become infinity.
                valueOf = (float)jsonInput.nextDouble();
                return valueOf;
            }
            case 0: {
                if (jsonInput.peek() == 9) {
                    jsonInput.nextNull();
                    return null;
                }
                valueOf = jsonInput.nextDouble();
                return valueOf;
            }
        }
    }
    
    @Override
    public final void write(final JsonOutput jsonOutput, final Object value) throws IOException {
        final Number n = (Number) value;
        switch (type) {
            default: {
                if (n == null) {
                    jsonOutput.nullValue();
                } else {
                    final float floatValue = n.floatValue();
                    // The check runs after narrowing, so a finite double like 1e300 is checked as
                    // float infinity.
                    ApiRequest.checkFinite(floatValue);
                    // A Float is written as given; any other Number is replaced by its float
                    // value, so Integer 3 goes out as Float 3.0.
                    jsonOutput.writeNumber(!(n instanceof Float) ? Float.valueOf(floatValue) : n);
                }
                break;
            }
            case 0: {
                if (n == null) {
                    jsonOutput.nullValue();
                } else {
                    // In double mode the value is checked and written at full precision through
                    // writeDouble.
                    final double doubleValue = n.doubleValue();
                    ApiRequest.checkFinite(doubleValue);
                    jsonOutput.writeDouble(doubleValue);
                }
                break;
            }
        }
    }
}
