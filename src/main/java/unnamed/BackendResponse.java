/*
 * Immutable result of a backend request: a status code, a wait before the next request, and an
 * optional replacement pseudonymous id. The factories fix the status to 1 (OK), 2 (transient
 * error), 3 (fatal error) or 4 (invalid payload), matching the names toString prints. Only ok
 * carries a wait and an id; the error factories use -1 and null. equals and hashCode cover all
 * three fields, with status going through CameraTimestampFormatter helpers.
 */
package unnamed;

public final class BackendResponse {
   public final int status;
   public final long nextRequestWaitMillis;
   public final String updatedPseudonymousId;

   public BackendResponse(String updatedPseudonymousId, int status, long nextRequestWaitMillis) {
      // Status 0 is rejected. ArrayExceptions.fail is called with a message, and the following
      // throw null raises NullPointerException, so no instance with status 0 is ever built.
      if (status != 0) {
         this.status = status;
         this.nextRequestWaitMillis = nextRequestWaitMillis;
         this.updatedPseudonymousId = updatedPseudonymousId;
      } else {
         ArrayExceptions.fail("Null status");
         throw null;
      }
   }

   public static BackendResponse fatalError() {
      return new BackendResponse((String) null, 3, -1L);
   }

   public static BackendResponse invalidPayload() {
      return new BackendResponse((String) null, 4, -1L);
   }

   /**
    * The only factory that keeps the caller's wait and id. Its argument order (wait, id) differs
    * from the constructor's (id, status, wait).
    */
   public static BackendResponse ok(long nextRequestWaitMillis, String updatedPseudonymousId) {
      return new BackendResponse(updatedPseudonymousId, 1, nextRequestWaitMillis);
   }

   public static BackendResponse transientError() {
      return new BackendResponse((String) null, 2, -1L);
   }

   public final long getNextRequestWaitMillis() {
      return this.nextRequestWaitMillis;
   }

   public final int getStatus() {
      return this.status;
   }

   public final String getUpdatedPseudonymousId() {
      return this.updatedPseudonymousId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         // Breaking out of label50 means every field matched and leads to result = true. Any
         // mismatch falls through to result = false. Two null ids count as equal.
         label50: {
            if (other instanceof BackendResponse) {
               BackendResponse response = (BackendResponse) other;
               if (CameraTimestampFormatter.equalStatus(this.status, response.status) && this.nextRequestWaitMillis == response.nextRequestWaitMillis) {
                  String otherId = response.updatedPseudonymousId;
                  String id = this.updatedPseudonymousId;
                  if (id == null) {
                     if (otherId == null) {
                        break label50;
                     }
                  } else if (id.equals(otherId)) {
                     break label50;
                  }
               }
            }

            result = false;
            return result;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Each field is mixed in with xor and then multiplied by 1000003. The long is folded to 32
      // bits by xoring its halves, so 0x100000002 gives (int)(0x1 ^ 0x100000002) = 3.
      int statusHash = (CameraTimestampFormatter.hashStatus(this.status) ^ 1000003) * 1000003;
      long millis = this.nextRequestWaitMillis;
      int hash = (statusHash ^ (int) (millis >>> 32 ^ millis)) * 1000003;
      int idHash;
      // A null id contributes 0, which agrees with equals treating two null ids as equal.
      if (this.updatedPseudonymousId == null) {
         idHash = 0;
      } else {
         idHash = this.updatedPseudonymousId.hashCode();
      }

      return hash ^ idHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BackendResponse{status=");
      String statusName;
      switch (this.status) {
         case 1:
            statusName = "OK";
            break;
         case 2:
            statusName = "TRANSIENT_ERROR";
            break;
         case 3:
            statusName = "FATAL_ERROR";
            break;
         case 4:
            statusName = "INVALID_PAYLOAD";
            break;
         // Any other code prints as null; the constructor already excludes 0.
         default:
            statusName = "null";
      }

      builder = builder.append(statusName).append(", nextRequestWaitMillis=").append(this.nextRequestWaitMillis).append(", updatedPseudonymousId=");
      return StringUtils2.concat(builder, this.updatedPseudonymousId, "}");
   }
}
