/*
 * Gives one object many roles: the constructor picks a numeric kind and the state it needs, and
 * each method casts the untyped payload to the type that kind needs. Most methods write protobuf
 * fields into an ImageTarget payload: tags, varints, fixed-width values, zigzag-encoded signed
 * values, packed or repeated lists, strings, bytes, nested messages, groups and map entries.
 * Nested content goes through ProtoSchema.writeTo, which is handed this same instance, so the
 * nested bytes reach the same writer. Other methods send Binder requests to remote services and
 * finish a completion task, and keep a consent map from ConsentSetting to ConsentSource and encode
 * it as a string. Others notify location listeners, build a future chain, pump upload data, log
 * analytics events and forward HTTP responses. The constructor used must match the methods called
 * later, since a payload of the wrong type fails with ClassCastException at the first cast.
 */
package unnamed;

import android.app.Service;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.location.LocationResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The same instance serves every interface it implements, but only the methods whose payload cast
 * matches the kind it was built with can succeed.
 */
public final class Dispatcher implements AnalyticsEventListener, RemoteCallHandler, ResponseCallback, ValueProvider, ListenerNotifier, PendingAction, ChannelSource {

    // Selects which of the merged behaviours this instance performs.
    public final byte kind;

    /**
     * Holds the state for the current kind, such as an ImageTarget writer, a consent EnumMap, a
     * File, a request object or a location result. It is public and not final, so a caller may
     * replace it between calls.
     */
    public Object payload;

