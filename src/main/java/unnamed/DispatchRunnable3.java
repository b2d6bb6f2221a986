/*
 * Packs two arguments and a kind byte into one Runnable, so varied deferred jobs share a single
 * class. run casts first and second to the types that the kind implies and then performs that job.
 * Kinds 0 to 9 each have their own branch, and any other value falls to the touch-event branch.
 * The creator must therefore pair each kind with matching argument types, or run throws
 * ClassCastException. The jobs range from cancelling holders and releasing a latch to writing
 * bytes to a pipe, syncing a config payload by its MD5, posting a message into a WebView and
 * adding an ad frame.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;

import kotlin.text.Charsets;
import kotlinx.serialization.json.JsonObject;

public final class DispatchRunnable3 implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable3(Object firstArg, Object secondArg, byte b) {
        this.kind = b;
        this.first = firstArg;
        this.second = secondArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        String hash = null;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            // Cancels both holders with no cause, the first before the second.
            case 0:
                AppContextHolder firstHolder = (AppContextHolder) first;
                AppContextHolder secondHolder = (AppContextHolder) second;
                DurationUtils.cancel(firstHolder, null);
                DurationUtils.cancel(secondHolder, null);
                return;
            case 1:
                TaskRunner4 runner = (TaskRunner4) first;
                CountDownLatch done = (CountDownLatch) second;
                // countDown sits in finally, so a thread awaiting the latch is released even when
                // the runner throws.
                try {
                    runner.run();
                    return;
                } finally {
                    done.countDown();
                }
            case 2:
                MarkedExecutor executor = (MarkedExecutor) first;
                Runnable r = (Runnable) second;
                // The flag is set only for the span of r.run and removed in finally, so a pooled
                // thread stops reporting that it is inside a task once the runnable ends or
                // throws.
                ThreadLocal threadLocal = executor.insideTask;
                threadLocal.set(Boolean.TRUE);
                try {
                    r.run();
                    return;
                } finally {
                    threadLocal.remove();
                }
            case 3:
                byte[] data = (byte[]) first;
                ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = (ParcelFileDescriptor.AutoCloseOutputStream) second;
                // A write failure is logged and not rethrown; the stream is closed in finally in
                // every case, and an exception from close is ignored.
                try {
                    autoCloseOutputStream.write(data);
                    autoCloseOutputStream.flush();
                    return;
                } catch (IOException e) {
                    Log.e("JavaScriptEngineUtils", "Writing to outputStream failed", e);
                    return;
                } finally {
                    try {
                        autoCloseOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            case 4:
                String payload = (String) first;
                ConfigSyncer syncer = (ConfigSyncer) second;
                // The whole sync is skipped once ExceptionReporter has recorded ConfigSyncer, and
                // any Throwable inside is reported against ConfigSyncer instead of propagating.
                if (!ExceptionReporter.reportedObjects.contains(ConfigSyncer.class)) {
                    try {
                        payload.getClass();
                        byte[] bytes = payload.getBytes(Charsets.UTF_8);
                        bytes.getClass();
                        try {
                            MessageDigest instance = MessageDigest.getInstance("MD5");
                            instance.getClass();
                            instance.update(bytes);
                            byte[] digest = instance.digest();
                            StringBuilder sb = new StringBuilder();
                            digest.getClass();
                            int length = digest.length;
                            // Each byte becomes two lowercase hex digits, high nibble first, and
                            // the & 15 mask undoes sign extension. For example, byte 0xAB (-85)
                            // gives (-85 >> 4) & 15 = 10, which is "a", and -85 & 15 = 11, which
                            // is "b". A 16-byte MD5 digest therefore yields 32 characters.
                            for (int i = 0; i < length; i++) {
                                byte digestByte = digest[i];
                                sb.append(Integer.toHexString((digestByte >> 4) & 15));
                                sb.append(Integer.toHexString(digestByte & 15));
                            }
                            hash = sb.toString();
                        } catch (NoSuchAlgorithmException ignored) {
                        }
                        Date date = SessionToken.DEFAULT_EXPIRY;
                        // hash stays null when MD5 is unavailable, and a null hash always counts
                        // as changed, so in that case the payload is submitted on every run.
                        SessionToken token = SessionTokens.current();
                        // only submit when the payload changed since the last submission
                        if (hash == null || !hash.equals(syncer.lastHash)) {
                            String tag = ConfigSyncer.TAG;
                            // The computed hash goes with the request built from the payload, the
                            // current session token and the current profiling context.
                            syncer.submit(RequestFactory.create(payload, token, ProfilingContext.current()), hash);
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        ExceptionReporter.reportFailure(ConfigSyncer.class, th);
                        return;
                    }
                }
                return;
            case 5:
                String eventName = (String) first;
                String eventValue = (String) second;
                eventValue.getClass();
                HashSet registered = EventFilter.registeredEvents;
                // eventValue is null-checked first through getClass, so a null value throws
                // NullPointerException before anything is logged; the name and value are then
                // logged with an empty float array.
                MetricsLogger.log(eventName, eventValue, new float[0]);
                return;
            case 6:
                WebViewState state = (WebViewState) first;
                EntryHost event = (EntryHost) second;
                // Nothing is posted while no WebView is attached to the state.
                WebView webView = state.getWebView();
                if (webView != null) {
                    // Builds the message {id, name, payload}. name joins source and table with a
                    // slash, so source "a" and table "b" give "a/b". payload is added only when
                    // extra is present, and it is parsed again from its JSON text.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    JsonMaps.putString((String) event.primary, "id", linkedHashMap);
                    JsonValue nameValue = JsonParser.parseString(((String) event.source) + "/" + ((String) event.table));
                    linkedHashMap.put("name", nameValue);
                    JsonObject extra = (JsonObject) event.extra;
                    if (extra != null) {
                        JsonValue extraValue = JsonParser.parseString(extra.toString());
                        linkedHashMap.put("payload", extraValue);
                    }
                    JsonObject message = new JsonObject(linkedHashMap);
                    ValueCallbackHandler handler = new ValueCallbackHandler((byte) 2);
                    // The message JSON is inlined as the argument of window.webApp.postMessage,
                    // and the script's result goes to a mode-2 ValueCallbackHandler.
                    webView.evaluateJavascript(StringUtils2.concat("window.webApp.postMessage(", message.toString(), ")"), handler);
                    return;
                }
                return;
            case 7:
                ads_mobile_sdk.hc listener = (ads_mobile_sdk.hc) first;
                Result result = (Result) second;
                listener.onSuccess(result);
                return;
            case 8:
                TaskCallback callback = (TaskCallback) first;
                Result taskResult = (Result) second;
                callback.dispatchResult(taskResult);
                return;
            case 9:
                ads_mobile_sdk.a72 loader = (ads_mobile_sdk.a72) first;
                String url = (String) second;
                // Holding the loader's monitor keeps the loader.d.get() check and the view
                // insertion together, relative to other code synchronized on the same loader.
                synchronized (loader) {
                    if (!loader.d.get()) {
                        FrameLayout container = loader.c;
                        Context context = container.getContext();
                        if (context != null) {
                            FrameLayout frameLayout = new FrameLayout(context);
                            // Width and height of -1 are MATCH_PARENT, so the new frame fills the
                            // container; the whole step is skipped when the container has no
                            // context.
                            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                            AdFrameLoader.load(context, frameLayout, url);
                            container.addView(frameLayout);
                        }
                    }
                }
                return;
            default:
                // Every kind outside 0 to 9 lands here and passes the MotionEvent to
                // touchHandler.b.
                ads_mobile_sdk.sn3 touchHandler = (ads_mobile_sdk.sn3) first;
                MotionEvent motionEvent = (MotionEvent) second;
                touchHandler.b(motionEvent);
                return;
        }
    }
}
