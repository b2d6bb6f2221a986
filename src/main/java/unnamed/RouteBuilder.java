/*
 * Builds one route request from a URL and extras, then `navigate` runs it. It looks up the URL's
 * entry in `RouteStore` and merges the URL's query into `extras`. It then builds each of the
 * entry's interceptors into a queue that `next` drains one at a time. Each interceptor answers
 * through the `interceptor` field, and that answer resumes the chain on the main thread. Once the
 * queue is empty, `open` either runs a handler or starts the activity, and `finish` reports the
 * end state. `navigate` writes the `context`, `extras` and `interceptor` fields, so each builder
 * serves a single request.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.didi.drouter.router.IRouterInterceptor;
import com.didi.drouter.utils.SystemUtil;
import com.didi.drouter.utils.TextUtils;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A request to open a route URL: the table entry's interceptors run, then its activity starts
 * with the URL's query and the added params as extras, or its handler runs.
 */
public class RouteBuilder {
    private static final String TAG = "RouteBuilder";
    /**
     * Counter behind the result-registry keys, so two requests opened from the same activity
     * register as "route_result_0", "route_result_1" and so on instead of sharing a key.
     */
    private static final AtomicInteger resultKeys = new AtomicInteger();

    /**
     * A null URL becomes `Uri.EMPTY` instead of failing in `Uri.parse`.
     */
    public final Uri uri;
    /**
     * Filled by the `with`/`put` methods before `navigate`, then given the URL's query, then
     * copied into the intent or read by interceptors and handlers.
     */
    public final Bundle extras = new Bundle();
    /** When set, the activity is started through it, and its result goes there. */
    public ActivityResultLauncher launcher;
    /** Set while an interceptor runs: it calls onContinue or onInterrupt on it. */
    public IRouterInterceptor.IInterceptor interceptor;
    /** The context the request was opened from, or null. */
    public Context context;
    /**
     * Only the no-argument `navigate`, `open` and `start` read this; the overloads taking a
     * callback use theirs, even when it is null.
     */
    private RouterCallback callback;

    protected RouteBuilder(String url) {
        this.uri = url == null ? Uri.EMPTY : Uri.parse(url);
    }

    /**
     * Every named factory below forwards here, so they all behave the same.
     */
    public static RouteBuilder of(String url) {
        return new RouteBuilder(url);
    }

    public static RouteBuilder from(String url) {
        return of(url);
    }

    public static RouteBuilder fromUrl(String url) {
        return of(url);
    }

    public static RouteBuilder fromUri(String url) {
        return of(url);
    }

    public static RouteBuilder create(String url) {
        return of(url);
    }

    public static RouteBuilder route(String url) {
        return of(url);
    }

    public static RouteBuilder build(String url) {
        return of(url);
    }

    public static RouteBuilder obtain(String url) {
        return of(url);
    }

    public static RouteBuilder parse(String url) {
        return of(url);
    }

    /** Adds an extra, typed by its value as DRouter's putExtra overloads do. */
    public RouteBuilder with(String key, Object value) {
        // The `instanceof` chain picks the first matching type, so a value that is both
        // `Parcelable` and `Serializable` is stored as `Parcelable`. Any other object is stored as
        // its `toString()`. A later call with the same key replaces the earlier value, whatever
        // its type.
        if (value == null || value instanceof String) {
            extras.putString(key, (String) value);
        } else if (value instanceof Integer) {
            extras.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            extras.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            extras.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            extras.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            extras.putFloat(key, (Float) value);
        } else if (value instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            extras.putSerializable(key, (Serializable) value);
        } else {
            extras.putString(key, value.toString());
        }
        return this;
    }

    public RouteBuilder withParam(String key, Object value) {
        return with(key, value);
    }

    public RouteBuilder param(String key, Object value) {
        return with(key, value);
    }

    public RouteBuilder put(String key, Object value) {
        return with(key, value);
    }

    public RouteBuilder putString(String key, Object value) {
        return with(key, value);
    }

