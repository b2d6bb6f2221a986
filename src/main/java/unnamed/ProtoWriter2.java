/*
 * A CodedWriter over a WriterTarget. Both constructors pass only the target to the superclass; the
 * WriterOptions argument is not passed on.
 */
package unnamed;

public final class ProtoWriter2 extends CodedWriter {
    public ProtoWriter2(WriterTarget writer, WriterOptions outputType) {
        super(writer);
    }

    public ProtoWriter2(WriterTarget writer) {
        super(writer);
    }
}
