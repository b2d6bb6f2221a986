/*
 * Creates a new value object each time create() is called, chosen by the kind byte: 0, 1 and 2
 * each get their own type, and any other kind gets the default type.
 */
package unnamed;

public final class ByteSwitchFactory extends CodedWriter {
    public final byte kind;

    public ByteSwitchFactory(byte kind) {
        super((byte) 6);
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:  return new KindZeroValue();
            case 1:  return new KindOneValue();
            case 2:  return new KindTwoValue();
            default: return new DefaultKindValue();
        }
    }
}
