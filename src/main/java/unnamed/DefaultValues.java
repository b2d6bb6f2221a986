/*
 * Shared constant defaults: a count of 4, the default label, enabled set to TRUE and a scale of
 * 1.0.
 */
package unnamed;

public abstract class DefaultValues {
    public static final DefaultValue defaultCount = new DefaultValue(4);
    public static final DefaultValue defaultLabel = new DefaultValue(Labels.DEFAULT);
    public static final DefaultValue defaultEnabled = new DefaultValue(Boolean.TRUE);
    public static final DefaultValue defaultScale = new DefaultValue(1.0);
}
