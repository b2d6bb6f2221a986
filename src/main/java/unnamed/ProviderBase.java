/*
 * Abstract base whose subclasses supply createComponent; shouldShow returns true for any camera
 * info and display options unless overridden.
 */
package unnamed;

import kotlin.LazyKt;

public abstract class ProviderBase {
    static {
        new DefaultConfig();
        new ExtensionConfig();
        Object empty = Registry.EMPTY;
        RegistryMap defaults = Registries.DEFAULT;
        new Registry();
        new ExtensionSet();
    }

    public ProviderBase() {
        LazyKt.lazy(new DispatchingLambda(this, (byte) 16));
    }

    public abstract ProviderComponent createComponent();

    public boolean shouldShow(CameraInfoSource cameraInfoSource, DisplayOptions displayOptions) {
        return true;
    }
}
