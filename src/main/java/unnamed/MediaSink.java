/*
 * Contract for sinks that test, rank and fill layout nodes; accepts admits every node unless an
 * implementation overrides it.
 */
package unnamed;

public interface MediaSink {
   boolean canHandle(ContentNode node);

   int getPriority();

   boolean isFull(LayoutNode node);

   void write(LayoutNode node, long offset, ModifierChain modifiers, int count, boolean enabled);

   default boolean accepts(ContentNode node) {
      return true;
   }

   boolean tryAdd(ModifierChain modifiers, LayoutNode node);
}
