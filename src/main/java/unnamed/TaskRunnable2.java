/*
 * Runs one of two jobs chosen by the type byte. Type 0 dispatches a named action with JSON
 * arguments to an array of handlers in order. Each handler runs on its own executor and is
 * awaited, and dispatch stops at the first one that returns true. Any other type posts a callback
 * to the holder's handler. Unless consent status is 2, it then builds a form from the loader's
 * resources, marks it preloaded and posts it to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable2 implements Runnable {
    public final byte type;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable2(Object obj, Object obj2, Object obj3, byte b) {
        this.type = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        JSONObject jSONObject;
        switch (this.type) {
            case 0:
                String str = (String) this.first;
                String str2 = (String) this.second;
                MessageHandler[] messageHandlerArr = (MessageHandler[]) this.third;
                if (TextUtils.isEmpty(str)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                }
                // Action names are lowercased before logging and dispatch, so "Dismiss" reaches
                // handlers as "dismiss".
                String lowerCase = str.toLowerCase();
                // Empty args give an empty JSON object. Unparseable args are logged and the run
                // ends before any handler is called.
                if (TextUtils.isEmpty(str2)) {
                    jSONObject = new JSONObject();
                } else {
                    try {
                        jSONObject = new JSONObject(str2);
                    } catch (JSONException unused) {
                        Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: failed to parse args: " + str2);
                        return;
                    }
                }
                Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: " + jSONObject.toString());
                for (MessageHandler messageHandler : messageHandlerArr) {
                    // jSONObject is assigned in more than one place, so it cannot be captured by
                    // the lambda. args is an effectively final copy of the reference that the
                    // lambda can capture.
                    JSONObject args = jSONObject;
                    FutureTask<Boolean> futureTask = new FutureTask<>(() -> messageHandler.handle(lowerCase, args));
                    messageHandler.getExecutor().execute(futureTask);
                    try {
                        // get blocks the running thread until the handler's executor has run the
                        // task. true ends the dispatch, while false, interruption or a thrown
                        // failure moves on to the next handler.
                        if (futureTask.get()) {
                            return;
                        }
                    } catch (InterruptedException e) {
                        Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + lowerCase + "]: ", e);
                    } catch (ExecutionException e2) {
                        Log.d("UserMessagingPlatform", StringUtils.concat("Failed to run Action[", lowerCase, "]: "), e2.getCause());
                    }
                }
                return;
            default:
                ConfigHolder2 configHolder2 = (ConfigHolder2) this.first;
                FormCallback callback = (FormCallback) this.second;
                ConsentInfo consentInfo = (ConsentInfo) this.third;
                ((Handler) configHolder2.handler).post(new TaskRunnable4(callback, (byte) 5));
                // Status 2 ends the run here without loading a form.
                if (consentInfo.status == 2) {
                    return;
                }
                FormLoader formLoader = (FormLoader) configHolder2.formLoader;
                FormResources resources = (FormResources) formLoader.resources.get();
                // Without cached resources, an error is logged and no form is built.
                if (resources == null) {
                    Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
                    return;
                }
                FormBuilder formBuilder = (FormBuilder) formLoader.builderProvider.provide();
                formBuilder.setResources(resources);
                LoadedForm form = formBuilder.build().createForm();
                form.preloaded = true;
                // The preloaded form and its loader are handed to the main thread.
                MainThread.HANDLER.post(new TaskRunnable(formLoader, form, (byte) 21));
                return;
        }
    }
}
