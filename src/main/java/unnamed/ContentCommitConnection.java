/*
 * Wraps an InputConnection so that content committed by a keyboard is first offered to a
 * ContentListener, with the wrapped connection handling it when the listener declines.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ContentListener listener;

    public ContentCommitConnection(InputConnection connection, ContentListener contentListener) {
        // Passing false makes the wrapper immutable, so the target connection cannot be swapped
        // later with setTarget.
        super(connection, false);
        this.listener = contentListener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        Holder holder = null;
        if (inputContentInfo != null) {
            // The InputContentInfo is wrapped only on API 25 and above. On older versions, or when
            // the info is null, the listener receives a null holder.
            if (Build.VERSION.SDK_INT >= 25) {
                holder = new Holder(new InputContent(inputContentInfo));
            }
        }
        // A true result means the listener consumed the content, so the wrapped connection never
        // sees it.
        if (this.listener.onCommitContent(holder, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
