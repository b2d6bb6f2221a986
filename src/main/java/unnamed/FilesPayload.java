/*
 * Value object pairing a file list with a nullable orgId; equals, hashCode and toString all cover
 * both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends FilesPayloadBase {
   public final List files;
   public final String orgId;

   public FilesPayload(List files, String orgId) {
      this.files = files;
      this.orgId = orgId;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof FilesPayloadBase) {
         FilesPayload payload = (FilesPayload)((FilesPayloadBase)other);
         List otherFiles = payload.files;
         if (this.files.equals(otherFiles)) {
            String otherOrgId = payload.orgId;
            String orgId = this.orgId;
            // A null orgId matches only another null orgId. files must be non-null, because equals
            // is called on it.
            if (orgId == null) {
               if (otherOrgId == null) {
                  return true;
               }
            } else if (orgId.equals(otherOrgId)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int filesHash = this.files.hashCode();
      String orgId = this.orgId;
      int orgIdHash;
      if (orgId == null) {
         orgIdHash = 0;
      } else {
         orgIdHash = orgId.hashCode();
      }

      // The files hash is XORed with 1000003 and multiplied by 1000003, then XORed with the orgId
      // hash, which is 0 when orgId is null.
      return (filesHash ^ 1000003) * 1000003 ^ orgIdHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FilesPayload{files=");
      builder.append(this.files);
      builder.append(", orgId=");
      return StringUtils2.appendTail(builder, this.orgId, "}");
   }
}
