/*
 * Converts a JSONObject into an Android Bundle by recursion, with nested objects becoming child
 * bundles under the same key. typeHandlers maps each value's runtime class to a JsonValueType, and
 * its kind byte picks the matching Bundle put call. Null values are dropped and string-only arrays
 * become string ArrayLists. A value whose class has no handler makes the whole conversion return
 * null.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BundleJsonConverter {
    /**
     * Lookups use the exact runtime class, so a subclass or any class not registered here has no
     * handler.
     */
    public static final HashMap typeHandlers;

    static {
        HashMap map = new HashMap();
        typeHandlers = map;
        map.put(Boolean.class, new JsonValueType((byte) 0));
        typeHandlers.put(Integer.class, new JsonValueType((byte) 1));
        typeHandlers.put(Long.class, new JsonValueType((byte) 2));
        typeHandlers.put(Double.class, new JsonValueType((byte) 3));
        typeHandlers.put(String.class, new JsonValueType((byte) 4));
        typeHandlers.put(String[].class, new JsonValueType((byte) 5));
        typeHandlers.put(JSONArray.class, new JsonValueType((byte) 6));
    }

    public static final Bundle jsonToBundle(JSONObject json) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator<String> keys = json.keys();
        nextKey:
        while (keys.hasNext()) {
            String next = keys.next();
            Object obj = json.get(next);
            // JSON null members are left out of the bundle rather than stored as null.
            if (obj == JSONObject.NULL) {
                continue;
            }
            if (obj instanceof JSONObject) {
                bundle.putBundle(next, jsonToBundle((JSONObject) obj));
            } else {
                JsonValueType handler = (JsonValueType) typeHandlers.get(obj.getClass());
                if (handler == null) {
                    Logger5.reportType(obj.getClass(), "Unsupported type: ");
                    // One unsupported value aborts the whole conversion, so any keys already put
                    // are discarded with the bundle.
                    return null;
                }
                next.getClass();
                byte kind = handler.kind;
                next.getClass();
                // The kind follows the registration order in the static block: 0 Boolean, 1
                // Integer, 2 Long, 3 Double, 4 String and 5 String[]. Kind 6, JSONArray, falls to
                // the default branch.
                switch (kind) {
                    case 0:
                        bundle.putBoolean(next, ((Boolean) obj).booleanValue());
                        break;
                    case 1:
                        bundle.putInt(next, ((Integer) obj).intValue());
                        break;
                    case 2:
                        bundle.putLong(next, ((Long) obj).longValue());
                        break;
                    case 3:
                        bundle.putDouble(next, ((Double) obj).doubleValue());
                        break;
                    case 4:
                        bundle.putString(next, (String) obj);
                        break;
                    case 5:
                        // A String[] value is rejected with an exception instead of being stored.
                        throw new IllegalArgumentException("Unexpected type from JSON");
                    default:
                        JSONArray array = (JSONArray) obj;
                        ArrayList list = new ArrayList();
                        // An empty array still yields an empty string list under its key.
                        if (array.length() == 0) {
                            bundle.putStringArrayList(next, list);
                        } else {
                            // Every element must be a String. For example, ["a","b"] stores the
                            // list a, b under the key.
                            int length = array.length();
                            for (int i = 0; i < length; i++) {
                                Object item = array.get(i);
                                if (!(item instanceof String)) {
                                    // A non-string element skips this key entirely
                                    Logger5.reportType(item.getClass(), "Unexpected type in an array: ");
                                    continue nextKey;
                                }
                                list.add((String) item);
                            }
                            bundle.putStringArrayList(next, list);
                        }
                        break;
                }
            }
        }
        return bundle;
    }
}
