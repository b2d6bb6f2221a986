/*
 * Reads layout values from a node's lookahead delegate: its position as a packed float pair
 * shifted by an offset, its map of alignment lines, and the value for one alignment line.
 */
package unnamed;

import java.util.Map;

public final class DataAccessor extends AlignmentLinesBase {
   @Override
   public final long readLong(ComposeView node, long offset) {
      LookaheadNode delegate = node.getLookaheadDelegate();
      // Holds two 32-bit integer coordinates in one long, the first in the high half and the
      // second in the low half.
      long position = delegate.position;
      // the packed integer coordinates are converted to packed float coordinates
      return FloatSpec.plus((long)Float.floatToRawIntBits((int)(position >> 32)) << 32
            | Float.floatToRawIntBits((int)(position & 0xffffffffL)) & 0xffffffffL, offset);
   }

   @Override
   public final Map readMap(ComposeView node) {
      LookaheadNode delegate = node.getLookaheadDelegate();
      return delegate.getMeasureResult().getAlignmentLines();
   }

   @Override
   public final int readInt(ComposeView node, AlignmentLine line) {
      LookaheadBase delegate = node.getLookaheadDelegate();
      return delegate.getAlignmentLine(line);
   }

   public DataAccessor(AlignmentLinesOwner owner) {
      super(owner);
   }
}
