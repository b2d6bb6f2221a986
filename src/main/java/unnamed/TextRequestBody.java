/*
 * Request body made from a string. The text is encoded once in the constructor, using the charset
 * from the content type or UTF-8 when the type names none, and the resulting bytes serve as both
 * the length and the body.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextRequestBody extends BytesSource
{
    public final String text;
    public final ContentType contentType;
    public final byte[] bytes;
    
    public TextRequestBody(final String text, final ContentType contentType) {
        this.text = text;
        this.contentType = contentType;
        final Charset charset = ContentTypes.charsetOf(contentType);
        Charset utf_8;
        if (charset == null) {
            utf_8 = Charsets.UTF_8;
        }
        else {
            utf_8 = charset;
        }
        this.bytes = TextEncoding.encode(text, utf_8);
    }
    
    @Override
    public final Long getContentLength() {
        // Length counts encoded bytes, not characters: "é" in UTF-8 is two bytes.
        return (long)this.bytes.length;
    }
    
    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }
    
    @Override
    public final ContentSource getSource() {
        return null;
    }
    
    @Override
    public final byte[] toBytes() {
        // Returns the stored array itself on every call.
        return this.bytes;
    }
    
    @Override
    public final String toString() {
        return "TextContent[" + this.contentType + "] \"" + TextFormat.truncate(30, this.text) + '\"';
    }
}