    public RouteBuilder withString(String key, Object value) {
        return with(key, value);
    }

    public RouteBuilder withArg(String key, Object value) {
        return with(key, value);
    }

    public RouteBuilder appendParam(String key, Object value) {
        return with(key, value);
    }

    public RouteBuilder addParam(String key, Object value) {
        return with(key, value);
    }

    public RouteBuilder putData(String key, Object value) {
        return with(key, value);
    }

    /** The int extras are written value first, key second. */
    public RouteBuilder putInt(int value, String key) {
        extras.putInt(key, value);
        return this;
    }

    public RouteBuilder withInt(int value, String key) {
        return putInt(value, key);
    }

    public RouteBuilder withArgument(int value, String key) {
        return putInt(value, key);
    }

    public RouteBuilder putIntParam(int value, String key) {
        return putInt(value, key);
    }

    public RouteBuilder withBundle(Bundle bundle) {
        // Copies the bundle's entries in, replacing any extras with the same keys.
        extras.putAll(bundle);
        return this;
    }

    public RouteBuilder withExtras(Bundle bundle) {
        return withBundle(bundle);
    }

    /** The permissions that spotapp://requestauth asks for. */
    public RouteBuilder withPermissions(String[] permissions) {
        // Stored under the key "permissions", as a string array.
        extras.putStringArray("permissions", permissions);
        return this;
    }

    /** The callback of a later call without one. */
    public RouteBuilder onResult(RouterCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * With a null context, `open` falls back to the application and adds `FLAG_ACTIVITY_NEW_TASK`.
     */
    public void navigate() {
        navigate(null, callback);
    }

    public void open() {
        navigate(null, callback);
    }

    public void start() {
        navigate(null, callback);
    }

    public void open(Context context, RouterCallback callback) {
        navigate(context, callback);
    }

    public void start(Context context, RouterCallback callback) {
        navigate(context, callback);
    }

    public void go(Context context, RouterCallback callback) {
        navigate(context, callback);
    }

    public void launch(Context context, RouterCallback callback) {
        navigate(context, callback);
    }

    /**
     * Same as `navigate`: a result comes back only when the callback is an `ActivityResultBase`
     * and the context a `ComponentActivity`.
     */
    public void startForResult(Context context, RouterCallback callback) {
        navigate(context, callback);
    }

    public void navigateForResult(Context context, RouterCallback callback) {
        navigate(context, callback);
    }

    /**
     * Opens the route. The context may be null: the application then starts the activity in a new
     * task. An ActivityResultBase callback gets the activity's result when the context is an
     * activity.
     */
    public void navigate(Context context, RouterCallback callback) {
        // Kept in a field because `open` reads it after the interceptors, possibly from a posted
        // step, and interceptors can read it from the builder.
        this.context = context;
        // Made before the lookup, so even a NOT_FOUND outcome reaches the callback with the
        // request attached.
        RouteResult result = new RouteResult(this);
        RouteMeta meta = RouteStore.find(uri);
        if (meta == null) {
            Log.w(TAG, "no route for " + uri);
            finish(result, RouteResult.NOT_FOUND, callback);
            return;
        }
        // The query goes in last, so it wins over an added param of the same name.
        TextUtils.appendExtra(extras, TextUtils.getQuery(uri));
        // The queue keeps the entry's interceptor order, and each request builds fresh instances.
        ArrayDeque<RequestInterceptor> queue = new ArrayDeque<>();
        if (meta.interceptors != null) {
            for (Class type : meta.interceptors) {
                try {
                    // Uses the class's declared no-argument constructor; any reflective failure
                    // ends the request with ERROR before any interceptor runs.
                    queue.add((RequestInterceptor) type.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    Log.e(TAG, "interceptor " + type.getName(), e);
                    finish(result, RouteResult.ERROR, callback);
                    return;
                }
            }
        }
        // Starts the chain; with an empty queue this goes straight to `open`.
        next(queue, meta, result, callback);
    }

    private void next(final ArrayDeque<RequestInterceptor> queue, final RouteMeta meta, final RouteResult result,
            final RouterCallback callback) {
        // `poll` returns null once the queue is empty, which ends the chain.
        RequestInterceptor head = queue.poll();
        if (head == null) {
            // Cleared so the handler or activity step sees no pending interceptor.
            interceptor = null;
            open(meta, result, callback);
            return;
        }
        // Replaced at each step: `onContinue` moves to the next interceptor, and `onInterrupt`
        // ends the request with STOP_BY_INTERCEPTOR. If an interceptor calls neither, the request
        // never finishes.
        interceptor = new IRouterInterceptor.IInterceptor() {
            @Override
            public void onContinue() {
                onMain(() -> next(queue, meta, result, callback));
            }

            @Override
            public void onInterrupt() {
                onMain(() -> finish(result, RouteResult.STOP_BY_INTERCEPTOR, callback));
            }
        };
        head.handle(this);
    }

    /**
     * Runs the step at once on the main thread, so synchronous interceptors recurse directly;
     * otherwise it posts the step to the main looper. Every step after an interceptor's answer
     * therefore runs on the main thread.
     */
    private static void onMain(Runnable step) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            step.run();
        } else {
            new Handler(Looper.getMainLooper()).post(step);
        }
    }

