/*
 * Hands API results to a result sink, with a mode byte deciding which callbacks act. Mode 0
 * answers the boolean callbacks and mode 1 answers the payment-data callback; any callback that
 * does not match the mode does nothing.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends BaseMessage {
   public final byte mode;
   public final ResultSink callback;

   public StatusResultCallback(ResultSink callback, byte mode) {
      // Passes 9 to the base message class, which keeps it as its kind.
      super((byte)9);
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final void onBooleanResult(Status status, boolean value) {
      byte currentMode = this.mode;
      if (currentMode != 0) {
      } else {
         Boolean boxed = value;
         // The boolean is boxed because the helper sets a result or an exception from a status and
         // an object value.
         TaskResults.setResultOrApiException(status, boxed, this.callback);
      }
   }

   @Override
   public final void onFailure(int statusCode, boolean value) {
      byte currentMode = this.mode;
      if (currentMode != 0) {
      } else {
         Boolean boxed = value;
         // A plain status code is wrapped in a Status with no message, intent or connection
         // details, so the same helper can be used.
         TaskResults.setResultOrApiException(new Status(statusCode, null, null, null), boxed, this.callback);
      }
   }

   @Override
   public final void onResult(Status status, PaymentData data) {
      byte currentMode = this.mode;
      if (currentMode != 1) {
      } else {
         int libraryVersion = ClientLibrary.version;
         boolean success = status.d();
         ResultSink callback = this.callback;
         // The status alone decides success; on failure the sink receives an exception built from
         // the status and the payment data is dropped.
         if (success) {
            callback.setResult(data);
         } else {
            callback.setException(ApiExceptions.fromStatus(status));
         }
      }
   }
}
