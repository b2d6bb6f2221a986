/*
 * Defines the reader for a tagged binary message format: subclasses supply primitive reads, tag
 * reading, field skipping and byte limits, while this base tracks nesting depth. newInstance picks
 * an array-backed reader with a zero limit for a null stream and a stream-backed reader otherwise.
 * skipMessage skips fields one tag at a time and counts depth, so deeply nested input fails with a
 * protocol error instead of recursing without bound.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class CodedInputReader {
    /**
     * Maximum combined nesting depth; checkRecursionLimit throws once popLimitBase + currentDepth
     * reaches this value.
     */
    private static final int DEFAULT_RECURSION_LIMIT = 100;
    /**
     * Added to currentDepth in the limit check, so a non-zero base lowers the nesting left for
     * this reader.
     */
    public int popLimitBase;
    public int currentDepth;
    public ReaderWrapper wrapper;

    public static CodedInputReader newInstance(InputStream inputStream) {
        if (inputStream == null) {
            byte[] bytes = Bytes.EMPTY;
            // A null stream is read as empty input.
            ArrayCodedInputReader arrayCodedInputReader = new ArrayCodedInputReader(bytes);
            try {
                // The limit is pushed to zero before the reader is returned; if that throws, the
                // exception is passed on to be ignored and null is returned.
                arrayCodedInputReader.pushLimit(0);
                return arrayCodedInputReader;
            } catch (RetryableIOException e) {
                ArrayExceptions.ignore(e);
                return null;
            }
        }
        return new StreamCodedInputReader(inputStream);
    }

    public final void checkRecursionLimit() throws RetryableIOException {
        // With a base of 0, a depth of 99 passes and a depth of 100 throws.
        if (this.popLimitBase + this.currentDepth < DEFAULT_RECURSION_LIMIT) {
            return;
        }
        ThrowHelper.throwProtocolError("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
    }

    public abstract void checkLastTagWas(int value) throws RetryableIOException;

    public abstract int getPosition();

    public abstract int getTotalBytesRead();

    public abstract boolean isAtEnd() throws IOException;

    public abstract void popLimit(int oldLimit);

    public abstract boolean readBool() throws IOException;

    public abstract byte[] readByteArray() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract int readTag() throws IOException;

    public abstract ByteSequence readByteString() throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract byte[] readRawBytes(int size) throws IOException;

    public abstract int readRawBytesInto(byte[] buffer, int offset, int length) throws IOException;

    public abstract int readRawVarint32() throws IOException;

    public abstract long readRawVarint64() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract long readUInt64() throws IOException;

    public final void skipMessage() throws IOException {
        while (true) {
            int tag = readTag();
            // A tag of 0 ends skipping.
            if (tag == 0) {
                return;
            }
            checkRecursionLimit();
            // Depth is raised around skipField so that skips nested inside it count toward the
            // limit, then lowered so the next field starts from the same depth.
            this.currentDepth++;
            boolean skipField = skipField(tag);
            this.currentDepth--;
            // A false result from skipField stops the loop and leaves the rest of the input
            // unread.
            if (!skipField) {
                return;
            }
        }
    }

    public abstract boolean skipField(int tag) throws IOException;

    public abstract void skipRawBytes(int size) throws IOException;

    public abstract int pushLimit(int byteLimit) throws RetryableIOException;
}