    private void open(RouteMeta meta, RouteResult result, RouterCallback callback) {
        // `from` is null only when no context was given and no application was set.
        Context from = context != null ? context : SystemUtil.getApplication();
        // Set before any outcome, so even an ERROR result names its target.
        result.targetName = meta.targetName();
        // Handler routes skip the null-context check. The handler runs synchronously with this
        // builder and result, and the request then counts as COMPLETE.
        if (meta.type == RouteMeta.HANDLER) {
            ((RouterHandler) meta.proxy.newInstance(from)).handle(this, result);
            finish(result, RouteResult.COMPLETE, callback);
            return;
        }
        if (from == null) {
            Log.e(TAG, "no context to open " + uri);
            finish(result, RouteResult.ERROR, callback);
            return;
        }
        // The target is named, as in the table, so a missing activity fails here, at run time.
        Intent intent = new Intent().setClassName(from, meta.className);
        intent.putExtras(extras);
        try {
            // Three ways to start the activity, in priority order: a caller-supplied launcher, a
            // one-time registration for `ActivityResultBase` callbacks, or a plain
            // `startActivity`.
            if (launcher != null) {
                launcher.launch(intent);
            } else if (callback instanceof ActivityResultBase && from instanceof ComponentActivity) {
                final ActivityResultBase resultCallback = (ActivityResultBase) callback;
                // A one-element array lets the result lambda reach the launcher that `register`
                // returns. A registration made without a lifecycle owner must be unregistered by
                // hand, which the lambda does on the first result.
                final ActivityResultLauncher[] registered = new ActivityResultLauncher[1];
                registered[0] = ((ComponentActivity) from).getActivityResultRegistry().register(
                        "route_result_" + resultKeys.getAndIncrement(), new ActivityResultContracts.StartActivityForResult(),
                        activityResult -> {
                            registered[0].unregister();
                            resultCallback.onActivityResult(activityResult.getResultCode(), activityResult.getData());
                        });
                registered[0].launch(intent);
            } else {
                // A non-activity context, such as the application, needs `NEW_TASK` to start an
                // activity.
                if (!(from instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                from.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no activity " + meta.className + " for " + uri);
            finish(result, RouteResult.ERROR, callback);
            return;
        }
        // COMPLETE means the activity was started; any result arrives later through
        // `ActivityResultBase`.
        finish(result, RouteResult.COMPLETE, callback);
    }

    /**
     * The state is written before the callback runs, and a null callback just leaves the state on
     * the result.
     */
    private static void finish(RouteResult result, String state, RouterCallback callback) {
        result.state = state;
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
