/*
 * Adapts short arrays to the generic array codec. It reports their length and wraps them in a
 * ShortArrayWrapper for element-by-element reading. Writing sends each element through an
 * ElementWriter, using the short element serializer held by the base class.
 */
package unnamed;

public final class ShortArraySerializer extends ArrayCodecBase {
    public static final ShortArraySerializer INSTANCE;

    static {
        ArrayModules arrayModules = ArrayModules.module;
        // getClass here acts only as a null check on the module.
        arrayModules.getClass();
        ShortSerializers shortSerializers = ShortSerializers.SHORT_SERIALIZER;
        // The shared instance uses the short element serializer for every element.
        INSTANCE = new ShortArraySerializer(shortSerializers);
    }

    public ShortArraySerializer(ElementSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int getSize(Object obj) {
        short[] sArr = (short[]) obj;
        // getClass throws NullPointerException on a null array before length is read.
        sArr.getClass();
        return sArr.length;
    }

    @Override
    public final void writeElement(ValueReader valueReader, int i, Object obj) {
        ShortArrayWrapper shortArrayWrapper = (ShortArrayWrapper) obj;
        shortArrayWrapper.getClass();
        // Reads the short at index i through the element serializer and hands it to the wrapper's
        // setElement.
        shortArrayWrapper.setElement(valueReader.readShort(this.elementSerializer, i));
    }

    @Override
    public final Object wrap(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        return new ShortArrayWrapper(sArr);
    }

    @Override
    public final Object newEmptyArray() {
        // A fresh zero-length array for an empty value.
        return new short[0];
    }

    @Override
    public final void writeArray(ElementWriter elementWriter, Object obj, int i) {
        short[] sArr = (short[]) obj;
        elementWriter.getClass();
        sArr.getClass();
        // Only the first i elements are written. For example, with i at 3 and a five-element
        // array, indexes 0 to 2 go out. An i larger than the length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            elementWriter.writeShort(this.elementSerializer, i2, sArr[i2]);
        }
    }
}
