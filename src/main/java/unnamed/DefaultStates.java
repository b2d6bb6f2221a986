/*
 * Shared singleton plus a default ListHolder wrapping EmptyValues.EMPTY, both made at class
 * initialisation.
 */
package unnamed;

public final class DefaultStates {
   public static final DefaultStates INSTANCE = new DefaultStates();
   public static final ListHolder defaultState = new ListHolder(EmptyValues.EMPTY);
}
