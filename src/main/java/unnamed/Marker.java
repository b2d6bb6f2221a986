/*
 * Marks a StateListener subtype and adds no members of its own.
 */
package unnamed;

public interface Marker extends StateListener {
}
