/*
 * Serializes values to the protobuf wire format on the current output stream, taking each field's
 * tag from the Protobuf property on its FieldDescriptor. encodeObject dispatches by runtime type
 * and writes strings, byte arrays, numbers, booleans, collections, maps and enums directly. Other
 * classes go to an encoder registered in encoders or objectEncoders, falling back to
 * ObjectEncoderDefault. Nested values need a length prefix, which encodeUsingEncoder gets by
 * running the encoder twice, the first time into a CountingOutputStream swapped into the out
 * field. The ValueWriter add methods pass true, so zero or empty values are skipped.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ProtoWriter implements ValueWriter {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * KEY_FIELD and VALUE_FIELD carry protobuf tags 1 and 2.
     */
    public static final FieldDescriptor KEY_FIELD;
    public static final FieldDescriptor VALUE_FIELD;
    public static final MapEntryEncoder DEFAULT_MAP_ENCODER;
    /**
     * One reusable context handed to object encoders; encodeObject resets its fields before each
     * use.
     */
    public final ValueContext valueContext = new ValueContext(this, (byte) 0);
    /**
     * Not final, because encodeUsingEncoder temporarily replaces it with a counting stream.
     */
    public OutputStream out;
    public final HashMap encoders;
    public final HashMap objectEncoders;

    static {
        HashMap map = MapFactory.singleEntry(Protobuf.class, new ProtobufTag(1));
        KEY_FIELD = new FieldDescriptor("key", MapUtils.unmodifiableCopy(map));
        HashMap map1 = MapFactory.singleEntry(Protobuf.class, new ProtobufTag(2));
        VALUE_FIELD = new FieldDescriptor("value", MapUtils.unmodifiableCopy(map1));
        DEFAULT_MAP_ENCODER = new MapEntryEncoder((byte) 0);
    }

    public ProtoWriter(ByteArrayOutputStream byteArrayOutputStream, HashMap map, HashMap map2) {
        this.out = byteArrayOutputStream;
        this.encoders = map;
        this.objectEncoders = map2;
    }

    /**
     * Throws MappingException when the field lacks a Protobuf property. Every writer that emits a
     * key goes through this check or an identical one.
     */
    public static int getTag(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = (Protobuf) fieldDescriptor.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new MappingException("Field has no @Protobuf config");
        }
        return protobuf.tag();
    }

    @Override
    public final ValueWriter addObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeObject(fieldDescriptor, obj, true);
        return this;
    }

    public final void encodeDouble(FieldDescriptor fieldDescriptor, double d, boolean z) throws IOException {
        // With skip-default set, 0.0 writes nothing, and because -0.0 == 0.0 in Java, negative
        // zero is skipped too.
        if (z && d == 0.0d) {
            return;
        }
        int tag = getTag(fieldDescriptor);
        // Wire type 1 marks a fixed 64-bit value, so tag 3 gives the key (3<<3)|1 = 25.
        writeVarint32((tag << 3) | 1);
        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
    }

    public final void encodeInt(FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        if (z && i == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) fieldDescriptor.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new MappingException("Field has no @Protobuf config");
        }
        // The intEncoding ordinal picks the form: 0 is a plain varint, 1 a zigzag varint and 2 a
        // fixed 32-bit value; any other ordinal writes nothing.
        int iOrdinal = protobuf.intEncoding().ordinal();
        if (iOrdinal == 0) {
            writeVarint32(protobuf.tag() << 3);
            // A negative int goes through writeVarint32's unsigned shift, so -1 takes five bytes.
            writeVarint32(i);
            return;
        }
        // Zigzag maps -1 to 1 and 1 to 2, because (-1>>31)^(-1<<1) = -1^-2 = 1, which keeps small
        // negatives short.
        if (iOrdinal == 1) {
            writeVarint32(protobuf.tag() << 3);
            // zigzag encoding
            writeVarint32((i >> 31) ^ (i << 1));
            return;
        }
        if (iOrdinal == 2) {
            // Wire type 5 marks a fixed 32-bit value, written little-endian.
            writeVarint32((protobuf.tag() << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
        }
    }

    @Override
    public final ValueWriter addBoolean(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        // Written through encodeInt as 1 or 0, so false is dropped like any zero value.
        encodeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    @Override
    public final ValueWriter addInt(FieldDescriptor fieldDescriptor, int i) throws IOException {
        encodeInt(fieldDescriptor, i, true);
        return this;
    }

    @Override
    public final ValueWriter addDouble(FieldDescriptor fieldDescriptor, double d) throws IOException {
        encodeDouble(fieldDescriptor, d, true);
        return this;
    }

    @Override
    public final ValueWriter addLong(FieldDescriptor fieldDescriptor, long j) throws IOException {
        encodeLong(fieldDescriptor, j, true);
        return this;
    }

    public final void encodeLong(FieldDescriptor fieldDescriptor, long j, boolean z) throws IOException {
        if (z && j == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) fieldDescriptor.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new MappingException("Field has no @Protobuf config");
        }
        int iOrdinal = protobuf.intEncoding().ordinal();
        // Uses the same ordinal scheme as encodeInt, except that the fixed form is 64-bit with
        // wire type 1.
        if (iOrdinal == 0) {
            writeVarint32(protobuf.tag() << 3);
            writeVarint64(j);
            return;
        }
        // 64-bit zigzag uses an arithmetic shift by 63: for -2, (-2>>63)^(-2<<1) = -1^-4 = 3.
        if (iOrdinal == 1) {
            writeVarint32(protobuf.tag() << 3);
            // zigzag encoding
            writeVarint64((j >> 63) ^ (j << 1));
            return;
        }
        if (iOrdinal == 2) {
            writeVarint32((protobuf.tag() << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(j).array());
        }
    }

    public final void encodeObject(FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // Null produces no output for any field.
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            // Empty text is skipped only when z is set, so empty strings inside a collection are
            // still written.
            if (z && charSequence.length() == 0) {
                return;
            }
            // Wire type 2 writes the key, then the byte length, then the UTF-8 bytes; "hi" under
            // tag 1 becomes 0A 02 68 69.
            writeVarint32((getTag(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }
        if (obj instanceof Collection) {
            // Each element is written as its own field with the same tag and with z false, so zero
            // elements are kept; this gives an unpacked repeated field.
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeObject(fieldDescriptor, it.next(), false);
            }
            return;
        }
        if (obj instanceof Map) {
            // Each entry becomes one length-delimited field, encoded by DEFAULT_MAP_ENCODER.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                encodeUsingEncoder(DEFAULT_MAP_ENCODER, fieldDescriptor, entry, false);
            }
            return;
        }
        // Double and Float must be checked before Number, whose branch writes longValue and would
        // drop the fraction.
        if (obj instanceof Double) {
            encodeDouble(fieldDescriptor, (Double) obj, z);
            return;
        }
        if (obj instanceof Float) {
            float fFloatValue = (Float) obj;
            if (!z || fFloatValue != 0.0f) {
                int tag = (getTag(fieldDescriptor) << 3) | 5;
                writeVarint32(tag);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(fFloatValue).array());
                return;
            }
            return;
        }
        // Integer, Short, Byte, Long and every other Number reaching here go through encodeLong.
        if (obj instanceof Number) {
            encodeLong(fieldDescriptor, ((Number) obj).longValue(), z);
            return;
        }
        if (obj instanceof Boolean) {
            encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            if (z && bArr.length == 0) {
                return;
            }
            int tag2 = (getTag(fieldDescriptor) << 3) | 2;
            writeVarint32(tag2);
            writeVarint32(bArr.length);
            this.out.write(bArr);
            return;
        }
        // Registered encoders are looked up by exact class, so a subclass does not match its
        // parent's entry.
        Consumer2 consumer2 = (Consumer2) this.encoders.get(obj.getClass());
        if (consumer2 != null) {
            encodeUsingEncoder(consumer2, fieldDescriptor, obj, z);
            return;
        }
        ValueEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            ValueContext valueContext = this.valueContext;
            // Resets the shared context so the object encoder sees this field and this skip flag.
            valueContext.initialized = false;
            valueContext.field = fieldDescriptor;
            valueContext.skipDefault = z;
            objectEncoder.encode(obj, valueContext);
            return;
        }
        // An enum without a registered encoder is written as its protobuf number, or else its
        // ordinal, and true is passed so a zero value is omitted.
        if (obj instanceof ProtoEnum) {
            encodeInt(fieldDescriptor, ((ProtoEnum) obj).getNumber(), true);
        } else if (obj instanceof Enum) {
            encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
        } else {
            // Fallback for any class not matched above.
            encodeUsingEncoder(ObjectEncoderDefault.INSTANCE, fieldDescriptor, obj, z);
        }
    }

    // Encodes once into a counting stream to learn the length prefix, then encodes for real
    public final void encodeUsingEncoder(Consumer2 consumer2, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // A fresh counter for each call, so an encoder nested inside this one measures only its
        // own bytes.
        CountingOutputStream countingOutputStream = new CountingOutputStream((byte) 0);
        countingOutputStream.count = 0L;
        long j;
        try {
            OutputStream outputStream = this.out;
            // The swap makes the encoder's writes, which go through this ProtoWriter, be counted
            // instead of emitted.
            this.out = countingOutputStream;
            try {
                consumer2.encode(obj, this);
            } finally {
                // Restored in finally so a failing encoder cannot leave the counting stream in
                // place.
                this.out = outputStream;
            }
            j = countingOutputStream.count;
        } catch (Throwable th2) {
            try {
                countingOutputStream.close();
            } catch (Throwable th3) {
                th2.addSuppressed(th3);
            }
            throw th2;
        }
        countingOutputStream.close();
        // With z set, a value whose encoding has zero bytes is omitted entirely.
        if (z && j == 0) {
            return;
        }
        int tag = (getTag(fieldDescriptor) << 3) | 2;
        writeVarint32(tag);
        // The counted length becomes the prefix, so the second encode must produce exactly the
        // bytes counted in the first pass.
        writeVarint64(j);
        consumer2.encode(obj, this);
    }

    public final void writeVarint32(int i) throws IOException {
        // Emits seven bits at a time, lowest group first, setting bit 7 while more groups follow.
        // 300 becomes AC 02, since 300&127 = 44, 44|128 = 172, and 300>>>7 = 2.
        while ((i & (-128)) != 0) {
            this.out.write((i & 127) | 128);
            i >>>= 7;
        }
        this.out.write(i & 127);
    }

    public final void writeVarint64(long j) throws IOException {
        while (((-128) & j) != 0) {
            this.out.write((((int) j) & 127) | 128);
            // The unsigned shift ends the loop for negative values, and -1 as a long takes ten
            // bytes.
            j >>>= 7;
        }
        this.out.write(((int) j) & 127);
    }
}
