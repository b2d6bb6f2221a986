/*
 * Reads one rule object from JSON into a name, a value, a path type and a list of path segments,
 * which the getters expose unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRuleSpec {
    public final String name;
    public final String value;
    public final String pathType;
    public final ArrayList pathSegments;

    public JsonRuleSpec(JSONObject object) throws JSONException {
        // name is required: getString throws JSONException when it is missing.
        String string = object.getString("name");
        string.getClass();
        this.name = string;
        // optString returns an empty string rather than null when "value" is absent.
        String valueString = object.optString("value");
        valueString.getClass();
        this.value = valueString;
        String pathTypeString = object.optString("path_type", "absolute");
        pathTypeString.getClass();
        this.pathType = pathTypeString;
        ArrayList arrayList = new ArrayList();
        // A missing or non-array "path" leaves an empty list. Each element must be an object, or
        // getJSONObject throws JSONException.
        JSONArray pathArray = object.optJSONArray("path");
        if (pathArray != null) {
            int length = pathArray.length();
            for (int i = 0; i < length; i++) {
                arrayList.add(new PathSegment(Objects.requireNonNull(pathArray.getJSONObject(i))));
            }
        }
        this.pathSegments = arrayList;
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList getPathSegments() {
        return this.pathSegments;
    }

    public final String getPathType() {
        return this.pathType;
    }

    public final String getValue() {
        return this.value;
    }
}
