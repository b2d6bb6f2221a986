/*
 * A Visibility whose shared INSTANCE is named "private" and has its second flag set to false.
 */
package unnamed;

public final class PrivateVisibility extends Visibility {
    public static final PrivateVisibility INSTANCE = new PrivateVisibility("private", false);

    public PrivateVisibility(String name, boolean isPublic) {
        super(name, isPublic);
    }
}
