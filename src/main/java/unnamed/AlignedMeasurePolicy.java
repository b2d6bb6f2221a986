/*
 * Measures a list of children through a shared measurer and returns a layout sized from that
 * measurement, with placement left to a ChildPlacement. measure reads startState, then gives the
 * measurer a fresh map of placeables, the constraints, the scope's layout direction and the stored
 * constraint set. It then reads endState and splits the returned long into width and height for
 * DensityScope.layout. The alignment byte fixed at construction picks the tag handed to
 * ChildPlacement: 0 through 28 pass through unchanged and any other value gives 29. The measurer
 * and the same map are passed on, so placement receives the results of this pass.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * All five fields are final and assigned once, so an instance always produces the same tag and
 * always reuses the same measurer, constraint set and states.
 */
public final class AlignedMeasurePolicy implements ContentEffect {
    /**
     * Chooses the ChildPlacement tag; it is a signed byte, so values from -128 to -1 and from 29
     * to 127 all fall to the default branch and tag 29.
     */
    public final byte alignment;
    /**
     * Read at the start of every measure call with its value discarded; the read itself is what
     * makes the pass depend on this state.
     */
    public final MutableState startState;
    /**
     * Measures the children and is also passed into every ChildPlacement, so the measure and
     * placement phases share one instance.
     */
    public final DisposableObserver measurer;
    /**
     * Constraint set given to the measurer; inside measure it must be written this.density,
     * because the MeasureScope parameter is also named density.
     */
    public final ConstraintSetForInlineDsl density;
    /**
     * Read after the measurer returns, again only for the dependency the read creates.
     */
    public final MutableState endState;

    /**
     * alignment is taken last although it is declared first; nothing is checked, so any byte is
     * accepted and an out-of-range one is handled by the default branch.
     */
    public AlignedMeasurePolicy(MutableState startState, DisposableObserver measurer, ConstraintSetForInlineDsl density, MutableState endState, byte alignment) {
        this.alignment = alignment;
        this.startState = startState;
        this.measurer = measurer;
        this.density = density;
        this.endState = endState;
    }

    /**
     * constraints is a packed long passed to the measurer unchanged; the MeasureResult returned
     * comes directly from DensityScope.layout.
     */
    @Override // unnamed.ContentEffect
    public final MeasureResult measure(MeasureScope density, List measurables, long constraints) {
        // Every variant measures the same way and only hands its own tag to the placement.
        switch (this.alignment) {
            // Tag 0; the five steps here recur in every branch, so any change to them has to be
            // copied into all thirty branches.
            case 0: {
                // A fresh insertion-ordered map per call keeps placeables from an earlier pass out
                // of this one; the same map object goes to the measurer and then to
                // ChildPlacement, so both see the same entries.
                LinkedHashMap placeables = new LinkedHashMap();
                // In Compose, reading a MutableState during measure records it as a dependency, so
                // a change to startState triggers a new measure pass even though the value is
                // unused.
                this.startState.getValue();
                // The measurer returns both dimensions packed in one long; the layout direction is
                // read from the MeasureScope on each call rather than stored.
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                // Tracked the same way as startState, but only after the measurer has run.
                this.endState.getValue();
                // The upper 32 bits give the width and the mask 4294967295L keeps the lower 32
                // bits for the height; for example, size = (640L << 32) | 360 yields a 640 by 360
                // layout.
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 0));
            }
            // alignment 1 gives ChildPlacement tag 1; the map, state reads and size split are as
            // in case 0.
            case 1: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 1));
            }
            // alignment 2 gives tag 2; this branch allocates its own map, just like case 0.
            case 2: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 2));
            }
            // alignment 3 gives tag 3; width and height are unpacked from the high and low halves
            // as in case 0.
            case 3: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 3));
            }
            // alignment 4 gives tag 4; startState is still read before the measurer and endState
            // after it.
            case 4: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 4));
            }
            // alignment 5 gives tag 5; the constraint set passed is still the field this.density.
            case 5: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 5));
            }
            // alignment 6 gives tag 6; the measurer instance here is the one later handed to
            // ChildPlacement.
            case 6: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 6));
            }
            // alignment 7 gives tag 7; the steps match case 0 exactly.
            case 7: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 7));
            }
            // alignment 8 gives tag 8; the size split again uses the 4294967295L mask for the
            // height.
            case 8: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 8));
            }
            // alignment 9 gives tag 9; the map filled here is the one ChildPlacement receives.
            case 9: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 9));
            }
            // alignment 10 gives tag 10; the same two state reads wrap the measure call.
            case 10: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 10));
            }
            // alignment 11 gives tag 11; constraints go to the measurer unchanged.
            case 11: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 11));
            }
            // alignment 12 gives tag 12; the layout direction is taken from the scope as in case
            // 0.
            case 12: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 12));
            }
            // alignment 13 gives tag 13; the measurement steps are unchanged from case 0.
            case 13: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 13));
            }
            // alignment 14 gives tag 14; a new map is allocated per call here as well.
            case 14: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 14));
            }
            // alignment 15 gives tag 15; the width comes from size >> 32 as in case 0.
            case 15: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 15));
            }
            // alignment 16 gives tag 16; both state values are read and discarded.
            case 16: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 16));
            }
            // alignment 17 gives tag 17; the same measurer and measurables are passed on to
            // placement.
            case 17: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 17));
            }
            // alignment 18 gives tag 18; the steps are identical to case 0.
            case 18: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 18));
            }
            // alignment 19 gives tag 19; the height is the masked lower half of size.
            case 19: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 19));
            }
            // alignment 20 gives tag 20; the map is shared between measurer and ChildPlacement.
            case 20: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 20));
            }
            // alignment 21 gives tag 21; startState is read first and endState last, as elsewhere.
            case 21: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 21));
            }
            // alignment 22 gives tag 22; measurement matches case 0.
            case 22: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 22));
            }
            // alignment 23 gives tag 23; the size split is the same high and low 32-bit one.
            case 23: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 23));
            }
            // alignment 24 gives tag 24; a fresh map is allocated for this pass.
            case 24: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 24));
            }
            // alignment 25 gives tag 25; the measurer again receives this.density as its
            // constraint set.
            case 25: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 25));
            }
            // alignment 26 gives tag 26; the steps are as in case 0.
            case 26: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 26));
            }
            // alignment 27 gives tag 27; both states are read around the measure call.
            case 27: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 27));
            }
            // alignment 28 gives tag 28, the last value that passes through unchanged.
            case 28: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 28));
            }
            // Catches every other alignment, for example -5 or 42, and sends tag 29; an
            // out-of-range constructor argument always ends up here.
            default: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.startState.getValue();
                long size = this.measurer.measure(constraints, density.getLayoutDirection(), this.density, measurables, placeables);
                this.endState.getValue();
                return DensityScope.layout(density, (int) (size >> 32), (int) (size & 4294967295L), new ChildPlacement(this.measurer, measurables, placeables, (byte) 29));
            }
        }
    }
}
