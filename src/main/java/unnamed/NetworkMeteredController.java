/*
 * An Observer over an ObserverSource, with a log tag built from a fixed name.
 */
package unnamed;

public final class NetworkMeteredController extends Observer {
    public static final String TAG = LogTags.tag("NetworkMeteredCtrlr");

    public NetworkMeteredController(ObserverSource observerSource) {
        super(observerSource);
    }
}
