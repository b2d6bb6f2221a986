/*
 * Reads a Boolean from JSON that may be null, a string or a literal, and writes it back as a JSON
 * boolean.
 */
package unnamed;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapterBase {
    @Override
    public final Object read(JsonInput jsonInput) {
        int token = jsonInput.peek();
        // 9 is the null token, 6 the string token
        if (token == 9) {
            jsonInput.nextNull();
            return null;
        } else if (token == 6) {
            // parseBoolean gives true only for "true" in any letter case; any other string, such
            // as "yes", reads as false.
            return Boolean.parseBoolean(jsonInput.nextString());
        } else {
            return jsonInput.nextBoolean();
        }
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object value) throws IOException {
        jsonOutput.value((Boolean) value);
    }
}
