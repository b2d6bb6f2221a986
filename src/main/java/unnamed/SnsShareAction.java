/*
 * Turns a share button's kind into a share channel and hands the content to ShareUtil.share. It
 * returns Unit so Kotlin code can use it as a plain () -> Unit click handler.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The share buttons' click: shares the content to one app (kind 0 Facebook, 1 X, 2 LINE, 3 WhatsApp). */
public final class SnsShareAction implements Function0 {
    public final Context context;
    public final ShareContent content;
    public final byte kind;

    public SnsShareAction(Context context, ShareContent content, byte kind) {
        this.context = context;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ShareChannel target;
        switch (this.kind) {
            case 0:
                target = ShareChannel.Facebook;
                break;
            case 1:
                target = ShareChannel.Twitter;
                break;
            case 2:
                target = ShareChannel.Line;
                break;
            // Any kind other than 0, 1 or 2 shares to WhatsApp, including negative bytes.
            default:
                target = ShareChannel.WhatsApp;
                break;
        }
        ShareUtil.share(this.context, target, this.content);
        return Unit.INSTANCE;
    }
}
