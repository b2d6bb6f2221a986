/*
 * Wraps an OptionStore and exposes it through getConfig. It also defines CAPTURE_TYPES, a
 * List-typed option under the stream-sharing capture types id, built with a null third argument.
 */
package unnamed;

import java.util.List;

public final class StreamSharingConfig implements ImageOutputOptions, ConfigProvider, ImageInputOptions {
    public static final ConfigOption CAPTURE_TYPES = new ConfigOption("camerax.core.streamSharing.captureTypes", List.class, null);
    public final OptionStore config;

    public StreamSharingConfig(OptionStore optionStore) {
        this.config = optionStore;
    }

    @Override // unnamed.ConfigProvider
    public final OptionSource getConfig() {
        return this.config;
    }
}
