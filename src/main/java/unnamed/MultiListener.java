/*
 * Routes listener events to one of four targets picked by a mode byte: a list of listeners, a
 * result collector, a weakly held session group, or a camera value tracker.
 */
package unnamed;

import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiListener extends EventListenerAdapter {
   /**
    * Set by each constructor, 0 for the list, 2 for the session group; the two-argument
    * constructor accepts any mode and a matching target.
    */
   public final byte mode;
   public final Object target;

   public MultiListener(List<? extends EventListenerAdapter> listeners) {
      this.mode = 0;
      // A list containing only no-op listeners ends up empty, so events go nowhere.
      ArrayList filtered = new ArrayList();

      // no-op listeners are not forwarded to
      for (EventListenerAdapter listener : listeners) {
         if (!(listener instanceof NoOpEventListener)) {
            filtered.add(listener);
         }
      }

      this.target = filtered;
   }

   public MultiListener(Object target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   public MultiListener(SessionGroup group) {
      this.mode = 2;
      // Held weakly so this listener does not keep the group alive; events stop once it is
      // collected.
      this.target = new WeakReference(group);
   }

   @Override
   public final void onItemChanged(int id, FocusState result) {
      switch(this.mode) {
         case 0:
            for (EventListenerAdapter listener : (ArrayList<EventListenerAdapter>)this.target) {
               listener.onItemChanged(id, result);
            }
            break;
         case 1: {
            ResultCollector collector = (ResultCollector)this.target;
            // Checking the suppressed flag and storing the entry happen under one lock, so no
            // entry is added after suppression takes effect.
            synchronized (collector.lock) {
               if (!collector.suppressed) {
                  // Entries are keyed by the result's key, so a later result with the same key
                  // replaces the earlier one.
                  collector.logger.put(result.getKey(), new ResultEntry(result));
                  collector.notifyResults();
               }
            }
            break;
         }
         case 2: {
            SessionGroup group = (SessionGroup)((WeakReference)this.target).get();
            if (group != null) {
               // Each callback of each member gets its own wrapper that carries that member's tag
               // bundle and -1 as the extra value.
               for (SessionMember member : (HashSet<SessionMember>)group.members) {
                  SessionConfig config = member.config;

                  for (EventListenerAdapter listener : (List<EventListenerAdapter>)config.captureConfig.callbacks) {
                     listener.onItemChanged(id, new FallbackImageInfo(result, config.captureConfig.tagBundle, -1L));
                  }
               }
            }
            break;
         }
         default: {
            CameraValueTracker tracker = (CameraValueTracker)this.target;
            AtomicReference lastCameraId = tracker.lastCameraId;
            // Below API 29 this mode ignores every event.
            if (Build.VERSION.SDK_INT >= 29) {
               String cameraId = (String)tracker.cameraIdExtractor.invoke(result);
               // A null camera id or the same id as last time does nothing, so the lookup runs
               // only when the id changes.
               if (cameraId != null && !cameraId.equals(lastCameraId.get())) {
                  CameraLookup lookup = tracker.cameraLookup;
                  CameraIds.check(cameraId);
                  CameraCharacteristicsInfo characteristics = lookup.getCharacteristics(cameraId);
                  Float resolved = tracker.valueResolver.resolve(characteristics);
                  float value;
                  if (resolved != null) {
                     value = resolved;
                  } else {
                     // With no resolved value, 1.0 is used; switching from camera "0" to "1" with
                     // nothing resolved yields 1.0.
                     value = 1.0F;
                  }

                  // The new id is recorded even when the value turns out unchanged, so the next
                  // event from the same camera is skipped.
                  lastCameraId.set(cameraId);
                  AtomicReference state = tracker.state;
                  // The state is updated and a main-thread task posted only when the value
                  // differs; if the state already holds 1.0, nothing is posted.
                  if (((ValueState)state.get()).value != value) {
                     state.updateAndGet(new ValueUpdater(value));
                     ThreadUtils.runOnMainThread(new TaskRunner4(tracker, (byte)17));
                  }
               }
            }
         }
      }
   }

   @Override
   public final void onLoadStateChanged(int id, ByteTag failure) {
      // Only mode 0 forwards this event; all other modes drop it, as do the other methods that
      // follow.
      switch(this.mode) {
         case 0:
            for (EventListenerAdapter listener : (ArrayList<EventListenerAdapter>)this.target) {
               listener.onLoadStateChanged(id, failure);
            }
            return;
         default:
            return;
      }
   }

   @Override
   public final void onPageInserted(int id) {
      switch(this.mode) {
         case 0:
            for (EventListenerAdapter listener : (ArrayList<EventListenerAdapter>)this.target) {
               listener.onPageInserted(id);
            }
            return;
         default:
            return;
      }
   }

   @Override
   public final void onRangeMoved(int id, int progress) {
      switch(this.mode) {
         case 0:
            for (EventListenerAdapter listener : (ArrayList<EventListenerAdapter>)this.target) {
               listener.onRangeMoved(id, progress);
            }
            return;
         default:
            return;
      }
   }

   @Override
   public final void onRangeRemoved(int id) {
      switch(this.mode) {
         case 0:
            for (EventListenerAdapter listener : (ArrayList<EventListenerAdapter>)this.target) {
               listener.onRangeRemoved(id);
            }
            return;
         default:
            return;
      }
   }
}
