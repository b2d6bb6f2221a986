/*
 * Insets implementation over a platform WindowInsets that also caches stable insets. The first
 * getStableInsets call reads the four stable edges and keeps them, and setStableInsets can replace
 * the cached value. The copy constructor takes the other instance's cached reference, so copies
 * share one Insets2 object until either is reset.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWithStable extends InsetsImplWindowInsets {
    public Insets2 stableInsets;

    public WindowInsetsWithStable(WindowInsetsCompat windowInsetsCompat, WindowInsetsWithStable windowInsetsWithStable) {
        super(windowInsetsCompat, windowInsetsWithStable);
        this.stableInsets = null;
        this.stableInsets = windowInsetsWithStable.stableInsets;
    }

    public WindowInsetsWithStable(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.stableInsets = null;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        // Both consume methods wrap the platform's consumed result in a new compat object, passing
        // null as the second argument.
        return WindowInsetsCompat.toWindowInsetsCompat(this.windowInsets.consumeStableInsets(), null);
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.windowInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final Insets2 getStableInsets() {
        // Null means the values have not been read yet, so setStableInsets(null) makes the next
        // call read the platform values again.
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.windowInsets;
            this.stableInsets = Insets2.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        // Consumed state comes straight from the wrapped platform insets, not from the cached
        // stable value.
        return this.windowInsets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets2 insets2) {
        this.stableInsets = insets2;
    }
}
