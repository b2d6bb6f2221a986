/*
 * A stateless singleton size spec with a NaN aspect ratio, a size packed from four zero
 * components, and no shader.
 */
package unnamed;

public final class UnspecifiedSize implements SizeSpec {
    public static final UnspecifiedSize INSTANCE = new UnspecifiedSize();

    @Override
    public final float getAspectRatio() {
        return Float.NaN;
    }

    @Override
    public final long getSize() {
        return UiHelpers.colorFromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorTokens.defaultSpace);
    }

    @Override
    public final ShaderBrush getShader() {
        return null;
    }
}
