/*
 * Runs when a child completes and tries to resume the parent continuation with the next child
 * handle. If no child takes over, it seals the finishing state's list with marker 2 and searches
 * once more. Only when that second search also finds no resuming child is the final state computed
 * and passed to complete.
 */
package unnamed;

public final class CancellableResumeHandler extends CompletionNode {
    public final ContinuationResume this$0;
    public final FinishingState continuation;
    public final ChildHandle cancellable;
    public final Object state;

    public CancellableResumeHandler(ContinuationResume continuationResume, FinishingState finishingState, ChildHandle childHandle, Object obj) {
        this.this$0 = continuationResume;
        this.continuation = finishingState;
        this.cancellable = childHandle;
        this.state = obj;
    }

    @Override
    public final boolean handlesCancellation() {
        return false;
    }

    @Override
    public final void onCompletion(Throwable th) {
        ChildHandle cancellable2 = ContinuationResume.nextChild(this.cancellable);
        ContinuationResume continuation2 = this.this$0;
        // A successful tryResume hands the remaining work to that child, so nothing more happens
        // here.
        if (cancellable2 == null || !continuation2.tryResume(this.continuation, cancellable2, this.state)) {
            FinishingState c = this.continuation;
            // The second lookup runs after sealing, so it sees the list as it stands once sealed.
            c.list.seal(new SealMarker(2), 2);
            ChildHandle cancellable3 = ContinuationResume.nextChild(this.cancellable);
            if (cancellable3 == null || !continuation2.tryResume(this.continuation, cancellable3, this.state)) {
                continuation2.complete(continuation2.finalState(this.continuation, this.state));
                return;
            }
        }
    }
}
