/*
 * Describes pasted content: its URIs, clip description and data, plus a way to clear it.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface PastePayload {
   Uri getUri();

   void clear();

   ClipDescription getDescription();

   Uri getFallbackUri();

   Object getData();
}
