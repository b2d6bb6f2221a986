/*
 * Device identifiers and whether the app is running in the background.
 */
package unnamed;

public interface DeviceInfo {
    String getAndroidId();

    String getSubscriberId();

    boolean isBackgroundRunning();
}
