/*
 * A shared ComposerGroup step whose apply only closes the slots it is given and ignores its other
 * arguments.
 */
package unnamed;

public final class ClearingStep extends ComposerGroup {
   public static final ClearingStep CLEARING = new ClearingStep(0, 0, 3);

   public ClearingStep(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }

   @Override
   public final void apply(ComposeContext context, ComposeRecord record, ComposeSlots slots, ComposeNode2 node, ComposeMovableState state) {
      slots.close();
   }
}
