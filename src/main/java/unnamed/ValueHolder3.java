package unnamed;

public abstract class ValueHolder3 {
    public final Object value;

    /**
     * The value is fixed at construction and cannot be reassigned.
     */
    public ValueHolder3(Object obj) {
        this.value = obj;
    }
}
