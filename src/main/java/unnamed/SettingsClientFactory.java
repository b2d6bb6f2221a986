/*
 * Creates a new SettingsApiClient on each call, using the default options and settings.
 */
package unnamed;

import android.content.Context;

public abstract class SettingsClientFactory {
    static {
        // Reading API forces SettingsApiClient to initialize whenever this class initializes.
        ModuleApi api = SettingsApiClient.API;
    }

    public static SettingsApiClient create(Context context) {
        return new SettingsApiClient(context, SettingsApiClient.API, SettingsOptions.DEFAULT_OPTIONS, ApiClient.Settings.DEFAULT_SETTINGS);
    }
}
