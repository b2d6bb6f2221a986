/*
 * Abstract subclass of BaseAsn1Object that adds no members of its own.
 */
package unnamed;

public abstract class AbstractWrapper extends BaseAsn1Object {
}
