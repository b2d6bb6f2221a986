/*
 * Session error listener that rebuilds a camera use case's pipeline, with the mode byte choosing
 * the use case type. Mode 0 tears down a capture use case's session closer and surface, resets its
 * listener, and builds a new pipeline from the current config and stream spec. Any other mode
 * rebuilds a preview pipeline for the stored Size. Both paths publish the one new session config
 * and then notify the use case of the reset.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class SizeChangeAction implements SessionErrorListener {
    public final byte mode;
    public final UseCaseBase target;
    public final Object argument;

    public SizeChangeAction(UseCaseBase target, Object argument, byte mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onError(SessionInfo subscriber) {
        byte mode = this.mode;
        Object argument = this.argument;
        UseCaseBase target = this.target;

        switch (mode) {
            case 0: {
                CaptureUseCase dispatcher = (CaptureUseCase) target;
                CaptureListener observer = (CaptureListener) argument;
                // The rebuild happens only while the use case has a camera; otherwise the call
                // does nothing.
                if (dispatcher.getCamera() != null) {
                    // The main-thread assertion runs before any state is changed.
                    ThreadUtils.assertMainThread();
                    // The old closer and surface are released and their fields set to null before
                    // the new pipeline is built, so the rebuild starts from empty fields.
                    SessionCloseable closer = dispatcher.sessionCloser;
                    if (closer != null) {
                        closer.close();
                        dispatcher.sessionCloser = null;
                    }

                    SurfaceHandle surface = dispatcher.surface;
                    if (surface != null) {
                        surface.release();
                        dispatcher.surface = null;
                    }

                    observer.reset();
                    dispatcher.clearPipeline();
                    Object[] arr = new Object[1];
                    CaptureConfig config = (CaptureConfig) dispatcher.currentConfig;
                    StreamSpec spec = dispatcher.streamSpec;
                    // The new builder is stored in sessionBuilder, and its built config becomes
                    // the only entry in the unmodifiable list passed to updateSessionConfigs.
                    arr[0] = (dispatcher.sessionBuilder = dispatcher.createPipeline(config, spec)).build();
                    ArrayList in = new ArrayList(1);
                    Object item = arr[0];
                    Objects.requireNonNull(item);
                    in.add(item);
                    dispatcher.updateSessionConfigs(Collections.unmodifiableList(in));
                    dispatcher.notifyReset();
                }
                return;
            }
            default: {
                PreviewUseCase preview = (PreviewUseCase) target;
                Size size = (Size) argument;
                // Preview path: nothing is torn down here; only a new pipeline for the stored size
                // is built.
                preview.updateSessionConfigs(SingletonLists.of(preview.createPipelineFor(size).build()));
                preview.notifyReset();
                return;
            }
        }
    }
}
