/*
 * An interface combining a declaration container with a one-argument function, exposing a Source
 * and mapping one object to another through get.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Resolver extends DeclarationContainer, Function1 {
  Source getSource();

  Object get(Object obj);
}
