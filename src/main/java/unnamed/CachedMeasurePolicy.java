/*
 * Measures a layout's children through one shared measuring object and passes the results to a
 * placement step. The measure method reads a header state, then calls measureContent with the
 * constraints, the scope's layout direction, the stored constraint-set object, the children and a
 * fresh LinkedHashMap. It then reads a footer state and unpacks the returned long into width and
 * height for DensityScope.layout. The same map and children go into a LayoutPlacement, so
 * placement receives exactly the map instance that measureContent was given. The byte variant only
 * picks which tag is forwarded to LayoutPlacement; every branch otherwise runs the same steps.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * All five fields are final and set only in the constructor, so one instance can measure many
 * times, and each call starts from a new map.
 */
public final class CachedMeasurePolicy implements ContentEffect {
    /**
     * Values 0 to 28 select the matching switch branch; any other value, including 29 or a
     * negative byte, falls to the default branch, which forwards tag 29.
     */
    public final byte variant;
    /**
     * Read at the start of each measure pass; the value itself is discarded.
     */
    public final MutableState headerState;
    /**
     * Does the sizing in measureContent and is also handed to each LayoutPlacement, so measuring
     * and placing go through one object.
     */
    public final DisposableObserver measurePolicy;
    /**
     * Passed unchanged into every measureContent call as the constraint-set argument.
     */
    public final ConstraintSetForInlineDsl density;
    /**
     * Read after measureContent returns and before the layout result is built; its value is
     * discarded as well.
     */
    public final MutableState footerState;

    /**
     * Stores the arguments as given, with no null checks, so a null measurePolicy or state only
     * surfaces when measure first dereferences it.
     */
    public CachedMeasurePolicy(MutableState headerState, DisposableObserver measurePolicy, ConstraintSetForInlineDsl density, MutableState footerState, byte variant) {
        this.variant = variant;
        this.headerState = headerState;
        this.measurePolicy = measurePolicy;
        this.density = density;
        this.footerState = footerState;
    }

