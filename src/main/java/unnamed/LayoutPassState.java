/*
 * Tracks pending measure and layout work for one node across the regular and lookahead phases,
 * with counts that bubble up the parent chain. Through these methods a node's count is 1 while
 * either flag of a pair is set, plus 1 for each child whose count is nonzero, so a nonzero count
 * means the node or a descendant still has work. onLayoutStateChanged and
 * updateAlignmentAndLookahead decide which flags to raise and which parent to relayout.
 */
package unnamed;

public final class LayoutPassState {
    public final LayoutNode layoutNode;
    public final AlignmentLinesState alignmentLinesOwner;
    public boolean layoutPendingFlag;
    public boolean measurePendingFlag;
    public boolean layoutPending;
    public boolean measurePending;
    public LayoutState layoutState;
    public boolean lookaheadMeasurePendingFlag;
    public boolean lookaheadLayoutPendingFlag;
    public boolean lookaheadMeasurePending;
    public boolean lookaheadLayoutPending;
    public int layoutPendingCount;
    public int measurePendingCount;
    public boolean remeasureRequested;
    public int measureDepth;
    public int layoutDepth;
    public LookaheadDelegate2 lookaheadPass;

    /**
     * Starts Idle with every flag false and both counts zero, and hands this to the new
     * alignment-lines state.
     */
    public LayoutPassState(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.layoutState = LayoutState.Idle;
        this.alignmentLinesOwner = new AlignmentLinesState(this);
    }

    /**
     * Casts the outer entry of the node's chain to ComposeView; any other outer type fails with
     * ClassCastException.
     */
    public final ComposeView getOuterCoordinator() {
        return (ComposeView) this.layoutNode.nodeChain.outer;
    }

    public final void onLayoutStateChanged() {
        // Reads the state through layoutNode's own pass state, not this.layoutState. Either
        // laying-out state raises a layout flag: the regular one while alignment lines are
        // mid-layout, otherwise the lookahead one.
        LayoutState newState = this.layoutNode.layoutPassState.layoutState;
        if (newState == LayoutState.LayingOut || newState == LayoutState.LookaheadLayingOut) {
            if (this.alignmentLinesOwner.duringLayout) {
                setLayoutPending(true);
            } else {
                setLookaheadLayoutPending(true);
            }
        }
        if (newState == LayoutState.LookaheadLayingOut) {
            LookaheadDelegate2 delegate = this.lookaheadPass;
            // During a lookahead layout, a missing or unplaced lookahead pass needs a lookahead
            // measure; a placed one marks the regular measure pending instead.
            if (delegate == null || !delegate.isPlaced()) {
                setLookaheadMeasurePending(true);
            } else {
                setMeasurePending(true);
            }
        }
    }

    public final void changeLayoutPendingCount(int i) {
        int pendingCount = this.layoutPendingCount;
        this.layoutPendingCount = i;
        // Propagates only when the count crosses zero, so the parent counts this node at most
        // once. Example: a leaf going 0 to 1 lifts its parent from 0 to 1, which lifts the
        // grandparent; had the parent been at 2 it becomes 3 and nothing further changes. A drop
        // back to 0 walks up the same way.
        if (!(pendingCount == 0) != !(i == 0)) {
            LayoutNode parent = this.layoutNode.getParent();
            LayoutPassState parentState = parent != null ? parent.layoutPassState : null;
            if (parentState != null) {
                int parentPendingCount = parentState.layoutPendingCount;
                if (i == 0) {
                    parentState.changeLayoutPendingCount(parentPendingCount - 1);
                } else {
                    parentState.changeLayoutPendingCount(parentPendingCount + 1);
                }
            }
        }
    }

    public final void changeMeasurePendingCount(int i) {
        int pendingCount = this.measurePendingCount;
        this.measurePendingCount = i;
        // Same zero-crossing propagation as changeLayoutPendingCount, applied to the ancestors'
        // measure counts.
        if (!(pendingCount == 0) != !(i == 0)) {
            LayoutNode parent = this.layoutNode.getParent();
            LayoutPassState parentState = parent != null ? parent.layoutPassState : null;
            if (parentState != null) {
                int parentPendingCount = parentState.measurePendingCount;
                if (i == 0) {
                    parentState.changeMeasurePendingCount(parentPendingCount - 1);
                } else {
                    parentState.changeMeasurePendingCount(parentPendingCount + 1);
                }
            }
        }
    }

