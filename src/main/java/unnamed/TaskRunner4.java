/*
 * Runs one of many small jobs on a single target object, chosen by the kind byte, so one Runnable
 * class can carry work such as releasing registry entries, enabling an orientation listener,
 * showing the soft keyboard, shutting down executors and threads, scanning screen text, refreshing
 * camera stream outputs or disconnecting an HTTP connection. Each branch casts target to the type
 * its kind expects, so a mismatched pair fails with a ClassCastException at run time. Any
 * throwable, including checked ones from waiting on executors or threads, leaves run unwrapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.HandlerThread;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import java.lang.ref.Reference;
import java.net.HttpURLConnection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskRunner4 implements Runnable {
   /**
    * Picks the branch in run: 0 to 18 have their own cases and any larger value disconnects an
    * HTTP connection.
    */
   public final byte kind;
   public final Object target;

   public TaskRunner4(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      try {
         byte kind = this.kind;
         String noId = null;
         Object target = this.target;
         switch (kind) {
            case 0:
               {
                  Animator2 animator = (Animator2) target;
                  // Without a client nothing is refreshed or released.
                  if ((ClientHandle) animator.client != null) {
                     animator.refresh();
                     KeyRegistry registry = (KeyRegistry) animator.registry;
                     Set keys = (HashSet) animator.keys;
                     Object lock = registry.lock;
                     // Holding the registry lock keeps the key check and release together, so each
                     // tracked key present in the registry has its entry released once per run.
                     synchronized (lock) {
                        for (EntryKey key : (Set<EntryKey>) keys) {
                           if (registry.entries.containsKey(key)) {
                              registry.release((RegistryEntry) registry.entries.get(key));
                           }
                        }
                     }
                  }
                  return;
               }
            case 1:
               ((PendingRequest) target).execute();
               return;
            case 2:
               LooperTask.process((LooperTask) target);
               return;
            case 3:
               {
                  RotationMonitor monitor = (RotationMonitor) target;
                  synchronized (monitor.lock) {
                     // The listener is created lazily on first need, stored on the monitor and
                     // reused; a released monitor or one without listeners is left untouched.
                     if (!monitor.released && !monitor.listeners.isEmpty()) {
                        OrientationEventListener listener = monitor.orientationListener;
                        if (listener == null) {
                           Context context = monitor.context;
                           listener = monitor.orientationListener = new RotationEventListener(monitor, context);
                        }
                        listener.enable();
                     }
                  }
                  return;
               }
            case 4:
               {
                  View view = (View) target;
                  ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                  return;
               }
            case 5:
               ((Disposer) target).dispose();
               return;
            case 6:
               ((ScheduledWork) target).perform();
               return;
            case 7:
               {
                  AbstractMap cache = (CacheMap) ((CacheHolder) target).cache;
                  // A missing cache is skipped; otherwise every cached entry is invalidated.
                  if (cache != null) {
                     for (CacheEntry entry : (Collection<CacheEntry>) cache.values()) {
                        entry.invalidate();
                     }
                  }
                  return;
               }
            case 8:
               ((TimeoutTask) target).fire();
               return;
            case 9:
               ((Finisher) target).finish();
               return;
            case 10:
               {
                  ArrayList list = (ArrayList) target;
                  // All services are told to stop before any waiting, so their shutdowns overlap;
                  // each wait then lasts at most one second, e.g. up to three seconds for three
                  // services.
                  for (ExecutorService service : (ArrayList<ExecutorService>) list) {
                     service.shutdownNow();
                  }
                  for (ExecutorService service : (ArrayList<ExecutorService>) list) {
                     service.awaitTermination(1L, TimeUnit.SECONDS);
                  }
                  return;
               }
            case 11:
               {
                  HandlerThread thread = (HandlerThread) target;
                  // Asks the looper to quit, then waits up to 1000 ms for the thread to end.
                  thread.quit();
                  thread.join(1000L);
                  return;
               }
            case 12:
               {
                  ExecutorService service = (ExecutorService) target;
                  service.shutdownNow();
                  service.awaitTermination(1L, TimeUnit.SECONDS);
                  return;
               }
            case 13:
               {
                  ScreenScanTask task = (ScreenScanTask) target;
                  // Scanning stops for good once a failure for this task type is recorded.
                  if (!ExceptionReporter.reportedObjects.contains(ScreenScanTask.class)) {
                     try {
                        Reference activityRef = task.activityRef;
                        View rootView = CommonUtils2.getDecorRootView((Activity) activityRef.get());
                        Activity activity = (Activity) activityRef.get();
                        // Both the root view and the activity must still be reachable; otherwise
                        // the scan is skipped.
                        if (rootView != null && activity != null) {
                           for (View child : (ArrayList<View>) ViewScanner.collectViews(rootView)) {
                              if (!SensitiveViews.isSensitive(child)) {
                                 String text = ViewScanner.getText(child);
                                 // Only non-sensitive views whose text has 1 to 300 characters are
                                 // tracked, tagged with the activity's local class name.
                                 if (text.length() > 0 && text.length() <= 300) {
                                    HashSet tracked = ScreenScanner.trackedViews;
                                    String localClassName = activity.getLocalClassName();
                                    ViewTracker.track(child, rootView, localClassName);
                                 }
                              }
                           }
                        }
                     } catch (Exception e) {} catch (Throwable e) {
                        ExceptionReporter.reportFailure(ScreenScanTask.class, e);
                     }
                  }
                  return;
               }
            case 14:
               {
                  StreamSharingControl control = (StreamSharingControl) target;
                  // The pending flag is cleared first, so repeated posts collapse into one update.
                  if (control.pendingUpdate) {
                     control.pendingUpdate = false;
                     HostRegistry host = control.host;
                     StreamUseCase useCase = (StreamUseCase) host.useCase;
                     ThreadUtils.assertMainThread();
                     // Outputs are rebuilt only while a camera is bound; the secondary id is null
                     // when no secondary camera exists.
                     if (useCase.getCamera() != null) {
                        LogHelper.debug("StreamSharing", "StreamSharing.Control updateConfigAndOutput");
                        String cameraId = useCase.getCameraId();
                        String secondaryId = useCase.getSecondaryCamera() != null ? useCase.getSecondaryCamera().getInfo().getId() : noId;
                        UseCaseConfig2 config = useCase.config;
                        StreamSpec2 streamSpec = useCase.streamSpec;
                        Objects.requireNonNull(streamSpec);
                        // Outputs are updated before the reset notice, and every child use case is
                        // then updated through the control.
                        useCase.updateOutputs(cameraId, secondaryId, config, streamSpec, useCase.secondarySpec);
                        useCase.notifyReset();
                        StreamSharingControl childControl = useCase.control;
                        ThreadUtils.assertMainThread();
                        for (ChildUseCase child : (HashSet<ChildUseCase>) childControl.children) {
                           childControl.updateChild(child);
                        }
                     }
                  }
                  return;
               }
            case 15:
               ((ads_mobile_sdk.hc) target).onSuccess(new ProfilingUtils((byte) 17));
               return;
            case 16:
               {
                  TaskHolder holder = (TaskHolder) target;
                  // Logs that the intent took too long, then completes the holder's completion
                  // with null.
                  Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + holder.intent.getAction() + " finishing.");
                  holder.completion.complete(null);
                  return;
               }
            case 17:
               {
                  ListenerBinder binder = (ListenerBinder) target;
                  ((ValueObserver) binder.lazyTarget.getValue()).accept(binder.valueRef.get());
                  return;
               }
            case 18:
               {
                  ads_mobile_sdk.a72 container = (ads_mobile_sdk.a72) target;
                  // Under the container's lock, when flag d is false and b has a context, a
                  // full-width, zero-height view is created once, kept in e and added to b unless
                  // it is already its child.
                  synchronized (container) {
                     if (!container.d.get()) {
                        Context context = container.b.getContext();
                        if (context != null) {
                           View spacer = container.e;
                           if (spacer == null) {
                              spacer = new View(context);
                              spacer.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                              container.e = spacer;
                           }
                           if (!container.b.equals(spacer.getParent())) {
                              container.b.addView(container.e);
                           }
                        }
                     }
                  }
                  return;
               }
            default:
               ((HttpURLConnection) target).disconnect();
               return;
         }
      } catch (Throwable e) {
         // Rethrows without wrapping, which lets checked exceptions from awaitTermination and join
         // escape run.
         throw sneakyThrow(e);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