    /**
     * Receives the scope, the children to measure and packed Compose constraints, and returns the
     * MeasureResult that DensityScope.layout builds from the size and the placement object.
     */
    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        // Fields are copied to locals once; the branches use these locals for the states and for
        // the object given to LayoutPlacement, while measureContent is called through
        // this.measurePolicy, which is the same reference.
        byte variant = this.variant;
        DisposableObserver measurePolicy = this.measurePolicy;
        State footerState = this.footerState;
        State headerState = this.headerState;
        // Thirty branches, tags 0 to 28 plus default: each allocates its own map, reads
        // headerState, measures, reads footerState and lays out, differing only in the byte given
        // to LayoutPlacement. A change to this sequence has to be made in every branch to keep
        // them alike.
        switch (variant) {
            case 0:
                // A new map per call keeps one pass's entries out of the next; measureContent
                // receives it and LayoutPlacement receives the same instance, and LinkedHashMap
                // keeps its entries in insertion order.
                LinkedHashMap slotTable = new LinkedHashMap<>();
                // In Compose a State read inside a measure block is recorded, so a later change to
                // headerState schedules another measure; the returned value is not otherwise used.
                headerState.getValue();
                // Taken from the scope on each call rather than cached, so a direction change
                // between passes reaches measureContent.
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density = this.density;
                // measureContent gets the incoming constraints untouched and returns the chosen
                // size packed into one long, width in the upper 32 bits and height in the lower
                // 32.
                long measuredSize = this.measurePolicy.measureContent(constraints, layoutDirection, density, list, slotTable);
                // Read after measuring, so this read also happens inside the measure pass and is
                // recorded the same way as the header read.
                footerState.getValue();
                // Unpacks the size: for width 300 and height 120 the long is (300L << 32) | 120;
                // shifting right by 32 gives 300, and masking with 4294967295L (0xFFFFFFFF) keeps
                // 120. The placement object gets the same children list and map that were
                // measured, plus tag 0.
                return DensityScope.layout(scope, (int) (measuredSize >> 32), (int) (measuredSize & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable, (byte) 0));
            // Tag 1 branch, matching tag 0 apart from the byte handed to LayoutPlacement.
            case 1:
                LinkedHashMap slotTable2 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection2 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density2 = this.density;
                long measuredSize2 = this.measurePolicy.measureContent(constraints, layoutDirection2, density2, list, slotTable2);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize2 >> 32), (int) (measuredSize2 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable2, (byte) 1));
            // The map is a local created inside the branch, so overlapping measure calls on this
            // instance never share a map.
            case 2:
                LinkedHashMap slotTable3 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection3 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density3 = this.density;
                // If measureContent throws, footerState is not read and no result is built; the
                // exception propagates out of measure.
                long measuredSize3 = this.measurePolicy.measureContent(constraints, layoutDirection3, density3, list, slotTable3);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize3 >> 32), (int) (measuredSize3 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable3, (byte) 2));
            case 3:
                LinkedHashMap slotTable4 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection4 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density4 = this.density;
                long measuredSize4 = this.measurePolicy.measureContent(constraints, layoutDirection4, density4, list, slotTable4);
                footerState.getValue();
                // The int cast reads the masked lower 32 bits as a signed value, so a packed
                // height of 0x80000000 or more arrives as a negative number.
                return DensityScope.layout(scope, (int) (measuredSize4 >> 32), (int) (measuredSize4 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable4, (byte) 3));
            case 4:
                LinkedHashMap slotTable5 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection5 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density5 = this.density;
                long measuredSize5 = this.measurePolicy.measureContent(constraints, layoutDirection5, density5, list, slotTable5);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize5 >> 32), (int) (measuredSize5 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable5, (byte) 4));
            // Only the tag byte varies between branches; headerState, density and footerState are
            // the instance's own and are shared by all tags.
            case 5:
                LinkedHashMap slotTable6 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection6 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density6 = this.density;
                long measuredSize6 = this.measurePolicy.measureContent(constraints, layoutDirection6, density6, list, slotTable6);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize6 >> 32), (int) (measuredSize6 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable6, (byte) 5));
            case 6:
                LinkedHashMap slotTable7 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection7 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density7 = this.density;
                // density here is this.density, and that field is final, so every branch passes
                // the object given to the constructor.
                long measuredSize7 = this.measurePolicy.measureContent(constraints, layoutDirection7, density7, list, slotTable7);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize7 >> 32), (int) (measuredSize7 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable7, (byte) 6));
            case 7:
                LinkedHashMap slotTable8 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection8 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density8 = this.density;
                long measuredSize8 = this.measurePolicy.measureContent(constraints, layoutDirection8, density8, list, slotTable8);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize8 >> 32), (int) (measuredSize8 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable8, (byte) 7));
            // Tags 8 through 28 repeat the tag 0 sequence; each literal passed to LayoutPlacement
            // equals its case label.
            case 8:
                LinkedHashMap slotTable9 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection9 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density9 = this.density;
                long measuredSize9 = this.measurePolicy.measureContent(constraints, layoutDirection9, density9, list, slotTable9);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize9 >> 32), (int) (measuredSize9 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable9, (byte) 8));
            case 9:
                LinkedHashMap slotTable10 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection10 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density10 = this.density;
                long measuredSize10 = this.measurePolicy.measureContent(constraints, layoutDirection10, density10, list, slotTable10);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize10 >> 32), (int) (measuredSize10 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable10, (byte) 9));
            // Each branch returns directly, so no case falls through to the next despite the
            // absence of break statements.
            case 10:
                LinkedHashMap slotTable11 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection11 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density11 = this.density;
                long measuredSize11 = this.measurePolicy.measureContent(constraints, layoutDirection11, density11, list, slotTable11);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize11 >> 32), (int) (measuredSize11 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable11, (byte) 10));
            case 11:
                LinkedHashMap slotTable12 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection12 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density12 = this.density;
                long measuredSize12 = this.measurePolicy.measureContent(constraints, layoutDirection12, density12, list, slotTable12);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize12 >> 32), (int) (measuredSize12 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable12, (byte) 11));
            case 12:
                LinkedHashMap slotTable13 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection13 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density13 = this.density;
                long measuredSize13 = this.measurePolicy.measureContent(constraints, layoutDirection13, density13, list, slotTable13);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize13 >> 32), (int) (measuredSize13 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable13, (byte) 12));
            case 13:
                LinkedHashMap slotTable14 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection14 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density14 = this.density;
                long measuredSize14 = this.measurePolicy.measureContent(constraints, layoutDirection14, density14, list, slotTable14);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize14 >> 32), (int) (measuredSize14 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable14, (byte) 13));
            // No branch checks the returned size; a packed size of 0L passes width 0 and height 0
            // to DensityScope.layout along with the same placement object.
            case 14:
                LinkedHashMap slotTable15 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection15 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density15 = this.density;
                long measuredSize15 = this.measurePolicy.measureContent(constraints, layoutDirection15, density15, list, slotTable15);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize15 >> 32), (int) (measuredSize15 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable15, (byte) 14));
            case 15:
                LinkedHashMap slotTable16 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection16 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density16 = this.density;
                long measuredSize16 = this.measurePolicy.measureContent(constraints, layoutDirection16, density16, list, slotTable16);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize16 >> 32), (int) (measuredSize16 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable16, (byte) 15));
            // The raw List parameter is forwarded as the same reference to both measureContent and
            // LayoutPlacement, so both see the same children in the same order.
            case 16:
                LinkedHashMap slotTable17 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection17 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density17 = this.density;
                long measuredSize17 = this.measurePolicy.measureContent(constraints, layoutDirection17, density17, list, slotTable17);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize17 >> 32), (int) (measuredSize17 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable17, (byte) 16));
            case 17:
                LinkedHashMap slotTable18 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection18 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density18 = this.density;
                long measuredSize18 = this.measurePolicy.measureContent(constraints, layoutDirection18, density18, list, slotTable18);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize18 >> 32), (int) (measuredSize18 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable18, (byte) 17));
            case 18:
                LinkedHashMap slotTable19 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection19 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density19 = this.density;
                long measuredSize19 = this.measurePolicy.measureContent(constraints, layoutDirection19, density19, list, slotTable19);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize19 >> 32), (int) (measuredSize19 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable19, (byte) 18));
            case 19:
                LinkedHashMap slotTable20 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection20 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density20 = this.density;
                long measuredSize20 = this.measurePolicy.measureContent(constraints, layoutDirection20, density20, list, slotTable20);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize20 >> 32), (int) (measuredSize20 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable20, (byte) 19));
            // The constraints long is forwarded exactly as received, so the size limits
            // measureContent sees are exactly those the parent passed.
            case 20:
                LinkedHashMap slotTable21 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection21 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density21 = this.density;
                long measuredSize21 = this.measurePolicy.measureContent(constraints, layoutDirection21, density21, list, slotTable21);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize21 >> 32), (int) (measuredSize21 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable21, (byte) 20));
            case 21:
                LinkedHashMap slotTable22 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection22 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density22 = this.density;
                long measuredSize22 = this.measurePolicy.measureContent(constraints, layoutDirection22, density22, list, slotTable22);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize22 >> 32), (int) (measuredSize22 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable22, (byte) 21));
            // An exception from either state read ends the branch before the layout call, and the
            // map built so far is dropped with it.
            case 22:
                LinkedHashMap slotTable23 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection23 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density23 = this.density;
                long measuredSize23 = this.measurePolicy.measureContent(constraints, layoutDirection23, density23, list, slotTable23);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize23 >> 32), (int) (measuredSize23 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable23, (byte) 22));
            case 23:
                LinkedHashMap slotTable24 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection24 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density24 = this.density;
                long measuredSize24 = this.measurePolicy.measureContent(constraints, layoutDirection24, density24, list, slotTable24);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize24 >> 32), (int) (measuredSize24 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable24, (byte) 23));
            // scope is used twice: for the layout direction before measuring, and as the first
            // argument to DensityScope.layout afterwards.
            case 24:
                LinkedHashMap slotTable25 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection25 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density25 = this.density;
                long measuredSize25 = this.measurePolicy.measureContent(constraints, layoutDirection25, density25, list, slotTable25);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize25 >> 32), (int) (measuredSize25 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable25, (byte) 24));
            case 25:
                LinkedHashMap slotTable26 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection26 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density26 = this.density;
                long measuredSize26 = this.measurePolicy.measureContent(constraints, layoutDirection26, density26, list, slotTable26);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize26 >> 32), (int) (measuredSize26 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable26, (byte) 25));
            // The map is a raw type here; what its keys and values mean is settled between
            // measureContent and LayoutPlacement, which have to agree on it.
            case 26:
                LinkedHashMap slotTable27 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection27 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density27 = this.density;
                long measuredSize27 = this.measurePolicy.measureContent(constraints, layoutDirection27, density27, list, slotTable27);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize27 >> 32), (int) (measuredSize27 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable27, (byte) 26));
            case 27:
                LinkedHashMap slotTable28 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection28 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density28 = this.density;
                long measuredSize28 = this.measurePolicy.measureContent(constraints, layoutDirection28, density28, list, slotTable28);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize28 >> 32), (int) (measuredSize28 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable28, (byte) 27));
            // Tag 28 is the last explicit case; the highest tag an explicit case forwards is 28,
            // one below the default's 29.
            case 28:
                LinkedHashMap slotTable29 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection29 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density29 = this.density;
                long measuredSize29 = this.measurePolicy.measureContent(constraints, layoutDirection29, density29, list, slotTable29);
                footerState.getValue();
                return DensityScope.layout(scope, (int) (measuredSize29 >> 32), (int) (measuredSize29 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable29, (byte) 28));
            // Catches variant 29 and every value outside 0 to 28, including negatives such as
            // (byte) -1, and tags them all as 29, so these variants cannot be told apart by
            // LayoutPlacement.
            default:
                LinkedHashMap slotTable30 = new LinkedHashMap<>();
                headerState.getValue();
                LayoutDirection layoutDirection30 = scope.getLayoutDirection();
                ConstraintSetForInlineDsl density30 = this.density;
                long measuredSize30 = this.measurePolicy.measureContent(constraints, layoutDirection30, density30, list, slotTable30);
                footerState.getValue();
                // Same unpacking as the other branches; the MeasureResult is the only output and
                // nothing is stored on this instance, so repeated calls with equal inputs start
                // from the same state.
                return DensityScope.layout(scope, (int) (measuredSize30 >> 32), (int) (measuredSize30 & 4294967295L), new LayoutPlacement(measurePolicy, list, slotTable30, (byte) 29));
        }
    }
}
