/*
 * Ties an image request to the lifecycle of a view target. start registers this delegate and the
 * target with the observer, then installs this delegate in the view's RequestHolder, disposing any
 * delegate already there. dispose cancels the job and unregisters both. cancel returns quietly
 * when the view is attached; otherwise it installs this delegate and throws CancellationException.
 * onDestroy clears the view's holder.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ViewTargetRequestDelegate implements Lifecycle, LifecycleObserver {
    public final ImageLoader loader;
    public final ImageRequest request;
    public final ViewTarget target;
    public final RequestObserver observer;
    public final JobHandle job;

    public ViewTargetRequestDelegate(ImageLoader imageLoader, ImageRequest imageRequest, ViewTarget viewTarget, RequestObserver requestObserver, JobHandle jobHandle) {
        this.loader = imageLoader;
        this.request = imageRequest;
        this.target = viewTarget;
        this.observer = requestObserver;
        this.job = jobHandle;
    }

    @Override
    public final Object execute(Continuation continuation3) {
        RequestObserver requestObserver = this.observer;
        if (requestObserver != null) {
            // Without an observer there is nothing to wait for, so execute finishes at once with
            // Unit.
            return RequestExecutor.execute(requestObserver, continuation3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void cancel() {
        ViewTarget viewTarget = this.target;
        if (viewTarget.getView().isAttachedToWindow()) {
            return;
        }
        RequestHolder forView = ViewTargets.forView(viewTarget.getView());
        ViewTargetRequestDelegate viewTargetRequestDelegate = forView.delegate;
        if (viewTargetRequestDelegate != null) {
            viewTargetRequestDelegate.dispose();
        }
        // The previous delegate is disposed before being replaced, so each swap leaves exactly one
        // delegate in the holder.
        forView.delegate = this;
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    public final void dispose() {
        // The job is cancelled first; a null observer skips both unregister calls.
        this.job.cancel(null);
        ViewTarget viewTarget = this.target;
        boolean z = viewTarget instanceof LifecycleTarget;
        RequestObserver requestObserver = this.observer;
        if (z && requestObserver != null) {
            requestObserver.unregister((LifecycleTarget) viewTarget);
        }
        if (requestObserver != null) {
            requestObserver.unregister(this);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        ViewTargets.forView(this.target.getView()).clear();
    }

    @Override
    public final void start() {
        RequestObserver requestObserver = this.observer;
        if (requestObserver != null) {
            requestObserver.register(this);
        }
        ViewTarget viewTarget = this.target;
        // Re-registers a lifecycle target: any earlier registration is removed first.
        if ((viewTarget instanceof LifecycleTarget) && requestObserver != null) {
            LifecycleTarget lifecycleTarget = (LifecycleTarget) viewTarget;
            requestObserver.unregister(lifecycleTarget);
            requestObserver.register(lifecycleTarget);
        }
        RequestHolder forView = ViewTargets.forView(viewTarget.getView());
        ViewTargetRequestDelegate viewTargetRequestDelegate = forView.delegate;
        if (viewTargetRequestDelegate != null) {
            viewTargetRequestDelegate.dispose();
        }
        forView.delegate = this;
    }
}
