/*
 * Keeps a shared StateHolder in step with whether an editor reports EmojiCompat metadata. release
 * builds a fresh EditorInfo, lets editorInfoSource fill it, and marks emoji as ready only when its
 * extras hold the metadata-version key. onCleared, or a missing key, resets the state to
 * EmojiState.DEFAULT.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.inputmethod.EditorInfo;

public final class EmojiCompatStateSetter extends MiscUtils {
    public final StateHolder stateHolder;
    public final SourceInfo editorInfoSource;
    public final SettableState emojiReadyState;

    public EmojiCompatStateSetter(StateHolder stateHolder, SourceInfo editorInfoSource, SettableState emojiReadyState) {
        this.stateHolder = stateHolder;
        this.editorInfoSource = editorInfoSource;
        this.emojiReadyState = emojiReadyState;
    }

    @Override
    public final void onCleared() {
        stateHolder.state = EmojiState.DEFAULT;
    }

    @Override
    public final void release() {
        EditorInfo editorInfo = new EditorInfo();
        editorInfoSource.applyTo(editorInfo);
        BaseBundle extras = editorInfo.extras;
        // Null extras count as having no metadata version.
        boolean hasVersion = extras != null && extras.containsKey("android.support.text.emoji.emojiCompat_metadataVersion");
        StateHolder sh = stateHolder;
        if (!hasVersion) {
            sh.state = EmojiState.DEFAULT;
        } else {
            emojiReadyState.setValue(Boolean.TRUE);
            sh.state = new ReadyState(true);
        }
    }
}
