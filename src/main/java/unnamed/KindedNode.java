/*
 * Wraps a LiteMessage through DelegateBase and records a kind byte; the no-argument form wraps
 * MessageDefaults.instance() with kind 3.
 */
package unnamed;

public final class KindedNode extends DelegateBase implements MessageAccessor {
   public final byte kind;

   public KindedNode(LiteMessage node, byte kind) {
      super(node);
      this.kind = kind;
   }

   public KindedNode() {
      super(MessageDefaults.instance());
      this.kind = 3;
   }

   @Override
   public final LiteMessage getNode() {
      // Every case, default included, returns the stored node, so kind has no effect on the
      // result.
      switch (this.kind) {
         case 0:
            return this.node;
         case 1:
            return this.node;
         case 2:
            return this.node;
         case 3:
            return this.node;
         default:
            return this.node;
      }
   }

   @Override
   public final Object clone() {
      // As in getNode, each branch calls duplicate(), so the copy is the same for every kind.
      switch (this.kind) {
         case 0:
            return this.duplicate();
         case 1:
            return this.duplicate();
         case 2:
            return this.duplicate();
         case 3:
            return this.duplicate();
         default:
            return this.duplicate();
      }
   }
}
