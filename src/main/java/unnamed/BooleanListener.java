/*
 * A callback that receives one boolean value and returns nothing.
 */
package unnamed;

public interface BooleanListener {
    void onChanged(boolean value);
}
