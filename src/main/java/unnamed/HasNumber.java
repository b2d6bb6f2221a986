/*
 * Lets a type expose one integer value through getNumber.
 */
package unnamed;

public interface HasNumber
{
    int getNumber();
}
