/*
 * Accessibility delegate for a NestedScrollView. It reports the view as a ScrollView, exposes its
 * scroll position and range, offers backward or forward scroll actions depending on the current
 * position, and performs page-sized vertical scrolls when those actions arrive. Every method casts
 * the view to NestedScrollView, so the delegate must only be attached to one.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewAccessibilityDelegate extends ViewAccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        accessibilityEvent.setClassName(ScrollView.class.getName());
        // The view counts as scrollable only when the range is positive; max X is set to the
        // current X.
        accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
        accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
        accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeWrapper nodeInfo) {
        // The wrapped delegate fills the unwrapped node first; this method then overrides the
        // class name and adds the actions.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.unwrap());
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        nodeInfo.setClassName(ScrollView.class.getName());
        // A disabled view, or one with nothing to scroll, gets no scroll actions.
        if (nestedScrollView.isEnabled()) {
            int scrollRange = nestedScrollView.getScrollRange();
            if (scrollRange > 0) {
                nodeInfo.markScrollable();
                // Backward and up are offered only when the view is below the top; forward and
                // down only while scrollY is below the range.
                if (nestedScrollView.getScrollY() > 0) {
                    nodeInfo.addAction(AccessibilityActionWrapper.SCROLL_BACKWARD);
                    nodeInfo.addAction(AccessibilityActionWrapper.SCROLL_UP);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    nodeInfo.addAction(AccessibilityActionWrapper.SCROLL_FORWARD);
                    nodeInfo.addAction(AccessibilityActionWrapper.SCROLL_DOWN);
                }
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        int scrollY;
        // If the superclass handles the action, nothing else runs.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        int height = nestedScrollView.getHeight();
        Rect rect = new Rect();
        // An untransformed view that is at least partly on screen uses its visible height, so one
        // page matches what is actually shown.
        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        // 4096 is ACTION_SCROLL_FORWARD and 8192 is ACTION_SCROLL_BACKWARD; forward and
        // scroll-down fall through to the shared downward branch below.
        if (i != 4096) {
            if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                int paddingTop = height - nestedScrollView.getPaddingTop();
                int paddingBottom = nestedScrollView.getPaddingBottom();
                int i2 = paddingTop - paddingBottom;
                // One page is the height minus the vertical padding, clamped at 0; e.g. height
                // 1000, padding 20 and 20, scrollY 500 gives max(500-960, 0) = 0.
                scrollY = Math.max(nestedScrollView.getScrollY() - i2, 0);
                if (scrollY != nestedScrollView.getScrollY()) {
                    nestedScrollView.v(0 - nestedScrollView.getScrollX(), scrollY - nestedScrollView.getScrollY(), true);
                    return true;
                }
                // Already at the top: nothing moved, so the action reports false.
                return false;
            } else if (i != android.R.id.accessibilityActionScrollDown) {
                return false;
            }
        }
        int paddingTop2 = height - nestedScrollView.getPaddingTop();
        int paddingBottom2 = nestedScrollView.getPaddingBottom();
        int i3 = paddingTop2 - paddingBottom2;
        // Clamped to the range; e.g. scrollY 500, page 960, range 1200 gives 1200.
        scrollY = Math.min(nestedScrollView.getScrollY() + i3, nestedScrollView.getScrollRange());
        // Already at the bottom, so the action reports false.
        if (scrollY == nestedScrollView.getScrollY()) {
            return false;
        }
        nestedScrollView.v(0 - nestedScrollView.getScrollX(), scrollY - nestedScrollView.getScrollY(), true);
        return true;
    }
}
