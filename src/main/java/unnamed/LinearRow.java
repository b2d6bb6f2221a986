/*
 * One linear equation row for a constraint solver, read as pivotVariable = constant + sum of
 * coefficient times variable, with the coefficients in a VariableTable. The createRow methods fill
 * coefficients, and pickPivotCandidate chooses a variable to solve for. setPivot rewrites the row
 * in terms of that variable. updateFromRow substitutes another row's definition, and
 * removeVariable folds a fixed variable into the constant. When substitution or folding empties
 * the table, the row is marked as a simple definition and solver.changed is set.
 */
package unnamed;

import java.util.ArrayList;

public class LinearRow {
    public Variable pivotVariable = null;
    public float constant = 0;
    public final VariableTable variableTable;
    public final ArrayList variables = new ArrayList();
    public boolean isSimpleDefinition = false;

    public LinearRow(EventBuilder cache) {
        super();
        this.variableTable = new VariableTable(this, cache);
    }

    public final void addSingle(Solver solver, int index) {
        Variable variable = solver.variableFor(index);
        this.variableTable.put(variable, 1.0F);
        variable = solver.variableFor(index);
        this.variableTable.put(variable, -1.0F);
    }

    /**
     * A negative margin is made positive and every sign is flipped, so the constant stays
     * non-negative. Margin 3 gives constant 3 with first -1, second +1, third +1. Margin -5 gives
     * constant 5 with first +1, second -1, third -1. Margin 0 leaves the constant as it was.
     */
    public final void createRowGreaterThan(Variable first, Variable second, Variable third, int margin) {
        boolean negative = false;
        if(margin != 0) {
            if(margin < 0) {
                margin *= -1;
                negative = true;
            }

            this.constant = margin;
        }

        if(!negative) {
            this.variableTable.put(first, -1.0F);
            this.variableTable.put(second, 1.0F);
            this.variableTable.put(third, 1.0F);
        } else {
            this.variableTable.put(first, 1.0F);
            this.variableTable.put(second, -1.0F);
            this.variableTable.put(third, -1.0F);
        }
    }

    /**
     * Same as the greater-than row except that the third variable gets the opposite sign; margin 2
     * gives constant 2 with first -1, second +1, third -1.
     */
    public final void createRowLowerThan(Variable first, Variable second, Variable third, int margin) {
        boolean negative = false;
        if(margin != 0) {
            if(margin < 0) {
                margin *= -1;
                negative = true;
            }

            this.constant = margin;
        }

        if(!negative) {
            this.variableTable.put(first, -1.0F);
            this.variableTable.put(second, 1.0F);
            this.variableTable.put(third, -1.0F);
        } else {
            this.variableTable.put(first, 1.0F);
            this.variableTable.put(second, -1.0F);
            this.variableTable.put(third, 1.0F);
        }
    }

    public Variable pickPivot(boolean[] excluded) {
        return this.pickPivotCandidate(excluded, (Variable)null);
    }

    /**
     * Empty only when there is no pivot, the constant is zero and no coefficients remain.
     */
    public boolean isEmpty() {
        boolean empty;
        if(this.pivotVariable == null && this.constant == 0.0F && this.variableTable.size() == 0) {
            empty = true;
        } else {
            empty = false;
        }

        return empty;
    }

    // Picks the eligible variable (type 3 or 4) with the most negative coefficient.
    public final Variable pickPivotCandidate(boolean[] excluded, Variable skip) {
        VariableTable table = this.variableTable;
        int size = table.size();
        Variable candidate = null;
        // Starting at zero means only strictly negative coefficients qualify. Null comes back when
        // none does, and on a tie the first one found is kept.
        float minValue = 0.0F;

        for(int i = 0; i < size; i++) {
            float value = table.valueAt(i);
            if(value < 0.0F) {
                Variable variable = table.variableAt(i);
                // excluded is indexed by variable id, so it must be longer than any id in the row.
                if((excluded == null || !excluded[variable.id]) && variable != skip) {
                    int type = variable.type;
                    if((type == 3 || type == 4) && value < minValue) {
                        minValue = value;
                        candidate = variable;
                    }
                }
            }
        }

        return candidate;
    }

