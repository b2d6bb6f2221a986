package unnamed;

import android.content.Intent;

/**
 * A route callback that receives the started activity's result. The result comes back when the
 * route is opened from an activity.
 */
public abstract class ActivityResultBase implements RouterCallback {
    public abstract void onActivityResult(int resultCode, Intent data);

    @Override
    public void onResult(RouteResult result) {
    }
}
