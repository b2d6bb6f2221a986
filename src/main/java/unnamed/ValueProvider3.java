/*
 * Provider interface that adds one getValue accessor to BaseProvider.
 */
package unnamed;

public interface ValueProvider3 extends BaseProvider {
    Object getValue();
}
