/*
 * An abstract base that stores one boolean, enabled, fixed by its constructor.
 */
package unnamed;

public abstract class FlagHolder {

    public final boolean enabled;

     public FlagHolder(boolean f) {
         this.enabled = f;
     }
}
