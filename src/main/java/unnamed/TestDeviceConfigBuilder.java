/*
 * Decides whether the device counts as a test device. Emulators always count. Any other device
 * counts only if its device id is in testDeviceIds or forceTesting is set.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class TestDeviceConfigBuilder {

    public final Context context;
    public boolean forceTesting;
    public final ArrayList testDeviceIds = new ArrayList();
    public boolean defaultTesting = false;

    public TestDeviceConfigBuilder(Context context) {
        // Keeps the application context rather than the context that was passed in.
        this.context = context.getApplicationContext();
    }

    public final TestDeviceConfig build() {
        boolean isTesting;
        if (PlatformUtils.isEmulator()) {
            isTesting = true;
        } else {
            String deviceId = CommonUtils.deviceId(this.context);
            boolean isListed = this.testDeviceIds.contains(deviceId);
            // forceTesting alone is enough, even when the device id is not listed.
            isTesting = isListed || this.forceTesting;
        }
        return new TestDeviceConfig(isTesting, this);
    }

    public TestDeviceConfigBuilder setForceTesting(boolean forceTesting) {
        this.forceTesting = forceTesting;
        return this;
    }
}
