/*
 * Gives script objects a map of named properties and a type string. That string serves as the
 * object's string form, its toString result and the sole basis of equality and hashing. Subclasses
 * supply invoke. call answers toString itself and routes every other method name through
 * JsCallable.callObject.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class JsObject implements JsValue, JsCallable {
    /**
     * Property name to JsValue; a missing key reads as undefined.
     */
    public final HashMap properties;
    public final String type;

    public JsObject(String str) {
        this.properties = new HashMap<>();
        this.type = str;
    }

    @Override
    public final Boolean asBoolean() {
        // Any object is truthy, whatever its properties.
        return Boolean.TRUE;
    }

    @Override
    public final Iterator asCollection() {
        // Iterates over property names only, in the HashMap's unordered key order.
        return new PropertyKeyIterator(this.properties.keySet().iterator());
    }

    @Override
    public final JsValue call(String str, EntryHost entryHost, ArrayList arrayList) {
        if ("toString".equals(str)) {
            return new JsString(this.type);
        }
        return JsCallable.callObject(this, new JsString(str), entryHost, arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsObject)) {
            return false;
        }
        String str = this.type;
        // Equality ignores properties, so two objects of type Date are equal. A null type equals
        // only the same instance.
        return str != null ? str.equals(((JsObject) obj).type) : false;
    }

    @Override
    public final JsValue getProperty(String str) {
        if (this.properties.containsKey(str)) {
            return (JsValue) this.properties.get(str);
        }
        // A missing key gives UNDEFINED rather than null.
        return JsValue.UNDEFINED;
    }

    @Override
    public final void setProperty(String str, JsValue jsValue) {
        // Setting null deletes the property, so hasProperty then returns false.
        if (jsValue == null) {
            this.properties.remove(str);
        } else {
            this.properties.put(str, jsValue);
        }
    }

    @Override
    public final String asString() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        String str = this.type;
        return str != null ? str.hashCode() : 0;
    }

    public abstract JsValue invoke(EntryHost entryHost, List list);

    @Override
    public final Double asDouble() {
        // Objects never convert to a number.
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final boolean hasProperty(String str) {
        return this.properties.containsKey(str);
    }

    @Override
    public JsValue unwrap() {
        return this;
    }
}
