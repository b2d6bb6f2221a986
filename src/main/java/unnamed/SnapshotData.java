/*
 * Groups a header, an attribute map and a timestamp, and stores the map reference as given.
 */
package unnamed;

import java.util.Map;

public final class SnapshotData {
   public final Map attributes;
   public final SnapshotHeader header;
   public final long timestamp;

   public SnapshotData(SnapshotHeader header, Map attributes, long timestamp) {
      this.header = header;
      this.attributes = attributes;
      this.timestamp = timestamp;
   }
}
