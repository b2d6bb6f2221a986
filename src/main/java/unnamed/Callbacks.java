/*
 * Declares access to a service request, a reset step and a tag set.
 */
package unnamed;

import java.util.Set;

public interface Callbacks {
  ServiceRequest getRequest();

  void reset();

  void setTags(Set set);
}
