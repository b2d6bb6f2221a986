/*
 * Adapts IntArrayMessage, a wrapper around an int array, to ArrayCodecBase, with UIntValueCodec as
 * the shared element codec. Elements are read one index at a time through a ValueReader into an
 * IntArrayBuilder and written through one IntWriter per index.
 */
package unnamed;

public final class IntArrayCodec extends ArrayCodecBase {

    public static final IntArrayCodec instance;

    static {
        instance = new IntArrayCodec(UIntValueCodec.INSTANCE);
    }

    @Override
    public final int collectionSize(Object content) {
        return ((IntArrayMessage) content).values.length;
    }

    @Override
    public final void readElement(ValueReader decoder, int index, Object builder) {
        IntArrayBuilder castBuilder = (IntArrayBuilder) builder;

        // Reads the element at index using this codec's descriptor; the builder grows by one value
        // per call.
        int intVal = decoder.read(this.descriptor, index).readInt();

        castBuilder.append(intVal);
    }

    @Override
    public final Object toBuilder(Object target) {
        int[] source = ((IntArrayMessage) target).values;

        return new IntArrayBuilder(source);
    }

    @Override
    public final Object newEmptyMessage() {
        return new IntArrayMessage(new int[0]);
    }

    @Override
    public final void writeElements(ValueWriter2 codecWriter, Object messageArray, int elements) {
        int[] elementArray = ((IntArrayMessage) messageArray).values;

        // Writes only the first elements entries, so elements must not exceed the array length or
        // the indexing throws.
        for (int idx = 0; idx < elements; idx++) {
            IntWriter writer = codecWriter.createWriter(this.descriptor, idx);

            int value = elementArray[idx];

            writer.writeInt(value);
        }
    }

    public IntArrayCodec(ElementCodec element) {
        super(element);
    }
}
