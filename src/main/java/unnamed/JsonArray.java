/*
 * An ordered, mutable list of JSON elements. Null arguments to add and addString are stored as
 * JsonNull.INSTANCE. The scalar getters need exactly one element and forward to it, and equality
 * and hashing follow the list contents in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    /**
     * Callers can change this list directly; changing it while iterating throws
     * ConcurrentModificationException.
     */
    public final ArrayList<JsonElement> values;

    public JsonArray() {
        this.values = new ArrayList<>();
    }

    public JsonArray(int capacity) {
        this.values = new ArrayList<>(capacity);
    }

    @Override
    public JsonElement deepCopy() {
        // Copies each element recursively into a list presized to the current size; an empty array
        // yields a new default-capacity array.
        ArrayList arrayList = this.values;
        if (arrayList.isEmpty()) {
            return new JsonArray();
        }
        JsonArray jsonArray = new JsonArray(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            jsonArray.add(((JsonElement) it.next()).deepCopy());
        }
        return jsonArray;
    }

    @Override
    public Number getAsNumber() {
        // Example: ["7"] returns the primitive's number, while [] or [1, 2] fails in
        // getOnlyElement.
        return getOnlyElement().getAsNumber();
    }

    @Override
    public String getAsString() {
        return getOnlyElement().getAsString();
    }

    @Override
    public double getAsDouble() {
        return getOnlyElement().getAsDouble();
    }

    @Override
    public float getAsFloat() {
        return getOnlyElement().getAsFloat();
    }

    @Override
    public long getAsLong() {
        return getOnlyElement().getAsLong();
    }

    @Override
    public int getAsInt() {
        return getOnlyElement().getAsInt();
    }

    @Override
    public boolean getAsBoolean() {
        return getOnlyElement().getAsBoolean();
    }

    @Override
    public Iterator<JsonElement> iterator() {
        return this.values.iterator();
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the lists element by element, so [1, 2] differs from [2, 1].
        return obj == this || ((obj instanceof JsonArray) && ((JsonArray) obj).values.equals(this.values));
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    public void add(JsonElement element) {
        JsonElement value = element == null ? JsonNull.INSTANCE : element;
        this.values.add(value);
    }

    public void addString(String str) {
        JsonElement jsonPrimitive = str == null ? JsonNull.INSTANCE : new JsonPrimitive(str);
        this.values.add(jsonPrimitive);
    }

    public JsonElement get(int i) {
        return (JsonElement) this.values.get(i);
    }

    public int size() {
        return this.values.size();
    }

    public JsonElement getOnlyElement() {
        ArrayList arrayList = this.values;
        int size = arrayList.size();
        if (size == 1) {
            return (JsonElement) arrayList.get(0);
        }
        // Any size other than 1 reports an error that names the size; null is returned only if
        // illegalState returns.
        Logger4.illegalState(StringUtils2.concat(size, "Array must have size 1, but has size "));
        return null;
    }
}
