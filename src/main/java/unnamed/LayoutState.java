/*
 * Mutable layout flags plus a count of deleted invisible items, which gives a negative offset
 * during pre-layout.
 */
package unnamed;

public final class LayoutState {
    public boolean inPreLayout;
    public boolean runPredictiveAnimations;
    public boolean runSimpleAnimations;
    public boolean structureChanged;
    public int deletedInvisibleItemCount;

    public final int getDeletedOffset() {
        // In pre-layout with 2 deleted invisible items the offset is -2; outside pre-layout it is
        // 0 whatever the count.
        return this.inPreLayout ? 0 - this.deletedInvisibleItemCount : 0;
    }

    @Override
    public final String toString() {
        // Fields not held here are printed as fixed values.
        return "State{mTargetPosition=-1, mData=null, mItemCount=0, mIsMeasuring=false, mPreviousLayoutItemCount=0, mDeletedInvisibleItemCountSincePreviousLayout=" + this.deletedInvisibleItemCount + ", mStructureChanged=" + this.structureChanged + ", mInPreLayout=" + this.inPreLayout + ", mRunSimpleAnimations=" + this.runSimpleAnimations + ", mRunPredictiveAnimations=" + this.runPredictiveAnimations + '}';
    }
}
