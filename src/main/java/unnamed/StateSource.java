/*
 * A TypeNode subtype that declares no members of its own.
 */
package unnamed;

public interface StateSource extends TypeNode {
}
