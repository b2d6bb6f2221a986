/*
 * Holds three shared metadata keys, each created once at class load from a name and a value type,
 * so every reader sees the same key instances.
 */
package unnamed;

import java.util.HashMap;

public abstract class CameraExtrasKeys
{
    public static final MetadataKey IGNORE_3A_REQUIRED_KEY;
    public static final MetadataKey CAPTURE_REQUEST_TAG_KEY;
    public static final MetadataKey EXTENSION_MODE_KEY;

    static
    {
        final HashMap registry = MetadataKey.REGISTRY;
        // Each key pairs a name with its value type: Integer for extension mode, Object for the
        // capture request tag, Boolean for ignoring 3A requirements.
        EXTENSION_MODE_KEY = ItemListUi.getOrCreateKey("androidx.camera.camera2.pipe.extensionMode", Integer.class);
        CAPTURE_REQUEST_TAG_KEY = ItemListUi.getOrCreateKey("androidx.camera.camera2.pipe.captureRequestTag", Object.class);
        IGNORE_3A_REQUIRED_KEY = ItemListUi.getOrCreateKey("androidx.camera.camera2.pipe.ignore3ARequiredParameters", Boolean.class);
    }
}
