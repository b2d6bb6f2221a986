/*
 * Interface constant exposing the shared Defaults3 instance to every implementer.
 */
package unnamed;

public interface DefaultsHolder3 {
  public static final Defaults3 defaultInstance = Defaults3.INSTANCE;
}
