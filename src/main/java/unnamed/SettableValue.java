/*
 * A value source whose current value can also be replaced through setValue.
 */
package unnamed;

public interface SettableValue extends ValueSource
{
    void setValue(Object p0);
}
