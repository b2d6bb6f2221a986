/*
 * Chain of scopes, each holding a list of items and an int-keyed binding map, where lookups fall
 * back through parent scopes.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.EmptyList;

public final class Scope3 {

	/**
	 * Root scope with no items and no parent. Its bindings come from ApiClient.INSTANCE, which
	 * must be non-null when the class loads.
	 */
	public static final Scope3 EMPTY = new Scope3(EmptyList.INSTANCE, Objects.requireNonNull(ApiClient.INSTANCE), null);
	public final List items;
	public final Map bindings;
	public final Scope3 parent;

	public Scope3(List items, Map bindings, Scope3 parent) {
		this.items = items;
		this.bindings = bindings;
		this.parent = parent;
	}

	/**
	 * Checks this scope first and moves on to the parent only on a miss, so an inner binding hides
	 * an outer one with the same key. It returns null when no scope in the chain has the key, and
	 * the int key is boxed to Integer for the map lookup.
	 */
	public final BindingEntry lookup(int key) {
		BindingEntry binding = (BindingEntry)this.bindings.get(key);
		if (binding == null) {
			Scope3 p = this.parent;
			if (p != null) {
				return p.lookup(key);
			}
		}

		return binding;
	}
	public final List getItems() {
		return this.items;
	}

}
