/*
 * A reference entry that links to the next entry in its chain. getValue returns the fixed
 * ValueStates.VALUE rather than a stored value.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class WeakEntry extends ReferenceBase {
  public final ReferenceBase next;

  public WeakEntry(ReferenceQueue referenceQueue, Object obj, int i, ReferenceBase referenceBase) {
    // The queue, referent and i go to ReferenceBase. next is set once here and never changed.
    super(referenceQueue, obj, i);
    this.next = referenceBase;
  }

  @Override
  public final ReferenceEntry getNext() {
    return this.next;
  }

  @Override
  public final Object getValue() {
    return ValueStates.VALUE;
  }
}
