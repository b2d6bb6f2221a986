package unnamed;

/** Constants for device orientations. */
public final class OrientationConstants {
  /** Value used when no orientation is set. */
  public static final int ORIENTATION_NOT_SET = -1;
}
