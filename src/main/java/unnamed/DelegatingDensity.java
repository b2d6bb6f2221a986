package unnamed;

public final class DelegatingDensity implements DensityScope {

    public final DensityScope delegate;

    public DelegatingDensity(DensityScope density) {
        this.delegate = density;
    }

    @Override
    public final float getDensity() {
        return delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return delegate.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return delegate.getLayoutDirection();
    }
}
