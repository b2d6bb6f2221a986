/*
 * Modifier node that registers itself with a TextInputSessionAdapter while attached and records
 * the latest layout coordinates in an observable value. The adapter keeps one attached node, set
 * on attach and removed through removeNode on detach, so each attach needs a matching detach.
 */
package unnamed;

public final class TextInputModifier extends ModifierNode implements DensityAware, CoordinatesObserver {
    public TextInputSessionAdapter state;
    public LegacyTextFieldState valueCallback;
    public SelectionManager manager;
    public final MutableValue value;

    public TextInputModifier(TextInputSessionAdapter textInputSessionAdapter, LegacyTextFieldState legacyTextFieldState, SelectionManager selectionManager) {
        this.state = textInputSessionAdapter;
        this.valueCallback = legacyTextFieldState;
        this.manager = selectionManager;
        // Holds null until the first coordinates update arrives.
        this.value = ComposeUtilsKt.mutableValueOf(null);
    }

    @Override
    public final void onAttach() {
        TextInputSessionAdapter textInputSessionAdapter = this.state;
        // A node that is already registered is reported, but this node still replaces it.
        if (textInputSessionAdapter.attachedNode != null) {
            Log2.reportError("Expected textInputModifierNode to be null");
        }
        textInputSessionAdapter.attachedNode = this;
    }

    @Override
    public final void onDetach() {
        this.state.removeNode(this);
    }

    @Override
    public final void updateValue(NodeCoordinator nodeCoordinator) {
        // Each coordinates update overwrites the observable value, so readers see only the latest
        // coordinator.
        this.value.setValue(nodeCoordinator);
    }
}