    /**
     * The node adds 1 to its layout count while either this flag or layoutPendingFlag is set.
     * Example from 0: lookahead on gives 1, regular on keeps 1, lookahead off keeps 1, regular off
     * returns 0. Setting the current value again does nothing.
     */
    public final void setLookaheadLayoutPending(boolean z) {
        if (this.lookaheadLayoutPendingFlag != z) {
            this.lookaheadLayoutPendingFlag = z;
            if (z) {
                if (!this.layoutPendingFlag) {
                    changeLayoutPendingCount(this.layoutPendingCount + 1);
                }
            } else if (!this.layoutPendingFlag) {
                changeLayoutPendingCount(this.layoutPendingCount - 1);
            }
        }
    }

    public final void setLayoutPending(boolean z) {
        if (this.layoutPendingFlag != z) {
            this.layoutPendingFlag = z;
            if (z) {
                if (!this.lookaheadLayoutPendingFlag) {
                    changeLayoutPendingCount(this.layoutPendingCount + 1);
                }
            } else if (!this.lookaheadLayoutPendingFlag) {
                changeLayoutPendingCount(this.layoutPendingCount - 1);
            }
        }
    }

    /**
     * Measure counterpart of the layout pair: measurePendingCount moves only when the first of the
     * two flags turns on or the last turns off.
     */
    public final void setLookaheadMeasurePending(boolean z) {
        if (this.lookaheadMeasurePendingFlag != z) {
            this.lookaheadMeasurePendingFlag = z;
            if (z) {
                if (!this.measurePendingFlag) {
                    changeMeasurePendingCount(this.measurePendingCount + 1);
                }
            } else if (!this.measurePendingFlag) {
                changeMeasurePendingCount(this.measurePendingCount - 1);
            }
        }
    }

    public final void setMeasurePending(boolean z) {
        if (this.measurePendingFlag != z) {
            this.measurePendingFlag = z;
            if (z) {
                if (!this.lookaheadMeasurePendingFlag) {
                    changeMeasurePendingCount(this.measurePendingCount + 1);
                }
            } else if (!this.lookaheadMeasurePendingFlag) {
                changeMeasurePendingCount(this.measurePendingCount - 1);
            }
        }
    }

    public final void updateAlignmentAndLookahead() {
        LayoutPassState layoutPassState = this.alignmentLinesOwner.owner;
        // Refreshes cached parent data only when it is marked dirty and either the cached or the
        // current outer value is non-null, then clears the mark and asks the parent to relayout.
        if ((this.alignmentLinesOwner.parentData != null || layoutPassState.getOuterCoordinator().getParentData() != null) && this.alignmentLinesOwner.parentDataDirty) {
            this.alignmentLinesOwner.parentDataDirty = false;
            this.alignmentLinesOwner.parentData = layoutPassState.getOuterCoordinator().getParentData();
            LayoutNode parent = this.layoutNode.getParent();
            if (parent != null) {
                LayoutNode.requestRelayout(parent, false, 7);
            }
        }
        // When the lookahead pass reports changed parent data, a lookahead root asks its parent
        // for a regular relayout and any other node for a lookahead relayout; without a parent
        // nothing is requested.
        if (this.lookaheadPass != null && this.lookaheadPass.updateParentData()) {
            if (Config2.isLookaheadRoot(this.layoutNode)) {
                LayoutNode parent = this.layoutNode.getParent();
                if (parent != null) {
                    LayoutNode.requestRelayout(parent, false, 7);
                    return;
                }
                return;
            }
            LayoutNode parent = this.layoutNode.getParent();
            if (parent != null) {
                LayoutNode.requestLookaheadRelayout(parent, false, 7);
            }
        }
    }
}
