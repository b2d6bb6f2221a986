/*
 * Adds no members to LinkContract and only gives that contract a distinct type.
 */
package unnamed;

public interface ProfileLink extends LinkContract
{
}
