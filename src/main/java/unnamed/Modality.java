/*
 * Lists four modality kinds: final, sealed, open and abstract.
 */
package unnamed;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;
    
    public static final FieldRef Companion = new FieldRef((byte) 14);
}
