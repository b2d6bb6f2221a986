/*
 * Declares a final, empty subclass of SuperTypeHolder adding no members.
 */
package unnamed;

public final class PlaceholderHolder extends SuperTypeHolder {
}
