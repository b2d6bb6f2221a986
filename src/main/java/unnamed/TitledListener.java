/*
 * Contract for objects that take a Listener and report a title.
 */
package unnamed;

public interface TitledListener {
  public void setListener(Listener listener);
  String getTitle();
}
