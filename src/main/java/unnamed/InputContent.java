/*
 * Adapts the platform InputContentInfo to the PastePayload interface by forwarding the URI,
 * description and link lookups to one wrapped instance.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContent implements PastePayload {
    public final InputContentInfo info;

    public InputContent(Uri uri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(uri, description, linkUri);
    }

    @Override // unnamed.PastePayload
    public final void clear() {
        // Calls requestPermission on the wrapped info, which asks the platform to grant this app
        // read access to the content URI.
        this.info.requestPermission();
    }

    @Override // unnamed.PastePayload
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override // unnamed.PastePayload
    public final Uri getFallbackUri() {
        return this.info.getLinkUri();
    }

    @Override // unnamed.PastePayload
    public final Object getData() {
        return this.info;
    }

    @Override // unnamed.PastePayload
    public final Uri getUri() {
        return this.info.getContentUri();
    }

    /**
     * Wraps an existing InputContentInfo passed as Object. Any other non-null type fails the cast
     * with a ClassCastException.
     */
    public InputContent(Object obj) {
        this.info = (InputContentInfo) obj;
    }
}
