/*
 * Runnable that picks one of many small tasks by its byte kind and casts its single target to the
 * type that task expects, so kind and target must be paired correctly or run fails with a
 * ClassCastException. Most kinds are short callbacks for network streams, service connections,
 * consent forms, wake locks and flag registration. Kinds 10, 15 and 25 hand off to private helpers
 * that initialize an upload stream, drain a serial task queue and bring up the upload controller.
 * Kind 14 assembles traffic metrics for a finished request, and kind 19 handles the app going to
 * the background and may schedule a delayed upload job. Any kind outside 0 to 28 registers a flag
 * update listener. The two typed constructors fix kinds 21 and 25, and the general one takes both
 * values as given.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.PersistableBundle;
import android.os.Trace;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.evdenia.app.R;

import internal.J.N;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.chromium.net.InlineExecutionProhibitedException;
import org.chromium.net.NetworkChangeNotifierAutoDetect;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.impl.CronetUrlRequestContext;
import org.chromium.net.impl.ImplVersion;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable3 implements Runnable {
    /**
     * Selects the branch of run; it is set once in a constructor and never changed.
     */
    public final byte kind;
    /**
     * The object each branch works on, cast inside run to the type that branch expects.
     */
    public final Object target;

    /**
     * The boolean is not stored; this overload only fixes kind 21, whose branch asks the
     * callback's controller to resume uploads.
     */
    public TaskRunnable3(ControllerCallback callback, boolean flag) {
        kind = 21;
        this.target = callback;
    }

    /**
     * Used by kind 10. Reads the upload length from the data provider while the stream's state is
     * 2, and moves the state to 3 afterwards. Then, under the request lock and only if the request
     * is not done, it connects the stream to the request's native adapter and makes a native call
     * with the adapter pointer. The length query sits inside a trace section that is closed on
     * both normal and exceptional exit.
     */
    private final void initializeUploadStream() {
        NativeUrlRequest request = (NativeUrlRequest) this.target;
        UploadDataStream stream = request.uploadDataStream;
        stream.getClass();
        Tracer.beginSection("CronetUploadDataStream#initializeWithRequest");
        try {
            synchronized (stream.lock) {
                // State 2 covers the length query and state 3 follows it; both writes take
                // stream.lock so they cannot interleave with other code guarded by that lock.
                stream.state = 2;
            }
            try {
                NativeUrlRequest streamRequest = stream.request;
                if (!streamRequest.allowDirectExecutor) {
                    CronetUrlRequestContext context = streamRequest.requestContext;
                    Thread thread = Thread.currentThread();
                    context.getClass();
                    if (thread == null) {
                        throw new InlineExecutionProhibitedException();
                    }
                }
                // A failure here, including one from the provider, goes to stream.onError and is
                // not rethrown, so the state still advances to 3 below.
                stream.length = ((UploadDataProvider) stream.dataProvider.provider).getLength();
            } catch (Throwable e) {
                stream.onError(e);
            }
            synchronized (stream.lock) {
                stream.state = 3;
            }
        } catch (Throwable e) {
            // endSection is itself guarded, so a failure while closing the trace is attached to
            // the original exception as suppressed instead of replacing it.
            try {
                Trace.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Trace.endSection();
        Object lock;
        lock = request.requestLock;
        // Checking isDone under requestLock keeps the native adapter from being attached to a
        // request that reached a done state while the length was being read.
        synchronized (lock) {
            if (!request.isDone()) {
                request.uploadDataStream.attachNativeAdapter(request.adapterPointer);
                N.MabZ5m6r(request.adapterPointer);
            }
        }
    }

    /**
     * Used by kind 15. Runs the executor's queued tasks one by one on the current thread until the
     * queue is empty. In this method the running flag is read and written only under the tasks
     * monitor, which lets just one drain loop work at a time: a call that finds it true returns at
     * once and leaves the tasks to the loop already running. Each poll and its flag update happen
     * together under the lock, so running turns false in the same step that finds the queue empty.
     */
    private final void drainSerialQueue() {
        SerialExecutor serialExecutor = (SerialExecutor) this.target;
        ArrayDeque tasks = serialExecutor.tasks;
        Runnable runnable;
        synchronized (tasks) {
            if (serialExecutor.running) {
                return;
            }
            runnable = (Runnable) tasks.pollFirst();
            // Example: with tasks A and B queued, this takes A and sets running to true; after B,
            // the next poll returns null and running goes back to false.
            serialExecutor.running = runnable != null;
        }
        while (runnable != null) {
            try {
                // Tasks run outside the lock, so new tasks can be added to the queue while one
                // executes.
                runnable.run();
            } catch (Throwable e) {
                // Reschedule draining so the remaining tasks still run after a failure.
                synchronized (serialExecutor.tasks) {
                    serialExecutor.running = false;
                    try {
                        // Running is cleared before drainTask is resubmitted, because a drain that
                        // sees running as true returns without doing anything.
                        serialExecutor.executor.execute(serialExecutor.drainTask);
                    } catch (RejectedExecutionException rejected) {}
                }
                // A rejected resubmission is swallowed, which leaves the remaining tasks queued;
                // the task's own exception is still rethrown.
                throw e;
            }
            synchronized (tasks) {
                runnable = (Runnable) tasks.pollFirst();
                serialExecutor.running = runnable != null;
            }
        }
    }

    /**
     * Used by kind 25, and must run on the scheduler's worker thread. Creates the listener,
     * database, persisted state, event processor, upload session, network checker and callback in
     * that order, calling initialize on each before storing it on the controller. It then marks
     * the controller initialized and applies the configured metadata cache size. Next it prepares
     * the database, removes stale trigger URIs and records the first initialization time. Uploads
     * are resumed only at the end, once every component is in place.
     */
    private final void initializeController() {
        UploadController controller = (UploadController) this.target;
        controller.getScheduler().checkOnWorkerThread();
        controller.controllerListener = new ControllerListener(controller);
        MeasurementDatabase database = new MeasurementDatabase(controller);
        database.initialize();
        controller.database = database;
        MetadataStore metadataStore = controller.metadataStore;
        controller.getConfig().metadataStore = Checks.checkNotNull(metadataStore);
        PersistedState persistedState = new PersistedState(controller);
        persistedState.initialize();
        controller.persistedState = persistedState;
        EventProcessor eventProcessor = new EventProcessor(controller);
        eventProcessor.initialize();
        controller.eventProcessor = eventProcessor;
        UploadSession uploadSession = new UploadSession(controller, (byte) 1);
        uploadSession.initialize();
        controller.uploadSession = uploadSession;
        NetworkChecker networkChecker = new NetworkChecker(controller);
        networkChecker.initialize();
        controller.networkChecker = networkChecker;
        controller.controllerCallback = new ControllerCallback(controller);
        // A shortfall in initialized components is only logged with both counts; initialization
        // continues and the controller is still marked initialized.
        if (controller.componentsInitialized != controller.componentsExpected) {
            controller.getLogger().error.logValues(controller.componentsInitialized, controller.componentsExpected,
                    "Not all upload components initialized");
        }
        controller.initialized.set(true);
        controller.getLogger().verbose.log("UploadController is now fully initialized");
        controller.getScheduler().checkOnWorkerThread();
        int cacheSize = controller.getConfig().getInt(null, MeasurementFlags.METADATA_CACHE_SIZE);
        // Only a positive configured size is applied; zero or a negative value leaves the cache's
        // existing maxSize unchanged.
        if (cacheSize > 0) {
            MetadataStore store = controller.metadataStore;
            UploadController.checkInitialized(store);
            Checks.checkArgument(true);
            store.checkOnWorkerThread();
            BoundedCache cache = store.cache;
            cache.getClass();
            if (cacheSize <= 0) {
                Errors.illegalArgument("maxSize <= 0");
                return;
            }
            // The new bound is written under cache.lock, and trimToSize is then called with the
            // same size outside that lock.
            synchronized (cache.lock) {
                cache.maxSize = cacheSize;
            }
            cache.trimToSize(cacheSize);
        }
        MeasurementDatabase initialDatabase = controller.database;
        UploadController.checkInitialized(initialDatabase);
        initialDatabase.prepare();
        MeasurementDatabase db = controller.database;
        UploadController.checkInitialized(db);
        db.checkOnWorkerThread();
        db.verifyInitialized();
        if (db.databaseExists()) {
            FlagDefinition maxAge = MeasurementFlags.TRIGGER_URI_MAX_AGE;
            // A maximum age of 0 turns the trigger URI cleanup off entirely.
            if (((Long) maxAge.get(null)).longValue() != 0L) {
                SQLiteDatabase sqlite = db.getWritableDatabase();
                ServiceContext service = (ServiceContext) db.service;
                ((WallClock) service.clock).getClass();
                // The age test uses the absolute difference, so rows stamped too far in the future
                // are removed as well as old ones. Example: with a maximum age of 86400000 and a
                // current time of 1000000000, rows at 900000000 and 1100000000 both differ by
                // 100000000 and are deleted, while a row at 950000000 stays.
                int deleted = sqlite.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
                        new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                // A log entry is written only when the cleanup removed rows, and it records how
                // many.
                if (deleted > 0) {
                    MeasurementLog log = service.log;
                    ServiceContext.ensureInitialized(log);
                    log.verbose.logValue(deleted, "Deleted stale trigger uris. rowsDeleted");
                }
            }
        }
        // initializedAt is written only while it is still 0, so it keeps the time of the first run
        // that reaches this point.
        if (controller.persistedState.initializedAt.get() == 0L) {
            LongPreference initializedAt = controller.persistedState.initializedAt;
            ((WallClock) controller.getClock()).getClass();
            initializedAt.set(System.currentTimeMillis());
        }
        // Resuming uploads last means the upload path starts with every component stored and the
        // stale rows already pruned.
        controller.resumeUploads();
    }

    /**
     * Each case casts target to its own type and returns. Kind 28 always throws, and exceptions
     * raised in the other cases propagate unless that case catches them itself.
     */
    @Override
    public final void run() {
        byte kind = this.kind;
        // Default finish state for kind 14, kept when the request ended in state 6; states 7 and 8
        // replace it with 1 and 3.
        int finishState = 2;
        // Stays null for kind 11 when the app has no drawable icon or the icon has no positive
        // size; org.json's put then drops the app_icon key instead of storing a value.
        String appIcon = null;
        // Read count that kind 14 reports when the request has no read counter.
        int noReads = 0;
        switch (kind) {
            case 0:
                {
                    // Kind 0 disconnects the connection's API client, giving a reason string that
                    // begins with the client's class name.
                    ApiClient client = ((ClientConnection) ((ConfigCallback) this.target).connection).client;
                    client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                    return;
                }
            case 1:
                {
                    ConnectionTracker tracker = (ConnectionTracker) this.target;
                    // Clearing the pending flag and task before reset leaves no queued connect
                    // attempt behind when the suspension is reported with cause 1.
                    tracker.connectPending = false;
                    tracker.pendingTask = null;
                    tracker.reset();
                    tracker.callbacks.onConnectionSuspended(1);
                    return;
                }
            case 2:
                {
                    // Kind 2 reports a connection failure with status code 4 and both other status
                    // fields null.
                    ConnectionStatus status = new ConnectionStatus(4, null, null);
                    ((ConnectionErrorNotifier) this.target).listener.onConnectionFailed(status);
                    return;
                }
            case 3:
                {
                    // Kind 3 runs when a wake lock's timeout expires.
                    WakeLockWrapper wakeLock = (WakeLockWrapper) this.target;
                    Object lock;
                    lock = wakeLock.lock;
                    synchronized (lock) {
                        // Under the wake lock's own lock, a lock that is still held is logged as
                        // force-released and released once. If it is still held after that,
                        // heldCount is forced to 1 before releaseAll is called.
                        if (wakeLock.isHeld()) {
                            Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                            wakeLock.releaseLock();
                            if (wakeLock.isHeld()) {
                                wakeLock.heldCount = 1;
                                wakeLock.releaseAll();
                            }
                        }
                    }
                    return;
                }
            case 4:
                {
                    // Kind 4: pair.a holds the continuation and pair.b holds an AtomicBoolean
                    // guard.
                    ads_mobile_sdk.hf3 pair = (ads_mobile_sdk.hf3) this.target;
                    SuspendedContinuation continuation = (SuspendedContinuation) pair.a;
                    // The continuation is resumed with Unit only while it is still incomplete, and
                    // only by the caller that flips the guard from false to true. Running this
                    // task twice, or racing another holder of the guard, therefore resumes it at
                    // most once through this path.
                    if (continuation.getState() instanceof IncompleteState
                            && ((AtomicBoolean) pair.b).compareAndSet(false, true)) {
                        ResultCompanion companion = ResultType.Companion;
                        continuation.resumeWith(Unit.INSTANCE);
                    }
                    return;
                }
            case 5:
                try {
                    // Kind 5 finishes a stream read. Under the stream lock it gives up if the
                    // stream is already done, and otherwise sets readState to 2. It then calls
                    // onReadCompleted outside the lock, with nulls for the two middle arguments
                    // and false as the last.
                    BidirectionalStreamImpl stream = (BidirectionalStreamImpl) this.target;
                    Object lock;
                    lock = stream.lock;
                    synchronized (lock) {
                        if (stream.isDone()) {
                            return;
                        }
                        stream.readState = 2;
                    }
                    BidirectionalStreamImpl current = (BidirectionalStreamImpl) this.target;
                    current.callback.onReadCompleted(current, null, null, false);
                } catch (Exception e) {
                    BidirectionalStreamImpl stream = (BidirectionalStreamImpl) this.target;
                    new NativeCallbackError("CalledByNative method has thrown an exception", e);
                    HashSet registeredPaths = CronetUrlRequestContext.v;
                    Log.e("cn_CronetUrlRequestContext", "Exception in CalledByNative method", e);
                    Object lock;
                    lock = stream.lock;
                    synchronized (lock) {
                        if (!stream.isDone()) {
                            stream.writeState = 6;
                            stream.readState = 6;
                            stream.reportFailure();
                        }
                    }
                }
                return;
            case 6:
                {
                    // Kind 6 fails the consent form with error code 4 when its web view has timed
                    // out.
                    FormError error = new FormError(4, "Web view timed out.");
                    ((ConsentFormController) this.target).fail(error);
                    return;
                }
            case 7:
                {
                    // Kind 7 resizes the floating loading view, or dismisses the panel instead
                    // when the activity is in picture-in-picture mode. Nothing happens if the view
                    // is gone.
                    HsdpLoadingPanel panel = (HsdpLoadingPanel) this.target;
                    View loadingView = (View) panel.loadingView;
                    if (loadingView != null) {
                        Activity activity = (Activity) panel.activity;
                        if (activity.isInPictureInPictureMode()) {
                            panel.dismiss();
                        } else {
                            try {
                                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) loadingView.getLayoutParams();
                                if (layoutParams != null) {
                                    // The height is the smaller of the configured dimension and
                                    // 60% of the screen height; for example, a 1400 px dimension
                                    // on a 2000 px tall screen gives min(1400, 1200) = 1200.
                                    layoutParams.height = Math.min(activity.getResources()
                                            .getDimensionPixelSize(R.dimen.sdk_hsdp_loading_ui_height),
                                            (int) (DisplayUtils.getScreenHeight(activity) * 0.6F));
                                    // Screens wider than 640 dp get a fixed 640 dp width converted
                                    // to pixels; narrower ones use -1, which is
                                    // WindowManager.LayoutParams.MATCH_PARENT.
                                    if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                                        layoutParams.width = DisplayUtils.dpToPx(activity, 640);
                                    } else {
                                        layoutParams.width = -1;
                                    }
                                    ((WindowManager) panel.windowManager).updateViewLayout(loadingView, layoutParams);
                                    Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                                }
                            } catch (RuntimeException e) {
                                Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e);
                            }
                        }
                    }
                    return;
                }
            case 8:
                try {
                    // Kind 8 closes the upload data provider; any exception from the close is
                    // logged and swallowed, so the caller never sees it.
                    UploadDataStream stream = (UploadDataStream) this.target;
                    NativeUrlRequest request = stream.request;
                    if (!request.allowDirectExecutor) {
                        CronetUrlRequestContext context = request.requestContext;
                        Thread thread = Thread.currentThread();
                        context.getClass();
                        if (thread == null) {
                            throw new InlineExecutionProhibitedException();
                        }
                    }
                    stream.dataProvider.close();
                } catch (Exception e) {
                    Log.e("cn_".concat("x82"), "Exception thrown when closing", e);
                }
                return;
            case 9:
                {
                    // Kinds 9 and 13 wrap a single task in a named trace section and end it
                    // whether the task returns or throws. Any endSection failure is attached to
                    // the task's exception as suppressed.
                    Tracer.beginSection("CronetUrlRequest#postTaskToExecutor getStatus running callback");
                    StatusCallbackTask task = (StatusCallbackTask) this.target;
                    try {
                        task.run();
                    } catch (Throwable e) {
                        try {
                            Trace.endSection();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    Trace.endSection();
                    return;
                }
            case 10:
                initializeUploadStream();
                return;
            case 11:
                {
                    // Kind 11 gathers the app name, icon and stored values into one JSON object
                    // and hands it to the consent form's web page.
                    Animator2 assets = (Animator2) this.target;
                    JSONObject object = new JSONObject();
                    Context context = (Application) assets.application;
                    try {
                        object.put("app_name",
                                context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString());
                        Drawable applicationIcon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
                        // Bitmap.createBitmap rejects non-positive sizes, so icons without an
                        // intrinsic size are skipped rather than drawn.
                        if (applicationIcon != null && applicationIcon.getIntrinsicWidth() > 0
                                && applicationIcon.getIntrinsicHeight() > 0) {
                            Bitmap bitmap = Bitmap.createBitmap(applicationIcon.getIntrinsicWidth(),
                                    applicationIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            applicationIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            applicationIcon.draw(canvas);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // The icon is encoded as a lossless PNG and then as Base64 with flag
                            // 2, Base64.NO_WRAP, so the data URL has no line breaks.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            appIcon = "data:image/png;base64,"
                                    .concat(String.valueOf(Base64.encodeToString(stream.toByteArray(), 2)));
                        }
                        object.put("app_icon", appIcon);
                        JSONObject storedInfosJson = new JSONObject();
                        StoredInfoStore storedInfos = (StoredInfoStore) assets.storedInfos;
                        // Every stored key and value is copied into a nested object under
                        // stored_infos_map.
                        for (String key : (Set<String>) storedInfos.getAll().keySet()) {
                            storedInfosJson.put(key, storedInfos.getAll().get(key));
                        }
                        object.put("stored_infos_map", storedInfosJson);
                    } catch (JSONException e) {}
                    // A JSONException above is ignored, so whatever fields were added before it
                    // are still sent.
                    WebViewBridge bridge = ((ConsentFormController) assets.formController).webBridge;
                    String json = object.toString();
                    bridge.getClass();
                    // The JSON text is inserted directly as the argument of a JavaScript call, as
                    // in UMP_configureFormWithAppAssets({"app_name":"Demo"}); the script is posted
                    // to the bridge's handler rather than run on this thread.
                    String script = "UMP_configureFormWithAppAssets(" + json + ");";
                    BridgeTask task = new BridgeTask(bridge, script, (byte) 23);
                    bridge.handler.post(task);
                    return;
                }
            // Kind 12 counts one read; kind 14 reports this count as the request's read count.
            case 12:
                ((ReadCounter) this.target).count++;
                return;
            case 13:
                {
                    Tracer.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");
                    DispatchTask task = (DispatchTask) this.target;
                    try {
                        task.run();
                    } catch (Throwable e) {
                        try {
                            Trace.endSection();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    Trace.endSection();
                    return;
                }
            case 14:
                {
                    // Kind 14 collects size, status and timing data for a finished request and
                    // passes it to the time source's traffic log under this request id.
                    FallbackRequest requestAdapter = ((TracedExecutor) this.target).request;
                    try {
                        TimeSource timeSource = requestAdapter.timeSource;
                        long requestId = requestAdapter.requestId;
                        MetricsSnapshot snapshot = requestAdapter.responseInfo;
                        Map asMap;
                        int httpResponseCode;
                        String descriptiveString;
                        // Without response info, the response headers are treated as empty, the
                        // protocol string as empty and the status code as 0.
                        if (snapshot != null) {
                            asMap = snapshot.headers.getAsMap();
                            MetricsSnapshot currentSnapshot = requestAdapter.responseInfo;
                            descriptiveString = currentSnapshot.protocol;
                            httpResponseCode = currentSnapshot.statusCode;
                        } else {
                            asMap = Collections.EMPTY_MAP;
                            descriptiveString = "";
                            httpResponseCode = 0;
                        }
                        Iterator iterator = requestAdapter.requestHeaders.entrySet().iterator();
                        long length = 0L;
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            if (key != null) {
                                length += (long) key.length();
                            }
                            String value = (String) entry.getValue();
                            if (value != null) {
                                length += (long) value.length();
                            }
                        }
                        long totalSizeBytes;
                        if (asMap == null) {
                            totalSizeBytes = 0L;
                        } else {
                            // Response header size adds each key length plus the length of every
                            // value in its list, so a header sent twice counts each of its values.
                            Iterator headerIterator = asMap.entrySet().iterator();
                            totalSizeBytes = 0L;
                            while (headerIterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) headerIterator.next();
                                String key = (String) entry.getKey();
                                if (key != null) {
                                    totalSizeBytes += (long) key.length();
                                }
                                if (entry.getValue() != null) {
                                    for (String value : (List<String>) entry.getValue()) {
                                        if (value != null) {
                                            totalSizeBytes += (long) value.length();
                                        }
                                    }
                                }
                            }
                        }
                        long contentLength;
                        // Content length comes from the first Content-Length value: "512" gives
                        // 512, an unparsable value such as "abc" gives 0, and a missing header
                        // gives -1.
                        if (asMap.containsKey("Content-Length")) {
                            String value = (String) ((List) asMap.get("Content-Length")).get(0);
                            contentLength = 0L;
                            try {
                                contentLength = Long.parseLong(value);
                            } catch (NumberFormatException e) {}
                        } else {
                            contentLength = -1L;
                        }
                        Duration duration = TimeUtils.currentDuration();
                        // Only done states (6, 7, 8) may be reported.
                        int state = requestAdapter.state.get();
                        // States 6, 7 and 8 map to finish states 2, 1 and 3. Any other state
                        // throws an IllegalStateException, which the RuntimeException catch below
                        // turns into an info log, so no traffic info is reported.
                        if (state != 6) {
                            if (state != 7) {
                                if (state != 8) {
                                    String message = "Internal Cronet error: attempted to report metrics but current state ("
                                            + state + ") is not a done state!";
                                    throw new IllegalStateException(message);
                                }
                                finishState = 3;
                            } else {
                                finishState = 1;
                            }
                        }
                        int redirectCount = requestAdapter.redirectCount;
                        int retryCount = requestAdapter.retryCount;
                        ReadCounter readCounter = requestAdapter.readCounter;
                        // Without a read counter the read count is 0.
                        int readCount = readCounter != null ? readCounter.count : noReads;
                        boolean cached = requestAdapter.wasCached;
                        int myUid = android.os.Process.myUid();
                        String cronetVersion = ImplVersion.getCronetVersion();
                        timeSource.logTrafficInfo(requestId, new TrafficInfo(length, -1L, totalSizeBytes, contentLength,
                                httpResponseCode, duration, descriptiveString, finishState, redirectCount, retryCount,
                                readCount, cached, myUid, cronetVersion));
                    } catch (RuntimeException e) {
                        // Any runtime failure while gathering or logging metrics, including the
                        // state check above, is logged at info level and not rethrown.
                        Log.i("cn_".concat("t4d"), "Error while trying to log CronetTrafficInfo: ", e);
                    }
                    return;
                }
            case 15:
                drainSerialQueue();
                return;
            case 16:
                {
                    // Kind 16 sets elapsed_time to 0 on every row of raw_events, since a null
                    // where clause matches all rows; SQLite errors are logged, not thrown.
                    MeasurementDatabase database = (MeasurementDatabase) this.target;
                    try {
                        SQLiteDatabase sqlite = database.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("elapsed_time", Long.valueOf(0L));
                        sqlite.update("raw_events", values, null, null);
                    } catch (SQLiteException e) {
                        MeasurementLog log = ((ServiceContext) database.service).log;
                        ServiceContext.ensureInitialized(log);
                        log.error.logValue(e, "Failed to remove elapsed times from raw events table");
                    }
                    return;
                }
            case 17:
                ((PendingOperation) this.target).execute();
                return;
            case 18:
                {
                    LockedDispatcher dispatcher = (LockedDispatcher) this.target;
                    // Kind 18 flushes the delegate while holding the dispatcher's lock, so the
                    // flush does not overlap other work done under that lock.
                    synchronized (dispatcher.lock) {
                        ((FlushTarget) dispatcher.delegate).flush();
                    }
                    return;
                }
            case 19:
                {
                    // Kind 19 handles the app moving to the background at the recorded timestamp.
                    BackgroundTransition transition = (BackgroundTransition) this.target;
                    ActivityLifecycleTracker tracker = transition.tracker;
                    long timestampMillis = transition.timestampMillis;
                    long elapsedMillis = transition.elapsedMillis;
                    tracker.checkOnWorkerThread();
                    ServiceContext service = (ServiceContext) tracker.service;
                    MeasurementLog log = service.log;
                    Context context = service.context;
                    ServiceContext.ensureInitialized(log);
                    log.debug.log("Application going to the background");
                    SessionTracker sessionTracker = service.sessionTracker;
                    ServiceContext.ensureActive(sessionTracker);
                    sessionTracker.checkOnWorkerThread();
                    // The session tracker is flagged as backgrounded before any engagement is
                    // recorded.
                    sessionTracker.inBackground = true;
                    AppConfig appConfig = service.appConfig;
                    // When session tracking is enabled, the elapsed engagement time is recorded
                    // and the session timeout task is cancelled.
                    if (!appConfig.isSessionTrackingDisabled()) {
                        ServiceContext.ensureActive(sessionTracker);
                        SessionTimer sessionTimer = sessionTracker.sessionTimer;
                        sessionTimer.recordEngagement(elapsedMillis, false, false);
                        ServiceContext.ensureActive(sessionTracker);
                        sessionTimer.timeoutTask.cancel();
                    }
                    MeasurementLog backgroundLog = service.log;
                    ServiceContext.ensureInitialized(backgroundLog);
                    backgroundLog.info.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");
                    ServiceClient client = service.serviceClient;
                    ServiceContext.ensureActive(client);
                    client.checkOnWorkerThread();
                    client.verifyReady();
                    ServiceContext clientService = (ServiceContext) client.service;
                    MeasurementServiceProxy proxy = clientService.getServiceProxy();
                    proxy.checkOnWorkerThread();
                    proxy.verifyReady();
                    // The labelled block lets a remote service whose package version is below the
                    // threshold checked here skip the app info send through break. In every other
                    // case, app info is built and queued to go out once the proxy is connected.
                    sendAppInfo: {
                        if (proxy.isRemoteService()) {
                            PackageUtils packageUtils = ((ServiceContext) proxy.service).packageUtils;
                            ServiceContext.ensureReady(packageUtils);
                            if (packageUtils.getGmsVersion() < 242600) {
                                break sendAppInfo;
                            }
                        }
                        MeasurementServiceProxy sendProxy = clientService.getServiceProxy();
                        sendProxy.checkOnWorkerThread();
                        sendProxy.verifyReady();
                        AppInfo appInfo = sendProxy.buildAppInfo(true);
                        sendProxy.runWhenConnected(new AppInfoTask(sendProxy, appInfo, (byte) 2));
                    }
                    // A background upload is scheduled only when the scheduler reports client
                    // upload eligibility.
                    UploadEligibility eligibility = service.getUploadJobScheduler().getEligibility();
                    UploadEligibility eligible = UploadEligibility.CLIENT_UPLOAD_ELIGIBLE;
                    if (eligibility == eligible) {
                        PackageUtils packageUtils = service.packageUtils;
                        ServiceContext.ensureReady(packageUtils);
                        long delayMillis;
                        // Debug packages use a fixed 10000 ms delay; other packages take the delay
                        // from the upload delay flag for their package name.
                        if (packageUtils.isDebugPackage(context.getPackageName(), appConfig.debugPackages)) {
                            delayMillis = 10000L;
                        } else {
                            delayMillis = appConfig.getLong(context.getPackageName(), MeasurementFlags.UPLOAD_DELAY);
                        }
                        UploadJobScheduler uploadScheduler = service.getUploadJobScheduler();
                        ServiceContext schedulerService = (ServiceContext) uploadScheduler.service;
                        uploadScheduler.verifyReady();
                        uploadScheduler.checkOnWorkerThread();
                        UploadEligibility currentEligibility = uploadScheduler.getEligibility();
                        // Eligibility is checked again inside the scheduler branch, and if it no
                        // longer holds the reason is only logged by name.
                        if (currentEligibility != eligible) {
                            MeasurementLog schedulerLog = schedulerService.log;
                            ServiceContext.ensureInitialized(schedulerLog);
                            schedulerLog.verbose.logValue(currentEligibility.name(), "[sgtm] Not eligible for Scion upload");
                        } else {
                            JobScheduler jobScheduler = uploadScheduler.jobScheduler;
                            // A pending job with the same id is only logged, because scheduling
                            // again with that id replaces it.
                            if (jobScheduler != null && jobScheduler.getPendingJob(uploadScheduler.getJobIdBase() + 1) != null) {
                                MeasurementLog schedulerLog = schedulerService.log;
                                ServiceContext.ensureInitialized(schedulerLog);
                                schedulerLog.verbose.log("[sgtm] There's a pending background upload job, override it.");
                            }
                            MeasurementLog schedulerLog = schedulerService.log;
                            ServiceContext.ensureInitialized(schedulerLog);
                            schedulerLog.verbose.logValues(delayMillis, uploadScheduler.getJobIdBase() + 1,
                                    "[sgtm] Scheduling background upload: delay millis, jobId");
                            PersistableBundle bundle = new PersistableBundle();
                            ((BaseBundle) bundle).putString("action", "com.google.android.gms.measurement.SCION_UPLOAD");
                            // The job id is the scheduler's id base plus 1, the same id checked
                            // for a pending job above.
                            int jobId = uploadScheduler.getJobIdBase() + 1;
                            Context schedulerContext = schedulerService.context;
                            ComponentName name = new ComponentName(schedulerContext,
                                    "com.google.android.gms.measurement.AppMeasurementJobService");
                            // Network type 1 is JobInfo.NETWORK_TYPE_ANY, so the job waits for any
                            // connection and starts no earlier than the chosen delay; the action
                            // string travels in the job's extras bundle.
                            JobInfo info = new JobInfo.Builder(jobId, name).setRequiredNetworkType(1)
                                    .setMinimumLatency(delayMillis).setExtras(bundle).build();
                            // schedule returns 1, JobScheduler.RESULT_SUCCESS, on success, and the
                            // log maps that to SUCCESS; any other result is logged as FAILURE.
                            int schedule = Checks.checkNotNull(uploadScheduler.jobScheduler).schedule(info);
                            MeasurementLog resultLog = schedulerService.log;
                            ServiceContext.ensureInitialized(resultLog);
                            resultLog.verbose.logValue(schedule == 1 ? "SUCCESS" : "FAILURE",
                                    "[sgtm] Background upload job scheduled with result");
                        }
                    }
                    return;
                }
            case 20:
                ((UploadJobScheduler) ((DelayedRunnable) this.target).owner).getLogger().verbose
                        .log("[sgtm] Finished client uploading job from DelayedRunnable.");
                return;
            // Kinds 21 and 22 forward to resumeUploads on the callback's controller and to
            // onDisconnected with a fixed reason string.
            case 21:
                ((ControllerCallback) this.target).controller.resumeUploads();
                return;
            case 22:
                ((ServiceConnectionHandler) this.target).onDisconnected("Service disconnected");
                return;
            case 23:
                {
                    // Kind 23 reports a disconnect to the proxy, using a component name built for
                    // the measurement service class in this context.
                    MeasurementServiceProxy proxy = ((ServiceConnectionCallback) this.target).proxy;
                    Context context = ((ServiceContext) proxy.service).context;
                    proxy.onServiceDisconnected(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                    return;
                }
            case 24:
                {
                    // Kind 24 posts a proxy task to the service's worker thread, so that work runs
                    // there rather than on the calling thread.
                    MeasurementServiceProxy proxy = ((ServiceConnectionCallback) ((DeferredConnectionTask) this.target).callback).proxy;
                    WorkerThread worker = ((ServiceContext) proxy.service).worker;
                    ServiceContext.ensureInitialized(worker);
                    worker.post(new ServiceProxyTask(proxy, (byte) 0));
                    return;
                }
            case 25:
                initializeController();
                return;
            case 26:
                {
                    // Kind 26 records a legacy_log_event through the service client.
                    ServiceClient client = ((ServiceContext) this.target).serviceClient;
                    ServiceContext.ensureActive(client);
                    client.recordEvent("legacy_log_event");
                    return;
                }
            case 27:
                {
                    NetworkChangeNotifierAutoDetect notifier = (NetworkChangeNotifierAutoDetect) this.target;
                    // Kind 27 consumes the ignore flag once: the first run after it is set only
                    // clears it, and later runs report a connection type change.
                    if (notifier.mIgnoreNextBroadcast) {
                        notifier.mIgnoreNextBroadcast = false;
                    } else {
                        notifier.connectionTypeChanged();
                    }
                    return;
                }
            case 28:
                {
                    // Kind 28 rethrows the cause of an ExecutionException wrapped in a
                    // RuntimeException, so the failure surfaces on whatever thread runs this task.
                    Throwable cause = ((ExecutionException) this.target).getCause();
                    throw new RuntimeException(cause);
                }
            default:
                {
                    // Kinds outside 0 to 28 register a flag update listener; a failure is only
                    // logged, and as the message says, this can leave flags stale.
                    FlagUpdateListener listener = (FlagUpdateListener) this.target;
                    try {
                        PhFlagUpdateList.register(listener);
                    } catch (Exception e) {
                        Log.i("PhFlagUpdateRegistry",
                                "Failed to register flag update listener which may lead to stale flags.", e);
                    }
                    return;
                }
        }
    }

    /**
     * General constructor: kind picks the branch in run, and target must be of the type that
     * branch casts to.
     */
    public TaskRunnable3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The config is not stored; this overload only fixes kind 25, so run performs controller
     * initialization.
     */
    public TaskRunnable3(UploadController controller, UploadControllerConfig config) {
        this.kind = 25;
        this.target = controller;
    }
}
