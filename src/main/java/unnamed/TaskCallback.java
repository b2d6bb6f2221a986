/*
 * One callback class serving several listener roles: the kind byte picks the branch and target is
 * the object that branch casts and drives. Both are fixed at construction, so a target of the
 * wrong type for its kind fails with ClassCastException. The roles are posting results to the main
 * thread, two transactional jobs over an event store, filtering camera frames into a small deque,
 * and reacting to task completion by counting down, releasing an Intent, completing a holder or
 * cancelling a future.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

public final class TaskCallback implements Disposable, Listener3, OnCompleteListener, Closeable3 {
    public final byte kind;
    public final Object target;

    public TaskCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void dispatchTouch(MotionEvent event) {
        ads_mobile_sdk.a72 touchListener = (ads_mobile_sdk.a72) this.target;
        // getClass() acts as a null check on event before the listener is called with a null view.
        event.getClass();
        touchListener.onTouch(null, event);
    }

    public final void dispatchResult(Result result) {
        byte kind = this.kind;
        Object target = this.target;
        // Kind 5 posts to the main looper with code 7 for a handler target; every other kind
        // expects a TaskCallback target and code 8.
        switch (kind) {
            case 5:
                ads_mobile_sdk.hc handler = (ads_mobile_sdk.hc) target;
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(handler, result, (byte) 7));
                break;
            default:
                TaskCallback callback = (TaskCallback) target;
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(callback, result, (byte) 8));
                break;
        }
    }

    @Override
    public final Object execute2() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Both statements share one transaction: endTransaction in finally commits only after
            // setTransactionSuccessful, so a failing statement leaves neither applied.
            case 1: {
                EventStore eventStore = (EventStore) ((ConfigHolder2) target).store;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                ContextHolder2 contextHolder = (ContextHolder2) target;
                SQLiteDatabase database = ((EventStore) contextHolder.store).getDatabase();
                database.beginTransaction();
                ArrayList list;
                try {
                    // distinct yields each transport context that has at least one event exactly
                    // once.
                    Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        list = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            EventBuilder builder = EventRecord2.builder();
                            builder.setBackendName(cursor.getString(1));
                            builder.priority = PriorityMapper.fromValue(cursor.getInt(2));
                            String string = cursor.getString(3);
                            // extras is held as Base64 text, decoded with default flags; a null
                            // column stays null.
                            builder.extras = string == null ? null : Base64.decode(string, 0);
                            list.add(builder.build());
                        }
                    } finally {
                        // The cursor closes before the transaction ends, even when building a
                        // record throws.
                        cursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling starts only after the transaction has ended, once per collected
                // record, each with arguments 1 and false.
                for (EventRecord2 record : (ArrayList<EventRecord2>) list) {
                    ((EventBuilder) contextHolder.scheduler).schedule(record, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final void onImageAvailable(ImageReaderWrapper imageReader) {
        CameraHolder cameraHolder = (CameraHolder) this.target;
        try {
            // acquireLatestImage may throw IllegalStateException, caught below; a null image means
            // there is nothing to do.
            ImageProxy image = imageReader.acquireLatestImage();
            if (image != null) {
                TaggedHolder taggedHolder = cameraHolder.taggedHolder;
                // Null check on the holder before any image is handled.
                taggedHolder.getClass();
                CaptureResult2 imageInfo = image.getImageInfo();
                FocusState focusState = imageInfo instanceof Camera2Result ? ((Camera2Result) imageInfo).focusState : null;
                // An image is kept only when autofocus is LOCKED_FOCUSED or PASSIVE_FOCUSED and
                // both exposure states are CONVERGED; every rejected image is closed here so it is
                // released.
                if (focusState == null || (focusState.getAfState() != AfState.LOCKED_FOCUSED && focusState.getAfState() != AfState.PASSIVE_FOCUSED)) {
                    image.close();
                } else {
                    if (focusState.getAeState() == AeState.CONVERGED && focusState.getAeState2() == AeState2.CONVERGED) {
                        ImageProxy imageProxy = null;
                        synchronized (taggedHolder.lock) {
                            // With 3 or more already queued, removeLastTask takes one out before
                            // the new image goes to the front, so a queue of 3 stays at 3.
                            if (((ArrayDeque) taggedHolder.images).size() >= 3) {
                                imageProxy = (ImageProxy) taggedHolder.removeLastTask();
                            }
                            ((ArrayDeque) taggedHolder.images).addFirst(image);
                        }
                        // The displaced image is closed outside the synchronized block.
                        if (imageProxy != null) {
                            imageProxy.close();
                        }
                    } else {
                        image.close();
                    }
                }
            }
        } catch (IllegalStateException e) {
            // The error is logged only when LogHelper.isErrorEnabled() is true; otherwise it is
            // swallowed.
            if (LogHelper.isErrorEnabled()) {
                Log.e("CXCP", "Failed to acquire latest image");
            }
        }
    }

    /**
     * Counts the CountDownLatch target down once per finished task.
     */
    @Override
    public final Object onTaskDone(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        byte kind = this.kind;
        Object target = this.target;
        // Kind 4 releases the Intent target, kind 7 completes the holder's completion with null,
        // and any other kind cancels the ScheduledFuture without interrupting a running task.
        switch (kind) {
            case 4:
                IntentHandler.release((Intent) target);
                break;
            case 7:
                ((TaskHolder) target).completion.complete(null);
                break;
            default:
                ((ScheduledFuture) target).cancel(false);
                break;
        }
    }
}
