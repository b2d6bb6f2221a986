/*
 * Builds one shared TextStyle at class load from TextStyle.DEFAULT, with a centred 0.5 alignment
 * and the other values zero or null.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final TextStyle defaultStyle;

    static {
        Object defaultAlignment = AlignmentStyle.DEFAULT;
        StyleChecks.checkFraction(0.5F);
        AlignmentStyle centered = new AlignmentStyle(0.5F, 0, 0);
        defaultStyle = TextStyle.create(TextStyle.DEFAULT, 0L, 0L, null, null, 0L, 0L, centered, 15204351);
    }
}
