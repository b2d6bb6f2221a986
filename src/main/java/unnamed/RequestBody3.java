/*
 * Abstract request body: subclasses supply the length and the write to a DataSink, while
 * contentType defaults to null and isOneShot to false. create encodes a string into a byte-backed
 * BytesRequestBody.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public abstract class RequestBody3 {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public abstract long contentLength();

    public abstract void writeTo(DataSink sink);

    public static final BytesRequestBody create(ContentMediaType mediaType, String content) {
        content.getClass();
        Charset charset = Charsets.UTF_8;
        // A media type without a charset gets "; charset=utf-8" appended and is reparsed, so
        // text/plain becomes text/plain; charset=utf-8. If reparsing fails, the body has no type.
        // A declared charset is used for encoding instead of UTF-8.
        if (mediaType != null) {
            Charset mediaCharset = ContentMediaType.charsetOf(mediaType);
            if (mediaCharset == null) {
                String withCharset = mediaType + "; charset=utf-8";
                try {
                    mediaType = MediaTypes.parse(withCharset);
                } catch (IllegalArgumentException e) {
                    mediaType = null;
                }
            } else {
                charset = mediaCharset;
            }
        }
        byte[] bytes = content.getBytes(charset);
        bytes.getClass();
        int length = bytes.length;
        // The bounds check covers the whole array, from offset 0 for its full length.
        ByteChecks.checkOffsetAndCount(bytes.length, 0L, length);
        return new BytesRequestBody(mediaType, length, bytes);
    }

    public ContentMediaType contentType() {
        return null;
    }

    public boolean isOneShot() {
        return false;
    }
}
