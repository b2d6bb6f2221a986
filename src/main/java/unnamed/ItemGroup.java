/*
 * A group whose pending items are appended by addItems in call order, with duplicates kept.
 * createNode defers to createChild, which returns null here and can be overridden. apply is a
 * no-op, while applyDirect runs the BaseGroup apply.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public class ItemGroup extends BaseGroup implements Applicable {
   public final ArrayList pendingItems = new ArrayList();
   public final Owner owner;
   public final int index;

   public ItemGroup(Owner owner, int index) {
      super(owner);
      this.owner = owner;
      this.index = index;
   }

   public ChildContainer createChild() {
      return null;
   }

   @Override
   public final Node createNode() {
      return this.createChild();
   }

   public final void addItems(Object... items) {
      Collections.addAll(this.pendingItems, items);
   }

   @Override
   public void apply() {
   }

   public final void applyDirect() {
      super.apply();
   }
}
