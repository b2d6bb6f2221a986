/*
 * A release handle for one listener on a path. release detaches the listener from that path's
 * shared observer under SharedFileObserver.LOCK. When the last listener is gone, it drops the
 * observer from the shared map and stops it watching.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ListenerRemover implements Releasable {
    public final FileChangeListener listener;
    public final String path;

    public ListenerRemover(String str, FileChangeListener listener) {
        this.path = str;
        this.listener = listener;
    }

    @Override
    public final void release() {
        String str = this.path;
        FileChangeListener listener = this.listener;
        synchronized (SharedFileObserver.LOCK) {
            LinkedHashMap linkedHashMap = SharedFileObserver.OBSERVERS;
            SharedFileObserver observer = (SharedFileObserver) linkedHashMap.get(str);
            // A path with no observer is ignored, so a second release changes nothing.
            if (observer != null) {
                observer.listeners.remove(listener);
                if (observer.listeners.isEmpty()) {
                    linkedHashMap.remove(str);
                    observer.stopWatching();
                }
            }
        }
    }
}
