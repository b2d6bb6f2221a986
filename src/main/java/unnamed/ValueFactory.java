/*
 * Creates a factory result from a context, a map of values and options.
 */
package unnamed;

import java.util.Map;

public interface ValueFactory {
  FactoryResult create(FactoryContext context, Map values, FactoryOptions options);
}
