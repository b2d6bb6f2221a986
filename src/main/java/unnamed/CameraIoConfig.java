package unnamed;

import java.util.concurrent.Executor;

/**
 * Configuration containing the option for the camera IO executor.
 */
public interface CameraIoConfig extends ConfigBase {
    /**
     * Key for the camera IO executor; its value type is Executor.
     */
    Option ioExecutorOption = new Option("camerax.core.io.ioExecutor", Executor.class, null);
}
