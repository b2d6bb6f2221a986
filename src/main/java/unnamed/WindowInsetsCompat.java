/*
 * Wraps platform WindowInsets behind an InsetsImpl. The implementation class is chosen by the
 * running SDK level, and equality, hashing and inset reads go through it. fromWindowInsets builds
 * a wrapper and, for a view attached to a window, fills in root insets, root view, bounds and
 * system UI visibility. The copy constructor mirrors the source's implementation class when the
 * SDK allows it. subtractInsets is a standalone helper for shrinking Insets2 values without going
 * below zero.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {

    public final InsetsImpl impl;
    /**
     * The default is chosen once when the class loads: SDK 34 and up uses the Api34 instance, 30
     * to 33 the Api30 instance, and anything older the base instance.
     */
    public static WindowInsetsCompat DEFAULT_INSETS;

    static {
        if(Build.VERSION.SDK_INT >= 34){
            DEFAULT_INSETS = InsetsImplApi34.INSTANCE;
        }else if(Build.VERSION.SDK_INT >= 30){
            DEFAULT_INSETS = InsetsImplApi30.INSTANCE;
        }else {
            DEFAULT_INSETS = InsetsImpl.INSTANCE;
        }
    }

    public WindowInsetsCompat(WindowInsetsCompat other) {
        // The branches are checked from the newest SDK down, and the first one whose SDK level and
        // implementation type both match makes the copy. A null source, or one matching no branch,
        // gets a plain InsetsImpl.
        if (other != null) {
            InsetsImpl otherImpl = other.impl;
            if(Build.VERSION.SDK_INT >= 35 && otherImpl instanceof InsetsImplApi35) {
                this.impl = new InsetsImplApi35(this, (InsetsImplApi35) otherImpl);
            }else if (Build.VERSION.SDK_INT >= 34 && otherImpl instanceof InsetsImplApi34) {
                this.impl = new InsetsImplApi34(this, (InsetsImplApi34) otherImpl);
            }else if (Build.VERSION.SDK_INT >= 31 && otherImpl instanceof InsetsImplApi31) {
                this.impl = new InsetsImplApi31(this, (InsetsImplApi31) otherImpl);
            }else if (Build.VERSION.SDK_INT >= 30 && otherImpl instanceof InsetsImplApi30) {
                this.impl = new InsetsImplApi30(this, (InsetsImplApi30) otherImpl);
            } else if (Build.VERSION.SDK_INT >= 29 && otherImpl instanceof InsetsImplApi29) {
                this.impl = new InsetsImplApi29(this, (InsetsImplApi29) otherImpl);
            } else if (Build.VERSION.SDK_INT >= 28 && otherImpl instanceof InsetsImplApi28) {
                this.impl = new InsetsImplApi28(this, (InsetsImplApi28) otherImpl);
            } else if (otherImpl instanceof WindowInsetsWithStable) {
                this.impl = new WindowInsetsWithStable(this, (WindowInsetsWithStable) otherImpl);
            } else if (otherImpl instanceof InsetsImplWindowInsets) {
                this.impl = new InsetsImplWindowInsets(this, (InsetsImplWindowInsets) otherImpl);
            } else {
                this.impl = new InsetsImpl(this);
            }
            // attach is called on the source implementation only after this.impl has been
            // assigned.
            otherImpl.attach(this);
        } else {
            this.impl = new InsetsImpl(this);
        }
    }


    public static Insets2 subtractInsets(Insets2 insets, int left, int top, int right, int bottom) {
        // Each side is clamped at zero, so (10, 20, 0, 5) minus (4, 30, 0, 0) gives (6, 0, 0, 5).
        int leftDiff = Math.max(0, insets.left - left);
        int topDiff = Math.max(0, insets.top - top);
        int rightDiff = Math.max(0, insets.right - right);
        int bottomDiff = Math.max(0, insets.bottom - bottom);
        // Nothing was subtracted, so the original insets can be reused
        if (leftDiff == insets.left && topDiff == insets.top && rightDiff == insets.right && bottomDiff == insets.bottom) {
            // Subtracting 0 on every side, or from sides already 0, returns the same object with
            // no new allocation.
            return insets;
        }
        return Insets2.of(leftDiff, topDiff, rightDiff, bottomDiff);
    }

    public static WindowInsetsCompat fromWindowInsets(
            WindowInsets windowInsets, View view) {
        // requireNonNull makes a null WindowInsets throw NullPointerException before any wrapper
        // is built. The call picks the WindowInsets constructor, not the copy constructor.
        WindowInsetsCompat result = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));

        // Root data is filled in only for a view attached to a window. For a null or detached view
        // the result holds just the passed insets.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap viewMap = ViewRegistry.viewMap;
            InsetsImpl resultImpl = result.impl;
            // The root insets, root view and root bounds are set in this order before
            // updateFromRoot runs, and the view's system UI visibility is set last.
            resultImpl.setRootWindowInsets(WindowInsetsHelper.get(view));
            View rootView = view.getRootView();
            resultImpl.setRootView(rootView);
            resultImpl.copyRootViewBounds(rootView);
            resultImpl.updateFromRoot();
            resultImpl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }

        return result;
    }



    public final int getSystemWindowInsetTop() {
        // Returns the top value of the implementation's current insets.
        return impl.getInsets().top;
    }


    public final WindowInsets toWindowInsets() {
        // Returns the wrapped platform insets only when the implementation is an
        // InsetsImplWindowInsets. Otherwise it returns null.
        return impl instanceof InsetsImplWindowInsets ? ((InsetsImplWindowInsets) impl).windowInsets : null;
    }


    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof WindowInsetsCompat)) return false;

        WindowInsetsCompat that = (WindowInsetsCompat) o;
        // Equality depends only on the implementations, so two wrappers are equal when their impl
        // objects are equal.
        return Objects.equals(impl, that.impl);
    }


    @Override
    public final int hashCode() {
        // Matches equals: a null impl hashes to 0, and otherwise the impl's hash is used.
        return impl == null ? 0 : impl.hashCode();
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        // The newest implementation the SDK supports is chosen. Below SDK 28,
        // WindowInsetsWithStable is used.
        if(Build.VERSION.SDK_INT >= 35) {
            this.impl = new InsetsImplApi35(this, windowInsets);
        }else if(Build.VERSION.SDK_INT >= 34) {
            this.impl = new InsetsImplApi34(this, windowInsets);
        }else if(Build.VERSION.SDK_INT >= 31) {
            this.impl = new InsetsImplApi31(this, windowInsets);
        }else if(Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsImplApi30(this, windowInsets);
        }else if(Build.VERSION.SDK_INT >= 29) {
            this.impl = new InsetsImplApi29(this, windowInsets);
        }else if(Build.VERSION.SDK_INT >= 28) {
            this.impl = new InsetsImplApi28(this, windowInsets);
        }else {
            this.impl = new WindowInsetsWithStable(this, windowInsets);
        }
    }
}
