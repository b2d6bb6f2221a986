/*
 * A view attach-state listener with two modes, chosen by kind. Kind 0 is built from a
 * StateObserver. On attach it adds the observer to the lifecycle looked up from the view; on
 * detach it removes the observer and lowers its state to CREATED. Kind 1 is built from a view and
 * an AttachedResource. It ignores attach, and on detach it unregisters itself and releases the
 * resource.
 */
package unnamed;

import android.view.View;

public final class LifecycleAttachListener implements View.OnAttachStateChangeListener {
    public final byte kind;
    public Object lifecycle;
    public final Object observer;

    public LifecycleAttachListener(View view, AttachedResource resource) {
        this.kind = 1;
        this.lifecycle = view;
        this.observer = resource;
    }

    private final void noOp(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0: {
                view.getClass();
                LifecycleHolder holder = ComposerKt.findLifecycleHolder(view);
                holder.getClass();
                ObservableLifecycle lifecycle2 = holder.getLifecycle();
                lifecycle2.addObserver((StateObserver) this.observer);
                // The lifecycle is kept so that detach removes the observer from the very
                // lifecycle it was added to.
                this.lifecycle = lifecycle2;
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0: {
                StateObserver stateObserver = (StateObserver) this.observer;
                view.getClass();
                ObservableLifecycle current = (ObservableLifecycle) this.lifecycle;
                // The field is null when detach comes without a prior attach; then only the state
                // step below runs.
                if (current != null) {
                    current.removeObserver(stateObserver);
                }
                this.lifecycle = null;
                LifecycleState state = (LifecycleState) stateObserver.state;
                // Only states ordered after CREATED are lowered to it; CREATED and anything before
                // it stay as they are.
                if (state.compareTo(LifecycleState.CREATED) > 0) {
                    stateObserver.moveTo(LifecycleState.CREATED);
                }
                return;
            }
            // The listener removes itself before releasing, so a later detach of the same view no
            // longer reaches release.
            default:
                ((View) this.lifecycle).removeOnAttachStateChangeListener(this);
                ((AttachedResource) this.observer).release();
                return;
        }
    }

    /**
     * Kind 0 starts with no lifecycle; attach sets it and detach clears it.
     */
    public LifecycleAttachListener(StateObserver stateObserver) {
        this.kind = 0;
        this.observer = stateObserver;
    }
}
