/*
 * A numbered enum that keeps only whether its code was nonzero, so getNumber gives 0 for UNKNOWN
 * and 1 for TRANSLATE.
 */
package unnamed;

public enum TranslationMode implements NumberedEnum {
    UNKNOWN(0),
    TRANSLATE(1);
    
    public final boolean enabled;

    TranslationMode(int i) {
        this.enabled = i != 0;
    }

    @Override
    public final int getNumber() {
        return this.enabled ? 1 : 0;
    }
}
