package unnamed;

import android.view.ViewGroup;

import java.util.List;

/**
 * Measures a hosted view group against layout constraints and reports the view's measured size.
 */
public final class AndroidViewMeasurePolicy implements ContentEffect {
    public final HostedViewGroup view;
    public final LayoutNode state;

    public AndroidViewMeasurePolicy(HostedViewGroup view, LayoutNode layoutNode) {
        this.view = view;
        this.state = layoutNode;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        HostedViewGroup view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Throws NullPointerException if the view has no layout params.
        layoutParams.getClass();
        view.measure(0, MeasureSpecUtil.childSpec(0, i, layoutParams.height));
        return view.getMeasuredWidth();
    }

    @Override
    public final AdapterHost measure(DensityScope densityScope, List list, long constraintsPacked) {
        int minWidth;
        int maxWidth;
        final HostedViewGroup view = this.view;
        if (view.getChildCount() == 0) {
            // With no child, the node takes the minimum constraints as its size.
            return DensityScope.layout(densityScope, ConstraintUtils.minWidth(constraintsPacked), ConstraintUtils.minHeight(constraintsPacked), new AppLifecycleLambda((byte) 10));
        }
        // Non-zero minimums are pushed onto the first child. A zero minimum leaves the child's own
        // minimum unchanged.
        if (ConstraintUtils.minWidth(constraintsPacked) != 0) {
            view.getChildAt(0).setMinimumWidth(ConstraintUtils.minWidth(constraintsPacked));
        }
        if (ConstraintUtils.minHeight(constraintsPacked) != 0) {
            view.getChildAt(0).setMinimumHeight(ConstraintUtils.minHeight(constraintsPacked));
        }
       {
            int k = ConstraintUtils.minWidth(constraintsPacked);
            int i2 = ConstraintUtils.maxWidth(constraintsPacked);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.getClass();
            // This holds the width measure spec despite its name.
            minWidth = MeasureSpecUtil.childSpec(k, i2, layoutParams.width);
        }
        {
            int j = ConstraintUtils.minHeight(constraintsPacked);
            int h = ConstraintUtils.maxHeight(constraintsPacked);
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            layoutParams2.getClass();
            // This holds the height measure spec built from the height constraints.
            maxWidth = MeasureSpecUtil.childSpec(j, h, layoutParams2.height);
        }
        view.measure(minWidth, maxWidth);

        ViewPlacementLambda placement = new ViewPlacementLambda(view, state, (byte)2 );

        return DensityScope.layout(densityScope, view.getMeasuredWidth(), view.getMeasuredHeight(), placement);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        HostedViewGroup view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        view.measure(0, MeasureSpecUtil.childSpec(0, i, layoutParams.height));
        return view.getMeasuredWidth();
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        HostedViewGroup view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        view.measure(MeasureSpecUtil.childSpec(0, i, layoutParams.width), 0);
        return view.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        HostedViewGroup view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        view.measure(MeasureSpecUtil.childSpec(0, i, layoutParams.width), 0);
        return view.getMeasuredHeight();
    }
}
