/*
 * Wraps a FragmentHost and a kind byte as a no-argument Kotlin function, so one class can stand
 * for six host callbacks. Kind 0 builds an AttachHelper, 1 invalidates the node, 2 snapshots the
 * view hierarchy, 3 returns the host's state, 4 runs the update block and every other kind runs
 * the release block on the host view.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    public final  byte kind;
    public final FragmentHost owner;

    public StateAction(FragmentHost fragmentHost, byte b) {
        this.kind = b;
        this.owner = fragmentHost;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        FragmentHost fragmentHost = this.owner;
        switch (b) {
            case 0:
                return AttachHelper.from(fragmentHost);
            case 1:
                fragmentHost.node.invalidate();
                return Unit.INSTANCE;
            case 2:
                // A new SparseArray is made on each call. saveHierarchyState fills it with each
                // view's saved state, keyed by view id, and the filled array is the result.
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                fragmentHost.hostView.saveHierarchyState(sparseArray);
                return sparseArray;
            case 3:
                return FragmentHost.stateOf(fragmentHost);
            case 4:
                View view = fragmentHost.hostView;
                fragmentHost.updateBlock.invoke(view);
                return Unit.INSTANCE;
            default:
                View currentView = fragmentHost.hostView;
                fragmentHost.releaseBlock.invoke(currentView);
                return Unit.INSTANCE;
        }
    }
}
