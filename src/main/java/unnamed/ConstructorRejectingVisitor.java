/*
 * Visitor that fails fast on constructor nodes. After checking that data is a Unit, visitIfNode
 * throws IllegalStateException naming the node, so it never returns a value for any kind2.
 */
package unnamed;

import kotlin.Unit;

public final class ConstructorRejectingVisitor extends ComposeViewHost {
   public final byte kind2;

   public ConstructorRejectingVisitor(VisitorContext context, byte kind2) {
      super(context);
      this.kind2 = kind2;
   }

   @Override
   public final Object visitIfNode(ConstructorNode node, Object data) {
      byte kind = this.kind2;
      ((Unit)data).getClass();
      if (kind != 0) {
         throw new IllegalStateException("No constructors should appear here: " + node);
      } else {
         throw new IllegalStateException("No constructors should appear here: " + node);
      }
   }
}
