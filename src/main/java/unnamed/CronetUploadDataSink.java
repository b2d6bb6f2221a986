/*
 * Upload sink that links a UrlRequestImpl to its HttpURLConnection, while the base class receives
 * the executor, the data source and the logger.
 */
package unnamed;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CronetUploadDataSink extends UploadDataSinkBase {
  public final UrlRequestImpl request;
  public final AtomicBoolean finished = new AtomicBoolean(false);
  public final HttpURLConnection connection;
  public OutputStream outputStream;
  public WritableByteChannel channel;

  public CronetUploadDataSink(
      UrlRequestImpl request, Executor executor, UploadDataSource backend, HttpURLConnection connection, RequestLogger baseLogger) {
    super(executor, backend, baseLogger);
    this.request = request;
    this.connection = connection;
  }

  @Override
  public final void onError(Exception ex) {
    // An exception reported by the upload data source fails the whole request, wrapped in an
    // UploadError together with the original exception.
    request.fail(new UploadError("Exception received from UploadDataProvider", ex));
  }
}