    /**
     * Any previous pivot goes back into the table with coefficient -1 and its definitionId reset.
     * The new variable's coefficient is then removed and negated to give amount, and everything is
     * divided by it. For example, x at -2 with constant 6 gives amount 2, so the constant becomes
     * 3 and every other coefficient is halved.
     */
    public final void setPivot(Variable variable) {
        Variable previous = this.pivotVariable;
        VariableTable table = this.variableTable;
        if(previous != null) {
            table.put(previous, -1.0F);
            this.pivotVariable.definitionId = -1;
            this.pivotVariable = null;
        }

        float amount = table.remove(variable, true) * -1.0F;
        this.pivotVariable = variable;
        if(amount == 1.0F) {
            return;
        }

        this.constant /= amount;
        int current = table.head;
        int visited = 0;

        // Walks the table's linked entries from head through next, stopping at -1 or after count
        // entries.
        while(current != -1 && visited < table.count) {
            float[] values = table.values;
            values[current] /= amount;
            current = table.next[current];
            ++visited;
        }

    }

    /**
     * Acts only on final variables: coefficient times computedValue moves into the constant. For
     * example, coefficient 2 and computed value 10 add 20. Non-final variables leave the row
     * unchanged.
     */
    public final void removeVariable(Solver solver, Variable variable, boolean removeFromDefinition) {
        if(variable.isFinal) {
            VariableTable table = this.variableTable;
            float amount = table.get(variable);
            this.constant += variable.computedValue * amount;
            table.remove(variable, removeFromDefinition);
            if(removeFromDefinition) {
                variable.removeFromRow(this);
            }

            if(table.size() == 0) {
                this.isSimpleDefinition = true;
                solver.changed = true;
            }
        }

    }

    /**
     * Replaces this row's use of the other row's pivot with that row's terms scaled by its
     * coefficient. For example, 3 times p, with p = 1 + 2y, adds 6y and raises the constant by 3.
     * Unlike removeVariable, an emptied table counts only when this row has a pivot.
     */
    public void updateFromRow(Solver solver, LinearRow row, boolean removeFromDefinition) {
        VariableTable table = this.variableTable;
        float amount = table.get(row.pivotVariable);
        table.remove(row.pivotVariable, removeFromDefinition);
        VariableTable rowTable = row.variableTable;
        int size = rowTable.size();

        for(int i = 0; i < size; ++i) {
            Variable variable = rowTable.variableAt(i);
            table.add(variable, amount * rowTable.get(variable), removeFromDefinition);
        }

        this.constant += row.constant * amount;
        if(removeFromDefinition) {
            row.pivotVariable.removeFromRow(this);
        }

        if(this.pivotVariable != null && table.size() == 0) {
            this.isSimpleDefinition = true;
            solver.changed = true;
        }
    }

    /**
     * Variables print as their ids, and a coefficient of 1 prints without a number. With no pivot,
     * constant 0, id 3 at -1 and id 5 at 2, the trace gives "0 = - 3 + 2.0 5". A row with no terms
     * ends in "0.0".
     */
    @Override
    public String toString() {
        Variable pivot = this.pivotVariable;
        String text;
        if(pivot == null) {
            text = "0";
        } else {
            text = String.valueOf(pivot);
        }

        text = text.concat(" = ");
        boolean added = false;
        if(this.constant != 0.0F) {
            text = new StringBuilder(text).append(this.constant).toString();
            added = true;
        }

        VariableTable table = this.variableTable;
        int size = table.size();

        for(int i = 0; i < size; ++i) {
            Variable variable = table.variableAt(i);
            if(variable != null) {
                float amount = table.valueAt(i);
                if(amount != 0.0F) {
                    String name = String.valueOf(variable.id);
                    if(!added) {
                        if(amount < 0.0F) {
                            text = text.concat("- ");
                            amount *= -1.0F;
                        }
                    } else if(amount > 0.0F) {
                        text = text.concat(" + ");
                    } else {
                        text = text.concat(" - ");
                        amount *= -1.0F;
                    }

                    if(amount == 1.0F) {
                        text = text.concat(name);
                    } else {
                        text = new StringBuilder(text).append(amount).append(" ").append(name).toString();
                    }

                    added = true;
                }
            }
        }

        if(!added) {
            return text.concat("0.0");
        } else {
            return text;
        }
    }
}
