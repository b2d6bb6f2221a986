/*
 * Goal row of a linear constraint solver, keeping its terms as an ordered array of SolverVariable
 * entries, each with a nine-slot float vector in values. updateFromRow substitutes a definition
 * row into the goal, addVariable and removeVariable keep the array, size and each variable's
 * inGoal flag in step, and pickPivot scans the vectors to choose a variable. cursor is a shared
 * scratch object whose variable field is repointed at whichever variable is being handled.
 */
package unnamed;

import java.util.Arrays;

public final class SimplexGoal extends LinearRow {
    public HttpCall cursor;
    public int size;
    public SolverVariable[] variables2;

    // Picks the candidate whose strength vector is lexicographically smallest (highest index first)
    @Override // unnamed.LinearRow
    public final SolverVariable pickPivot(boolean[] excludedVariables) {
        HttpCall httpCall = this.cursor;
        int i = -1;
        for (int i2 = 0; i2 < this.size; i2++) {
            SolverVariable[] solverVariableArr = this.variables2;
            SolverVariable solverVariable = solverVariableArr[i2];
            if (!excludedVariables[solverVariable.id]) {
                httpCall.variable = solverVariable;
                boolean z = false;
                for (int i3 = 8; i3 >= 0; i3--) {
                    float f = ((SolverVariable) httpCall.variable).values[i3];
                    // With a best already chosen, the first differing slot from 8 downward
                    // decides, and only a strictly smaller value wins, so full ties keep the
                    // earlier entry. Best values[7] = -2 against a candidate's -5, slot 8 equal,
                    // switches to the candidate.
                    if (i != -1) {
                        float f2 = solverVariableArr[i].values[i3];
                        if (f != f2) {
                            if (f < f2) {
                                z = true;
                            }
                            break;
                        } else {
                            continue;
                        }
                    } else if (f > 0.0f) {
                        break;
                    } else if (f < 0.0f) {
                        z = true;
                        break;
                    } else {
                        continue;
                    }
                }
                if (z) {
                    i = i2;
                }
            }
        }
        if (i == -1) {
            return null;
        }
        return this.variables2[i];
    }

    @Override // unnamed.LinearRow
    public final boolean isEmpty() {
        if (this.size == 0) {
            return true;
        }
        return false;
    }

    @Override // unnamed.LinearRow
    public final void updateFromRow(LinearSystem system, LinearRow definition, boolean removeFromDefinition) {
        LinearRow linearRow = definition;
        SolverVariable solverVariable = linearRow.pivotVariable;
        // Without a pivot there is nothing to substitute, so the goal is left unchanged.
        if (solverVariable == null) {
            return;
        }
        float[] fArr = solverVariable.values;
        VariableTable variableTable = linearRow.variableTable;
        int size = variableTable.size();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = variableTable.getVariable(i);
            float variableValue = variableTable.getVariableValue(i);
            HttpCall httpCall = this.cursor;
            httpCall.variable = variable;
            // A variable already in the goal gets the pivot vector times its coefficient added
            // slot by slot, and results under 1e-4 in magnitude snap to zero. Existing 1, pivot 2,
            // coefficient 0.5 gives 2; existing -1 gives 0.
            if (variable.inGoal) {
                boolean z = true;
                for (int i2 = 0; i2 < 9; i2++) {
                    float[] fArr2 = ((SolverVariable) httpCall.variable).values;
                    float f = fArr2[i2];
                    float f2 = (fArr[i2] * variableValue) + f;
                    if (Math.abs(f2) < 1.0E-4f) {
                        f2 = 0.0f;
                    }
                    fArr2[i2] = f2;
                    if (f2 != 0.0f) {
                        z = false;
                    }
                }
                // A vector that ends up all zero no longer contributes, so the variable is removed
                // through the goal held in the cursor's owner.
                if (z) {
                    ((SimplexGoal) httpCall.owner).removeVariable((SolverVariable) httpCall.variable);
                }
            } else {
                // A variable new to the goal has its vector overwritten with the scaled pivot
                // vector, not added to, before it is appended.
                for (int i4 = 0; i4 < 9; i4++) {
                    float f3 = fArr[i4];
                    if (f3 != 0.0f) {
                        float f4 = f3 * variableValue;
                        if (Math.abs(f4) < 1.0E-4f) {
                            f4 = 0.0f;
                        }
                        ((SolverVariable) httpCall.variable).values[i4] = f4;
                    } else {
                        ((SolverVariable) httpCall.variable).values[i4] = 0.0f;
                    }
                }
                addVariable(variable);
            }
            this.constant = (linearRow.constant * variableValue) + this.constant;
        }
        // The pivot itself is dropped last, since its row's terms now stand in for it.
        removeVariable(solverVariable);
    }

    public final void addVariable(SolverVariable variable) {
        // Grows by doubling when full, then appends, marks inGoal and tells the variable through
        // addToGoal.
        if (this.size + 1 > this.variables2.length) {
            this.variables2 = (SolverVariable[]) Arrays.copyOf(this.variables2, this.variables2.length << 1);
            SolverVariable[] solverVariableArr = this.variables2;
            Arrays.copyOf(solverVariableArr, solverVariableArr.length << 1);
        }
        SolverVariable[] solverVariableArr2 = this.variables2;
        int i = this.size;
        solverVariableArr2[i] = variable;
        this.size = i + 1;
        variable.inGoal = true;
        variable.addToGoal(this);
    }

    public final void removeVariable(SolverVariable variable) {
        for (int i = 0; i < this.size; i++) {
            // Matched by identity; later entries shift left one place so the order, which breaks
            // ties in pickPivot, is kept. An absent variable leaves everything, inGoal included,
            // unchanged.
            if (this.variables2[i] == variable) {
                int i2 = i;
                do {
                    int i3 = this.size;
                    if (i2 < i3 - 1) {
                        SolverVariable[] solverVariableArr = this.variables2;
                        int i4 = i2 + 1;
                        solverVariableArr[i2] = solverVariableArr[i4];
                        i2 = i4;
                    } else {
                        this.size = i3 - 1;
                        variable.inGoal = false;
                        return;
                    }
                } while (true);
            }
        }
    }

    @Override // unnamed.LinearRow
    public final String toString() {
        HttpCall httpCall = this.cursor;
        String str = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; i++) {
            httpCall.variable = this.variables2[i];
            str = new StringBuilder(str).append(httpCall).append(" ").toString();
        }
        return str;
    }

    public SimplexGoal(EventBuilder domain) {
        super(domain);
    }
}
