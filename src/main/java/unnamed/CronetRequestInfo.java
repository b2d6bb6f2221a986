/*
 * Holds the fixed results of a finished Cronet request and returns them through the
 * RequestFinishedInfo getters. Each field is set once in the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.chromium.net.CronetException;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UrlResponseInfo;

public abstract class CronetRequestInfo extends RequestFinishedInfo {
   public final String url;
   public final ArrayList annotations;
   public final RequestMetrics metrics;
   public final byte finishedReason;
   public final ResponseInfoImpl responseInfo;
   public final CronetException exception;

   public CronetRequestInfo(String url, ArrayList annotations, RequestMetrics metrics, int finishedReason, ResponseInfoImpl responseInfo, CronetException exception) {
      this.url = url;
      this.annotations = annotations;
      this.metrics = metrics;
      // The finished reason is narrowed to a byte. Values from 0 to 127 come back unchanged from
      // getFinishedReason, while larger values wrap, so 200 would read back as -56.
      this.finishedReason = (byte)finishedReason;
      this.responseInfo = responseInfo;
      this.exception = exception;
   }

   @Override
   public final Collection getAnnotations() {
      ArrayList annotations = this.annotations;
      // A null annotation list is reported as the shared empty list, so callers never receive
      // null.
      return (Collection)(annotations == null ? Collections.EMPTY_LIST : annotations);
   }

   @Override
   public final CronetException getException() {
      return this.exception;
   }

   @Override
   public final int getFinishedReason() {
      return this.finishedReason;
   }

   @Override
   public final UrlResponseInfo getResponseInfo() {
      return this.responseInfo;
   }

   @Override
   public final String getUrl() {
      return this.url;
   }
}
