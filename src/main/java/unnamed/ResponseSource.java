/*
 * Result holder that also supplies its response as a resolvable status.
 */
package unnamed;

public interface ResponseSource extends ResultHolder {
    ResolvableStatus getResponse();
}
