/*
 * Measure policy that runs a stored block against a shared LayoutState, choosing between a normal
 * measure pass and a lookahead pass.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MeasureBlockPolicy extends BaseMeasurePolicy {
    public final Function2 measureBlock;
    public final LayoutState state;

    public MeasureBlockPolicy(LayoutState state, Function2 measureBlock, String str) {
        super(str);
        this.state = state;
        this.measureBlock = measureBlock;
    }

    @Override
    public final AdapterHost b(DensityScope densityScope, List list, long j) {
        AdapterHost adapterHost;
        int slotIndex;
        LayoutState layoutState = this.state;
        ScopeHolder scopeNode = layoutState.h;
        // The scope node is refreshed with the layout direction and two densityScope values before
        // each pass, so the block always sees current values.
        scopeNode.a = densityScope.getLayoutDirection();
        scopeNode.b = densityScope.a();
        scopeNode.c = densityScope.b0();
        // Takes the normal pass when e0() is true or layoutState.a.h is null, and the lookahead
        // pass otherwise.
        if (densityScope.e0() || layoutState.a.h == null) {
            // The counter is zeroed before the block runs and read right after it, so the result
            // carries whatever value the block left in it.
            layoutState.d = 0;
            adapterHost = (AdapterHost) this.measureBlock.invoke(scopeNode, new ConstraintUtils(j));
            slotIndex = layoutState.d;
            return new MeasurePassResult(adapterHost, layoutState, slotIndex, adapterHost);
        } else {
            // Lookahead pass: measure through the lookahead scope
            layoutState.e = 0;
            // Here the receiver is layoutState.i rather than the scope node, and counter e is used
            // in place of d.
            adapterHost = (AdapterHost) this.measureBlock.invoke(layoutState.i, new ConstraintUtils(j));
            slotIndex = layoutState.e;
            return new LookaheadResult(adapterHost, layoutState, slotIndex, adapterHost);
        }
    }
}
