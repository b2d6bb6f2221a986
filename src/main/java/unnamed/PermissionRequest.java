/*
 * Tracks the grant status of one Android runtime permission in observable state. The constructor
 * queries the status once, refreshState queries again and publishes the result, and launch hands
 * the permission to a launcher assigned from outside.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class PermissionRequest implements PermissionHandle {
    public final Context context;
    public final Activity activity;
    public final String permission;

    /**
     * Assigned after construction; while it is null, launch only logs an error.
     */
    public ActivityLauncher2 launcher;
    public final ObservableState state;

    public PermissionRequest(
            String permission,
            Context context,
            Activity activity
    ) {
        // Fails fast with a NullPointerException on a null permission.
        permission.getClass();
        this.permission = permission;
        this.context = context;
        this.activity = activity;

        PermissionStatus status = this.queryPermissionState();
        this.state = ComposeUtilsKt.mutableStateOf(status);
    }

    public final PermissionStatus queryPermissionState() {
        String permission = this.permission;
        permission.getClass();
        // A result of 0 is PackageManager.PERMISSION_GRANTED. Any other result becomes a denial
        // that carries whether a rationale should be shown.
        if (PermissionChecks.checkSelfPermission(
            context,
            permission
        ) == 0) {
            return PermissionGranted.INSTANCE;
        } else {
            return new PermissionDenied(ActivityUtils.shouldShowRationale(this.activity, permission));
        }
    }

    /**
     * Queries the system again so that observers of state see changes made since construction.
     */
    public final void refreshState() {
        PermissionStatus status = this.queryPermissionState();
        this.state.setValue(status);
    }

    @Override
    public final PermissionStatus getState() {
        return (PermissionStatus) this.state.getValue();
    }

    @Override
    public final String getPermission() {
        return this.permission;
    }

    @Override
    public final void launch() {
        ActivityLauncher2 wrapper = this.launcher;
        if (wrapper != null) {
            wrapper.launch(permission);
        } else {
            Logger4.error("ActivityResultLauncher cannot be null");
        }
    }
}
