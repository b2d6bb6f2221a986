/*
 * Mutable wrapper around a RecordMessage. Each setter calls ensureMutable before writing to the
 * wrapped instance, and clone returns a copy made by cloneBuilder.
 */
package unnamed;

public final class MutableRecordWrapper extends DelegateBase implements DefaultInstanceSource {
    @Override
    public final DelegateTarget getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public final void setKeyRecord(uv0 byteString) {
        // ensureMutable runs before the cast and write in each setter, and new setters should keep
        // that order.
        ensureMutable();
        ((RecordMessage) this.instance).setKeyRecord(byteString);
    }

    public final void setRecord(KeyRecord record) {
        ensureMutable();
        ((RecordMessage) this.instance).setRecord(record);
    }

    public MutableRecordWrapper(DelegateTarget target) {
        super(target);
    }
}
