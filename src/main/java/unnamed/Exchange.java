/*
 * Two modes share this class's fields. Built with a size, call, finder and codec hold a long count
 * array, a boolean array of last states and an int array of change codes, and computeStateChanges
 * turns counts into per-slot changes, gated by the isDuplex and responseDone flags. Built from a
 * Call, Finder and Codec, it drives one HTTP exchange: bodies are opened through the codec, IO
 * failures are recorded on the codec's connection through trackFailure, and bodyComplete reports a
 * finished body back to the Call. upgradeToDuplex takes over the connection once, clearing its
 * socket timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.util.Arrays;

public final class Exchange {
   public final Object codec;
   public final Cloneable call;
   public final Object finder;
   public boolean responseDone;
   public boolean isDuplex;

   /**
    * All three arrays have the same length, which computeStateChanges relies on when it indexes
    * them all by the count array's length.
    */
   public Exchange(int size) {
      this.call = new long[size];
      this.finder = new boolean[size];
      this.codec = new int[size];
      Arrays.fill((long[]) this.call, 0L);
      Arrays.fill((boolean[]) this.finder, false);
   }

   public Exchange(Call call, Finder finder, Codec codec) {
      // Only finder is null-checked here; call and codec are stored as given.
      finder.getClass();
      this.call = call;
      this.finder = finder;
      this.codec = codec;
   }

   /**
    * Bit 4 in flags suppresses the first report and bit 8 the second, and isResponse routes each
    * report to the request or response side. For flags = 4 and isResponse = false, reportFirst is
    * false and reportSecond is true, so complete receives (true, false, false, false).
    */
   public static IOException bodyComplete(Exchange exchange, boolean isResponse, IOException e, int flags) {
      boolean reportFirst;
      if ((flags & 4) != 0) {
         reportFirst = false;
      } else {
         reportFirst = true;
      }

      boolean reportSecond;
      if ((flags & 8) != 0) {
         reportSecond = false;
      } else {
         reportSecond = true;
      }

      // The failure is recorded before Call.complete runs, so responseDone is already set and the
      // connection has already seen the error.
      if (e != null) {
         exchange.trackFailure(e);
      }

      if (reportSecond) {
         CallEventListener listener = ((Call) exchange.call).eventListener;
         if (e != null) {
            listener.getClass();
         } else {
            listener.getClass();
         }
      }

      if (reportFirst) {
         CallEventListener listener = ((Call) exchange.call).eventListener;
         if (e != null) {
            listener.getClass();
         } else {
            listener.getClass();
         }
      }

      Call call = (Call) exchange.call;
      return call.complete(exchange, reportSecond && !isResponse, reportFirst && !isResponse, reportFirst && isResponse, reportSecond && isResponse, e);
   }

   public final RequestBodySink newRequestBody(HttpRequest request, boolean duplex) throws ProtocolException {
      request.getClass();
      this.isDuplex = duplex;
      RequestBody3 body = request.body;
      // The request must have a body; getClass() throws NullPointerException when it has none.
      body.getClass();
      long contentLength = body.contentLength();
      ((Call) this.call).eventListener.getClass();
      Sink sink = ((Codec) this.codec).createRequestBody(request, contentLength);
      return new RequestBodySink(this, sink, contentLength, false);
   }

   /**
    * Returns the codec's connection only when it is a RealConnection; any other carrier is logged
    * and yields null.
    */
   public final RealConnection findConnectionForTunnel() {
      RouteCallback carrier = ((Codec) this.codec).connection();
      RealConnection connection;
      if (carrier instanceof RealConnection) {
         connection = (RealConnection) carrier;
      } else {
         connection = null;
      }

      if (connection != null) {
         return connection;
      }

      Logger4.log("no connection for CONNECT tunnels");
      return null;
   }

   // Per slot: 1 = became active, 2 = became inactive, 0 = unchanged.
   public final int[] computeStateChanges() {
      // Runs only when isDuplex is set and responseDone is clear, and it clears both on success,
      // so a second call returns null until isDuplex is set again. Example: counts [3, 0] with
      // previous [false, true] give changes [1, 2], and previous becomes [true, false].
      synchronized (this) {
         if (this.isDuplex && !this.responseDone) {
            int length = ((long[]) this.call).length;
            for (int index = 0; index < length; index++) {
               boolean active = ((long[]) this.call)[index] > 0L;
               boolean[] previous = (boolean[]) this.finder;
               int[] changes = (int[]) this.codec;
               if (active != previous[index]) {
                  changes[index] = active ? 1 : 2;
               } else {
                  changes[index] = 0;
               }
               previous[index] = active;
            }

            this.responseDone = true;
            this.isDuplex = false;
            // The same int array is returned each time, and the next successful call overwrites
            // it.
            return (int[]) this.codec;
         }

         return null;
      }
   }

   public final ResponseBody openResponseBody(Response response) throws IOException {
      try {
         // Any IOException from the codec is recorded through trackFailure and then rethrown
         // unchanged.
         String contentType = response.headers.get("Content-Type");
         long contentLength = ((Codec) this.codec).reportedContentLength(response);
         ByteSource source = ((Codec) this.codec).openResponseBodySource(response);
         ResponseSource responseSource = new ResponseSource(this, source, contentLength, false);
         return new ResponseBody(contentType, contentLength, new BufferedSourceWrapper(responseSource));
      } catch (IOException e) {
         ((Call) this.call).eventListener.getClass();
         this.trackFailure(e);
         throw e;
      }
   }

   public final ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException {
      try {
         ResponseBuilder builder = ((Codec) this.codec).readResponseHeaders(expectContinue);
         // The codec may return null; only a real builder gets this exchange attached.
         if (builder != null) {
            builder.exchange = this;
         }

         return builder;
      } catch (IOException e) {
         ((Call) this.call).eventListener.getClass();
         this.trackFailure(e);
         throw e;
      }
   }

   public final void trackFailure(IOException e) {
      // Sets responseDone before passing the failure and the call to the codec's connection.
      this.responseDone = true;
      ((Codec) this.codec).connection().trackFailure((Call) this.call, e);
   }

   public final MultiTypeHolder2 upgradeToDuplex() throws SocketException {
      Call call = (Call) this.call;
      // timeoutEarlyExit makes the upgrade one-shot; a second attempt only logs and returns null.
      if (!call.timeoutEarlyExit) {
         call.timeoutEarlyExit = true;
         call.timeout.exit();
         synchronized (call) {
            // Under the call's lock, the upgrade requires an active exchange, neither body open,
            // no cancellation, and more exchanges still expected, and each failed check throws
            // IllegalStateException. The call is then marked as expecting no more exchanges, with
            // both bodies open.
            if (call.exchange == null) {
               throw new IllegalStateException("Check failed.");
            }
            if (call.requestBodyOpen || call.responseBodyOpen) {
               throw new IllegalStateException("Check failed.");
            }
            if (call.canceled) {
               throw new IllegalStateException("Check failed.");
            }
            if (!call.expectMoreExchanges) {
               throw new IllegalStateException("Check failed.");
            }
            call.expectMoreExchanges = false;
            call.requestBodyOpen = true;
            call.responseBodyOpen = true;
         }

         RouteCallback carrier = ((Codec) this.codec).connection();
         carrier.getClass();
         RealConnection connection = (RealConnection) carrier;
         // A socket timeout of 0 means reads block with no time limit, and the connection then
         // stops taking new exchanges.
         connection.socket.setSoTimeout(0);
         connection.noNewExchanges();
         return new MultiTypeHolder2(this);
      }

      Logger4.log("Check failed.");
      return null;
   }
}
