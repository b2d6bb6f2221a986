/*
 * Defines the single private_to_this visibility constant, created with false as its flag. Its
 * label is the word private followed by an inline comment marking it as private to this.
 */
package unnamed;

public final class PrivateToThisModifier extends Visibility
{
    public static final PrivateToThisModifier PRIVATE_TO_THIS;
    
    @Override
    public final String getLabel() {
        return "private/*private to this*/";
    }
    
    static {
        PRIVATE_TO_THIS = new PrivateToThisModifier("private_to_this", false);
    }
    
    public PrivateToThisModifier(final String s, final boolean b) {
        super(s, b);
    }
}
