/*
 * Two SKU kinds, each paired with the lowercase string getType returns.
 */
package unnamed;

public enum SkuType {
    INAPP("inapp"),
    SUBS("subs");

    public final String type;

    SkuType(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
