/*
 * Lifecycle observer that, on resume, posts a task to the main thread with a 500 ms delay. It then
 * unregisters itself, so later resumes post nothing more.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiResumeObserver implements LifecycleCallbacks {
    public final Context2 lifecycleRegistry;

    public EmojiResumeObserver(EmojiCompatInitializer emojiCompatInitializer, Context2 context2) {
        this.lifecycleRegistry = context2;
    }

    @Override
    public final void onResume(LifecycleHost owner) {
        CommonUtils.createMainHandler().postDelayed(new DeferredTask((byte) 0), 500);
        this.lifecycleRegistry.removeObserver(this);
    }
}
