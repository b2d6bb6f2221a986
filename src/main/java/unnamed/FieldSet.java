/*
 * Computes the encoded size of single protobuf fields and writes them in wire format. It also
 * wraps an ArrayHolder of entries that carries an initialized flag. computeFieldSize adds the
 * varint length of the tag to the length of the value; writeField emits that tag and value. The
 * cases of both switches are chosen by FieldType ordinal, so they must follow the same order as
 * that enum. ensureInitialized refreshes the holder and marks it immutable once. equals compares
 * counts and key sets before entries, and hashCode delegates to the holder.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    /**
     * Set by ensureInitialized at the end of its first complete run, so every later call returns
     * at once.
     */
    public boolean initialized;

    /**
     * Entries of this set. The int constructor runs ensureInitialized on them; the no-arg
     * constructor leaves them mutable.
     */
    public final ArrayHolder fields;

    static {
        // Runs the int constructor once, when the class is initialized.
        new FieldSet(0);
    }

    public FieldSet(int i) {
        ArrayHolder holder = new ArrayHolder();
        this.fields = holder;
        ensureInitialized();
        // By now initialized is already true, so this call returns immediately.
        ensureInitialized();
    }

    /**
     * Returns the byte count of one encoded field, tag plus value, using the leading-zero formula
     * in the method for every varint. For example, field number 1 gives a tag of 8, which has 28
     * leading zeros: (352 - 252) >>> 6 = 1 byte.
     */
    public static int computeFieldSize(FieldType type, int number, Object value) {
        // (352 - 9 * leadingZeros) >>> 6 is the varint length of a 32-bit value,
        // (640 - 9 * leadingZeros) >>> 6 the one of a 64-bit value
        int tagSize = Utils.intLeadingZerosTerm(number << 3, 9, 352) >>> 6;
        // A group has a start tag and an end tag of the same size, so its tag length is counted
        // twice; writeField writes these with wire types 3 and 4.
        if (type == FieldType.GROUP) {
            tagSize <<= 1;
        }
        JavaType javaType = JavaType.INT;
        int valueSize;
        switch (type.ordinal()) {
            // Fixed-width kinds only cast and null-check the value and then use a constant size: 8
            // for doubles and 64-bit fixed, 4 for floats and 32-bit fixed, and 1 for booleans.
            case 0:
                ((Double) value).getClass();
                valueSize = 8;
                break;
            case 1:
                ((Float) value).getClass();
                valueSize = 4;
                break;
            case 2:
                // This is an unsigned 64-bit varint with 7 payload bits per byte. A value with no
                // leading zeros takes 640 >>> 6 = 10 bytes. Value 1 has 63 leading zeros and takes
                // (640 - 567) >>> 6 = 1 byte, and value 0 also takes 1 byte.
                valueSize = 640 - Long.numberOfLeadingZeros((Long) value) * 9 >>> 6;
                break;
            case 3:
                valueSize = 640 - Long.numberOfLeadingZeros((Long) value) * 9 >>> 6;
                break;
            case 4:
                // The signed int is widened to long before the 64-bit formula, so a negative value
                // is sign-extended and counts as a 10-byte varint.
                valueSize = Utils.longLeadingZerosTerm(9, ((Integer) value).intValue(), 640) >>> 6;
                break;
            case 5:
                ((Long) value).getClass();
                valueSize = 8;
                break;
            case 6:
                ((Integer) value).getClass();
                valueSize = 4;
                break;
            case 7:
                ((Boolean) value).getClass();
                valueSize = 1;
                break;
            // Length-delimited: a varint of the byte length, then the bytes. A String is measured
            // by its UTF-8 encoded length, not by its char count. For example, 300 bytes need a
            // 2-byte prefix, 302 in all.
            case 8: {
                int length;
                if (value instanceof ByteString) {
                    length = ((ByteString) value).size();
                } else {
                    length = Utf8.encodedLength((String) value);
                }
                valueSize = (Utils.intLeadingZerosTerm(length, 9, 352) >>> 6) + length;
                break;
            }
            case 9:
                // A group body gets no length prefix, because its end tag marks where it ends; the
                // doubled tag above already covers that end tag.
                valueSize = ((GeneratedMessageLite) ((MessageLite) value)).computeSize(null);
                break;
            case 10: {
                if (value instanceof LazyField) {
                    ((Object) null).getClass();
                    throw null;
                }
                // An embedded message, unlike a group, is prefixed with the varint of its computed
                // size.
                int length = ((GeneratedMessageLite) ((MessageLite) value)).computeSize(null);
                valueSize = (Utils.intLeadingZerosTerm(length, 9, 352) >>> 6) + length;
                break;
            }
            case 11: {
                int length;
                if (value instanceof ByteString) {
                    length = ((ByteString) value).size();
                } else {
                    length = ((byte[]) value).length;
                }
                valueSize = (Utils.intLeadingZerosTerm(length, 9, 352) >>> 6) + length;
                break;
            }
            case 12:
                // An unsigned 32-bit value uses the 32-bit formula, so it takes at most 352 >>> 6
                // = 5 bytes.
                valueSize = 352 - Integer.numberOfLeadingZeros((Integer) value) * 9 >>> 6;
                break;
            case 13:
                // An enum may arrive as an EnumLite or as a raw Integer. Either way its number is
                // sized like a signed 32-bit value, so negative numbers take 10 bytes.
                valueSize = (value instanceof EnumLite
                        ? Utils.longLeadingZerosTerm(9, ((EnumLite) value).getNumber(), 640)
                        : Utils.longLeadingZerosTerm(9, ((Integer) value).intValue(), 640)) >>> 6;
                break;
            case 14:
                ((Integer) value).getClass();
                valueSize = 4;
                break;
            case 15:
                ((Long) value).getClass();
                valueSize = 8;
                break;
            case 16: {
                int intValue = (Integer) value;
                // ZigZag maps signed to unsigned values so that small negatives stay short. For
                // -1, (-2) ^ (-1) = 1, one byte; for 1, 2 ^ 0 = 2.
                valueSize = Utils.intLeadingZerosTerm(intValue << 1 ^ intValue >> 31, 9, 352) >>> 6;
                break;
            }
            case 17: {
                long longValue = (Long) value;
                // This is the same ZigZag mapping in 64 bits; shifting by 63 spreads the sign bit
                // across the whole word.
                valueSize = Utils.longLeadingZerosTerm(9, longValue << 1 ^ longValue >> 63, 640) >>> 6;
                break;
            }
            // Reached only for an ordinal outside 0 to 17. Checks.fail is called, and 0 is
            // returned if that call returns.
            default:
                Checks.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        return valueSize + tagSize;
    }

    /**
     * Writes the tag and then the value of one field to writer. The per-type cases correspond to
     * those in computeFieldSize, so that method's result gives the length of what is written here.
     */
    public static void writeField(CodedWriter writer, FieldType type, int number, Object value) throws IOException {
        // A group is written as a start tag (wire type 3), the message body and an end tag (wire
        // type 4) with the same number, with no length prefix.
        if (type == FieldType.GROUP) {
            MessageLite message = (MessageLite) value;
            writer.writeTag(number, 3);
            ((GeneratedMessageLite) message).writeTo(writer);
            writer.writeTag(number, 4);
            return;
        }
        // Every other type writes a single tag, using the wire type stored on its FieldType.
        writer.writeTag(number, type.wireType);
        JavaType javaType = JavaType.INT;
        switch (type.ordinal()) {
            case 0:
                // Doubles and floats are written as their raw IEEE bit patterns, so NaN payload
                // bits are kept.
                writer.writeFixed64(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case 1:
                writer.writeFixed32(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case 2:
                writer.writeUInt64(((Long) value).longValue());
                return;
            case 3:
                writer.writeUInt64(((Long) value).longValue());
                return;
            case 4:
                writer.writeInt32(((Integer) value).intValue());
                return;
            case 5:
                writer.writeFixed64(((Long) value).longValue());
                return;
            case 6:
                writer.writeFixed32(((Integer) value).intValue());
                return;
            case 7:
                // A boolean is one raw byte, 1 or 0, matching the size of 1 that computeFieldSize
                // counts.
                writer.writeRawByte(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case 8:
                if (value instanceof ByteString) {
                    writer.writeBytes((ByteString) value);
                    return;
                } else {
                    writer.writeString((String) value);
                    return;
                }
            case 9:
                ((GeneratedMessageLite) ((MessageLite) value)).writeTo(writer);
                return;
            case 10:
                writer.writeMessage((MessageLite) value);
                return;
            case 11:
                if (value instanceof ByteString) {
                    writer.writeBytes((ByteString) value);
                    return;
                }
                byte[] bArr = (byte[]) value;
                writer.writeByteArray(bArr, bArr.length);
                return;
            case 12:
                writer.writeUInt32(((Integer) value).intValue());
                return;
            case 13:
                if (value instanceof EnumLite) {
                    writer.writeInt32(((EnumLite) value).getNumber());
                    return;
                } else {
                    writer.writeInt32(((Integer) value).intValue());
                    return;
                }
            case 14:
                writer.writeFixed32(((Integer) value).intValue());
                return;
            case 15:
                writer.writeFixed64(((Long) value).longValue());
                return;
            case 16:
                int intValue = ((Integer) value).intValue();
                // The same ZigZag mapping as in computeFieldSize is applied before the unsigned
                // varint is written.
                writer.writeUInt32(intValue >> 31 ^ (intValue << 1));
                return;
            case 17:
                long longValue = ((Long) value).longValue();
                writer.writeUInt64(longValue >> 63 ^ (longValue << 1));
                return;
            default:
                return;
        }
    }

    /**
     * Does its work only once per instance. It refreshes the holder before reading its count. It
     * sets immutable only when the holder is not already immutable, and it sets initialized only
     * after those checks.
     */
    public final void ensureInitialized() {
        if (this.initialized) {
            return;
        }
        ArrayHolder holder = this.fields;
        holder.refresh();
        if (holder.count > 0) {
            holder.firstEntry();
            throw null;
        }
        if (!holder.immutable) {
            holder.refresh();
            Object[] entries = holder.entries;
            if (entries != null && holder.count > 0) {
                throw Utils.toThrowable(entries[0]);
            }
            holder.immutable = true;
        }
        this.initialized = true;
    }

    /**
     * The copy comes from the no-arg constructor, so it starts with a new, mutable holder that is
     * not initialized; the source holder is refreshed before its count is read.
     */
    @Override
    public final Object clone() {
        FieldSet fieldSet = new FieldSet();
        this.fields.refresh();
        if (this.fields.count > 0) {
            this.fields.firstEntry();
            throw null;
        }
        return fieldSet;
    }

    /**
     * Checks identity and then type. Next it refreshes both holders and compares their counts and
     * key sets. The entry loop is reached only when the counts and the key sets agree.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FieldSet)) {
            return false;
        }
        ArrayHolder arrayHolder = ((FieldSet) object).fields;
        ArrayHolder arrayHolder2 = this.fields;
        arrayHolder2.refresh();
        int count = arrayHolder2.count;
        arrayHolder.refresh();
        if (count != arrayHolder.count) {
            return false;
        }
        if (!arrayHolder2.keySet().equals(arrayHolder.keySet())) {
            return false;
        }
        Iterator it = ((EntrySetView) arrayHolder2.entrySet()).iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            arrayHolder.get(key);
            if (value != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Unlike the int constructor, this leaves the holder mutable and initialized false; clone
     * relies on this.
     */
    public FieldSet() {
        this.fields = new ArrayHolder();
    }
}
