package unnamed;

/**
 * An immutable pair of a label and an int value.
 */
public final class LabeledValue extends LabeledEntry {
    public final String label;
    public final int value;

    public LabeledValue(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getValue() {
        return this.value;
    }


}
