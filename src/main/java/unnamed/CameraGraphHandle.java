/*
 * Handle for one camera graph scope. It takes a process-wide id from a shared atomic counter at
 * construction and, while not closed, serves the controller and stream graph from the component's
 * providers under a lock. It builds camera graphs inside a system trace section.
 */
package unnamed;

import android.os.Trace;

public final class CameraGraphHandle {
    /**
     * Checked under lock by getController and getStreams, which throw IllegalStateException when
     * it is true.
     */
    public boolean closed;
    public final CameraComponent component;
    public final int graphId;
    public final Object lock;

    public CameraGraphHandle(CameraComponent cameraComponent) {
        this.component = cameraComponent;
        this.graphId = AtomicCounter.UPDATER.incrementAndGet(CameraIds.counter);
        this.lock = new Object();
    }

    public final GraphController getController() {
        GraphController controller;
        synchronized (this.lock) {
            if (!(!this.closed)) {
                throw new IllegalStateException("Check failed.");
            }
            controller = (GraphController) this.component.controllerProvider.get();
        }
        return controller;
    }

    public final StreamGraph getStreams() {
        StreamGraph streams;
        synchronized (this.lock) {
            if (!(!this.closed)) {
                throw new IllegalStateException("Check failed.");
            }
            streams = (StreamGraph) this.component.streamsProvider.get();
        }
        return streams;
    }

    public final CameraGraph createCamera(GraphConfig graphConfig, GraphOptions graphOptions) {
        // The section name carries the formatted camera id; endSection in finally keeps begin and
        // end paired even if building the graph throws.
        String sectionName = "CXCP#CameraGraph-".concat(CameraIdFormat.format(graphConfig.cameraId));
        try {
            Trace.beginSection(sectionName);
            CameraComponent cameraComponent = this.component;
            ComposeViewHost module = new ComposeViewHost(graphConfig, graphOptions, (byte) 13);
            return (CameraGraph) new GraphComponent(cameraComponent.scope, module).future.get();
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final String toString() {
        // Labels the handle by graphId with the CameraPipe- prefix.
        return StringUtils2.prefixed(this.graphId, "CameraPipe-");
    }

}
