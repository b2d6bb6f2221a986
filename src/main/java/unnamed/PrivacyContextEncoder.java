/*
 * Encodes a context as two named fields, privacyContext and productIdOrigin, through the given
 * value writer. It holds no state, so one shared instance serves every call.
 */
package unnamed;

import java.io.IOException;

public final class PrivacyContextEncoder implements Consumer2 {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    public static final EncoderField PRIVACY_CONTEXT_KEY = EncoderField.of("privacyContext");
    public static final EncoderField PRODUCT_ID_ORIGIN_KEY = EncoderField.of("productIdOrigin");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a ContextData despite the EncodingContext cast, or the field
        // reads throw ClassCastException.
        EncodingContext encodingContext = (EncodingContext) obj;
        ValueWriter objectEncoderContext = (ValueWriter) obj2;
        PrivacyContext privacyContext = ((ContextData) encodingContext).privacyContext;
        // Fields are written in this fixed order, and null values go to the writer unchanged.
        objectEncoderContext.writeValue(PRIVACY_CONTEXT_KEY, privacyContext);
        ProductIdOrigin productIdOrigin = ((ContextData) encodingContext).productIdOrigin;
        objectEncoderContext.writeValue(PRODUCT_ID_ORIGIN_KEY, productIdOrigin);
    }
}
