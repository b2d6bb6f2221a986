/*
 * Encodes a two-part value with two message codecs held in one PairHolder. The first part goes to
 * field 1 and the second to field 2, in that order, both when computing the serialized size and
 * when writing.
 */
package unnamed;

public final class PairCodec {
    public final PairHolder pair;

    public PairCodec(MessageCodec messageCodec, MessageCodec messageCodec2, ExtensionRegistry extensionRegistry) {
        this.pair = new PairHolder(messageCodec, messageCodec2, extensionRegistry, (byte) 10);
    }

    public static int computeSerializedSize(PairHolder pairHolder, Object obj, Object obj2) {
        return FieldCodecs.computeSize((MessageCodec) pairHolder.first, 1, obj) + FieldCodecs.computeSize((MessageCodec) pairHolder.second, 2, obj2);
    }

    public static void writeTo(ImageTarget imageTarget, PairHolder pairHolder, Object obj, Object obj2) {
        // The write order matches computeSerializedSize, so the written bytes agree with the
        // computed size.
        FieldCodecs.writeField(imageTarget, (MessageCodec) pairHolder.first, 1, obj);
        FieldCodecs.writeField(imageTarget, (MessageCodec) pairHolder.second, 2, obj2);
    }
}
