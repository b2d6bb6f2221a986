/*
 * An abstract type adapter whose subclasses expose another adapter through getDelegate.
 */
package unnamed;

public abstract class DelegatingType extends TypeAdapterBase {
  public abstract TypeAdapterBase getDelegate();
}
