/*
 * setApi stores a string and returns this for chaining; build wraps it, passing null if unset.
 */
package unnamed;

public final class ValueBuilder {
    public ValueBuilder setApi(String str) {
        this.api = str;
        return this;
    }

    public TextValue build() {
        return new TextValue(api);
    }

    public String api;
}
