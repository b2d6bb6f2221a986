/*
 * Turns JSON text or an already parsed value into an object of a requested type by trying a fixed
 * list of converters in order. parseJson trims the text and wraps bracketed text in one
 * org.json.alipay type and braced text in another. Any other text passes through as the trimmed
 * string, and the result then goes to convert.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.alipay.JSONException;

public abstract class JsonConverter {
    public static final ArrayList converters;

    static {
        ArrayList arrayList = new ArrayList();
        converters = arrayList;
        // Order matters: convert returns the first non-null result from a converter that accepts
        // the raw class, so earlier entries win.
        arrayList.add(new JsonValueConverter((byte) 6));
        arrayList.add(new JsonValueConverter((byte) 3));
        arrayList.add(new JsonValueConverter((byte) 2));
        arrayList.add(new JsonValueConverter((byte) 5));
        arrayList.add(new JsonObjectConverter());
        arrayList.add(new JsonValueConverter((byte) 1));
        arrayList.add(new JsonValueConverter((byte) 0));
        arrayList.add(new JsonValueConverter((byte) 4));
    }

    public static final Object convert(Object obj, Type clazz) throws IllegalAccessException, InstantiationException, JSONException {
        for (JsonTypeConverter converter : (ArrayList<JsonTypeConverter>) converters) {
            if (converter.canConvert(JsonTypes.rawClass(clazz))) {
                Object result = converter.convert(obj, clazz);
                // A null result moves on to the next accepting converter; if none produces a
                // value, null is returned.
                if (result != null) return result;
            }
        }
        return null;
    }

    public static final Object parseJson(String str, Type type) throws IllegalAccessException, InstantiationException, JSONException {
        // Null or empty input gives null without consulting any converter.
        if (str == null || str.length() == 0) {
            return null;
        }
        String trimmed = str.trim();
        // Text is parsed only when it both starts and ends with the matching bracket; for example,
        // "[1" stays a plain string.
        return convert((!trimmed.startsWith("[") || !trimmed.endsWith("]")) ? (!trimmed.startsWith("{") || !trimmed.endsWith("}")) ? trimmed : new org.json.alipay.b(trimmed) : new org.json.alipay.a(trimmed), type);
    }
}
