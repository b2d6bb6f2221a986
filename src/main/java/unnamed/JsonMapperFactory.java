/*
 * Converts plain Java values into the JSON value model. toJsonElement checks types in a fixed
 * order and recurses into maps, iterables and object arrays. toJsonObject does the same for a
 * top-level map with String keys. Nested null values are dropped at every level, and an
 * unrecognized value becomes its toString text. JSON_FORMAT is built once at class load.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class JsonMapperFactory {
    public static final JsonFormat JSON_FORMAT;

    static {
        JSON_FORMAT = JsonFormats.build(new JsonConfigAction((byte)2));
    }

    public static final JsonValue toJsonElement(final Object obj) {
        // An existing JsonValue is returned untouched before the Map and Iterable checks, so a
        // JSON value that is also a map or list is not rebuilt.
        if (obj instanceof JsonValue) {
            return (JsonValue)obj;
        }
        if (obj instanceof Boolean) {
            return JsonValues.fromBoolean((Boolean)obj);
        }
        if (obj instanceof Number) {
            return JsonValues.fromNumber((Number)obj);
        }
        if (obj instanceof String) {
            return JsonValues.fromString((String)obj);
        }
        if (obj instanceof Map) {
            final LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (final Map.Entry entry : (Set<Map.Entry>)((Map)obj).entrySet()) {
                final Object key = entry.getKey();
                final Object value = entry.getValue();
                // Null values are skipped, so {a=null, b=1} yields only b. Keys become text
                // through String.valueOf, so a null key becomes "null", and keys with the same
                // text, such as 1 and "1", collapse to the later entry.
                if (value == null) {
                    continue;
                }
                linkedHashMap.put(String.valueOf(key), toJsonElement(value));
            }
            return new JsonMapValue(linkedHashMap);
        }
        if (obj instanceof Iterable) {
            final JsonListBuilder listBuilder = new JsonListBuilder();
            for (final Object next : (Iterable)obj) {
                if (next == null) {
                    continue;
                }
                listBuilder.add(toJsonElement(next));
            }
            return listBuilder.build();
        }
        // Only object arrays match here; a primitive array such as int[] falls through to its
        // toString text.
        if (obj instanceof Object[]) {
            final JsonListBuilder arrayBuilder = new JsonListBuilder();
            for (final Object item : (Object[])obj) {
                if (item == null) {
                    continue;
                }
                arrayBuilder.add(toJsonElement(item));
            }
            return arrayBuilder.build();
        }
        // A null obj at the top level reaches this line and throws NullPointerException; nested
        // nulls never do because they are skipped above.
        return JsonValues.fromString(obj.toString());
    }

    public static final JsonMapValue toJsonObject(final Map map) {
        map.getClass();
        final LinkedHashMap entries = new LinkedHashMap();
        for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            // Keys must be Strings: the cast throws ClassCastException otherwise, even when the
            // value is null. A null key is caught only by s.getClass after conversion, so it fails
            // only when its value is non-null.
            final String s = (String)entry.getKey();
            final Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            final JsonValue jsonElement = toJsonElement(value);
            s.getClass();
            jsonElement.getClass();
            entries.put(s, jsonElement);
        }
        return new JsonMapValue(entries);
    }
}
