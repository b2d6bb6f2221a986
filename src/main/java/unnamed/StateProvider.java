package unnamed;

/**
 * Adds to DeclarationContainer a single accessor that returns its ProvidedState.
 */
public interface StateProvider extends DeclarationContainer {
    ProvidedState getState();
}
