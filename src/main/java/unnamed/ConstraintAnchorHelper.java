/*
 * Places one anchor inside its parent as a guide line, either vertical (isRtl true, using parent
 * anchors 2 and 4) or horizontal (isRtl false, using anchors 3 and 5). addToSolver turns one of
 * three modes into solver terms: an offset from the start, an offset from the end, or a bias
 * fraction. applyTo reads the solved position back into x or y and stretches the widget across the
 * parent. setAnchorSide fixes the anchor's value and raises needsUpdate, so the next addToSolver
 * only pushes that fixed value and then clears the flag.
 */
package unnamed;

public final class ConstraintAnchorHelper extends LayoutWidget {
    public WidgetAnchor anchor;
    public boolean isRtl;
    public boolean needsUpdate;
    public float bias;
    public int marginStart;
    public int marginEnd;

    @Override
    public final void addToSolver(ConstraintSolver solver, boolean z) {
        LayoutWidget parent = this.parent;
        if (parent == null) {
            return;
        }
        WidgetAnchor begin = parent.getAnchor(2);
        WidgetAnchor end = parent.getAnchor(4);
        LayoutWidget parent2 = this.parent;
        // z3 is true when the parent's behaviour on the chosen axis (index 0 when isRtl, otherwise
        // 1) equals 2; only then are the extra inequalities against begin and end added.
        boolean z3 = parent2 != null && parent2.dimensionBehaviors[0] == 2;
        if (!this.isRtl) {
            begin = parent.getAnchor(3);
            end = parent.getAnchor(5);
            LayoutWidget parent3 = this.parent;
            z3 = parent3 != null && parent3.dimensionBehaviors[1] == 2;
        }
        // A resolved anchor only needs its fixed value pushed into the solver
        if (this.needsUpdate && this.anchor.resolved) {
            SolverVar guide = solver.createVariable(this.anchor);
            solver.setValue(guide, this.anchor.finalValue());
            // The margins use -1 to mean unset, and marginStart wins when both are set; with a
            // fixed value, only the bounds are added, not the margin itself.
            if (this.marginStart != -1) {
                if (z3) {
                    solver.addGreaterThan(solver.createVariable(end), guide, 0, 5);
                }
            } else if (this.marginEnd != -1 && z3) {
                SolverVar endVar = solver.createVariable(end);
                SolverVar beginVar = solver.createVariable(begin);
                solver.addGreaterThan(guide, beginVar, 0, 5);
                solver.addGreaterThan(endVar, guide, 0, 5);
            }
            this.needsUpdate = false;
            return;
        }
        int i = this.marginStart;
        if (i != -1) {
            SolverVar guide = solver.createVariable(this.anchor);
            // Start mode: the guide equals begin plus marginStart at strength 8, so a marginStart
            // of 16 puts it 16 units past begin.
            solver.addEquality(guide, solver.createVariable(begin), i, 8);
            if (z3) {
                solver.addGreaterThan(solver.createVariable(end), guide, 0, 5);
                return;
            }
            return;
        }
        int i2 = this.marginEnd;
        if (i2 != -1) {
            SolverVar guide = solver.createVariable(this.anchor);
            SolverVar endVar = solver.createVariable(end);
            // End mode: the margin is negated, so a marginEnd of 16 gives guide = end - 16.
            solver.addEquality(guide, endVar, -i2, 8);
            if (z3) {
                solver.addGreaterThan(guide, solver.createVariable(begin), 0, 5);
                solver.addGreaterThan(endVar, guide, 0, 5);
                return;
            }
            return;
        }
        // Bias mode runs only when both margins are -1. The row gives the guide a coefficient of
        // -1 and end a coefficient of bias. If bias is also -1, nothing is added for this widget.
        if (this.bias != -1.0f) {
            SolverVar guide = solver.createVariable(this.anchor);
            SolverVar endVar = solver.createVariable(end);
            float bias = this.bias;
            SolverRow row = solver.createRow();
            row.variables.put(guide, -1.0f);
            row.variables.put(endVar, bias);
            solver.addRow(row);
        }
    }

    @Override
    public final boolean allowsMeasure() {
        return true;
    }

    @Override
    public final boolean isResolvedHorizontally() {
        // Returns the same flag as isUpdatePending, so a pending fixed value counts as resolved.
        return this.needsUpdate;
    }

    @Override
    public final WidgetAnchor getAnchor(int i) {
        // Returns the anchor only for sides that match the orientation: ordinals 1 and 3 when
        // isRtl, 2 and 4 otherwise. Any other ordinal gives null.
        int ordinal = ComposeErrors.ordinalOf(i);
        if (ordinal != 1 && ordinal != 3) {
            if (ordinal != 2 && ordinal != 4) {
                return null;
            }
            if (!this.isRtl) {
                return this.anchor;
            }
            return null;
        }
        if (this.isRtl) {
            return this.anchor;
        }
        return null;
    }

    @Override
    public final boolean isUpdatePending() {
        return this.needsUpdate;
    }

    public final void setAnchorSide(int i) {
        this.anchor.setFinalValue(i);
        this.needsUpdate = true;
    }

    @Override
    public final void applyTo(ConstraintSolver solver, boolean z) {
        if (this.parent == null) {
            return;
        }
        WidgetAnchor anchor = this.anchor;
        solver.getClass();
        // The solved position becomes x for a vertical guide or y for a horizontal one, and the
        // other dimension spans the parent with zero thickness.
        int value = ConstraintSolver.resolvedValue(anchor);
        if (this.isRtl) {
            this.x = value;
            this.y = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        this.x = 0;
        this.y = value;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }
}
