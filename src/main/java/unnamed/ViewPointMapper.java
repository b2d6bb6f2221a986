/*
 * Builds the matrix that maps a view's local coordinates to window coordinates. It recurses up to
 * the root view, then applies each view's scroll, layout offset and own transform on the way back
 * down, with pool and scrollScratch as scratch buffers from the caller. It also calls
 * ViewTreeObserver's non-public scroll dispatch through reflection and caches the Method in a
 * static field.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;

public abstract class ViewPointMapper {
    /**
     * Set after the first successful lookup. It stays null while lookups fail, so each call tries
     * the lookup again.
     */
    public static Method dispatchScrollMethod;

    /**
     * 重置 coords 矩阵，再累积从 view 到 window 坐标的变换。
     */
    public static final void transformPointsToRoot(View from, float[] coords, float[] pool, int[] scrollScratch) {
        GraphicsMatrix.reset(coords);
        accumulateTransform(from, coords, pool, scrollScratch);
    }

    public static void dispatchScrollChanged(ViewTreeObserver observer) {
        try {
            Method m = dispatchScrollMethod;
            if (m == null) {
                m = observer.getClass().getDeclaredMethod("dispatchOnScrollChanged");
                m.setAccessible(true);
                dispatchScrollMethod = m;
            }
            m.invoke(observer);
        } catch (Exception e) {
            // 反射失败时忽略
        }
    }

    /**
     * 从根 view 起依次累积 scroll、layout 偏移以及各 view 自身的变换矩阵。
     */
    public static void accumulateTransform(View view, float[] coords, float[] pool, int[] scrollScratch) {
        // The recursion is as deep as the number of View ancestors.
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;

            // 1) 先递归累积到父 view 的坐标系
            accumulateTransform(parentView, coords, pool, scrollScratch);

            // 2) 把本地坐标映射到父的内容坐标系: 减 scroll，加 layout 偏移
            MatrixTransforms.preTranslate(coords, -(float) view.getScrollX(), -(float) view.getScrollY(), pool);
            MatrixTransforms.preTranslate(coords, (float) view.getLeft(), (float) view.getTop(), pool);
        } else {
            // 到达根 view: 减 scroll，再加上它在 window 中的位置
            view.getLocationInWindow(scrollScratch);
            MatrixTransforms.preTranslate(coords, -(float) view.getScrollX(), -(float) view.getScrollY(), pool);
            MatrixTransforms.preTranslate(coords, (float) scrollScratch[0], (float) scrollScratch[1], pool);
        }

        // 3) 若本视图自身的变换矩阵不是单位矩阵，则将其乘入
        Matrix m = view.getMatrix();
        // Identity matrices are skipped, which avoids a needless multiply.
        if (!m.isIdentity()) {
            ComposeUtilsKt.setFrom(m, pool);
            MatrixTransforms.multiply(coords, pool);
        }
    }
}
