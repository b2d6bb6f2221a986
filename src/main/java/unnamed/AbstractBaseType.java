/*
 * Abstract subtype of PaymentProvider that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseType extends PaymentProvider {}
