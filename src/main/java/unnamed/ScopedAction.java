/*
 * Subtype of BaseAction that declares no members of its own.
 */
package unnamed;

public interface ScopedAction extends BaseAction {
}
