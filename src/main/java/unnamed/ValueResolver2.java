/*
 * Contract for resolving a value from a Density and an input object.
 */
package unnamed;

public interface ValueResolver2 extends ResolverBase {
	Object resolve(Density density, Object data);
}
