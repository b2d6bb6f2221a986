/*
 * An EditorInputConnection whose commitContent passes straight to the session in the inherited
 * delegate field, and answers false when that field is null.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class InputConnectionWrapper2 extends EditorInputConnection {
   public InputConnectionWrapper2(EditingSession session, FormAction action) {
      super(session, action);
   }

   @Override
   public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
      boolean committed;
      // Read once into a local, so the null check and the call see the same session.
      EditingSession session = this.delegate;
      if (session != null) {
         committed = session.commitContent(info, flags, opts);
      } else {
         committed = false;
      }

      return committed;
   }
}
