/*
 * Converts between JSON and BigInteger. Reading accepts a null token or a string. Writing hands
 * the value straight to the JSON writer.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerTypeAdapter extends TypeAdapterBase {
    @Override
    public final Object read(JsonInput jsonReader) {
        // Token code 9 is the case this adapter treats as null: nextNull consumes it and the
        // method returns null without reading a string.
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }

        String jsonStr = jsonReader.nextString();
        try {
			return BigIntegers.parse(jsonStr);
        } catch (NumberFormatException err) {
            // The message holds the rejected text and the reader's path, and the
            // NumberFormatException is kept as the cause.
            throw new JsonDecodeException(StringBuilders.of("Failed parsing '", jsonStr, "' as BigInteger; at path ").append(jsonReader.getPath()).toString(), err);
        }
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object obj) throws IOException {
		jsonWriter.value((BigInteger) obj);
    }
}
