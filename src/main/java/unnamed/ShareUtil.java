/*
 * Builds one share text from title, content and url and dispatches on the channel's ordinal to an
 * Android intent, the WeChat SDK or the clipboard. Most app targets go through shareToApp, which
 * sends an ACTION_SEND chooser that can be pinned to one package. Exceptions from startActivity
 * are swallowed, so a failed launch ends without notice. Any other throwable, including the
 * checked one declared by URLEncoder.encode, is rethrown unchanged through rethrow.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import com.evdenia.app.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.net.URLEncoder;

public abstract class ShareUtil {

    public static void share(Context context, ShareChannel shareTarget, ShareContent shareContent) {
        try {
            String title = shareContent.title;
            String url = shareContent.url;
            String content = shareContent.content;
            // Nulls become empty strings but both separators stay: title "Hi", content null and
            // url "u" give "Hi  u" with two spaces.
            String shareText = (title == null ? "" : title) + " " + (content == null ? "" : content) + " " + (url == null ? "" : url);
            // Dispatch on the position of the target in ShareTarget
            switch (shareTarget.ordinal()) {
                case 0: {
                    // LINE
                    Intent intent = new Intent().setAction("android.intent.action.VIEW");
                    StringBuilder sb = new StringBuilder();
                    sb.append("line://msg/text/");
                    // encode declares a checked exception; if thrown, it reaches the outer catch
                    // and is rethrown unchanged.
                    sb.append(URLEncoder.encode(shareText, "UTF-8"));
                    intent.setData(Uri.parse(sb.toString()));
                    try {
                        // A failed launch is ignored, and break then ends the method normally.
                        context.startActivity(intent);
                    } catch (Exception ignored) {
                    }
                    break;
                }
                case 1: {
                    shareToApp(context, shareText, "com.facebook.katana");
                    return;
                }
                case 2: {
                    shareToApp(context, shareText, "com.facebook.orca");
                    return;
                }
                case 3: {
                    shareToApp(context, shareText, "com.twitter.android");
                    return;
                }
                case 4: {
                    // false and true pick the two WeChat scenes; null fields are sent as empty
                    // strings.
                    shareWebpageToWeChat(title == null ? "" : title, content == null ? "" : content, url == null ? "" : url, false);
                    return;
                }
                case 5: {
                    shareWebpageToWeChat(title == null ? "" : title, content == null ? "" : content, url == null ? "" : url, true);
                    return;
                }
                case 6: {
                    // copy to clipboard
                    Object systemService = AppContextUtils.getAppContext().getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("share", shareText));
                    // Uses the app context rather than the one passed in; duration 1 is
                    // Toast.LENGTH_LONG.
                    Toast.makeText(AppContextUtils.getAppContext(), AppContextUtils.getAppContext().getString(R.string.Message_has_been_copied_to_clipboard), 1)
                            .show();
                    return;
                }
                case 7: {
                    // e-mail
                    Intent intent = new Intent("android.intent.action.SENDTO").setData(Uri.parse("mailto:"));
                    // The subject gets the raw title, which may be null, while body and link fall
                    // back to empty strings.
                    intent.putExtra("android.intent.extra.SUBJECT", title);
                    String body = content == null ? "" : content;
                    String link = url == null ? "" : url;
                    intent.putExtra("android.intent.extra.TEXT", body + " " + link).setType("text/plain");
                    try {
                        // The intent is wrapped in a chooser; if the launch fails, break exits the
                        // method quietly.
                        context.startActivity(Intent.createChooser(intent, "Share"));
                        return;
                    } catch (Exception ignored) {
                    }
                    break;
                }
                case 8: {
                    // SMS
                    Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("sms:")).putExtra("sms_body", shareText);
                    try {
                        context.startActivity(intent);
                        return;
                    } catch (Exception ignored) {
                    }
                    break;
                }
                case 9: {
                    // A null package leaves the send chooser open to every app that handles plain
                    // text.
                    shareToApp(context, shareText, (String) null);
                    return;
                }
                case 10: {
                    ShareChannel line = ShareChannel.Line;
                    shareToApp(context, shareText, "com.whatsapp");
                    return;
                }
                default:
                    // Ordinals outside 0 to 10 have no branch and throw.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } catch (Throwable throwable) {
            // Every throwable from the branches, checked or not, leaves unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    public static final void shareToApp(Context context, String text, String packageName) {
        Intent intent = new Intent("android.intent.action.SEND").setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        try {
            // Any exception from the launch is swallowed, so the caller gets no signal of failure.
            context.startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception ignored) {
        }
    }

    public static void shareWebpageToWeChat(String title, String description, String webpageUrl, boolean scene) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webpageUrl;
        WXMediaMessage message = new WXMediaMessage(webpageObject);
        message.title = title;
        message.description = description;
        message.setThumbImage(BitmapFactory.decodeResource(AppContextUtils.getAppContext().getResources(), 0));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // 1 selects the timeline scene and 0 the chat session, following the SDK's scene
        // constants.
        req.scene = scene ? 1 : 0;
        req.message = message;
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        IWXAPI api = WechatApiHolder.api;
        // If no API instance is held yet, the request is dropped silently.
        if (api != null) {
            api.sendReq(req);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so that callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
