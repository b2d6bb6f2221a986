/*
 * Reads one protobuf field whose tag has already been read and stores it in an unknown-field
 * store, keyed by a tag rebuilt from the field number and wire type. Varint, fixed64,
 * length-delimited and fixed32 values are stored directly. A group is read recursively into a
 * nested store until its matching end-group tag is reached. getUnknownFields supplies a message's
 * store, first replacing the shared empty store with a fresh mutable one.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldsParser {

    public static boolean parseUnknownField(int maximumRecursionDepth, ComposeContext input, Object unknownFields) throws IOException {
        ComposeContext codedInputStream = input;
        int tag = codedInputStream.lastTag;
        WindowInsetsAnimationCallback reader = (WindowInsetsAnimationCallback) codedInputStream.input;
        // A tag packs the field number above three wire-type bits: tag 26 gives number 3 and wire
        // type 2.
        int number = tag >>> 3;
        int localSize = tag & 7;
        switch (localSize) {
            case 0:
                codedInputStream.requireWireType(0);
                long jobId = reader.readVarint64();
                ((UnknownFieldStore) unknownFields).store(number << 3, Long.valueOf(jobId));
                return true;
            case 1:
                codedInputStream.requireWireType(1);
                long accountKeyService = reader.readFixed64();
                ((UnknownFieldStore) unknownFields).store((number << 3) | 1, Long.valueOf(accountKeyService));
                return true;
            case 2:
                ByteChunk jobService = (ByteChunk) codedInputStream.readBytes();
                ((UnknownFieldStore) unknownFields).store((number << 3) | 2, jobService);
                return true;
            // Wire type 3 starts a group; fields are read into a nested store until the input ends
            // or a tag of wire type 4 returns false and stops the loop.
            case 3:
                UnknownFieldStore unknownFields2 = new UnknownFieldStore(0, new int[8], new Object[8], true);
                // The end-group tag expected for this field: number 3 gives 28.
                int a = (number << 3) | 4;
                maximumRecursionDepth++;
                // Each nested group adds one level, and reaching 100 throws before any further
                // reading, so deeply nested input cannot recurse without bound.
                if (maximumRecursionDepth >= 100) {
                    throw new ProtoParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                while (codedInputStream.nextFieldNumber() != Integer.MAX_VALUE && parseUnknownField(maximumRecursionDepth, codedInputStream, unknownFields2)) {}
                // If the input ended, or an end-group tag for another field stopped the loop, the
                // last tag differs and parsing fails.
                if (a == codedInputStream.lastTag) {
                    // The nested store is made immutable before it is added to the parent.
                    if (unknownFields2.mutable) {
                        unknownFields2.mutable = false;
                    }
                    ((UnknownFieldStore) unknownFields).store((number << 3) | 3, unknownFields2);
                    return true;
                } else {
                    throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                }
            case 4:
                // An end-group tag stores nothing and tells the enclosing group loop to stop.
                return false;
            case 5:
                codedInputStream.requireWireType(5);
                int callback = reader.readFixed32();
                ((UnknownFieldStore) unknownFields).store((number << 3) | 5, Integer.valueOf(callback));
                return true;
            default:
                // Wire types 6 and 7 are not valid protobuf wire types.
                throw ProtoParseException.invalidWireType();
        }
    }

    public static UnknownFieldStore getUnknownFields(Object message) {
        ProtoMessage generatedMessageLiteExtendable = (ProtoMessage) message;
        UnknownFieldStore unknownFieldSetLite = generatedMessageLiteExtendable.unknownFields;
        // The shared empty store must not be written to, so the first request replaces it with a
        // new store of capacity 8 owned by this message.
        if (unknownFieldSetLite == UnknownFieldStore.EMPTY) {
            unknownFieldSetLite = new UnknownFieldStore(0, new int[8], new Object[8], true);
            generatedMessageLiteExtendable.unknownFields = unknownFieldSetLite;
        }
        return unknownFieldSetLite;
    }
}
