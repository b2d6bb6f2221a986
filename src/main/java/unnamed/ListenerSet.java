/*
 * Keeps pending frame requests in a copy-on-write list and settles them as frames arrive. initAll
 * stamps each request's start time once, updateAll feeds metadata to requests that match by
 * metadata, and dispatchEvent completes the requests that are due and drops them from the list.
 * closeAll, flushAll and releaseAll each cancel every request but leave it in the list. Iteration
 * runs over a snapshot, so removing during dispatch is allowed, and requests added meanwhile are
 * seen only on the next pass.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet implements FrameListener, TimerListener
{
    public final CopyOnWriteArrayList listeners;

    public ListenerSet() {
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * A request that targets a frame number completes once frame n reaches or passes it: target 5
     * completes at frame 5 or 7 but not at 4. A frame-number request with no target is removed
     * without being completed. Any other request completes when its metadata check against the
     * frame timestamp succeeds.
     */
    @Override
    public final void dispatchEvent(final FrameInfo frameInfo, final long n, final FrameResult result) {
        final Iterator iterator = this.listeners.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            final FrameRequest request = (FrameRequest)iterator.next();
            request.getClass();
            if (request.options.usesFrameNumber()) {
                final FrameId f = request.targetFrame;
                if (f != null) {
                    if (n < f.frameNumber) {
                        continue;
                    }
                    request.deferred.complete(result);
                }
            }
            else {
                if (!request.checkMetadata(frameInfo.getTimestamp(), result.metadata)) {
                    continue;
                }
                request.deferred.complete(result);
            }
            // Removal is by value from the live list, so the snapshot iterator keeps running
            // unaffected.
            this.listeners.remove(request);
        }
    }

    @Override
    public final void closeAll() {
        final Iterator iterator = this.listeners.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            ((FrameRequest)iterator.next()).cancel();
        }
    }

    @Override
    public final void flushAll() {
        final Iterator iterator = this.listeners.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            ((FrameRequest)iterator.next()).cancel();
        }
    }

    @Override
    public final void releaseAll() {
        final Iterator iterator = this.listeners.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            ((FrameRequest)iterator.next()).cancel();
        }
    }

    @Override
    public final void initAll(final FrameInfo frameInfo) {
        frameInfo.getClass();
        final Iterator iterator = this.listeners.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            final FrameRequest request = (FrameRequest)iterator.next();
            final long timestamp = frameInfo.getTimestamp();
            // Locking the request keeps only the first timestamp, even if several frames start at
            // once; later calls leave it unchanged.
            synchronized (request) {
                if (request.startTime == null) {
                    request.startTime = new FrameTimestamp(timestamp);
                }
            }
        }
    }

    @Override
    public final void updateAll(final FrameInfo frameInfo, final long n, final FrameMetadata frameMetadata) {
        frameInfo.getClass();
        final Iterator iterator = this.listeners.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            final FrameRequest request = (FrameRequest)iterator.next();
            request.getClass();
            // Only metadata-matched requests take part here, and the check's result is ignored;
            // completion happens in dispatchEvent.
            if (!request.options.usesFrameNumber()) {
                request.checkMetadata(frameInfo.getTimestamp(), frameMetadata);
            }
        }
    }
}
