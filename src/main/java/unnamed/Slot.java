/*
 * Holds a SlotKey and an index paired with an ApiClientBase value, all in fixed final fields.
 */
package unnamed;

public final class Slot {
  public final SlotKey key;
  public final int index;
  public final ApiClientBase value;

  public Slot(SlotKey key, int index, ApiClientBase value) {
    this.key = key;
    this.index = index;
    this.value = value;
  }
}
