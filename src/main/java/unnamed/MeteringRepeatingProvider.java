/*
 * Use-case config for a metering repeating capture: the constructor builds one mutable option set
 * holding a session option unpacker, a target name and the capture kind, and the getters expose it
 * together with a fixed id and purpose.
 */
package unnamed;

public final class MeteringRepeatingProvider implements UseCaseSettings, ImageInputSettings {
    public final MutableOptions config;

    public MeteringRepeatingProvider() {
        MutableOptions options = MutableOptions.create();
        options.insertOption(UseCaseSettings.SESSION_OPTION_UNPACKER, SessionOptionUnpacker.INSTANCE);
        options.insertOption(TargetSettings.TARGET_NAME, "MeteringRepeating");
        options.insertOption(UseCaseSettings.CAPTURE_KIND, CaptureKind.METERING_REPEATING);
        this.config = options;
    }

    @Override
    public final OptionsConfig getCaptureConfig() {
        return config;
    }

    @Override
    public final int getId() {
        // The same id is returned by every instance.
        return 34;
    }

    @Override
    public final CaptureKind getPurpose() {
        // Agrees with the capture kind inserted into the config, so both views of the purpose
        // match.
        return CaptureKind.METERING_REPEATING;
    }
}