    /**
     * Kind 21 starts with an empty ConcurrentHashMap. Every other kind, 13 included, starts with
     * an empty EnumMap keyed by ConsentSetting, which setStatusFromCode and putStatus fill and
     * toString encodes.
     */
    public Dispatcher(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                payload = new ConcurrentHashMap<>();
                return;
            default:
                payload = new EnumMap<>(ConsentSetting.class);
                return;
        }
    }

    /**
     * Stores the given object as it is; the caller must pick a kind whose methods cast the payload
     * to that object's type.
     */
    public Dispatcher(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Leaves payload null and ignores the flag; the constructors that delegate here assign payload
     * right after this call.
     */
    public Dispatcher(byte kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Links writer and adapter both ways: the writer's writerAdapter field points back here, so
     * fromWriter hands out this instance again instead of making a new one for each call.
     */
    public Dispatcher(ImageTarget writer) {
        this((byte) 5, false);
        byte[] table = ByteConstants.defaultBytes;
        payload = writer;
        writer.writerAdapter = this;
    }

    /**
     * Kind 18; the service passes through PreconditionUtils.checkNotNull before it becomes the
     * payload.
     */
    public Dispatcher(Service service) {
        this((byte) 18, false);
        PreconditionUtils.checkNotNull(service);
        payload = service;
    }

    /**
     * Kind 10; only the location result is kept, and notifyListener later hands it to each
     * listener.
     */
    public Dispatcher(LocationCallbackStub callback, LocationResult result) {
        this((byte) 10, false);
        payload = result;
    }

    /**
     * Kind 13; the entries are copied into a fresh EnumMap, so later putStatus or
     * setStatusFromCode calls change only this copy and not the map the caller passed in.
     */
    public Dispatcher(EnumMap map) {
        this((byte) 13, false);
        payload = new EnumMap<ConsentSetting, ConsentSource>(ConsentSetting.class);
        ((EnumMap) payload).putAll(map);
    }

    // Reuses the adapter already attached to the writer, if any.
    public static Dispatcher fromWriter(ImageTarget writer) {
        Dispatcher d = ((Dispatcher) writer.writerAdapter);
        // A new adapter is made only when the writer has none, and its constructor attaches it, so
        // the next call for the same writer returns it.
        return d != null ? d : new Dispatcher(writer);
    }

    /**
     * Writes the raw IEEE 754 bits as an 8-byte fixed field; for example 1.0 becomes the long
     * 0x3FF0000000000000, and NaN bit patterns are kept exactly.
     */
    public final void writeDoubleField(int fieldNumber, double value) {
        ((ImageTarget) payload).writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * All the list writers share this pattern. A primitive-backed list type goes to
     * ArrayExceptions.unsupported. In packed mode one tag with wire type 2 is followed by the byte
     * count and then the values with no tags. Otherwise each element gets its own tag. A packed
     * empty list still writes the tag and a zero length.
     */
    public final void writeDoubleList(int fieldNumber, boolean packed, List list) {
        int i = 0;
        ImageTarget writer = (ImageTarget) payload;
        if (!(list instanceof PrimitiveDoubleList)) {
            if (packed) {
                writer.writeTag(fieldNumber, 2);
                int dataSize = 0;
                // The first pass only sizes the data, since the length prefix has to precede it.
                // The getClass call makes a null element throw here, after the tag has been
                // written.
                for (int j = 0; j < list.size(); j++) {
                    ((Double) list.get(j)).getClass();
                    dataSize += 8;
                }
                // Each double takes 8 bytes, so three elements give a length prefix of 24.
                writer.writeUInt32NoTag(dataSize);
                while (i < list.size()) {
                    writer.writeFixed64NoTag(Double.doubleToRawLongBits((Double) list.get(i)));
                    i++;
                }
                return;
            }
            while (i < list.size()) {
                writer.writeFixed64(fieldNumber, Double.doubleToRawLongBits((Double) list.get(i)));
                i++;
            }
        } else {
            ArrayExceptions.unsupported();
        }
    }

    /**
     * Writes the raw float bits as a 4-byte fixed field, so the value round-trips bit for bit.
     */
    public final void writeFloatField(int fieldNumber, float value) {
        ((ImageTarget) payload).writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeFloatList(int fieldNumber, boolean packed, List list) {
        int i = 0;
        ImageTarget writer = (ImageTarget) payload;
        if (!(list instanceof PrimitiveFloatList)) {
            if (packed) {
                writer.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    ((Float) list.get(j)).getClass();
                    // Each float is 4 bytes wide, so five elements give a length prefix of 20.
                    dataSize += 4;
                }
                writer.writeUInt32NoTag(dataSize);
                while (i < list.size()) {
                    writer.writeFixed32NoTag(Float.floatToRawIntBits(((Float) list.get(i)).floatValue()));
                    i++;
                }
                return;
            }
            while (i < list.size()) {
                writer.writeFixed32(fieldNumber, Float.floatToRawIntBits(((Float) list.get(i)).floatValue()));
                i++;
            }
        } else {
            ArrayExceptions.unsupported();
        }
    }

    /**
     * Writes the value as an unsigned varint after a varint tag.
     */
    public final void writeUInt64(int fieldNumber, long value) {
        ((ImageTarget) payload).writeUInt64(fieldNumber, value);
    }

    /**
     * Uses the same unsigned varint path as writeUInt64, so a negative long takes the full ten
     * varint bytes.
     */
    public final void writeInt64(int fieldNumber, long value) {
        ((ImageTarget) payload).writeUInt64(fieldNumber, value);
    }

    public final void writeUInt64List(int fieldNumber, boolean packed, List list) {
        int i = 0;
        ImageTarget writer = (ImageTarget) payload;
        if (!(list instanceof AbstractRandomList)) {
            if (packed) {
                writer.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    long longValue = ((Long) list.get(j)).longValue();
                    // Gives the varint byte count from the number of significant bits. For 300,
                    // numberOfLeadingZeros is 55, (640 - 495) >>> 6 = 2 bytes. For 0 it is 64,
                    // (640 - 576) >>> 6 = 1 byte. For any negative value it is 0, 640 >>> 6 = 10
                    // bytes.
                    dataSize += (640 - Long.numberOfLeadingZeros(longValue) * 9) >>> 6;
                }
                writer.writeUInt32NoTag(dataSize);
                while (i < list.size()) {
                    writer.writeUInt64NoTag(((Long) list.get(i)).longValue());
                    i++;
                }
                return;
            }
            while (i < list.size()) {
                writer.writeUInt64(fieldNumber, ((Long) list.get(i)).longValue());
                i++;
            }
        } else {
            ArrayExceptions.unsupported();
        }
    }

    /**
     * Writes all eight bytes of the long as a fixed field, whatever its magnitude.
     */
    public final void writeInt64Field(int fieldNumber, long value) {
        ((ImageTarget) payload).writeFixed64(fieldNumber, value);
    }

    /**
     * Writes the int as a 4-byte fixed field, not as a varint.
     */
    public final void writeInt32Field(int fieldNumber, int value) {
        ((ImageTarget) payload).writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64Field(int fieldNumber, long value) {
        ((ImageTarget) payload).writeFixed64(fieldNumber, value);
    }

    /**
     * Each element is a fixed 4-byte int, so the packed length is four times the element count.
     */
    public final void writeFixed32List(int fieldNumber, boolean packed, List list) {
        int i = 0;
        ImageTarget writer = (ImageTarget) payload;
        if (!(list instanceof PrimitiveIntList)) {
            if (packed) {
                writer.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    ((Integer) list.get(j)).getClass();
                    dataSize += 4;
                }
                writer.writeUInt32NoTag(dataSize);
                while (i < list.size()) {
                    writer.writeFixed32NoTag(((Integer) list.get(i)).intValue());
                    i++;
                }
                return;
            }
            while (i < list.size()) {
                writer.writeFixed32(fieldNumber, ((Integer) list.get(i)).intValue());
                i++;
            }
        } else {
            ArrayExceptions.unsupported();
        }
    }

    public final void writeFixed64List(int fieldNumber, boolean packed, List list) {
        int i = 0;
        ImageTarget writer = (ImageTarget) payload;
        if (!(list instanceof AbstractRandomList)) {
            if (packed) {
                writer.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    ((Long) list.get(j)).getClass();
                    dataSize += 8;
                }
                writer.writeUInt32NoTag(dataSize);
                while (i < list.size()) {
                    writer.writeFixed64NoTag(((Long) list.get(i)).longValue());
                    i++;
                }
                return;
            }
            while (i < list.size()) {
                writer.writeFixed64(fieldNumber, ((Long) list.get(i)).longValue());
                i++;
            }
        } else {
            ArrayExceptions.unsupported();
        }
    }

    /**
     * A tag of fieldNumber << 3 carries wire type 0 (varint); field 2 gives tag 16, followed by a
     * single byte 1 or 0.
     */
    public final void writeBoolField(int fieldNumber, boolean value) {
        ImageTarget writer = (ImageTarget) payload;
        writer.writeUInt32NoTag(fieldNumber << 3);
        writer.writeRawByte(value ? (byte) 1 : (byte) 0);
    }

    public final void writeBoolList(int fieldNumber, boolean packed, List list) {
        int i = 0;
        ImageTarget writer = (ImageTarget) payload;
        if (!(list instanceof PrimitiveBooleanList)) {
            if (packed) {
                writer.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    ((Boolean) list.get(j)).getClass();
                    // Each boolean takes exactly one byte, so the packed length equals the element
                    // count.
                    dataSize++;
                }
                writer.writeUInt32NoTag(dataSize);
                while (i < list.size()) {
                    writer.writeRawByte(((Boolean) list.get(i)).booleanValue() ? (byte) 1 : (byte) 0);
                    i++;
                }
                return;
            }
            while (i < list.size()) {
                byte b = ((Boolean) list.get(i)).booleanValue() ? (byte) 1 : (byte) 0;
                // In unpacked mode every element repeats the varint tag before its byte.
                writer.writeUInt32NoTag(fieldNumber << 3);
                writer.writeRawByte(b);
                i++;
            }
        } else {
            ArrayExceptions.unsupported();
        }
    }

    /**
     * Strings are written with tag (fieldNumber << 3) | 2, so field 1 gives tag 10. In the
     * LazyStrings branch a value that is not a String must be a ByteSequence, which goes to
     * writeBytes.
     */
    public final void writeStringList(List list, int fieldNumber) {
        ImageTarget writer = (ImageTarget) payload;
        if ((list instanceof LazyStrings)) {
            LazyStrings lazyStrings = (LazyStrings) list;
            for (int i = 0; i < list.size(); i++) {
                Object o = lazyStrings.getRaw();
                if ((o instanceof String)) {
                    String str = (String) o;
                    writer.writeUInt32NoTag((fieldNumber << 3) | 2);
                    writer.writeStringNoTag(str);
                } else {
                    writer.writeBytes(fieldNumber, (ByteSequence) o);
                }
            }
        } else {
            for (int j = 0; j < list.size(); j++) {
                String str2 = (String) list.get(j);
                writer.writeUInt32NoTag((fieldNumber << 3) | 2);
                writer.writeStringNoTag(str2);
            }
        }
    }

    /**
     * Delegates tag and value to the writer's writeUInt32.
     */
    public final void writeInt32Value(int fieldNumber, int value) {
        ((ImageTarget) payload).writeUInt32(fieldNumber, value);
    }

    /**
     * Uses StringUtils2.longVarintWeight to size each element. That size must match the bytes
     * writeInt32NoTag emits, or the length prefix disagrees with the data that follows.
     */
    public final void writeInt32List(int fieldNumber, boolean packed, List list) {
        int i = 0;
        ImageTarget writer = (ImageTarget) payload;
        if (!(list instanceof PrimitiveIntList)) {
            if (packed) {
                writer.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    dataSize += StringUtils2.longVarintWeight(9, ((Integer) list.get(j)).intValue(), 640) >>> 6;
                }
                writer.writeUInt32NoTag(dataSize);
                while (i < list.size()) {
                    writer.writeInt32NoTag(((Integer) list.get(i)).intValue());
                    i++;
                }
                return;
            }
            while (i < list.size()) {
                int intValue = ((Integer) list.get(i)).intValue();
                // The OR with 0 leaves the tag at wire type 0; the value follows as a varint.
                writer.writeUInt32NoTag((fieldNumber << 3) | 0);
                writer.writeInt32NoTag(intValue);
                i++;
            }
        } else {
            ArrayExceptions.unsupported();
        }
    }

    /**
     * Writes a varint tag by hand and then the value through writeInt32NoTag.
     */
    public final void writeUInt32Field(int fieldNumber, int value) {
        ImageTarget writer = (ImageTarget) payload;
        writer.writeUInt32NoTag(fieldNumber << 3);
        writer.writeInt32NoTag(value);
    }

    /**
     * Packed sizes come from the same longVarintWeight call as writeInt32List and must agree with
     * what writeInt32NoTag writes.
     */
    public final void writeUInt32ListValues(int fieldNumber, boolean packed, List list) {
        int i = 0;
        ImageTarget writer = (ImageTarget) payload;
        if (!(list instanceof PrimitiveIntList)) {
            if (packed) {
                writer.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    dataSize += StringUtils2.longVarintWeight(9, ((Integer) list.get(j)).intValue(), 640) >>> 6;
                }
                writer.writeUInt32NoTag(dataSize);
                while (i < list.size()) {
                    writer.writeInt32NoTag(((Integer) list.get(i)).intValue());
                    i++;
                }
                return;
            }
            while (i < list.size()) {
                int intValue = ((Integer) list.get(i)).intValue();
                writer.writeUInt32NoTag((fieldNumber << 3) | 0);
                writer.writeInt32NoTag(intValue);
                i++;
            }
        } else {
            ArrayExceptions.unsupported();
        }
    }

    /**
     * Goes through writeFixed32, so the value takes four bytes after the tag rather than a varint.
     */
    public final void writeEnumField(int fieldNumber, int value) {
        ((ImageTarget) payload).writeFixed32(fieldNumber, value);
    }

    // Zigzag-encodes the value before writing it as a varint.
    public final void writeSInt32Field(int fieldNumber, int value) {
        ((ImageTarget) payload).writeUInt32(fieldNumber, (value << 1) ^ (value >> 31));
    }

    /**
     * The values are written as unsigned 32-bit varints in both modes.
     */
    public final void writeInt32ListValues(int fieldNumber, boolean packed, List list) {
        int i = 0;
        ImageTarget writer = (ImageTarget) payload;
        if (!(list instanceof PrimitiveIntList)) {
            if (packed) {
                writer.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    int intValue = ((Integer) list.get(j)).intValue();
                    // The 32-bit form of the varint sizing. 127 has 25 leading zeros, giving (352
                    // - 225) >>> 6 = 1 byte; 128 gives (352 - 216) >>> 6 = 2 bytes; -1 has none,
                    // giving 352 >>> 6 = 5 bytes.
                    dataSize += (352 - (Integer.numberOfLeadingZeros(intValue) * 9)) >>> 6;
                }
                writer.writeUInt32NoTag(dataSize);
                while (i < list.size()) {
                    writer.writeUInt32NoTag(((Integer) list.get(i)).intValue());
                    i++;
                }
                return;
            }
            while (i < list.size()) {
                writer.writeUInt32(fieldNumber, ((Integer) list.get(i)).intValue());
                i++;
            }
        } else {
            ArrayExceptions.unsupported();
        }
    }

    /**
     * Zigzag maps small magnitudes to small varints: -1 becomes 1, 1 becomes 2 and -2 becomes 3,
     * so negative values no longer need ten bytes.
     */
    public final void writeSInt64Field(int fieldNumber, long value) {
        ((ImageTarget) payload).writeUInt64(fieldNumber, (value << 1) ^ (value >> 63));
    }

    /**
     * Signed fixed 64-bit values use the same bytes as unsigned ones, 8 per element.
     */
    public final void writeSFixed64List(int fieldNumber, boolean packed, List list) {
        int i = 0;
        ImageTarget writer = (ImageTarget) payload;
        if (!(list instanceof AbstractRandomList)) {
            if (packed) {
                writer.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    ((Long) list.get(j)).getClass();
                    dataSize += 8;
                }
                writer.writeUInt32NoTag(dataSize);
                while (i < list.size()) {
                    writer.writeFixed64NoTag(((Long) list.get(i)).longValue());
                    i++;
                }
                return;
            }
            while (i < list.size()) {
                writer.writeFixed64(fieldNumber, ((Long) list.get(i)).longValue());
                i++;
            }
        } else {
            ArrayExceptions.unsupported();
        }
    }

    /**
     * Sizes and writes each element as an unsigned 64-bit varint, in the same way as
     * writeUInt64List.
     */
    public final void writeRepeatedUInt64(int fieldNumber, boolean packed, List list) {
        int i = 0;
        ImageTarget writer = (ImageTarget) payload;
        if (!(list instanceof AbstractRandomList)) {
            if (packed) {
                writer.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    long longValue = ((Long) list.get(j)).longValue();
                    dataSize += (640 - Long.numberOfLeadingZeros(longValue) * 9) >>> 6;
                }
                writer.writeUInt32NoTag(dataSize);
                while (i < list.size()) {
                    writer.writeUInt64NoTag(((Long) list.get(i)).longValue());
                    i++;
                }
                return;
            }
            while (i < list.size()) {
                writer.writeUInt64(fieldNumber, ((Long) list.get(i)).longValue());
                i++;
            }
        } else {
            ArrayExceptions.unsupported();
        }
    }

    /**
     * Each int is zigzag-encoded before it is sized and written, so the packed size is measured on
     * the transformed value; -1 becomes 1 and takes one byte.
     */
    public final void writeSInt32List(int fieldNumber, boolean packed, List list) {
        int i = 0;
        ImageTarget writer = (ImageTarget) payload;
        if (!(list instanceof PrimitiveIntList)) {
            if (packed) {
                writer.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    int intValue = ((Integer) list.get(j)).intValue();
                    // Sizing must use the zigzag value, because the loop below writes that value
                    // and not the raw int.
                    dataSize += StringUtils2.intVarintWeight((intValue << 1) ^ (intValue >> 31), 9, 352) >>> 6;
                }
                writer.writeUInt32NoTag(dataSize);
                while (i < list.size()) {
                    int intValue2 = ((Integer) list.get(i)).intValue();
                    writer.writeUInt32NoTag((intValue2 << 1) ^ (intValue2 >> 31));
                    i++;
                }
                return;
            }
            while (i < list.size()) {
                int intValue3 = ((Integer) list.get(i)).intValue();
                writer.writeUInt32(fieldNumber, (intValue3 << 1) ^ (intValue3 >> 31));
                i++;
            }
        } else {
            ArrayExceptions.unsupported();
        }
    }

    /**
     * Each long is zigzag-encoded with a shift of 63 before it is sized and written, in both
     * modes.
     */
    public final void writeSInt64List(int fieldNumber, boolean packed, List list) {
        int i = 0;
        ImageTarget writer = (ImageTarget) payload;
        if (!(list instanceof AbstractRandomList)) {
            if (packed) {
                writer.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    long longValue = ((Long) list.get(j)).longValue();
                    dataSize += StringUtils2.longVarintWeight(9, (longValue << 1) ^ (longValue >> 63), 640) >>> 6;
                }
                writer.writeUInt32NoTag(dataSize);
                while (i < list.size()) {
                    long longValue2 = ((Long) list.get(i)).longValue();
                    writer.writeUInt64NoTag((longValue2 << 1) ^ (longValue2 >> 63));
                    i++;
                }
                return;
            }
            while (i < list.size()) {
                long longValue3 = ((Long) list.get(i)).longValue();
                writer.writeUInt64(fieldNumber, (longValue3 << 1) ^ (longValue3 >> 63));
                i++;
            }
        } else {
            ArrayExceptions.unsupported();
        }
    }

    /**
     * A group has no length prefix. The start tag (wire type 3) is followed by the fields that
     * schema.writeTo writes back through this instance, and then the end tag (wire type 4) with
     * the same field number.
     */
    public final void writeGroup(int fieldNumber, Object message, ProtoSchema schema) {
        ImageTarget writer = (ImageTarget) payload;
        ProtoMessage typed = (ProtoMessage) message;
        writer.writeTag(fieldNumber, 3);
        schema.writeTo(typed, this);
        writer.writeTag(fieldNumber, 4);
    }

    /**
     * Writes only the end-group tag, so it must pair with an earlier writeStartGroup for the same
     * field number.
     */
    public final void endGroup(int fieldNumber) {
        ((ImageTarget) payload).writeTag(fieldNumber, 4);
    }

    /**
     * The size is computed through serializedSize before any content is written, because the
     * length prefix must precede the nested fields that schema.writeTo then emits through this
     * instance.
     */
    public final void writeMessage(int fieldNumber, Object message, ProtoSchema schema) {
        ImageTarget writer = (ImageTarget) payload;
        ProtoMessage typed = (ProtoMessage) message;
        writer.writeTag(fieldNumber, 2);
        writer.writeUInt32NoTag(typed.serializedSize(schema));
        schema.writeTo(typed, this);
    }

    /**
     * Each map entry becomes its own length-delimited record under the same field number, so an
     * empty map writes nothing. The size from PairCodec.computeSize must equal the bytes
     * PairCodec.write emits.
     */
    public final void writeMap(int fieldNumber, MapEntryMeta meta, ProtoMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ImageTarget writer = (ImageTarget) payload;
            writer.writeTag(fieldNumber, 2);
            writer.writeUInt32NoTag(PairCodec.computeSize(meta, entry.getKey(), entry.getValue()));
            PairCodec.write(writer, meta, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Writes only the start-group tag; the caller writes the fields and must close them with
     * endGroup.
     */
    public final void writeStartGroup(int fieldNumber) {
        ((ImageTarget) payload).writeTag(fieldNumber, 3);
    }

    /**
     * Writes a varint tag and then the value through writeInt32NoTag.
     */
    public final void writeUInt32(int fieldNumber, int value) {
        ImageTarget writer = (ImageTarget) payload;
        writer.writeUInt32NoTag(fieldNumber << 3);
        writer.writeInt32NoTag(value);
    }

    /**
     * Field 1 gives tag (1 << 3) | 2 = 10, the length-delimited wire type.
     */
    public final void writeString(int fieldNumber, String text) {
        ImageTarget writer = (ImageTarget) payload;
        writer.writeUInt32NoTag((fieldNumber << 3) | 2);
        writer.writeStringNoTag(text);
    }

    /**
     * The writer emits the tag and the length-prefixed bytes together.
     */
    public final void writeBytesField(int fieldNumber, ByteSequence bytes) {
        ((ImageTarget) payload).writeBytes(fieldNumber, bytes);
    }

    /**
     * Each element is written as a separate field with its own tag, and none is packed.
     */
    public final void writeBytesList(List list, int fieldNumber) {
        for (int i = 0; i < list.size(); i++) {
            ((ImageTarget) payload).writeBytes(fieldNumber, (ByteSequence) list.get(i));
        }
    }

    /**
     * Signed fixed 32-bit values take 4 bytes each, the same bytes as unsigned fixed32.
     */
    public final void writeSFixed32List(int fieldNumber, boolean packed, List list) {
        int i = 0;
        ImageTarget writer = (ImageTarget) payload;
        if (!(list instanceof PrimitiveIntList)) {
            if (packed) {
                writer.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    ((Integer) list.get(j)).getClass();
                    dataSize += 4;
                }
                writer.writeUInt32NoTag(dataSize);
                while (i < list.size()) {
                    writer.writeFixed32NoTag(((Integer) list.get(i)).intValue());
                    i++;
                }
                return;
            }
            while (i < list.size()) {
                writer.writeFixed32(fieldNumber, ((Integer) list.get(i)).intValue());
                i++;
            }
        } else {
            ArrayExceptions.unsupported();
        }
    }

    /**
     * The payload is a TaskOwner. Only a null or empty origin records an event; any other origin
     * is logged as an error and dropped.
     */
    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        TaskOwner owner = (TaskOwner) payload;
        if (TextUtils.isEmpty(origin)) {
            WallClock clock = (WallClock) ((ServiceContext) owner.app).clock;
            clock.getClass();
            // Both clocks are read: wall time for the event timestamp and elapsedRealtime, which
            // does not jump when the user changes the clock.
            long currentTimeMillis = System.currentTimeMillis();
            WallClock clock2 = (WallClock) ((ServiceContext) owner.app).clock;
            clock2.getClass();
            // The event goes out under origin "auto" with the name "_err" and the caller's params.
            owner.logEventAt("auto", "_err", params, true, true, currentTimeMillis, SystemClock.elapsedRealtime());
            return;
        }
        Logger4.error("Unexpected call on client side");
    }

    private final void keepalive() {
    }

    private final void error() {
    }

    /**
     * Each call opens a new stream on the File payload; closing the returned channel also releases
     * the stream, and a missing file throws FileNotFoundException.
     */
    @Override
    public final FileChannel openChannel() throws FileNotFoundException {
        return new FileInputStream((File) payload).getChannel();
    }

    /**
     * Chooses a Binder call by kind, writes the payload request into a parcel and sends it. The
     * CompletionSink is finished directly for kind 3; for kinds 4, 14 and the default a callback
     * binder receives it, and for kind 6 a callback receives it in both the success and error
     * paths.
     */
    @Override
    public final void accept(Object apiClient, Object taskCompletionSource) throws RemoteException {
        byte kind = this.kind;
        CompletionSink task = (CompletionSink) taskCompletionSource;
        switch (kind) {
            case 3: {
                RemoteServiceClient client = (ModuleClient) apiClient;
                ClientApi api = ModuleApis.clientApi;
                StubProxy service = (ModuleServiceProxy) client.getService();
                ModuleRequest moduleRequest = (ModuleRequest) this.payload;
                Parcel parcel = service.obtainParcel();
                ParcelCodec.writeParcelable(parcel, moduleRequest);
                // The request is sent one-way and the task is completed with null right away, so a
                // caller learns only that the call was sent, not how the service handled it.
                service.sendOneway(parcel);
                task.complete(null);
                return;
            }
            case 4: {
                SerializedRequest request = (SerializedRequest) this.payload;
                RemoteServiceClient client2 = (SerializedRequestClient) apiClient;
                SerializedRequestCallback stub = new SerializedRequestCallback(request, task, (byte) 0);
                StubProxy service2 = (SerializedRequestServiceProxy) client2.getService();
                CallMetadata metadata = CallMetadataFactory.forContext(client2.getContext());
                String requestJson = request.serialized;
                Parcel parcel = service2.obtainTokenParcel();
                int res = StubParcels.marker;
                // The callback binder goes first, then the serialized request string, then the
                // call metadata; the service reads them in that order.
                parcel.writeStrongBinder(stub);
                parcel.writeString(requestJson);
                StubParcels.writeParcelable(parcel, metadata);
                service2.transact(parcel, 2);
                return;
            }
            case 6: {
                WalletServiceClient wallet = (WalletServiceClient) apiClient;
                ReadyToPayRequest isReadyToPayRequest = (ReadyToPayRequest) this.payload;
                wallet.getClass();
                StatusResultCallback statusCallback = new StatusResultCallback(task, (byte) 0);
                try {
                    OwServiceProxy service = (OwServiceProxy) wallet.getService();
                    Bundle params = wallet.getParams();
                    service.getClass();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService");
                    int res = WalletParcels.marker;
                    // Under the AIDL convention a 1 before each parcelable marks it as present, so
                    // the remote side then reads the object.
                    parcel.writeInt(1);
                    isReadyToPayRequest.writeToParcel(parcel, 0);
                    parcel.writeInt(1);
                    params.writeToParcel(parcel, 0);
                    parcel.writeStrongBinder(statusCallback);
                    try {
                        // Transaction 14 with flag 1 (FLAG_ONEWAY) returns at once and gets no
                        // reply parcel, and the finally block recycles the parcel on both the
                        // return and the exception path.
                        service.remote.transact(14, parcel, null, 1);
                        return;
                    } finally {
                        parcel.recycle();
                    }
                } catch (RemoteException e) {
                    Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e);
                    Status status = Status.RESULT_INTERNAL_ERROR;
                    Bundle bundle = Bundle.EMPTY;
                    // A failed transact still resolves the task through the callback, with an
                    // internal-error status and a false result.
                    statusCallback.onBooleanResult(status, false);
                    return;
                }
            }
            case 14: {
                CredentialOperationRequest request2 = (CredentialOperationRequest) this.payload;
                RemoteServiceClient client3 = (CredentialClient) apiClient;
                CredentialCallback wrapper = new CredentialCallback(task, (byte) 0);
                CredentialService service3 = (CredentialService) client3.getService();
                CallMetadata metadata = CallMetadata.fromComplianceOptions(ComplianceSettings.newBuilder(client3.getContext()).build());
                CredentialServiceProxy proxy = (CredentialServiceProxy) service3;
                proxy.getClass();
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                int res = CredentialParcels.marker;
                parcel.writeStrongBinder(wrapper);
                CredentialParcels.writeParcelable(parcel, request2);
                CredentialParcels.writeParcelable(parcel, metadata);
                // Transaction code 9 with callback variant 0 serves the generic credential
                // operation.
                proxy.transact(parcel, 9);
                return;
            }
            default: {
                GetCredentialRequest request3 = (GetCredentialRequest) this.payload;
                RemoteServiceClient client4 = (CredentialClient) apiClient;
                CredentialCallback wrapper2 = new CredentialCallback(task, (byte) 1);
                CredentialService service4 = (CredentialService) client4.getService();
                CallMetadata metadata = CallMetadata.fromComplianceOptions(ComplianceSettings.newBuilder(client4.getContext()).build());
                CredentialServiceProxy proxy = (CredentialServiceProxy) service4;
                proxy.getClass();
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                int res = CredentialParcels.marker;
                parcel.writeStrongBinder(wrapper2);
                CredentialParcels.writeParcelable(parcel, request3);
                CredentialParcels.writeParcelable(parcel, metadata);
                // Transaction code 1 with callback variant 1 serves GetCredentialRequest, which
                // every kind not named above uses.
                proxy.transact(parcel, 1);
                return;
            }
        }
    }

    /**
     * Kind 10 passes the stored LocationResult to the listener. Any other kind needs a
     * LocationCallbackStub payload and releases its callbackHolder.
     */
    @Override
    public final void notifyListener(Object listener) {
        switch (kind) {
            case 10:
                ((LocationListenerProxy) listener).onLocationResult((LocationResult) this.payload);
                return;
            default:
                LocationListenerProxy proxy = (LocationListenerProxy) listener;
                ((LocationCallbackStub) this.payload).callbackHolder.release();
                return;
        }
    }

    // Maps an API status code to the source the consent setting came from.
    public final void setStatusFromCode(ConsentSetting setting, int apiExceptionCode) {
        ConsentSource status;
        // Maps the code to a source: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30
        // gives INITIALIZATION, and any other code, 5 for example, gives UNSET.
        if (apiExceptionCode != -30) {
            if (apiExceptionCode != -20) {
                if (apiExceptionCode != -10) {
                    if (apiExceptionCode != 0) {
                        status = apiExceptionCode != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION;
                    } else {
                        status = ConsentSource.API;
                    }
                } else {
                    status = ConsentSource.MANIFEST;
                }
            } else {
                status = ConsentSource.API;
            }
        } else {
            status = ConsentSource.TCF;
        }
        ((EnumMap) this.payload).put(setting, status);
    }

    /**
     * Replaces any source already recorded for the setting.
     */
    public final void putStatus(ConsentSetting setting, ConsentSource status) {
        ((EnumMap) this.payload).put(setting, status);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 13:
                // The string starts with "1" and then adds one status code for each ConsentSetting
                // in declaration order, with UNSET standing in for missing entries. Its length is
                // always one plus the number of settings, whatever the map holds.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentSetting consentSetting : ConsentSetting.values()) {
                    ConsentSource status = (ConsentSource) ((EnumMap) payload).get(consentSetting);
                    if (status == null) {
                        status = ConsentSource.UNSET;
                    }
                    sb.append(status.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void onNotifyListenerFailed() {
        byte b = this.kind;
    }

    /**
     * Kind 19 reads the DispatchHolder payload and returns the value of the OptionalValue it
     * yields. Other kinds build a future and return it without waiting.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 19:
                Object registryInstance = ComponentRegistry.instance;
                return (ResolvedComponent) ((OptionalValue) ((DispatchHolder) payload).get()).value();
            default:
                ClientExecutorPair holder = (ClientExecutorPair) payload;
                // The getClass calls make a null executor or client fail here, before any request
                // is built.
                TaskExecutor directExecutor = (TaskExecutor) holder.executorSupplier.get();
                directExecutor.getClass();
                FeatureClient apiClient = (FeatureClient) holder.clientSupplier.get();
                apiClient.getClass();
                ApiClientBase client = apiClient.api;
                // The read runs with the module features and auto-resolution off. A
                // FeatureException from it is replaced by the defaultFallback result, and then
                // ResultMapper turns the outcome into the final value, all on directExecutor.
                ChainedFuture task = FutureTransforms.transform(FutureCatching.catching(FutureChain.from(FeatureClient.toFuture(client.doRead(ReadCall.builder()
                                .run(new DispatchHolder(client, (byte) 16))
                                .setFeatures(Features.moduleFeatures)
                                .setAutoResolveMissingFeatures(false)
                                .build()))), FeatureException.class, FallbackFunctions.defaultFallback, directExecutor),
                        new ResultMapper(holder, (byte) 1), directExecutor);
                // The listener is attached to the finished chain, so it fires after success,
                // fallback or failure.
                task.addListener(new CompletionLogger(task, (byte) 0), directExecutor);
                return task;
        }
    }

    /**
     * Kind 8 reads the next block into the sink's buffer and only then queues the follow-up
     * runnable on the sink's executor, so that runnable sees the data just read. Any other kind
     * closes its ClosableResource payload.
     */
    @Override
    public final void runPending() {
        switch (kind) {
            case 8:
                UploadDataPump sink = (UploadDataPump) this.payload;
                ByteBuffer buffer = sink.buffer;
                sink.provider.read(sink, buffer);
                QueuedRunnable next = new QueuedRunnable(sink, (byte) 12);
                sink.executor.execute(next);
                return;
            default:
                ((ClosableResource) this.payload).close();
                return;
        }
    }

    /**
     * Passes every argument to the ResponseHandler payload unchanged; a null error or body is
     * passed through as it is.
     */
    @Override
    public final void onResponse(String url, int code, IOException error, byte[] body, Map headers) {
        ((ResponseHandler) this.payload).handleResponse(url, code, error, body, headers);
    }
}
