/*
 * Mutable item state starting at timestamp 0, not visible, with a fresh listener list; icon and
 * brush start null.
 */
package unnamed;

public final class ItemState2 {
  public long timestamp;
  public boolean visible;
  public final ListenerList listeners;
  public Bitmap2 icon;
  public Shape brush;

  public ItemState2() {
    timestamp = 0L;
    visible = false;
    listeners = new ListenerList();
  }
}
