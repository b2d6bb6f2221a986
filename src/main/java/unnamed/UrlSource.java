/*
 * Marker interface that adds no members to ModuleInterface.
 */
package unnamed;

public interface UrlSource extends ModuleInterface {
}
