/*
 * Checks connectivity and queues measurement batch uploads for a host component.
 * isNetworkConnected asks the system connectivity service about the active network. uploadBatch
 * must run on the worker thread after initialization. It checks the target URL, serializes the
 * request and posts an UploadTask to the host's scheduler.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class MeasurementUploader extends ServiceComponent {
    public final byte uploadType;

    public MeasurementUploader(ComponentOwner owner, byte uploadType) {
        super(owner);
        this.uploadType = uploadType;
    }

    private final void onInitStub() {
    }

    private final void onReleaseStub() {
    }

    @Override
    public final void onSetup() {
        byte type = this.uploadType;
    }

    public final boolean isNetworkConnected() {
        assertInitialized();
        MeasurementHost host = (MeasurementHost) owner;
        Context context = host.context;
        ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            // A SecurityException, such as a missing permission, leaves networkInfo null, so the
            // method reports no connection.
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
            }
        }
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    public final void uploadBatch(
        String appId, UploadTarget measurement, BatchPayload request, UploadCallback callback) {
        URL url;
        URI uri;
        String urlString = measurement.url;
        MeasurementHost host = (MeasurementHost) this.owner;
        assertOnWorkerThread();
        assertInitialized();
        try {
            // Going through URI first rejects malformed syntax. toURL then throws
            // IllegalArgumentException for a URI that is not absolute.
            uri = new URI(urlString);
            url = uri.toURL();
            this.coordinator.checkReady();
            byte[] bytes = request.toBytes();
            TaskScheduler scheduler = host.scheduler;
            MeasurementHost.checkComponent(scheduler);
            Map map = measurement.headers;
            // Null headers become an empty map, so the task never gets a null map.
            scheduler.post(new UploadTask(this, appId, url, bytes, map == null ? Collections.EMPTY_MAP : map, callback));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
            EventLogger logger = host.logger;
            MeasurementHost.checkComponent(logger);
            logger.warning.log(EventLogger.safeId(appId), urlString, "Failed to parse URL. Not uploading MeasurementBatch. appId");
        }
    }
}
