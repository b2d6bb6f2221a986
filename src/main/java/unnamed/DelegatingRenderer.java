/*
 * Forwards every Renderer call to the wrapped delegate. All overrides are final except createPath,
 * so a subclass can change only how paths are created. Paint, alpha, color filter, config, flush
 * and release always reach the delegate unchanged.
 */
package unnamed;

public abstract class DelegatingRenderer implements Renderer {
    public final Renderer delegate;

    public DelegatingRenderer(Renderer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public final void setConfig(RenderConfig renderConfig) {
        this.delegate.setConfig(renderConfig);
    }

    @Override
    public final void setPaint(PaintSpec paintSpec) {
        this.delegate.setPaint(paintSpec);
    }

    @Override
    public final void setAlpha(int i) {
        this.delegate.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilterSpec colorFilterSpec) {
        this.delegate.setColorFilter(colorFilterSpec);
    }

    /**
     * This is the one overridable method. By default it passes z straight to the delegate and
     * returns its result.
     */
    @Override
    public Task2 createPath(boolean z) {
        return this.delegate.createPath(z);
    }

    @Override
    public final PaintSpec getPaint() {
        return this.delegate.getPaint();
    }

    @Override
    public final void flush() {
        this.delegate.flush();
    }
}
