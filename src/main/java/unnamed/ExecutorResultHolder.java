/*
 * Keeps at most one frame under analysis and one newer frame waiting, with every change made under
 * the shared lock. onResult closes frames while detached. It starts analysis when nothing is
 * pending, and otherwise keeps only a frame later than the pending one, closing whatever it
 * replaces. releaseLatest closes and drops the waiting frame.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorResultHolder extends SuperTypeHolder {
    public final Executor executor;
    public final Object lock;
    public PendingFrame pending;
    public ImageFrame latestResult;

    public ExecutorResultHolder(Executor executor) {
        super();
        this.executor = executor;
        this.lock = new Object();
    }

    public final ImageFrame resolve(FrameSource imageProxy) {
        return imageProxy.acquireLatest();
    }

    @Override
    public final void releaseLatest() {
        synchronized (this.lock) {
            CloseableFrame x = this.latestResult;
            if (x != null) {
                x.close();
                this.latestResult = null;
            }
        }
    }

    @Override
    public final void onResult(ImageFrame x) {
        synchronized (this.lock) {
            if (!attached) {
                x.close();
                return;
            }
            if (pending != null) {
                // A frame no newer than the one under analysis is closed at once. For example,
                // with 100 pending, an incoming 100 is closed, while an incoming 120 replaces any
                // waiting frame.
                if (x.getInfo().getTimestamp() <= pending.frame.getInfo().getTimestamp()) {
                    x.close();
                } else {
                    CloseableFrame x1 = this.latestResult;
                    if (x1 != null) {
                        x1.close();
                    }
                    this.latestResult = x;
                }
                return;
            }
            // Set before analysis starts, so frames that arrive while it runs take the
            // waiting-frame branch above.
            PendingFrame jl = new PendingFrame(x, this);
            pending = jl;
            // analyze the frame and run the callback once the result completes
            ResultFuture uw = analyze(jl);
            FrameCallback listener = new FrameCallback(jl, (byte) 17);
            DirectExecutor ex = DirectExecutor.instance();
            uw.addListener(new FutureListener(uw, listener, (byte) 0), ex);
        }
    }
}
