/*
 * Builds a WindowInsetsWrapper by forwarding each inset type to a platform WindowInsets.Builder.
 * Before building, it copies the base class's overridden insets and state onto the wrapped result.
 * Setters convert Insets2 to platform insets before passing them on.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderImpl extends InsetsBuilderBase {

    public final WindowInsets.Builder builder;

    /**
     * Starts from a copy of the given insets when they convert to platform WindowInsets, and from
     * an empty builder otherwise.
     */
    public InsetsBuilderImpl(WindowInsetsWrapper windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
        this.builder = windowInsets != null ? WindowInsetsBuilders.newBuilder(windowInsets) : InsetsBuilders.newBuilder();
    }

    @Override
    public WindowInsetsWrapper build() {
        // Runs first so that insets queued in the base class reach the builder before it is built.
        applyInsetTypes();
        WindowInsetsWrapper result = WindowInsetsWrapper.fromWindowInsets(this.builder.build(), null);
        Insets2[] overriddenInsets = this.overriddenInsets;
        InsetsImpl impl = result.impl;
        impl.setOverriddenInsets(overriddenInsets);
        // The built result gets no root insets, then takes the primary and secondary state
        // recorded on this builder.
        impl.setRootInsets(null);
        impl.applyPrimaryState(this.primaryState);
        impl.applySecondaryState(this.secondaryState);
        return result;
    }

    @Override
    public void setSystemWindowInsets(Insets2 insets) {
        WindowInsetsBuilders.setSystemWindowInsets(this.builder, insets.toPlatform());
    }

    @Override
    public void setStableInsets(Insets2 insets) {
        WindowInsetsBuilders.setStableInsets(this.builder, insets.toPlatform());
    }

    @Override
    public void setSystemGestureInsets(Insets2 insets) {
        WindowInsetsBuilders.setSystemGestureInsets(this.builder, insets.toPlatform());
    }

    @Override
    public void setMandatorySystemGestureInsets(Insets2 insets) {
        WindowInsetsBuilders.setMandatorySystemGestureInsets(this.builder, insets.toPlatform());
    }

    @Override
    public void setTappableElementInsets(Insets2 insets) {
        WindowInsetsBuilders.setTappableElementInsets(this.builder, insets.toPlatform());
    }

    public InsetsBuilderImpl() {
        this.builder = InsetsBuilders.newBuilder();
    }
}
